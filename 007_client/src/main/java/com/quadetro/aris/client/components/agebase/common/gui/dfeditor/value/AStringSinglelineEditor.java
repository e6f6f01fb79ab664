/*
 * Single-line table cell editor that loads an AStringValue's display string into a text field and
 * returns the edited text wrapped in a new AStringValue.
 */
package com.quadetro.aris.client.components.agebase.common.gui.dfeditor.value;

import com.quadetro.aris.client.components.agebase.common.gui.dfeditor.IValue;
import com.quadetro.framework.gui.ATextField;

import java.awt.Component;

import javax.swing.DefaultCellEditor;
import javax.swing.JTable;

public class AStringSinglelineEditor extends DefaultCellEditor
{

	public AStringSinglelineEditor()
	{
		super(new ATextField());
	}

	@Override
	public Object getCellEditorValue() {
        final String text = getEditorComponent().getText();
        return new AStringValue(text);
	}

	 @Override
	public Component getTableCellEditorComponent( final JTable table, final Object value, final boolean isSelected, final int row, final int column ) {
        // Super first loads the field through the default delegate. Only an AStringValue then
        // overwrites that text; other values keep what super set.
        Component component = super.getTableCellEditorComponent(table, value, isSelected, row, column);

        if (value instanceof AStringValue) {
        	getEditorComponent().setText(((IValue)value).getDisplayString(null));
        }

        return component;
    }

	public ATextField getEditorComponent() {
		// The cast holds because the constructor passes an ATextField to super.
		return (ATextField) getComponent();
	}
}
