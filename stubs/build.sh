#!/bin/sh
# Builds the stand-in (stubs/) into target/stubs: its Java classes against target/classes, its seed
# settings, and the JNI shim, installed under each library name that SajsServer loads.
# Argument: the JDK's home, for jni.h.
set -e
T=target/stubs
mkdir -p $T
javac -nowarn -encoding UTF-8 -cp target/classes -d $T stubs/java/*.java
cp stubs/seed.properties $T/
awk -f stubs/shim.awk target/headers/*.h > $T/natives.c
STANDINS=$(cd stubs/java && ls StandIn*.java | sed 's/\(.*\)\.java/"\1",/' | tr -d '\n')
gcc -shared -fPIC -O -I"$1/include" -I"$1/include/linux" -DSTANDINS="$STANDINS" -o $T/libFRNNSALI.so $T/natives.c
for n in FRNNSALO FRNNSAUG FRNNSAFR FRNNSASM FRNNSAWK FRNNSADF IMLINDEX IMLUTIL; do
    ln -f $T/libFRNNSALI.so $T/lib$n.so
done
