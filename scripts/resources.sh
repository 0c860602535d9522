#!/usr/bin/env bash
# Unpacks the androidx AARs onto the class path and makes R and the resource APK with Debian's aapt.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
mkdir -p $t/classes $t/test-classes $t/generated-sources/r
unpack() { # aar, class dir
  local d=${1%.aar}
  rm -rf "$d" && mkdir -p "$d" && unzip -q -o "$1" -d "$d"
  [ -f "$d/classes.jar" ] && (cd "$2" && unzip -q -o "$OLDPWD/$d/classes.jar" -x 'META-INF/*')
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && (cd "$2" && unzip -q -o "$OLDPWD/$j" -x 'META-INF/*'); done
  return 0
}
res=() pkgs=com.didi.sdk.business.core.home:com.didi.sdk.business.core.modesettings:com.didi.sdk.foundation.map:com.didi.sdk.foundation.pay:com.didi.sdk.foundation.permission
for a in $t/aar/*.aar; do
  unpack "$a" $t/classes
  d=${a%.aar}
  if [ -d "$d/res" ]; then
    # aapt v1 does not know two newer spellings
    find "$d/res" -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g; s#(<attr name="android:[^"]*")\s+format="[^"]*"#\1#g; s#<attr\s+format="[^"]*"\s+(name="android:[^"]*")#<attr \1#g' {} +
    res+=(-S "$d/res")
  fi
  if [ -s "$d/R.txt" ]; then
    pkgs+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  fi
done
for a in $t/aar-test/*.aar; do unpack "$a" $t/test-classes; done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $t/generated-sources/r \
  --extra-packages "$pkgs" -F $t/app-resources.ap_
