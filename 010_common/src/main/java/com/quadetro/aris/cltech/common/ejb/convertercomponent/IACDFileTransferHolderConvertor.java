/*
 * Converts IACDFileTransferHolder between the ejb and core convertercomponent packages, both ways,
 * as single values, arrays and two-dimensional arrays. A single holder is rebuilt as a new holder
 * whose value goes through IACDFileTransferConvertor. That turns a StubHolder into an adapter, or
 * an adapter back into a StubHolder, and honours any user-defined convertor. The array forms
 * convert each element with the single form, and the two-dimensional forms convert each row with
 * the array form.
 */
package com.quadetro.aris.cltech.common.ejb.convertercomponent;

public class IACDFileTransferHolderConvertor
{
    /**
     * A null holder maps to null. A holder with a null value yields a new holder whose value is
     * null, because IACDFileTransferConvertor returns null for null input.
     */
    public static com.quadetro.aris.cltech.common.core.convertercomponent.IACDFileTransferHolder convert(IACDFileTransferHolder param)
    {
        if(param == null)
            return null;
        com.quadetro.aris.cltech.common.core.convertercomponent.IACDFileTransferHolder retVal = new com.quadetro.aris.cltech.common.core.convertercomponent.IACDFileTransferHolder();
        retVal.value = IACDFileTransferConvertor.convert(param.value);
        return retVal;
    }

    public static IACDFileTransferHolder convert(com.quadetro.aris.cltech.common.core.convertercomponent.IACDFileTransferHolder param)
    {
        if(param == null)
            return null;
        IACDFileTransferHolder retVal = new IACDFileTransferHolder();
        retVal.value = IACDFileTransferConvertor.convert(param.value);
        return retVal;
    }

    /**
     * A null array gives an empty array, and null elements stay null; for example {h, null}
     * becomes {convert(h), null}.
     */
    public static com.quadetro.aris.cltech.common.core.convertercomponent.IACDFileTransferHolder[] convert(IACDFileTransferHolder param[])
    {
        if(param == null)
            return new com.quadetro.aris.cltech.common.core.convertercomponent.IACDFileTransferHolder[0];
        com.quadetro.aris.cltech.common.core.convertercomponent.IACDFileTransferHolder retVal[] = new com.quadetro.aris.cltech.common.core.convertercomponent.IACDFileTransferHolder[param.length];
        for(int i = 0; i < param.length; i++)
            retVal[i] = convert(param[i]);

        return retVal;
    }

    public static IACDFileTransferHolder[] convert(com.quadetro.aris.cltech.common.core.convertercomponent.IACDFileTransferHolder param[])
    {
        if(param == null)
            return new IACDFileTransferHolder[0];
        IACDFileTransferHolder retVal[] = new IACDFileTransferHolder[param.length];
        for(int i = 0; i < param.length; i++)
            retVal[i] = convert(param[i]);

        return retVal;
    }

    /**
     * A null row goes through the one-dimensional overload and becomes an empty array; for example
     * {null, {h}} gives {{}, {convert(h)}}.
     */
    public static com.quadetro.aris.cltech.common.core.convertercomponent.IACDFileTransferHolder[][] convert(IACDFileTransferHolder param[][])
    {
        if(param == null)
            return new com.quadetro.aris.cltech.common.core.convertercomponent.IACDFileTransferHolder[0][];
        com.quadetro.aris.cltech.common.core.convertercomponent.IACDFileTransferHolder retVal[][] = new com.quadetro.aris.cltech.common.core.convertercomponent.IACDFileTransferHolder[param.length][];
        for(int i = 0; i < param.length; i++)
            retVal[i] = convert(param[i]);

        return retVal;
    }

    public static IACDFileTransferHolder[][] convert(com.quadetro.aris.cltech.common.core.convertercomponent.IACDFileTransferHolder param[][])
    {
        if(param == null)
            return new IACDFileTransferHolder[0][];
        IACDFileTransferHolder retVal[][] = new IACDFileTransferHolder[param.length][];
        for(int i = 0; i < param.length; i++)
            retVal[i] = convert(param[i]);

        return retVal;
    }
}
