package com.quadetro.aris.client.components.scripteditor.gui.textarea.util;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

/**
 * The editor's log. Messages are kept until the stream is flushed, then written to the error
 * output; after closeStream messages are dropped.
 */
public class Log
{
	public static final int DEBUG = 1;
	public static final int MESSAGE = 3;
	public static final int NOTICE = 5;
	public static final int WARNING = 7;
	public static final int ERROR = 9;

	private static final List<String> s_pending = new ArrayList<String>();
	private static boolean s_bClosed;

	private Log()
	{
	}

	/**
	 * @param urgency DEBUG to ERROR
	 * @param source the class or object logging
	 * @param message a text or a throwable
	 */
	public static synchronized void log(int urgency, Object source, Object message)
	{
		if (s_bClosed)
		{
			return;
		}
		String name = source instanceof Class ? ((Class<?>) source).getName() : String.valueOf(source);
		String text = String.valueOf(message);
		if (message instanceof Throwable)
		{
			StringWriter trace = new StringWriter();
			((Throwable) message).printStackTrace(new PrintWriter(trace));
			text = trace.toString();
		}
		s_pending.add("[" + urgency + "] " + name + ": " + text);
	}

	public static synchronized void flushStream()
	{
		for (String line : s_pending)
		{
			System.err.println(line);
		}
		System.err.flush();
		s_pending.clear();
	}

	public static synchronized void closeStream()
	{
		flushStream();
		s_bClosed = true;
	}
}
