#!/usr/bin/env bash
# Puts the classes of the AARs that Maven copied (target/aar, target/aar-test) on the class path,
# then makes R.java for the app and each library package, and the resource apk that Robolectric
# loads, with Debian's aapt.
# Usage: android-build.sh TARGET_DIR FRAMEWORK_RES_APK (run from the project's root)
set -euo pipefail
target=$1
framework=$2
res=(-S src/main/res)
packages=()
mkdir -p "$target/classes" "$target/test-classes" "$target/generated-sources/r"
# Unpacks AAR $1 to $dir and its classes into the folder $2
unpack() {
    dir="$target/aar-unpacked/$(basename "$1" .aar)"
    rm -rf "$dir" && mkdir -p "$dir" && unzip -q -o "$1" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then unzip -q -o "$dir/classes.jar" -d "$2"; fi
}
for aar in "$target"/aar/*.aar; do
    unpack "$aar" "$target/classes"
    [ -d "$dir/res" ] && res+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done
# AARs of the tests alone (androidx.test:monitor): their classes go to the test class path
for aar in "$target"/aar-test/*.aar; do
    [ -e "$target/aar/$(basename "$aar")" ] || unpack "$aar" "$target/test-classes"
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" -I "$framework" \
    --extra-packages "$extra" -J "$target/generated-sources/r" -F "$target/resources.ap_"
