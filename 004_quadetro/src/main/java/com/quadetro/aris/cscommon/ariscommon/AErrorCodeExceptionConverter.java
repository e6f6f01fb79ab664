/*
 * Translates error information between ErrorCodeException and eProcessingError structs with public
 * fields and the AErrorCodeException and AProgressPuller.AProcessErrorCodeException exception
 * objects. Each method copies the error code string and the message; some also carry the numeric
 * cause, the stack trace or the source exception.
 */
package com.quadetro.aris.cscommon.ariscommon;

import com.quadetro.aris.cltech.common.core.ariscommon.ErrorCodeException;
import com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.common.AErrorCodeException;
import com.quadetro.aris.cscommon.progress.AProgressPuller;

public class AErrorCodeExceptionConverter
{
    public static AErrorCodeException convertToAErrorCodeException(ErrorCodeException aErrorCodeException)
    {
        return new AErrorCodeException(aErrorCodeException.m_sErrorCodeString, aErrorCodeException.m_sErrorMessage);
    }

    /**
     * Each stack frame is flattened with StackTraceElement.toString() into m_sServerStackTrace, in
     * the same order.
     */
    public static ErrorCodeException convertToErrorCodeException(AErrorCodeException aErrorCodeException)
    {
        String[] trace = new String[aErrorCodeException.getStackTrace().length];

        for (int i = 0; i < trace.length; i++)
        {
            trace[i] = aErrorCodeException.getStackTrace()[i].toString();
        }

        ErrorCodeException e = new ErrorCodeException();
        e.m_sErrorCodeString = aErrorCodeException.getErrorCodeString();
        e.m_sErrorMessage = aErrorCodeException.getMessage();
        e.m_sServerStackTrace = trace;

        return e;
    }

    public static AProgressPuller.AProcessErrorCodeException convertToAProcessErrorCodeException(eProcessingError eProcessingError)
    {
        // The source eProcessingError itself is passed along as the last argument.
        return new AProgressPuller.AProcessErrorCodeException(eProcessingError.m_iCause, eProcessingError.m_sErrorCode, eProcessingError.m_sCause, eProcessingError);
    }

    /**
     * m_iCause is left unset here, unlike in convertToEProcessingErrorException.
     */
    public static eProcessingError convertException(AProgressPuller.AProcessErrorCodeException aProcessErrorCodeException)
    {
        eProcessingError e = new eProcessingError();
        e.m_sErrorCode = aProcessErrorCodeException.getErrorCodeString();
        e.m_sCause = aProcessErrorCodeException.getMessage();
        return e;
    }

    public static eProcessingError convertToEProcessingErrorException(AErrorCodeException aErrorCodeException)
    {
        eProcessingError eProcessingError = new eProcessingError();
        // The numeric error code is narrowed to int.
        eProcessingError.m_iCause = (int)aErrorCodeException.getErrorCode();
        eProcessingError.m_sCause = aErrorCodeException.getMessage();
        eProcessingError.m_sErrorCode = aErrorCodeException.getErrorCodeString();
        
        Throwable t = (Throwable)eProcessingError;
        // initCause returns the object it was called on, so the cast back to eProcessingError
        // holds; the new object has no cause yet, so the call can succeed.
        return (eProcessingError)t.initCause((Throwable)aErrorCodeException);
    }    

}
