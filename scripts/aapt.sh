#!/bin/bash
# Unpacks the AARs that Maven copied to target/aar (their classes.jar into target/classes),
# links src/main/res with every AAR's res into target/resources.ap_ and writes the R classes.
set -e
T=target; mkdir -p $T/generated-sources/r $T/classes $T/test-classes/com/android/tools
APP=com.tellenia.zgph
# the app's own R packages besides $APP (com.valrorio.app.component.permission and
# com.valrorio.app.module.amap keep their hand-written R.java)
P=com.valrorio.app.module.act:com.valrorio.app.module.match:com.valrorio.app.module.medical:com.valrorio.app.module.commonlib:com.valrorio.app.module.qrscan:com.valrorio.app.appbase
S=""
for a in $T/aar/*.aar; do n=$(basename $a .aar); mkdir -p $T/aar/$n; unzip -qo $a -d $T/aar/$n
  if [ -f $T/aar/$n/classes.jar ]; then unzip -qo $T/aar/$n/classes.jar -d $T/classes -x 'META-INF/*' || [ $? = 11 ]; fi
  if [ -d $T/aar/$n/res ] && [ -n "$(ls $T/aar/$n/res)" ]; then S="$S -S $T/aar/$n/res"; fi
  pk=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $T/aar/$n/AndroidManifest.xml | head -1)
  [ -s $T/aar/$n/R.txt ] && P="$P:$pk"
done
aapt package -f -m --auto-add-overlay --extra-packages $P -M src/main/AndroidManifest.xml -S src/main/res $S \
  $([ -d src/main/assets ] && echo -A src/main/assets) -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r -F $T/resources.ap_
cat > $T/test-classes/com/android/tools/test_config.properties <<EOT
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_merged_assets=$PWD/src/main/assets
android_custom_package=$APP
EOT
