package com.quadetro.aris.common.basedesigner.exceptions;

import com.quadetro.aris.common.ADebug;

import java.io.PrintStream;
import java.io.PrintWriter;

/**
 * This special {@link NestedDesignerException} can wrap any other {@link Exception}.
 * <br>It will delegate {@link #fillInStackTrace()}, {@link #printStackTrace()}, {@link #printStackTrace(PrintStream)},
 * {@link #printStackTrace(PrintWriter)}, {@link #getMessage()}, {@link #getLocalizedMessage()} and
 * {@link #toString()} to its wrapped {@link Exception}.
 * <br>You can access the wrapped {@link Exception} by {@link #getException()}.
 * 
 * @see DesignerException
 * @see #fillInStackTrace()
 * @see #getMessage()
 * @see #getLocalizedMessage()
 * @see #printStackTrace()
 * @see #printStackTrace(PrintStream)
 * @see #printStackTrace(PrintWriter)
 * @see #toString()
 */
public final class NestedDesignerException extends DesignerException
{
        /**
         * Must not be null. Every delegating method dereferences it, and fillInStackTrace is the
         * only one that tolerates null.
         */
        private final Exception m_exception;

        /**
         * @param exception the {@link Exception} to wrap
         */
        public NestedDesignerException(Exception exception)
        {
            // No cause is passed, so getCause() returns null. The wrapped exception is reachable
            // only through getException().
            super();
            ADebug.Assert(exception != null, "Parameter \"exception\" darf nicht null sein!");

            this.m_exception = exception;
        }

        /**
         * Delegates to <code>m_exception</code>.
         * <br>Called by the super constructor before <code>m_exception</code> is set, hence the null check.
         */
        @Override
        public final Throwable fillInStackTrace()
        {
            // The Throwable constructor calls this before the field is assigned, so a throwaway
            // Throwable is returned then. Any later call refills the stack trace of the wrapped
            // exception, not of this wrapper.
            return this.m_exception != null ? this.m_exception.fillInStackTrace() : new Throwable();
        }

        /**
         * Delegates to <code>m_exception</code>.
         */
        @Override
        public final String getLocalizedMessage()
        {
            return this.m_exception.getLocalizedMessage();
        }

        /**
         * Delegates to <code>m_exception</code>.
         */
        @Override
        public final String getMessage()
        {
            return this.m_exception.getMessage();
        }

        /**
         * Delegates to <code>m_exception</code>.
         */
        @Override
        public final void printStackTrace()
        {
            this.m_exception.printStackTrace();
        }

        /**
         * Delegates to <code>m_exception</code>.
         */
        @Override
        public final void printStackTrace(PrintStream s)
        {
            this.m_exception.printStackTrace(s);
        }

        /**
         * Delegates to <code>m_exception</code>.
         */
        @Override
        public final void printStackTrace(PrintWriter s)
        {
            this.m_exception.printStackTrace(s);
        }

        /**
         * Delegates to <code>m_exception</code>.
         */
        @Override
        public final String toString()
        {
            // The wrapper's class name never appears, so the output looks exactly like the wrapped
            // exception's.
            return this.m_exception.toString();
        }

        public final Exception getException()
        {
            return this.m_exception;
        }
}
