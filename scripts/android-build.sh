#!/usr/bin/env bash
# Stands in for the Android Gradle plugin: unpacks the AARs that Maven fetched, links the app's
# and the libraries' resources with Debian's aapt into R classes and target/resources.ap_, and
# tells Robolectric where they are. Run by Maven in generate-sources: scripts/android-build.sh FRAMEWORK_RES_APK
set -euo pipefail
cd "$(dirname "$0")/.."
FRAMEWORK=${1:-/usr/share/android-framework-res/framework-res.apk}
T=target
rm -rf $T/aar $T/generated-sources/r $T/main-src
mkdir -p $T/aar $T/classes $T/test-classes $T/generated-sources/r
RES_ARGS=(); PKGS=()
for aar in $T/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aar/$name
  mkdir -p "$dir"; unzip -qo "$aar" -d "$dir"
  case "$name" in
    monitor-*|espresso-*|core-1.[0-9]*.[0-9]*-alpha*|runner-*) out=$T/test-classes; test_only=1 ;;
    *) out=$T/classes; test_only=0 ;;
  esac
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$out" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 2>/dev/null || true
  done
  [ "$test_only" = 1 ] && continue
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # aapt v1 and Debian's framework-res (older than API 31) reject what newer AARs hold: <id name>,
    # a format on an android: attribute, an @id/ used before its @+id/, and android:lStar, which
    # becomes the app attribute lStar (its R field is aliased below).
    find "$dir/res" -path '*values*' -name '*.xml' -exec sed -i -E -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' -e 's#<attr name="android:lStar"/>#<attr format="float" name="lStar"/>#g' {} +
    find "$dir/res" -path '*layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
    RES_ARGS+=(-S "$dir/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && PKGS+=("$pkg")
  fi
done
# RunService (src/main/java/mellavel) reads its own library's R.
PKGS+=(mellavel.com.github.backgroundservice)
EXTRA=$(IFS=:; echo "${PKGS[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -S src/main/res "${RES_ARGS[@]}" \
  -A src/main/assets -I "$FRAMEWORK" -J $T/generated-sources/r ${EXTRA:+--extra-packages $EXTRA} -F $T/resources.ap_
grep -rl 'int ColorStateListItem_lStar' $T/generated-sources/r | xargs -r sed -i -E \
  's#^(\s*public static final int )ColorStateListItem_lStar( = [0-9]+;)#&\n\1ColorStateListItem_android_lStar\2#'
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.store.businessboomers.telbenor
PROPS
# Kotlin and javac compile this mirror of src/main/java, less the files that the pom's exclude list
# holds (Kotlin compiles first and sees the Java sources beside it).
EXCL=$(sed -n 's#.*<exclude>\(.*\)</exclude>.*#\1#p' pom.xml)
mkdir -p $T/main-src
(cd src/main/java && find . -name '*.java' -o -name '*.kt') | sed 's#^\./##' | while read -r f; do
  if ! grep -qxF "$f" <<<"$EXCL"; then mkdir -p "$T/main-src/$(dirname "$f")"; ln -sf "$PWD/src/main/java/$f" "$T/main-src/$f"; fi
done
