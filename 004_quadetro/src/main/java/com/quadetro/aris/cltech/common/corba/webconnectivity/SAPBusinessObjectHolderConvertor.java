/*
 * Converts between the CORBA SAPBusinessObjectHolder and the core webconnectivity
 * SAPBusinessObjectHolder, in both directions, singly and as one- or two-dimensional arrays. Each
 * single conversion makes a new holder and passes the held value through
 * SAPBusinessObjectConvertor. That convertor maps a null value to null and otherwise rebuilds the
 * object. Array overloads reuse the next-smaller overload slot by slot.
 */
package com.quadetro.aris.cltech.common.corba.webconnectivity;

public class SAPBusinessObjectHolderConvertor
{

    public SAPBusinessObjectHolderConvertor()
    {
    }

    public static com.quadetro.aris.cltech.common.core.webconnectivity.SAPBusinessObjectHolder convert(SAPBusinessObjectHolder toConvert)
    {
        // A null holder returns null instead of a holder with a null value, so the two cases stay
        // distinct after conversion.
        if(toConvert == null)
            return null;
        com.quadetro.aris.cltech.common.core.webconnectivity.SAPBusinessObjectHolder plainObject = new com.quadetro.aris.cltech.common.core.webconnectivity.SAPBusinessObjectHolder();
        plainObject.value = SAPBusinessObjectConvertor.convert(toConvert.value);
        return plainObject;
    }

    public static SAPBusinessObjectHolder convert(com.quadetro.aris.cltech.common.core.webconnectivity.SAPBusinessObjectHolder toConvert)
    {
        if(toConvert == null)
            return null;
        SAPBusinessObjectHolder holder = new SAPBusinessObjectHolder();
        holder.value = SAPBusinessObjectConvertor.convert(toConvert.value);
        return holder;
    }

    public static com.quadetro.aris.cltech.common.core.webconnectivity.SAPBusinessObjectHolder[] convert(SAPBusinessObjectHolder toConvert[])
    {
        // A null array returns an empty array rather than null. For example, null becomes length
        // 0, and {h, null} becomes {h', null}.
        if(toConvert == null)
            return new com.quadetro.aris.cltech.common.core.webconnectivity.SAPBusinessObjectHolder[0];
        com.quadetro.aris.cltech.common.core.webconnectivity.SAPBusinessObjectHolder convertedArray[] = new com.quadetro.aris.cltech.common.core.webconnectivity.SAPBusinessObjectHolder[toConvert.length];
        for(int i = 0; i < toConvert.length; i++)
            convertedArray[i] = convert(toConvert[i]);

        return convertedArray;
    }

    public static com.quadetro.aris.cltech.common.core.webconnectivity.SAPBusinessObjectHolder[][] convert(SAPBusinessObjectHolder toConvert[][])
    {
        if(toConvert == null)
            return new com.quadetro.aris.cltech.common.core.webconnectivity.SAPBusinessObjectHolder[0][];
        // The result keeps the outer length; rows go through the one-dimensional overload, so a
        // null row turns into an empty row.
        com.quadetro.aris.cltech.common.core.webconnectivity.SAPBusinessObjectHolder convertedArray[][] = new com.quadetro.aris.cltech.common.core.webconnectivity.SAPBusinessObjectHolder[toConvert.length][];
        for(int i = 0; i < toConvert.length; i++)
            convertedArray[i] = convert(toConvert[i]);

        return convertedArray;
    }

    public static SAPBusinessObjectHolder[] convert(com.quadetro.aris.cltech.common.core.webconnectivity.SAPBusinessObjectHolder toConvert[])
    {
        if(toConvert == null)
            return new SAPBusinessObjectHolder[0];
        SAPBusinessObjectHolder convertedArray[] = new SAPBusinessObjectHolder[toConvert.length];
        for(int i = 0; i < toConvert.length; i++)
            convertedArray[i] = convert(toConvert[i]);

        return convertedArray;
    }

    public static SAPBusinessObjectHolder[][] convert(com.quadetro.aris.cltech.common.core.webconnectivity.SAPBusinessObjectHolder toConvert[][])
    {
        // Same null handling as the opposite direction: null input gives an empty outer array.
        if(toConvert == null)
            return new SAPBusinessObjectHolder[0][];
        SAPBusinessObjectHolder convertedArray[][] = new SAPBusinessObjectHolder[toConvert.length][];
        for(int i = 0; i < toConvert.length; i++)
            convertedArray[i] = convert(toConvert[i]);

        return convertedArray;
    }
}
