package com.quadetro.dialogEditor.datastructure;

import com.quadetro.dialogEditor.datastructure.impl.ListItem;

import java.util.List;

/**
 * A component whose value is chosen from items (a list, a combo box, a check list box). The
 * items are those of its list data model.
 */
public interface IListComponentNode extends IComponentNode
{
    List<ListItem> getItems();

    ListItem getItem(int index);

    ListItem createItem(String value);

    void addItem(ListItem item, int index);

    ListItem removeItem(int index);

    /**
     * Whether more than one item can be chosen.
     */
    boolean isMultiSelect();
}
