/*
 * Binds the views of AnnounceInfoActivity's layout into its fields. It also routes taps on
 * continue_view to onViewClicked and on fabu_view to fabuClick, and unbind undoes all of this. The
 * one-argument constructor binds against the window's decor view, so the layout must already be
 * set. Each lookup throws an exception naming the field if the view is missing or of the wrong
 * type.
 */
package com.dravevel.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.scenic.lzgz.R;

public class AnnounceInfoActivity_ViewBinding implements Unbinder {
    private AnnounceInfoActivity target;

    /**
     * Kept so unbind can remove the click listeners.
     */
    private View continueClick;
    private View fabuView;

    public AnnounceInfoActivity_ViewBinding(AnnounceInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AnnounceInfoActivity_ViewBinding(final AnnounceInfoActivity target, View source) {
        this.target = target;

        target.labelView = Utils.findRequiredViewAsType(source, R.id.label_view, "field 'labelView'", TextView.class);
        target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", EditText.class);
        target.persGroup = Utils.findRequiredViewAsType(source, R.id.pers_group, "field 'persGroup'", RadioGroup.class);
        target.persListView = Utils.findRequiredViewAsType(source, R.id.pers_list_view, "field 'persListView'", RecyclerView.class);
        // Looked up once and used for both the field and the click handler, so its error text
        // names both.
        View view = Utils.findRequiredView(source, R.id.continue_view, "field 'continueView' and method 'onViewClicked'");
        target.continueView = Utils.castView(view, R.id.continue_view, "field 'continueView'", TextView.class);
        continueClick = view;
        // Butter Knife's debouncing listener drops rapid repeat clicks before calling the target
        // method.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });

        target.persLayout = Utils.findRequiredViewAsType(source, R.id.pers_layout, "field 'persLayout'", CardView.class);
        // The label5_view view is stored in the label3View field.
        target.label3View = Utils.findRequiredViewAsType(source, R.id.label5_view, "field 'label3View'", TextView.class);
        target.contentView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'contentView'", EditText.class);
        target.lineView2 = Utils.findRequiredView(source, R.id.line_view2, "field 'lineView2'");
        target.label4View = Utils.findRequiredViewAsType(source, R.id.label4_view, "field 'label4View'", TextView.class);
        target.picListView = Utils.findRequiredViewAsType(source, R.id.pic_list_view, "field 'picListView'", RecyclerView.class);
        target.allPers = Utils.findRequiredViewAsType(source, R.id.all_pers, "field 'allPers'", RadioButton.class);
        View view1 = Utils.findRequiredView(source, R.id.fabu_view, "method 'fabuClick'");
        this.fabuView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.fabuClick();
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind call throws, because target is cleared on the first.
        AnnounceInfoActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.labelView = null;
        target.titleView = null;
        target.persGroup = null;
        target.persListView = null;
        target.continueView = null;
        target.persLayout = null;
        target.label3View = null;
        target.contentView = null;
        target.lineView2 = null;
        target.label4View = null;
        target.picListView = null;
        target.allPers = null;

        // Removing the listeners stops the views from keeping the anonymous listeners, and through
        // them the activity, reachable.
        continueClick.setOnClickListener(null);
        continueClick = null;

        fabuView.setOnClickListener(null);
        fabuView = null;
    }
}
