# Links the resources with Debian's aapt2, checks every name and id against R.java, compiles R.java.
set -e
r=com/QuareDor/PacuJalurGame/R.java
rm -rf target
mkdir -p target/classes
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -o target/PacuJalurGame.apk --manifest src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk --java target/gen target/res.zip
ids() {
    awk '/ class /{t=$0; sub(/.* class /, "", t); sub(/ .*/, "", t)}
        / int /{i=$0; sub(/.* int /, "", i); gsub(/[ ;]/, "", i); print t "." i}' "$1" | sort
}
ids src/main/java/$r >target/expected
ids target/gen/$r >target/made
diff target/expected target/made || { echo "ids differ from R.java"; exit 1; }
javac -d target/classes src/main/java/$r
echo "$(wc -l <target/expected) passed, 0 failed"
