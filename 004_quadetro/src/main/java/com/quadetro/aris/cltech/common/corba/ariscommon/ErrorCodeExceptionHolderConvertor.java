/*
 * Converts error code exception holders between this package's CORBA form and the core package's
 * class of the same name, in both directions. The single, one-dimensional and two-dimensional
 * array forms are all covered. A single conversion builds a fresh holder and passes the held value
 * to ErrorCodeExceptionConvertor. The array forms allocate a new array of the same length and fill
 * it slot by slot through the next lower overload. A null holder becomes null, but a null array
 * becomes an empty array.
 */
package com.quadetro.aris.cltech.common.corba.ariscommon;

public class ErrorCodeExceptionHolderConvertor
{

    public ErrorCodeExceptionHolderConvertor()
    {
    }

    public static com.quadetro.aris.cltech.common.core.ariscommon.ErrorCodeExceptionHolder convert(ErrorCodeExceptionHolder errorcodeexceptionholder)
    {
        // A null holder maps to null, not to a new holder with a null value.
        if(errorcodeexceptionholder == null)
        {
            return null;
        } else
        {
            com.quadetro.aris.cltech.common.core.ariscommon.ErrorCodeExceptionHolder errorcodeexceptionholder1 = new com.quadetro.aris.cltech.common.core.ariscommon.ErrorCodeExceptionHolder();
            // Only the held value is converted; the holder itself is a new object, so later
            // reassigning value on either holder does not affect the other.
            errorcodeexceptionholder1.value = ErrorCodeExceptionConvertor.convert(errorcodeexceptionholder.value);
            return errorcodeexceptionholder1;
        }
    }

    public static ErrorCodeExceptionHolder convert(com.quadetro.aris.cltech.common.core.ariscommon.ErrorCodeExceptionHolder errorcodeexceptionholder)
    {
        if(errorcodeexceptionholder == null)
        {
            return null;
        } else
        {
            ErrorCodeExceptionHolder errorcodeexceptionholder1 = new ErrorCodeExceptionHolder();
            errorcodeexceptionholder1.value = ErrorCodeExceptionConvertor.convert(errorcodeexceptionholder.value);
            return errorcodeexceptionholder1;
        }
    }

    public static com.quadetro.aris.cltech.common.core.ariscommon.ErrorCodeExceptionHolder[] convert(ErrorCodeExceptionHolder aerrorcodeexceptionholder[])
    {
        // A null array yields a zero-length array, so callers can loop over the result without a
        // null check; null slots inside a non-null array still come back as null through the
        // single-holder overload.
        if(aerrorcodeexceptionholder == null)
        {
            return new com.quadetro.aris.cltech.common.core.ariscommon.ErrorCodeExceptionHolder[0];
        } else
        {
            com.quadetro.aris.cltech.common.core.ariscommon.ErrorCodeExceptionHolder aerrorcodeexceptionholder1[] = new com.quadetro.aris.cltech.common.core.ariscommon.ErrorCodeExceptionHolder[aerrorcodeexceptionholder.length];
            for(int i = 0; i < aerrorcodeexceptionholder.length; i++)
                aerrorcodeexceptionholder1[i] = convert(aerrorcodeexceptionholder[i]);

            return aerrorcodeexceptionholder1;
        }
    }

    public static com.quadetro.aris.cltech.common.core.ariscommon.ErrorCodeExceptionHolder[][] convert(ErrorCodeExceptionHolder aerrorcodeexceptionholder[][])
    {
        if(aerrorcodeexceptionholder == null)
        {
            return new com.quadetro.aris.cltech.common.core.ariscommon.ErrorCodeExceptionHolder[0][];
        } else
        {
            // Only the outer dimension is allocated here; each row goes through the
            // one-dimensional overload, so a null row becomes an empty row. For example {{h,
            // null}, null} converts to {{h', null}, {}}, where h' is the converted h.
            com.quadetro.aris.cltech.common.core.ariscommon.ErrorCodeExceptionHolder aerrorcodeexceptionholder1[][] = new com.quadetro.aris.cltech.common.core.ariscommon.ErrorCodeExceptionHolder[aerrorcodeexceptionholder.length][];
            for(int i = 0; i < aerrorcodeexceptionholder.length; i++)
                aerrorcodeexceptionholder1[i] = convert(aerrorcodeexceptionholder[i]);

            return aerrorcodeexceptionholder1;
        }
    }

    public static ErrorCodeExceptionHolder[] convert(com.quadetro.aris.cltech.common.core.ariscommon.ErrorCodeExceptionHolder aerrorcodeexceptionholder[])
    {
        // The same null rule holds in this direction: a null array gives a zero-length array,
        // while null elements stay null.
        if(aerrorcodeexceptionholder == null)
        {
            return new ErrorCodeExceptionHolder[0];
        } else
        {
            ErrorCodeExceptionHolder aerrorcodeexceptionholder1[] = new ErrorCodeExceptionHolder[aerrorcodeexceptionholder.length];
            for(int i = 0; i < aerrorcodeexceptionholder.length; i++)
                aerrorcodeexceptionholder1[i] = convert(aerrorcodeexceptionholder[i]);

            return aerrorcodeexceptionholder1;
        }
    }

    public static ErrorCodeExceptionHolder[][] convert(com.quadetro.aris.cltech.common.core.ariscommon.ErrorCodeExceptionHolder aerrorcodeexceptionholder[][])
    {
        if(aerrorcodeexceptionholder == null)
        {
            return new ErrorCodeExceptionHolder[0][];
        } else
        {
            // Rows are converted by the one-dimensional overload that takes core holders, so null
            // rows also turn into empty rows in this direction.
            ErrorCodeExceptionHolder aerrorcodeexceptionholder1[][] = new ErrorCodeExceptionHolder[aerrorcodeexceptionholder.length][];
            for(int i = 0; i < aerrorcodeexceptionholder.length; i++)
                aerrorcodeexceptionholder1[i] = convert(aerrorcodeexceptionholder[i]);

            return aerrorcodeexceptionholder1;
        }
    }
}
