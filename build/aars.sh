#!/usr/bin/env bash
# Build step run by Maven in generate-sources (see pom.xml): jetifies the support-library AARs, unpacks every
# AAR's classes onto the classpath, runs Debian's aapt1 over src/main/res plus each AAR's res (R for
# com.welrarex.cloud and for each AAR package, and target/resources.ap_ for Robolectric), and compiles the aidl.
set -euo pipefail
T=$1; CP=${2:-}
cd "$(dirname "$0")/.."
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
GEN=$T/generated-sources
mkdir -p "$T/classes" "$T/test-classes" "$T/jetified" "$GEN/r" "$GEN/aidl"

# rxlifecycle and logger are built against the old support library
for a in "$T"/aars/rxlifecycle-components-*.aar "$T"/aars/rxlifecycle-android-*.aar "$T"/aars/logger-*.aar; do
  out=$T/jetified/$(basename "$a")
  [ -f "$out" ] || java -cp "$CP" build/Jetify.java "$a" "$out"
done

# unpack: classes.jar and libs/*.jar into the given classes folder, res kept with the manifest's package
RES=(); PKGS=()
unpack() {
  local aar=$1 dest=$2 w=$T/aar/$(basename "$1" .aar)
  [ -f "$T/jetified/$(basename "$aar")" ] && aar=$T/jetified/$(basename "$aar")
  rm -rf "$w"; mkdir -p "$w"; unzip -q -o "$aar" -d "$w"
  [ -f "$w/classes.jar" ] && unzip -q -o "$w/classes.jar" -d "$dest"
  for j in "$w"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$dest"; done
  if [ -d "$w/res" ] && [ -n "$(ls -A "$w/res")" ]; then
    # aapt1 reads no <id name="x"/>
    find "$w/res" -path '*values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
    RES+=(-S "$w/res")
  fi
  PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$w/AndroidManifest.xml" | head -1)")
}
for a in "$T"/aars/*.aar; do unpack "$a" "$T/classes"; done
for a in "$T"/test-aars/*.aar; do [ -f "$a" ] && unpack "$a" "$T/test-classes"; done

EXTRA=$(printf '%s\n' "${PKGS[@]}" | grep -v '^com.welrarex.cloud$' | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -S src/main/res "${RES[@]}" \
  -I "$FRAMEWORK" -J "$GEN/r" -F "$T/resources.ap_" --extra-packages "$EXTRA"

for f in $(find src/main/aidl -name '*.aidl'); do aidl -I src/main/aidl -o "$GEN/aidl" "$f"; done
