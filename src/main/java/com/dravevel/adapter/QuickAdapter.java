/*
 * Serves as the base ListView adapter for the QuickAdapter subclasses. getView inflates
 * layoutResId once per recycled view, stores a ViewHolder in the view's tag and hands both to the
 * subclass's getItemView. The ViewHolder caches lookups by id. The data list is owned here and
 * changed in place by replaceAll.
 */
package com.dravevel.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView 通用适配器：按 layoutResId 生成条目，ViewHolder 缓存条目里的 View，子类在 getItemView 里填数据
 */
public abstract class QuickAdapter<T> extends BaseAdapter {

    protected Context context;
    protected List<T> data;
    private final int layoutResId;

    public QuickAdapter(Context context, int layoutResId, List<T> data) {
        this.context = context;
        this.layoutResId = layoutResId;
        // A null list becomes an empty one, so getCount and replaceAll work without null checks.
        this.data = data == null ? new ArrayList<T>() : data;
    }

    /**
     * 填充第 position 条；convertView 是已生成的条目，holder 是它的 ViewHolder
     */
    public abstract View getItemView(int position, View convertView, ViewHolder holder);

    /**
     * 换成新数据并刷新；传入的就是当前数据列表时只刷新
     */
    public void replaceAll(List<T> list) {
        // If the caller passes the adapter's own list, clearing it would empty the source before
        // addAll, so that case only refreshes. The list passed must not be null, because addAll
        // needs it.
        if (list != data) {
            data.clear();
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is simply the position, so ids are not stable across data changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated and tagged with its holder only when no recycled view is offered.
        // Recycled views get their holder back from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(layoutResId, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        return getItemView(position, convertView, holder);
    }

    public static class ViewHolder {
        private final SparseArray<View> views = new SparseArray<>();
        private final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        @SuppressWarnings("unchecked")
        public <V extends View> V getView(int id) {
            // Each id is looked up with findViewById once and then served from the SparseArray. An
            // id that is not found is looked up again on every call.
            View view = views.get(id);
            if (view == null) {
                view = itemView.findViewById(id);
                views.put(id, view);
            }
            // The cast is unchecked, so the type the caller asks for must match the real view, or
            // a ClassCastException is thrown where the value is used.
            return (V) view;
        }
    }
}
