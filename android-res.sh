#!/usr/bin/env bash
# Android resources without Gradle: unpacks the AARs Maven resolved (target/aars.txt, target/test-aars.txt),
# puts their classes on the class paths, runs Debian's aapt 1 once over the app's and the AARs' res, writes R for
# the app and for every AAR package (same ids), and Robolectric's test_config.properties.
set -euo pipefail
base=$(cd "$(dirname "$0")" && pwd)
t=$base/target
fw=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$t/classes" "$t/test-aar-classes" "$t/test-classes/com/android/tools" "$t/generated-sources/r" "$t/aars"

list() { tr ':' '\n' < "$1" | grep -v '^$' || true; }

stamp=$( { cat "$t/aars.txt" "$t/test-aars.txt"; find "$base/src/main/res" "$base/src/main/AndroidManifest.xml" "$base/android-res.sh" -type f -printf '%p %s %T@\n' | sort; } | md5sum | cut -d' ' -f1)
if [ -f "$t/res.stamp" ] && [ "$(cat "$t/res.stamp")" = "$stamp" ] && [ -f "$t/resources.ap_" ] && [ -d "$t/classes/androidx" ]; then
  exit 0
fi

# a few aapt-2-only forms in AAR res, rewritten to what aapt 1 reads (same meaning)
normalise_res() {
  local res=$1
  [ -d "$res" ] || return 0
  find "$res" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"[[:space:]]*/>#<attr name="\1"/>#g' \
    -e 's#<attr name="(android:[^"]*)" format="[^"]*"[[:space:]]*/>#<attr name="\1"/>#g' {} +
  find "$res" -path '*/layout*' -name '*.xml' -exec sed -i -E 's#"@id/#"@+id/#g' {} +
}

unpack() { # $1 aar, $2 classes dir
  local aar=$1 dest=$2 name
  name=$(basename "$aar" .aar)
  local d=$t/aars/$name
  rm -rf "$d"; mkdir -p "$d"
  unzip -q -o "$aar" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d "$dest" -x 'META-INF/*'
  if [ -d "$d/libs" ]; then for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$dest" -x 'META-INF/*'; done; fi
  normalise_res "$d/res"
  echo "$d"
}

main_dirs=()
while read -r aar; do main_dirs+=("$(unpack "$aar" "$t/classes")"); done < <(list "$t/aars.txt")
while read -r aar; do unpack "$aar" "$t/test-aar-classes" >/dev/null; done < <(list "$t/test-aars.txt")
[ -f "$t/jetified/glide.jar" ] && unzip -q -o "$t/jetified/glide.jar" -d "$t/classes" -x 'META-INF/*'

args=(-S "$base/src/main/res")
assets=()
for d in "${main_dirs[@]}"; do
  [ -d "$d/res" ] && args+=(-S "$d/res")
  [ -d "$d/assets" ] && assets+=(-A "$d/assets")
done
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets" "${assets[@]}")

rm -rf "$t/generated-sources/r"; mkdir -p "$t/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -I "$fw" "${args[@]}" "${assets[@]}" \
  -J "$t/generated-sources/r" --output-text-symbols "$t" -F "$t/resources.ap_"

# R for every AAR package, its symbols valued from the app's table
python3 - "$t" "${main_dirs[@]}" <<'PY'
import os, re, sys
t, dirs = sys.argv[1], sys.argv[2:]
table = {}
for line in open(os.path.join(t, 'R.txt')):
    kind, typ, name, value = line.rstrip('\n').split(' ', 3)
    table[(typ, name)] = (kind, value)
pkgs = {}
for d in dirs:
    rtxt, man = os.path.join(d, 'R.txt'), os.path.join(d, 'AndroidManifest.xml')
    if not (os.path.exists(rtxt) and os.path.exists(man)):
        continue
    pkg = re.search(r'package="([^"]+)"', open(man, encoding='utf-8').read()).group(1)
    syms = pkgs.setdefault(pkg, set())
    for line in open(rtxt):
        parts = line.split(' ', 3)
        if len(parts) == 4 and (parts[1], parts[2]) in table:
            syms.add((parts[1], parts[2]))
app = re.search(r'package="([^"]+)"', open(os.environ.get('MANIFEST', os.path.join(t, '..', 'src/main/AndroidManifest.xml')), encoding='utf-8').read()).group(1)
for pkg, syms in pkgs.items():
    if pkg == app:
        continue
    out = ['package %s;' % pkg, 'public final class R {']
    for typ in sorted({s[0] for s in syms}):
        out.append('  public static final class %s {' % typ)
        for (ty, name) in sorted(s for s in syms if s[0] == typ):
            kind, value = table[(ty, name)]
            out.append('    public static %s %s = %s;' % (kind, name, value))
        out.append('  }')
    out.append('}')
    p = os.path.join(t, 'generated-sources', 'r', *pkg.split('.'))
    os.makedirs(p, exist_ok=True)
    open(os.path.join(p, 'R.java'), 'w').write('\n'.join(out) + '\n')
PY

cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=com.weltebex.souzanweb
PROPS
echo "$stamp" > "$t/res.stamp"
