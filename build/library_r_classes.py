"""Writes R.java for each AAR package with a non-empty R.txt: its symbols, with the app's final ids."""
import os, re, sys, zipfile
rtxt, xdir, aardir, out = sys.argv[1:5]
app = {}
for line in open(rtxt):
    p = line.rstrip('\n').split(' ', 3)
    if len(p) == 4:
        app[(p[1], p[2])] = (p[0], p[3])
done = set()
for f in sorted(os.listdir(aardir)):
    if not f.endswith('.aar'):
        continue
    d = os.path.join(xdir, f[:-4])
    rt = os.path.join(d, 'R.txt')
    if not os.path.exists(rt) or os.path.getsize(rt) == 0:
        continue
    m = re.search(r'package="([^"]+)"', open(os.path.join(d, 'AndroidManifest.xml'), encoding='utf-8').read())
    pkg = m.group(1)
    if pkg in done or pkg == 'com.ralvato.phr.mphr':
        continue
    done.add(pkg)
    types = {}
    for line in open(rt):
        p = line.rstrip('\n').split(' ', 3)
        if len(p) == 4 and (p[1], p[2]) in app:
            types.setdefault(p[1], {})[p[2]] = app[(p[1], p[2])]
    body = []
    for t in sorted(types):
        body.append('  public static final class %s {' % t)
        for name, (kind, val) in sorted(types[t].items()):
            if kind == 'int[]':
                body.append('    public static final int[] %s = %s;' % (name, val))
            else:
                body.append('    public static final int %s = %s;' % (name, val))
        body.append('  }')
    pd = os.path.join(out, *pkg.split('.'))
    os.makedirs(pd, exist_ok=True)
    open(os.path.join(pd, 'R.java'), 'w').write('package %s;\n\npublic final class R {\n%s\n}\n' % (pkg, '\n'.join(body)))
