#!/bin/bash
# Run by Maven in generate-sources: unpacks the AARs that it copied into target/aar, puts their
# classes on the class path (target/classes), and links the app's resources with theirs against
# the framework-res.apk given as $1: target/resources.ap_ for Robolectric, and the AARs' R
# classes in target/generated-sources/r (the app's and cardview's R are checked in).
set -e
T=target
rm -rf $T/aar-x $T/generated-sources/r
mkdir -p $T/aar-x $T/classes $T/generated-sources/r
res=() packages=()
for aar in $T/aar/*.aar; do
    d=$T/aar-x/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $T/classes
    [ -d "$d/res" ] || continue
    res+=(-S "$d/res")
    package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ "$package" = androidx.cardview ] || packages+=("$package")
    # aapt v1 knows no <id/> and no format on an android: attr in a styleable; and a layout may
    # name @id/x before any @+id/x, so every id of R.txt is declared in values first.
    values=$d/res/values/values.xml
    [ -f "$values" ] && sed -i -e 's#<id name="\([^"]*\)"/>##g' \
        -e 's#<attr format="[^"]*" name="\(android:[^"]*\)"/>#<attr name="\1"/>#g' "$values"
    mkdir -p "$d/res/values"
    { echo '<resources>'; sed -n 's#^int id \([^ ]*\) .*#<item type="id" name="\1"/>#p' "$d/R.txt"
      echo '</resources>'; } > "$d/res/values/aar_ids.xml"
done
# android:dataExtractionRules came with API 31, after framework-res.apk's API 29: aapt links a
# copy of the manifest without it, and Robolectric reads the manifest itself.
sed '/android:dataExtractionRules/d' src/main/AndroidManifest.xml > $T/AndroidManifest.xml
extra=$(printf '%s\n' "${packages[@]:1}" | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay -M $T/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I "$1" -F $T/resources.ap_ -J $T/generated-sources/r \
    --custom-package "${packages[0]}" --extra-packages "$extra"
