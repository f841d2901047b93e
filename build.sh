#!/bin/sh -e
# Builds the app and runs its test under Robolectric.
npm ci
mkdir -p target/gen target/classes/com/android/tools; cd target
{ echo '<project><modelVersion>4.0.0</modelVersion><groupId>t</groupId><artifactId>t</artifactId><version>1</version><dependencies>'
printf '<dependency><groupId>%s</groupId><artifactId>%s</artifactId><version>%s</version><type>%s</type></dependency>' \
 androidx.appcompat appcompat 1.4.2 aar androidx.coordinatorlayout coordinatorlayout 1.2.0 aar androidx.webkit webkit 1.15.0 aar \
 org.apache.cordova framework 10.1.1 aar org.robolectric android-all 14-robolectric-10818077 jar org.robolectric robolectric 4.18.1 jar junit junit 4.13.2 jar
echo '</dependencies></project>'; } > pom.xml
mvn -q dependency:copy-dependencies -DoutputDirectory=lib
for a in lib/*.aar; do d=${a%.aar}; unzip -qo $a -d $d; mv $d/classes.jar $d.jar; done
sed -i 's/<id name=/<item type="id" name=/' $(grep -rl '<id name=' lib)
C=../node_modules/@capacitor/android/capacitor/src/main M=../src/main
aapt package -f -m --auto-add-overlay -M $M/AndroidManifest.xml $(printf ' -S %s' $M/res $C/res lib/*/res) -A $M/assets -A $C/assets \
 -I lib/android-all-*.jar -F app.ap_ -J gen --custom-package com.getcapacitor.android \
 --extra-packages $(sed -n 's/.*package="\([^"]*\)".*/\1/p' lib/*/AndroidManifest.xml | paste -sd:)
echo android_resource_apk=$PWD/app.ap_ > classes/com/android/tools/test_config.properties
CP=classes:$(echo lib/*.jar | tr ' ' :)
javac -d classes -cp $CP $(find $M/java $C/java gen ../src/test -name '*.java')
java -cp $CP org.junit.runner.JUnitCore com.telrerex.app.MainActivityTest
