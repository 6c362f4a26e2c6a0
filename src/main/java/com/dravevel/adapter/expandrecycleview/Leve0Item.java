package com.dravevel.adapter.expandrecycleview;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A day of ExpandAdapter (mtime "yyyy-MM-dd", luname its caption); its tasks are the sub items.
 */
public class Leve0Item extends AbstractExpandableItem<Leve1Item> implements MultiItemEntity {
    public String mtime;
    public String luname;

    public Leve0Item(String mtime, String luname) {
        this.mtime = mtime;
        this.luname = luname;
    }

    @Override
    public int getItemType() {
        return ExpandAdapter.TYPE_LEVEL_0;
    }
}
