/*
 * Holds the duration, success flag and optional exception shared by import and export results;
 * only the constructors set them, except m_exception, which is public and non-final.
 */
package com.quadetro.aris.client.serverproxy.xmlexportimport;

/**
 * Basisklasse fuer Import und Exportergebnisse
 */
public class AXMLCommonResult implements IXMLCommonResult
{
	public final int m_lDuration;
	public final boolean m_bSuccess; 
	public Exception m_exception = null; 

	public AXMLCommonResult( int duration, boolean success )
	{
		m_lDuration = duration;
		m_bSuccess = success;
	}

	public AXMLCommonResult( int duration, boolean success, Exception exception )
	{
		m_lDuration = duration;
		m_bSuccess = success;
		m_exception = exception;
	}

	public boolean isSuccessFull()
	{
		return m_bSuccess;
	}

	public int getDuration()
	{
		return m_lDuration;
	}

	public Exception getException()
	{
		return m_exception;
	}
}
