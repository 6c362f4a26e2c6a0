/*
 * Lists contact groups, each row showing a department name, a head count and a nested list of
 * members built from that group's book list. Expansion state lives on each SlmhContactBean item:
 * convert forces the first row open, and tapping a group header flips the flag and restyles the
 * row in place through updateLayout. Member rows show a phone number only when the contact's app
 * flag is "1", and tapping a member offers a call through a confirm dialog only when a number is
 * shown.
 */
package com.dravevel.slm.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dravevel.entity.SlmhContactBean;
import com.dravevel.scenic.lzgz.R;
import com.dravevel.util.DialogUtil;
import com.dravevel.util.ImgUtils;
import com.dravevel.util.ResouUtils;
import com.dravevel.util.Utils;

import java.util.List;

public class ContactsGroupAdapter extends BaseQuickAdapter<SlmhContactBean,BaseViewHolder> {


    /**
     * Shared by all rows and reassigned on every updateLayout call, so it only ever holds the icon
     * of the last row styled.
     */
    private Drawable drawable;

    public ContactsGroupAdapter() {
        super(R.layout.slmh_item_contacts_group);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final SlmhContactBean item) {
        helper.setText(R.id.group_name,item.getDepName());
        // The head count gets a "人" suffix, so a total of 5 shows as "5人".
        helper.setText(R.id.group_number,item.getTotal()+"人");
        final RecyclerView recyclerView = helper.getView(R.id.recycler_view);
        // A fresh inner adapter is created on every bind, so the nested list always reflects the
        // item's current book list.
        recyclerView.setAdapter(new ContactsAdapter(item.getBookList()));
        // Position 0 is marked expanded on every bind, so the first group reopens whenever it is
        // rebound, even after a tap collapsed it.
        if (helper.getLayoutPosition()==0){
            item.setExpand(true);
            recyclerView.setVisibility(View.VISIBLE);
        }else {
            recyclerView.setVisibility(View.VISIBLE);
        }
        // The final visibility of the nested list is decided here from isExpand, after the branch
        // above has set it.
        updateLayout(helper,item,recyclerView);
        helper.getView(R.id.group_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle restyles only this row directly and does not notify the adapter, so
                // the new state shows immediately and is reapplied from the item on the next bind.
                item.setExpand(!item.isExpand());
                updateLayout(helper,item,recyclerView);
            }
        });
    }

    // Shows or hides the member list and marks the group count with an icon and colour when expanded
    private void updateLayout(BaseViewHolder helper,SlmhContactBean item,RecyclerView recyclerView) {
        TextView view = helper.getView(R.id.group_number);
        if (item.isExpand()){
            recyclerView.setVisibility(View.VISIBLE);
            drawable = ResouUtils.getDrawable(R.drawable.book_icon_ren);
            // setCompoundDrawables draws a drawable using its own bounds, so without these bounds
            // the icon would not appear.
            drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
            helper.setTextColor(R.id.group_number,ResouUtils.getColor(R.color.color_2AAFFF));
        }else {
            drawable = null;
            recyclerView.setVisibility(View.GONE);
            helper.setTextColor(R.id.group_number,ResouUtils.getColor(R.color.textBlackGray));
        }
        view.setCompoundDrawables(drawable,null,null,null);
    }

    /**
     * Renders one member row of a group; mContext from the base adapter is used for the call
     * dialog.
     */
    public static class ContactsAdapter extends BaseQuickAdapter<SlmhContactBean.BookListBean, BaseViewHolder>{

        public ContactsAdapter(List<SlmhContactBean.BookListBean> data) {
            super(R.layout.slmh_item_contacts,data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final SlmhContactBean.BookListBean item) {
            // The cast requires line_view to sit directly inside a ConstraintLayout.
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) helper.getView(R.id.line_view).getLayoutParams();
            // The first member's divider spans the full width, and every later row insets it by
            // dp_20 on both sides.
            if (helper.getLayoutPosition()==0){
                layoutParams.leftMargin=0;
                layoutParams.rightMargin=0;
            }else {
                layoutParams.leftMargin= ResouUtils.getDimension(R.dimen.dp_20);
                layoutParams.rightMargin= ResouUtils.getDimension(R.dimen.dp_20);
            }
            helper.setText(R.id.name_view,item.getName());
            helper.setText(R.id.position_view,item.getDuty());
            final TextView phoneView = helper.getView(R.id.contacts_phone);
            // The phone number is only shown when the contact allows it in the app
            if (!item.getPhoneAppShow().isEmpty() && item.getPhoneAppShow().equals("1")){
                phoneView.setText(item.getPhone());
            }else {
                // Clearing the text matters because rows are reused: without it a recycled row
                // could show a previous contact's number.
                phoneView.setText("");
            }
            // Loads the head image as a circle, with the default contact avatar as the fallback
            // image.
            ImgUtils.showImageViewToCircle(helper.itemView.getContext(), R.drawable.slmh_contact_avatar,item.getHeadImage(), (ImageView) helper.getView(R.id.avatar_view));
            helper.getView(R.id.group_layout).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The visible text is the gate, so a contact whose number is hidden never
                    // reaches the dialog from this tap.
                    if (!phoneView.getText().toString().isEmpty()){
                        DialogUtil.showDialog(mContext, "", "你要拨打电话" + item.getPhone() + "吗？", new DialogUtil.CallBack() {
                            @Override
                            public void dialogCallBack(boolean confirm) {
                                // The number is dialled only after the user confirms; cancelling
                                // does nothing.
                                if (confirm) Utils.justCall(item.getPhone());
                            }
                        });
                    }
                }
            });
        }
    }
}
