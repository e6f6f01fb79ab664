/*
 * Edits a date cell as text. Starting an edit fills a right-aligned field with the node's
 * formatted value and applies the node's pattern to a date format. Reading the value parses the
 * text in GMT into milliseconds and wraps them in an ABODecimal. The format is static, so the
 * pattern of the most recently started edit applies to every instance, and the component must be
 * requested before the value is read.
 */
package com.quadetro.aris.client.common.bo.gui.table.editor;

import com.quadetro.aris.client.common.bo.gui.table.ATableEditorField;
import com.quadetro.aris.client.serverproxy.bocube.IBORatioNode;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.bo.math.ABODecimal;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.EventObject;
import java.util.List;
import java.util.TimeZone;

import javax.swing.AbstractCellEditor;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.TableCellEditor;

public class ABODateEditor extends AbstractCellEditor implements TableCellEditor {

    private final ATableEditorField m_editor;

    List m_editorFieldsList = new ArrayList();

    private static SimpleDateFormat m_dateFormat =
	(SimpleDateFormat)DateFormat.getDateInstance();

    private static final int clickCountToStart = 2;

    private String m_oldValue = "";

    public ABODateEditor() {
	m_editor = new ATableEditorField();
	m_editor.setHorizontalAlignment(JTextField.RIGHT);
    }

    private static TimeZone getStdTimeZone() {
	return TimeZone.getTimeZone("GMT+0");
    }

    @Override
    public Object getCellEditorValue() {
	try {
	    // Parsing in GMT+0 keeps the stored milliseconds independent of the local time zone. If
	    // the entry does not parse, the text shown at start is used instead. Null results only
	    // when that parse fails too.
	    m_dateFormat.setTimeZone(getStdTimeZone());
	    Date date = m_dateFormat.parse(m_editor.getText());
	    return new ABODecimal(date.getTime());
	} catch (ParseException ex) {
	    // fall back to the value shown when editing started
	    try {
		Date date = m_dateFormat.parse(m_oldValue);
		return new ABODecimal(date.getTime());
	    } catch (ParseException ex2) {
		ADebug.println(ex2.getMessage());
	    }
	}
	return null;
    }

    @Override
    public Component getTableCellEditorComponent(JTable p_table, Object p_value, boolean p_isSelected, int p_row, int p_column) {
	if (!(p_value instanceof IBORatioNode))
	    return null;
	IBORatioNode boNode = (IBORatioNode)p_value;
	m_oldValue = boNode.getFormattedStringValue(true, false);
	m_editor.setText(m_oldValue);
	String pattern = boNode.getPattern();
	m_dateFormat.applyPattern(pattern);

	return m_editor;
    }

    @Override
    public boolean isCellEditable(EventObject anEvent) {
        if (anEvent instanceof MouseEvent) {
            // A single click never starts editing. Key and other events defer to the super class.
            return ((MouseEvent)anEvent).getClickCount() >= clickCountToStart;
        }
        return super.isCellEditable(anEvent);
    }

}
