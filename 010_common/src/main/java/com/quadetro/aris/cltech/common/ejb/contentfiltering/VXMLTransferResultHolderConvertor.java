/*
 * Converts holders between this package's VXMLTransferResultHolder and the same-named holder in
 * the core contentfiltering package, in both directions, for single values, arrays and
 * two-dimensional arrays. Each single-value method builds a fresh holder and hands the wrapped
 * value to VXMLTransferResultConvertor, so the holder itself copies nothing else. The array forms
 * call the single-value form once per element. The two-dimensional forms call the array form once
 * per row, so null handling passes down through those layers.
 */
package com.quadetro.aris.cltech.common.ejb.contentfiltering;

public class VXMLTransferResultHolderConvertor
{
    /**
     * A null holder maps to null. Otherwise the wrapped value goes through
     * VXMLTransferResultConvertor.convert, and that method's treatment of a null value decides
     * what the new holder holds.
     */
    public static com.quadetro.aris.cltech.common.core.contentfiltering.VXMLTransferResultHolder convert(VXMLTransferResultHolder param)
    {
        if(param == null)
            return null;
        com.quadetro.aris.cltech.common.core.contentfiltering.VXMLTransferResultHolder retVal = new com.quadetro.aris.cltech.common.core.contentfiltering.VXMLTransferResultHolder();
        retVal.value = VXMLTransferResultConvertor.convert(param.value);
        return retVal;
    }

    public static VXMLTransferResultHolder convert(com.quadetro.aris.cltech.common.core.contentfiltering.VXMLTransferResultHolder param)
    {
        if(param == null)
            return null;
        VXMLTransferResultHolder retVal = new VXMLTransferResultHolder();
        retVal.value = VXMLTransferResultConvertor.convert(param.value);
        return retVal;
    }

    /**
     * A null array yields an empty array rather than null, but a null element stays null because
     * the single-value overload returns null for it; for example {h, null} becomes {convert(h),
     * null}.
     */
    public static com.quadetro.aris.cltech.common.core.contentfiltering.VXMLTransferResultHolder[] convert(VXMLTransferResultHolder param[])
    {
        if(param == null)
            return new com.quadetro.aris.cltech.common.core.contentfiltering.VXMLTransferResultHolder[0];
        com.quadetro.aris.cltech.common.core.contentfiltering.VXMLTransferResultHolder retVal[] = new com.quadetro.aris.cltech.common.core.contentfiltering.VXMLTransferResultHolder[param.length];
        for(int i = 0; i < param.length; i++)
            retVal[i] = convert(param[i]);

        return retVal;
    }

    public static VXMLTransferResultHolder[] convert(com.quadetro.aris.cltech.common.core.contentfiltering.VXMLTransferResultHolder param[])
    {
        if(param == null)
            return new VXMLTransferResultHolder[0];
        VXMLTransferResultHolder retVal[] = new VXMLTransferResultHolder[param.length];
        for(int i = 0; i < param.length; i++)
            retVal[i] = convert(param[i]);

        return retVal;
    }

    /**
     * Each row is converted by the one-dimensional overload, so a null row becomes an empty array
     * rather than null; for example {null, {h}} gives {{}, {convert(h)}}.
     */
    public static com.quadetro.aris.cltech.common.core.contentfiltering.VXMLTransferResultHolder[][] convert(VXMLTransferResultHolder param[][])
    {
        if(param == null)
            return new com.quadetro.aris.cltech.common.core.contentfiltering.VXMLTransferResultHolder[0][];
        com.quadetro.aris.cltech.common.core.contentfiltering.VXMLTransferResultHolder retVal[][] = new com.quadetro.aris.cltech.common.core.contentfiltering.VXMLTransferResultHolder[param.length][];
        for(int i = 0; i < param.length; i++)
            retVal[i] = convert(param[i]);

        return retVal;
    }

    public static VXMLTransferResultHolder[][] convert(com.quadetro.aris.cltech.common.core.contentfiltering.VXMLTransferResultHolder param[][])
    {
        if(param == null)
            return new VXMLTransferResultHolder[0][];
        VXMLTransferResultHolder retVal[][] = new VXMLTransferResultHolder[param.length][];
        for(int i = 0; i < param.length; i++)
            retVal[i] = convert(param[i]);

        return retVal;
    }
}
