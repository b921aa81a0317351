#!/bin/sh -e
# Builds Capacitor and the resource APK, then runs the tests.
mvn -q dependency:copy-dependencies -DoutputDirectory=target/deps
cd target
tar xzf $(npm pack -q @capacitor/android@6.2.1)
c=package/capacitor/src/main
set -- -S $c/res
for a in deps/*.aar; do
  d=${a%.aar}; unzip -qo $a -d $d; unzip -qo $d/classes.jar -d classes
  [ -d $d/res ] && set -- "$@" -S $d/res
  p=$p:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
sed -i 's/<id /<item type="id" /' deps/*/res/values/values.xml
mkdir -p gen
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml "$@" -A ../src/main/assets -A $c/assets \
  -I deps/android-all*.jar --custom-package com.getcapacitor.android --extra-packages ${p#:} -F app.apk -J gen
javac -d classes -cp "classes:deps/*" $(find $c/java gen -name '*.java')
cd ..
mvn -ntp test -Dmaven.compiler.source=17 -Dmaven.compiler.target=17
