#!/usr/bin/env bash
# The README's start command, after `bash scripts/build.sh`: starts the back-end stand-in on this machine, points the
# app at it (norvalia.api) and launches the app's launcher under Robolectric, its host, following the screens the app
# opens itself. It prints each screen's visible texts and writes a PNG of its window to the folder given
# (default target/start), and stops at the first screen that waits for the user.
set -euo pipefail
cd "$(dirname "$0")/.."
out=$(realpath -m "${1:-target/start}")
mvn -B -q test -Dtest=StartApp -Dnorvalia.start.out="$out"
echo "Screens written to $out"
