#!/bin/bash
# Finds the Java files of src/main/java that do not compile yet, with javac alone, and writes them
# into pom.xml's exclude list (between the two marker comments). Run after `mvn generate-sources`.
# Usage: bash build/excludes.sh   (from the project's root)
set -eu
cd "$(dirname "$0")/.."
[ -s target/cp.txt ] || mvn -B -q dependency:build-classpath -Dmdep.outputFile=target/cp.txt >/dev/null
CP=$(cat target/cp.txt):target/classes
out=$(mktemp -d); trap 'rm -rf "$out"' EXIT
find src/main/java -name '*.java' | sort > "$out/files"
extra=$(find target/generated-sources/r stubs/src -name '*.java' 2>/dev/null | sort)
: > "$out/bad"
while :; do
  grep -vxF -f "$out/bad" "$out/files" > "$out/try" || true
  { cat "$out/try"; echo "$extra"; } | grep . > "$out/args"
  if javac -nowarn -Xmaxerrs 100000 -encoding UTF-8 -proc:none -d "$out/classes" -cp "$CP" \
      -sourcepath "$out/none" @"$out/args" > "$out/log" 2>&1; then break; fi
  grep -oE '^[^ :]+\.java:[0-9]+: error' "$out/log" | cut -d: -f1 | sort -u > "$out/new"
  grep -qvxF -f "$out/files" "$out/new" && { echo "errors outside src/main/java:"; grep -vxF -f "$out/files" "$out/new"; head -50 "$out/log"; exit 1; }
  [ -s "$out/new" ] || { cat "$out/log"; exit 1; }
  sort -u "$out/bad" "$out/new" -o "$out/bad"
done
n=$(wc -l < "$out/bad"); t=$(wc -l < "$out/files")
# Maven reads $$ in a plugin parameter as an escaped $: each $ of a file name is written twice
sed 's|[$]|$$|g; s|^src/main/java/|                <exclude>|; s|$|</exclude>|' "$out/bad" > "$out/xml"
awk -v f="$out/xml" '/<!-- excludes: begin -->/ {print; while ((getline l < f) > 0) print l; skip = 1; next}
  /<!-- excludes: end -->/ {skip = 0} !skip' pom.xml > "$out/pom" && cp "$out/pom" pom.xml
echo "excluded $n of $t Java files"
