/*
 * Edits time-span cells as a row of number fields with unit labels, both taken from the value
 * type's pattern. A composite type gets one field per unit, filled by splitting the value over the
 * unit factors; a simple type gets one field for the last unit. Committing multiplies each field
 * by its factor and sums the results, giving null if a field is invalid or every field is "?". The
 * factors stored while building are read back on commit, so getTableCellEditorComponent must run
 * first.
 */
package com.quadetro.aris.client.components.bosearch.gui.editor;

import com.quadetro.aris.client.common.bo.gui.table.ATableEditorField;
import com.quadetro.aris.client.components.bosearch.gui.ABOKPIValueFieldManager;
import com.quadetro.aris.client.components.bosearch.gui.kapivaluetypes.ABOSearchTimeSpanValue;
import com.quadetro.aris.client.serverproxy.bocube.logic.ABONumberFormat;
import com.quadetro.aris.common.bo.math.ABODecimal;
import com.quadetro.aris.common.bo.math.IBODecimal;

import java.awt.Component;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.EventObject;

import javax.swing.AbstractCellEditor;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.table.TableCellEditor;

public class ABOSearchTimeSpanEditor extends AbstractCellEditor implements TableCellEditor
{

	/**
	 * Key bindings go to the last editor field in the panel, searching from the end, after the
	 * panel itself has processed them; the field's result is returned.
	 */
	private final JPanel m_panel = new JPanel()
	{
		protected boolean processKeyBinding(KeyStroke ks, KeyEvent e, int condition, boolean pressed)
		{
			int count = getComponentCount();
			for(int i=count-1; i>= 0; i--)
			{
				Component c = getComponent(i);
				
				if(c instanceof ATableEditorField)
				{
					super.processKeyBinding(ks,e,condition,pressed);
					return ((ATableEditorField)c).processKeyBinding(ks,e,condition,pressed);
				}
			}
			return super.processKeyBinding(ks,e,condition,pressed);
		}
	};

	private static final int clickCountToStart = 2;
	
	private static final String PLACEHOLDER_STRING = "?";
	
	/**
	 * Factor list from the latest build; factor i/2 belongs to the field at panel index i.
	 */
	private ArrayList m_factors = null;
	
	public ABOSearchTimeSpanEditor()
    {
		m_panel.setLayout(new BoxLayout(m_panel, BoxLayout.X_AXIS));
		m_panel.add(Box.createHorizontalGlue());
    }
	
	public Object getCellEditorValue()
	{
		IBODecimal newValue = new ABODecimal("0");
		boolean valueIsInvalid = false;
		int countEmptyFields = 0;
		
		// text fields and unit labels alternate in the panel
		for (int i = 0; i < m_panel.getComponentCount(); i = i+2)
		{
			ATableEditorField textField = (ATableEditorField) m_panel.getComponent(i);
			// Thousands separators are stripped before the number check.
			String textFieldStringValue = ABONumberFormat.removeThousandSeparator(textField.getText().trim());
			if (isValidNumber(textFieldStringValue))
			{
				ABODecimal factorValue = new ABODecimal(textFieldStringValue);
				if(m_factors != null)
				{
					// With factors 60 and 1 and fields "2" and "5", the sum is 2*60 + 5*1 = 125.
					newValue = newValue.add(factorValue.multiply((IBODecimal)m_factors.get(i/2)));
				}
				else
				{
					newValue = newValue.add(factorValue);
				}
			}
			else if(isPlaceholder(textFieldStringValue))
			{
				countEmptyFields++;
			}
			else 
			{
				valueIsInvalid = true;
			}
		
		}
		// With two fields both "?", the count 2 reaches the factor count and the result is null; a
		// mix such as "?" and "5" sums only the filled field.
		if(valueIsInvalid || ((countEmptyFields >= m_factors.size()) ? true : false))
		{
			return null;
		}
		
		return newValue;
	}
	
	private boolean isPlaceholder(String value)
	{
		return (value.trim().equals(PLACEHOLDER_STRING));
	}
	
	private static boolean isValidNumber(String value)
	{
		// Accepts only digits with at most one dot and at least one digit: "12.5" passes, while
		// "", ".", "-3" and "1.2.3" fail.
		value = value.trim();
		
		if(value.length() == 0)
		{
			return false;
		}
		
		int dotCount = 0;
		boolean hasDigit = false;
		for (int valuePos = 0; valuePos < value.length(); valuePos++)
		{
			if ((value.charAt(valuePos) < '0' || value.charAt(valuePos) > '9') && value.charAt(valuePos) != '.')
			{
				return false;
			}
			if (value.charAt(valuePos) == '.')
			{
				dotCount++;
			}
			else
			{
				hasDigit = true;
			}
		}
		
		return hasDigit && dotCount <= 1;
	}

