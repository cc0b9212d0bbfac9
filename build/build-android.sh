#!/usr/bin/env bash
# Android side of the Maven build (run by antrun in generate-sources):
# AAR classes onto the class path, AAR resources fixed up for aapt 1, aapt -> R.java + resources.ap_,
# one R class per library package, and the config Robolectric reads.
set -euo pipefail
base=$1; target=$2
here=$base/build
mkdir -p "$target/classes" "$target/test-classes" "$target/aar/x" "$target/android" "$target/generated-sources/r"

# 1. AAR classes (main AARs into classes, test-only AARs into test-classes), once per AAR set.
unpack() { # dir-with-aars dest
  local src=$1 dest=$2
  for aar in "$src"/*.aar; do
    [ -e "$aar" ] || continue
    local name; name=$(basename "$aar" .aar)
    [ -d "$target/aar/x/$name" ] || { mkdir -p "$target/aar/x/$name"; unzip -q -o "$aar" -d "$target/aar/x/$name"; }
    for jar in "$target/aar/x/$name/classes.jar" "$target/aar/x/$name"/libs/*.jar; do
      [ -e "$jar" ] || continue
      unzip -q -o "$jar" -d "$dest" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'module-info.class' 'META-INF/versions/*'
    done
  done
}
stamp=$(ls "$target/aar/main-files" "$target/aar/test-files" | md5sum | cut -c1-12)
if [ ! -e "$target/aar/unpacked-$stamp" ]; then
  # Another dependency set: start the class folders afresh so no class of an earlier version stays.
  if ls "$target"/aar/unpacked-* >/dev/null 2>&1; then rm -rf "$target/classes" "$target/test-classes" "$target"/aar/unpacked-*; mkdir -p "$target/classes" "$target/test-classes"; fi
  unpack "$target/aar/main-files" "$target/classes"
  rm -rf "$target/aar/test-only"; mkdir -p "$target/aar/test-only"
  for f in "$target/aar/test-files"/*.aar; do
    [ -e "$target/aar/main-files/$(basename "$f")" ] || cp "$f" "$target/aar/test-only/"
  done
  unpack "$target/aar/test-only" "$target/test-classes"
  touch "$target/aar/unpacked-$stamp"
fi

# 2. The framework resource table (android-all 14) packed as an apk for aapt -I.
(cd "$target/android-framework" && jar cfM "$target/android/framework.apk" AndroidManifest.xml resources.arsc)

# 3. AAR resources, rewritten where aapt 1 rejects aapt2-only syntax.
python3 "$here/aar_res_fixup.py" "$target/aar/x" "$target/aar/main-files" "$target/aar-res"

# 4. aapt: the app's R (and the R of the app's other namespaces) and the resource apk.
res_args=(-S "$base/src/main/res")
for d in "$target"/aar-res/*/; do res_args+=(-S "$d"); done
rm -rf "$target/generated-sources/r"; mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$base/src/main/AndroidManifest.xml" \
  "${res_args[@]}" -I "$target/android/framework.apk" \
  --extra-packages com.ralvato.videocall:us.zoom.videomeetings \
  -J "$target/generated-sources/r" --output-text-symbols "$target/android" \
  -F "$target/android/resources.ap_" 2>&1 | { grep -v 'beyond type chunk data\|outside the Type' || true; }
[ -s "$target/android/R.txt" ] || { echo "aapt failed" >&2; exit 1; }

# 5. One R class per library package, holding the symbols of its R.txt with the app's final ids.
python3 "$here/library_r_classes.py" "$target/android/R.txt" "$target/aar/x" "$target/aar/main-files" "$target/generated-sources/r"

# 6. Robolectric reads the resource apk.
mkdir -p "$target/test-classes/com/android/tools"
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.ralvato.phr.mphr\n' \
  "$target/android/resources.ap_" "$base/src/main/AndroidManifest.xml" > "$target/test-classes/com/android/tools/test_config.properties"
