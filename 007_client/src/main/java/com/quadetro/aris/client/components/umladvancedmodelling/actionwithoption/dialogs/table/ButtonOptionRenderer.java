/*
 * Paints an option cell as its value text beside a browse button, using one ATextBrowseButton for
 * every cell. Both the text part and the button take their enabled state from the option's
 * editable flag, so read-only options look inactive.
 */
package com.quadetro.aris.client.components.umladvancedmodelling.actionwithoption.dialogs.table;

import com.quadetro.aris.client.components.umladvancedmodelling.actionwithoption.option.Option;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.ATextBrowseButton;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

/**
 * renderer for buttons in tables. (option value rendering)
 */
public class ButtonOptionRenderer extends APanel implements TableCellRenderer
{
    private ATextBrowseButton m_textfield;

	public ButtonOptionRenderer()
	{
		super();
        m_textfield = new ATextBrowseButton("");
	}

	public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
	{
		// No type check is made here, so a cell value that is not an Option throws
		// ClassCastException.
		Option option = (Option) value;
        m_textfield.getLabel().setText(option.getValueAsString());
        m_textfield.setEnabled(option.isEditable());
        m_textfield.getBrowseButton().setEnabled(option.isEditable());
        m_textfield.revalidate();
        return m_textfield;
	}
}
