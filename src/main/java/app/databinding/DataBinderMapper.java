/*
 * Maps data-binding layout ids to generated binding classes. A layout id is first translated to a
 * local index through layoutIds, then the root view's tag is checked against the expected tag
 * before the matching binding is built. Layouts not in the table yield null, and
 * collectDependencies adds the base adapters mapper.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding.Sid9BindingImpl;
import app.ui.binding.VerifyBindingImpl;

import tw.com.galnozo.smartid9.R;

public class DataBinderMapper extends androidx.databinding.DataBinderMapper {
    /**
     * Keys are layout resource ids and values start at 1, because SparseIntArray.get returns 0 for
     * a missing key and both mappers treat 0 as an unknown layout.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(2);

    static {
        layoutIds.put(R.layout.activity_phone, 1);
        layoutIds.put(R.layout.activity_verify, 2);
    }

    @Override
    public List<androidx.databinding.DataBinderMapper> collectDependencies() {
        ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<androidx.databinding.DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Example: R.layout.activity_verify gives index 2, so the tag must equal
            // layout/activity_verify_0 to build VerifyBindingImpl; any other tag throws
            // IllegalArgumentException.
            switch(localizedLayoutId) {
                case  1: {
                    if("layout/activity_phone_0".equals(tag)) {
                        return new Sid9BindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_phone is invalid. Received: " + tag);
                }
                case  2: {
                    if("layout/activity_verify_0".equals(tag)) {
                        return new VerifyBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_verify is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before the table is consulted, so views[0] below is
        // never read from an empty array.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
}
