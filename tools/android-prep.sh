#!/usr/bin/env bash
# Prepares Android bits for a Maven/Robolectric build (run by exec-maven-plugin in generate-sources):
#  1. unzips every AAR listed in $AAR_LIST (written by dependency:build-classpath)
#  2. extracts classes.jar (+ libs/*.jar) of each AAR into target/classes
#  3. runs aapt v1 over the app res + every AAR res -> R.java (app + library packages) and resources.ap_
#  4. writes com/android/tools/test_config.properties for Robolectric
set -euo pipefail

BASEDIR="$1"          # ${project.basedir}
TARGET="$2"           # ${project.build.directory}
AAR_LIST="$3"         # file with ':'-separated .aar paths
APP_PACKAGE="$4"      # e.g. com.example.app
EXTRA_APP_PACKAGES="${5:-}"   # ':'-separated extra packages that get a copy of R (e.g. com.example.lib1:com.example.lib2)
EXTRA_RES_DIRS="${6:-}"       # ':'-separated extra res dirs (e.g. other modules' res), after the app's res, before AARs'

FRAMEWORK_RES=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES missing: apt-get install -y android-framework-res" >&2; exit 1; }

AAR_DIR="$TARGET/aar"
CLASSES="$TARGET/classes"
GEN="$TARGET/generated-sources/r"
rm -rf "$AAR_DIR" "$GEN"
mkdir -p "$AAR_DIR" "$CLASSES" "$GEN"

# aapt v1: several -S dirs = base + overlays; on a name clash the LEFTMOST dir wins (checked: app beats appcompat)
RES_ARGS=(-S "$BASEDIR/src/main/res")
for d in $(echo "$EXTRA_RES_DIRS" | tr ':' ' '); do RES_ARGS+=(-S "$d"); done
ASSETS_ARGS=()
[ -d "$BASEDIR/src/main/assets" ] && ASSETS_ARGS+=(-A "$BASEDIR/src/main/assets")
PKGS=()
IFS=':' read -r -a AARS < "$AAR_LIST" || true   # file has no trailing newline
for aar in "${AARS[@]}"; do
  [ -n "$aar" ] || continue
  name=$(basename "$aar" .aar)
  dir="$AAR_DIR/$name"
  [ -e "$dir" ] && { echo "duplicate AAR name $name" >&2; exit 1; }
  unzip -q -o "$aar" -d "$dir"
  # classes
  if [ -f "$dir/classes.jar" ]; then unzip -q -o "$dir/classes.jar" -d "$CLASSES" -x 'META-INF/MANIFEST.MF' 2>/dev/null; fi
  if [ -d "$dir/libs" ]; then for j in "$dir"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$CLASSES" -x "META-INF/MANIFEST.MF" 2>/dev/null || true; done; fi
  # resources
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # aapt v1 rejects two AAPT2-isms found in AndroidX values files:
    #  - <id name="x"/> (lifecycle 2.3, savedstate 1.1): "Found tag id where item is expected"
    #  - <attr format="..." name="android:x"/> in a declare-styleable (constraintlayout 2.x):
    #    'Attribute "android:alpha" has already been defined'
    find "$dir/res" -path '*/values*' -name '*.xml' -exec perl -pi -e '
        s{<id\s+name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
        s{<id\s+name="([^"]+)"\s*>\s*</id>}{<item type="id" name="$1"/>}g;
        s{<attr\s+format="[^"]*"\s+name="(android:[^"]+)"}{<attr name="$1"}g;
        s{<attr\s+name="(android:[^"]+)"\s+format="[^"]*"}{<attr name="$1"}g;
      ' {} +
    RES_ARGS+=(-S "$dir/res")
  fi
  [ -d "$dir/assets" ] && ASSETS_ARGS+=(-A "$dir/assets")   # aapt v1 takes several -A
  # package that needs an R class: any AAR whose R.txt is non-empty
  if [ -s "$dir/R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && PKGS+=("$pkg")
  fi
done

# ARouter 1.5.2 (and other pre-AndroidX AARs) reference android.support.* classes: rewrite them to androidx
# the way Gradle's Jetifier (android.enableJetifier=true) would.
JAVA="${JAVA_HOME:+$JAVA_HOME/bin/}java"
"$JAVA" "$BASEDIR/tools/Jetify.java" "$CLASSES"

EXTRA=$(printf '%s\n' "${PKGS[@]}" $(echo "$EXTRA_APP_PACKAGES" | tr ':' ' ') | grep -v "^$APP_PACKAGE\$" | sort -u | paste -sd: -)

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASEDIR/src/main/AndroidManifest.xml" \
  "${RES_ARGS[@]}" "${ASSETS_ARGS[@]}" \
  -I "$FRAMEWORK_RES" \
  -J "$GEN" --custom-package "$APP_PACKAGE" --extra-packages "$EXTRA" \
  -F "$TARGET/resources.ap_"

# aapt puts long javadoc tables into every R.java (~1.8 MB each); dropping them halves javac time
find "$GEN" -name R.java -exec perl -0pi -e 's#/\*\*.*?\*/##gs' {} +

# Robolectric (binary resources mode) reads this from the test class path. Only android_resource_apk is strictly
# needed: the .ap_ carries the binary manifest (Application class, activities) and the assets.
mkdir -p "$TARGET/test-classes/com/android/tools"
cat > "$TARGET/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASEDIR/src/main/AndroidManifest.xml
android_merged_assets=$BASEDIR/src/main/assets
android_resource_apk=$TARGET/resources.ap_
android_custom_package=$APP_PACKAGE
PROPS
echo "android-prep: ${#AARS[@]} AARs, $(( ${#RES_ARGS[@]} / 2 )) res dirs, R packages: $APP_PACKAGE:$EXTRA"
