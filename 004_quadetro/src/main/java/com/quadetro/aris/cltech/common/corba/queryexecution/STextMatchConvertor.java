/*
 * Copies STextMatch values between the CORBA and core queryexecution packages in both directions,
 * for single values and for one- and two-dimensional arrays. Both fields are copied directly, so
 * the locale int is unchanged and the String reference is shared, which needs no copy since Java
 * strings are immutable. Array overloads delegate entry by entry to the single-value overloads.
 */
package com.quadetro.aris.cltech.common.corba.queryexecution;

public class STextMatchConvertor
{

    public STextMatchConvertor()
    {
    }

    public static com.quadetro.aris.cltech.common.core.queryexecution.STextMatch convert(STextMatch entity)
    {
        // Null in gives null out, which lets SSpecialAttrMatchConvertor pass an absent text match
        // through unchanged.
        if(entity == null)
            return null;
        com.quadetro.aris.cltech.common.core.queryexecution.STextMatch entityResult = new com.quadetro.aris.cltech.common.core.queryexecution.STextMatch();
        entityResult.m_Language = entity.m_Language;
        entityResult.m_MatchText = entity.m_MatchText;
        return entityResult;
    }

    public static STextMatch convert(com.quadetro.aris.cltech.common.core.queryexecution.STextMatch entity)
    {
        if(entity == null)
            return null;
        STextMatch entityResult = new STextMatch();
        entityResult.m_Language = entity.m_Language;
        entityResult.m_MatchText = entity.m_MatchText;
        return entityResult;
    }

    public static com.quadetro.aris.cltech.common.core.queryexecution.STextMatch[] convert(STextMatch entity[])
    {
        // A null array gives an empty array, not null; for example null converts to length 0,
        // while [x, null] converts to length 2 with a null second entry.
        if(entity == null)
            return new com.quadetro.aris.cltech.common.core.queryexecution.STextMatch[0];
        com.quadetro.aris.cltech.common.core.queryexecution.STextMatch entityResult[] = new com.quadetro.aris.cltech.common.core.queryexecution.STextMatch[entity.length];
        for(int i = 0; i < entity.length; i++)
            entityResult[i] = convert(entity[i]);

        return entityResult;
    }

    public static com.quadetro.aris.cltech.common.core.queryexecution.STextMatch[][] convert(STextMatch entity[][])
    {
        if(entity == null)
            return new com.quadetro.aris.cltech.common.core.queryexecution.STextMatch[0][];
        // Rows go through the one-dimensional overload, so a null row becomes an empty row.
        com.quadetro.aris.cltech.common.core.queryexecution.STextMatch entityResult[][] = new com.quadetro.aris.cltech.common.core.queryexecution.STextMatch[entity.length][];
        for(int i = 0; i < entity.length; i++)
            entityResult[i] = convert(entity[i]);

        return entityResult;
    }

    /**
     * Core-to-CORBA direction, following the same null and empty rules.
     */
    public static STextMatch[] convert(com.quadetro.aris.cltech.common.core.queryexecution.STextMatch entity[])
    {
        if(entity == null)
            return new STextMatch[0];
        STextMatch entityResult[] = new STextMatch[entity.length];
        for(int i = 0; i < entity.length; i++)
            entityResult[i] = convert(entity[i]);

        return entityResult;
    }

    public static STextMatch[][] convert(com.quadetro.aris.cltech.common.core.queryexecution.STextMatch entity[][])
    {
        if(entity == null)
            return new STextMatch[0][];
        STextMatch entityResult[][] = new STextMatch[entity.length][];
        for(int i = 0; i < entity.length; i++)
            entityResult[i] = convert(entity[i]);

        return entityResult;
    }
}
