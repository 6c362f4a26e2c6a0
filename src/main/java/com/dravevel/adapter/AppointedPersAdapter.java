/*
 * Quick adapter listing PersonBean entries as labeled check boxes, whose state comes from each
 * item's selected flag. On a tap the adapter flips the flag itself, redraws that row, then passes
 * the item on.
 */
package com.dravevel.adapter;

import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravevel.entity.PersonBean;
import com.dravevel.scenic.lzgz.R;

/**
 * Staff to choose from, each with a check; a tap toggles the person and tells the listener.
 */
public class AppointedPersAdapter extends BaseQuickAdapter<PersonBean.ListBean, BaseViewHolder> {

    public interface OnItemSelectedListener {
        void onItemClick(PersonBean.ListBean listBean);
    }

    private OnItemSelectedListener listener;

    public AppointedPersAdapter() {
        super(R.layout.item_appointed_pers);
    }

    public void setListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final PersonBean.ListBean item) {
        CheckBox persCB = helper.getView(R.id.persCB);
        persCB.setText(item.getUserName());
        // Set from the item on each bind so recycled rows show the right state.
        persCB.setChecked(item.isSelected());
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is flipped before the listener runs, so isSelected already holds the
                // new state when the listener reads it.
                item.setSelected(!item.isSelected());
                notifyItemChanged(helper.getAdapterPosition());
                // The listener is optional; with none set the toggle still happens.
                if (listener != null) {
                    listener.onItemClick(item);
                }
            }
        });
    }
}
