/*
 * Quick adapter whose items are picture URLs, each bound into the picIV view of item_announce_pic.
 */
package com.dravevel.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravevel.scenic.lzgz.R;
import com.dravevel.util.ImgUtils;

/**
 * The pictures of an announcement, loaded from their URLs.
 */
public class AnnounceInfoPicAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Starts empty; the URL list is supplied later through the base adapter.
     */
    public AnnounceInfoPicAdapter() {
        super(R.layout.item_announce_pic);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImgUtils.showImageView(mContext, R.mipmap.pic_default, item, helper.getView(R.id.picIV));
    }
}
