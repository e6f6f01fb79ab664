/*
 * Converts CoEventMacroS in both directions between this ejb package and the core webreportbase
 * package, for single objects, arrays and two-dimensional arrays. Before building a copy, each
 * single-object overload asks ARegistry for a user-defined IConvertor and, if one is registered,
 * returns that convertor's result cast to the target type. Otherwise it creates a new object,
 * converts m_scriptInfo through CoScriptInfoSConvertor and carries the m_zipMacroCode reference
 * over. Array overloads loop over the rank below; a null array becomes an empty one.
 */
package com.quadetro.aris.cltech.common.ejb.webreportbase;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class CoEventMacroSConvertor
{

public CoEventMacroSConvertor()
{
}

public static com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacroS convert(CoEventMacroS source)
{
    if(source == null)
        return null;
    // The lookup key is the ejb-side class name in both directions, so one registered convertor
    // receives both ejb and core objects and must return the opposite type, or the cast throws
    // ClassCastException.
    IConvertor uc = ARegistry.getUserDefConvertor(com.quadetro.aris.cltech.common.ejb.webreportbase.CoEventMacroS.class.getName());
    if(uc != null)
        return (com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacroS)uc.convert(source);
    com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacroS converted = new com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacroS();
    converted.m_scriptInfo = CoScriptInfoSConvertor.convert(source.m_scriptInfo);
    // The same byte array object ends up in both source and result, so writing into it through
    // either one changes the other.
    converted.m_zipMacroCode = source.m_zipMacroCode;
    return converted;
}

public static CoEventMacroS convert(com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacroS source)
{
    if(source == null)
        return null;
    IConvertor uc = ARegistry.getUserDefConvertor(com.quadetro.aris.cltech.common.ejb.webreportbase.CoEventMacroS.class.getName());
    if(uc != null)
        return (CoEventMacroS)uc.convert(source);
    CoEventMacroS converted = new CoEventMacroS();
    converted.m_scriptInfo = CoScriptInfoSConvertor.convert(source.m_scriptInfo);
    converted.m_zipMacroCode = source.m_zipMacroCode;
    return converted;
}

/**
 * Null elements map to null; for example {m, null} yields {m', null}.
 */
public static com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacroS[] convert(CoEventMacroS source[])
{
    if(source == null)
    {
        return new com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacroS[0];
    } else
    {
        com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacroS converted[] = new com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacroS[source.length];
        for(int i = 0; i < source.length; i++)
            converted[i] = convert(source[i]);

        return converted;
    }
}

/**
 * A null row becomes an empty row through the one-dimensional overload.
 */
public static com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacroS[][] convert(CoEventMacroS source[][])
{
    if(source == null)
    {
        return new com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacroS[0][];
    } else
    {
        com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacroS converted[][] = new com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacroS[source.length][];
        for(int i = 0; i < source.length; i++)
            converted[i] = convert(source[i]);

        return converted;
    }
}

public static CoEventMacroS[] convert(com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacroS source[])
{
    if(source == null)
    {
        return new CoEventMacroS[0];
    } else
    {
        CoEventMacroS converted[] = new CoEventMacroS[source.length];
        for(int i = 0; i < source.length; i++)
            converted[i] = convert(source[i]);

        return converted;
    }
}

public static CoEventMacroS[][] convert(com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacroS source[][])
{
    if(source == null)
    {
        return new CoEventMacroS[0][];
    } else
    {
        CoEventMacroS converted[][] = new CoEventMacroS[source.length][];
        for(int i = 0; i < source.length; i++)
            converted[i] = convert(source[i]);

        return converted;
    }
}
}
