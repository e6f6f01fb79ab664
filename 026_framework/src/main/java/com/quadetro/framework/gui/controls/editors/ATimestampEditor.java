package com.quadetro.framework.gui.controls.editors;

import com.quadetro.framework.gui.table.core.ATableControlManager;
import com.quadetro.framework.gui.table.core.editor.ABaseEditor;
import com.quadetro.framework.gui.table.core.renderer.AHighlightHelper;
import com.quadetro.framework.gui.table.value.implementation.ATimeStampValue;

import java.awt.Component;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import javax.swing.JTable;
import javax.swing.JTextField;

/** An editor component for timestamps
 */
public class ATimestampEditor extends ABaseEditor
{
	/** The underlying text editing component. */
	private JTextField m_textField = null;
	/** The date instance that has been originally set in the editor. We take it
	 *  separately since it is the current date of the table control. It might not
	 *  be created using the {@link #m_TimestampFormat} anymore.
	 */
	private Date m_originalDate = null;
	/** The formatter used to format the edit component's text 
	 */
	private final DateFormat m_TimestampFormat;

	/** Constructor
	 *
	 *  @param timestampFormat_P The format to use for the editor content
	 */
	public ATimestampEditor( DateFormat timestampFormat_P)
	{
		m_TimestampFormat = timestampFormat_P;
		m_textField = new JTextField();
		
		// timestamp editor should be activated by double click
		setClickCountToStart( 2);
	}

	/** A c t i o n s */

	/** @see javax.swing.CellEditor#getCellEditorValue()
	 */
	public Object getCellEditorValue()
	{
		// Blank text gives null. Text that cannot be parsed gives back the date the editor opened
		// with, so invalid input reverts instead of failing.
		try
		{
			String sDate = m_textField.getText();
			if (sDate.trim().length() > 0)
				return normalizeDate( m_TimestampFormat.parse( sDate));
			else
				return null;
		}
		catch (ParseException ex)
		{
			return m_originalDate;
		}
	}

	/** @see javax.swing.table.TableCellEditor#getTableCellEditorComponent(javax.swing.JTable, java.lang.Object, boolean, int, int)
	 */
	public Component getTableCellEditorComponent( JTable table_P, Object value_P, boolean isSelected_P, int row_P, int column_P)
	{
		JTextField comp = m_textField;
		// The value must be an ATimeStampValue. Any other type throws ClassCastException, and null
		// throws NullPointerException on the next line.
		ATimeStampValue timestampValue = (ATimeStampValue)value_P;
		m_originalDate = timestampValue.getTimeStamp();
		if ( m_originalDate == null) // Neues Datum in lokalem Timezone setzen
		{
			Date v= new Date();
			// The shared format is switched to the default calendar's time zone only while the
			// current time is formatted, then restored, so later formatting and parsing use its
			// own zone.
			TimeZone originalTimeZone = m_TimestampFormat.getTimeZone();
			m_TimestampFormat.setTimeZone(Calendar.getInstance().getTimeZone());
			comp.setText( getStringValue( v));
			m_TimestampFormat.setTimeZone(originalTimeZone);
		}
		else
			comp.setText( getStringValue( m_originalDate));
		ATableControlManager.registerFocusLostHandler( comp, table_P);
		try {
			// Preselection is cosmetic; a failure is printed and the editor is still returned.
			AHighlightHelper.preSelectTextInEditor( comp, timestampValue);
		}
		catch ( Exception e) {
			// if this didn't work, then simply don't preselect!
			e.printStackTrace();
		}
		return comp;
	}

	/** Formats the value for display purposes.
	 *
	 *  @param value_P The value to format
	 *  @return String representation of the value
	 */
	private String getStringValue( Date value_P)
	{
		return m_TimestampFormat.format( value_P);
	}

	/** Normalizes a date that might encode only two digits for the year to 1900 respectively 2000.
	 *  Two digits correspond to ddMMyy, therefore years between 00 and 38 seem to be in the 21th century.<br/>
	 *  
	 *  @param date_P The date requiring normalization
	 *  
	 *  @return The normalized date.
	 */
	protected static Date normalizeDate( Date date_P)
	{
		// Works in the default Calendar's time zone, not the formatter's.
		Calendar cal = Calendar.getInstance();
		cal.setTime( date_P);
		
		// keep the year 2009 instead of 09 (normalizing anyway prohibited)
		int iYear = cal.get( Calendar.YEAR);
		// Example: year 5 becomes 2005, year 75 becomes 1975 through the next line, and 1999 or
		// 2009 stay unchanged.
		if (iYear < 39) iYear += 2000; // between 00 and 38 are in the 21th century
		// normalizing
		if (iYear < 100) iYear += 1900;
		cal.set( Calendar.YEAR, iYear);
		return cal.getTime();
	}
}
