#!/usr/bin/env python3
"""Writes values/public.xml (and the ids.xml items aapt1 needs for id pins) so that aapt hands out
the numbers the code's id tables hold, for every resource that exists (aapt1 refuses a pin for a
resource it does not have). The existing resources come from the R.txt of a first aapt pass.
usage: pins.py <src/main/java> <R.txt> <out res dir>"""
import os, re, sys

TABLES = ['app/res/LayoutIds.java', 'app/res/ViewIds.java', 'app/res/Drawable2.java', 'app/res/Dimen.java',
          'app/resources/Dimens.java', 'app/resources/DrawableIds.java', 'app/resources/LayoutIds.java',
          'app/resources2/LayoutIds.java', 'app/resources2/DrawableResources.java', 'app/resources2/AnimRes.java',
          'app/resources2/IntegerRes.java', 'app/resources2/XmlIds.java']
# anim (0x01) stays unpinned: aapt1 must give type 1 to attr
TYPES = {0x07: 'dimen', 0x08: 'drawable', 0x0a: 'id', 0x0c: 'integer', 0x0e: 'layout', 0x17: 'xml'}
src, rtxt, out = sys.argv[1:4]
pins = {}
for t in TABLES:
    text = open(os.path.join(src, t), encoding='utf-8').read()
    for name, value in re.findall(r'\b(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d{9,10})\s*;', text):
        v = int(value, 0)
        kind = TYPES.get((v >> 16) & 0xff)
        if kind:
            pins[(kind, name)] = v
existing = set()
for line in open(rtxt):
    p = line.split()
    if len(p) == 4 and p[0] == 'int':
        existing.add((p[1], p[2]))
taken = {}
os.makedirs(os.path.join(out, 'values'), exist_ok=True)
with open(os.path.join(out, 'values', 'public.xml'), 'w') as pub, open(os.path.join(out, 'values', 'ids.xml'), 'w') as ids:
    pub.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
    ids.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
    for (kind, name), v in sorted(pins.items(), key=lambda e: e[1]):
        if (kind, name) not in existing or v in taken:
            continue
        taken[v] = name
        pub.write('    <public type="%s" name="%s" id="0x%08x" />\n' % (kind, name, v))
        if kind == 'id':
            ids.write('    <item type="id" name="%s" />\n' % name)
    pub.write('</resources>\n')
    ids.write('</resources>\n')
print('pins: %d of %d table ids pinned' % (len(taken), len(pins)))
