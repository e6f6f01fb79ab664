/*
 * Converts STextMatchOptions holders between CORBA-side and core queryexecution types in both
 * directions, for single holders and for one- and two-dimensional arrays. A holder is recreated,
 * and its wrapped struct is converted by STextMatchOptionsConvertor, which copies the flags into a
 * new struct. The array overloads keep the outer length and delegate each slot to the overload one
 * level down.
 */
package com.quadetro.aris.cltech.common.corba.queryexecution;

public class STextMatchOptionsHolderConvertor{

    /**
     * A null holder maps to null. A holder whose value is null yields a new holder with a null
     * value, since the struct converter returns null for null.
     */
    public static com.quadetro.aris.cltech.common.core.queryexecution.STextMatchOptionsHolder convert(final STextMatchOptionsHolder obj){
        if(null == obj){
            return null;
        }
        final com.quadetro.aris.cltech.common.core.queryexecution.STextMatchOptionsHolder corba = new com.quadetro.aris.cltech.common.core.queryexecution.STextMatchOptionsHolder();
        corba.value = STextMatchOptionsConvertor.convert(obj.value);
        return corba;
    }

    public static STextMatchOptionsHolder convert(final com.quadetro.aris.cltech.common.core.queryexecution.STextMatchOptionsHolder coreObj){
        if(null == coreObj){
            return null;
        }
        final STextMatchOptionsHolder corba = new STextMatchOptionsHolder();
        corba.value = STextMatchOptionsConvertor.convert(coreObj.value);
        return corba;
    }

    /**
     * A null array gives a zero-length array. Null elements stay null at the same index.
     */
    public static com.quadetro.aris.cltech.common.core.queryexecution.STextMatchOptionsHolder[] convert(final STextMatchOptionsHolder[] obj){
        if(null == obj){
            return new com.quadetro.aris.cltech.common.core.queryexecution.STextMatchOptionsHolder[0];
        }
        final com.quadetro.aris.cltech.common.core.queryexecution.STextMatchOptionsHolder[] corba = new com.quadetro.aris.cltech.common.core.queryexecution.STextMatchOptionsHolder[obj.length];
        for (int i = 0; i < obj.length; i++) {
            corba[i] = STextMatchOptionsHolderConvertor.convert(obj[i]);
        }
        return corba;
    }

    /**
     * Rows are converted by the 1D overload, so a null row becomes an empty array instead of null.
     */
    public static com.quadetro.aris.cltech.common.core.queryexecution.STextMatchOptionsHolder[][] convert(final STextMatchOptionsHolder[][] obj){
        if(null == obj){
            return new com.quadetro.aris.cltech.common.core.queryexecution.STextMatchOptionsHolder[0][];
        }
        final com.quadetro.aris.cltech.common.core.queryexecution.STextMatchOptionsHolder[][] corba = new com.quadetro.aris.cltech.common.core.queryexecution.STextMatchOptionsHolder[obj.length][];
        for (int i = 0; i < obj.length; i++) {
            corba[i] = STextMatchOptionsHolderConvertor.convert(obj[i]);
        }
        return corba;
    }

    /**
     * Same rules in the core-to-CORBA direction: a zero-length result for null input, and null
     * slots preserved.
     */
    public static STextMatchOptionsHolder[] convert(final com.quadetro.aris.cltech.common.core.queryexecution.STextMatchOptionsHolder[] coreObj){
        if(null == coreObj){
            return new STextMatchOptionsHolder[0];
        }
        final STextMatchOptionsHolder[] corba = new STextMatchOptionsHolder[coreObj.length];
        for (int i = 0; i < coreObj.length; i++) {
            corba[i] = STextMatchOptionsHolderConvertor.convert(coreObj[i]);
        }
        return corba;
    }

    /**
     * Each row goes through the 1D core-to-CORBA overload. For example, a two-row input whose
     * second row is null yields two rows, the second one empty.
     */
    public static STextMatchOptionsHolder[][] convert(final com.quadetro.aris.cltech.common.core.queryexecution.STextMatchOptionsHolder[][] coreObj){
        if(null == coreObj){
            return new STextMatchOptionsHolder[0][];
        }
        final STextMatchOptionsHolder[][] corba = new STextMatchOptionsHolder[coreObj.length][];
        for (int i = 0; i < coreObj.length; i++) {
            corba[i] = STextMatchOptionsHolderConvertor.convert(coreObj[i]);
        }
        return corba;
    }
}
