/*
 * Turns each log record into text: the record time formatted as date and time, a space, the
 * localized level name, a colon and the message, then the platform line separator, with the stack
 * trace of any attached throwable after it. The timestamp MessageFormat is created on first use
 * and shared by later calls, which is why format is synchronized.
 */
package com.quadetro.aris.server.bl.logic.webreport.javascript.logic.helper;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.MessageFormat;
import java.util.Date;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.SimpleFormatter;

/**
 *	Formats report log records as timestamp, level and message, followed by an optional stacktrace.
 */
public class AReportFormatter extends SimpleFormatter 
{
    /** used formatter for the timestamp */
    private MessageFormat formatter = null;
    /** pattern for the timestamp */
    private static final String format = "{0,date} {0,time}";


    /* @see java.util.logging.Formatter#format(java.util.logging.LogRecord) */
    public synchronized String format(final LogRecord record) 
    {
        StringBuilder sbResult = new StringBuilder();
        StringBuffer  sb       = new StringBuffer();
        
        if (formatter == null)
        {
            // Built once and reused; the pattern prints argument 0, the record time, as date
            // followed by time.
            formatter = new MessageFormat(format);
        }

        formatter.format(new Object[] { new Date(record.getMillis()) }, sb, null);
        sbResult.append(sb);
        sbResult.append(" ");

        String strMessage = formatMessage(record);

        // The OFF level name is left out, so such a record reads as the timestamp, " : " and the
        // message.
        if (record.getLevel().intValue() != Level.OFF.intValue())
        {
            sbResult.append(record.getLevel().getLocalizedName());
        }
        sbResult.append(": ");
        sbResult.append(strMessage);
        sbResult.append(System.getProperty("line.separator"));

        // Any exception while printing the trace is swallowed, so the message line is still
        // returned.
        if (record.getThrown() != null)
        {
            try
            {
                StringWriter sw = new StringWriter();
                PrintWriter pw = new PrintWriter(sw);
                record.getThrown().printStackTrace(pw);
                pw.close();
                sbResult.append(sw.toString());
            }
            catch (Exception ex)
            {
            }
        }
        return sbResult.toString();
    }
}
