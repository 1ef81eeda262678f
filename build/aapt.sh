#!/usr/bin/env bash
# Unpacks each aar that Maven copied into target/aar-files: its classes.jar goes into target/classes
# (target/test-classes for Robolectric's own aars), since javac and the JVM cannot read an aar.
# Then runs Debian's aapt over the app's resources and the aars' resources: R.java for the app
# package and each library package, and the resource apk that Robolectric reads.
set -euo pipefail
target=$1
root=$(cd "$(dirname "$0")/.." && pwd)
aars=$target/aars; rdir=$target/generated-sources/r
mkdir -p "$aars" "$rdir" "$target/classes" "$target/test-classes"
args=(); pkgs=()
for f in "$target"/aar-files/*.aar; do
  name=$(basename "$f" .aar); d=$aars/$name
  if [ ! -d "$d" ] || [ "$f" -nt "$d" ]; then
    rm -rf "$d"; mkdir -p "$d"; (cd "$d" && jar xf "$f")
  fi
  case "$name" in test-*) out=$target/test-classes;; *) out=$target/classes;; esac
  [ -f "$d/classes.jar" ] && (cd "$out" && jar xf "$d/classes.jar" && rm -rf META-INF)
  case "$name" in test-*) continue;; esac
  [ -d "$d/res" ] || continue
  args+=(-S "$d/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
assets=(); [ -d "$root/src/main/assets" ] && assets=(-A "$root/src/main/assets")
aapt package -f -m -J "$rdir" -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" "${args[@]}" \
  "${assets[@]}" -I /usr/share/android-framework-res/framework-res.apk --auto-add-overlay \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F "$target/app.ap_"
