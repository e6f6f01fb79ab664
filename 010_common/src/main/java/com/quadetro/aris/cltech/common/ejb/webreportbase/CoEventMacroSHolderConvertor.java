/*
 * Converts CoEventMacroSHolder objects in both directions between this ejb package and the core
 * webreportbase package, for single objects, arrays and two-dimensional arrays. Each single-object
 * overload creates a new holder and converts its value through CoEventMacroSConvertor, so any
 * user-defined convertor registered there also applies here. Array overloads call the overload one
 * rank lower for each element. A null holder yields null, and a null array of either rank yields
 * an empty array.
 */
package com.quadetro.aris.cltech.common.ejb.webreportbase;

public class CoEventMacroSHolderConvertor
{

public CoEventMacroSHolderConvertor()
{
}

/**
 * A holder whose value is null still yields a new, non-null holder, because CoEventMacroSConvertor
 * returns null for a null macro.
 */
public static com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacroSHolder convert(CoEventMacroSHolder source)
{
    if(source == null)
        return null;
    com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacroSHolder converted = new com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacroSHolder();
    converted.value = CoEventMacroSConvertor.convert(source.value);
    return converted;
}

public static CoEventMacroSHolder convert(com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacroSHolder source)
{
    if(source == null)
        return null;
    CoEventMacroSHolder converted = new CoEventMacroSHolder();
    converted.value = CoEventMacroSConvertor.convert(source.value);
    return converted;
}

/**
 * A null element stays null; only a null array as a whole becomes an empty one.
 */
public static com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacroSHolder[] convert(CoEventMacroSHolder source[])
{
    if(source == null)
    {
        return new com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacroSHolder[0];
    } else
    {
        com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacroSHolder converted[] = new com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacroSHolder[source.length];
        for(int i = 0; i < source.length; i++)
            converted[i] = convert(source[i]);

        return converted;
    }
}

/**
 * A null row becomes an empty row, so {{h}, null} converts to {{h'}, {}}.
 */
public static com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacroSHolder[][] convert(CoEventMacroSHolder source[][])
{
    if(source == null)
    {
        return new com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacroSHolder[0][];
    } else
    {
        com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacroSHolder converted[][] = new com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacroSHolder[source.length][];
        for(int i = 0; i < source.length; i++)
            converted[i] = convert(source[i]);

        return converted;
    }
}

public static CoEventMacroSHolder[] convert(com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacroSHolder source[])
{
    if(source == null)
    {
        return new CoEventMacroSHolder[0];
    } else
    {
        CoEventMacroSHolder converted[] = new CoEventMacroSHolder[source.length];
        for(int i = 0; i < source.length; i++)
            converted[i] = convert(source[i]);

        return converted;
    }
}

public static CoEventMacroSHolder[][] convert(com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacroSHolder source[][])
{
    if(source == null)
    {
        return new CoEventMacroSHolder[0][];
    } else
    {
        CoEventMacroSHolder converted[][] = new CoEventMacroSHolder[source.length][];
        for(int i = 0; i < source.length; i++)
            converted[i] = convert(source[i]);

        return converted;
    }
}
}
