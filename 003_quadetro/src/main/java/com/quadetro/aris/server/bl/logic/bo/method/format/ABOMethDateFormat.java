/*
 * Converts between date, time and timestamp text and millisecond values for attributes of format
 * type 6. Text goes through convertDate, which tries the timestamp, millisecond time, seconds-only
 * time and date patterns in turn. It yields the epoch milliseconds as a string, or the input
 * unchanged when no pattern fits. getValue goes the other way and formats an attribute
 * definition's timestamp, date or time with the matching pattern. Every formatter here is set to
 * ATimeHelper's standard time zone, so text parsed here and text formatted here use the same zone.
 */
package com.quadetro.aris.server.bl.logic.bo.method.format;

import com.quadetro.aris.common.datatypes.ADate;
import com.quadetro.aris.common.datatypes.ATime;
import com.quadetro.aris.common.datatypes.ATimeStamp;
import com.quadetro.aris.server.bl.logic.bo.collator.dataimport.ABOImportXMLStr;
import com.quadetro.aris.server.bl.logic.bo.collator.dataimport.fullimport.ABOImportCalcNode;
import com.quadetro.aris.server.bl.logic.bo.collator.dataimport.fullimport.ABOImportCalcNodeBase;
import com.quadetro.aris.server.bl.logic.bo.method.ABOMethodManager;
import com.quadetro.aris.server.bl.logic.bo.rules.IBOAttrDef;
import com.quadetro.aris.server.bl.logic.bo.rules.compiler.ABORulesMethodHelper;
import com.quadetro.aris.server.common.ATimeHelper;

import java.io.PrintWriter;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import org.w3c.dom.Node;

public class ABOMethDateFormat extends ABOMethRangeFormat
{
    /**
     * Patterns use SimpleDateFormat syntax. The timestamp pattern is the date pattern and the
     * millisecond time pattern joined by a semicolon.
     */
    private static String TIMESTAMPFORMAT = "MM/dd/yyyy;HH:mm:ss.SSS";

    private static String DATEFORMAT = "MM/dd/yyyy";

    private static String TIMEFORMAT = "HH:mm:ss.SSS";

    private static String TIMEFORMAT_2 = "HH:mm:ss";

    private static String PERIODFORMAT = "DDDD:HH:mm:ss.SSS";

    public ABOMethDateFormat(Node methNode, ABOMethodManager methManager)
    {
        super(methNode, methManager);
    }

    @Override
    public void toXMLString(PrintWriter out)
    {
        ABOImportXMLStr axs=ABOImportXMLStr.instance();
        ArrayList params=new ArrayList(axs.getAttributeCount(35));
        params.add(getId());
        params.add(getName());
        params.add(getPattern());
        params.add(getRangeId());
        axs.createEmptyTag(out,35,params);
    }

    /**
     * Substitutes an empty string when no range is referenced, so the tag gets a string in place
     * of a null range.
     */
    private String getRangeId()
    {
        if(getRange()==null)return "";
        return getRange().getId();
    }

    @Override
    public String convert(ABOImportCalcNodeBase value)
    {
        return convert(((ABOImportCalcNode) value).getValue());    
    }

    @Override
    public String convert(String value)
    {
       // Delegates to convertDate, so an unparseable value passes through unchanged instead of
       // raising an error.
       return convertDate(value);
    }

    @Override
	public short getTypeValue()
    {
        return 6;
    }

    public static String getTimeStapFormat()
    {
        return TIMESTAMPFORMAT;
    }
    public static String getTimeFormat()
    {
        return TIMEFORMAT;
    }
    public static String getTimeFormat2()
    {
        return TIMEFORMAT_2;
    }
    public static String getDateFormat()
    {
        return DATEFORMAT;
    }
    public static String getPeriodFormat()
    {
        return PERIODFORMAT;
    }

