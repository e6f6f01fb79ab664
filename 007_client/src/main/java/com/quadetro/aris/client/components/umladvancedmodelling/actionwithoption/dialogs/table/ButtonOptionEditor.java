/*
 * Base for option editors that show an option's value as text beside a browse button; subclasses
 * supply getCellEditorValue and the actionPerformed that the browse button triggers. One
 * ATextBrowseButton is created here and reused for every cell, and its label is refreshed from the
 * option each time editing starts.
 */
package com.quadetro.aris.client.components.umladvancedmodelling.actionwithoption.dialogs.table;

import com.quadetro.aris.client.components.umladvancedmodelling.actionwithoption.option.Option;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.framework.gui.ATextBrowseButton;

import java.awt.Component;
import java.awt.event.ActionListener;

import javax.swing.JTable;

/**
 * abstract base class for button renditions in tables. (option value rendering)
 */
 public abstract class ButtonOptionEditor extends OptionEditor implements ActionListener
{
    protected ATextBrowseButton m_textfield;

	public ButtonOptionEditor(IClientContainer container)
	{
		super(container);
        m_textfield = new ATextBrowseButton("");
        m_textfield.getBrowseButton().addActionListener(this);
	}

	/**
     * {@inheritDoc}
	 */
	public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column)
	{
		// The value must be an Option; any other type throws ClassCastException.
		Option option = (Option) value;
        m_textfield.getLabel().setText(option.getValueAsString());
        // The shared component lays itself out again after its label text changes.
        m_textfield.revalidate();
        return m_textfield;
	}
}
