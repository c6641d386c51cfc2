#!/bin/sh
# Run by Maven in generate-sources: unpacks the AARs that maven-dependency-plugin copied (their
# classes into target/classes, test-only ones into target/test-classes), makes R and the resource
# APK with Debian's aapt, and tells Robolectric where they are.
set -e
t=$(pwd)/target
res= pkgs=
mkdir -p $t/test-classes/com/android/tools $t/generated-sources/r $t/aar/x
for aar in $t/aar/test/*.aar; do
  name=$(basename $aar .aar)
  d=$t/aar/x/$name out=$t/test-classes
  unzip -qo $aar -d $d
  if [ -f $t/aar/main/$name.aar ]; then
    out=$t/classes
    [ -d $d/res ] && res="$res -S $d/res"
    [ -s $d/R.txt ] && pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"
  fi
  for jar in $d/classes.jar $d/libs/*.jar; do
    [ -f $jar ] && unzip -qo $jar -d $out
  done
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res \
  -I /usr/share/android-framework-res/framework-res.apk -J $t/generated-sources/r \
  -F $t/resources.ap_ --extra-packages ${pkgs#:}
cat > $t/test-classes/com/android/tools/test_config.properties <<END
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=com.daltevex.lovetest
END
