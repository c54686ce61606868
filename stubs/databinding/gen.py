#!/usr/bin/env python3
"""Stands in for the androidx data-binding compiler, which no registry here serves.

Run from the project root: python3 stubs/databinding/gen.py
Writes into target/generated-sources/databinding/ the BR class and every XBinding, XBindingImpl and
XBindingArImpl class that the app's DataBinderMapperImpl names and src/main/java lacks, from the
layouts (src/main/res/layout/NAME.xml, root tagged "layout/NAME_0"): views with android:id become
fields typed as the view class, an <include> with an id becomes a field of the included binding
(it must sit right under the root or a view tagged "binding_N"), views tagged "binding_N" take
slot N. Classes that src/main/java holds stay as they are: a missing Binding takes its fields from
the existing Impl's constructor, a missing Impl follows the existing Binding's constructor, and a
missing ArImpl (or Impl) extends its existing twin (there is one layout folder). Layouts that the
code binds through their XBinding class but the mapper lacks get ExtraDataBinderMapper, which the
runtime stand-in (stubs/android/java/androidx/databinding) asks after the app's mapper.
"""
import os, re, xml.etree.ElementTree as ET

PKG = 'com.store.businessboomers.telbenor'
SRC = 'src/main/java/' + PKG.replace('.', '/')
DB = SRC + '/databinding'
OUT = 'target/generated-sources/databinding/' + PKG.replace('.', '/')
A = '{http://schemas.android.com/apk/res/android}'
WIDGET_PKGS = {'View': 'android.view', 'ViewStub': 'android.view', 'SurfaceView': 'android.view',
               'TextureView': 'android.view', 'WebView': 'android.webkit'}


def camel(name, first_upper=True):
    """Class name from a layout name, field name from an id, as the data-binding compiler forms them."""
    parts = [p for p in re.split(r'[^A-Za-z0-9]', name) if p]
    s = ''.join(p[0].upper() + p[1:] for p in parts)
    return s if first_upper else parts[0] + s[len(parts[0]):]


def strip_comments(s):
    return re.sub(r'("(?:\\.|[^"\\\n])*"|\'(?:\\.|[^\'\\\n])*\')|//[^\n]*|/\*.*?\*/',
                  lambda m: m.group(1) or '', s, flags=re.S)


def read(path):
    return strip_comments(open(path).read()) if os.path.exists(path) else None


def imports(src):
    return re.findall(r'^import [\w.]+;', src, re.M)


def view_class(tag):
    if '.' in tag:
        return tag
    return WIDGET_PKGS.get(tag, 'android.widget') + '.' + tag


def parse_layout(lname, layouts):
    """Returns (fields, slot count); a field: slot, cls, name, inc (layout), parent (slot), id (if mapped by id)."""
    root = ET.parse('src/main/res/layout/%s.xml' % lname).getroot()
    fields, taken = [], set()
    def walk(el, parent_slot):
        tag = el.get(A + 'tag') or ''
        slot = 0 if el is root else (int(tag[8:]) if tag.startswith('binding_') else None)
        if slot is not None:
            taken.add(slot)
        vid = (el.get(A + 'id') or '').split('/')[-1] or None
        name = camel(vid, False) if vid else None
        if el.tag == 'include':
            inc = el.get('layout').split('/')[-1]
            if vid and inc in layouts:
                if parent_slot is None:
                    raise SystemExit('%s: include of %s must sit right under the root or a view tagged binding_N' % (lname, inc))
                fields.append(dict(slot=None, cls=PKG + '.databinding.' + camel(inc) + 'Binding', name=name,
                                   inc=inc, parent=parent_slot, id=None))
            elif vid:
                fields.append(dict(slot=None, cls='android.view.View', name=name, inc=None, parent=None, id=vid))
            return
        if vid or slot is not None:
            fields.append(dict(slot=slot, cls=view_class(el.tag), name=name, inc=None, parent=parent_slot,
                               id=vid if slot is None else None))
        for c in el:
            walk(c, slot)
    walk(root, None)
    n = max(taken) + 1
    for f in fields:
        if f['slot'] is None:
            f['slot'] = n
            n += 1
    return fields, n


