/*
 * Translates SSpecialAttrMatch values between the CORBA form here and the core queryexecution
 * form, field by field in both directions, plus one- and two-dimensional arrays. The two boolean
 * flags are copied directly, the nested text match goes through STextMatchConvertor, and both
 * timestamps go through VDateAndTimeConvertor, so the result is a new top-level object with
 * converted children. Array overloads delegate element by element to the single-value overloads.
 */
package com.quadetro.aris.cltech.common.corba.queryexecution;

import com.quadetro.aris.cltech.common.corba.ariscommon.VDateAndTimeConvertor;

public class SSpecialAttrMatchConvertor
{

    public SSpecialAttrMatchConvertor()
    {
    }

    /**
     * Returns null for a null input and otherwise builds a new core struct; a null
     * m_MatchForTextAttrs stays null because STextMatchConvertor returns null for null.
     */
    public static com.quadetro.aris.cltech.common.core.queryexecution.SSpecialAttrMatch convert(SSpecialAttrMatch entity)
    {
        if(entity == null)
            return null;
        com.quadetro.aris.cltech.common.core.queryexecution.SSpecialAttrMatch entityResult = new com.quadetro.aris.cltech.common.core.queryexecution.SSpecialAttrMatch();
        entityResult.m_bTextMatchActive = entity.m_bTextMatchActive;
        entityResult.m_MatchForTextAttrs = STextMatchConvertor.convert(entity.m_MatchForTextAttrs);
        entityResult.m_bLastChangeActive = entity.m_bLastChangeActive;
        entityResult.m_StartTimeStamp = VDateAndTimeConvertor.convert(entity.m_StartTimeStamp);
        entityResult.m_EndTimeStamp = VDateAndTimeConvertor.convert(entity.m_EndTimeStamp);
        return entityResult;
    }

    /**
     * Reverse direction with the same field mapping; a field added to either struct must be copied
     * in both this overload and the one above, or it is left at its default in the new object.
     */
    public static SSpecialAttrMatch convert(com.quadetro.aris.cltech.common.core.queryexecution.SSpecialAttrMatch entity)
    {
        if(entity == null)
            return null;
        SSpecialAttrMatch entityResult = new SSpecialAttrMatch();
        entityResult.m_bTextMatchActive = entity.m_bTextMatchActive;
        entityResult.m_MatchForTextAttrs = STextMatchConvertor.convert(entity.m_MatchForTextAttrs);
        entityResult.m_bLastChangeActive = entity.m_bLastChangeActive;
        entityResult.m_StartTimeStamp = VDateAndTimeConvertor.convert(entity.m_StartTimeStamp);
        entityResult.m_EndTimeStamp = VDateAndTimeConvertor.convert(entity.m_EndTimeStamp);
        return entityResult;
    }

    public static com.quadetro.aris.cltech.common.core.queryexecution.SSpecialAttrMatch[] convert(SSpecialAttrMatch entity[])
    {
        // A null array gives an empty array, not null, while null elements give null entries; for
        // example [a, null] converts to a length-2 array whose second entry is null.
        if(entity == null)
            return new com.quadetro.aris.cltech.common.core.queryexecution.SSpecialAttrMatch[0];
        com.quadetro.aris.cltech.common.core.queryexecution.SSpecialAttrMatch entityResult[] = new com.quadetro.aris.cltech.common.core.queryexecution.SSpecialAttrMatch[entity.length];
        for(int i = 0; i < entity.length; i++)
            entityResult[i] = convert(entity[i]);

        return entityResult;
    }

    public static com.quadetro.aris.cltech.common.core.queryexecution.SSpecialAttrMatch[][] convert(SSpecialAttrMatch entity[][])
    {
        // Rows are converted through the one-dimensional overload, so a null row turns into an
        // empty row rather than staying null.
        if(entity == null)
            return new com.quadetro.aris.cltech.common.core.queryexecution.SSpecialAttrMatch[0][];
        com.quadetro.aris.cltech.common.core.queryexecution.SSpecialAttrMatch entityResult[][] = new com.quadetro.aris.cltech.common.core.queryexecution.SSpecialAttrMatch[entity.length][];
        for(int i = 0; i < entity.length; i++)
            entityResult[i] = convert(entity[i]);

        return entityResult;
    }

    public static SSpecialAttrMatch[] convert(com.quadetro.aris.cltech.common.core.queryexecution.SSpecialAttrMatch entity[])
    {
        if(entity == null)
            return new SSpecialAttrMatch[0];
        SSpecialAttrMatch entityResult[] = new SSpecialAttrMatch[entity.length];
        for(int i = 0; i < entity.length; i++)
            entityResult[i] = convert(entity[i]);

        return entityResult;
    }

    public static SSpecialAttrMatch[][] convert(com.quadetro.aris.cltech.common.core.queryexecution.SSpecialAttrMatch entity[][])
    {
        if(entity == null)
            return new SSpecialAttrMatch[0][];
        SSpecialAttrMatch entityResult[][] = new SSpecialAttrMatch[entity.length][];
        for(int i = 0; i < entity.length; i++)
            entityResult[i] = convert(entity[i]);

        return entityResult;
    }
}
