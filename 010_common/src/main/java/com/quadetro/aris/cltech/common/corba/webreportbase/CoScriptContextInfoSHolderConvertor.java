/*
 * Copies CoScriptContextInfoS holders between this CORBA package and the core package, in both
 * directions. Each single-holder overload makes a new holder of the other kind and converts its
 * value through CoScriptContextInfoSConvertor. The array overloads call the single overload for
 * each element, and the two-dimensional overloads call the one-dimensional ones for each row. A
 * null holder maps to null, but a null array maps to an empty array rather than null.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

public class CoScriptContextInfoSHolderConvertor
{

    public static com.quadetro.aris.cltech.common.core.webreportbase.CoScriptContextInfoSHolder convert(CoScriptContextInfoSHolder structure)
    {
        if(structure == null)
            return null;
        com.quadetro.aris.cltech.common.core.webreportbase.CoScriptContextInfoSHolder convertedElement = new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptContextInfoSHolder();
        // The value goes through the struct convertor rather than being shared by reference
        // between the two holders.
        convertedElement.value = CoScriptContextInfoSConvertor.convert(structure.value);
        return convertedElement;
    }

    public static CoScriptContextInfoSHolder convert(com.quadetro.aris.cltech.common.core.webreportbase.CoScriptContextInfoSHolder structure)
    {
        if(structure == null)
            return null;
        CoScriptContextInfoSHolder convertedElement = new CoScriptContextInfoSHolder();
        convertedElement.value = CoScriptContextInfoSConvertor.convert(structure.value);
        return convertedElement;
    }

    public static com.quadetro.aris.cltech.common.core.webreportbase.CoScriptContextInfoSHolder[] convert(CoScriptContextInfoSHolder[] structure)
    {
        // Null input gives a zero-length array, so these overloads never return a null array; null
        // elements inside a non-null array still come back as null.
        if(structure == null)
            return new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptContextInfoSHolder[0];
        com.quadetro.aris.cltech.common.core.webreportbase.CoScriptContextInfoSHolder[] convertedStructures = new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptContextInfoSHolder[structure.length];
        for(int i=0; i < structure.length; i++)
            convertedStructures[i] = convert(structure[i]);
        return convertedStructures;
    }

    public static com.quadetro.aris.cltech.common.core.webreportbase.CoScriptContextInfoSHolder[][] convert(CoScriptContextInfoSHolder[][] structure)
    {
        if(structure == null)
            return new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptContextInfoSHolder[0][];
        com.quadetro.aris.cltech.common.core.webreportbase.CoScriptContextInfoSHolder[][] convertedStructures = new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptContextInfoSHolder[structure.length][];
        // Each row goes through the one-dimensional overload, so a null row becomes an empty row;
        // for example {null, {h}} turns into {{}, {h'}} with h' a new holder.
        for(int i=0; i < structure.length; i++)
            convertedStructures[i] = convert(structure[i]);
        return convertedStructures;
    }

    /**
     * Core-to-CORBA direction, with the same null and length rules as the other array overloads.
     */
    public static CoScriptContextInfoSHolder[] convert(com.quadetro.aris.cltech.common.core.webreportbase.CoScriptContextInfoSHolder[] structure)
    {
        if(structure == null)
            return new CoScriptContextInfoSHolder[0];
        CoScriptContextInfoSHolder[] convertedStructures = new CoScriptContextInfoSHolder[structure.length];
        for(int i=0; i < structure.length; i++)
            convertedStructures[i] = convert(structure[i]);
        return convertedStructures;
    }

    public static CoScriptContextInfoSHolder[][] convert(com.quadetro.aris.cltech.common.core.webreportbase.CoScriptContextInfoSHolder[][] structure)
    {
        if(structure == null)
            return new CoScriptContextInfoSHolder[0][];
        CoScriptContextInfoSHolder[][] convertedStructures = new CoScriptContextInfoSHolder[structure.length][];
        for(int i=0; i < structure.length; i++)
            convertedStructures[i] = convert(structure[i]);
        return convertedStructures;
    }

}
