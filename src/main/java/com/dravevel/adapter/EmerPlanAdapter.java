/*
 * Shows each CommonBean's name, one row per emergency plan, in the item_emer_plan layout of a
 * BaseQuickAdapter.
 */
package com.dravevel.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravevel.entity.CommonBean;
import com.dravevel.scenic.lzgz.R;

/**
 * 应急预案列表
 */
public class EmerPlanAdapter extends BaseQuickAdapter<CommonBean, BaseViewHolder> {

    public EmerPlanAdapter() {
        super(R.layout.item_emer_plan);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonBean item) {
        helper.setText(R.id.tv_emer_plan_name, item.getName());
    }
}
