#!/bin/sh
# Builds the MIDlet suite and opens it in MicroEmulator's window, with the stand-in picture site
# (stubs/PicSite.java) serving the folder given as the first argument (default: pictures).
set -e
cd "$(dirname "$0")"
PICS="${1:-pictures}"
PORT="${PORT:-18080}"
mvn -B -q package -DskipTests
mvn -B -q dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile=target/emulator.cp
mkdir -p "$HOME/.microemulator/filesystem/0:"
java stubs/PicSite.java "$PICS" "$PORT" &
SITE=$!
trap 'kill $SITE' EXIT
java -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort="$PORT" -cp "$(cat target/emulator.cp)" \
  org.microemu.app.Main --impl org.microemu.cldc.file.FileSystem target/gdz.jar
