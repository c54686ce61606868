#!/bin/sh
# Stand-in TLS for the store server stub (stubs/server): a self-signed certificate for every
# host name the app calls (*.example in the sources), a trust store holding it, and a hosts file
# mapping those names to 127.0.0.1 (for -Djdk.net.hosts.file). Run from the project root.
set -e
cd "$(dirname "$0")/../.."
D=target/stub-tls; P=${STUB_STOREPASS:-changeit}
mkdir -p $D
NAMES=$(grep -rhoE '(//|")[A-Za-z0-9-]+(\.[A-Za-z0-9-]+)*\.example\b' src/main/java stubs/server/catalog.json \
  | sed -E 's#^(//|")##' | sort -u)
[ -f $D/hosts ] || echo "127.0.0.1 localhost $(echo $NAMES)" > $D/hosts
if [ ! -f $D/server.p12 ]; then
  SAN=$(for n in $NAMES; do printf 'dns:%s,' "$n"; done)ip:127.0.0.1,dns:localhost
  keytool -genkeypair -alias stub -keyalg RSA -keysize 2048 -validity 3650 -dname CN=samplestore.example \
    -ext "SAN=$SAN" -storetype PKCS12 -keystore $D/server.p12 -storepass $P -keypass $P
  rm -f $D/trust.p12 $D/stub.crt
fi
if [ ! -f $D/trust.p12 ]; then
  keytool -exportcert -alias stub -keystore $D/server.p12 -storepass $P -rfc -file $D/stub.crt
  keytool -importcert -noprompt -alias stub -file $D/stub.crt -storetype PKCS12 -keystore $D/trust.p12 -storepass $P
fi
