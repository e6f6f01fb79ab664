/*
 * Runs a subclass's doAction once on its own thread and records the outcome in volatile fields,
 * which the IConverterProgress methods read from other threads; callers start it and poll. A
 * failure stores the exception and sets the interrupt flag, while success sets only the finished
 * flag.
 */
package com.quadetro.aris.client.components.converter.dma;

import com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

public abstract class AThreadWrapper
extends Thread
implements IConverterProgress
{
	private volatile Exception m_Exception;	
	private volatile boolean m_bHasFinished = false;
	private volatile boolean m_bInterrupt = false;
	
	protected abstract void doAction() throws Exception;
	
	public final void run()
	{
		try
		{
			doAction();			
			m_bHasFinished = true;
		}
		catch (final Exception anEx)
		{
			m_Exception = anEx;			
			// Calls the overriding interrupt below, which only sets the flag; hasFinished stays
			// false after a failure.
			interrupt();
		}
	}
	
    public String getExceptionMessage()
    {
        if (null == m_Exception)
        {
            return "";
        }
        
        String sText;
        
        if (m_Exception instanceof eProcessingError)
        {
            sText = ((eProcessingError)m_Exception).m_sCause;
        }
        else
        {
            sText = m_Exception.getMessage();
        }
        
        // A missing or empty message falls back to the full stack trace text.
        if (null == sText || 0 == sText.length())
        {
            final ByteArrayOutputStream bos = new ByteArrayOutputStream();
            final PrintStream ps = new PrintStream(bos);
            m_Exception.printStackTrace(ps);
            sText = bos.toString();
        }
        
        return sText;
    }
	
	public boolean hasFinished()
	{
		return m_bHasFinished;
	}
	
	/**
	 * Overrides Thread.interrupt without calling super, so the thread's own interrupt status is
	 * never set; doAction sees the request only by polling isInterrupted.
	 */
	public void interrupt()
	{
		m_bInterrupt = true;
	}
	
	public boolean isInterrupted()
	{
		return m_bInterrupt;
	}
	
	/**
	 * Also true before and while doAction runs, since only a thrown exception sets the field.
	 */
	public boolean isSuccessful()
	{
		return null == m_Exception;
	}
		
}