    @Override
    public String getValue(IBOAttrDef ad, ABORulesMethodHelper methodHelper)
    {
        try
        {
            SimpleDateFormat sdf;
            // A new SimpleDateFormat is built for each call because that class is not thread-safe.
            // Item kind 20009 uses the timestamp pattern, 20001 the date pattern, and 20006 and
            // 20008 the millisecond time pattern; any other kind returns null.
            switch(ad.getItemKind())
            {
                case 20009:
                    sdf = new SimpleDateFormat(getTimeStapFormat());
                    sdf.setTimeZone(ATimeHelper.getStdTimeZone());
                    return sdf.format(ad.getTimeStamp());
                case 20001:
                    sdf = new SimpleDateFormat(getDateFormat());
                    sdf.setTimeZone(ATimeHelper.getStdTimeZone());
                    return sdf.format(ad.getDate());
               case 20006:
               case 20008:
                   sdf = new SimpleDateFormat(getTimeFormat());
                   sdf.setTimeZone(ATimeHelper.getStdTimeZone());
                   return sdf.format(ad.getTime());
               default:
                   return null;
            }
        }
        catch (Exception e)
        {
            // Any exception while reading or formatting the value is printed and turned into a
            // null result.
            e.printStackTrace();
            return null;
        } 
    }

    public static ADate string2ADate(String dateString) throws ParseException
    {
        return new ADate(parseDate2Long(dateString));
    }

    public static ATime string2ATime(String dateString) throws ParseException
    {
        // Tries the seconds-only pattern first and falls back to the millisecond pattern only on
        // ParseException. A failure of the fallback propagates to the caller.
        try
        {
            return new ATime(parseTime22Long(dateString));
        }
        catch (ParseException e)
        {
            return new ATime(parseTime2Long(dateString));
        }
    }

    public static ATimeStamp string2ATimeStamp(String dateString) throws ParseException
    {
        return new ATimeStamp(parseTimeStamp2Long(dateString));
    }

    public static long parseAllDatesAndTimes2Long(String dateString) throws ParseException
    {
        // Patterns are tried from most to least specific, and the first one that parses wins. For
        // example, "10:20:30" fails the timestamp pattern at the first "/" and the millisecond
        // time pattern at the missing ".", then parses as a seconds-only time. A date-only string
        // fails every pattern until the last, and that last ParseException is the one the caller
        // sees.
        try
        {
            return parseTimeStamp2Long(dateString);
        }
        catch (ParseException e)
        {
            try
            {
                return parseTime2Long(dateString);
            }
            catch (ParseException pe)
            {
                try
                {
                    return parseTime22Long(dateString);
                }
                catch (ParseException pe1)
                {
                    return parseDate2Long(dateString);
                }
            }
        }
    }

    /**
     * Each parse helper builds its own formatter in the standard time zone and returns epoch
     * milliseconds for the given wall-clock text in that zone. A time-only string lands on the
     * formatter's default date.
     */
    private static long parseDate2Long(String dateString) throws ParseException
    {
        SimpleDateFormat format = new SimpleDateFormat(getDateFormat());
        format.setTimeZone(ATimeHelper.getStdTimeZone());
        return format.parse(dateString).getTime();
    }

    private static long parseTime2Long(String dateString) throws ParseException
    {
        SimpleDateFormat format = new SimpleDateFormat(getTimeFormat());
        format.setTimeZone(ATimeHelper.getStdTimeZone());
        return format.parse(dateString).getTime();
    }

    private static long parseTime22Long(String dateString) throws ParseException
    {
        SimpleDateFormat format = new SimpleDateFormat(getTimeFormat2());
        format.setTimeZone(ATimeHelper.getStdTimeZone());
        return format.parse(dateString).getTime();
    }

    
    private static long parseTimeStamp2Long(String dateString) throws ParseException
    {
        SimpleDateFormat format = new SimpleDateFormat(getTimeStapFormat());
        format.setTimeZone(ATimeHelper.getStdTimeZone());
        return format.parse(dateString).getTime();
    }

    public static String parseDate(String dateString) throws ParseException
    {
        // Renders the epoch milliseconds as decimal text; for example, a value that parses to 1000
        // ms becomes "1000".
        return String.valueOf(parseAllDatesAndTimes2Long(dateString));
    }
    
    public static String convertDate(String value)
    {
        try 
        {
            // On ParseException the original text is kept, so callers get back either a
            // millisecond string or their own input.
            value = parseDate(value);
        }
        catch (java.text.ParseException e)
        {
          // nothing to do
        }
        return value;
    }

   public static String convertIfDate(int attrType, String value)
   {
       // 6 is the value getTypeValue reports for this format, so only date-formatted attributes
       // are converted and other values pass through unchanged.
       return (attrType == 6) ? convertDate(value) : value;
   }
    
}
