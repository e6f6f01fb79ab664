package com.quadetro.dialogEditor.datastructure.datamodel.impl;

import com.quadetro.dialogEditor.datastructure.datamodel.IBaseDataModel;
import com.quadetro.dialogEditor.datastructure.datamodel.IListDataModel;
import com.quadetro.dialogEditor.datastructure.impl.ListItem;

import java.util.ArrayList;
import java.util.List;

/**
 * A data model element whose value is chosen from a list of items.
 */
public class AListDataModel extends ABaseDataModel implements IListDataModel
{
    private final List<ListItem> m_items = new ArrayList<ListItem>();

    public AListDataModel(String name)
    {
        super(name);
    }

    public List<ListItem> getListItems()
    {
        return m_items;
    }

    public ListItem createItem(String value)
    {
        ListItem item = new ListItem(value);
        m_items.add(item);
        return item;
    }

    public IBaseDataModel createCopy()
    {
        AListDataModel copy = copyInto(new AListDataModel(getName()));
        for (ListItem item : m_items)
        {
            copy.getListItems().add(item.createCopy());
        }
        return copy;
    }
}
