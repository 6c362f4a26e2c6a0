/*
 * Binds rows of a selectable member list. Each row shows a check icon for the SignMember's checked
 * flag, a circular avatar, the name, an optional duty tag, and a divider that is hidden under the
 * last row. The view holder comes from the QuickAdapter base, and getItemView returns the passed
 * convertView.
 */
package com.dravevel.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravevel.entity.SignMember;
import com.dravevel.scenic.lzgz.R;
import com.dravevel.util.ImgUtils;

import java.util.List;

public class SignInMemberAdapter extends QuickAdapter<SignMember> {

    /**
     * This context is kept for ImgUtils when it loads the avatar.
     */
    private Context context;

    public SignInMemberAdapter(Context context, int layoutResId, List<SignMember> data) {
        super(context, layoutResId, data);
        this.context = context;
    }


    @Override
    public View getItemView(int position, View convertView, ViewHolder holder) {
        ImageView checkIV = holder.getView(R.id.checkIV);
        ImageView headIV = holder.getView(R.id.headIV);
        TextView nameTV = holder.getView(R.id.nameTV);
        TextView tagTV = holder.getView(R.id.tagTV);
        View dividerView = holder.getView(R.id.dividerView);

        final SignMember signMember = data.get(position);
        // Both branches set the icon because rows are reused, so a selected icon would otherwise
        // linger on an unchecked member.
        if (signMember.isChecked()) {
            checkIV.setImageResource(R.mipmap.reported_forms_icon_check_selected);
        }else{
            checkIV.setImageResource(R.mipmap.reported_forms_icon_check);
        }
        ImgUtils.showImageViewToCircle(context,R.drawable.mis_default_error, signMember.getHeadImg(),headIV);
        nameTV.setText(signMember.getName());
        // A null or empty duty hides the tag with GONE, so it takes no space in the row.
        if (!TextUtils.isEmpty(signMember.getDuty())) {
            tagTV.setVisibility(View.VISIBLE);
            tagTV.setText(signMember.getDuty());
        }else{
            tagTV.setVisibility(View.GONE);
        }

        // With 4 members, only position 3 hides the divider. Every other row re-shows it, in case
        // a recycled view had it hidden.
        if(position == data.size() - 1) {
            dividerView.setVisibility(View.GONE);
        }else{
            dividerView.setVisibility(View.VISIBLE);
        }
        return convertView;
    }
}
