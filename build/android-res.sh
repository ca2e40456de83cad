#!/bin/sh
# Run by Maven in generate-sources, after dependency:build-classpath wrote the paths of all AARs
# (transitive, every scope) to target/aars.txt.
#  1. unpacks each AAR to target/aar/ and copies its classes.jar (+ libs/*.jar) into
#     target/classes, so that kotlinc, javac and surefire all see the classes;
#  2. rewrites the few aapt2-only constructs in AAR resources that aapt v1 rejects;
#  3. runs Debian's aapt (v1) once: target/resources.ap_ (resource table, binary manifest, res,
#     assets) and R.java for the app package and for each library package that has an R.txt.
set -eu
B=$(cd "${1:-target}" && pwd)
A=$B/aar
JAR=${JAR:-jar}
FW=${AAPT_FRAMEWORK:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null && [ -f "$FW" ] ||
  { echo "android-res.sh: needs: apt-get install -y aapt android-framework-res" >&2; exit 1; }
x() { # extract zip $1 into dir $2: unzip when there is one (fast), else the JDK's jar
  if command -v unzip >/dev/null 2>&1; then unzip -qo "$1" -d "$2"; else (cd "$2" && "$JAR" xf "$1"); fi
}

# a changed AAR list (new versions) leaves stale classes behind: start over
if ! cmp -s "$B/aars.txt" "$A/aars.txt"; then
  rm -rf "$A" "$B/classes" "$B/generated-sources/r" "$B/resources.ap_"
  mkdir -p "$A"; cp "$B/aars.txt" "$A/aars.txt"
fi
mkdir -p "$B/classes" "$B/generated-sources/r"

S= P=
for f in $(tr ':' ' ' < "$B/aars.txt"); do
  n=${f##*/}; d=$A/${n%.aar}-$(printf %s "$f" | cksum | cut -d' ' -f1)
  if [ ! -f "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"; x "$f" "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      if [ -f "$j" ]; then x "$j" "$B/classes"; fi
    done
    rm -f "$B/classes/META-INF/MANIFEST.MF"
    if [ -d "$d/res" ]; then
      # <id name=x/> -> <item type=id name=x/>; no format= on android: attrs in styleables
      find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i \
        -e 's/<id name="\([^"]*\)"\/>/<item type="id" name="\1"\/>/g' \
        -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' {} +
      # forward references to ids that are declared further down the same file
      find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's/"@id\//"@+id\//g' {} +
    fi
    touch "$d/.done"
  fi
  if [ -d "$d/res" ]; then S="$S -S $d/res"; fi
  if [ -s "$d/R.txt" ]; then
    P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)"
  fi
done

APP=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -n1)
G=$B/generated-sources/r; AR=$G/$(echo "$APP" | tr . /)/R.java
# nothing changed since the last aapt run: done
if [ -f "$AR" ] && [ -f "$B/resources.ap_" ] && [ -z "$(find src/main/res src/main/AndroidManifest.xml src/main/assets src/main/java \
    "$A/aars.txt" -newer "$B/resources.ap_" 2>/dev/null | head -n1)" ]; then
  exit 0
fi
ASSETS=; if [ -d src/main/assets ]; then ASSETS="-A src/main/assets"; fi
# the first -S wins: the app's res overrides the AARs'; AAR-only resources are added as overlays
aapt package -f -m --auto-add-overlay --no-crunch -I "$FW" -M src/main/AndroidManifest.xml \
  -S src/main/res $S $ASSETS -J "$G" -F "$B/resources.ap_"

# R for the library packages. aapt's --extra-packages would write a full copy of R.java per
# package; instead each library R.<type> extends the app's R.<type> (made non-final), and the
# JVM resolves e.g. getstatic androidx/appcompat/R$attr.x through the superclass.
sed -i 's/public static final class \([a-z_]*\) {/public static class \1 {/' "$AR"
T=$(sed -n 's/^ *public static class \([a-z_]*\) {.*/\1/p' "$AR")
for p in $(echo "$P" | tr ':' ' '); do
  if [ "$p" = "$APP" ]; then continue; fi
  f=$G/$(echo "$p" | tr . /)/R.java; mkdir -p "${f%/*}"
  { echo "package $p;"; echo "public final class R {"
    for t in $T; do echo "  public static final class $t extends $APP.R.$t {}"; done
    echo "}"; } > "$f"
done

# R and R2 for each package that the app's own code imports them from (R2 serves ButterKnife's
# annotations: the app's fields are constants, so the same extends trick keeps them constant).
# A file that uses R without importing one takes its own package's R.
{ grep -rhoE '^import [a-zA-Z0-9_.]+\.R2?;?\s*$' src/main/java | sed -E 's/^import //; s/;?\s*$//'
  for f in $(grep -rlE '(^|[^.A-Za-z0-9_])R\.[a-z]+\.' src/main/java); do
    grep -qE '^import [a-zA-Z0-9_.]+\.R;' "$f" || sed -n 's/^package \(.*\);.*/\1.R/p' "$f"
  done; } | sort -u |
while read -r q; do
  p=${q%.*}; c=${q##*.}
  if [ "$p" = "$APP" ] && [ "$c" = R ]; then continue; fi
  f=$G/$(echo "$p" | tr . /)/$c.java; mkdir -p "${f%/*}"
  { echo "package $p;"; echo "public final class $c {"
    for t in $T; do echo "  public static final class $t extends $APP.R.$t {}"; done
    echo "}"; } > "$f"
done

# The resource-id holders (StringIds, LayoutIds, ...) that the code imports from packages whose
# holder is not in the sources: each is the R type of its name, by the same extends trick.
grep -rhoE '^import [a-zA-Z0-9_.]+\.(Layout|String|Style|Menu|Drawable|Icon|Image|Attr)Ids;?\s*$' src/main/java |
  sed -E 's/^import //; s/;?\s*$//' | sort -u |
while read -r q; do
  p=${q%.*}; c=${q##*.}; d=$(echo "$p" | tr . /)
  if [ -f "src/main/java/$d/$c.java" ]; then continue; fi
  case $c in
    LayoutIds) t=layout ;; StringIds) t=string ;; StyleIds) t=style ;; MenuIds) t=menu ;;
    DrawableIds) t=drawable ;; AttrIds) t=attr ;; *) t=mipmap ;;
  esac
  mkdir -p "$G/$d"
  printf 'package %s;\npublic final class %s extends %s.R.%s {}\n' "$p" "$c" "$APP" "$t" > "$G/$d/$c.java"
done
