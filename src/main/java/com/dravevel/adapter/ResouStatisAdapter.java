package com.dravevel.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravevel.entity.ResouStatisBean;
import com.dravevel.scenic.lzgz.R;

/** One cell per kind of resource: its name and how many there are. */
public class ResouStatisAdapter extends BaseQuickAdapter<ResouStatisBean, BaseViewHolder> {
    public ResouStatisAdapter() {
        super(R.layout.item_resou_statis);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResouStatisBean item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_num, item.getNum() + item.getUnit());
    }
}
