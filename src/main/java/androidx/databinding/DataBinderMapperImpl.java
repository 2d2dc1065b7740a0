package androidx.databinding;

import android.view.View;

import app.downloader.LayoutBinderMapper;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's mapper, which the data-binding runtime looks up by this name; it hands on the app's
 * layouts to LayoutBinderMapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Returns null because this mapper binds no layout itself. The runtime then uses the mappers
     * from collectDependencies.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        return null;
    }

    /**
     * Same for the multi-root form.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 1 for the single mapper added.
        List<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new LayoutBinderMapper());
        return result;
    }
}
