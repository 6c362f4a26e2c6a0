/*
 * Reuses the pending list with its own title and only the state TagConstant.WPGL_YJS; tapping a
 * comment passes its id to CommonUtils.goToBackAc instead of the handling dialog.
 */
package com.dravevel.internetreview;

import com.dravevel.common.CommonUtils;
import com.dravevel.common.TagConstant;

/**
 * 综合评论已处理：已结束的评论，点一条进入回复
 */
public class InternetDetailHaveActivity extends InternetDetailingActivity {

    @Override
    protected String title() {
        return "已处理评论";
    }

    @Override
    protected String states() {
        return TagConstant.WPGL_YJS;
    }

    @Override
    protected void onItemClick(CommentBean comment) {
        CommonUtils.goToBackAc(this, String.valueOf(comment.getId()));
    }
}
