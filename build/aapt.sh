#!/usr/bin/env bash
# Unpacks the AAR dependencies listed by dependency:build-classpath into the class path and
# links the app's resources with theirs through Debian's aapt, giving R sources, the resource
# table (.ap_) and the test_config.properties Robolectric reads.
set -euo pipefail
target=$1; framework=$2
base=$(cd "$(dirname "$0")/.." && pwd)
aars=$target/aar; classes=$target/classes; rdir=$target/generated-sources/r
mkdir -p "$aars" "$classes" "$rdir" "$target/tmp" "$classes/com/android/tools"
res_args=(); packages=()
IFS=: read -ra list < "$target/aars.txt" || true
for aar in "${list[@]}"; do
  [ -n "$aar" ] || continue
  dir=$aars/$(basename "$aar" .aar)
  if [ ! -d "$dir" ]; then
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d "$classes"
    done
    if [ -d "$dir/res" ]; then
      find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i \
        -e 's/<id name=/<item type="id" name=/g' \
        -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' \
        -e 's/\(<attr name="android:[^"]*"\) format="[^"]*"/\1/g' \
        -e 's/<attr name="android:lStar"\/>/<attr format="float" name="android_lStar"\/>/g' {} +
    fi
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then res_args+=(-S "$dir/res"); fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  [ -n "$pkg" ] && packages+=("$pkg")
done
manifest=$base/src/main/AndroidManifest.xml
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M "$manifest" -S "$base/src/main/res" "${res_args[@]}" \
  -I "$framework" -J "$rdir" -F "$target/resources.ap_" \
  --extra-packages "$extra"
cat > "$classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$manifest
android_resource_apk=$target/resources.ap_
android_custom_package=com.pelravex.videowebviewrnd
PROPS
