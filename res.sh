#!/bin/sh
# Packs src/main/res at R.java's ids into target/resources.ap_; $1: android-all jar, $2: androidx.test monitor AAR.
set -e
rm -rf target/res && mkdir -p target && cp -r src/main/res target/res
awk 'BEGIN{print "<resources>"} /static final class/{t=$5} /static int/{n=$4; if(t=="style")gsub("_",".",n)
  printf "<public type=\"%s\" name=\"%s\" id=\"0x%x\"/>\n",t,n,$6} END{print "</resources>"}' \
  src/main/java/ru/valrilix/installer/R.java > target/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S target/res -I "$1" -F target/resources.ap_
unzip -o -q -d target "$2" classes.jar
