/*
 * Maps text-match option structs between the CORBA-side and core queryexecution types, both ways,
 * for single objects and for one- and two-dimensional arrays. Converting one struct copies its
 * three boolean flags into a new instance, so source and result share no state. The array
 * overloads build a new array of equal length and call the next lower overload for each slot.
 */
package com.quadetro.aris.cltech.common.corba.queryexecution;

public class STextMatchOptionsConvertor{

    /**
     * Null input gives null. Otherwise a fresh core struct receives m_bWithPatternMatch,
     * m_bCaseSensitive and m_bIgnoreDelimiters by value.
     */
    public static com.quadetro.aris.cltech.common.core.queryexecution.STextMatchOptions convert(final STextMatchOptions obj){
        if(null == obj){
            return null;
        }
        final com.quadetro.aris.cltech.common.core.queryexecution.STextMatchOptions corba = new com.quadetro.aris.cltech.common.core.queryexecution.STextMatchOptions();
        corba.m_bWithPatternMatch = obj.m_bWithPatternMatch;
        corba.m_bCaseSensitive = obj.m_bCaseSensitive;
        corba.m_bIgnoreDelimiters = obj.m_bIgnoreDelimiters;
        return corba;
    }

    public static STextMatchOptions convert(final com.quadetro.aris.cltech.common.core.queryexecution.STextMatchOptions coreObj){
        if(null == coreObj){
            return null;
        }
        final STextMatchOptions corba = new STextMatchOptions();
        corba.m_bWithPatternMatch = coreObj.m_bWithPatternMatch;
        corba.m_bCaseSensitive = coreObj.m_bCaseSensitive;
        corba.m_bIgnoreDelimiters = coreObj.m_bIgnoreDelimiters;
        return corba;
    }

    /**
     * A null array yields a zero-length array, not null. Null slots stay null, since the
     * single-struct overload returns null for them.
     */
    public static com.quadetro.aris.cltech.common.core.queryexecution.STextMatchOptions[] convert(final STextMatchOptions[] obj){
        if(null == obj){
            return new com.quadetro.aris.cltech.common.core.queryexecution.STextMatchOptions[0];
        }
        final com.quadetro.aris.cltech.common.core.queryexecution.STextMatchOptions[] corba = new com.quadetro.aris.cltech.common.core.queryexecution.STextMatchOptions[obj.length];
        for (int i = 0; i < obj.length; i++) {
            corba[i] = STextMatchOptionsConvertor.convert(obj[i]);
        }
        return corba;
    }

    /**
     * Rows go through the 1D overload, so a null row turns into an empty array rather than staying
     * null.
     */
    public static com.quadetro.aris.cltech.common.core.queryexecution.STextMatchOptions[][] convert(final STextMatchOptions[][] obj){
        if(null == obj){
            return new com.quadetro.aris.cltech.common.core.queryexecution.STextMatchOptions[0][];
        }
        final com.quadetro.aris.cltech.common.core.queryexecution.STextMatchOptions[][] corba = new com.quadetro.aris.cltech.common.core.queryexecution.STextMatchOptions[obj.length][];
        for (int i = 0; i < obj.length; i++) {
            corba[i] = STextMatchOptionsConvertor.convert(obj[i]);
        }
        return corba;
    }

    public static STextMatchOptions[] convert(final com.quadetro.aris.cltech.common.core.queryexecution.STextMatchOptions[] coreObj){
        if(null == coreObj){
            return new STextMatchOptions[0];
        }
        final STextMatchOptions[] corba = new STextMatchOptions[coreObj.length];
        for (int i = 0; i < coreObj.length; i++) {
            corba[i] = STextMatchOptionsConvertor.convert(coreObj[i]);
        }
        return corba;
    }

    /**
     * Mirror of the core-to-CORBA 2D overload. The outer length is kept, each row is rebuilt by
     * the 1D overload, and a null row likewise becomes a zero-length array.
     */
    public static STextMatchOptions[][] convert(final com.quadetro.aris.cltech.common.core.queryexecution.STextMatchOptions[][] coreObj){
        if(null == coreObj){
            return new STextMatchOptions[0][];
        }
        final STextMatchOptions[][] corba = new STextMatchOptions[coreObj.length][];
        for (int i = 0; i < coreObj.length; i++) {
            corba[i] = STextMatchOptionsConvertor.convert(coreObj[i]);
        }
        return corba;
    }
}
