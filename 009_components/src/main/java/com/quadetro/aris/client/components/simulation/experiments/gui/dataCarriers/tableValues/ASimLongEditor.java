/*
 * Integer cell editor for experiment attributes. Each edit records the cell's current Integer,
 * opens a filtered text field with that number, and installs the value's input verifier.
 * isCellEditable runs first and notes whether a mouse started the edit, which decides how the
 * first key acts. On commit, the text is parsed as an int; for value type 2, results that are not
 * positive are replaced by the attribute's value for that type. setLastValue restores the recorded
 * pre-edit value.
 */
package com.quadetro.aris.client.components.simulation.experiments.gui.dataCarriers.tableValues;

import com.quadetro.aris.client.components.simulation.experiments.gui.dataCarriers.ASimExpAttribute;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.table.core.ATableControlManager;
import com.quadetro.framework.gui.table.core.ATextFieldFilter;
import com.quadetro.framework.gui.table.core.editor.ALongEditor;
import com.quadetro.framework.gui.table.value.implementation.AAbstractTableValue;
import com.quadetro.framework.gui.table.value.implementation.ALongValue;

import java.awt.Component;
import java.awt.Font;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.EventObject;

import javax.swing.JTable;
import javax.swing.KeyStroke;

public class ASimLongEditor extends ALongEditor implements ISimExperimentsTableValuesEditor {
	
	private final ASimExpAttribute mAttribute;
	private final byte mValueType;
	/**
	 * Pre-edit value, read as an Integer from the cell's value and restored by setLastValue.
	 */
	private Integer mLastoldValue;
	private boolean mEditorStartedOverMouse;
	private ATextField mTextField;
	private AAbstractTableValue mTableValue;
	
	public ASimLongEditor(ASimExpAttribute attribute, byte valueType, AAbstractTableValue aValue)
	{
		mAttribute = attribute;
		mValueType = valueType;
		mTableValue = aValue;
	}
	
	public ASimExpAttribute getAttribute() {
		return mAttribute;
	}
	public Object getValue() {
		return mTableValue.getValue();
	}
	
	public Object getCellEditorValue() {
		return getValueFromTextField();
	}
	
	public byte getValueType() {
		return mValueType;
	}
	public void setLastValue() {
		mTableValue.setValue(mLastoldValue);
	}
	public void setValue(Object value) {
		mTableValue.setValue(value);
	}
	
	@SuppressWarnings("boxing")
	private Object getValueFromTextField()
	{
		if(mTextField != null)
		{
			String fieldText = mTextField.getText();
			int intValue;
			try {
				// Integer.valueOf accepts only a whole decimal number in int range with an
				// optional sign; empty text, decimals or "3000000000" throw and become 0.
				intValue = Integer.valueOf(fieldText);
			} catch (NumberFormatException nfe) {
				intValue = 0;
			}
			// value type 2 only accepts positive values
			if(mValueType != 2)
			{
				return intValue;
			}
			// Example: "0" under type 2 falls through to the attribute's value; "-5" under any
			// other type is returned as -5.
			if(intValue > 0)
			{
				return intValue;
			}
		}
		// Also reached when no text field exists yet.
		return mAttribute.getValueByType(mValueType);
	} 
	
	@Override
	public Component getTableCellEditorComponent(JTable table,
			Object value, boolean isSelected, int row, int column) {
		ALongValue aLongValue = (ALongValue)value;
		mLastoldValue = (Integer)aLongValue.getValue();
		// Start text is applied later, after the filter document is installed, and only for a
		// non-null old value, so a null cell opens empty.
		mTextField = new ASavingTextField(mLastoldValue,mEditorStartedOverMouse,false);
		
		final Font aFont = aLongValue.getFont();
		if (aFont != null){
			mTextField.setFont(aFont);
		}else{
			mTextField.setFont(table.getFont());
		}
		final ATextFieldFilter filter = new ATextFieldFilter(false);
        mTextField.setDocument(filter);
		if (mLastoldValue != null) {
			mTextField.setText(mLastoldValue.toString());
		}
		ATableControlManager.adjustHeight(mTextField, table, row);
		ATableControlManager.registerFocusLostHandler(mTextField, table);
		// The verifier is installed last, on the finished field, so it checks the text when focus
		// tries to leave.
		mTextField.setInputVerifier(aLongValue.getInputVerifier());
		return mTextField;
	}
	
	@Override
	public boolean isCellEditable(final EventObject aEventObject) {
		final boolean result = super.isCellEditable(aEventObject);
		// Set before the component is built, so it describes the edit being opened.
		mEditorStartedOverMouse = result && aEventObject instanceof MouseEvent;
		return result;
	}
	
	private class ASavingTextField extends ATextField {

		private Object startValue;
		private boolean m_isVirgin = true;
		private boolean m_startedOverMouse = false;
		
		public ASavingTextField (Object aValue, final boolean startedOverMouse ,final boolean useStartVal){
			startValue = aValue;
			m_startedOverMouse = startedOverMouse;
			if ( useStartVal && startValue != null)
				setText(startValue.toString());
		}
				
		protected boolean processKeyBinding(KeyStroke ks, KeyEvent e, int condition, boolean pressed) {
			final boolean result = super.processKeyBinding(ks, e, condition, pressed); 
			// First key after a keyboard-started edit: F2 keeps the text with the caret at its
			// end, and any other key clears the field after its binding has run.
			if ( m_isVirgin && !m_startedOverMouse){
				if ( ks.getKeyCode() == KeyEvent.VK_F2){
					if ( startValue != null){
						setCaretPosition(getText().length());
					}
				}
				else {
					setText("");
				}
				m_isVirgin = false;
			}
			return result;
		}
	}
	
}
