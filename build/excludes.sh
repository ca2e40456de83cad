#!/bin/bash
# Finds the sources of src/main/java that compile and writes pom.xml's two lists: the Kotlin files
# that kotlinc takes (between the "kotlin" markers) and the Java files that javac leaves out
# (between the "excludes" markers). Each is a fixpoint: a file with an error leaves, then those
# that needed it. Usage: bash build/excludes.sh   (from the project's root; cleans target/)
set -eu
cd "$(dirname "$0")/.."
out=$(mktemp -d); trap 'rm -rf "$out"' EXIT

# writes the lines of file $2, each wrapped as $3...$4, between the markers "<!-- $1: begin -->"
# and "<!-- $1: end -->" of pom.xml
fill() {
  sed "s|^|$3|; s|\$|$4|" "$2" > "$out/xml"
  awk -v f="$out/xml" -v b="<!-- $1: begin -->" -v e="<!-- $1: end -->" \
    'index($0, b) {print; while ((getline l < f) > 0) print l; skip = 1; next}
     index($0, e) {skip = 0} !skip' pom.xml > "$out/pom" && cp "$out/pom" pom.xml
}

mvn -B -q clean generate-sources >/dev/null
mvn -B -q dependency:build-classpath -Dmdep.outputFile=target/cp.txt >/dev/null

# Kotlin: kotlinc compiles the listed files and reads the Java sources
find src/main/java stubs/src -name '*.kt' | sort > "$out/kt"
while :; do
  fill kotlin "$out/kt" '            <sourceDir>${project.basedir}/' '</sourceDir>'
  if mvn -B -o kotlin:compile@compile > "$out/klog" 2>&1; then break; fi
  grep -oE '^\[ERROR\] file://[^:]+\.kt' "$out/klog" | sed 's|.*://'"$PWD"'/||' | sort -u > "$out/kbad"
  [ -s "$out/kbad" ] || { tail -30 "$out/klog"; exit 1; }
  grep -vxF -f "$out/kbad" "$out/kt" > "$out/kt2" || true; mv "$out/kt2" "$out/kt"
done

# Java: javac alone, against the libraries and the Kotlin classes just built
CP=$(cat target/cp.txt):target/classes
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
# Maven reads $$ in a plugin parameter as an escaped $: each $ of a file name is written twice
sed 's|[$]|$$|g; s|^src/main/java/||' "$out/bad" > "$out/bad2"
fill excludes "$out/bad2" '                <exclude>' '</exclude>'
echo "Kotlin: $(wc -l < "$out/kt") of $(find src/main/java stubs/src -name '*.kt' | wc -l) files compile"
echo "Java: excluded $(wc -l < "$out/bad") of $(wc -l < "$out/files") files"