	public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column)
	{
		// The panel is rebuilt for every edit.
		m_panel.removeAll();
		if (value instanceof ABOSearchTimeSpanValue)
		{
			ABOSearchTimeSpanValue sds = (ABOSearchTimeSpanValue) value;
			if(sds !=null)
			{	
				buildEditorContents(m_panel, (ABOSearchTimeSpanValue)value);
			}
			return m_panel;
		}
		else
		{
			return null;
		}
	}
	

	public void buildEditorContents(JPanel panel, ABOSearchTimeSpanValue timeValue)
	{
		if (timeValue.getBOValueType().isComposite())
		{
			createCompositeValueContents(panel, timeValue);
		}
		else
		{
			createSimpleValueContents(panel, timeValue);
		}
	}

	private void createSimpleValueContents(JPanel panel, ABOSearchTimeSpanValue timeValue)
	{
		ArrayList units = ABOKPIValueFieldManager.getUnitStringsFromPattern(timeValue.getBOValueType().getPattern());
		m_factors = ABOKPIValueFieldManager.getFactorsFromPattern(timeValue.getBOValueType().getPattern());
		// A simple value keeps only the last factor, matching its single field.
		if(m_factors.size() > 1)
		{
			// The single field uses the factor of the last unit.
			m_factors = new ArrayList(m_factors.subList(m_factors.size()-1, m_factors.size()));
		}
		
		String unitString = (String)units.get(units.size()-1);
		
		String displayString = null;
		
		String valueString = timeValue.getFormattedStringValue();
		
		if (!valueString.equals(""))
		{
			// The display text is cut before the unit and its preceding space: "45 u" with unit
			// "u" gives "45".
			displayString = valueString.substring(0, (valueString.indexOf(unitString)-1));
		}
		else
		{
			// An empty value shows "?", which getCellEditorValue counts as an empty field.
			displayString = PLACEHOLDER_STRING;
		}
			
		ATableEditorField textField = new ATableEditorField();
		textField.resetForeground();
		textField.setHorizontalAlignment(SwingConstants.RIGHT);
		textField.setText(displayString);
		panel.add(textField);
		
		panel.add(new JLabel(unitString));
	}
	
	private void createCompositeValueContents(JPanel panel, ABOSearchTimeSpanValue timeValue)
	{

		ArrayList units = ABOKPIValueFieldManager.getUnitStringsFromPattern(timeValue.getBOValueType().getPattern());
		m_factors = ABOKPIValueFieldManager.getFactorsFromPattern(timeValue.getBOValueType().getPattern());
		String unitString = "";
		if(m_factors.size() > 0)
		{
			// Each field takes the integer part of the remainder divided by its factor, and the
			// remainder carries on: 125 with factors 60 and 1 gives 2 and 5. A null value leaves
			// every field at "?".
			IBODecimal timeValue_Duration = timeValue.getNumericValue();
			IBODecimal rest = timeValue_Duration;
			String amount = PLACEHOLDER_STRING;
			for(int i=0; i<m_factors.size(); i++)
			{
				if(rest != null)
				{
					// Dividing at scale 12 and then truncating with toBigInteger keeps fractions
					// out of the shown amounts.
					IBODecimal value = rest.divide((IBODecimal) m_factors.get(i), 12, BigDecimal.ROUND_HALF_DOWN);
					
					ABODecimal amountValue = new ABODecimal(value.toBigInteger().toString());
					rest = rest.subtract(amountValue.multiply((IBODecimal)m_factors.get(i)));
					amount = value.toBigInteger().toString();
				}

				ATableEditorField textField = new ATableEditorField();
				textField.resetForeground();
				textField.setHorizontalAlignment(SwingConstants.RIGHT);
				textField.setText(amount);
				panel.add(textField);
				
				// A label follows a field only when the pattern has a unit at that index, padded
				// with spaces.
				if(units.size() > i)
				{
					unitString = " " + units.get(i) + " ";
					
					panel.add(new JLabel(unitString));
				}
			}
		}
	}
	
	/**
	 * Mouse edits need a double click; other events use the AbstractCellEditor default.
	 */
	public boolean isCellEditable(EventObject e)
    {
		if(e instanceof MouseEvent)
			return ((MouseEvent) e).getClickCount()>=clickCountToStart;
		else	
    		return super.isCellEditable(e);	
    }

}
