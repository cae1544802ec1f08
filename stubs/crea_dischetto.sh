#!/bin/sh
# Stand-in for the key disk that the telematic service gives a user. Makes a test user's disk
# (UTENTE.KS, JKS: keys "firma" and "cifra" of RSSMRA85T10A562S, sede 000, and the recipient's
# certificate "destinatario"), the user's iscrizio.att and user.cfg in root/documenti/ricezione,
# and the recipient's key pair, kept apart in stubs/destinatario, to open the .ccf files with
# stubs/apri_ccf.sh.
# Use: stubs/crea_dischetto.sh PASSWORD [CARTELLA]  (PASSWORD of at least 8 characters; CARTELLA,
# the disk, by default root/chiave, the floppyJava folder of root/prog/opzioni.properties)
set -e
R=$(cd "$(dirname "$0")/.." && pwd)
PW=$1 DISCO=${2:-$R/root/chiave} DEST=$R/stubs/destinatario RIC=$R/root/documenti/ricezione
CF=RSSMRA85T10A562S
[ ${#PW} -ge 8 ] || { echo "Uso: $0 PASSWORD(almeno 8 caratteri) [CARTELLA]" >&2; exit 1; }
TMP=$(mktemp -d)
mkdir -p "$DISCO" "$DEST" "$RIC"
rm -f "$DISCO/UTENTE.KS" "$DEST/destinatario.p12"
k() { keytool -noprompt -storepass "$PW" "$@" 2>/dev/null; }
nuova() { k -genkeypair -keypass "$PW" -keyalg RSA -keysize 2048 "$@"; }
nuova -keystore "$DEST/destinatario.p12" -alias destinatario -validity 3650 -dname "CN=Destinatario Test, O=Ente Ricevente Test, C=IT"
k -exportcert -keystore "$DEST/destinatario.p12" -alias destinatario -file "$DEST/destinatario.cer"
for a in firma cifra; do
	nuova -keystore "$DISCO/UTENTE.KS" -storetype JKS -alias $a -validity 1095 -dname "CN=$CF-000, OU=$a, O=Utente Test, C=IT"
done
k -importcert -keystore "$DISCO/UTENTE.KS" -storetype JKS -alias destinatario -file "$DEST/destinatario.cer"
nuova -keystore "$TMP/att.p12" -alias att -validity 1095 -dname "CN=$CF, O=Utente Test, C=IT"
k -exportcert -keystore "$TMP/att.p12" -alias att -file "$RIC/iscrizio.att"
printf '%s 000\r\n' $CF > "$RIC/user.cfg"
rm -rf "$TMP"
echo "Supporto: $DISCO/UTENTE.KS  Destinatario: $DEST/destinatario.p12"
