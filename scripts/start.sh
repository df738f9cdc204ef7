#!/usr/bin/env bash
# Start command: builds the app, starts the TV device stand-in on free ports of 127.0.0.1 (it prints
# each request it gets), runs the app under Robolectric against it (StartApp: launcher, splash,
# control and connect screens, printing what each shows) and stops the stand-in at the end.
# Extra arguments go to Maven (e.g. -o).
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -B -q "$@" test-compile
log=$(mktemp)
java -cp target/classes standin.TvStandIn 0 0 > >(tee "$log") 2>&1 &
standin=$!
trap 'kill $standin 2>/dev/null; rm -f "$log"' EXIT
until address=$(grep -o 'app.discovery.address=[0-9.:]*' "$log"); do
  sleep 0.2; kill -0 $standin
done
mvn -B -q "$@" surefire:test -Dtest=StartApp -D"$address"
