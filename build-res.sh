#!/usr/bin/env bash
# Runs in generate-sources, after maven-dependency-plugin:build-classpath wrote the AAR paths to
# target/aar-classpath.txt: 1) aapt2 compiles every AAR's res/ and src/main/res, 2) aapt2 links them
# into target/res.apk with R.java for md.idc.my and every library package (same ids), 3) the AARs'
# classes.jar and libs/*.jar are unzipped into target/classes, 4) Robolectric's test_config.properties
# points at the apk.
set -euo pipefail
BASE=$1; T=$2
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
W=$T/res-work; GEN=$T/generated-sources/r; CFG=$T/generated-test-resources/robolectric/com/android/tools
rm -rf "$W" "$GEN" "$T/aars"; mkdir -p "$W" "$GEN" "$CFG" "$T/classes" "$T/aars"
overlays=(); pkgs=()
IFS=: read -ra cp < "$T/aar-classpath.txt" || true   # the file has no trailing newline
for ((i=${#cp[@]}-1; i>=0; i--)); do   # dependencies before dependents: the last overlay wins
  a=${cp[i]}
  name=$(basename "$a" .aar); d=$T/aars/$name
  unzip -qo "$a" -d "$d"
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && pkgs+=("$pkg")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    aapt2 compile --dir "$d/res" -o "$W/$name.zip"
    overlays+=(-R "$W/$name.zip")
  fi
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -x 'META-INF/MANIFEST.MF' -d "$T/classes"
  done
done
aapt2 compile --dir "$BASE/src/main/res" -o "$W/app.zip"
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
aapt2 link -I "$FW" --manifest "$BASE/src/main/AndroidManifest.xml" \
  "${overlays[@]}" -R "$W/app.zip" --auto-add-overlay \
  --java "$GEN" --extra-packages "$extra" \
  --min-sdk-version 21 -o "$T/res.apk"
cat > "$CFG/test_config.properties" <<P
android_resource_apk=$T/res.apk
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_custom_package=md.idc.my
P
