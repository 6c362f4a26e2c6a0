/*
 * Binds each SignIn into a ListView row through QuickAdapter, showing its sign-in time and
 * address.
 */
package com.dravevel.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dravevel.entity.SignIn;
import com.dravevel.scenic.lzgz.R;

import java.util.List;

/**
 * 一天内的各次签到：时间与地点
 */
public class SignInAdapter extends QuickAdapter<SignIn> {

    public SignInAdapter(Context context, int layoutResId, List<SignIn> data) {
        super(context, layoutResId, data);
    }

    @Override
    public View getItemView(int position, View convertView, ViewHolder holder) {
        // Reads straight from the inherited data list, so the position must be in range.
        SignIn signIn = data.get(position);
        TextView signTimeTV = holder.getView(R.id.signTimeTV);
        signTimeTV.setText(signIn.getSignTime());
        TextView addressTV = holder.getView(R.id.addressTV);
        addressTV.setText(signIn.getAddress());
        return convertView;
    }
}
