/*
 * Converts text-match holders between this package's CORBA-side type and the core queryexecution
 * type, in both directions, for single holders and for one- and two-dimensional arrays. Each
 * holder is rebuilt, and its value is passed through STextMatchConvertor. The array overloads loop
 * and call the overload one level down. A 2D array therefore goes row by row to the 1D overload,
 * then element by element to the single-holder one.
 */
package com.quadetro.aris.cltech.common.corba.queryexecution;

public class STextMatchHolderConvertor{

    /**
     * A null holder maps to null. Otherwise a new core holder is created, and only its value field
     * is converted.
     */
    public static com.quadetro.aris.cltech.common.core.queryexecution.STextMatchHolder convert(final STextMatchHolder obj){
        if(null == obj){
            return null;
        }
        final com.quadetro.aris.cltech.common.core.queryexecution.STextMatchHolder corba = new com.quadetro.aris.cltech.common.core.queryexecution.STextMatchHolder();
        corba.value = STextMatchConvertor.convert(obj.value);
        return corba;
    }

    public static STextMatchHolder convert(final com.quadetro.aris.cltech.common.core.queryexecution.STextMatchHolder coreObj){
        if(null == coreObj){
            return null;
        }
        final STextMatchHolder corba = new STextMatchHolder();
        corba.value = STextMatchConvertor.convert(coreObj.value);
        return corba;
    }

    /**
     * A null array gives a zero-length array rather than null. Null elements keep their index as
     * null, because the single-holder overload returns null for them.
     */
    public static com.quadetro.aris.cltech.common.core.queryexecution.STextMatchHolder[] convert(final STextMatchHolder[] obj){
        if(null == obj){
            return new com.quadetro.aris.cltech.common.core.queryexecution.STextMatchHolder[0];
        }
        final com.quadetro.aris.cltech.common.core.queryexecution.STextMatchHolder[] corba = new com.quadetro.aris.cltech.common.core.queryexecution.STextMatchHolder[obj.length];
        for (int i = 0; i < obj.length; i++) {
            corba[i] = STextMatchHolderConvertor.convert(obj[i]);
        }
        return corba;
    }

    /**
     * Each row goes through the 1D overload, so a null row comes back as an empty array, not null.
     * For example, {null, {h}} becomes {{}, {h'}}.
     */
    public static com.quadetro.aris.cltech.common.core.queryexecution.STextMatchHolder[][] convert(final STextMatchHolder[][] obj){
        if(null == obj){
            return new com.quadetro.aris.cltech.common.core.queryexecution.STextMatchHolder[0][];
        }
        final com.quadetro.aris.cltech.common.core.queryexecution.STextMatchHolder[][] corba = new com.quadetro.aris.cltech.common.core.queryexecution.STextMatchHolder[obj.length][];
        for (int i = 0; i < obj.length; i++) {
            corba[i] = STextMatchHolderConvertor.convert(obj[i]);
        }
        return corba;
    }

    public static STextMatchHolder[] convert(final com.quadetro.aris.cltech.common.core.queryexecution.STextMatchHolder[] coreObj){
        if(null == coreObj){
            return new STextMatchHolder[0];
        }
        final STextMatchHolder[] corba = new STextMatchHolder[coreObj.length];
        for (int i = 0; i < coreObj.length; i++) {
            corba[i] = STextMatchHolderConvertor.convert(coreObj[i]);
        }
        return corba;
    }

    public static STextMatchHolder[][] convert(final com.quadetro.aris.cltech.common.core.queryexecution.STextMatchHolder[][] coreObj){
        if(null == coreObj){
            return new STextMatchHolder[0][];
        }
        final STextMatchHolder[][] corba = new STextMatchHolder[coreObj.length][];
        for (int i = 0; i < coreObj.length; i++) {
            corba[i] = STextMatchHolderConvertor.convert(coreObj[i]);
        }
        return corba;
    }
}
