package com.quadetro.aris.common.basedesigner.exceptions;

import java.io.PrintStream;
import java.io.PrintWriter;

/**
 * The base class for all {@link Exception Exceptions}.
 * <br>Holds an optional attached {@link IExceptionActionHandler}.
 * <br>If a handler is attached, {@link #printStackTrace()}, {@link #printStackTrace(PrintStream)} and
 * {@link #printStackTrace(PrintWriter)} are delegated to it.
 *
 * @see #printStackTrace()
 * @see #printStackTrace(PrintStream)
 * @see #printStackTrace(PrintWriter)
 * @see #setActionHandler(IExceptionActionHandler)
 */
public class DesignerException extends Exception implements IDesignerException
{
    /**
     * Null until setActionHandler is called. While null, all three printStackTrace variants fall
     * back to Throwable's own printing.
     */
    private IExceptionActionHandler m_actionHandler;

    public DesignerException()
    {
        super();
        init();
    }

    public DesignerException(Throwable cause)
    {
        super(cause);
        init();
    }

    public DesignerException(String message)
    {
        super(message);
        init();
    }

	/**
	 * Constructs a new DesignerException with the detailed message and cause.
	 *
	 * @param message the detailed message
	 * @param cause the cause
	 */
    public DesignerException(String message, Throwable cause)
    {
        super(message, cause);
        init();
    }

    private void init()
    {
        // Handlers always start absent, whichever constructor was used.
        this.m_actionHandler = null;
    }

    public final IExceptionActionHandler getActionHandler()
    {
        return this.m_actionHandler;
    }

    /**
     * Passing null restores the default Throwable printing.
     */
    public final void setActionHandler(IExceptionActionHandler actionHandler)
    {
        this.m_actionHandler = actionHandler;
    }

    private boolean hasActionHandler()
    {
        return getActionHandler() != null;
    }

    @Override
    public void printStackTrace()
    {
        // The handler gets no reference to this exception. It must already know what to print, and
        // it replaces the default output entirely.
        if(this.hasActionHandler())
        {
            getActionHandler().printStackTrace();
        }
        else
            super.printStackTrace();
    }

    @Override
    public void printStackTrace(PrintStream s)
    {
        if(this.hasActionHandler())
        {
            this.getActionHandler().printStackTrace(s);
        }
        else
            super.printStackTrace(s);
    }

    @Override
    public void printStackTrace(PrintWriter s)
    {
        if(this.hasActionHandler())
        {
            this.getActionHandler().printStackTrace(s);
        }
        else
            super.printStackTrace(s);
    }
}
