/*
 * Converts a log record's message of the form key or key#args into text: the key is looked up in a
 * resource bundle, and the raw argument text follows after a space.
 */
package com.quadetro.aris.client.components.biztalkodxgen.utils;

import com.quadetro.utils.resource.IResourceBundle;

import java.util.logging.LogRecord;

public class LogEntryStringFormatter {
	
	private IResourceBundle m_bundle = null;
	
	public LogEntryStringFormatter(IResourceBundle bundle) {
		m_bundle = bundle;
	}

	public String format(LogRecord record) {
		String message = localize(record.getMessage());	
		
		return message;
	} 

	/**
	 * Splits at the first '#': "K#x y" gives the bundle text for K, a space, then "x y". A leading
	 * '#' or a null bundle leaves only the arguments, and any exception yields an empty string.
	 */
	private String localize(String xmlMessage) {
		String parsedMsgStr = "";
		try {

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
			
			parsedMsgStr = translatedMessage + " " + argString;

		} catch (Exception ex) {
			System.err.println("LogEntryStringFormatter.localize(): " + ex);
		}
		return parsedMsgStr.trim();
	}
}
