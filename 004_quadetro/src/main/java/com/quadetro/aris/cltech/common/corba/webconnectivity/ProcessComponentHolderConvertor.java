/*
 * Converts between the CORBA ProcessComponentHolder and the core webconnectivity
 * ProcessComponentHolder of the same name, in both directions, for single holders and for one- and
 * two-dimensional arrays. The single-holder overloads create a new holder and pass its value
 * through ProcessComponentConvertor. The array overloads call the matching single or
 * one-dimensional overload for each slot, so all nesting ends at those two methods. A null holder
 * becomes null, while a null array becomes an empty array.
 */
package com.quadetro.aris.cltech.common.corba.webconnectivity;

public class ProcessComponentHolderConvertor
{

    public ProcessComponentHolderConvertor()
    {
    }

    public static com.quadetro.aris.cltech.common.core.webconnectivity.ProcessComponentHolder convert(ProcessComponentHolder toConvert)
    {
        // A null holder maps to null rather than to an empty holder, so null slots in an array
        // stay null in the result.
        if(toConvert == null)
            return null;
        com.quadetro.aris.cltech.common.core.webconnectivity.ProcessComponentHolder plainObject = new com.quadetro.aris.cltech.common.core.webconnectivity.ProcessComponentHolder();
        plainObject.value = ProcessComponentConvertor.convert(toConvert.value);
        return plainObject;
    }

    public static ProcessComponentHolder convert(com.quadetro.aris.cltech.common.core.webconnectivity.ProcessComponentHolder toConvert)
    {
        if(toConvert == null)
            return null;
        ProcessComponentHolder holder = new ProcessComponentHolder();
        holder.value = ProcessComponentConvertor.convert(toConvert.value);
        return holder;
    }

    public static com.quadetro.aris.cltech.common.core.webconnectivity.ProcessComponentHolder[] convert(ProcessComponentHolder toConvert[])
    {
        // A null array yields a zero-length array, so callers can loop over the result without a
        // null check.
        if(toConvert == null)
            return new com.quadetro.aris.cltech.common.core.webconnectivity.ProcessComponentHolder[0];
        com.quadetro.aris.cltech.common.core.webconnectivity.ProcessComponentHolder convertedArray[] = new com.quadetro.aris.cltech.common.core.webconnectivity.ProcessComponentHolder[toConvert.length];
        for(int i = 0; i < toConvert.length; i++)
            convertedArray[i] = convert(toConvert[i]);

        return convertedArray;
    }

    public static com.quadetro.aris.cltech.common.core.webconnectivity.ProcessComponentHolder[][] convert(ProcessComponentHolder toConvert[][])
    {
        if(toConvert == null)
            return new com.quadetro.aris.cltech.common.core.webconnectivity.ProcessComponentHolder[0][];
        // Only the outer dimension is allocated here; each row is filled by the one-dimensional
        // overload, so a null row becomes an empty row, not null. For example, {null, {h}}
        // converts to {{}, {h'}}.
        com.quadetro.aris.cltech.common.core.webconnectivity.ProcessComponentHolder convertedArray[][] = new com.quadetro.aris.cltech.common.core.webconnectivity.ProcessComponentHolder[toConvert.length][];
        for(int i = 0; i < toConvert.length; i++)
            convertedArray[i] = convert(toConvert[i]);

        return convertedArray;
    }

    public static ProcessComponentHolder[] convert(com.quadetro.aris.cltech.common.core.webconnectivity.ProcessComponentHolder toConvert[])
    {
        if(toConvert == null)
            return new ProcessComponentHolder[0];
        ProcessComponentHolder convertedArray[] = new ProcessComponentHolder[toConvert.length];
        for(int i = 0; i < toConvert.length; i++)
            convertedArray[i] = convert(toConvert[i]);

        return convertedArray;
    }

    public static ProcessComponentHolder[][] convert(com.quadetro.aris.cltech.common.core.webconnectivity.ProcessComponentHolder toConvert[][])
    {
        if(toConvert == null)
            return new ProcessComponentHolder[0][];
        ProcessComponentHolder convertedArray[][] = new ProcessComponentHolder[toConvert.length][];
        for(int i = 0; i < toConvert.length; i++)
            convertedArray[i] = convert(toConvert[i]);

        return convertedArray;
    }
}
