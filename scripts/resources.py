#!/usr/bin/env python3
"""Compiles the app's resources for Robolectric, run by Maven in generate-sources.

1. Unpacks each AAR that Maven copied to target/aars: its classes go to target/classes, its res is
   made readable for aapt v1 (ids declared as items, no format on redeclared android: attrs, forward
   @id references turned into @+id).
2. Declares every id of the app's layouts and menus and pins each defined app resource that R.java
   names to R.java's id (a generated public.xml), then runs aapt into target/resources.ap_.
3. Writes each library package's R class with the final ids, and the test_config.properties through
   which Robolectric finds the manifest and the resource table.
"""
import glob
import os
import re
import shutil
import subprocess
import xml.etree.ElementTree as ET
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, "target")
RES = os.path.join(ROOT, "src", "main", "res")
MANIFEST = os.path.join(ROOT, "src", "main", "AndroidManifest.xml")
R_JAVA = os.path.join(ROOT, "src", "main", "java", "com", "calsano", "outdoorsec", "R.java")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
PACKAGE = "com.calsano.outdoorsec"


def read(path):
    with open(path, encoding="utf-8") as f:
        return f.read()


def write(path, text):
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, "w", encoding="utf-8") as f:
        f.write(text)


def fix_library_res(res):
    for path in glob.glob(os.path.join(res, "*", "*.xml")):
        text = read(path)
        if os.path.basename(os.path.dirname(path)).startswith("values"):
            fixed = re.sub(r'<id name="([^"]+)"\s*(/>|>\s*</id>)', r'<item type="id" name="\1"/>', text)
            fixed = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', fixed)
            fixed = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"', r'<attr name="\1"', fixed)
        else:
            fixed = text.replace('"@id/', '"@+id/')
        if fixed != text:
            write(path, fixed)


def unpack_aars():
    """Returns (package, res dir or None, R.txt path or None) for each AAR."""
    libs = []
    classes = os.path.join(TARGET, "classes")
    for aar in sorted(glob.glob(os.path.join(TARGET, "aars", "*.aar"))):
        out = os.path.join(TARGET, "aar", os.path.basename(aar)[:-4])
        if not os.path.isdir(out):
            with zipfile.ZipFile(aar) as z:
                z.extractall(out)
            for jar in [os.path.join(out, "classes.jar")] + glob.glob(os.path.join(out, "libs", "*.jar")):
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        z.extractall(classes, [n for n in z.namelist() if not n.startswith("META-INF/versions")
                                               and n != "module-info.class"])
            if os.path.isdir(os.path.join(out, "res")):
                fix_library_res(os.path.join(out, "res"))
        package = re.search(r'package="([^"]+)"', read(os.path.join(out, "AndroidManifest.xml"))).group(1)
        res = os.path.join(out, "res")
        rtxt = os.path.join(out, "R.txt")
        libs.append((package, res if os.path.isdir(res) else None, rtxt if os.path.exists(rtxt) else None))
    return libs


def r_java_ids():
    ids, kind = {}, None
    for line in read(R_JAVA).splitlines():
        m = re.search(r"class (\w+)", line)
        if m:
            kind = m.group(1)
            continue
        m = re.search(r"int (\w+) = (\d+);", line)
        if m:
            ids[(kind, m.group(1))] = int(m.group(2))
    return ids


def app_resources():
    """The (type, name) pairs that src/main/res defines, and the ids that its layouts and menus use."""
    defined, ids = set(), set()
    for path in glob.glob(os.path.join(RES, "*", "*")):
        folder = os.path.basename(os.path.dirname(path))
        kind = folder.split("-")[0]
        if kind == "values":
            for el in ET.parse(path).getroot():
                tag = {"string-array": "array", "integer-array": "array", "item": el.get("type")}.get(el.tag, el.tag)
                if tag != "declare-styleable":
                    defined.add((tag, el.get("name")))
        else:
            defined.add((kind, os.path.basename(path).split(".")[0]))
            if path.endswith(".xml"):
                ids.update(re.findall(r"@\+?id/(\w+)", read(path)))
    defined.update(("id", i) for i in ids)
    return defined, ids


def main():
    libs = unpack_aars()
    defined, ids = app_resources()
    pinned = r_java_ids()
    gen = os.path.join(TARGET, "generated-res")
    shutil.rmtree(gen, ignore_errors=True)
    write(os.path.join(gen, "values", "ids.xml"), "<resources>\n%s</resources>\n" % "".join(
        '    <item type="id" name="%s"/>\n' % i for i in sorted(ids)))
    public = ['    <public type="%s" name="%s" id="0x%08x"/>\n' % (t, n, pinned[(t, n.replace(".", "_"))])
              for t, n in sorted(defined) if (t, n.replace(".", "_")) in pinned]
    write(os.path.join(gen, "values", "public.xml"), "<resources>\n%s</resources>\n" % "".join(public))

    symbols = os.path.join(TARGET, "symbols")
    os.makedirs(symbols, exist_ok=True)
    cmd = ["aapt", "package", "-f", "--auto-add-overlay", "-M", MANIFEST, "-I", FRAMEWORK,
           "-S", gen, "-S", RES]
    for _, res, _ in libs:
        if res:
            cmd += ["-S", res]
    cmd += ["-F", os.path.join(TARGET, "resources.ap_"), "-J", symbols, "--output-text-symbols", symbols]
    subprocess.run(cmd, check=True)

    final = {}
    for line in read(os.path.join(symbols, "R.txt")).splitlines():
        java_type, kind, name, value = line.split(" ", 3)
        final[(kind, name)] = (java_type, value)
    by_package = {}
    for package, _, rtxt in libs:
        if rtxt:
            for line in read(rtxt).splitlines():
                parts = line.split(" ", 3)
                if len(parts) == 4 and (parts[1], parts[2]) in final:
                    by_package.setdefault(package, set()).add((parts[1], parts[2]))
    out = os.path.join(TARGET, "generated-sources", "r")
    shutil.rmtree(out, ignore_errors=True)
    for package, entries in by_package.items():
        body = []
        for kind in sorted({k for k, _ in entries}):
            body.append("  public static final class %s {\n" % kind)
            for k, name in sorted(entries):
                if k == kind:
                    java_type, value = final[(k, name)]
                    body.append("    public static %s %s = %s;\n" % (java_type, name, value))
            body.append("  }\n")
        write(os.path.join(out, *package.split("."), "R.java"),
              "package %s;\n\npublic final class R {\n%s}\n" % (package, "".join(body)))

    write(os.path.join(TARGET, "test-classes", "com", "android", "tools", "test_config.properties"),
          "android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n"
          % (MANIFEST, os.path.join(TARGET, "resources.ap_"), PACKAGE))


if __name__ == "__main__":
    main()
