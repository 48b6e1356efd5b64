#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AAR dependencies onto the class path,
# makes R and the resource package with Debian's aapt, and writes Robolectric's test config.
# Usage: prepare-android.sh <framework-res.apk>
set -euo pipefail
cd "$(dirname "$0")"
framework="$1"
t=target
pkg=tw.com.galnozo.smartid9
rm -rf "$t/aar" "$t/merged-assets" "$t/generated-sources/r"
mkdir -p "$t/aar" "$t/classes" "$t/test-aar-classes" "$t/merged-assets" "$t/generated-sources/r" \
    "$t/test-classes/com/android/tools"

unpack() { # aar-file, class-output-dir
    local name dir
    name=$(basename "$1" .aar)
    dir="$t/aar/$name"
    mkdir -p "$dir"
    unzip -qo "$1" -d "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
        if [ -f "$jar" ]; then unzip -qo "$jar" -d "$2"; fi
    done
    if [ -d "$dir/assets" ]; then cp -r "$dir/assets/." "$t/merged-assets/"; fi
}

for aar in "$t"/aar-files/*.aar; do unpack "$aar" "$t/classes"; done
for aar in "$t"/aar-files-test/*.aar; do
    [ -f "$t/aar-files/$(basename "$aar")" ] || unpack "$aar" "$t/test-aar-classes"
done

# The app's resources first, then the data binding stand-in's (stubs/res), then the libraries'.
res_args=(-S src/main/res -S stubs/res)
packages=(androidx.databinding.library)
for dir in $(ls -d "$t"/aar/*/ | sort); do
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && [ -f "$t/aar-files/$(basename "$dir").aar" ]; then
        # aapt v1 rejects a format on redeclared android: attributes (constraintlayout does that).
        find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i \
            -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' \
            -e 's/<attr name="\(android:[^"]*\)" format="[^"]*"/<attr name="\1"/g' {} +
        res_args+=(-S "${dir%/}/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done
extra=$(IFS=:; echo "${packages[*]}")

aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml "${res_args[@]}" -A "$t/merged-assets" \
    -I "$framework" -J "$t/generated-sources/r" --extra-packages "$extra" -F "$t/resources.ap_"

cat > "$t/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/resources.ap_
android_custom_package=$pkg
EOF
