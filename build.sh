set -e
mvn -q test-compile
cp -r src/main/res target/
awk -F '[ =;]+' 'BEGIN { print "<resources>" } END { print "</resources>" }
/final class/ { type = $6 }
/static int/ { sub(/Base_/, "Base.", $5); sub(/Theme_/, "Theme.", $5)
  if (type == "id") print "<item type=\"id\" name=\"" $5 "\"/>"
  print "<public type=\"" type "\" name=\"" $5 "\" id=\"" $6 "\"/>" }' \
  src/main/java/com/renrania/books100197/R.java > target/res/values/public.xml
m=$HOME/.m2/repository
aapt package -f -M src/main/AndroidManifest.xml -S target/res -F target/app.ap_ -I $m/org/robolectric/android-all/14-*/*.jar
unzip -qo $m/androidx/test/monitor/1.8.0/*.aar classes.jar -d target
unzip -qo target/classes.jar -d target/test-classes
mvn test
