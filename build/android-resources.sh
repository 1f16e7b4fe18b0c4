#!/usr/bin/env bash
# Resource step of the Maven build (called by antrun in generate-sources):
# unpacks the AARs that dependency:copy-dependencies left in target/aar/{main,test}, puts their
# classes into target/classes (test AARs: target/test-classes), compiles every AAR's res and the
# app's src/main/res with aapt2, links them against Debian's framework-res.apk into
# target/resources.ap_, and compiles the generated R classes (the app's package, the two module
# packages and each library package) into target/classes.
set -euo pipefail
T=$1
FW=$2
B=$(cd "$(dirname "$0")/.." && pwd)
X=$T/aar-x
FLAT=$T/res-flat
GEN=$T/generated-r
mkdir -p "$X" "$FLAT" "$T/classes" "$T/test-classes"

for kind in main test; do
  out=$T/classes
  [ "$kind" = test ] && out=$T/test-classes
  for aar in "$T/aar/$kind"/*.aar; do
    [ -e "$aar" ] || continue
    d=$X/$kind/$(basename "$aar" .aar)
    [ -d "$d" ] && continue
    mkdir -p "$d"
    unzip -qo "$aar" -d "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -e "$j" ] && unzip -qo "$j" -d "$out" -x 'META-INF/*'
    done
  done
done

libs=()
pkgs=(--extra-packages com.brarefen.modulepay --extra-packages com.lorvadex.module_user)
for d in "$X"/main/*/; do
  n=$(basename "$d")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    [ -f "$FLAT/$n.zip" ] || aapt2 compile --dir "$d/res" -o "$FLAT/$n.zip"
    libs+=(-R "$FLAT/$n.zip")
  fi
  if [ -s "$d/R.txt" ]; then
    p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    pkgs+=(--extra-packages "$p")
  fi
done

mkdir -p "$B/src/main/res" "$B/src/main/assets"
rm -f "$FLAT/app.zip"
aapt2 compile --dir "$B/src/main/res" -o "$FLAT/app.zip"
rm -rf "$GEN.new"
mkdir -p "$GEN.new"
aapt2 link -I "$FW" --manifest "$B/src/main/AndroidManifest.xml" --auto-add-overlay \
  --min-sdk-version 21 --target-sdk-version 30 -A "$B/src/main/assets" \
  --java "$GEN.new" --output-text-symbols "$T/R.txt.new" "${pkgs[@]}" "${libs[@]}" -R "$FLAT/app.zip" \
  -o "$T/resources.ap_"

# The R classes are compiled apart (all packages carry the whole table) and only when the table
# changed; then the compiler's state is dropped so the inlined ids are compiled again.
if ! cmp -s "$T/R.txt.new" "$T/R.txt" || [ ! -f "$T/classes/com/lhzzbl/hyzs/R.class" ]; then
  rm -rf "$GEN"
  mv "$GEN.new" "$GEN"
  find "$GEN" -name R.java > "$T/r-sources.txt"
  javac -nowarn -encoding UTF-8 -d "$T/classes" @"$T/r-sources.txt"
  rm -rf "$T/maven-status/maven-compiler-plugin"
  mv "$T/R.txt.new" "$T/R.txt"
else
  rm -rf "$GEN.new" "$T/R.txt.new"
fi

cfg=$T/test-classes/com/android/tools
mkdir -p "$cfg"
{
  echo "android_merged_manifest=$B/src/main/AndroidManifest.xml"
  echo "android_resource_apk=$T/resources.ap_"
  echo "android_custom_package=com.lhzzbl.hyzs"
} > "$cfg/test_config.properties"
