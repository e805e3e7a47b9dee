#!/usr/bin/env bash
# Unpack every aar copied by `dependency:copy-dependencies` (target/aar-files/<groupId>.<artifactId>.aar)
# into target/aar/<groupId>.<artifactId>/ (classes.jar, libs/, res/, AndroidManifest.xml, R.txt)
# and explode all classes.jar / libs/*.jar into target/classes, which Maven already puts on the
# javac, kotlinc and surefire classpaths. Needs only the JDK's `jar` tool.
set -euo pipefail
cd "$(dirname "$0")/.."
SRC=target/aar-files
OUT=target/aar
CLASSES=${1:-target/classes}
mkdir -p "$OUT" "$CLASSES"
n=0
for aar in "$SRC"/*.aar; do
  [ -e "$aar" ] || continue
  name=$(basename "$aar" .aar)
  d="$OUT/$name"
  if [ ! -f "$d/.done" ] || [ "$aar" -nt "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"
    (cd "$d" && jar xf "$OLDPWD/$aar" classes.jar libs res AndroidManifest.xml R.txt)
    touch "$d/.done"
  fi
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] || continue
    (cd "$CLASSES" && jar xf "$OLDPWD/$j")
  done
  n=$((n+1))
done
rm -f "$CLASSES/META-INF/MANIFEST.MF"
echo "unpack-aars: $n aars -> $OUT, classes -> $CLASSES"
