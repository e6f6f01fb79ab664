/*
 * Immutable holder of one stop-on-error flag, set once by package-local construction.
 */
package com.quadetro.aris.server.bl.logic.aml.reader;

public final class AReaderProperties
{
    private final boolean m_bStopOnError;
    
    
    
	AReaderProperties(boolean bStopOnError)
	{
        m_bStopOnError = bStopOnError;
    }
	
	public boolean isStopOnError()
	{
        return m_bStopOnError;
	}
}
