# Builds the app into target/ and runs its Robolectric test.
set -e
npm ci
mvn -q dependency:copy-dependencies -DoutputDirectory=target/dep
c=node_modules/@capacitor/android/capacitor/src/main
r="-S src/main/res -S $c/res"
p=
j=$(echo target/dep/*.jar | tr ' ' :)
for a in target/dep/*.aar; do
d=${a%.aar}
unzip -qo $a -d $d
[ -d $d/res ] && r="$r -S $d/res"
[ -f $d/classes.jar ] && j=$j:$d/classes.jar
p=$p:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
sed -i 's/<id /<item type="id" /' target/dep/*/res/values/values.xml
mkdir -p target/gen target/classes
aapt package -m -f --auto-add-overlay -M src/main/AndroidManifest.xml -I target/dep/android-all-*.jar $r -A src/main/assets -A $c/assets -F target/app.apk -J target/gen --custom-package com.getcapacitor.android --extra-packages ${p#:}
javac -nowarn -d target/classes -cp $j $(find src $c/java target/gen -name '*.java')
java -cp target/classes:src/test/resources:$j org.junit.runner.JUnitCore ir.fenroto.taskmanager.MainActivityTest
