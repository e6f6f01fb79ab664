/*
 * Text-field editor for numeric KPI cells: it right-aligns the field and loads the cell's
 * formatted value, while other values fall back to the default editor; number errors on commit are
 * reported by the base class.
 */
package com.quadetro.aris.client.components.bosearch.gui.editor;

import com.quadetro.aris.client.components.bosearch.gui.kapivaluetypes.ABOSearchNumericValue;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

public class ABOSearchNumericEditor extends ABOSearchAbstractEditor
{
	public ABOSearchNumericEditor(ATextField tf, IResourceBundle bundle)
	{
		super(tf);
		setBundle(bundle);
	}

	public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column)
	{
		if (!(value instanceof ABOSearchNumericValue))
		{
			return super.getTableCellEditorComponent(table, value, isSelected, row, column);
		}
		
		fillTextField((ABOSearchNumericValue) value);
		return editorComponent;
	}

	private void fillTextField(ABOSearchNumericValue value)
	{
		JTextField tf = (JTextField) editorComponent;
		tf.setHorizontalAlignment(SwingConstants.RIGHT);
		
		String pseudoValue = value.getFormattedStringValue();
		// The placeholder "?" becomes empty text so the user starts typing into a blank field.
		if (pseudoValue.equals("?"))
		{
			pseudoValue = "";
		}
		tf.setText(pseudoValue);
	}

}
