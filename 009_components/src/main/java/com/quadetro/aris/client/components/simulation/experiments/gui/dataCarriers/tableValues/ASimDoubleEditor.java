/*
 * Double cell editor for experiment attributes. Each edit records the cell's current Double and
 * shows it in a new text field. isCellEditable runs first and notes whether a mouse started the
 * edit, which decides how the first key acts. On commit, the text is parsed in the system locale;
 * for value type 2, results that are not positive are replaced by the attribute's value for that
 * type. setLastValue writes the recorded pre-edit value back into the table value.
 */
package com.quadetro.aris.client.components.simulation.experiments.gui.dataCarriers.tableValues;

import com.quadetro.aris.client.components.simulation.experiments.gui.dataCarriers.ASimExpAttribute;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.table.core.ATableControlManager;
import com.quadetro.framework.gui.table.core.ATextFieldFilter;
import com.quadetro.framework.gui.table.core.editor.ADoubleEditor;
import com.quadetro.framework.gui.table.value.implementation.AAbstractTableValue;
import com.quadetro.framework.gui.table.value.implementation.ADoubleValue;
import com.quadetro.framework.resource.ALocale;

import java.awt.Component;
import java.awt.Font;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.EventObject;

import javax.swing.JTable;
import javax.swing.KeyStroke;

public class ASimDoubleEditor extends ADoubleEditor implements ISimExperimentsTableValuesEditor {
	
	private final ASimExpAttribute mAttribute;
	private final byte mValueType;
	/**
	 * Cell value when the current edit began. It is set in getTableCellEditorComponent and written
	 * back by setLastValue, and it is null before any edit.
	 */
	private Double mLastoldValue;
	/**
	 * Set by isCellEditable, which the table calls before it asks for the component, so the flag
	 * describes the edit being opened.
	 */
	private boolean mEditorStartedOverMouse;
	private ATextField mTextField;
	private AAbstractTableValue mTableValue;
	
	public ASimDoubleEditor(ASimExpAttribute attribute, byte valueType, AAbstractTableValue aValue)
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
	
	@Override
	public Object getCellEditorValue() {
		return getValueFromTextField();
	}
	
	public byte getValueType() {
		return mValueType;
	}
	
	public void setLastValue()
	{
		mTableValue.setValue(mLastoldValue);
	}
	public void setValue(Object value) {
		mTableValue.setValue(value);
	}
	
	private Object getValueFromTextField() {
		if(mTextField != null)
		{
			final String fieldText = mTextField.getText();
			double doubleValue;
			try {
				// NumberFormat.parse reads the longest leading number, so "12abc" gives 12; text
				// with no leading number, including an empty field, throws and becomes 0.
				doubleValue = NumberFormat.getInstance(ALocale.getSystemLocale()).parse(fieldText).doubleValue();
			} catch (final ParseException pe) {
				doubleValue = 0;
			}
			// value type 2 only accepts positive values
			if(mValueType != 2)
			{
				return doubleValue;
			}
			// Example: "0" or "-1.5" under type 2 falls through to the attribute's value; under
			// any other type they come back as 0.0 and -1.5.
			if(doubleValue > 0)
			{
				return doubleValue;
			}
		}
		// Also reached before any edit, when no text field exists yet.
		return mAttribute.getValueByType(mValueType);
	} 
	
	@Override
	public Component getTableCellEditorComponent(final JTable table, final Object value, final boolean isSelected, final int row, final int column) {
		final ADoubleValue aDblValue = (ADoubleValue)value;
		mLastoldValue = (Double)aDblValue.getValue();
		// The field does not set its own start text (last argument false); the text is set from
		// the value's toString after the filter document is installed, because setDocument
		// replaces any earlier content.
		mTextField = new ASavingTextField(mLastoldValue,mEditorStartedOverMouse,false);
		final ATextFieldFilter filter = new ATextFieldFilter(true);
	    mTextField.setDocument(filter);
	    mTextField.setText(aDblValue.toString());
		final Font aFont = aDblValue.getFont();
		if (aFont != null) {
			mTextField.setFont(aFont);
		} else {
			mTextField.setFont(table.getFont());
		}
		ATableControlManager.adjustHeight(mTextField, table, row);
		ATableControlManager.registerFocusLostHandler(mTextField, table);
		return mTextField;
	}
	
	@Override
	public boolean isCellEditable(final EventObject aEventObject) {
		final boolean result = super.isCellEditable(aEventObject);
		// Only a true result from a mouse event counts, so a keyboard-started edit resets the flag
		// to false.
		mEditorStartedOverMouse = result && aEventObject instanceof MouseEvent;
		return result;
	}
	
	private class ASavingTextField extends ATextField {

		private Object startValue;
		private boolean m_isVirgin = true;
		private boolean m_startedOverMouse = false;
		
		public ASavingTextField (Object aValue, final boolean startedOverMouse, final boolean useStartVal){
			startValue = aValue;
			m_startedOverMouse = startedOverMouse;
			if ( useStartVal && startValue != null)
				setText(startValue.toString());
		}
				
		protected boolean processKeyBinding(KeyStroke ks, KeyEvent e, int condition, boolean pressed) {
			final boolean result = super.processKeyBinding(ks, e, condition, pressed); 
			// Handles only the first key after a keyboard-started edit. F2 keeps the text and
			// moves the caret to its end; any other key clears the field after its own binding has
			// run. Mouse-started edits skip this and keep the text.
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
