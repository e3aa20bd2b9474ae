#!/usr/bin/env bash
# Android resource step of the Maven build (generate-sources):
#  1. unpacks the AARs Maven copied; their classes go to target/classes (test AARs: target/test-classes)
#  2. drops AAR res folders Debian's aapt1 with the API-29 framework-res.apk cannot read (-v30 and up)
#     and rewrites aapt2-only syntax (tools/aapt1_compat.py)
#  3. aapt, twice: a first pass lists the resources, tools/pins.py pins the ids the code's tables
#     hold, the second pass writes R.java for the app and every package whose R the code imports,
#     R.txt and the resource apk Robolectric reads
# usage: android-res.sh <basedir> <builddir> <app package> <extra R packages, ':'-separated> <android-all jar>
set -euo pipefail
BASEDIR=$1; BUILD=$2; APP_PKG=$3; EXTRA_PKGS=${4:-}; ANDROID_ALL_JAR=$5
AARS=$BUILD/aars/main
TEST_AARS=$BUILD/aars/test
GEN=$BUILD/generated-sources/r
OUT=$BUILD/android
PINS=$BUILD/android-pins
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install android-framework-res" >&2; exit 1; }

unzip_aars() { # <dir with .aar files> <dest root>
  local src=$1 dest=$2 f
  rm -rf "$dest"
  [ -d "$src" ] || return 0
  mkdir -p "$dest"
  for f in "$src"/*.aar; do
    [ -f "$f" ] && unzip -qo "$f" -d "$dest/$(basename "$f" .aar)"
  done
}
unzip_aars "$BUILD/aars/main-files" "$AARS"
unzip_aars "$BUILD/aars/test-files" "$TEST_AARS"

unpack_classes() { # <aar root> <dest>
  local d=$1 dest=$2 j
  mkdir -p "$dest"
  for j in "$d"/*/classes.jar "$d"/*/libs/*.jar; do
    [ -f "$j" ] || continue
    unzip -qqo "$j" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'module-info.class' -d "$dest" 2>&1 | { grep -v '^caution: excluded filename not matched' || true; }
  done
}
unpack_classes "$AARS" "$BUILD/classes"
[ -d "$TEST_AARS" ] && unpack_classes "$TEST_AARS" "$BUILD/test-classes"

find "$AARS" -mindepth 3 -maxdepth 3 -type d -path '*/res/*' -regextype posix-extended -regex '.*-v(3[0-9]|[4-9][0-9])(-.*)?' -print0 \
  | xargs -0 -r rm -rf
mkdir -p "$OUT"
"$AAPT" dump resources "$FRAMEWORK" | sed -n 's#.*spec resource 0x[0-9a-f]* android:attr/\([A-Za-z0-9_]*\).*#\1#p' > "$BUILD/framework-attrs.txt"
python3 "$(dirname "$0")/aapt1_compat.py" prepare "$BUILD/framework-attrs.txt" "$BUILD/dropped-framework-attrs.txt" "$AARS"/*/res

RES_ARGS=()
[ -d "$BASEDIR/src/main/res" ] && RES_ARGS+=(-S "$BASEDIR/src/main/res")
PKGS=()
for d in "$AARS"/*/; do
  d=${d%/}
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES_ARGS+=(-S "$d/res"); fi
  if [ -s "$d/R.txt" ] && [ -f "$d/AndroidManifest.xml" ]; then
    p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    [ -n "$p" ] && PKGS+=("$p")
  fi
done
[ -n "$EXTRA_PKGS" ] && PKGS+=(${EXTRA_PKGS//:/ })
EXTRA=$(printf '%s\n' "${PKGS[@]}" | grep -vx "$APP_PKG" | sort -u | paste -sd: -)

# first pass: which resources exist
rm -rf "$PINS" "$GEN" "$OUT"; mkdir -p "$PINS/res" "$GEN" "$OUT/assets"
[ -d "$BASEDIR/src/main/assets" ] && cp -r "$BASEDIR/src/main/assets/." "$OUT/assets/"
mkdir -p "$PINS/gen"
"$AAPT" package -f -m -J "$PINS/gen" --auto-add-overlay --no-version-vectors -M "$BASEDIR/src/main/AndroidManifest.xml" -I "$FRAMEWORK" \
  "${RES_ARGS[@]}" --output-text-symbols "$PINS"
python3 "$(dirname "$0")/pins.py" "$BASEDIR/src/main/java" "$PINS/R.txt" "$PINS/res"

"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASEDIR/src/main/AndroidManifest.xml" -I "$FRAMEWORK" \
  -S "$PINS/res" "${RES_ARGS[@]}" -A "$OUT/assets" \
  -J "$GEN" --custom-package "$APP_PKG" --extra-packages "$EXTRA" \
  --output-text-symbols "$OUT" -F "$OUT/resources.ap_"
cp "$BASEDIR/src/main/AndroidManifest.xml" "$OUT/AndroidManifest.xml"
python3 "$(dirname "$0")/aapt1_compat.py" patch-r "$BUILD/dropped-framework-attrs.txt" "$ANDROID_ALL_JAR" "$OUT/R.txt" "$GEN"
echo "android-res: $(( ${#RES_ARGS[@]} / 2 + 1 )) res dirs, R for $APP_PKG + $(echo "$EXTRA" | tr ':' '\n' | wc -l) extra packages"
