#!/bin/sh
# Builds the stand-ins that are not Java: the native library "voip" (stubs/voip/voip.c) into
# target/native, a hosts file for each test process, and, once, the stand-in servers' self-signed
# certificate for the host names in stubs/hosts (target/stubs/server.p12) with a trust store that
# holds it (truststore.p12).
set -e
root="$1"
javahome="$2"
out="$root/target"
mkdir -p "$out/native" "$out/stubs"
gcc -shared -fPIC -O2 -I"$javahome/include" -I"$javahome/include/linux" \
  -o "$out/native/libvoip.so" "$root/stubs/voip/voip.c"
# The test runs use several processes at once; each has its own loopback address for the
# stand-in server (hosts-<n>: 127.0.0.<n>).
for n in 1 2; do
  sed "s/^127\.0\.0\.1 /127.0.0.$n /" "$root/stubs/hosts" > "$out/stubs/hosts-$n"
done
if [ ! -f "$out/stubs/truststore.p12" ]; then
  san=$(awk '!/^#/ && NF > 1 { for (i = 2; i <= NF; i++) printf "dns:%s,", $i }' "$root/stubs/hosts" | sed 's/,$//')
  keytool -genkeypair -alias stubs -keyalg RSA -keysize 2048 -validity 3650 -dname "CN=stubs" \
    -ext "SAN=$san" -keystore "$out/stubs/server.p12" -storetype PKCS12 -storepass changeit -keypass changeit
  keytool -exportcert -alias stubs -keystore "$out/stubs/server.p12" -storepass changeit -file "$out/stubs/server.crt"
  keytool -importcert -noprompt -alias stubs -file "$out/stubs/server.crt" \
    -keystore "$out/stubs/truststore.p12" -storetype PKCS12 -storepass changeit
fi
