/*
 * Shows each CommonBean's name in item_emer_type and copies its isSelected flag onto the view's
 * selected state.
 */
package com.dravevel.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravevel.entity.CommonBean;
import com.dravevel.scenic.lzgz.R;

/**
 * 应急预案类型（横向），选中的一项高亮
 */
public class EmerTypeAdapter extends BaseQuickAdapter<CommonBean, BaseViewHolder> {

    public EmerTypeAdapter() {
        super(R.layout.item_emer_type);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonBean item) {
        helper.setText(R.id.tv_emer_type, item.getName());
        // The selected state is set on every bind, whether true or false, so a recycled cell never
        // keeps an earlier item's highlight.
        helper.getView(R.id.tv_emer_type).setSelected(item.isSelected());
    }
}
