#!/usr/bin/env bash
# Makes com.garriVan.R, the libraries' R classes and the resources apk with Debian's aapt, unpacks
# the aars' classes, and writes Robolectric's test_config.properties. Run by Maven (generate-sources).
set -euo pipefail
FRAMEWORK_RES=${1:-/usr/share/android-framework-res/framework-res.apk}
T=target
rm -rf $T/aar $T/generated-sources/r
mkdir -p $T/aar $T/generated-sources/r $T/classes $T/test-classes/com/android/tools
for f in $T/aars/*.aar; do
  d=$T/aar/$(basename "$f" .aar)
  mkdir -p "$d" && unzip -qo "$f" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $T/classes
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $T/classes; done
  if [ -d "$d/res" ]; then
    # aapt 10 reads what aapt2 wrote, after three rewrites
    find "$d/res" -path '*/values*/*.xml' -exec perl -0pi -e \
      's/<id name="([^"]*)"\s*\/>/<item type="id" name="$1"\/>/g; s{<attr\b([^>]*)>}{my $a=$1; $a=~s/\s+format="[^"]*"// if $a=~/name="android:/; "<attr$a>"}ge' {} +
    find "$d/res" -name '*.xml' ! -path '*/values*' -exec perl -pi -e 's/"\@id\//"\@+id\//g' {} +
  fi
done
# app res first; among libraries an earlier -S wins: material, appcompat, the rest, core last
libres=()
for p in material-* appcompat-1* appcompat-resources-*; do
  for d in $T/aar/$p; do [ -d "$d/res" ] && libres+=(-S "$d/res"); done
done
for d in $T/aar/*; do
  case $(basename "$d") in material-*|appcompat-1*|appcompat-resources-*|core-1*) continue;; esac
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && libres+=(-S "$d/res")
done
for d in $T/aar/core-1*; do [ -d "$d/res" ] && libres+=(-S "$d/res"); done
aapt package -f -m -M src/main/AndroidManifest.xml -I "$FRAMEWORK_RES" -S src/main/res "${libres[@]}" \
  --auto-add-overlay -J $T/generated-sources/r -F $T/resources.ap_
R=$T/generated-sources/r/com/garriVan/R.java
# library R classes extend the app's, so their nested classes must not be final
perl -pi -e 's/public static final class/public static class/' "$R"
kinds=$(grep -o 'public static class [a-z]*' "$R" | awk '{print $4}')
for d in $T/aar/*; do
  pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$pkg" ] && [ "$pkg" != com.garriVan ] || continue
  dir=$T/generated-sources/r/${pkg//.//}
  [ -f "$dir/R.java" ] && continue
  mkdir -p "$dir"
  { echo "package $pkg;"; echo "public final class R {"
    for k in $kinds; do echo "  public static final class $k extends com.garriVan.R.$k {}"; done
    echo "}"; } > "$dir/R.java"
done
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.garriVan
PROPS
