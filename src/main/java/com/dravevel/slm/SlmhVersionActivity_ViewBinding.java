/*
 * Connects the version screen's three text fields and its back-icon click to the layout, and
 * undoes both on unbind. The one-argument constructor uses the activity's window decor view as the
 * search root, and the two-argument one does the lookups. Only the click target's view is kept,
 * because unbind has to detach its listener.
 */
package com.dravevel.slm;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.scenic.lzgz.R;

public class SlmhVersionActivity_ViewBinding implements Unbinder {
    private SlmhVersionActivity target;

    /**
     * Kept only so unbind can remove the click listener; the activity has no field for this view.
     */
    private View headerBackIVView;

    public SlmhVersionActivity_ViewBinding(SlmhVersionActivity target) {
        // Searches from the decor view, so the activity's content view must already be set when
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    public SlmhVersionActivity_ViewBinding(final SlmhVersionActivity target, View source) {
        this.target = target;

        View view;
        target.headerTitleTV = Utils.findRequiredViewAsType(source, R.id.headerTitleTV, "field 'headerTitleTV'", TextView.class);
        target.versionView = Utils.findRequiredViewAsType(source, R.id.version_view, "field 'versionView'", TextView.class);
        target.nameView = Utils.findRequiredViewAsType(source, R.id.name_view, "field 'nameView'", TextView.class);

        // The untyped findRequiredView is enough here, since the view only needs a click listener
        // and is not stored on the activity.
        view = Utils.findRequiredView(source, R.id.headerBackIV, "method 'onViewClicked'");
        headerBackIVView = view;
        // ButterKnife's debouncing listener drops a repeat click that arrives before the previous
        // one has been let through, so a double tap finishes the activity only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        SlmhVersionActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.headerTitleTV = null;
        target.versionView = null;
        target.nameView = null;

        // Detaching the listener drops the anonymous class's reference to the activity before the
        // view reference is released.
        headerBackIVView.setOnClickListener(null);
        headerBackIVView = null;
    }
}
