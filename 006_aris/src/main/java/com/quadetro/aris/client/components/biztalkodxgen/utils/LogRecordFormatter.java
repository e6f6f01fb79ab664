/*
 * Formats a log record as its timestamp, with milliseconds and zone offset, followed by " : " and
 * the raw, unlocalized message.
 */
package com.quadetro.aris.client.components.biztalkodxgen.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.logging.LogRecord;

public class LogRecordFormatter {
	private SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");

    public String format(LogRecord record) {
        String str  = null;
        String message = record.getMessage();
        Date date = new Date(record.getMillis());
        str = dateFormatter.format(date) + " : " + message;
        return str;
    } 

}
