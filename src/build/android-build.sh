#!/usr/bin/env bash
# Run by exec-maven-plugin in generate-sources, after maven-dependency-plugin:copy-dependencies
# has copied every AAR to target/aar-files/{main,test}/<artifactId>-<version>.aar.
#  0. unzip each AAR to target/aars/{main,classes-only,test}/<artifactId>-<version>/
#  1. AAR classes.jar + libs/*.jar  -> target/classes (main, classes-only) / target/test-classes (test)
#  2. aapt: app res + every AAR res -> R.java (app package + each library package that has
#     resources), target/aapt/resources.ap_ (binary resources for Robolectric)
#  3. target/test-classes/com/android/tools/test_config.properties for Robolectric
set -euo pipefail

BASEDIR=$1          # ${project.basedir}
TARGET=$2           # ${project.build.directory}
APP_PACKAGE=$3      # ${android.package}
FRAMEWORK_RES=$4    # framework-res.apk (Debian android-framework-res, API 29)

AAPT=${AAPT:-aapt}
command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES missing: apt-get install -y android-framework-res" >&2; exit 1; }

MANIFEST=$BASEDIR/src/main/AndroidManifest.xml
APP_RES=$BASEDIR/src/main/res
APP_ASSETS=$BASEDIR/src/main/assets
AARS_MAIN=$TARGET/aars/main
AARS_TEST=$TARGET/aars/test
AARS_CLASSES_ONLY=$TARGET/aars/classes-only   # old com.android.support AARs: classes, no res
OUT=$TARGET/aapt
RGEN=$TARGET/generated-sources/aapt

mkdir -p "$TARGET/classes" "$TARGET/test-classes" "$OUT" "$RGEN"

