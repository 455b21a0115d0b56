#!/bin/sh
# Unpacks each AAR in $1/files: jars/<name>.jar (classes.jar, plus any libs/*.jar merged in),
# res/<name>/ and packages.txt (the R package each AAR's manifest names). Debian's aapt (Android
# 10) cannot read a few newer resource forms, so the copies are rewritten into forms it reads:
# <id name=.../> becomes <item type="id" .../>, formats given again for android: attributes are
# dropped, the API 31 attribute android:lStar becomes a local attribute android_lStar (same R
# field name), and layout references to ids declared later (@id/) become @+id/.
set -e
out="$1"
rm -rf "$out/jars" "$out/res" "$out/tmp"
mkdir -p "$out/jars" "$out/res" "$out/tmp"
: > "$out/packages.txt"
for aar in "$out"/files/*.aar; do
  name=$(basename "$aar" .aar)
  tmp="$out/tmp/$name"
  mkdir -p "$tmp"
  (cd "$tmp" && jar xf "$aar")
  if [ -d "$tmp/libs" ]; then
    mkdir -p "$tmp/merged"
    (cd "$tmp/merged" && jar xf ../classes.jar && for j in ../libs/*.jar; do jar xf "$j"; done && rm -rf META-INF/MANIFEST.MF)
    jar cf "$out/jars/$name.jar" -C "$tmp/merged" .
  elif [ -f "$tmp/classes.jar" ]; then
    cp "$tmp/classes.jar" "$out/jars/$name.jar"
  fi
  if [ -d "$tmp/res" ] && [ -n "$(ls -A "$tmp/res")" ]; then
    mv "$tmp/res" "$out/res/$name"
    grep -o 'package="[^"]*"' "$tmp/AndroidManifest.xml" | cut -d'"' -f2 >> "$out/packages.txt"
  fi
done
find "$out/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
  -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr name="android:lStar"[[:space:]]*/>#<attr name="android_lStar" format="float"/>#' \
  -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
  -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
find "$out/res" -path '*/layout*' -name '*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
rm -rf "$out/tmp"