def binding_ctor(src, cls):
    """[(type, name)] of the view parameters of an existing Binding's constructor."""
    m = re.search(r'protected\s+%s\s*\(([^)]*)\)' % cls, src)
    params = [re.sub(r'@\w+\s*', '', p).split() for p in m.group(1).split(',')]
    return [(' '.join(p[:-1]), p[-1]) for p in params[3:]]


def binding_params(src, fields, where):
    """[(type, name)] of an existing Impl's super call: names from its id map, its includes or the layout's tags."""
    ids = {int(s): camel(i, False) for i, s in re.findall(r'sViewsWithIds\.put\((?:[\w.]+\.)?R\.id\.(\w+),\s*(\d+)\)', src)}
    for ls, xs in re.findall(r'setIncludes\(\d+,\s*new String\[\]\s*\{([^}]*)\},\s*new int\[\]\s*\{([^}]*)\}', src):
        for l, x in zip(re.findall(r'"(\w+)"', ls), xs.split(',')):
            ids[int(x)] = next((f['name'] for f in fields if f['inc'] == l), None)
    for f in fields:
        if not f['id'] and not f['inc']:
            ids.setdefault(f['slot'], f['name'])
    sup = re.search(r'super\(\s*\w+\s*,\s*\w+\s*,\s*\d+\s*((?:,\s*\([\w.<>]+\)\s*\w+\[\d+\]\s*)*)\)', src)
    params = []
    for t, s in re.findall(r'\(([\w.<>]+)\)\s*\w+\[(\d+)\]', sup.group(1)):
        if not ids.get(int(s)):
            raise SystemExit('%s: slot %s has no id in the layout' % (where, s))
        params.append((t, ids[int(s)]))
    return params


HEAD = 'package %s.databinding;\n\n' % PKG


def gen_binding(cls, layout, params, imps):
    """params: [(type, name)]"""
    out = [HEAD] + [i + '\n' for i in sorted(set(imps + [
        'import android.view.LayoutInflater;', 'import android.view.View;', 'import android.view.ViewGroup;',
        'import androidx.databinding.DataBindingUtil;', 'import androidx.databinding.ViewDataBinding;',
        'import %s.R;' % PKG]))]
    out.append('\n/** Binding for layout %s. Generated by stubs/databinding/gen.py. */\n' % layout)
    out.append('public abstract class %s extends ViewDataBinding {\n' % cls)
    for t, n in params:
        out.append('  public final %s %s;\n' % (t, n))
    out.append('\n  protected %s(Object _bindingComponent, View _root, int _localFieldCount%s) {\n'
               % (cls, ''.join(', %s %s' % p for p in params)))
    out.append('    super(_bindingComponent, _root, _localFieldCount);\n')
    for t, n in params:
        out.append('    this.%s = %s;\n' % (n, n))
    out.append('''  }

  public static %(c)s inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static %(c)s inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<%(c)s>inflateInternal(inflater, R.layout.%(l)s, root, attachToRoot, component);
  }

  public static %(c)s inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static %(c)s inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<%(c)s>inflateInternal(inflater, R.layout.%(l)s, null, false, component);
  }

  public static %(c)s bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static %(c)s bind(View view, Object component) {
    return (%(c)s) bind(component, view, R.layout.%(l)s);
  }
}
''' % {'c': cls, 'l': layout})
    return ''.join(out)


