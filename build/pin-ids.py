#!/usr/bin/env python3
"""Writes src/main/res/values/public.xml: every resource of src/main/res whose name the code's own
id classes (LayoutIds, ViewIds, ColorRes, ...) hard-code gets pinned at that number, and each
pinned view id is declared in values/ids.xml. Run from the project's root after adding resources."""
import os, re, collections

SRC, RES = 'src/main/java', 'src/main/res'
# anim (0x01) is left out: aapt v1 keeps type 1 for attr, so anims take the ids aapt gives them
TYPES = {0x06: 'color', 0x08: 'drawable', 0x0a: 'id', 0x0d: 'layout', 0x0e: 'menu', 0x0f: 'mipmap'}
pat = re.compile(r'\b([A-Za-z_][A-Za-z0-9_]*)\s*=\s*(21[0-9]{8}|0x7[fF][0-9a-fA-F]{6})\s*;')
known = collections.defaultdict(dict)
for d, _, fs in os.walk(SRC):
    for f in fs:
        if f.endswith('.java'):
            for n, v in pat.findall(open(os.path.join(d, f), encoding='utf-8').read()):
                v = int(v, 0)
                if v >> 24 == 0x7f and (v >> 16) & 0xff in TYPES:
                    known[TYPES[(v >> 16) & 0xff]][n] = v

have = collections.defaultdict(set)
for d, _, fs in os.walk(RES):
    kind = os.path.basename(d).split('-')[0]
    for f in fs:
        path = os.path.join(d, f)
        if kind == 'values':
            text = open(path, encoding='utf-8').read()
            for t, n in re.findall(r'<(color|item type="id")\s+name="([^"]+)"', text):
                have['color' if t == 'color' else 'id'].add(n)
        else:
            have[kind].add(f.split('.')[0])
            if f.endswith('.xml'):
                have['id'].update(re.findall(r'@\+id/([A-Za-z0-9_]+)', open(path, encoding='utf-8').read()))

pins = sorted((known[t][n], t, n) for t in have for n in have[t] if n in known[t])
with open(os.path.join(RES, 'values', 'public.xml'), 'w', encoding='utf-8') as out:
    out.write('<?xml version="1.0" encoding="utf-8"?>\n<!-- Written by build/pin-ids.py: the numbers the code hard-codes. -->\n<resources>\n')
    for v, t, n in pins:
        out.write('    <public type="%s" name="%s" id="0x%08x" />\n' % (t, n, v))
    out.write('</resources>\n')
with open(os.path.join(RES, 'values', 'ids.xml'), 'w', encoding='utf-8') as out:
    out.write('<?xml version="1.0" encoding="utf-8"?>\n<!-- Written by build/pin-ids.py: aapt reads public.xml before the layouts\' @+id. -->\n<resources>\n')
    for v, t, n in pins:
        if t == 'id':
            out.write('    <item type="id" name="%s" />\n' % n)
    out.write('</resources>\n')
print('%d pinned' % len(pins))
