#!/bin/bash
# Unpacked AARs: put their classes on the compile path and package all resources with the app's.
set -e
T=target
mkdir -p $T/classes $T/generated-sources/r $T/test-classes/com/android/tools
S=(); P=()
for a in $T/aar/*.aar; do
  d=${a%.aar}; mkdir -p $d; unzip -qo $a -d $d
  [ -f $d/classes.jar ] && unzip -qo $d/classes.jar -x 'META-INF/*' -d $T/classes 2>/dev/null || true
  if [ -d $d/res ]; then S+=(-S $d/res); P+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)); fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${S[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r \
  --extra-packages $(IFS=:; echo "${P[*]}:in.nic.bhopal.imageslider:in.nic.bhopal.pdfviewer") -F $T/resources.ap_
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.selteza.bhopal.sed.shalapravesh
P
# TLS key for the portal stand-in and the trust store the app's JVM uses (made once per build dir).
if [ ! -f $T/trust.p12 ]; then
  keytool -genkeypair -alias portal -keyalg RSA -keysize 2048 -dname CN=educationportal.mp.gov.in \
    -ext SAN=dns:educationportal.mp.gov.in,dns:shikshaportal.mp.gov.in,dns:images.example,dns:survey-service.example,dns:survey-portal.example \
    -validity 3650 -keystore $T/portal.p12 -storetype PKCS12 -storepass changeit -keypass changeit
  keytool -exportcert -alias portal -keystore $T/portal.p12 -storepass changeit -rfc -file $T/portal.pem
  keytool -importcert -noprompt -alias portal -file $T/portal.pem -keystore $T/trust.p12 -storetype PKCS12 -storepass changeit
fi
