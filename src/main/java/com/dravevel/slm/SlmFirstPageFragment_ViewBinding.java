/*
 * Looks up each view the first-page fragment uses inside an inflated layout and stores it in the
 * fragment's fields, then clears those fields again on unbind. The constructor must run after the
 * layout exists, and every lookup is required: ButterKnife's findRequiredViewAsType throws if an
 * id is absent or the view has another type, with the quoted field name in the message. unbind may
 * be called only once per binding, and after it every bound field on the fragment is null.
 */
package com.dravevel.slm;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravevel.scenic.lzgz.R;

public class SlmFirstPageFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment from construction until unbind; null afterwards is the marker that the
     * bindings were already cleared.
     */
    private SlmFirstPageFragment target;

    /**
     * The source must be a root that contains every id below, or construction fails at the first
     * missing one and leaves the fields assigned so far.
     */
    public SlmFirstPageFragment_ViewBinding(SlmFirstPageFragment target, View source) {
        this.target = target;

        // Field names need not match ids: head_tv_qlty is stored in mTv_qlty, and the third
        // argument is only the label used in the failure message.
        target.mTv_qlty = Utils.findRequiredViewAsType(source, R.id.head_tv_qlty, "field 'mTv_qlty'", TextView.class);
        target.head_tv_hum = Utils.findRequiredViewAsType(source, R.id.head_tv_hum, "field 'head_tv_hum'", TextView.class);
        target.head_img_thread = Utils.findRequiredViewAsType(source, R.id.head_img_thread, "field 'head_img_thread'", ImageView.class);
        target.head_tvweather_thread = Utils.findRequiredViewAsType(source, R.id.head_tvweather_thread, "field 'head_tvweather_thread'", TextView.class);
        target.head_tv_tmp_thread = Utils.findRequiredViewAsType(source, R.id.head_tv_tmp_thread, "field 'head_tv_tmp_thread'", TextView.class);
        target.head_img_second = Utils.findRequiredViewAsType(source, R.id.head_img_second, "field 'head_img_second'", ImageView.class);
        target.head_tvweather_second = Utils.findRequiredViewAsType(source, R.id.head_tvweather_second, "field 'head_tvweather_second'", TextView.class);
        target.head_tv_tmp_second = Utils.findRequiredViewAsType(source, R.id.head_tv_tmp_second, "field 'head_tv_tmp_second'", TextView.class);
        // Here too the id and field differ: head_img_first fills mImgToaday.
        target.mImgToaday = Utils.findRequiredViewAsType(source, R.id.head_img_first, "field 'mImgToaday'", ImageView.class);
        target.head_tvweather_first = Utils.findRequiredViewAsType(source, R.id.head_tvweather_first, "field 'head_tvweather_first'", TextView.class);
        target.head_tv_tmp_first = Utils.findRequiredViewAsType(source, R.id.head_tv_tmp_first, "field 'head_tv_tmp_first'", TextView.class);

        // These text views sit in the same layout and are bound by plain id-to-field lookups with
        // no listeners attached.
        target.head_tv_youke = Utils.findRequiredViewAsType(source, R.id.head_tv_youke, "field 'head_tv_youke'", TextView.class);
        target.head_tv_fuhedu = Utils.findRequiredViewAsType(source, R.id.head_tv_fuhedu, "field 'head_tv_fuhedu'", TextView.class);
        target.head_tv_shushidu = Utils.findRequiredViewAsType(source, R.id.head_tv_shushidu, "field 'head_tv_shushidu'", TextView.class);
        target.item_tv_first_num = Utils.findRequiredViewAsType(source, R.id.item_tv_first_num, "field 'item_tv_first_num'", TextView.class);
        target.item_tv_second_num = Utils.findRequiredViewAsType(source, R.id.item_tv_second_num, "field 'item_tv_second_num'", TextView.class);
        target.item_tv_thrild_num = Utils.findRequiredViewAsType(source, R.id.item_tv_thrild_num, "field 'item_tv_thrild_num'", TextView.class);
        target.item_tv_first_num1 = Utils.findRequiredViewAsType(source, R.id.item_tv_first_num1, "field 'item_tv_first_num1'", TextView.class);
        target.item_tv_second_num1 = Utils.findRequiredViewAsType(source, R.id.item_tv_second_num1, "field 'item_tv_second_num1'", TextView.class);
        target.item_tv_thrild_num1 = Utils.findRequiredViewAsType(source, R.id.item_tv_thrild_num1, "field 'item_tv_thrild_num1'", TextView.class);
        // The ids tv_1, tv_2 and tv_3 map to tv1, tv2 and tv3 without the underscore.
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
        target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", TextView.class);

        target.headerBackIV = Utils.findRequiredViewAsType(source, R.id.headerBackIV, "field 'headerBackIV'", ImageView.class);
        target.headerTitleTV = Utils.findRequiredViewAsType(source, R.id.headerTitleTV, "field 'headerTitleTV'", TextView.class);
        target.headerRightTV = Utils.findRequiredViewAsType(source, R.id.headerRightTV, "field 'headerRightTV'", TextView.class);
        // The refresh layout, flipper, recycler and scroll view are bound with their exact
        // classes, so the layout must declare these types or the cast check fails.
        target.sl_refresh = Utils.findRequiredViewAsType(source, R.id.sl_refresh, "field 'sl_refresh'", SwipeRefreshLayout.class);
        target.noticeVF = Utils.findRequiredViewAsType(source, R.id.noticeVF, "field 'noticeVF'", ViewFlipper.class);
        target.menuRV = Utils.findRequiredViewAsType(source, R.id.menuRV, "field 'menuRV'", RecyclerView.class);
        // The id first_scroll is stored in scrollView, head_ll in llHead, and item_ll_body2 in
        // llBody3.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.first_scroll, "field 'scrollView'", ScrollView.class);
        target.llHead = Utils.findRequiredViewAsType(source, R.id.head_ll, "field 'llHead'", LinearLayout.class);
        target.llBody = Utils.findRequiredViewAsType(source, R.id.item_ll_body, "field 'llBody'", LinearLayout.class);
        target.llBody1 = Utils.findRequiredViewAsType(source, R.id.item_ll_body1, "field 'llBody1'", LinearLayout.class);
        target.llBody3 = Utils.findRequiredViewAsType(source, R.id.item_ll_body2, "field 'llBody3'", LinearLayout.class);


    }

    @Override
    public void unbind() {
        // Copying target to a local and nulling the field before clearing makes a second call
        // throw instead of silently doing nothing.
        SlmFirstPageFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field bound in the constructor is set back to null so the fragment stops
        // referencing the old views; a field added above must also be cleared here.
        target.mTv_qlty = null;
        target.head_tv_hum = null;
        target.head_img_thread = null;
        target.head_tvweather_thread = null;
        target.head_tv_tmp_thread = null;
        target.head_img_second = null;
        target.head_tvweather_second = null;
        target.head_tv_tmp_second = null;
        target.mImgToaday = null;
        target.head_tvweather_first = null;
        target.head_tv_tmp_first = null;
        target.head_tv_youke = null;
        target.head_tv_fuhedu = null;
        target.head_tv_shushidu = null;
        target.item_tv_first_num = null;
        target.item_tv_second_num = null;
        target.item_tv_thrild_num = null;
        target.item_tv_first_num1 = null;
        target.item_tv_second_num1 = null;
        target.item_tv_thrild_num1 = null;
        target.tv1 = null;
        target.tv2 = null;
        target.tv3 = null;
        target.headerBackIV = null;
        target.headerTitleTV = null;
        target.headerRightTV = null;
        target.sl_refresh = null;
        target.noticeVF = null;
        target.menuRV = null;
        target.scrollView = null;
        target.llHead = null;
        target.llBody = null;
        target.llBody1 = null;
        target.llBody3 = null;
    }
}
