/*
 * Converts between the CORBA ProcessComponentListHolder and the core webconnectivity
 * ProcessComponentListHolder, each way, for single holders and for one- and two-dimensional arrays
 * of them. A single holder gets a new holder whose array value is passed whole to
 * ProcessComponentConvertor. Array overloads convert slot by slot through the next-smaller
 * overload. Null holders stay null, but null arrays of holders come back empty.
 */
package com.quadetro.aris.cltech.common.corba.webconnectivity;

public class ProcessComponentListHolderConvertor
{

    public ProcessComponentListHolderConvertor()
    {
    }

    public static com.quadetro.aris.cltech.common.core.webconnectivity.ProcessComponentListHolder convert(ProcessComponentListHolder toConvert)
    {
        if(toConvert == null)
            return null;
        com.quadetro.aris.cltech.common.core.webconnectivity.ProcessComponentListHolder plainObject = new com.quadetro.aris.cltech.common.core.webconnectivity.ProcessComponentListHolder();
        // The entire ProcessComponent array goes to one ProcessComponentConvertor call, so that
        // convertor alone decides what a null or empty list turns into.
        plainObject.value = ProcessComponentConvertor.convert(toConvert.value);
        return plainObject;
    }

    public static ProcessComponentListHolder convert(com.quadetro.aris.cltech.common.core.webconnectivity.ProcessComponentListHolder toConvert)
    {
        if(toConvert == null)
            return null;
        ProcessComponentListHolder holder = new ProcessComponentListHolder();
        holder.value = ProcessComponentConvertor.convert(toConvert.value);
        return holder;
    }

    public static com.quadetro.aris.cltech.common.core.webconnectivity.ProcessComponentListHolder[] convert(ProcessComponentListHolder toConvert[])
    {
        // Null input gives an empty result. For example, null becomes length 0, while {null, h}
        // becomes {null, h'} because the single-holder overload returns null for a null slot.
        if(toConvert == null)
            return new com.quadetro.aris.cltech.common.core.webconnectivity.ProcessComponentListHolder[0];
        com.quadetro.aris.cltech.common.core.webconnectivity.ProcessComponentListHolder convertedArray[] = new com.quadetro.aris.cltech.common.core.webconnectivity.ProcessComponentListHolder[toConvert.length];
        for(int i = 0; i < toConvert.length; i++)
            convertedArray[i] = convert(toConvert[i]);

        return convertedArray;
    }

    public static com.quadetro.aris.cltech.common.core.webconnectivity.ProcessComponentListHolder[][] convert(ProcessComponentListHolder toConvert[][])
    {
        if(toConvert == null)
            return new com.quadetro.aris.cltech.common.core.webconnectivity.ProcessComponentListHolder[0][];
        // Rows are converted by the one-dimensional overload, which turns a null row into an empty
        // array rather than null.
        com.quadetro.aris.cltech.common.core.webconnectivity.ProcessComponentListHolder convertedArray[][] = new com.quadetro.aris.cltech.common.core.webconnectivity.ProcessComponentListHolder[toConvert.length][];
        for(int i = 0; i < toConvert.length; i++)
            convertedArray[i] = convert(toConvert[i]);

        return convertedArray;
    }

    public static ProcessComponentListHolder[] convert(com.quadetro.aris.cltech.common.core.webconnectivity.ProcessComponentListHolder toConvert[])
    {
        if(toConvert == null)
            return new ProcessComponentListHolder[0];
        ProcessComponentListHolder convertedArray[] = new ProcessComponentListHolder[toConvert.length];
        // Each slot is converted on its own, so the result keeps the input's length and order.
        for(int i = 0; i < toConvert.length; i++)
            convertedArray[i] = convert(toConvert[i]);

        return convertedArray;
    }

    public static ProcessComponentListHolder[][] convert(com.quadetro.aris.cltech.common.core.webconnectivity.ProcessComponentListHolder toConvert[][])
    {
        if(toConvert == null)
            return new ProcessComponentListHolder[0][];
        ProcessComponentListHolder convertedArray[][] = new ProcessComponentListHolder[toConvert.length][];
        for(int i = 0; i < toConvert.length; i++)
            convertedArray[i] = convert(toConvert[i]);

        return convertedArray;
    }
}
