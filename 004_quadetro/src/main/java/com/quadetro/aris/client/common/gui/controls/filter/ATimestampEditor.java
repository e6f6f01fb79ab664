/*
 * Shows a date in a text field using the given DateFormat and turns typed text back into a Date.
 * When text is empty or cannot be parsed, the last valid date is kept and redisplayed. Losing
 * focus reads the field, so the text is reformatted, or restored, as soon as the user leaves it.
 */
package com.quadetro.aris.client.common.gui.controls.filter;

import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.framework.gui.plaf.ALookAndFeel;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

import javax.swing.BorderFactory;
import javax.swing.JComponent;

/**
 * Editor fuer Datumswerte
 */
public class ATimestampEditor extends AAbstractEditor<Date> implements FocusListener {
    private ATextField m_textField;
    private final DateFormat m_TimestampFormat;
    /**
     * Holds the last date that was set or parsed successfully. It is what getValue returns when
     * the text is empty or cannot be parsed.
     */
    private Date m_lastDate;

    /**
     * Konstruktor mit formatter
     *
     * @param a_TimestampFormat
     */
    public ATimestampEditor(DateFormat a_TimestampFormat) {
        this(a_TimestampFormat, new Date());
    }

    /**
     * Konstruktor mit formatter und wert
     *
     * @param a_TimestampFormat
     * @param a_Date
     */
    public ATimestampEditor(DateFormat a_TimestampFormat, Date a_Date) {
        m_TimestampFormat = a_TimestampFormat;

        m_textField = new ATextField();
        // The format has to be assigned before this call, because setValue formats the date into
        // the text field. A null date falls back to the current time.
        setValue(a_Date != null ? a_Date : new Date());

        m_textField.setBorder(BorderFactory.createEmptyBorder(0, 5, 0, 0));
        final ARow row = new ARow();
        row.add(m_textField, AResizing.HORIZONTAL);
        add(row, ASpace.NONE, ASpace.NONE, ASpace.NONE, ASpace.NONE);

        m_textField.addFocusListener(this);
        setBackground(ALookAndFeel.getWhite());
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.client.common.gui.controls.filter.AAbstractEditor#getComponent()
     */
    @Override
    public JComponent getComponent() {
        return m_textField;
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.client.common.gui.controls.filter.IEditor#setValue(java.lang.Object)
     */
    public void setValue(Date a_date) {
        // A null date changes nothing, so both the text and the last date stay as they were.
        if (null != a_date) {
            m_textField.setText(m_TimestampFormat.format(a_date));
            m_lastDate = a_date;
        }
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.client.common.gui.controls.filter.IEditor#getValue()
     */
    public Date getValue() {
        try {
            String value = m_textField.getText();
            if (value.trim().length() > 0) {
                m_lastDate = normalizeDate(m_TimestampFormat.parse(value));
            }
        } catch (ParseException e) {
            // ignore exception, last valid date is set
        }
        // Writes the kept date back into the field, so unreadable or empty text is replaced by the
        // formatted last valid date.
        setValue(m_lastDate);
        return m_lastDate;
    }

    /**
     * Only parsed years below 100 change. For example, 12 becomes 2012, 75 becomes 1975, and 2024
     * stays 2024; a year of 5 becomes 2005, which the second check then leaves alone.
     */
    protected static Date normalizeDate(Date a_date) {
        final Calendar calendar = Calendar.getInstance();
        calendar.setTime(a_date);
        int year = calendar.get(Calendar.YEAR);
        // two-digit years: below 39 become 20xx, the rest 19xx
        if (year < 39) {
            year = year + 2000;
        }
        if (year < 100) {
            year = year + 1900;
        }
        calendar.set(Calendar.YEAR, year);
        return calendar.getTime();
    }

    /* (non-Javadoc)
     * @see java.awt.event.FocusListener#focusGained(java.awt.event.FocusEvent)
     */
    public void focusGained(FocusEvent paramFocusEvent) {

    }

    /* (non-Javadoc)
     * @see java.awt.event.FocusListener#focusLost(java.awt.event.FocusEvent)
     */
    public void focusLost(FocusEvent a_focusEvent) {
        // Reading the value here parses and reformats the field each time focus leaves it.
        getValue();
    }

}
