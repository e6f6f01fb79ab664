/*
 * Table renderer for Date values that uses either a caller-supplied SimpleDateFormat or a default
 * day.month.year hour:minute:second pattern. The static getDateAsString applies the default
 * pattern for use outside tables.
 */
package com.quadetro.aris.client.components.agebase.common.renderers;

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.table.DefaultTableCellRenderer;

public class ADateTableCellRenderer extends DefaultTableCellRenderer {
    
    private static final SimpleDateFormat DEFAULT_FORMATTER =
            new SimpleDateFormat("dd.MM.yyyy HH:mm:ss");
    
    private final SimpleDateFormat m_formatter;
    
    public ADateTableCellRenderer() {
        m_formatter = DEFAULT_FORMATTER;
    }
    
    public ADateTableCellRenderer(final SimpleDateFormat formatter) {
        // A null formatter falls back to the default, so m_formatter is never null.
        m_formatter = formatter == null ? DEFAULT_FORMATTER : formatter;
    }
    
    @Override
    protected void setValue(Object value) {
        String content = "";
        if (value instanceof Date) {
            Date v = (Date) value;
            content = dateAsString(v, m_formatter);
        }
        setText(content);
    }
    
    public static String getDateAsString(final Date date) {
        return dateAsString(date, DEFAULT_FORMATTER);
    }
    
    private static String dateAsString(final Date date,
                                       final SimpleDateFormat sdf) {
        // Both null and a Date at epoch millisecond 0 count as no date and yield an empty string,
        // not the formatted epoch.
        if ((date == null) || (date.getTime() == 0)) {
            return "";
        }
        return sdf.format(date);
    }

}
