#!/usr/bin/env bash
# Gives Maven what the Android build tools would: run by maven-antrun-plugin in generate-sources,
# with the class paths Maven resolved in COMPILE_CP, TEST_CP and JETIFIER_CP.
# - each AAR's classes.jar goes into target/classes (target/test-classes for test-only AARs), as
#   javac and Robolectric read classes there; its res/ stays under target/aar/ for aapt;
# - Glide, uCrop and UltraViewPager, built on android.support, are jetified first (build/Jetify.java);
# - stubs/NativeImageProcessor.c becomes the library of that name in target/native;
# - Debian's aapt makes R for the app and each library package, and packs the resources and assets
#   into target/resources.ap_, which Robolectric loads (test_config.properties points at it).
set -euo pipefail
cd "$(dirname "$0")/.."
T=$PWD/target
AAPT_I=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/aar" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"

needs_jetifier() { case "$(basename "$1")" in glide-*|ucrop-*|ultraviewpager-*) return 0;; esac; return 1; }

unpack() { # unpack FILE DEST: a jar's or an AAR's classes into DEST
  local f=$1 dir=$T/aar/$(basename "${1%.*}")
  if [ "${f%.aar}" = "$f" ]; then unzip -q -o "$f" -x 'META-INF/*' -d "$2"; return; fi
  rm -rf "$dir"; mkdir -p "$dir"; unzip -q -o "$f" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -q -o "$jar" -x 'META-INF/*' -d "$2"; fi
  done
}

if [ ! -f "$T/aar/.done" ]; then
  IFS=: read -ra compile <<< "$COMPILE_CP"
  IFS=: read -ra test <<< "$TEST_CP"
  jetify=()
  for f in "${compile[@]}"; do
    if needs_jetifier "$f"; then jetify+=("$f" "$T/aar/jetified/$(basename "$f")"); fi
  done
  java -cp "$JETIFIER_CP" build/Jetify.java "${jetify[@]}"
  for f in "${compile[@]}"; do
    if needs_jetifier "$f"; then unpack "$T/aar/jetified/$(basename "$f")" "$T/classes"
    elif [ "${f%.aar}" != "$f" ]; then unpack "$f" "$T/classes"; fi
  done
  for f in "${test[@]}"; do
    case ":$COMPILE_CP:" in *":$f:"*) ;; *) unpack "$f" "$T/test-classes"; rm -rf "$T/aar/$(basename "${f%.*}")";; esac
  done
  touch "$T/aar/.done"
fi

mkdir -p "$T/native"
gcc -shared -fPIC -o "$T/native/libNativeImageProcessor.so" stubs/NativeImageProcessor.c

res=(-S src/main/res)
packages=()
for dir in "$T"/aar/*/; do
  [ -d "$dir/res" ] && res+=(-S "$dir/res")
  [ -f "$dir/AndroidManifest.xml" ] && packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors -I "$AAPT_I" -M src/main/AndroidManifest.xml \
  "${res[@]}" -A src/main/assets -J "$T/generated-sources/r" --extra-packages "$extra" -F "$T/resources.ap_"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.ki.videostatus
PROPS
