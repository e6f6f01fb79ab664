/*
 * Converts CoEventMacroListSHolder objects in both directions between this ejb package and the
 * same-named class in the core webreportbase package, for single objects, arrays and
 * two-dimensional arrays. Each single-object overload builds a new holder and passes its value to
 * CoEventMacroSConvertor. Each array overload loops and calls the overload one rank lower, which
 * Java picks at compile time from the declared element type. A null holder yields null, but a null
 * array of either rank yields an empty array.
 */
package com.quadetro.aris.cltech.common.ejb.webreportbase;

public class CoEventMacroListSHolderConvertor
{

public CoEventMacroListSHolderConvertor()
{
}

/**
 * The holder's value goes through whichever CoEventMacroSConvertor overload matches its declared
 * type, so the nested macro data is converted by that class rather than assigned across.
 */
public static com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacroListSHolder convert(CoEventMacroListSHolder source)
{
    if(source == null)
        return null;
    com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacroListSHolder converted = new com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacroListSHolder();
    converted.value = CoEventMacroSConvertor.convert(source.value);
    return converted;
}

public static CoEventMacroListSHolder convert(com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacroListSHolder source)
{
    if(source == null)
        return null;
    CoEventMacroListSHolder converted = new CoEventMacroListSHolder();
    converted.value = CoEventMacroSConvertor.convert(source.value);
    return converted;
}

/**
 * A null element stays null in the result because the single-object overload returns null for it;
 * only a null array as a whole is turned into an empty array.
 */
public static com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacroListSHolder[] convert(CoEventMacroListSHolder source[])
{
    if(source == null)
    {
        return new com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacroListSHolder[0];
    } else
    {
        com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacroListSHolder converted[] = new com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacroListSHolder[source.length];
        for(int i = 0; i < source.length; i++)
            converted[i] = convert(source[i]);

        return converted;
    }
}

/**
 * Rows go through the one-dimensional overload, so a null row becomes an empty row: {{h}, null}
 * converts to {{h'}, {}}.
 */
public static com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacroListSHolder[][] convert(CoEventMacroListSHolder source[][])
{
    if(source == null)
    {
        return new com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacroListSHolder[0][];
    } else
    {
        com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacroListSHolder converted[][] = new com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacroListSHolder[source.length][];
        for(int i = 0; i < source.length; i++)
            converted[i] = convert(source[i]);

        return converted;
    }
}

public static CoEventMacroListSHolder[] convert(com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacroListSHolder source[])
{
    if(source == null)
    {
        return new CoEventMacroListSHolder[0];
    } else
    {
        CoEventMacroListSHolder converted[] = new CoEventMacroListSHolder[source.length];
        for(int i = 0; i < source.length; i++)
            converted[i] = convert(source[i]);

        return converted;
    }
}

public static CoEventMacroListSHolder[][] convert(com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacroListSHolder source[][])
{
    if(source == null)
    {
        return new CoEventMacroListSHolder[0][];
    } else
    {
        CoEventMacroListSHolder converted[][] = new CoEventMacroListSHolder[source.length][];
        for(int i = 0; i < source.length; i++)
            converted[i] = convert(source[i]);

        return converted;
    }
}
}
