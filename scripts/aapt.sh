#!/usr/bin/env bash
# Generate R.java (app + one R per aar package) and a resource apk (target/resources.ap_)
# with Debian's aapt. Run from the project dir by exec-maven-plugin in generate-sources.
# $1 = framework resources to link against (-I), default: Debian's framework-res.apk
# $2 (or env AAPT_LIBS) = which unpacked aars (dir names under target/aar) to merge resources of
#   and generate an R class for: "all" (default), a space separated list, or "none".
# $3 = more packages (space separated) that get a copy of the merged R
# Library res is copied to target/aar-res/<lib> and sanitized for aapt v1 (see below).
set -euo pipefail
cd "$(dirname "$0")/.."
FW="${1:-/usr/share/android-framework-res/framework-res.apk}"
AAPT_LIBS="${2:-${AAPT_LIBS:-all}}"
AAR_DIR=target/aar
GEN=target/generated-sources/r
APK=target/resources.ap_
command -v aapt >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "framework resources $FW not found" >&2; exit 1; }

libs=()
if [ "$AAPT_LIBS" = all ]; then
  for d in "$AAR_DIR"/*/; do libs+=("$(basename "$d")"); done
elif [ "${AAPT_LIBS}" != none ]; then
  read -r -a libs <<<"$AAPT_LIBS"
fi

args=(-S src/main/res)
read -r -a pkgs <<<"${3:-}"
for l in "${libs[@]}"; do
  d="$AAR_DIR/$l"
  [ -f "$d/AndroidManifest.xml" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && pkgs+=("$pkg")
  if [ -d "$d/res" ]; then
    # aapt (v1) cannot read some aapt2-era library resources: make a sanitized copy
    s="target/aar-res/$l"
    rm -rf "$s"; mkdir -p "$s"; cp -r "$d/res/." "$s/"
    # framework-res.apk is API 29: resources qualified for API 30+ may use attrs/colors it lacks
    find "$s" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)\(-.*\)?' -exec rm -rf {} +
    find "$s" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -E -i \
      -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e '/<macro[[:space:]].*<\/macro>/d' \
      -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
      -e 's#<dimen name="([^"]+)">([0-9.]+%)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' \
      -e '/<attr name="android:(lStar)"[[:space:]]*\/>/d'
    # aapt2 <macro>s (material): expand @macro/NAME everywhere; @id/x refs -> @+id/x; no android:lStar
    if grep -rqs '<macro ' "$d/res"; then
      grep -rhoE '<macro name="[^"]+">[^<]*</macro>' "$d/res" \
        | sed -E 's#<macro name="([^"]+)">([^<]*)</macro>#s|@macro/\1\\b|\2|g#' > "$s.macros.sed"
      find "$s" -name '*.xml' -print0 | xargs -0 -r sed -E -i -f "$s.macros.sed"
    fi
    find "$s" -name '*.xml' -print0 | xargs -0 -r sed -E -i \
      -e 's#"@id/#"@+id/#g' -e 's#[[:space:]]android:lStar="[^"]*"##g'
    # drop an attr repeated inside one <declare-styleable> (aapt2 tolerates it, aapt errors)
    find "$s" -path '*/values*' -name '*.xml' -print0 | while IFS= read -r -d '' f; do
      awk '/<declare-styleable/{delete seen} /<attr name="/{match($0,/name="[^"]+"/); k=substr($0,RSTART,RLENGTH); if (k in seen && $0 ~ /\/>[[:space:]]*$/) next; seen[k]=1} {print}' "$f" > "$f.tmp" && mv "$f.tmp" "$f"
    done
    args+=(-S "$s")
  fi
done

rm -rf "$GEN"; mkdir -p "$GEN"
extra=()
if [ ${#pkgs[@]} -gt 0 ]; then
  extra=(--extra-packages "$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)")
fi
set -x
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml \
  -I "$FW" \
  "${args[@]}" \
  -J "$GEN" \
  -F "$APK" \
  "${extra[@]}"
set +x
# android:lStar (API 31) was stripped from core's <declare-styleable name="ColorStateListItem">, but
# androidx.core's compiled code reads R.styleable.ColorStateListItem_android_lStar: alias it to the
# app attribute lStar (the code's fallback), or inflating any Material widget throws NoSuchFieldError.
find "$GEN" -name R.java -print0 | xargs -0 -r grep -lZ 'int ColorStateListItem_lStar' | xargs -0 -r sed -E -i \
  's/^([[:space:]]*)public static (final )?int ColorStateListItem_lStar[[:space:]]*=[[:space:]]*([0-9]+);/&\n\1public static \2int ColorStateListItem_android_lStar = \3;/'
