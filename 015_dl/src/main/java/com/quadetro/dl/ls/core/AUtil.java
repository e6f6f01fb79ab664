package com.quadetro.dl.ls.core;

import com.quadetro.dl.ADLTimerCreator;
import com.quadetro.dl.IDLTimer;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * util class providing common functionality for Lock Service
 */
public class AUtil {
	/**
	 * One timer is created when the class loads, and every caller of getTimer shares it.
	 */
	private final static IDLTimer g_Timer = ADLTimerCreator.getInstance().createTimer(true);
	
	/**
	 * @return timer instance (IDLTimer)
	 */
	public static IDLTimer getTimer() {
		return g_Timer;
	}

	/**
	 * Internal method to write an integer value to the byte buffer.
	 * 
	 * @param val
	 *            an <code>int</code>.
	 * @param b
	 *            a <code>byte[]</code>.
	 * @param off
	 *            an <code>int</code>.
	 */
	public final static void intToBytes(int val, byte[] b, int off)
	{
		for (int i = 0; i < 4; i++) {
			b[off + 4 - 1 - i] = (byte) (val & 0xff);
			val >>>= 8;
		}
	}
	
	/**
	 * prints stack trace to string
	 * @param ex Exception
	 * @return String containing exception stack trace 
	 */
	public static String printStackTrace(Exception ex) {
		StringWriter sw = new StringWriter(512);
		PrintWriter pw = new PrintWriter(sw, true);

		ex.printStackTrace(pw);

		// remember; printStackTrace() appends a newline!
		final String stackTrace = sw.toString();
		pw.close();

		return stackTrace;
	}
}
