/*
 * Edits date cells in one right-aligned text field. Starting an edit copies the formatted date
 * into the field and its pattern into a shared formatter; committing parses the text in the
 * standard time zone into a millisecond timestamp held as a decimal, or null if it does not parse.
 * Mouse edits need a double click.
 */
package com.quadetro.aris.client.components.bosearch.gui.editor;

import com.quadetro.aris.client.common.bo.gui.table.ATableEditorField;
import com.quadetro.aris.client.components.bosearch.gui.kapivaluetypes.ABOSearchDateValue;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.bo.math.ABODecimal;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.EventObject;

import javax.swing.AbstractCellEditor;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.TableCellEditor;

public class ABOSearchDateEditor extends AbstractCellEditor implements TableCellEditor
{
	private final ATableEditorField m_editor;
	
	ArrayList m_editorFieldsList = new ArrayList();
	 
	/**
	 * Static and shared by every instance, so getCellEditorValue parses with the pattern set by
	 * the latest getTableCellEditorComponent call.
	 */
	private static SimpleDateFormat m_dateFormat = (SimpleDateFormat)DateFormat.getDateInstance();
	
	private static final int clickCountToStart = 2;

	public ABOSearchDateEditor()
    {
		m_editor = new ATableEditorField();
        m_editor.setHorizontalAlignment(SwingConstants.RIGHT);

    }
	
	public Object getCellEditorValue()
	{
		
		String val = m_editor.getText();		
		
		try
		{
			// The time zone is set again before each parse, as the formatter is shared.
			m_dateFormat.setTimeZone(AConvertor.getStdTimeZone());
			Date d = m_dateFormat.parse(val);
			return new ABODecimal(d.getTime());			
		}
		catch (ParseException e)
		{
			ADebug.println(e.getMessage());
		}
		return null;
	}

	public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column)
	{
		if (value instanceof ABOSearchDateValue)
		{
			ABOSearchDateValue sds = (ABOSearchDateValue) value;
			if(sds !=null)
			{	
				m_editor.setText(sds.getFormattedStringValue());
				String dp = ((ABOSearchDateValue) value).getPattern();
				m_dateFormat.applyPattern(dp);
			}
			return m_editor;
		}
		else
		{
			return null;
		}
	}

	public boolean isCellEditable(EventObject e)
    {
		// Mouse events need two clicks; other events use the AbstractCellEditor default.
		if(e instanceof MouseEvent)
			return ((MouseEvent) e).getClickCount()>=clickCountToStart;
		else	
    		return super.isCellEditable(e);	
    }

}
