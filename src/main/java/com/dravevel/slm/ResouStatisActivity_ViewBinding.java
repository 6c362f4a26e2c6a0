/*
 * Binds the activity's recycler view field and clears it again. The one-argument constructor looks
 * views up from the window's decor view, and the other from a given root. unbind nulls the field
 * and may be called only once.
 */
package com.dravevel.slm;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravevel.scenic.lzgz.R;

public class ResouStatisActivity_ViewBinding implements Unbinder {
    private ResouStatisActivity target;

    public ResouStatisActivity_ViewBinding(ResouStatisActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ResouStatisActivity_ViewBinding(ResouStatisActivity target, View source) {
        this.target = target;

        // Fails if the layout has no view with this id or it is not a RecyclerView.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ResouStatisActivity target = this.target;
        // A second unbind call throws, because target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
