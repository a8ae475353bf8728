#!/usr/bin/env python3
"""Developer tool: finds the largest set of src/main/java files that compiles together.

Runs javac over every Java file, drops the files that report errors, and repeats until the rest
compiles. Prints the dropped files (relative to src/main/java), which is the exclude list of the pom.
--write-readme rewrites the README's left-out list (its last part, after the marker line). The list is also
the table of reasons: a row whose reason a person wrote (what the file is, why it stays out) is kept as long
as the file is still dropped; a file without one gets javac's first error, marked "javac:", until someone
writes its reason; a file that compiles now drops out of the list.
Usage: python3 tools/compile-set.py [--write-pom] [--write-readme]   (after `mvn initialize` has made R and the AAR classes)
"""
import os, re, shutil, subprocess, sys, time
root = 'src/main/java'
cp = subprocess.run(['mvn', '-q', '-B', 'dependency:build-classpath', '-Dmdep.outputFile=/dev/stdout',
                     '-Dmdep.includeScope=compile'], capture_output=True, text=True).stdout.strip()
cp = re.sub(r'\x1b\[[0-9;]*m', '', cp)
cp = ':'.join(p for p in cp.split(':') if not p.endswith('.aar')) + ':target/aar-classes:target/kotlin-classes'
# The Kotlin files compile first (they read the Java sources); their classes are the ones it writes now.
start = time.time()
subprocess.run(['mvn', '-q', '-B', 'kotlin:compile@compile'], check=True, stdout=subprocess.DEVNULL)
shutil.rmtree('target/kotlin-classes', ignore_errors=True)
for d, _, fs in os.walk('target/classes'):
    for f in fs:
        if f.endswith('.class') and os.path.getmtime(os.path.join(d, f)) >= start:
            dest = os.path.join('target/kotlin-classes', os.path.relpath(d, 'target/classes'))
            os.makedirs(dest, exist_ok=True)
            shutil.copy2(os.path.join(d, f), dest)
files = sorted(os.path.join(d, f) for r in (root, 'stubs') for d, _, fs in os.walk(r) for f in fs if f.endswith('.java'))
rs = sorted(os.path.join(d, f) for d, _, fs in os.walk('target/generated-sources/r') for f in fs)
dropped = set()
reason = {}
while True:
    live = [f for f in files if f not in dropped]
    with open('target/compile-set.txt', 'w') as out:
        out.write('\n'.join(live + rs))
    r = subprocess.run(['javac', '-J-Xmx3g', '-d', 'target/compile-set-out', '-Xmaxerrs', '100000', '-nowarn',
                        '-proc:none', '-encoding', 'UTF-8', '-cp', cp, '-sourcepath', '', '@target/compile-set.txt'],
                       capture_output=True, text=True)
    bad = set(re.findall(r'^((?:src/main/java|stubs)/\S+\.java):\d+: error', r.stderr, re.M))
    if not bad:
        break
    for m in re.finditer(r'^((?:src/main/java|stubs)/\S+\.java):\d+: error: (.*)\n(?:.*\n){2}(?:\s+symbol:\s+(.*))?', r.stderr, re.M):
        why = m.group(2) + (': ' + re.sub(r'\s+', ' ', m.group(3)) if m.group(3) else '')
        reason.setdefault(m.group(1), why if not dropped else 'uses a file left out: ' + why)
    dropped |= bad
names = sorted(f.split('/', 1)[1] if f.startswith('stubs/') else f[len(root) + 1:] for f in dropped)
print('\n'.join(names))
print(f'# {len(files) - len(dropped)} of {len(files)} files compile', file=sys.stderr)
if '--write-pom' in sys.argv:
    pom = open('pom.xml').read()
    body = ''.join(f'            <exclude>{n}</exclude>\n' for n in names)
    pom = re.sub(r'(<excludes>\n).*?(\s*</excludes>)', lambda m: m.group(1) + body + m.group(2).lstrip('\n'), pom, flags=re.S)
    open('pom.xml', 'w').write(pom)
if '--write-readme' in sys.argv:
    readme = open('README.md').read()
    head = '<!-- left-out list: tools/compile-set.py --write-readme -->'
    written = {m.group(1): m.group(2) for m in re.finditer(r'^- `([^`]+)`: (.*)$', readme.split(head)[-1], re.M)
               if not m.group(2).startswith('javac: ')}
    rows = ''.join(f'- `{n}`: {written.get(n) or "javac: " + reason.get(f, "")}\n' for n, f in sorted(
        (f.split('/', 1)[1] if f.startswith('stubs/') else f[len(root) + 1:], f) for f in dropped))
    readme = readme.split(head)[0].rstrip('\n') + '\n\n' + head + '\n' + rows
    open('README.md', 'w').write(readme)
