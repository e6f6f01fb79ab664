/*
 * Paints a combo option cell with the combo box that the option itself supplies, after selecting
 * the option's current value in it.
 */
package com.quadetro.aris.client.components.umladvancedmodelling.actionwithoption.dialogs.table;

import com.quadetro.aris.client.components.umladvancedmodelling.actionwithoption.option.ComboOption;
import com.quadetro.framework.gui.AComboBox;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

public class ComboOptionRenderer implements TableCellRenderer 
{
    public ComboOptionRenderer() 
    {
        super();
    }

    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) 
    {
        // A value that is not a ComboOption yields null instead of a component.
        if(!(value instanceof ComboOption))
            return null;
    	
        ComboOption option = (ComboOption)value;
    	// The selection is reset from the option's value on each paint, so the box always shows
    	// the stored value.
    	AComboBox combo = option.getComboBox();
        
        // display the actual value of the option
        combo.setSelectedItem(option.getValueAsObject());

        return combo;
	}
}
