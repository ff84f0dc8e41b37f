#!/bin/sh
# Starts the backend replacement (stubs/backend: a stand-in for the app's server and its map
# search, not the real server) and a mosquitto broker, both on 127.0.0.1, for trying the app from
# the shell. It prints the api.url, map.url, mqtt.host and mqtt.port to give the app, and the
# /stub/ calls that play the driver's side. Ctrl-C stops both.
# Usage: stubs/run-servers.sh [http port] [mqtt port]   (0 or nothing: a free port)
# SKIP_BUILD=1 reuses the classes of the last `mvn test-compile`.
set -e
cd "$(dirname "$0")/.."
if [ -z "$SKIP_BUILD" ] || [ ! -f target/test-classpath.txt ]; then
    mvn -q test-compile
fi
exec java -cp "target/test-classes:target/classes:$(cat target/test-classpath.txt)" \
    stubs.backend.BackendServer "${1:-0}" "${2:-0}"
