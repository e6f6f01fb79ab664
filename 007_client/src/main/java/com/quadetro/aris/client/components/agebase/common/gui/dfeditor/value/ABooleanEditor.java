/*
 * Table cell editor for tri-state booleans, built on a checkbox whose integer state holds an
 * ABooleanValue.Value id. Each time the edited value is fetched, the box is moved to the state
 * that follows the initial value in the cycle DESELECTED, SELECTED, UNDEFINED, and that state is
 * wrapped in an ABooleanValue.
 */
package com.quadetro.aris.client.components.agebase.common.gui.dfeditor.value;

import com.quadetro.framework.gui.ACheckBox;

import java.awt.Color;

import javax.swing.DefaultCellEditor;

public class ABooleanEditor extends DefaultCellEditor
{
	private final ABooleanValue.Value m_initValue;

	public ABooleanEditor(final ABooleanValue.Value p_initValue)
	{
		super(new ACheckBox());
		// A null initial value is treated as UNDEFINED, so nextState always has a constant to
		// switch on.
		m_initValue = p_initValue != null ? p_initValue : ABooleanValue.Value.UNDEFINED;
		getEditorComponent().setState(m_initValue.getId());
	}
	
	public ACheckBox getEditorComponent()
	{
		return (ACheckBox) super.getComponent();
	}

	/**
	 * The next state comes from the fixed initial value, not from the checkbox's current state, so
	 * repeated calls give the same result: starting from SELECTED it always yields UNDEFINED.
	 */
	private void nextState()
	{
		// Colors are read before setState and reapplied after it, so the checkbox keeps the colors
		// it had.
		Color bg = getEditorComponent().getBackground();
		Color fg = getEditorComponent().getForeground();
		switch (m_initValue)
		{
			case DESELECTED:
				getEditorComponent().setState(ABooleanValue.Value.SELECTED.getId());
				break;
			case SELECTED:
				getEditorComponent().setState(ABooleanValue.Value.UNDEFINED.getId());
				break;
			case UNDEFINED:
				getEditorComponent().setState(ABooleanValue.Value.DESELECTED.getId());
				break;
			default:
				break;
		}
		getEditorComponent().setBackground(bg);
		getEditorComponent().setForeground(fg);
	}
	
	@Override
	public Object getCellEditorValue()
	{
		// Advances the state before reading it, so the returned value is the successor of the
		// initial one.
		nextState();
		return new ABooleanValue(ABooleanValue.Value.valueOf(getEditorComponent().getState()));
	}
}
