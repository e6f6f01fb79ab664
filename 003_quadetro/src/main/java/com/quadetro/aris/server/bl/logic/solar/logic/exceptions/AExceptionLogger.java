/*
 * Turns a Throwable's stack trace into text, the class name then one "at class.method(file:line)"
 * line per frame, and sends it at FINE level to a fixed logger. It is a lazily created singleton,
 * and logException is synchronized because each frame passes through instance fields that
 * formatLogString reads.
 */
package com.quadetro.aris.server.bl.logic.solar.logic.exceptions;

import com.quadetro.aris.cltech.common.core.solar.WebSolarException;

import java.util.logging.Logger;

public class AExceptionLogger
{

	private static AExceptionLogger m_Instance = null;

	private String m_sClassName;

	private String m_sFileName;

	private int m_iLineNumber;

	private String m_sMethodName;

	private AExceptionLogger()
	{

	}

	public static synchronized AExceptionLogger getInstance()
	{
		if (m_Instance == null)
		{
			m_Instance = new AExceptionLogger();
		}
		return m_Instance;
	}

	public synchronized void logException(Throwable e)
	{
		StackTraceElement[] a_Elements = e.getStackTrace();

		String sLog = e.getClass().getName() + " \n";
		String sTemp;
		for (int i = 0; i < a_Elements.length; i++)
		{
			m_sClassName = a_Elements[i].getClassName();
			m_sFileName = a_Elements[i].getFileName();
			m_iLineNumber = a_Elements[i].getLineNumber();
			m_sMethodName = a_Elements[i].getMethodName();
			sTemp = formatLogString();
			sLog = sLog + sTemp;
		}

		// ASolarException, its subclasses and WebSolarException are still formatted but never
		// logged.
		if (!(e instanceof ASolarException) && !(e instanceof WebSolarException))
		{
			Logger.getLogger("com.quadetro.aris.server.CannotBe").fine(sLog);
		}
	}

	private String formatLogString()
	{
		return "\tat " + m_sClassName + "." + m_sMethodName + "(" + m_sFileName + ":" + m_iLineNumber + ")\n";
	}
}
