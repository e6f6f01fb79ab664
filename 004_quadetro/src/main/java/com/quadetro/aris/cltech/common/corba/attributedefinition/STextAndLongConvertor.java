package com.quadetro.aris.cltech.common.corba.attributedefinition;

/**
 * Convertor for a {@link com.quadetro.aris.cltech.common.core.attributedefinition.STextAndLong COREOBJECT} type and its CORBA struct {@link STextAndLong}.
 */
public class STextAndLongConvertor
{
    /**
     * Converts a {@link STextAndLong CORBA} struct to its corresponding {@link com.quadetro.aris.cltech.common.core.attributedefinition.STextAndLong COREOBJECT} type.
     *
     * @param  stal     the {@link STextAndLong CORBA} struct STextAndLong
     *
     * @return          the corresponding {@link com.quadetro.aris.cltech.common.core.attributedefinition.STextAndLong COREOBJECT} type
     */
    public static com.quadetro.aris.cltech.common.core.attributedefinition.STextAndLong convert(STextAndLong stal)
    {
        // A null struct converts to null, not to an empty struct, so callers must handle a null
        // result. The array overloads rely on this to keep null elements as null.
        if (stal == null)
        {
            return null;
        }

        com.quadetro.aris.cltech.common.core.attributedefinition.STextAndLong coreStal;
        coreStal = new com.quadetro.aris.cltech.common.core.attributedefinition.STextAndLong() ;
        // Fields are copied one by one. A field added to either struct type must be added here and
        // in the reverse conversion, or it is silently dropped.
        coreStal.m_text = stal.m_text;
        coreStal.m_Long = stal.m_Long;
                
        return coreStal;
    }
    
    /**
     * Converts a {@link com.quadetro.aris.cltech.common.core.attributedefinition.STextAndLong COREOBJECT} type to its corresponding {@link STextAndLong CORBA} structure.
     *
     * @param  stal     the COREOBJECT type STextAndLong
     *
     * @return          the corresponding {@link STextAndLong CORBA} structure
     */
    public static STextAndLong convert(com.quadetro.aris.cltech.common.core.attributedefinition.STextAndLong stal)
    {
        // Null in gives null out, matching the opposite direction, so a round trip keeps null as
        // null.
        if (stal == null)
        {
            return null;
        }

        STextAndLong corbaStal;
        corbaStal = new STextAndLong();
        corbaStal.m_text = stal.m_text;
        corbaStal.m_Long = stal.m_Long;
                
        return corbaStal;
    }

    /**
     * Converts an array of {@link STextAndLong CORBA} structures to an array of {@link com.quadetro.aris.cltech.common.core.attributedefinition.STextAndLong COREOBJECT} types.
     *
     * @param   stals   the array of {@link STextAndLong CORBA} structures
     *
     * @return          the corresponding array of COREOBJECT type STextAndLong
     */
    public static com.quadetro.aris.cltech.common.core.attributedefinition.STextAndLong[] convert(STextAndLong[] stals)
    {
        // Unlike the single-struct overload, a null array gives an empty array, never null. Null
        // elements inside a non-null array stay null.
        if (stals == null)
            return new com.quadetro.aris.cltech.common.core.attributedefinition.STextAndLong[0];
        
        // The result keeps the input's length and order. For example, [a, null, b] becomes [a',
        // null, b'].
        com.quadetro.aris.cltech.common.core.attributedefinition.STextAndLong[] coreStals = new com.quadetro.aris.cltech.common.core.attributedefinition.STextAndLong[stals.length];
        
        for (int i = 0; i < stals.length; i++)
        {
            coreStals[i] = convert(stals[i]);
        }
        
        return coreStals;
    }

    /**
     * Converts an array of an array of {@link STextAndLong CORBA} structures to an array of an array of {@link com.quadetro.aris.cltech.common.core.attributedefinition.STextAndLong COREOBJECT} types.
     *
     * @param   stals   the array of an array of {@link STextAndLong CORBA} structures
     *
     * @return          the corresponding array of an array of COREOBJECT type STextAndLong
     */
    public static com.quadetro.aris.cltech.common.core.attributedefinition.STextAndLong[][] convert(STextAndLong[][] stals)
    {
        // A null outer array gives an empty outer array. A null row becomes an empty row rather
        // than null, because each row goes through the one-dimensional overload. For example,
        // {null, {x}} becomes {{}, {x'}}.
        if (stals == null)
            return new com.quadetro.aris.cltech.common.core.attributedefinition.STextAndLong[0][];
        
        com.quadetro.aris.cltech.common.core.attributedefinition.STextAndLong[][] coreStals = new com.quadetro.aris.cltech.common.core.attributedefinition.STextAndLong[stals.length][];
        
        for (int i = 0; i < stals.length; i++)
        {
            coreStals[i] = convert(stals[i]);
        }
        
        return coreStals;
    }
    

    /**
     * Converts an array of {@link com.quadetro.aris.cltech.common.core.attributedefinition.STextAndLong COREOBJECT} types to an array of {@link STextAndLong CORBA} structures.
     *
     * @param  staValues   the array of {@link com.quadetro.aris.cltech.common.core.attributedefinition.STextAndLong COREOBJECT type} structures STextAndLong
     *
     * @return             the corresponding array of {@link STextAndLong CORBA} structures
     */
    public static STextAndLong[] convert(com.quadetro.aris.cltech.common.core.attributedefinition.STextAndLong[] staValues)
    {
        // A null array gives an empty array; null elements stay null at the same index.
        if (staValues == null)
            return new STextAndLong[0];
        
        STextAndLong[] corbaStals = new STextAndLong[staValues.length];
        
        for (int i = 0; i < staValues.length; i++)
        {
            corbaStals[i] = convert(staValues[i]);
        }
        
        return corbaStals;
    }

    /**
     * Converts an array of an array of {@link com.quadetro.aris.cltech.common.core.attributedefinition.STextAndLong COREOBJECT} types to an array of an array of {@link STextAndLong CORBA} structures.
     *
     * @param  staValues   the array of an array of {@link com.quadetro.aris.cltech.common.core.attributedefinition.STextAndLong COREOBJECT type} structures STextAndLong
     *
     * @return             the corresponding array of an array of {@link STextAndLong CORBA} structures
     */
    public static STextAndLong[][] convert(com.quadetro.aris.cltech.common.core.attributedefinition.STextAndLong[][] staValues)
    {
        // A null outer array gives an empty one, and a null row becomes an empty row. For example,
        // {{x}, null} becomes {{x'}, {}}.
        if (staValues == null)
            return new STextAndLong[0][];
        
        STextAndLong[][] corbaStals = new STextAndLong[staValues.length][];
        
        for (int i = 0; i < staValues.length; i++)
        {
            corbaStals[i] = convert(staValues[i]);
        }
        
        return corbaStals;
    }

}
