#!/bin/bash
# Run by Maven (generate-sources) after dependency:copy-dependencies put the AARs in target/aar:
# unzip each AAR's classes into target/classes (on the compile and test class path) and
# link the app's res plus every AAR's res with aapt into target/resources.ap_ and R.java files.
set -euo pipefail
cd "$(dirname "$0")"
FW=/usr/share/android-framework-res/framework-res.apk
if ! command -v aapt >/dev/null || [ ! -f $FW ]; then
  apt-get install -y aapt android-framework-res || { apt-get update && apt-get install -y aapt android-framework-res; }
fi
res=() pkgs=()
for aar in target/aar/*.aar; do
  d=${aar%.aar}
  rm -rf "$d" && unzip -qo "$aar" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d target/classes
  # The old support libraries' res clashes with AndroidX's (OneSignal needs only their classes)
  case "$(basename "$d")" in support-*|cardview-v7-*|customtabs-*) continue;; esac
  if [ -d "$d/res" ]; then
    # aapt 10 (aapt1) rejects some things aapt2 allows: <id name="x"/>, a format on an android: attr
    # in a declare-styleable, and @id/x used before its @+id/x
    find "$d/res" -name '*.xml' -exec sed -i -e 's#<id name=\("[^"]*"\) */>#<item type="id" name=\1/>#g' \
      -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' -e 's#"@id/#"@+id/#g' {} +
    res+=(-S "$d/res")
    pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
done
mkdir -p target/generated-sources/r
aapt package -f -m --auto-add-overlay -I $FW -M src/main/AndroidManifest.xml \
  -S src/main/res "${res[@]}" --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -J target/generated-sources/r -F target/resources.ap_
