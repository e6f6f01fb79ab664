/*
 * Pairs a list box type entry with a list of item data. The first constructor copies the name,
 * type number, icon, tooltip and print flag from an existing entry. The list is stored by
 * reference, so later changes to it show through getItemData.
 */
package com.quadetro.aris.client.components.configuration.gui.template.wizard.pages.panel;

import com.quadetro.aris.client.common.gui.controls.aris.listbox.AListBoxItemType;

import java.util.ArrayList;

import javax.swing.Icon;

public class ATypeAndItemDataItem extends AListBoxItemType
{
    private final ArrayList m_itemData;
    
    public ATypeAndItemDataItem(final AListBoxItemType type, final ArrayList itemData)
    {
        this(type.getName(), type.getTypeNum(), itemData, type.getIcon(), type.getToolTipText(),type.isPrintTypeNum());
    }
    public ATypeAndItemDataItem(final String  aName,    final int    aTypeNum, 
                                final ArrayList itemData, final Icon aIcon, 
                                final String  aTooltip, final boolean isPrintTypeNum)
    {
        super(aName, aTypeNum, aIcon, aTooltip, isPrintTypeNum);
        m_itemData = itemData;
    }

    public ArrayList getItemData()
    {
        return m_itemData;
    }
}
