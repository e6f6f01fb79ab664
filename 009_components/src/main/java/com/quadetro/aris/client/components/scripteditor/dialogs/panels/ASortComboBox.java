/*
 * A combo box of AConstantValue entries that can be refilled and preselected by name, with a
 * renderer that shows each name as a tooltip.
 */
package com.quadetro.aris.client.components.scripteditor.dialogs.panels;

import com.quadetro.aris.cscommon.webreportbase.objectmodel.AConstantValue;
import com.quadetro.framework.gui.AComboBox;

import java.awt.Component;
import java.awt.Font;

import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

public class ASortComboBox extends AComboBox
{
    public ASortComboBox()
    {
        super();
        // A fixed prototype value sets the combo's width without measuring every item.
        setPrototypeDisplayValue(new AConstantValue("XXXXXXXXXXXXXXXXX", "XXXXXXXXXXXXXXXXX"));
        setRenderer(new AValueItemRenderer());
    }
    
    /**
     * Selects the first entry after replacing the model, so values is expected to be non-empty.
     */
    public void setItems(AConstantValue[] values)
    {
        removeAllItems();
        setModel(new DefaultComboBoxModel<AConstantValue>(values));
        setSelectedIndex(0);
    }
    
    /**
     * Selects the first entry whose name equals criteria; null, empty or unmatched criteria leave
     * the selection as it was.
     */
    public void setSortCriteria(String criteria)
    {
        if (criteria == null) {
            return;
        }
        if (criteria.length() == 0) {
            return;
        }
        int nItemCount = getModel().getSize();
        for (int i = 0; i < nItemCount; i++) {
            if (criteria.equals(((AConstantValue)getModel().getElementAt(i)).getName())) {
                setSelectedIndex(i);
                return;
            }
        }
    }

    private class AValueItemRenderer extends DefaultListCellRenderer
    {
        @Override
        public Component getListCellRendererComponent(JList list, Object value,
                int index, boolean isSelected, boolean cellHasFocus)
        {
            Component comp = super.getListCellRendererComponent(list, value, index, isSelected,
                    cellHasFocus);
            // Entries whose name starts with "SORT_" are drawn bold; a null value gets no tooltip.
            String name = value == null ? null : ((AConstantValue) value).getName();
            setToolTipText(name);
            if(name != null && name.startsWith("SORT_")) {
            	comp.setFont(comp.getFont().deriveFont(Font.BOLD));
            }
            return comp;
        }
    }
}
