/*
 * Table cell editor that edits a timestamp as free text in a plain text field and normalises it
 * through a medium date-time DateFormat for the given locale.
 */
package com.quadetro.aris.client.common.gui.controls.editors;

import java.awt.Component;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.Date;
import java.util.Locale;

import javax.swing.DefaultCellEditor;
import javax.swing.JTable;
import javax.swing.JTextField;

public class ATimestampEditor extends DefaultCellEditor
{
	private DateFormat m_TimestampFormat;

	public ATimestampEditor(Locale locale)
	{
		super(new JTextField());
		m_TimestampFormat =
			DateFormat.getDateTimeInstance(
				DateFormat.MEDIUM,
				DateFormat.MEDIUM,
				locale);
	}

	public Component getTableCellEditorComponent(
		JTable table,
		Object value,
		boolean isSelected,
		int row,
		int column)
	{
		JTextField textField =
			(JTextField) super.getTableCellEditorComponent(
				table,
				value,
				isSelected,
				row,
				column);
		
		// An empty or null cell starts with the current date and time instead of a blank field.
		if (value == null || value.toString().length() == 0)
		{
			textField.setText(m_TimestampFormat.format(new Date()));
		}
		else
		{
			textField.setText(value.toString());
		}
		return textField;
	}

	public Object getCellEditorValue()
	{
		Date newDateValue;
		
		try
		{			
			String valueText =
				((JTextField) getComponent())
					.getText();
			newDateValue = m_TimestampFormat.parse(valueText);
		}
		catch (ParseException e)
		{
			// Text that does not parse becomes the current date and time, so the editor returns a
			// formatted timestamp string rather than the raw input.
			newDateValue = new Date();
		}

		return m_TimestampFormat.format(newDateValue).toString();
	}
}
