/*
 * Copies CoScriptInfoListS holders between this CORBA package and the core package, in both
 * directions. A single holder is rebuilt as a holder of the other kind, and CoScriptInfoSConvertor
 * converts its array element by element. Holder arrays are mapped element by element through the
 * same convert overloads, and two-dimensional holder arrays row by row.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

public class CoScriptInfoListSHolderConvertor
{

    public static com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfoListSHolder convert(CoScriptInfoListSHolder structure)
    {
        if(structure == null)
            return null;
        com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfoListSHolder convertedElement = new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfoListSHolder();
        // The array overload of CoScriptInfoSConvertor is used, and it turns a null array into a
        // zero-length one, so a holder with a null value comes out holding an empty array.
        convertedElement.value = CoScriptInfoSConvertor.convert(structure.value);
        return convertedElement;
    }

    public static CoScriptInfoListSHolder convert(com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfoListSHolder structure)
    {
        if(structure == null)
            return null;
        CoScriptInfoListSHolder convertedElement = new CoScriptInfoListSHolder();
        convertedElement.value = CoScriptInfoSConvertor.convert(structure.value);
        return convertedElement;
    }

    public static com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfoListSHolder[] convert(CoScriptInfoListSHolder[] structure)
    {
        // A null holder array yields an empty array; null holders inside it stay null through the
        // single-holder overload.
        if(structure == null)
            return new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfoListSHolder[0];
        com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfoListSHolder[] convertedStructures = new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfoListSHolder[structure.length];
        for(int i=0; i < structure.length; i++)
            convertedStructures[i] = convert(structure[i]);
        return convertedStructures;
    }

    public static com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfoListSHolder[][] convert(CoScriptInfoListSHolder[][] structure)
    {
        if(structure == null)
            return new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfoListSHolder[0][];
        com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfoListSHolder[][] convertedStructures = new com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfoListSHolder[structure.length][];
        // Rows are converted one by one, so a null row becomes a zero-length row.
        for(int i=0; i < structure.length; i++)
            convertedStructures[i] = convert(structure[i]);
        return convertedStructures;
    }

    public static CoScriptInfoListSHolder[] convert(com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfoListSHolder[] structure)
    {
        // Same rules in the core-to-CORBA direction: null arrays become empty, and null holders
        // stay null.
        if(structure == null)
            return new CoScriptInfoListSHolder[0];
        CoScriptInfoListSHolder[] convertedStructures = new CoScriptInfoListSHolder[structure.length];
        for(int i=0; i < structure.length; i++)
            convertedStructures[i] = convert(structure[i]);
        return convertedStructures;
    }

    public static CoScriptInfoListSHolder[][] convert(com.quadetro.aris.cltech.common.core.webreportbase.CoScriptInfoListSHolder[][] structure)
    {
        if(structure == null)
            return new CoScriptInfoListSHolder[0][];
        CoScriptInfoListSHolder[][] convertedStructures = new CoScriptInfoListSHolder[structure.length][];
        for(int i=0; i < structure.length; i++)
            convertedStructures[i] = convert(structure[i]);
        return convertedStructures;
    }

}
