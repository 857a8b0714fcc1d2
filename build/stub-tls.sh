#!/usr/bin/env bash
# Build step (generate-test-resources): a certificate for 127.0.0.1 for the stand-in server's TLS socket
# (key.p12) and a trust store holding it (trust.p12) that surefire hands the tests. Made once per target/.
set -e
d=$1; mkdir -p "$d"; [ -f "$d/trust.p12" ] && exit 0
keytool -genkeypair -alias stub -keyalg RSA -keysize 2048 -validity 3650 -dname CN=127.0.0.1 -ext SAN=ip:127.0.0.1 \
  -keystore "$d/key.p12" -storetype PKCS12 -storepass changeit -keypass changeit
keytool -exportcert -alias stub -keystore "$d/key.p12" -storepass changeit -file "$d/stub.cer"
keytool -importcert -noprompt -alias stub -file "$d/stub.cer" -keystore "$d/trust.p12" -storetype PKCS12 -storepass changeit
