/*
 * Shows a RecyclerView grid of Menu cells inflated from a caller-chosen layout, each with an icon,
 * a name and a count badge. The type passed at construction decides whether the badge is shown.
 * Taps are forwarded to an optional OnItemClickListener as adapter positions.
 */
package com.dravevel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravevel.entity.Menu;
import com.dravevel.scenic.lzgz.R;

import java.util.List;

/**
 * A menu grid: icon and name per cell; type 1 also shows each cell's message count.
 */
public class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private final Context context;
    private final List<Menu> menus;
    private final int layoutId;
    /**
     * Only the value 1 shows the count badge; any other value hides it.
     */
    private final int type;
    private OnItemClickListener itemClickListener;

    public MenuAdapter(Context context, List<Menu> menus, int layoutId, int type) {
        this.context = context;
        this.menus = menus;
        this.layoutId = layoutId;
        this.type = type;
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because RecyclerView attaches the item view itself,
        // while the parent still supplies the layout params.
        return new ViewHolder(LayoutInflater.from(context).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        Menu menu = menus.get(position);
        holder.nameTV.setText(menu.getName());
        // The icon is set only when the menu has a resource; when it is null, the ImageView is
        // left as it was.
        if (menu.getImageResource() != null) {
            holder.iconIV.setImageResource(menu.getImageResource());
        }
        holder.countTV.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        // The count text is written even when the badge is hidden, so switching the view to
        // visible would show the current value.
        holder.countTV.setText(String.valueOf(menu.getMessageCount()));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    // The position is read when the click happens rather than captured at bind
                    // time, so the listener gets the cell's current position after items are
                    // inserted or moved.
                    itemClickListener.onItemClick(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return menus.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView iconIV;
        final TextView nameTV;
        final TextView countTV;

        ViewHolder(View view) {
            super(view);
            iconIV = view.findViewById(R.id.menuIV);
            nameTV = view.findViewById(R.id.menuNameTV);
            countTV = view.findViewById(R.id.menuCountTV);
        }
    }
}
