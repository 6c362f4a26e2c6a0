/*
 * ArrayAdapter that fills each complaint row from a Complain and passes row taps on by position.
 */
package com.dravevel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.dravevel.entity.Complain;
import com.dravevel.scenic.lzgz.R;

import java.util.List;

/**
 * 投诉列表的行：标题、内容、时间，未读时显示红点；点一行交给 OnDetailClicked
 */
public class ComplainAdapter extends ArrayAdapter<Complain> {

    private final int layoutRes;
    /**
     * Optional; taps are ignored while it is null.
     */
    private OnDetailClicked onDetailClicked;

    public ComplainAdapter(Context context, int layoutRes, List<Complain> data) {
        super(context, layoutRes, data);
        this.layoutRes = layoutRes;
    }

    public void setOnDetailClicked(OnDetailClicked onDetailClicked) {
        this.onDetailClicked = onDetailClicked;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Reuses the row the list hands back and inflates a new one only when none is given.
        View view = convertView != null ? convertView : LayoutInflater.from(getContext()).inflate(layoutRes, parent, false);
        Complain complain = getItem(position);
        ((TextView) view.findViewById(R.id.titleTV)).setText(complain.getComplaintTitle());
        ((TextView) view.findViewById(R.id.contentTV)).setText(complain.getContent());
        ((TextView) view.findViewById(R.id.timeTV)).setText(complain.getComplaintTime());
        // Only a read value of 0 shows the marker. Any other value hides it, which also clears a
        // marker left over on a reused row.
        view.findViewById(R.id.unreadIV).setVisibility(complain.getRead() == 0 ? View.VISIBLE : View.GONE);
        // A new listener is set on every call because a reused row now stands for a different
        // position.
        view.setOnClickListener(v -> {
            if (onDetailClicked != null) {
                onDetailClicked.onClick(position);
            }
        });
        return view;
    }

    public interface OnDetailClicked {
        void onClick(int position);
    }
}
