/*
 * Import exception that carries an int error level and a long error code alongside the message and
 * an optional cause. The shorter constructors delegate to the full one, with the cause defaulting
 * to null and the code to 0.
 */
package com.quadetro.aris.server.bl.logic.aml.reader;

import com.quadetro.aris.common.AException;

public final class AMLImportException extends AException
{

    // ******************************************************************************
    // Instanz-Variablen

    private final int m_nErrorLevel;
    private final long m_nErrorCode;
    
    // ******************************************************************************
    // Konstruktoren

    public AMLImportException(int level, long errorCode, String msg)
    {
        this(level, errorCode, msg, null);
    }
    
    public AMLImportException(int level, long errorCode, String msg, Exception omp)
    {
        super(msg, omp);
        m_nErrorCode = errorCode;
        m_nErrorLevel = level;
    }

    public AMLImportException(int errorLevel, String msg)
    {
        this(errorLevel, 0, msg);
    }

    public int getErrorLevel()
    {
        return m_nErrorLevel;
    }

    /**
     * Overrides the base class accessor so callers holding an AException see the import-specific
     * code.
     */
    @Override
    public long getErrorCode()
    {
        return m_nErrorCode;
    }
 
}
