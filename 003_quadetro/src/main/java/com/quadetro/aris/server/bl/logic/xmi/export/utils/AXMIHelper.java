/*
 * Static helpers that format the current time and date, doubles, date and time values and periods
 * as text for XMI output. Date and time formats use the standard time zone from ATimeHelper.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.utils;

import com.quadetro.aris.common.datatypes.ADate;
import com.quadetro.aris.common.datatypes.APeriod;
import com.quadetro.aris.common.datatypes.ATime;
import com.quadetro.aris.common.datatypes.ATimeStamp;
import com.quadetro.aris.server.common.ATimeHelper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;

public class AXMIHelper
{
    /**
     * The final field is set to null in the static block, so getCalendar creates a new
     * GregorianCalendar on every call and callers never share calendar state.
     */
    private static final GregorianCalendar m_Calendar;
    
    private static GregorianCalendar getCalendar()
    {
        if(m_Calendar == null)
            return new GregorianCalendar();
        else
            return m_Calendar;
    }
    
    public static String getCurrentTime()
    {
        return (new SimpleDateFormat("")).format(getCalendar().getTime());
    }
    
    public static String getCurrentDate()
    {
        // Formats as two-digit month, two-digit day and four-digit year separated by hyphens, in
        // the default time zone.
        return (new SimpleDateFormat("MM-dd-yyyy")).format(getCalendar().getTime());
    }
    
    public static String double2String(double dData)
    {
        return Double.toString(dData);
    }
    
    public static String date2String(ADate oDate)
    {
        SimpleDateFormat oSimpleDateFormat = new SimpleDateFormat("");
        oSimpleDateFormat.setTimeZone(ATimeHelper.getStdTimeZone());
        return oSimpleDateFormat.format(oDate);
    }
    
    public static String time2String(ATime oTime)
    {
        SimpleDateFormat oSimpleDateFormat = new SimpleDateFormat("");
        oSimpleDateFormat.setTimeZone(ATimeHelper.getStdTimeZone());
        return oSimpleDateFormat.format(oTime);
    }
    
    public static String timeStamp2String(ATimeStamp oTimeStamp)
    {
        SimpleDateFormat oSimpleDateFormat = new SimpleDateFormat("';'");
        oSimpleDateFormat.setTimeZone(ATimeHelper.getStdTimeZone());
        return oSimpleDateFormat.format(oTimeStamp);
    }
    
    public static String period2String(APeriod oPeriod)
    {
        // Changing the time zone here affects only this call, since getCalendar returns a new
        // calendar each time.
        Calendar oCalendar = getCalendar();
        oCalendar.setTimeZone(ATimeHelper.getStdTimeZone());
        oCalendar.setTime(oPeriod);
        long lTime = oPeriod.getTime();
        StringBuffer oBuffer = new StringBuffer();
        // The first field is the period's millisecond value divided by the constant, truncated to
        // int; the remaining fields come from the calendar in the standard time zone.
        oBuffer.append((int)(lTime / 0x5265c00L)).append(';');
        // Calendar fields 11, 12, 13 and 14 are hour of day, minute, second and millisecond,
        // giving five semicolon-separated numbers.
        oBuffer.append(oCalendar.get(11)).append(';');
        oBuffer.append(oCalendar.get(12)).append(';');
        oBuffer.append(oCalendar.get(13)).append(';');
        oBuffer.append(oCalendar.get(14));
        return oBuffer.toString();
    }
    
    public static String getDTDPathAndFilename()
    {
        return "";
    }
    
    private AXMIHelper()
    {
    }
    
    static 
    {
        m_Calendar = null;
    }
}
