"""Copies each main AAR's res/ to OUT/NNN-name/ and rewrites what aapt 1 cannot read:
macros, <id> tags, format= on android: attrs in styleables, fraction dimens, forward @id refs."""
import os, re, shutil, sys
xdir, aardir, out = sys.argv[1:4]
names = sorted(os.path.basename(f)[:-4] for f in os.listdir(aardir) if f.endswith('.aar'))
shutil.rmtree(out, ignore_errors=True)
macros = {}
for n in names:
    vd = os.path.join(xdir, n, 'res', 'values')
    if os.path.isdir(vd):
        for f in os.listdir(vd):
            for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', open(os.path.join(vd, f), encoding='utf-8').read()):
                macros[m.group(1)] = m.group(2).strip()
for i, n in enumerate(names):
    src = os.path.join(xdir, n, 'res')
    if not os.path.isdir(src) or not os.listdir(src):
        continue
    dst = os.path.join(out, '%03d-%s' % (i, n))
    for root, _, files in os.walk(src):
        rel = os.path.relpath(root, src)
        os.makedirs(os.path.join(dst, rel), exist_ok=True)
        for f in files:
            s, d = os.path.join(root, f), os.path.join(dst, rel, f)
            if not f.endswith('.xml'):
                shutil.copy(s, d); continue
            t = open(s, encoding='utf-8').read()
            t = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), t)
            if rel.split(os.sep)[0].startswith('values'):
                t = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', t)
                t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', t)
                t = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', t)
                t = re.sub(r'<attr\b[^>]*name="android:[^"]+"[^>]*>', lambda m: re.sub(r'\s+format="[^"]*"', '', m.group(0)), t)
                t = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item type="dimen" name="\1">\2</item>', t)
            else:
                t = t.replace('"@id/', '"@+id/')
            open(d, 'w', encoding='utf-8').write(t)
