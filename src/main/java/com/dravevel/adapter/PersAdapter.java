/*
 * Lists the recipients of an announcement in item_pers, one PersonBean.ListBean per row, showing
 * only the user name.
 */
package com.dravevel.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravevel.entity.PersonBean;
import com.dravevel.scenic.lzgz.R;

/**
 * The people an announcement goes to, by name.
 */
public class PersAdapter extends BaseQuickAdapter<PersonBean.ListBean, BaseViewHolder> {

    public PersAdapter() {
        super(R.layout.item_pers);
    }

    @Override
    protected void convert(BaseViewHolder helper, PersonBean.ListBean item) {
        helper.setText(R.id.persNameTV, item.getUserName());
    }
}
