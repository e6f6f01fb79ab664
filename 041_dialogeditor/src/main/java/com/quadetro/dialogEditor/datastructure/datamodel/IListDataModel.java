package com.quadetro.dialogEditor.datastructure.datamodel;

import com.quadetro.dialogEditor.datastructure.impl.ListItem;

import java.util.List;

/**
 * A data model element whose value is chosen from a list of items.
 */
public interface IListDataModel extends IBaseDataModel
{
    /**
     * Live list.
     */
    List<ListItem> getListItems();

    /**
     * Adds a new item with the value at the end.
     */
    ListItem createItem(String value);
}
