/*
 * Converts CoLocaleDataHolder objects in both directions between this ejb package and the core
 * webreportbase package, for single objects, arrays and two-dimensional arrays. Each single-object
 * overload creates a new holder and converts its value through CoLocaleDataConvertor, so a
 * user-defined convertor registered for CoLocaleData also applies to the wrapped value. Array
 * overloads call the overload one rank lower for each element. A null holder yields null, and a
 * null array of either rank yields an empty array.
 */
package com.quadetro.aris.cltech.common.ejb.webreportbase;

public class CoLocaleDataHolderConvertor
{

public CoLocaleDataHolderConvertor()
{
}

/**
 * A holder whose value is null still yields a new, non-null holder, because CoLocaleDataConvertor
 * returns null for a null value.
 */
public static com.quadetro.aris.cltech.common.core.webreportbase.CoLocaleDataHolder convert(CoLocaleDataHolder source)
{
    if(source == null)
        return null;
    com.quadetro.aris.cltech.common.core.webreportbase.CoLocaleDataHolder converted = new com.quadetro.aris.cltech.common.core.webreportbase.CoLocaleDataHolder();
    converted.value = CoLocaleDataConvertor.convert(source.value);
    return converted;
}

public static CoLocaleDataHolder convert(com.quadetro.aris.cltech.common.core.webreportbase.CoLocaleDataHolder source)
{
    if(source == null)
        return null;
    CoLocaleDataHolder converted = new CoLocaleDataHolder();
    converted.value = CoLocaleDataConvertor.convert(source.value);
    return converted;
}

/**
 * A null element stays null; only a null array as a whole becomes an empty one.
 */
public static com.quadetro.aris.cltech.common.core.webreportbase.CoLocaleDataHolder[] convert(CoLocaleDataHolder source[])
{
    if(source == null)
    {
        return new com.quadetro.aris.cltech.common.core.webreportbase.CoLocaleDataHolder[0];
    } else
    {
        com.quadetro.aris.cltech.common.core.webreportbase.CoLocaleDataHolder converted[] = new com.quadetro.aris.cltech.common.core.webreportbase.CoLocaleDataHolder[source.length];
        for(int i = 0; i < source.length; i++)
            converted[i] = convert(source[i]);

        return converted;
    }
}

/**
 * A null row becomes an empty row, so {{h}, null} converts to {{h'}, {}}.
 */
public static com.quadetro.aris.cltech.common.core.webreportbase.CoLocaleDataHolder[][] convert(CoLocaleDataHolder source[][])
{
    if(source == null)
    {
        return new com.quadetro.aris.cltech.common.core.webreportbase.CoLocaleDataHolder[0][];
    } else
    {
        com.quadetro.aris.cltech.common.core.webreportbase.CoLocaleDataHolder converted[][] = new com.quadetro.aris.cltech.common.core.webreportbase.CoLocaleDataHolder[source.length][];
        for(int i = 0; i < source.length; i++)
            converted[i] = convert(source[i]);

        return converted;
    }
}

public static CoLocaleDataHolder[] convert(com.quadetro.aris.cltech.common.core.webreportbase.CoLocaleDataHolder source[])
{
    if(source == null)
    {
        return new CoLocaleDataHolder[0];
    } else
    {
        CoLocaleDataHolder converted[] = new CoLocaleDataHolder[source.length];
        for(int i = 0; i < source.length; i++)
            converted[i] = convert(source[i]);

        return converted;
    }
}

public static CoLocaleDataHolder[][] convert(com.quadetro.aris.cltech.common.core.webreportbase.CoLocaleDataHolder source[][])
{
    if(source == null)
    {
        return new CoLocaleDataHolder[0][];
    } else
    {
        CoLocaleDataHolder converted[][] = new CoLocaleDataHolder[source.length][];
        for(int i = 0; i < source.length; i++)
            converted[i] = convert(source[i]);

        return converted;
    }
}
}
