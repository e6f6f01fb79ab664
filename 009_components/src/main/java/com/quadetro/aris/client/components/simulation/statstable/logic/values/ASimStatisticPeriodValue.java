/*
 * Holds an ASimPeriod duration as a read-only statistics cell drawn by the shared numeric
 * renderer. The temp-file token is the period's text without days plus a space. createFromTmpValue
 * trims the token, converts it to milliseconds with getCorrectValue, and builds a new period value
 * with the same locale, or yields null when the text is rejected. getCorrectValue checks both the
 * format and the range of each field.
 */
package com.quadetro.aris.client.components.simulation.statstable.logic.values;

import com.quadetro.aris.client.components.simulation.common.ASimPeriod;
import com.quadetro.aris.client.components.simulation.statstable.ISimStatisticValue;
import com.quadetro.aris.client.components.simulation.statstable.logic.values.renderers.ASimNumericValueRenderer;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.framework.gui.table.value.implementation.AAbstractTableValue;

import java.util.Date;
import java.util.Locale;

import javax.swing.table.TableCellRenderer;

public class ASimStatisticPeriodValue extends AAbstractTableValue implements ISimStatisticValue
{
    private ASimPeriod m_period;
    private Locale m_interfaceLocale;

    public ASimStatisticPeriodValue(Locale interfaceLocale, ASimPeriod period)
    {
        m_period = period;
        m_interfaceLocale = interfaceLocale;
        setEditable(false);
    }

    public TableCellRenderer getCellRenderer()
    {
        if (m_renderer == null)
            m_renderer = ASimNumericValueRenderer.theInstance();
        return m_renderer;
    }

    public Object getValue()
    {
        return m_period;
    }

    public String getValueForTmpFile()
    {
        // m_period must be set here, since it is dereferenced directly; the trailing space is
        // removed again by the trim in createFromTmpValue.
        int length = m_period.toStringWithoutDays().length();
        StringBuilder sb = new StringBuilder(length + 1);
        sb.append(m_period.toStringWithoutDays()).append(' ');
        return sb.toString();
    }

    public ASimStatisticPeriodValue createFromTmpValue(String value)
    {
        ASimStatisticPeriodValue result = null;
        long milis;
        // The assignment inside the condition runs only for non-null input; -1 marks rejection, so
        // a zero-length period "0:00:00" still produces a value.
        if (value != null && (milis = getCorrectValue(value.trim())) != -1)
        {
            result = new ASimStatisticPeriodValue(m_interfaceLocale, new ASimPeriod(milis));
        }
        return result;
    }

    public String getStringValue()
    {
        // A null period gives null rather than text.
        return m_period != null ? m_period.toString(m_interfaceLocale) : null;
    }

    @Override
    public String toString()
    {
        return m_period.toString(m_interfaceLocale);
    }

    private Date getJavaDate()
    {
        return AConvertor.getCalendar(AConvertor.toVPeriod(m_period).m_Time).getTime();
    }

    public void setValue(Object value)
    {
        m_period = (ASimPeriod)value;
    }
    
    public long getCorrectValue(String inputValue)
    {
        // Accepts days:hours:minutes:seconds or hours:minutes:seconds, with one or two digits for
        // minutes and seconds and any number of digits for the leading fields; anything else
        // leaves the result at -1.
        String regexString = "((([0-9]+:)?[0-9]+:[0-9]{1,2}:[0-9]{1,2}))";
        String delimiter = ":";
        long result = -1;
        if (inputValue.matches(regexString))
        {
            String[] tokens = inputValue.split(delimiter);
            if (tokens.length == 4 || tokens.length == 3) //Somebody may fill in without days.
            {
                int tokenIndex = 0;
                long days = 0;
                
                if (tokens.length == 4)
                {
                    // The optional days field comes first, so when it is present tokenIndex shifts
                    // the remaining fields by one.
                    days = Long.parseLong(tokens[tokenIndex++]);
                }
                
                long hours = Long.parseLong(tokens[tokenIndex++]);
                long minutes = Long.parseLong(tokens[tokenIndex++]);
                long seconds = Long.parseLong(tokens[tokenIndex]);
                
                // With days, hours must be 0 to 24, minutes and seconds 0 to 60, and days 0 to
                // 9998; "1:02:03:04" gives (86400 + 7200 + 180 + 4) * 1000 = 93784000 ms.
                if (tokens.length == 4 && (minutes >= 0 && minutes < 61 && seconds >= 0 && seconds < 61 && hours < 25 && hours >= 0 && days >= 0 && days < 9999))
                {
                    result = ((days * 24 * 3600) + (hours * 3600) + (minutes * 60) + seconds) * 1000;
                }
                else if (tokens.length == 3 && (minutes >= 0 && minutes < 61 && seconds >= 0 && seconds < 61 && hours >= 0))
                {
                    // Without days, hours have no upper bound, so "25:00:00" yields 90000 * 1000 =
                    // 90000000 ms; a field out of range in either form leaves -1.
                    result = ((hours * 3600) + (minutes * 60) + seconds) * 1000;
                }
            }
        }
        return result;
    }   
}
