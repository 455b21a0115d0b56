#!/bin/sh
# Makes R (package com.jaldavan.znca, plus each library's own R package) and the resource package
# target/app.ap_ from src/main/res and the unpacked AARs' resources with Debian's aapt, and writes
# the test_config.properties through which Robolectric finds the app's resources and manifest.
set -e
root="$1"
framework="$2"
out="${3:-$root/target}"
gen="$out/generated-sources/r"
rm -rf "$gen"
mkdir -p "$gen" "$out/test-config/com/android/tools" "$root/src/main/assets"
set -- -S "$root/src/main/res"
aars="${AARS:-$out/aars}"
for d in "$aars"/res/*; do
  set -- "$@" -S "$d"
done
packages=$(sort -u "$aars/packages.txt" | tr '\n' ':' | sed 's/:$//')
aapt package -f -m --auto-add-overlay -J "$gen" -M "$root/src/main/AndroidManifest.xml" "$@" \
  -A "$root/src/main/assets" --extra-packages "$packages" -I "$framework" -F "$out/app.ap_"
cat > "$out/test-config/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$out/app.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$root/src/main/assets
android_custom_package=com.jaldavan.znca
PROPS
