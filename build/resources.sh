#!/usr/bin/env bash
# Compiles src/main/res with the libraries' resources (Debian's aapt v1): R.java into
# target/generated-sources/r and target/resources.ap_ for Robolectric. Unpacks the classes of
# each AAR into target/classes (test-only AARs into target/test-libs).
set -eu
cd "$(dirname "$0")/.."
t=target
w=$t/aar
rm -rf "$w" "$t/generated-sources/r"
mkdir -p "$w/nav/xml" "$w/nav/values" "$w/ids/values" "$t/classes" "$t/test-libs" "$t/generated-sources/r"

unpack() { # aar, folder, classes folder
  mkdir -p "$2"
  unzip -qo "$1" -d "$2"
  for j in "$2"/classes.jar "$2"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$3"
  done
  return 0
}

res=() pkgs=()
i=0
for aar in $(tr ':' ' ' < $t/aar-compile.txt); do
  i=$((i + 1))
  d=$w/$i
  unpack "$aar" "$d" $t/classes
  if [ -d "$d/res" ]; then
    # aapt v1 reads neither <id name> nor re-declared formats of android: attributes
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i \
      -e 's/<id name="\([^"]*\)"[^/]*\/>/<item type="id" name="\1"\/>/g' \
      -e 's/\(<attr name="android:[^"]*"\) format="[^"]*"/\1/g' \
      -e 's/<attr format="[^"]*" \(name="android:[^"]*"\)/<attr \1/g' {} +
    res+=(-S "$d/res")
  fi
  if [ -s "$d/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
  fi
done
for aar in $(tr ':' ' ' < $t/aar-test.txt); do
  grep -qF "$aar" $t/aar-compile.txt || unpack "$aar" "$w/test/${aar##*/}" $t/test-libs
done

# No res/navigation type in aapt v1: each graph goes in as xml, with a navigation alias
{
  echo '<resources>'
  for f in src/main/res/navigation/*.xml; do
    n=$(basename "$f" .xml)
    cp "$f" "$w/nav/xml/"
    echo "<item type=\"navigation\" name=\"$n\">@xml/$n</item>"
  done
  echo '</resources>'
} > "$w/nav/values/navigation.xml"

# Every @+id declared up front, so that an @id used before its @+id resolves
{
  echo '<resources>'
  grep -rhoE '@\+id/[A-Za-z0-9_]+' src/main/res "$w" | sort -u | sed 's|@+id/\(.*\)|<item type="id" name="\1"/>|'
  echo '</resources>'
} > "$w/ids/values/ids.xml"

extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk \
  --ignore-assets '!.svn:!.git:.*:<dir>_*:!CVS:!thumbs.db:!picasa.ini:!*.scc:*~:!navigation' \
  -S src/main/res -S "$w/nav" "${res[@]}" -S "$w/ids" \
  -A src/main/assets \
  --extra-packages "$extra" \
  -J $t/generated-sources/r \
  -F $t/resources.ap_
