/*
 * Reuses the pending list with its own title and only the state "wpglygb"; tapping a comment
 * passes its id to CommonUtils.goToBackAc instead of the handling dialog.
 */
package com.dravevel.internetreview;

import com.dravevel.common.CommonUtils;

/**
 * 综合评论已关闭（pageType）：关闭的评论，点一条进入回复
 */
public class InternetDetailCloseActivity extends InternetDetailingActivity {

    @Override
    protected String title() {
        return "已关闭评论";
    }

    @Override
    protected String states() {
        return "wpglygb";
    }

    @Override
    protected void onItemClick(CommentBean comment) {
        CommonUtils.goToBackAc(this, String.valueOf(comment.getId()));
    }
}
