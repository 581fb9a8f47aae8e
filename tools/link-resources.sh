#!/usr/bin/env bash
# Build step run by Maven (generate-sources): puts the AndroidX AARs' classes on the class path and
# links the app's resources with theirs through Debian's aapt.
#  1. unpacks each AAR from target/aars: classes.jar and libs/*.jar into target/classes
#     (META-INF/*.kotlin_module kept), res/ into target/aar/<name>/res;
#  2. rewrites what aapt 1 can't read in those copies (<id name=.../>, android:lStar);
#  3. links everything into target/potable-resources.ap_, with R.java for the app, for package
#     `unnamed` and for each library package (target/generated-sources/r);
#  4. writes com/android/tools/test_config.properties for Robolectric;
#  5. unpacks the classes of the test-only AARs (target/test-aars) into target/test-classes.
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
target="$root/target"
framework=/usr/share/android-framework-res/framework-res.apk
manifest="$root/src/main/AndroidManifest.xml"
app_package=io.github.dorlaria.potable
mkdir -p "$target/classes" "$target/aar" "$target/generated-sources/r"

res_dirs=(-S "$root/src/main/res")
packages=(unnamed)
for aar in "$target"/aars/*.aar; do
    name=$(basename "$aar" .aar)
    dir="$target/aar/$name"
    if [ ! -f "$dir/.done" ]; then
        rm -rf "$dir" && mkdir -p "$dir"
        unzip -qq -o "$aar" -d "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -f "$jar" ] && unzip -qq -o "$jar" -d "$target/classes"
        done
        if [ -d "$dir/res" ]; then
            find "$dir/res" -name '*.xml' -print0 | xargs -0 -r sed -i -E \
                -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
                -e 's#\s*android:lStar="[^"]*"##g' \
                -e '/<item name="android:lStar">/d' \
                -e '/<attr name="android:lStar"/d'
        fi
        touch "$dir/.done"
    fi
    rm -rf "$target/classes/module-info.class" "$target/classes/META-INF/versions"
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        res_dirs+=(-S "$dir/res")
    fi
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    [ -n "$pkg" ] && packages+=("$pkg")
done

extra=$(printf '%s\n' "${packages[@]}" | sort -u | grep -v "^$app_package\$" | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$manifest" "${res_dirs[@]}" -I "$framework" \
    -J "$target/generated-sources/r" --extra-packages "$extra" \
    -F "$target/potable-resources.ap_"

mkdir -p "$target/classes/com/android/tools"
cat > "$target/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$manifest
android_resource_apk=$target/potable-resources.ap_
android_custom_package=$app_package
PROPS

mkdir -p "$target/test-classes"
for aar in "$target"/test-aars/*.aar; do
    [ -e "$aar" ] && [ ! -e "$target/aars/$(basename "$aar")" ] || continue
    unzip -qq -o -p "$aar" classes.jar > "$target/test-aar-classes.jar"
    unzip -qq -o "$target/test-aar-classes.jar" -d "$target/test-classes"
done
rm -rf "$target/test-aar-classes.jar" "$target/test-classes/module-info.class" "$target/test-classes/META-INF/versions"
