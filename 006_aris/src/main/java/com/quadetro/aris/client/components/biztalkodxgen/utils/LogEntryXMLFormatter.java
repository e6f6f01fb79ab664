/*
 * Writes each log record as a small XML record element holding the timestamp, source class and
 * method, level and localized message, in place of XMLFormatter's own layout. The message key is
 * looked up in the resource bundle, and the text after the first '#' is appended after a space.
 */
package com.quadetro.aris.client.components.biztalkodxgen.utils;

import com.quadetro.utils.resource.IResourceBundle;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.logging.LogRecord;
import java.util.logging.XMLFormatter;

public class LogEntryXMLFormatter extends XMLFormatter {
	
	private IResourceBundle m_bundle = null;
	/**
	 * The pattern gives millisecond precision and a numeric zone offset such as +0100.
	 */
	private SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
	
	public LogEntryXMLFormatter(IResourceBundle bundle) {
		m_bundle = bundle;
	}

	/**
	 * Any exception, such as one from localizing a null message, is printed to standard error and
	 * the record becomes an empty string.
	 */
	@Override 
	public String format(LogRecord record) {
		String xmlFormatedStr = "";
		try {
			String message = localize(record.getMessage());

			Date date = new Date(record.getMillis());
			String dateStr = dateFormatter.format(date);

			StringBuilder strBuilder = new StringBuilder();
			strBuilder.append("<record>\n");
			strBuilder.append("<date>" + dateStr + "</date>\n");
			strBuilder.append("<class>" + record.getSourceClassName() + "</class>\n");
			strBuilder.append("<method>" + record.getSourceMethodName() + "</method>\n");
			strBuilder.append("<level>" + record.getLevel() + "</level>\n");
			// Only the message passes through escapeXml; the other fields are inserted as they
			// are.
			strBuilder.append("<message>" + escapeXml(message) + "</message>\n");
			strBuilder.append("</record>\n");
			
			xmlFormatedStr = strBuilder.toString();
		} catch (Exception ex) {
			System.err.println("LogEntryXMLFormatter.format(): " + ex);
		}
        return xmlFormatedStr;
    } 

	/**
	 * Has no catch of its own, so its exceptions reach the catch in format.
	 */
	private String localize(String xmlMessage) {
			
		//Message format
		//ORGGEN.startGeneration
		//GENERICMSG.errIllegalSyntax ERR#{0} - {1}
		
		String argString = "";
		String messageKey = "";
		String translatedMessage = "";
		int idx = xmlMessage.indexOf("#");
		if (idx >= 0) {
			if ((idx - 1) >= 0) {
				messageKey = xmlMessage.substring(0, idx);
			}
			argString = xmlMessage.substring(idx + 1);
		} else {
			messageKey = xmlMessage;
		}
		
		if (messageKey != null && messageKey.length() > 0 && m_bundle != null) {
			translatedMessage = m_bundle.getString(messageKey);
		}
		
		return (translatedMessage + " " + argString).trim();
	}

	//Escapes XML markup characters so the message cannot break the record structure
	private String escapeXml(String text) {
		StringBuilder escaped = new StringBuilder();
		// Each of the five markup characters becomes its entity; for example, "a<b & c" becomes
		// "a&lt;b &amp; c", and all other characters are copied unchanged.
		for (char c : text.toCharArray()) {
			switch (c) {
			case '<': escaped.append("&lt;"); break;
			case '>': escaped.append("&gt;"); break;
			case '&': escaped.append("&amp;"); break;
			case '"': escaped.append("&quot;"); break;
			case '\'': escaped.append("&apos;"); break;
			default: escaped.append(c);
			}
		}
		return escaped.toString();
	}
}
