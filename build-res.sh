#!/usr/bin/env bash
# Called by the Maven build (pom.xml) with the build folder: unpacks the AARs that Maven copied
# there, compiles the app's resources and theirs with Debian's aapt into app.ap_ (R.java's ids are
# pinned in res/values/public.xml), writes the libraries' R classes and unpacks their classes.jar
# into the build's classes folder, where the compiler and the tests find them (those of the test
# AARs into the test classes folder).
set -euo pipefail
target=$1
aars=$target/aars
gen=$target/generated-sources/aapt
res=()
pkgs=()
for aar in "$aars"/*.aar; do
    dir=${aar%.aar}
    rm -rf "$dir"
    unzip -qo "$aar" -d "$dir"
    if [ -d "$dir/res" ]; then res+=(-S "$dir/res"); fi
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done
rm -rf "$gen"
mkdir -p "$gen" "$target/classes"
aapt package -f -m -J "$gen" -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" --auto-add-overlay \
    --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
    -I /usr/share/android-framework-res/framework-res.apk -F "$target/app.ap_"
# The app's R class is the checked-in one.
rm "$gen/com/obritec/beshkan/R.java"
for jar in "$aars"/*/classes.jar; do
    unzip -qo "$jar" -d "$target/classes" -x 'META-INF/*'
done
for aar in "$target"/test-aars/*.aar; do
    unzip -qo "$aar" classes.jar -d "${aar%.aar}"
    unzip -qo "${aar%.aar}/classes.jar" -d "$target/test-classes" -x 'META-INF/*'
done