# AAR res/ is written for aapt2; aapt (v1) rejects a few aapt2-isms. Rewrite our extracted copy:
#  - <attr format="x" name="android:foo"/> inside <declare-styleable> (re-declaring a framework
#    attr's format) -> "Attribute android:foo has already been defined": drop the format.
#  - <id name="x"/> -> "Found tag id where item is expected": write <item type="id" name="x"/>.
#  - forward references "@id/x" in layouts (aapt1 wants the id declared first): "@+id/x".
sanitize_res() {
  local res=$1
  [ -d "$res" ] || return 0
  find "$res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="\1"/g' \
    -e 's/<attr name="(android:[^"]*)" format="[^"]*"/<attr name="\1"/g' \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g'
  find "$res" -name '*.xml' ! -path '*/values*' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
}

# ---- 0. unzip the AARs -------------------------------------------------------------------
unpack_aars() {  # $1 = dir with *.aar files, $2 = destination dir (one sub dir per AAR)
  local src=$1 dest=$2 f d
  mkdir -p "$dest"
  for f in "$src"/*.aar; do
    [ -f "$f" ] || continue
    d=$dest/$(basename "$f" .aar)
    if [ ! -d "$d" ] || [ "$f" -nt "$d" ]; then
      rm -rf "$d" && mkdir -p "$d" && unzip -q -o "$f" -d "$d"
      sanitize_res "$d/res"
    fi
  done
}
unpack_aars "$TARGET/aar-files/main" "$AARS_MAIN"
unpack_aars "$TARGET/aar-files/classes-only" "$AARS_CLASSES_ONLY"
unpack_aars "$TARGET/aar-files/test" "$AARS_TEST"

# ---- 1. classes of the AARs --------------------------------------------------------------
extract_classes() {  # $1 = dir with unpacked AARs, $2 = destination class dir
  local src=$1 dest=$2 stamp=$2/.$(basename "$1").stamp jar
  [ -d "$src" ] || return 0
  if [ -f "$stamp" ] && [ -z "$(find "$src" -name '*.jar' -newer "$stamp" -print -quit)" ]; then
    return 0
  fi
  for jar in "$src"/*/classes.jar "$src"/*/libs/*.jar; do
    [ -f "$jar" ] || continue
    unzip -o -q "$jar" -d "$dest"
  done
  rm -f "$dest"/META-INF/MANIFEST.MF "$dest"/META-INF/*.SF "$dest"/META-INF/*.RSA "$dest"/META-INF/*.DSA
  touch "$stamp"
}
extract_classes "$AARS_MAIN" "$TARGET/classes"
extract_classes "$AARS_CLASSES_ONLY" "$TARGET/classes"
extract_classes "$AARS_TEST" "$TARGET/test-classes"

# ---- 2. aapt ----------------------------------------------------------------------------
# One -S per res dir: the app's first (it wins), then each AAR's; with several -S, aapt treats the
# later ones as overlays, so --auto-add-overlay is needed to add resources only they define.
RES_ARGS=(-S "$APP_RES")
LIBS=()   # "package<TAB>R.txt" for every AAR that has resource symbols
for aar in "$AARS_MAIN"/*/; do
  aar=${aar%/}
  if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
    RES_ARGS+=(-S "$aar/res")
  fi
  if [ -s "$aar/R.txt" ] && [ -f "$aar/AndroidManifest.xml" ]; then
    pkg=$(sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && [ "$pkg" != "$APP_PACKAGE" ] && LIBS+=("$pkg"$'\t'"$aar/R.txt")
  fi
done

ASSET_ARGS=()
if [ -d "$APP_ASSETS" ]; then ASSET_ARGS=(-A "$APP_ASSETS"); fi

rm -rf "$RGEN" && mkdir -p "$RGEN"
# -m -J: R.java of the app package (final ids); --output-text-symbols: R.txt with every id;
# -F: the resource apk (resources.arsc + compiled xml + assets) that Robolectric loads.
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" "${RES_ARGS[@]}" "${ASSET_ARGS[@]}" \
  -I "$FRAMEWORK_RES" \
  -J "$RGEN" --output-text-symbols "$OUT" \
  -F "$OUT/resources.ap_"

# Library R classes (androidx.appcompat.R, com.google.android.material.R, ...): not in the AARs.
# Like AGP, write each with only the symbols of the library's own R.txt, valued from the final
# R.txt. (aapt --extra-packages would work too, but copies the whole table into every package:
# ~2 MB of source per library.)
gen_lib_r() {  # $1 = package, $2 = library R.txt, $3 = final R.txt
  local pkg=$1 dir=$RGEN/${1//.//}
  mkdir -p "$dir"
  awk -v pkg="$pkg" '
    FNR == NR { k = $2 " " $3; v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); val[k] = v; decl[k] = $1; next }
    {
      k = $2 " " $3
      if (!(k in val) || (k in seen)) next
      seen[k] = 1
      if (!($2 in types)) { types[$2] = 1; order[++n] = $2 }
      body[$2] = body[$2] "    public static final " decl[k] " " $3 " = " val[k] ";\n"
    }
    END {
      print "package " pkg ";\n\n/** Generated from the library R.txt and the app R.txt by android-build.sh. */"
      print "public final class R {\n  private R() {}"
      for (i = 1; i <= n; i++) {
        t = order[i]
        printf "  public static final class %s {\n    private %s() {}\n%s  }\n", t, t, body[t]
      }
      print "}"
    }' "$3" "$2" > "$dir/R.java"
}
for lib in "${LIBS[@]}"; do
  gen_lib_r "${lib%%$'\t'*}" "${lib#*$'\t'}" "$OUT/R.txt"
done

# ---- 3. Robolectric: binary resources from the aapt-built apk ------------------------------
CFG_DIR=$TARGET/test-classes/com/android/tools
mkdir -p "$CFG_DIR"
cat > "$CFG_DIR/test_config.properties" <<EOF
android_merged_manifest=$MANIFEST
android_resource_apk=$OUT/resources.ap_
android_custom_package=$APP_PACKAGE
EOF
echo "android-build.sh: $(( ${#RES_ARGS[@]} / 2 )) res dirs, R for $APP_PACKAGE + ${#LIBS[@]} library packages"

# ---- 4. staged sources: src/main/java without the files of src/build/pending.txt ------------
# (javac's -sourcepath would compile a referenced file even when excluded, so they are left out
# of the copy itself.)
STAGED=$TARGET/staged-java
rm -rf "$STAGED" && cp -rp "$BASEDIR/src/main/java" "$STAGED"
if [ -f "$BASEDIR/src/build/pending.txt" ]; then
  while IFS= read -r f; do
    [ -n "$f" ] && rm -f "$STAGED/$f"
  done < "$BASEDIR/src/build/pending.txt"
fi
