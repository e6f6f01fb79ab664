/*
 * Edits boolean KPI cells with a tri-state checkbox: starting an edit sets the box from the cell,
 * stopping advances it one state, and reading the value turns the undefined state into null.
 */
package com.quadetro.aris.client.components.bosearch.gui.editor;

import com.quadetro.aris.client.common.bo.gui.ABOTriStateCheckbox;
import com.quadetro.aris.client.components.bosearch.gui.kapivaluetypes.ABOSearchBooleanValue;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.SwingConstants;

public class ABOSearchBooleanEditor extends ABOSearchAbstractEditor
{
	public ABOSearchBooleanEditor(ABOTriStateCheckbox cb, IResourceBundle bundle)
	{
		super(cb);
		setBundle(bundle);
	}

	public boolean stopCellEditing()
	{
		// The state is advanced before the commit, so the value read during super.stopCellEditing
		// already reflects it.
		if (editorComponent instanceof ABOTriStateCheckbox)
		{
			((ABOTriStateCheckbox) editorComponent).nextState();
		}
		
		return super.stopCellEditing();
	}

	public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column)
	{
		if (value instanceof ABOSearchBooleanValue)
		{
			adjustSelectionState((ABOSearchBooleanValue) value);
			((ABOTriStateCheckbox) editorComponent).setHorizontalAlignment(SwingConstants.RIGHT);
			return editorComponent;
		}
		else
		{
			// Other values get the plain checkbox editing of DefaultCellEditor.
			return super.getTableCellEditorComponent(table, value, isSelected, row, column);
		}
	}

	// tri-state values: 0 = unselected, 1 = selected, 2 = undefined
	private void adjustSelectionState(ABOSearchBooleanValue value)
	{
		// A cell without a value starts as undefined and leaves the selection untouched.
		int state = 2;
		if (value.isValueAvailable())
		{
			boolean isTrueValue = value.getBooleanValue();
			((ABOTriStateCheckbox) editorComponent).setSelected(isTrueValue);
			state = (isTrueValue ? 1 : 0);
		}
		((ABOTriStateCheckbox) editorComponent).setState(state);
	}

	public Object getCellEditorValue()
	{
		Object eValue = super.getCellEditorValue();
		if (eValue instanceof Boolean)
		{
			ABOTriStateCheckbox cb = (ABOTriStateCheckbox) editorComponent;
			// undefined state yields no value
			if (cb.getState() == 2)
			{
				// The model then stores an empty string into the cell's value object, since null
				// is neither Boolean nor decimal.
				eValue = null;
			}
		}
		return eValue;
	}
}