def gen_impl(cls, base, fields, n, args, imps):
    """fields: layout fields; args: [(type, slot)] passed to the Binding's constructor, in order."""
    incs = [f for f in fields if f['inc']]
    out = [HEAD] + [i + '\n' for i in sorted(set(imps + [
        'import android.util.SparseIntArray;', 'import android.view.View;', 'import androidx.databinding.DataBindingComponent;',
        'import androidx.databinding.ViewDataBinding;', 'import androidx.lifecycle.LifecycleOwner;', 'import %s.R;' % PKG]))]
    out.append('\n/** Views of the layout mapped into slots; no variables. Generated by stubs/databinding/gen.py. */\n')
    out.append('public class %s extends %s {\n\n' % (cls, base))
    out.append('  private static final ViewDataBinding.IncludedLayouts sIncludes;\n')
    out.append('  private static final SparseIntArray sViewsWithIds;\n  static {\n')
    if incs:
        out.append('    sIncludes = new ViewDataBinding.IncludedLayouts(%d);\n' % n)
        by_parent = {}
        for f in incs:
            by_parent.setdefault(f['parent'], []).append(f)
        for p, fs in sorted(by_parent.items()):
            out.append('    sIncludes.setIncludes(%d, new String[]{%s}, new int[]{%s}, new int[]{%s});\n' % (
                p, ', '.join('"%s"' % f['inc'] for f in fs), ', '.join(str(f['slot']) for f in fs),
                ', '.join('R.layout.' + f['inc'] for f in fs)))
    else:
        out.append('    sIncludes = null;\n')
    out.append('    sViewsWithIds = new SparseIntArray();\n')
    for f in fields:
        if f['id']:
            out.append('    sViewsWithIds.put(R.id.%s, %d);\n' % (f['id'], f['slot']))
    out.append('  }\n\n')
    out.append('  public %s(DataBindingComponent bindingComponent, View root) {\n' % cls)
    out.append('    this(bindingComponent, root, mapBindings(bindingComponent, root, %d, sIncludes, sViewsWithIds));\n  }\n\n' % n)
    out.append('  private %s(DataBindingComponent bindingComponent, View root, Object[] bindings) {\n' % cls)
    out.append('    super(bindingComponent, root, %d%s);\n' % (len(incs), ''.join('\n        , (%s) bindings[%d]' % a for a in args)))
    inc_names = [f['name'] for f in incs]
    for i in inc_names:
        out.append('    setContainedBinding(this.%s);\n' % i)
    out.append('    setRootTag(root);\n    invalidateAll();\n  }\n\n')
    out.append('  @Override\n  public void invalidateAll() {\n    synchronized (this) {\n      mDirtyFlags = 0x%xL;\n    }\n'
               % (1 << len(incs)))
    for i in inc_names:
        out.append('    %s.invalidateAll();\n' % i)
    out.append('    requestRebind();\n  }\n\n')
    out.append('  @Override\n  public boolean hasPendingBindings() {\n    synchronized (this) {\n'
               '      if (mDirtyFlags != 0) {\n        return true;\n      }\n    }\n')
    for i in inc_names:
        out.append('    if (%s.hasPendingBindings()) {\n      return true;\n    }\n' % i)
    out.append('    return false;\n  }\n\n')
    out.append('  @Override\n  public boolean setVariable(int variableId, Object variable) {\n    return true;\n  }\n\n')
    if inc_names:
        out.append('  @Override\n  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {\n'
                   '    super.setLifecycleOwner(lifecycleOwner);\n')
        for i in inc_names:
            out.append('    %s.setLifecycleOwner(lifecycleOwner);\n' % i)
        out.append('  }\n\n')
    out.append('  @Override\n  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {\n')
    if inc_names:
        out.append('    if (localFieldId >= 0 && localFieldId < %d && fieldId == 0) {\n' % len(inc_names))
        out.append('      synchronized (this) {\n        mDirtyFlags |= 1L << localFieldId;\n      }\n      return true;\n    }\n')
    out.append('    return false;\n  }\n\n')
    out.append('  @Override\n  protected void executeBindings() {\n    synchronized (this) {\n      mDirtyFlags = 0;\n    }\n')
    for i in inc_names:
        out.append('    executeBindingsOn(%s);\n' % i)
    out.append('  }\n\n  private long mDirtyFlags = -1L;\n}\n')
    return ''.join(out)


def gen_twin(cls, base):
    return (HEAD + 'import android.view.View;\nimport androidx.databinding.DataBindingComponent;\n\n'
            '/** The layout-ar twin: this app holds one layout folder, so it binds as %s does. Generated by stubs/databinding/gen.py. */\n'
            'public class %s extends %s {\n  public %s(DataBindingComponent bindingComponent, View root) {\n'
            '    super(bindingComponent, root);\n  }\n}\n' % (base, cls, base, cls))


