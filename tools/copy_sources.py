#!/usr/bin/env python3
"""Copies src/main/java to the compiled source tree, less the files named in build/excludes.txt.
kotlin-maven-plugin has no excludes parameter, so both compilers read this copy.
excludes.txt: one path (relative to src/main/java) or glob a line; '#' starts a comment.
usage: copy_sources.py <basedir> <dest>"""
import fnmatch, os, shutil, sys

base, dest = sys.argv[1], sys.argv[2]
src = os.path.join(base, 'src', 'main', 'java')
patterns = []
with open(os.path.join(base, 'build', 'excludes.txt')) as f:
    for line in f:
        line = line.split('#', 1)[0].strip()
        if line:
            patterns.append(line)
exact = set(p for p in patterns if not any(c in p for c in '*?['))
globs = [p for p in patterns if p not in exact]
shutil.rmtree(dest, ignore_errors=True)
kept = left = 0
for dp, _, fs in os.walk(src):
    for f in fs:
        rel = os.path.relpath(os.path.join(dp, f), src).replace(os.sep, '/')
        if rel in exact or any(fnmatch.fnmatchcase(rel, g) for g in globs):
            left += 1
            continue
        os.makedirs(os.path.join(dest, os.path.dirname(rel)), exist_ok=True)
        shutil.copy2(os.path.join(dp, f), os.path.join(dest, rel))
        kept += 1
print('copy_sources: %d files in the build, %d left out' % (kept, left))
