/*
 * Checked exception that carries an integer type code and both a localized and an original error
 * message, all as public fields. initCause wraps the given cause through
 * AException.createException before storing it. If that wrapping or the base initCause throws, the
 * cause is left unset and the exception is returned unchanged.
 */
package com.quadetro.aris.cltech.common.ejb.convertercomponent;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.cl.framework.ITLObject;

public class ConvCmpException extends Exception
    implements ITLObject
{
    public ConvCmpException()
    {
    }

    public ConvCmpException(String reason, int what_exception_type, String what_localized_err_message, String what_original_err_message)
    {
        super(reason);
        exception_type = what_exception_type;
        localized_err_message = what_localized_err_message;
        original_err_message = what_original_err_message;
    }

    /**
     * This constructor leaves the exception message null; only the four-argument form sets the
     * reason text.
     */
    public ConvCmpException(int what_exception_type, String what_localized_err_message, String what_original_err_message)
    {
        exception_type = what_exception_type;
        localized_err_message = what_localized_err_message;
        original_err_message = what_original_err_message;
    }

    /**
     * A null cause is ignored and this is returned. Any Throwable from createException or
     * super.initCause is swallowed and this is returned instead; super.initCause throws, for
     * example, when a cause is already set.
     */
    public synchronized Throwable initCause(Throwable theCause)
    {
        if(theCause == null)
            return this;
        try
        {
            Throwable myCause = AException.createException(theCause);
            return super.initCause(myCause);
        }
        catch(Throwable t)
        {
            return this;
        }
    }

    public int exception_type;
    public String localized_err_message;
    public String original_err_message;
}
