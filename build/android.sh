#!/usr/bin/env bash
# Runs in generate-sources (pom.xml): links the compiled first-commit sources, unpacks the AARs
# that Maven copied, puts their classes on the class path, links all resources with aapt into R
# sources and a resources apk, and writes the Robolectric test config.
set -euo pipefail
ROOT=$(cd "$(dirname "$0")/.." && pwd)
B=${BUILD_DIR:-$ROOT/target}
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

# 1. The first-commit sources that are compiled: all of src/main/java but the pom's leftOut list.
rm -rf "$B/sources"; mkdir -p "$B/sources"
[ -n "${LEFT_OUT_FILE:-}" ] && LEFT_OUT=$(cat "$LEFT_OUT_FILE")  # a list too long for a -D argument
printf '%s\n' ${LEFT_OUT:-} | sed '/^$/d' | sort -u > "$B/left-out.txt"
(cd "$ROOT/src/main/java" && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's|^\./||' | sort) \
  | comm -23 - "$B/left-out.txt" | while read -r f; do
    mkdir -p "$B/sources/$(dirname "$f")"; ln -s "$ROOT/src/main/java/$f" "$B/sources/$f"
  done

# 1b. Java for the protobuf schemas, by the protoc that the pom copied. existing/ only names the
# classes already generated in src/main/java, for the schemas that import them.
if [ -d "$ROOT/src/main/proto" ]; then
  rm -rf "$B/generated-sources/proto"; mkdir -p "$B/generated-sources/proto"
  chmod +x "$B/protoc/protoc"
  (cd "$ROOT/src/main/proto" && find . -name '*.proto' -not -path './existing/*' | sed 's|^\./||' | sort \
    | xargs "$B/protoc/protoc" -I. --java_out="$B/generated-sources/proto")
fi

# 2. AARs: classes onto the class path (the output folder), res fixed for aapt 1.
mkdir -p "$B/aar" "$B/aar-classes"
pkgs=(); res=()
for a in "$B"/aars/*.aar; do
  n=$(basename "$a" .aar); d="$B/aar/$n"
  if [ ! -f "$d/.done" ] || [ "$a" -nt "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$a" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -q -o "$j" -x 'META-INF/*' -d "$B/aar-classes"
    done
    if [ -d "$d/res" ]; then
      find "$d/res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
        -e 's#(<attr name="android:[A-Za-z]+") format="[^"]*"#\1#g' \
        -e 's#<attr format="[^"]*" name="(android:[A-Za-z]+)"#<attr name="\1"#g' \
        -e 's#<id name="([^"]+)"( */>|></id>)#<item type="id" name="\1"/>#g'
    fi
    touch "$d/.done"
  fi
  for j in "$d"/classes.jar "$d"/libs/*.jar; do  # Kotlin finds a library's top-level functions through its .kotlin_module
    [ -f "$j" ] && unzip -q -o "$j" 'META-INF/*.kotlin_module' -d "$B/aar-classes" 2>/dev/null || true
  done
  if [ -d "$d/res/navigation" ]; then  # aapt 1 has no navigation graphs (Amplify's dev menu): drop them and their layouts
    grep -rlZ '@navigation/' "$d/res" | xargs -0 -r rm -f; rm -rf "$d/res/navigation"
  fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs+=("$p")
  [ -d "$d/res" ] && res+=(-S "$d/res")
done

# Each build starts from the library classes alone, so no class of an earlier build lingers.
rm -rf "$B/classes"; cp -al "$B/aar-classes" "$B/classes"
# A stub class that replaces a library's is then written anew, not through the link to the library's copy.
(cd "$ROOT/stubs" && find . -name '*.java' | sed 's|^\./||; s|\.java$|.class|') | (cd "$B/classes" && xargs rm -f)

# 3. Ids that layouts name as @id/x before any @+id/x defines them.
mkdir -p "$B/res-ids/values"
{ echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
  grep -rhoE '@id/[A-Za-z0-9_]+' "$ROOT/src/main/res" "$B"/aar/*/res 2>/dev/null | sed 's#@id/##' | sort -u \
    | sed 's#.*#  <item type="id" name="&"/>#'
  echo '</resources>'; } > "$B/res-ids/values/ids.xml"

# 4. aapt: R sources for the app and every library package, and the resources apk.
app=()
[ -d "$ROOT/src/main/res" ] && app=(-S "$ROOT/src/main/res")
[ -d "$ROOT/src/main/assets" ] && app+=(-A "$ROOT/src/main/assets")
rm -rf "$B/generated-sources/r"; mkdir -p "$B/generated-sources/r"
# The app's code also reads the one R under these packages (common.R, res.R, ...).
pkgs+=(common core res ce resources giftres)
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$ROOT/src/main/AndroidManifest.xml" "${app[@]}" -S "$B/res-ids" "${res[@]}" \
  -I "$FRAMEWORK" -J "$B/generated-sources/r" --extra-packages "$extra" -F "$B/resources.apk"

# 5. Robolectric reads the manifest, the resources apk and the R package from here.
mkdir -p "$B/robolectric/com/android/tools"
cat > "$B/robolectric/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_resource_apk=$B/resources.apk
android_custom_package=com.heyo.joyme
PROPS