def code_named(known):
    """Layouts that the code binds through their XBinding class although the mapper lacks them."""
    code = ''
    for dp, dn, fn in os.walk('src/main/java'):
        code += ''.join(open(os.path.join(dp, f)).read() for f in fn if f.endswith(('.java', '.kt')))
    return sorted(l for l in set(re.findall(r'R\.layout\.(\w+)', code)) - known
                  if re.search(r'\b%sBinding\b' % camel(l), code) and os.path.exists('src/main/res/layout/%s.xml' % l))


def write_extra_mapper(extra):
    """ExtraDataBinderMapper binds those layouts; the runtime's mapper asks it after the app's."""
    cases = ''.join('    if (layoutId == R.layout.%s && "layout/%s_0".equals(view.getTag())) return new %sBindingImpl(component, view);\n'
                    % (l, l, camel(l)) for l in extra)
    tags = ''.join('    if ("layout/%s_0".equals(tag)) return R.layout.%s;\n' % (l, l) for l in extra)
    open(OUT + '/databinding/ExtraDataBinderMapper.java', 'w').write(HEAD + '''import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import %s.R;

/** Binds the layouts that the code names but the app's mapper lacks. Generated by stubs/databinding/gen.py. */
public class ExtraDataBinderMapper extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
%s    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
%s    return 0;
  }

  @Override
  public String convertBrIdToString(int id) {
    return null;
  }
}
''' % (PKG, cases, tags))


def main():
    mapper = open(SRC + '/DataBinderMapperImpl.java').read()
    layouts = sorted(set(re.findall(r'INTERNAL_LAYOUT_ID_LOOKUP\.put\([\w.]*R\.layout\.(\w+)', mapper)))
    extra = code_named(set(layouts))
    layouts += extra
    os.makedirs(OUT + '/databinding', exist_ok=True)
    for f in os.listdir(OUT + '/databinding'):
        os.remove(os.path.join(OUT + '/databinding', f))
    layset = set(layouts)
    written = 0
    for name in layouts:
        c = camel(name)
        b, i, ar = c + 'Binding', c + 'BindingImpl', c + 'BindingArImpl'
        has_ar = ('.databinding.%s;' % ar) in mapper
        bsrc, isrc, asrc = (read('%s/%s.java' % (DB, x)) for x in (b, i, ar))
        files = {}
        fields, n = parse_layout(name, layset)
        if bsrc is None:
            src = isrc or asrc
            params = (binding_params(src, fields, '%s (%s)' % (b, name)) if src
                      else [(f['cls'], f['name']) for f in fields if f['name']])
            bsrc = files[b] = gen_binding(b, name, params, imports(src) if src else [])
        if isrc is None:
            if asrc:
                files[i] = gen_twin(i, ar)
            else:
                args = []
                by_name = {f['name']: f for f in fields if f['name']}
                for t, p in binding_ctor(strip_comments(bsrc), b):
                    if p not in by_name:
                        raise SystemExit('%s: field %s not in layout %s' % (b, p, name))
                    args.append((t, by_name[p]['slot']))
                files[i] = gen_impl(i, b, fields, n, args, imports(bsrc))
        if has_ar and asrc is None:
            files[ar] = gen_twin(ar, i)
        for k, v in files.items():
            open('%s/databinding/%s.java' % (OUT, k), 'w').write(v)
            written += 1
    write_extra_mapper(extra)
    br = read(SRC + '/BR.java')
    if br is None:
        names = re.findall(r'sKeys\.put\((\d+),\s*"(\w+)"\)', mapper)
        open(OUT + '/BR.java', 'w').write(
            'package %s;\n\n/** Ids of the bindable names. Generated by stubs/databinding/gen.py. */\npublic class BR {\n%s}\n'
            % (PKG, ''.join('  public static final int %s = %s;\n' % (v, k) for k, v in names)))
    print('gen.py: %d binding classes written to %s' % (written, OUT))


if __name__ == '__main__':
    main()
