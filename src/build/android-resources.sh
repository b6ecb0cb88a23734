#!/usr/bin/env bash
# Does the Android build steps Maven has no plugin for: puts the classes of the unpacked AARs
# into target/classes, and runs Debian's aapt over src/main/res and the AARs' res to make R.java
# for lib.bible and every library package, and the resource apk that Robolectric loads.
set -euo pipefail
target=${1:-target}
aars=$target/aars
res_copy=$target/aar-res
mkdir -p "$target/classes" "$target/generated-sources/r" "$res_copy" "$aars"
framework=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f "$framework" ] ||
  { echo "aapt and framework-res.apk are needed: apt-get install -y aapt android-framework-res" >&2; exit 1; }

# lib.page.core is the in-house core module: it shares the app's resources.
res_args=() packages=(lib.page.core)
for aar in "$target"/aar-files/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$aars/$name
  rm -rf "$dir" && unzip -qo "$aar" -d "$dir"
  [ ! -f "$dir/classes.jar" ] || unzip -qo "$dir/classes.jar" -d "$target/classes"
  for jar in "$dir"/libs/*.jar; do [ ! -f "$jar" ] || unzip -qo "$jar" -d "$target/classes"; done
  [ "$name" = monitor ] && continue  # a test library: its classes only
  package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  [ -n "$package" ] && packages+=("$package")
  if [ -d "$dir/res" ]; then
    # aapt v1 reads <id name="x"/> in a values file as an error: write it as an item.
    rm -rf "${res_copy:?}/$name" && cp -r "$dir/res" "$res_copy/$name"
    { grep -rlZ '<id ' "$res_copy/$name" || true; } | xargs -0r sed -i -E 's/<id name="([^"]*)"\s*\/>/<item type="id" name="\1"\/>/g'
    res_args+=(-S "$res_copy/$name")
  fi
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -I "$framework" \
  -S src/main/res "${res_args[@]}" \
  ${extra:+--extra-packages "$extra"} \
  $( [ -d src/main/assets ] && echo -A src/main/assets ) \
  -J "$target/generated-sources/r" -F "$target/resources.apk"
