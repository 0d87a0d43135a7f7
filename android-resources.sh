#!/usr/bin/env bash
# Build step that Maven runs at generate-sources (see pom.xml): unpacks the AARs that
# maven-dependency copied to target/aar, puts their classes on the main and test class paths,
# runs Debian's aapt for R (the app's and each library's) and the resource apk, and writes the
# config that Robolectric reads.
set -eu
cd "$(dirname "$0")"
t=target
rm -rf $t/aar-x $t/generated-sources/r
mkdir -p $t/aar-x $t/generated-sources/r $t/classes $t/test-classes/com/android/tools
res=() pkgs=()
for scope in main test; do
  out=$t/classes
  if [ $scope = test ]; then out=$t/test-classes; fi
  for aar in $t/aar/$scope/*.aar; do
    x=$t/aar-x/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$x"
    for jar in "$x"/classes.jar "$x"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -qo "$jar" -x 'META-INF/*' -d $out >/dev/null 2>&1; fi
    done
    if [ $scope = main ]; then
      if [ -d "$x/res" ]; then res+=(-S "$x/res"); fi
      pkgs+=("$(grep -o 'package="[^"]*"' "$x/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
    fi
  done
done
# An R class only for the libraries whose bytecode reads one.
read_r=()
for pkg in "${pkgs[@]}"; do
  if grep -rqs "${pkg//.//}/R\\\$" $t/classes; then read_r+=("$pkg"); fi
done
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
  -S src/main/res "${res[@]}" -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J $t/generated-sources/r --extra-packages "$(IFS=:; echo "${read_r[*]}")" -F $t/resources.ap_
cat > $t/test-classes/com/android/tools/test_config.properties <<END
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/resources.ap_
android_custom_package=marine.traffic.ship.finder.vessel.tracker
END
