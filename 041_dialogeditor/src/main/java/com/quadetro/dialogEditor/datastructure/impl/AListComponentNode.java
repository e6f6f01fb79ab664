package com.quadetro.dialogEditor.datastructure.impl;

import com.quadetro.dialogEditor.datastructure.AttributeTypes;
import com.quadetro.dialogEditor.datastructure.ComponentTypes;
import com.quadetro.dialogEditor.datastructure.IListComponentNode;
import com.quadetro.dialogEditor.datastructure.datamodel.IListDataModel;

import java.util.ArrayList;
import java.util.List;

/**
 * A list, combo box or check list box. Its items are those of its list data model; without one
 * it keeps its own.
 */
public class AListComponentNode extends AComponentNode implements IListComponentNode
{
    private final List<ListItem> m_ownItems = new ArrayList<ListItem>();

    public AListComponentNode(ComponentTypes type, String id, ADialogNode dialog)
    {
        super(type, id, dialog);
    }

    public List<ListItem> getItems()
    {
        return getDataModel() instanceof IListDataModel ? ((IListDataModel) getDataModel()).getListItems() : m_ownItems;
    }

    public ListItem getItem(int index)
    {
        return getItems().get(index);
    }

    public ListItem createItem(String value)
    {
        ListItem item = new ListItem(value);
        getItems().add(item);
        return item;
    }

    public void addItem(ListItem item, int index)
    {
        List<ListItem> items = getItems();
        items.add(Math.max(0, Math.min(index, items.size())), item);
    }

    public ListItem removeItem(int index)
    {
        return getItems().remove(index);
    }

    /**
     * A check list box always allows several items; a list when its selection mode is not single
     * selection; a combo box never.
     */
    public boolean isMultiSelect()
    {
        if (getType() == ComponentTypes.checkListBox)
        {
            return true;
        }
        if (getType() == ComponentTypes.list)
        {
            Object mode = getAttributeValue(AttributeTypes.selectionMode);
            return mode != null && !"SINGLE_SELECTION".equals(mode);
        }
        return false;
    }

    @Override
    protected AComponentNode newCopy()
    {
        AListComponentNode copy = new AListComponentNode((ComponentTypes) getType(), ADialogNode.newId(), getDialog());
        for (ListItem item : m_ownItems)
        {
            copy.m_ownItems.add(item.createCopy());
        }
        return copy;
    }
}
