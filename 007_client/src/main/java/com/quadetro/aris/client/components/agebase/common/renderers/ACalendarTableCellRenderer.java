/*
 * Table renderer that shows Calendar values as two-digit day and month, four-digit year, then
 * 24-hour hours, minutes and seconds. Any other value, including null, renders as an empty cell.
 */
package com.quadetro.aris.client.components.agebase.common.renderers;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import javax.swing.table.DefaultTableCellRenderer;

public class ACalendarTableCellRenderer extends DefaultTableCellRenderer {
    
    private static final SimpleDateFormat g_formatter =
            new SimpleDateFormat("dd.MM.yyyy HH:mm:ss");

    @Override
    protected void setValue(Object value) {
        String content = "";
        if (value instanceof Calendar) {
            Calendar calendar = (Calendar) value;
            content = format(calendar);
        }
        setText(content);
    }
        
    /**
     * Uses the same static formatter, so text built outside a table matches the cell text.
     */
    public static String format(final Calendar value) {
        return g_formatter.format(value.getTime());
    }

}
