#!/bin/sh -e
command -v aapt || { apt-get update; apt-get install -y aapt; }
mvn -q dependency:copy-dependencies
cd target
cp -r ../src/main/res .
unzip -oq dependency/monitor-*.aar classes.jar
unzip -oq classes.jar -d test-classes
awk '/class .* \{/{t=$5}/ int /{sub(";","");print "<public type=\""t"\" name=\""$4"\" id=\""$6"\"/>"}BEGIN{print "<resources>"}END{print "</resources>"}' ../src/main/java/com/ralnerex/science15015/R.java >res/values/public.xml
aapt p -f -M ../src/main/AndroidManifest.xml -S res -I dependency/android-all-*.jar -F app.ap_
cd ..
mvn -q test
