/*
 * Binds one department per ListView row through QuickAdapter. The department name goes into one
 * text view, and all of its members are joined into a single multi-line string for a second text
 * view.
 */
package com.dravevel.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dravevel.entity.DepMemberList;
import com.dravevel.entity.Member;
import com.dravevel.scenic.lzgz.R;

import java.util.List;

/**
 * 值班人员，按部门分组：部门名，下面每人一行（姓名 职位 班次 电话）
 */
public class DepartmentMemberAdapter extends QuickAdapter<DepMemberList> {

    public DepartmentMemberAdapter(Context context, int layoutResId, List<DepMemberList> data) {
        super(context, layoutResId, data);
    }

    @Override
    public View getItemView(int position, View convertView, ViewHolder holder) {
        DepMemberList depMemberList = data.get(position);
        TextView depNameTV = holder.getView(R.id.depNameTV);
        depNameTV.setText(depMemberList.getDepName());
        StringBuilder members = new StringBuilder();
        for (Member member : depMemberList.getMembers()) {
            // A newline goes before every member except the first, so two members give "name
            // position  dutyTime  phone\nname  position  dutyTime  phone" with no trailing break.
            // An empty member list leaves the members text empty.
            if (members.length() > 0) {
                members.append("\n");
            }
            members.append(member.getName()).append("  ").append(member.getPosition())
                    .append("  ").append(member.getDutyTime()).append("  ").append(member.getPhone());
        }
        TextView membersTV = holder.getView(R.id.membersTV);
        membersTV.setText(members);
        return convertView;
    }
}
