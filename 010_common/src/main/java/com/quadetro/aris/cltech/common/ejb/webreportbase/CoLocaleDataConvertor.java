/*
 * Converts CoLocaleData in both directions between this ejb package and the core webreportbase
 * package, for single objects, arrays and two-dimensional arrays. Each single-object overload
 * first asks ARegistry for a user-defined IConvertor registered under the ejb class name and, if
 * one exists, returns its result cast to the target type. Otherwise it builds a new object, copies
 * the six String fields and converts the two entry arrays through their own convertors. Array
 * overloads call the rank below for each element, and a null array becomes an empty one.
 */
package com.quadetro.aris.cltech.common.ejb.webreportbase;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class CoLocaleDataConvertor
{

public CoLocaleDataConvertor()
{
}

public static com.quadetro.aris.cltech.common.core.webreportbase.CoLocaleData convert(CoLocaleData source)
{
    if(source == null)
        return null;
    // The key is the ejb-side class name in both directions, so a registered convertor gets
    // objects of either package and must return the opposite type, or the cast throws
    // ClassCastException.
    IConvertor uc = ARegistry.getUserDefConvertor(com.quadetro.aris.cltech.common.ejb.webreportbase.CoLocaleData.class.getName());
    if(uc != null)
        return (com.quadetro.aris.cltech.common.core.webreportbase.CoLocaleData)uc.convert(source);
    com.quadetro.aris.cltech.common.core.webreportbase.CoLocaleData converted = new com.quadetro.aris.cltech.common.core.webreportbase.CoLocaleData();
    // Strings are assigned by reference, which shares no mutable state because Java strings are
    // immutable.
    converted.m_sLanguage = source.m_sLanguage;
    converted.m_title = source.m_title;
    converted.m_subject = source.m_subject;
    converted.m_author = source.m_author;
    converted.m_company = source.m_company;
    converted.m_description = source.m_description;
    // The two arrays go through the array overloads of CoNameAndDescriptionConvertor and
    // CoStringTableEntryConvertor instead of plain assignment.
    converted.m_aExecOptionStrings = CoNameAndDescriptionConvertor.convert(source.m_aExecOptionStrings);
    converted.m_aStringTable = CoStringTableEntryConvertor.convert(source.m_aStringTable);
    return converted;
}

public static CoLocaleData convert(com.quadetro.aris.cltech.common.core.webreportbase.CoLocaleData source)
{
    if(source == null)
        return null;
    IConvertor uc = ARegistry.getUserDefConvertor(com.quadetro.aris.cltech.common.ejb.webreportbase.CoLocaleData.class.getName());
    if(uc != null)
        return (CoLocaleData)uc.convert(source);
    CoLocaleData converted = new CoLocaleData();
    converted.m_sLanguage = source.m_sLanguage;
    converted.m_title = source.m_title;
    converted.m_subject = source.m_subject;
    converted.m_author = source.m_author;
    converted.m_company = source.m_company;
    converted.m_description = source.m_description;
    converted.m_aExecOptionStrings = CoNameAndDescriptionConvertor.convert(source.m_aExecOptionStrings);
    converted.m_aStringTable = CoStringTableEntryConvertor.convert(source.m_aStringTable);
    return converted;
}

/**
 * A null element stays null; only a null array as a whole becomes an empty array.
 */
public static com.quadetro.aris.cltech.common.core.webreportbase.CoLocaleData[] convert(CoLocaleData source[])
{
    if(source == null)
    {
        return new com.quadetro.aris.cltech.common.core.webreportbase.CoLocaleData[0];
    } else
    {
        com.quadetro.aris.cltech.common.core.webreportbase.CoLocaleData converted[] = new com.quadetro.aris.cltech.common.core.webreportbase.CoLocaleData[source.length];
        for(int i = 0; i < source.length; i++)
            converted[i] = convert(source[i]);

        return converted;
    }
}

/**
 * Rows use the one-dimensional overload, so a null row becomes an empty row.
 */
public static com.quadetro.aris.cltech.common.core.webreportbase.CoLocaleData[][] convert(CoLocaleData source[][])
{
    if(source == null)
    {
        return new com.quadetro.aris.cltech.common.core.webreportbase.CoLocaleData[0][];
    } else
    {
        com.quadetro.aris.cltech.common.core.webreportbase.CoLocaleData converted[][] = new com.quadetro.aris.cltech.common.core.webreportbase.CoLocaleData[source.length][];
        for(int i = 0; i < source.length; i++)
            converted[i] = convert(source[i]);

        return converted;
    }
}

public static CoLocaleData[] convert(com.quadetro.aris.cltech.common.core.webreportbase.CoLocaleData source[])
{
    if(source == null)
    {
        return new CoLocaleData[0];
    } else
    {
        CoLocaleData converted[] = new CoLocaleData[source.length];
        for(int i = 0; i < source.length; i++)
            converted[i] = convert(source[i]);

        return converted;
    }
}

public static CoLocaleData[][] convert(com.quadetro.aris.cltech.common.core.webreportbase.CoLocaleData source[][])
{
    if(source == null)
    {
        return new CoLocaleData[0][];
    } else
    {
        CoLocaleData converted[][] = new CoLocaleData[source.length][];
        for(int i = 0; i < source.length; i++)
            converted[i] = convert(source[i]);

        return converted;
    }
}
}
