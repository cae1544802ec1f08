#!/usr/bin/env bash
# Avvia il programma: compila quando serve, mette i sostituti dove il programma li cerca
# (root/prog/exe/macro, la classe di gestione della fornitura sotto root/prog) e apre la
# finestra principale Schermo1 con cartella di lavoro root/prog.
set -euo pipefail
cd "$(dirname "$0")"
cp_file=target/classpath.txt
if [ ! -f "$cp_file" ] || [ -n "$(find pom.xml src/main stubs -newer "$cp_file" -print -quit)" ]; then
  mvn -B -q -DskipTests test-compile dependency:build-classpath -Dmdep.outputFile="$cp_file" -Dmdep.includeScope=runtime
fi
mkdir -p root/prog/exe
cp stubs/macro root/prog/exe/macro
chmod +x root/prog/exe/macro
cp target/test-classes/GestoreFornitura.class root/prog/
cd root/prog
exec java -Dfile.encoding=ISO-8859-1 -cp "../../target/classes:$(cat ../../$cp_file)" talvalix.V9TJU000.utility.Schermo1
