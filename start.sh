#!/usr/bin/env bash
# Builds the mod and starts it in the stand-in game, in run/; then type lines at it (see the README).
set -euo pipefail
cd "$(dirname "$0")"
mvn -B -q -DskipTests package org.apache.maven.plugins:maven-dependency-plugin:3.8.1:build-classpath -Dmdep.outputFile="$PWD/mod/target/classpath.txt" </dev/null
mkdir -p run && cd run
exec java -javaagent:../stubs/target/stubs-1.0.0.jar -cp "../mod/target/classes:$(cat ../mod/target/classpath.txt)" \
  net.minecraft.client.main.Main fr.lorravex.cobbledollars.forge.CobbleDollarsForge
