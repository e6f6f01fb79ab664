/*
 * Converts ConvCmpExceptionHolder between the ejb and core convertercomponent packages, both ways,
 * as single values, arrays and two-dimensional arrays. A single holder is rebuilt as a new holder
 * whose value is converted by ConvCmpExceptionConvertor. Because of that, any user-defined
 * convertor registered for ConvCmpException also applies to the wrapped value. The array forms
 * apply the single form per element, and the two-dimensional forms apply the array form per row.
 */
package com.quadetro.aris.cltech.common.ejb.convertercomponent;

public class ConvCmpExceptionHolderConvertor
{
    /**
     * A null holder maps to null. A holder whose value is null yields a new holder with a null
     * value, since ConvCmpExceptionConvertor returns null for null input.
     */
    public static com.quadetro.aris.cltech.common.core.convertercomponent.ConvCmpExceptionHolder convert(ConvCmpExceptionHolder param)
    {
        if(param == null)
            return null;
        com.quadetro.aris.cltech.common.core.convertercomponent.ConvCmpExceptionHolder retVal = new com.quadetro.aris.cltech.common.core.convertercomponent.ConvCmpExceptionHolder();
        retVal.value = ConvCmpExceptionConvertor.convert(param.value);
        return retVal;
    }

    public static ConvCmpExceptionHolder convert(com.quadetro.aris.cltech.common.core.convertercomponent.ConvCmpExceptionHolder param)
    {
        if(param == null)
            return null;
        ConvCmpExceptionHolder retVal = new ConvCmpExceptionHolder();
        retVal.value = ConvCmpExceptionConvertor.convert(param.value);
        return retVal;
    }

    /**
     * A null array gives an empty array, and null elements stay null; for example {h, null}
     * becomes {convert(h), null}.
     */
    public static com.quadetro.aris.cltech.common.core.convertercomponent.ConvCmpExceptionHolder[] convert(ConvCmpExceptionHolder param[])
    {
        if(param == null)
            return new com.quadetro.aris.cltech.common.core.convertercomponent.ConvCmpExceptionHolder[0];
        com.quadetro.aris.cltech.common.core.convertercomponent.ConvCmpExceptionHolder retVal[] = new com.quadetro.aris.cltech.common.core.convertercomponent.ConvCmpExceptionHolder[param.length];
        for(int i = 0; i < param.length; i++)
            retVal[i] = convert(param[i]);

        return retVal;
    }

    public static ConvCmpExceptionHolder[] convert(com.quadetro.aris.cltech.common.core.convertercomponent.ConvCmpExceptionHolder param[])
    {
        if(param == null)
            return new ConvCmpExceptionHolder[0];
        ConvCmpExceptionHolder retVal[] = new ConvCmpExceptionHolder[param.length];
        for(int i = 0; i < param.length; i++)
            retVal[i] = convert(param[i]);

        return retVal;
    }

    /**
     * A null row passes through the one-dimensional overload and becomes an empty array; for
     * example {null} becomes {{}}.
     */
    public static com.quadetro.aris.cltech.common.core.convertercomponent.ConvCmpExceptionHolder[][] convert(ConvCmpExceptionHolder param[][])
    {
        if(param == null)
            return new com.quadetro.aris.cltech.common.core.convertercomponent.ConvCmpExceptionHolder[0][];
        com.quadetro.aris.cltech.common.core.convertercomponent.ConvCmpExceptionHolder retVal[][] = new com.quadetro.aris.cltech.common.core.convertercomponent.ConvCmpExceptionHolder[param.length][];
        for(int i = 0; i < param.length; i++)
            retVal[i] = convert(param[i]);

        return retVal;
    }

    public static ConvCmpExceptionHolder[][] convert(com.quadetro.aris.cltech.common.core.convertercomponent.ConvCmpExceptionHolder param[][])
    {
        if(param == null)
            return new ConvCmpExceptionHolder[0][];
        ConvCmpExceptionHolder retVal[][] = new ConvCmpExceptionHolder[param.length][];
        for(int i = 0; i < param.length; i++)
            retVal[i] = convert(param[i]);

        return retVal;
    }
}
