/*
 * Edits a period cell as text of the form days:hours:minutes:seconds and turns it into a
 * millisecond count for an ASimPeriod on commit. Each edit stores the cell's current period and
 * opens a length-limited text field showing it; Enter in that field stops editing. Text that does
 * not match the form or its ranges yields -1. Like zero under value type 2, that result is
 * replaced by the attribute's value for that type. setLastValue writes the stored pre-edit period
 * back.
 */
package com.quadetro.aris.client.components.simulation.experiments.gui.dataCarriers.tableValues;

import com.quadetro.aris.client.components.simulation.common.ASimPeriod;
import com.quadetro.aris.client.components.simulation.experiments.gui.dataCarriers.ASimExpAttribute;
import com.quadetro.aris.client.components.simulation.statstable.logic.values.ASimStatisticPeriodValue;
import com.quadetro.framework.gui.table.core.ATableControlManager;
import com.quadetro.framework.gui.table.core.editor.ALimitedTextField;
import com.quadetro.framework.gui.table.core.editor.ASingleLineEditor;
import com.quadetro.framework.gui.table.value.implementation.AAbstractTableValue;

import java.awt.Component;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.EventObject;

import javax.swing.JTable;
import javax.swing.KeyStroke;

public class ASimStatisticPeriodValueEditor  extends ASingleLineEditor implements ISimExperimentsTableValuesEditor  {


	private final ASimExpAttribute mAttribute;
	private final byte mValueType;
	private MyEditorTextField mTextField;
	/**
	 * Period when the current edit began; set per edit and restored by setLastValue.
	 */
	private ASimPeriod mLastoldValue;
	private AAbstractTableValue mTableValue;
	/**
	 * Set in isCellEditable before the component is built, then copied into the new field.
	 */
	private boolean m_editorStartedOverMouse = false;
	
	public ASimStatisticPeriodValueEditor(ASimExpAttribute attribute, byte valueType, AAbstractTableValue aValue){
		
		mAttribute = attribute;
		mValueType = valueType;
		mTableValue = aValue;
		
	}
	
	@Override
	public ASimExpAttribute getAttribute() {
		return mAttribute;
	}

	@Override
	public Object getValue() {
		return mTableValue.getValue();	
	}

	@Override
	public Object getCellEditorValue() {
		return getValueFromTextField();
	}

	
	private ASimPeriod getValueFromTextField(){
		if ( mTextField != null){
			
			final String strValue = mTextField.getText();
			// -1 marks text that cannot be read, so it fails both checks below.
			final long l = getCorrectValue(strValue);
			
			// value type 2 only accepts positive periods, all others accept zero too
			if ( mValueType == 2){
				if ( l > 0){
					return new ASimPeriod(l);
				}
			}
			else if ( l >= 0){
				return new ASimPeriod(l);
			}
		}
		
		// Also the result when no field exists yet; the cast expects the attribute to return an
		// ASimPeriod for this type.
		return (ASimPeriod)mAttribute.getValueByType(mValueType);
		
	}
	
	
	private long getCorrectValue(final String aValue){
		// Four colon-separated digit groups: 1 to 4 digits for days, then 1 to 2 each for hours,
		// minutes and seconds; signs and spaces do not match.
		final String reg ="(([0-9]{1,4}:[0-9]{1,2}:[0-9]{1,2}:[0-9]{1,2}))";
		final String del =":";
		
		
		if (aValue.matches(reg)){
			final String [] strArr = aValue.split(del);
			final long days = Long.parseLong(strArr[0]);
			final long hours = Long.parseLong(strArr[1]);
			final long min = Long.parseLong(strArr[2]);
			final long sec = Long.parseLong(strArr[3]);
			
			// validation
			if ( (min > -1l && min < 61l) && (sec > -1l && sec < 61l) && hours < 25l && hours > -1l && days > -1l && days <= 9999l){
				final long value = 
					 24l * 3600l * days  //days
					+ 3600l * hours      //hours
					+ 60l *min          //min
					+ sec ;             //sec
				       
				// Example: "1:02:03:04" gives 86400 + 7200 + 180 + 4 = 93784 seconds, returned as
				// 93784000 milliseconds. The largest accepted input stays far inside long range.
				return value * 1000l;
			}
		}
		
		return -1l;
		
	}
	
	@Override
	public byte getValueType() {
		return mValueType;
	}

	@Override
	public void setValue(Object value) {
		mTableValue.setValue(value);
	}

	@Override
	public void setLastValue()
	{
		mTableValue.setValue(mLastoldValue);
	}
	
	
	@Override
	public boolean isCellEditable(EventObject anEvent) {
		boolean result = super.isCellEditable(anEvent);
		m_editorStartedOverMouse = result && anEvent instanceof MouseEvent;
		return result;
	}
	
	
	@Override
	public Component getTableCellEditorComponent(JTable table, Object value,
			boolean isSelected, int row, int column) {

		ASimStatisticPeriodValue aASimPeriodValue = (ASimStatisticPeriodValue) value;
		mLastoldValue = (ASimPeriod)aASimPeriodValue.getValue();
		// The field starts with the pre-edit period rendered by toString(null) and is limited to
		// the value's maximum length.
		mTextField  = new MyEditorTextField( mLastoldValue.toString(null), aASimPeriodValue.getMaxLen());
		// The flag is copied after construction because isCellEditable ran before this field
		// existed.
		mTextField.setStartedOverMouse(m_editorStartedOverMouse);
		final Font aFont = aASimPeriodValue.getFont();
		if (aFont != null) 
		{
			mTextField.setFont(aFont);
		}
		
		ATableControlManager.adjustHeight(mTextField, table, row);
		ATableControlManager.registerFocusLostHandler(mTextField, table);	
		adaptComponentOrientation(table, column, mTextField);

		return mTextField;
	}
	
	
	private class MyEditorTextField extends ALimitedTextField{
		
		private boolean m_isVirgin = true;
		private boolean m_startedOverMouse = false;
		
		public void setStartedOverMouse(boolean m_startedOverMouse) {
			this.m_startedOverMouse = m_startedOverMouse;
		}

		public MyEditorTextField(String aStartText, final int aMaxLen) {
			super(aStartText, aMaxLen);
			// Enter in a text field fires its action event, which commits the edit through the
			// outer editor.
			addActionListener(new ActionListener() {
				
				public void actionPerformed(ActionEvent e) {
					ASimStatisticPeriodValueEditor.this.stopCellEditing();						
				}
			});
		}
		
		protected boolean processKeyBinding(KeyStroke ks, KeyEvent e, int condition, boolean pressed) {
			final boolean result = super.processKeyBinding(ks, e, condition, pressed); 
			// Unlike the numeric editors, the first key never clears the text: both branches move
			// the caret to the end, and keys other than F2 also request focus. m_isVirgin is
			// cleared after every key, mouse-started edits included.
			if ( m_isVirgin  && !m_startedOverMouse){
				if ( ks.getKeyCode() == KeyEvent.VK_F2){
					setCaretPosition(getText().length());
				}
				else {setCaretPosition(getText().length());requestFocus();}
			}
			m_isVirgin = false;
			return result;
		}
	}
}
