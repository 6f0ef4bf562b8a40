#!/usr/bin/env bash
# Builds the app's classes into target/classes, the way Gradle's Android plugin would, from Maven Central's artifacts:
#  1. copies the aar libraries (scripts/aars.xml) and extracts their classes and res/;
#  2. compiles the resources with Debian's aapt, writing R for the app and every R package the code names;
#  3. compiles Kotlin (with kotlinx.android.synthetic) and Java (src/main/java and the library stand-ins in stubs/libs), leaving out the files in scripts/excluded-sources.txt;
#  4. writes the test_config.properties that hands the compiled resources to Robolectric.
# Then `mvn test` compiles and runs the tests against target/classes.
set -euo pipefail
cd "$(dirname "$0")/.."
T=$PWD/target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T"

if [ ! -f "$T/aar/.done" ]; then
  mvn -B -q -f scripts/aars.xml dependency:copy-dependencies -DoutputDirectory="$T/aar"
  touch "$T/aar/.done"
fi
if [ ! -f "$T/kotlinc/.done" ]; then
  mvn -B -q -f scripts/kotlinc.xml dependency:copy-dependencies -DoutputDirectory="$T/kotlinc"
  touch "$T/kotlinc/.done"
fi

# aar classes, merged into one jar (pom.xml puts it on the classpath), and their res/
if [ ! -f "$T/aar-libs.jar" ]; then
  rm -rf "$T/aar-x" "$T/aar-res"; mkdir -p "$T/aar-x/classes" "$T/aar-res"
  for aar in "$T"/aar/*.aar; do
    name=$(basename "$aar" .aar); d="$T/aar-x/$name"; mkdir -p "$d"
    unzip -q -o "$aar" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d "$T/aar-x/classes"
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$T/aar-x/classes"; done
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      mkdir -p "$T/aar-res/$name"; cp -r "$d/res" "$T/aar-res/$name/"
      grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2 > "$T/aar-res/$name/package"
    fi
  done
  (cd "$T/aar-x/classes" && jar cf "$T/aar-libs.jar" .)
fi

# the jar dependencies (compile scope, android-all included)
mvn -B -q dependency:build-classpath -Dmdep.outputFile="$T/cp.txt" -DincludeScope=compile >/dev/null
# kotlin-stdlib must stand before android-all, which carries an own, newer Kotlin
CP=$(tr ':' '\n' < "$T/cp.txt" | awk '/kotlin/{print; next} {rest = rest $0 "\n"} END {printf "%s", rest}' | paste -sd:)

# resources
rm -rf "$T/gen" && mkdir -p "$T/gen" "$T/test-config/com/android/tools"
RES_ARGS=(); PKGS="com.app.ooredoo:com.app.etisalat:com.app.etisalat.utils:com.app.security"
for d in "$T"/aar-res/*/; do RES_ARGS+=(-S "$d/res"); PKGS="$PKGS:$(cat "$d/package")"; done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${RES_ARGS[@]}" \
  -A src/main/assets -I "$FRAMEWORK" -J "$T/gen" -F "$T/resources.ap_" --extra-packages "$PKGS"
cat > "$T/test-config/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.renrinex
PROPS

# sources
find src/main/java $(ls -d stubs/libs 2>/dev/null) -name "*.kt" -o -name "*.java" | sort > "$T/all-sources.txt"
grep -v '^\s*\(#\|$\)' scripts/excluded-sources.txt | sed 's|^|src/main/java/|' | sort > "$T/excluded.txt" || true
comm -23 "$T/all-sources.txt" "$T/excluded.txt" > "$T/sources.txt"
find "$T/gen" -name R.java >> "$T/sources.txt"
grep '\.java$' "$T/sources.txt" > "$T/java-sources.txt"

rm -rf "$T/classes" && mkdir -p "$T/classes"
java -Xmx3g -cp "$T/kotlinc/*" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler \
  -no-stdlib -no-reflect -jvm-target 1.8 -module-name app_release -Xskip-metadata-version-check -Xnullability-annotations=@android.annotation:ignore -Xnullability-annotations=@androidx.annotation:ignore -Xnullability-annotations=@javax.annotation:ignore -nowarn \
  -Xplugin="$T/kotlinc/kotlin-android-extensions-1.7.22.jar" \
  -P "plugin:org.jetbrains.kotlin.android:package=com.renrinex,plugin:org.jetbrains.kotlin.android:variant=main;$PWD/src/main/res" \
  -classpath "$CP:$T/aar-libs.jar" -d "$T/classes" @"$T/sources.txt"
javac -nowarn -Xlint:-options -encoding UTF-8 -source 8 -target 8 -proc:none -d "$T/classes" \
  -cp "$T/classes:$CP:$T/aar-libs.jar" @"$T/java-sources.txt"
