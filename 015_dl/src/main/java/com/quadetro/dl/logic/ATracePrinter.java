package com.quadetro.dl.logic;

import com.quadetro.dl.logic.base.util.APaddedDecimalFormat;

import java.util.Collection;
import java.util.Locale;

/**
 * Class for printing trace information.
 */
public class ATracePrinter {

	/**
	 * Shared across all calls; guarded by the synchronized methods.
	 */
	private static int g_NextTraceNumber = 0;
	private static APaddedDecimalFormat g_LongFormat = null;
	private static final int MAX_MESSAGE_LINE = 70;

	static {
		g_LongFormat = APaddedDecimalFormat.getNumberInstance(20, Locale.getDefault());
		g_LongFormat.setAlignField(1);
		g_LongFormat.setFractionDigits(0);
		g_LongFormat.setPadCharacter('0');
		g_LongFormat.setGroupingUsed(false);
	 }

	/**
	 * Prints the trace message given as parameter.
	 * If the trace message is more than MAX_MESSAGE_LINE characters long
	 * it will be split into several lines.
	 * @param messages - Messages in this trace
	 */
	public static synchronized void printTrace(Collection<String> messages) {

		// One prefix per call, shared by every line of every message. A 150-character message
		// prints as 70, 70 and 10 characters. A null message prints nothing; an empty one prints
		// the prefix alone.
		String localPrefix = getNextPrefix();

		for(String message : messages) {
			while (message != null) {
				String line = null;
				if (message.length() > MAX_MESSAGE_LINE) {
					line = message.substring(0, MAX_MESSAGE_LINE);
					message = message.substring(MAX_MESSAGE_LINE);
				}
				else{
					line = message;
					message = null;
				}
				System.out.print(localPrefix);
				System.out.println(line);		
			}
		}
	}

	private static synchronized String getNextPrefix()	{
		// Runs 1 to 9999, then wraps to 1, so 0 is never used and prefixes repeat after 9999
		// traces.
		g_NextTraceNumber++;
		if (g_NextTraceNumber > 9999) 
			g_NextTraceNumber = 1;		
		return "[TR-" + g_LongFormat.format(g_NextTraceNumber, 4) + "] ";
	}
}
