// Stand-in for the AndroidX data binding runtime (not served here): a mapper made of other
// mappers and, through their a(), their dependencies; the first one that knows a layout wins.
package androidx.databinding;

import android.view.View;

import f.m.c;
import f.m.e;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MergedDataBinderMapper extends c {
    private final List<c> mappers = new ArrayList<>();
    private final Set<Class<?>> added = new HashSet<>();

    // Adds mapper and its dependencies, each mapper class once.
    protected void addMapper(c mapper) {
        if (!added.add(mapper.getClass())) {
            return;
        }
        mappers.add(mapper);
        for (c dependency : mapper.a()) {
            addMapper(dependency);
        }
    }

    @Override
    public ViewDataBinding a(e component, View view, int layoutId) {
        for (c mapper : mappers) {
            ViewDataBinding binding = mapper.a(component, view, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding a(e component, View[] views, int layoutId) {
        for (c mapper : mappers) {
            ViewDataBinding binding = mapper.a(component, views, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }
}
