/*
 * Converts VAttrPeriodDefActionObjectHolder wrappers between the CORBA holder in this package and
 * the core package holder, singly and in one- and two-dimensional arrays. Each single conversion
 * makes a fresh holder and converts the wrapped value through VAttrPeriodDefActionObjectConvertor.
 * The array overloads apply the single conversion element by element.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

public class VAttrPeriodDefActionObjectHolderConvertor {

    public static com.quadetro.aris.cltech.common.core.webactionobject.VAttrPeriodDefActionObjectHolder convert(VAttrPeriodDefActionObjectHolder value) {
        // A null holder maps to null, whereas a holder with a null value maps to a new holder
        // whose value is null, because the value convertor returns null for null input.
        if (value == null)
            return null;
        else {
            com.quadetro.aris.cltech.common.core.webactionobject.VAttrPeriodDefActionObjectHolder ret = new com.quadetro.aris.cltech.common.core.webactionobject.VAttrPeriodDefActionObjectHolder();
            ret.value = VAttrPeriodDefActionObjectConvertor.convert(value.value);
            return ret;
        }
    }

    /**
     * Reverse direction of the method above, with the same null handling.
     */
    public static VAttrPeriodDefActionObjectHolder convert(com.quadetro.aris.cltech.common.core.webactionobject.VAttrPeriodDefActionObjectHolder value) {
        if (value == null)
            return null;
        else {
            VAttrPeriodDefActionObjectHolder ret = new VAttrPeriodDefActionObjectHolder();
            ret.value = VAttrPeriodDefActionObjectConvertor.convert(value.value);
            return ret;
        }
    }

/*-- sequence --*/
    /* CORBA -> Java (seq/array) */
    public static com.quadetro.aris.cltech.common.core.webactionobject.VAttrPeriodDefActionObjectHolder[] convert(VAttrPeriodDefActionObjectHolder[] value) {
        // Unlike a null holder, a null array gives an empty array; null elements become null
        // entries.
        if (value == null)
            return new com.quadetro.aris.cltech.common.core.webactionobject.VAttrPeriodDefActionObjectHolder[0];
        else {
            com.quadetro.aris.cltech.common.core.webactionobject.VAttrPeriodDefActionObjectHolder rawSeq[] = new com.quadetro.aris.cltech.common.core.webactionobject.VAttrPeriodDefActionObjectHolder[value.length];
            for(int i=0; i<value.length; i++)
                rawSeq[i] = convert(value[i]);
            return rawSeq;
        }
    }

    /**
     * Each row goes through the one-dimensional overload, so a null row turns into a length-0 row
     * rather than null.
     */
    public static com.quadetro.aris.cltech.common.core.webactionobject.VAttrPeriodDefActionObjectHolder[][] convert(VAttrPeriodDefActionObjectHolder[][] value) {
        if (value == null)
            return new com.quadetro.aris.cltech.common.core.webactionobject.VAttrPeriodDefActionObjectHolder[0][];
        else {
            com.quadetro.aris.cltech.common.core.webactionobject.VAttrPeriodDefActionObjectHolder rawSeq[][] = new com.quadetro.aris.cltech.common.core.webactionobject.VAttrPeriodDefActionObjectHolder[value.length][];
            for(int i=0; i<value.length; i++)
                rawSeq[i] = convert(value[i]);
            return rawSeq;
        }
    }

    /* Java -> CORBA (seq/array) */
    public static VAttrPeriodDefActionObjectHolder[] convert(com.quadetro.aris.cltech.common.core.webactionobject.VAttrPeriodDefActionObjectHolder[] value) {
        // Same null rules as the CORBA-to-Java arrays above: a null array becomes length 0 and
        // null holders stay null.
        if (value == null)
            return new VAttrPeriodDefActionObjectHolder[0];
        else {
            VAttrPeriodDefActionObjectHolder rawSeq[] = new VAttrPeriodDefActionObjectHolder[value.length];
            for(int i=0; i<value.length; i++)
                rawSeq[i] = convert(value[i]);
            return rawSeq;
        }
    }

    public static VAttrPeriodDefActionObjectHolder[][] convert(com.quadetro.aris.cltech.common.core.webactionobject.VAttrPeriodDefActionObjectHolder[][] value) {
        if (value == null)
            return new VAttrPeriodDefActionObjectHolder[0][];
        else {
            VAttrPeriodDefActionObjectHolder rawSeq[][] = new VAttrPeriodDefActionObjectHolder[value.length][];
            for(int i=0; i<value.length; i++)
                rawSeq[i] = convert(value[i]);
            return rawSeq;
        }
    }
}
