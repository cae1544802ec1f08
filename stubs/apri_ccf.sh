#!/bin/sh
# Stand-in for the telematic service opening a .ccf with the recipient's key (see ApriCcf.java).
# Use: stubs/apri_ccf.sh FILE.ccf PASSWORD [DESTINATARIO.p12]
# (by default the stubs/destinatario/destinatario.p12 made by crea_dischetto.sh)
S=$(cd "$(dirname "$0")" && pwd)
CP=$(ls "$HOME"/.m2/repository/org/bouncycastle/*/1.87/*-1.87.jar | tr '\n' :)
exec java -cp "$CP" "$S/ApriCcf.java" "$1" "$2" "${3:-$S/destinatario/destinatario.p12}"
