#!/usr/bin/env bash
# Build step (phase initialize): puts the unpacked AARs' classes where javac and surefire see them,
# rewrites library resources for Debian's aapt, makes R and the resource package Robolectric reads.
set -euo pipefail
T=target
mkdir -p $T/classes $T/test-classes $T/generated-sources/r $T/generated-test-resources/com/android/tools
res=(); pkgs=()
for f in $T/aars/*.aar; do
  a=$(basename "$f" .aar); d=$T/aar/$a
  [ -d "$d" ] || { mkdir -p "$d"; unzip -qo "$f" -d "$d"; }
  if [ -f "$d/classes.jar" ]; then
    dest=$T/aar-classes; [ "$a" = monitor ] && dest=$T/test-classes
    mkdir -p $dest; (cd $dest && unzip -qo "$OLDPWD/$d/classes.jar")
  fi
  if [ "$a" != monitor ] && [ -d "$d/res" ] && [ -n "$(ls "$d/res")" ]; then
    [ -f "$d/.sanitized" ] || { python3 tools/sanitize.py "$d/res"; touch "$d/.sanitized"; }
    res+=(-S "$d/res")
    pkgs+=($(sed -nE 's/.*package="([^"]+)".*/\1/p' "$d/AndroidManifest.xml" | head -1))
  fi
done
cp -r $T/aar-classes/. $T/classes/
extra=$(IFS=:; echo "${pkgs[*]}")
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  --extra-packages "$extra" --custom-package com.video "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r -F $T/resources.ap_
# android:lStar is dropped above, but AndroidX Core's ColorStateListInflaterCompat reads its index on API 31+
# (every Material button and text field): it gets the index of the item's own lStar attribute.
for f in $(find $T/generated-sources/r -name R.java); do
  grep -q ColorStateListItem_android_lStar "$f" || sed -i -E \
    's/^( *public static final int )ColorStateListItem_lStar = ([0-9]+);$/&\n\1ColorStateListItem_android_lStar = \2;/' "$f"
done
cat > $T/generated-test-resources/com/android/tools/test_config.properties <<P
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.video
P
