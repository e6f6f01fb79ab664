/*
 * Table cell editor for a duration held as the text "days:time", where days is a four-digit,
 * zero-padded count and time is a time of day. getTableCellEditorComponent splits the incoming
 * value at its first colon and loads the parts into a numeric days field and a time editor. It
 * then returns one labelled panel that holds both controls. getCellEditorValue reverses this by
 * padding the days text and formatting the editor's date with a German medium time format, so the
 * stored text does not depend on the display locale. The panel and both controls are built once in
 * the constructor and reused for every cell.
 */
package com.quadetro.aris.client.common.gui.controls.editors;

import com.quadetro.aris.client.common.properties.ACommonBundle;
import com.quadetro.framework.gui.ADateFormat;
import com.quadetro.framework.gui.controls.editors.ADateTimeEditor;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Component;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import javax.swing.AbstractCellEditor;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;

public class ATimespanEditor extends AbstractCellEditor implements TableCellEditor
{
	/** field has fixed size of four digits.							*/
	private static final int DAYS_FIELD_LEN = 4;
	/**	timespan editor date format contains only the time part.		*/
	private static final int DATE_FORMAT = DateFormat.MEDIUM;
	/** Prefix for the ressource key. 									*/
	private static final String RES_KEY_PREFIX = "ID_TIMESPAN_EDITOR.";
	/** Suffix for the ressource key. 									*/
	private static final String RES_KEY_SUFFIX = ".DBI";

	private ANumericField m_DaysField;
	private ADateTimeEditor m_TimeEditor;
	private Locale m_Locale;
	private IResourceBundle m_Bundle;
	private ALayoutablePanel m_EditorPanel;

	/**
	 * Looks up the common bundle for the locale; the bundle's own locale then drives the time
	 * editor.
	 */
	public ATimespanEditor(Locale locale)
	{
		this(ACommonBundle.getBundle(locale));
	}
	
	public ATimespanEditor(IResourceBundle bundle)
	{
		super();
		m_Bundle = bundle;
		m_Locale = bundle.getLocale();
		// Must run after m_Bundle and m_Locale are set, because the label panels read the bundle
		// and the time editor takes the locale; it also assigns m_DaysField and m_TimeEditor.
		m_EditorPanel = createEditorPanel();
	}

	public Object getCellEditorValue()
	{
		// The days part is always four characters, so a days field of 12 gives "0012:" followed by
		// the formatted time.
		return getDaysFieldValue() + ":" + getTimeEditorValue();
	}

	public Component getTableCellEditorComponent(
		JTable table, Object value, boolean isSelected, int row, int column)
	{
		// The incoming "days:time" cell value is loaded into the fields before editing starts.
		String text = (value == null) ? "" : value.toString();
		// Only the first colon separates the parts, so colons inside the time text stay with it:
		// "0012:08:30:00" gives days "0012" and time text "08:30:00".
		int sep = text.indexOf(':');
		// Without a colon the days field is cleared; getDaysFieldValue later turns the empty text
		// into "0000".
		m_DaysField.setText(sep < 0 ? "" : text.substring(0, sep));
		Date time = null;
		if (sep >= 0)
		{
			try
			{
				time = (Date) ADateFormat.getTimeInstance(
					DATE_FORMAT, Locale.GERMANY).parseObject(text.substring(sep + 1));
			}
			catch (ParseException e)
			{
				time = null;
			}
		}
		// A null, colon-free or unparsable value falls back to today at 00:00:00, with
		// milliseconds left as they are.
		if (time == null)
		{
			Calendar cal = Calendar.getInstance();
			cal.set(Calendar.HOUR_OF_DAY, 0);
			cal.set(Calendar.MINUTE, 0);
			cal.set(Calendar.SECOND, 0);
			time = cal.getTime();
		}
		m_TimeEditor.setDate(time);
		return m_EditorPanel;
	}

	private ANumericField createDaysField()
	{
		ANumericField result = new ANumericField(10, false, DAYS_FIELD_LEN);
		
		result.setRange(0, 9999, 1);
		return result;
	}

	private ALayoutablePanel createEditorPanel()
	{
		ALayoutablePanel result = new ALayoutablePanel();

		ALabelPanel daysPanel;
		
		m_DaysField = createDaysField();
		daysPanel = new ALabelPanel(m_Bundle);
		daysPanel.add(
			RES_KEY_PREFIX + "Days" + RES_KEY_SUFFIX,
			ALabelPosition.LEFT,
			m_DaysField,
			AResizing.HORIZONTAL,
			ASpace.NONE,
			ASpace.NONE);

		ALabelPanel timePanel;

		m_TimeEditor = createTimeEditor();
		timePanel = new ALabelPanel(m_Bundle);
		timePanel.add(
			RES_KEY_PREFIX + "Time" + RES_KEY_SUFFIX,
			ALabelPosition.LEFT,
			m_TimeEditor,
			AResizing.HORIZONTAL,
			ASpace.NONE,
			ASpace.NONE);
			
		ARow editorRow = new ARow();
		editorRow.add(daysPanel, AResizing.HORIZONTAL);
		editorRow.add(timePanel, AResizing.HORIZONTAL);
		result.add(editorRow, ASpace.NONE, ASpace.NONE, ASpace.NONE, ASpace.NONE);
		return result;
	}

	private ADateTimeEditor createTimeEditor()
	{
		// Displays in m_Locale with the same medium style that is used for the stored text, and
		// starts at today's midnight like the fallback in getTableCellEditorComponent.
		ADateTimeEditor result = new ADateTimeEditor(
			m_Locale,
			0,
			DATE_FORMAT);
		Calendar cal;
		// Set time to 00:00:00
		cal = Calendar.getInstance();
		cal.set(Calendar.HOUR_OF_DAY, 0);
		cal.set(Calendar.MINUTE, 0);
		cal.set(Calendar.SECOND, 0);
		result.setDate(cal.getTime());
		return result;
	}

	private String getDaysFieldValue()
	{
		String fieldVal;
		String zeros;

		zeros = getDefaultDaysFieldValue();
		// Prefixes four zeros and keeps the last four characters, e.g. "12" becomes "000012" and
		// then "0012", and empty text gives "0000".
		fieldVal = zeros.concat(m_DaysField.getText());
		return fieldVal.substring(fieldVal.length() - DAYS_FIELD_LEN);
	}

	private String getDefaultDaysFieldValue()
	{
		char[] zeros = new char[DAYS_FIELD_LEN];
		
		for (int i = 0; i < zeros.length; i++)
		{
			zeros[i] = '0';
		}
		return new String(zeros);
	}

	private String getTimeEditorValue()
	{
		// Formats with Locale.GERMANY rather than m_Locale, which matches the parse in
		// getTableCellEditorComponent, so a value written here reads back the same way.
		return ADateFormat.getTimeInstance(
			DATE_FORMAT, Locale.GERMANY).format(m_TimeEditor.getDate());
	}
}
