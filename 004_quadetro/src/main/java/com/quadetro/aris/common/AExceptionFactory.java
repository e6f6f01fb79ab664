/*
 * Links an exception about to be thrown to a wrapped copy of an original cause, and returns it
 * unchanged when there is no original.
 */
package com.quadetro.aris.common;

/**
 * Factory for common/plugin exceptions.
 *
 */
public class AExceptionFactory
{
    public static Throwable createException(Throwable exceptionToThrow, Throwable originalException)
    {
        if (null == originalException)
        {
            return exceptionToThrow;
        }

        // Throwable.initCause returns the exception it was called on, so the caller gets
        // exceptionToThrow back with the wrapped cause attached.
        return exceptionToThrow.initCause(AException.createException(originalException));
    }
}
