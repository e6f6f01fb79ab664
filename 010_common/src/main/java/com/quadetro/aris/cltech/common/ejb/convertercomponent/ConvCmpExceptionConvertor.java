/*
 * Translates ConvCmpException between this ejb package and the core convertercomponent package,
 * both ways, for single values, arrays and two-dimensional arrays. Each single-value form first
 * asks ARegistry for a user-defined convertor registered under the ejb class name, and if one
 * exists it does the whole conversion and its result is cast. Otherwise a new exception is built
 * and the three public fields are copied, while the source's message, cause and stack trace are
 * not carried over. The array forms repeat the single-value form per element, and the
 * two-dimensional forms repeat the array form per row.
 */
package com.quadetro.aris.cltech.common.ejb.convertercomponent;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class ConvCmpExceptionConvertor
{
    public static com.quadetro.aris.cltech.common.core.convertercomponent.ConvCmpException convert(ConvCmpException param)
    {
        if(param == null)
            return null;
        // Both directions look the registry up by the ejb class name, so one registered convertor
        // receives inputs of either type. Its result is cast, so returning the wrong type ends in
        // a ClassCastException.
        IConvertor usrConv = ARegistry.getUserDefConvertor(com.quadetro.aris.cltech.common.ejb.convertercomponent.ConvCmpException.class.getName());
        if(usrConv != null)
            return (com.quadetro.aris.cltech.common.core.convertercomponent.ConvCmpException)usrConv.convert(param);
        com.quadetro.aris.cltech.common.core.convertercomponent.ConvCmpException retVal = new com.quadetro.aris.cltech.common.core.convertercomponent.ConvCmpException();
        retVal.exception_type = param.exception_type;
        retVal.localized_err_message = param.localized_err_message;
        retVal.original_err_message = param.original_err_message;
        return retVal;
    }

    public static ConvCmpException convert(com.quadetro.aris.cltech.common.core.convertercomponent.ConvCmpException param)
    {
        if(param == null)
            return null;
        IConvertor usrConv = ARegistry.getUserDefConvertor(com.quadetro.aris.cltech.common.ejb.convertercomponent.ConvCmpException.class.getName());
        if(usrConv != null)
            return (ConvCmpException)usrConv.convert(param);
        // The no-argument constructor leaves the message null, so getMessage on the result does
        // not reflect the source's reason text.
        ConvCmpException retVal = new ConvCmpException();
        retVal.exception_type = param.exception_type;
        retVal.localized_err_message = param.localized_err_message;
        retVal.original_err_message = param.original_err_message;
        return retVal;
    }

    /**
     * A null array gives an empty array, while null elements stay null. The two-dimensional forms
     * go through this overload, so a null row becomes an empty array.
     */
    public static com.quadetro.aris.cltech.common.core.convertercomponent.ConvCmpException[] convert(ConvCmpException param[])
    {
        if(param == null)
            return new com.quadetro.aris.cltech.common.core.convertercomponent.ConvCmpException[0];
        com.quadetro.aris.cltech.common.core.convertercomponent.ConvCmpException retVal[] = new com.quadetro.aris.cltech.common.core.convertercomponent.ConvCmpException[param.length];
        for(int i = 0; i < param.length; i++)
            retVal[i] = convert(param[i]);

        return retVal;
    }

    public static ConvCmpException[] convert(com.quadetro.aris.cltech.common.core.convertercomponent.ConvCmpException param[])
    {
        if(param == null)
            return new ConvCmpException[0];
        ConvCmpException retVal[] = new ConvCmpException[param.length];
        for(int i = 0; i < param.length; i++)
            retVal[i] = convert(param[i]);

        return retVal;
    }

    public static com.quadetro.aris.cltech.common.core.convertercomponent.ConvCmpException[][] convert(ConvCmpException param[][])
    {
        if(param == null)
            return new com.quadetro.aris.cltech.common.core.convertercomponent.ConvCmpException[0][];
        com.quadetro.aris.cltech.common.core.convertercomponent.ConvCmpException retVal[][] = new com.quadetro.aris.cltech.common.core.convertercomponent.ConvCmpException[param.length][];
        for(int i = 0; i < param.length; i++)
            retVal[i] = convert(param[i]);

        return retVal;
    }

    public static ConvCmpException[][] convert(com.quadetro.aris.cltech.common.core.convertercomponent.ConvCmpException param[][])
    {
        if(param == null)
            return new ConvCmpException[0][];
        ConvCmpException retVal[][] = new ConvCmpException[param.length][];
        for(int i = 0; i < param.length; i++)
            retVal[i] = convert(param[i]);

        return retVal;
    }
}
