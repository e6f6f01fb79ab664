/*
 * Text-field editor for string KPI cells, left-aligned; it loads the cell's formatted value and
 * lets other values fall back to the default editor, with commit errors reported by the base
 * class.
 */
package com.quadetro.aris.client.components.bosearch.gui.editor;

import com.quadetro.aris.client.components.bosearch.gui.kapivaluetypes.ABOSearchStringValue;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

public class ABOSearchStringEditor extends ABOSearchAbstractEditor
{
	public ABOSearchStringEditor(ATextField tf, IResourceBundle bundle)
	{
		super(tf);
		setBundle(bundle);
	}

	public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column)
	{
		if (!(value instanceof ABOSearchStringValue))
		{
			return super.getTableCellEditorComponent(table, value, isSelected, row, column);
		}

		fillTextField((ABOSearchStringValue) value);
		return editorComponent;
	}

	private void fillTextField(ABOSearchStringValue value)
	{
		JTextField tf = (JTextField) editorComponent;
		tf.setHorizontalAlignment(SwingConstants.LEFT);

		String pseudoValue = value.getFormattedStringValue();
		// The placeholder "?" is shown as empty text, so committing an untouched field stores an
		// empty string rather than the question mark.
		if (pseudoValue.equals("?"))
		{
			pseudoValue = "";
		}
		tf.setText(pseudoValue);
	}
}
