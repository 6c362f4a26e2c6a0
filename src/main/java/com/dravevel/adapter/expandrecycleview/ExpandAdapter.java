/*
 * Two-level expandable list built on BaseMultiItemQuickAdapter. Level-0 rows (Leve0Item) show a
 * date and a name, and a tap expands or collapses their children. Level-1 rows (Leve1Item) show a
 * date and open TaskActivity with their task id. The constructor registers one layout per type
 * constant, and convert switches on the holder's view type to cast the item and bind it.
 */
package com.dravevel.adapter.expandrecycleview;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.content.res.ColorStateList;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dravevel.activity.mine.TaskActivity;
import com.dravevel.scenic.lzgz.R;
import com.dravevel.util.ComUtils;
import com.dravevel.util.EmptyUtils;
import com.dravevel.util.LogUtils;

import java.util.List;

public class ExpandAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    private Context context;
    /**
     * These two values are registered in the constructor. convert handles only these two view
     * types, so any other type is left unbound.
     */
    public static final int TYPE_LEVEL_0 = 0;

    public static final int TYPE_LEVEL_1 = 1;

    public ExpandAdapter(List<MultiItemEntity> data, Context context) {
        super(data);
        this.context = context;
        addItemType(TYPE_LEVEL_0, R.layout.item_expand1);
        addItemType(TYPE_LEVEL_1, R.layout.item_expand2);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        int tpe = helper.getItemViewType();
        switch (tpe) {
            case TYPE_LEVEL_0:
                final Leve0Item leve0Item = (Leve0Item) item;
                TextView anTime = helper.getView(R.id.an_time);
                // On first bind, the view's original text colors are stored in a tag keyed by its
                // own id. Later binds on a reused view can then restore them after the "今天"
                // highlight, instead of keeping the highlight color.
                if (anTime.getTag(R.id.an_time) == null) {
                    anTime.setTag(R.id.an_time, anTime.getTextColors());
                }
                // When mtime equals the current value from ComUtils.getNowYearNoMill(), the row
                // shows "今天" in the main color. Otherwise it shows the text before the first space
                // of mtime, or the whole string if there is no space.
                if (ComUtils.getNowYearNoMill().equals(leve0Item.mtime)){
                    helper.setText(R.id.an_time,"今天");
                    helper.setTextColor(R.id.an_time,context.getResources().getColor(com.dravevel.netutildemo.R.color.main));
                }else{
                    helper.setText(R.id.an_time, leve0Item.mtime.split(" ")[0]);
                    anTime.setTextColor((ColorStateList) anTime.getTag(R.id.an_time));
                }
                // A missing name shows "未知".
                helper.setText(R.id.an_content, EmptyUtils.isNotEmpty(leve0Item.luname)?leve0Item.luname:"未知");
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read when the tap happens, not at bind time, because
                        // expanding or collapsing other groups shifts rows.
                        int pos = helper.getAdapterPosition();//当前位置
                        if (leve0Item.isExpanded()) {//位置处于打开状态
                            collapse(pos);//收起
                        } else {
                            expand(pos);//展开
                        }
                    }
                });
                break;
            case TYPE_LEVEL_1:
                final Leve1Item lv1 = (Leve1Item) item;
                helper.setText(R.id.xian_namea, EmptyUtils.isNotEmpty(lv1.getDate())?lv1.getDate():"未知");
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle=new Bundle();
                        // The task id goes under the "taskid" key for TaskActivity.
                        bundle.putInt("taskid", lv1.getTaskid());
                        ComUtils.hrefActivity(context,new TaskActivity(),bundle);
                        LogUtils.e("点击" + helper.getPosition() + "时间--》" + lv1.getDate());
                    }
                });
                break;
        }
    }


}
