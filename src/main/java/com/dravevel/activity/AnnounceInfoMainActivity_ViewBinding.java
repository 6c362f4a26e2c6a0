/*
 * Binds the three tab views and the announcement section layout of AnnounceInfoMainActivity into
 * its fields, and unbind clears them again. Each lookup throws if the view is missing or of the
 * wrong type. No click listeners are set here, because the activity registers itself as the tabs'
 * listener.
 */
package com.dravevel.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravevel.scenic.lzgz.R;
import com.dravevel.view.CenterDrawableTextView;

public class AnnounceInfoMainActivity_ViewBinding implements Unbinder {
    private AnnounceInfoMainActivity target;

    public AnnounceInfoMainActivity_ViewBinding(AnnounceInfoMainActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AnnounceInfoMainActivity_ViewBinding(AnnounceInfoMainActivity target, View source) {
        this.target = target;

        target.tvStatistics = Utils.findRequiredViewAsType(source, R.id.tv_statistics, "field 'tvStatistics'", CenterDrawableTextView.class);
        target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", CenterDrawableTextView.class);
        target.tvCheck = Utils.findRequiredViewAsType(source, R.id.tv_check, "field 'tvCheck'", CenterDrawableTextView.class);
        target.llAnnounce = Utils.findRequiredViewAsType(source, R.id.ll_announce, "field 'llAnnounce'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // A second unbind call throws, because target is cleared on the first.
        AnnounceInfoMainActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvStatistics = null;
        target.tvEdit = null;
        target.tvCheck = null;
        target.llAnnounce = null;
    }
}
