/*
 * Converts holders of VOccActionObject between this package's CORBA form and the core package
 * form, in both directions. It handles single holders and one- and two-dimensional arrays of
 * holders. Each single-holder overload creates a new holder and converts only its value through
 * VOccActionObjectConvertor. The array overloads call the single or one-dimensional overload for
 * each element. A null holder yields null, while a null array yields an empty array.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

public class VOccActionObjectHolderConvertor {
    
    public static com.quadetro.aris.cltech.common.core.webactionobject.VOccActionObjectHolder convert(VOccActionObjectHolder VOccActionObjectholdervalue) {
        // A null holder maps to null, so null entries in an array stay null.
        if(VOccActionObjectholdervalue == null) return null;
        com.quadetro.aris.cltech.common.core.webactionobject.VOccActionObjectHolder olle = new com.quadetro.aris.cltech.common.core.webactionobject.VOccActionObjectHolder();
        olle.value = VOccActionObjectConvertor.convert(VOccActionObjectholdervalue.value);
        return olle;
    }

    public static VOccActionObjectHolder convert(com.quadetro.aris.cltech.common.core.webactionobject.VOccActionObjectHolder VOccActionObjectholdervalue) {
        if(VOccActionObjectholdervalue == null) return null;
        VOccActionObjectHolder olle = new VOccActionObjectHolder();
        olle.value = VOccActionObjectConvertor.convert(VOccActionObjectholdervalue.value);
        return olle;
    }
    
    public static com.quadetro.aris.cltech.common.core.webactionobject.VOccActionObjectHolder[] convert(VOccActionObjectHolder[] VOccActionObjectholdervalue) {
        // Null input returns a zero-length array instead of null.
        if(VOccActionObjectholdervalue == null) return new com.quadetro.aris.cltech.common.core.webactionobject.VOccActionObjectHolder[0];
        com.quadetro.aris.cltech.common.core.webactionobject.VOccActionObjectHolder[] olle =
            new com.quadetro.aris.cltech.common.core.webactionobject.VOccActionObjectHolder[VOccActionObjectholdervalue.length];
        for(int i=0;i<VOccActionObjectholdervalue.length;i++)
            olle[i] = VOccActionObjectHolderConvertor.convert(VOccActionObjectholdervalue[i]);
        return olle;
    }

    public static com.quadetro.aris.cltech.common.core.webactionobject.VOccActionObjectHolder[][] convert(VOccActionObjectHolder[][] VOccActionObjectholdervalue) {
        // Only the outer array is allocated here, and each row goes through the one-dimensional
        // overload, so a null row becomes an empty row: for example, {rowA, null} gives {converted
        // rowA, a length-0 array}.
        if(VOccActionObjectholdervalue == null) return new com.quadetro.aris.cltech.common.core.webactionobject.VOccActionObjectHolder[0][];
        com.quadetro.aris.cltech.common.core.webactionobject.VOccActionObjectHolder[][] olle =
            new com.quadetro.aris.cltech.common.core.webactionobject.VOccActionObjectHolder[VOccActionObjectholdervalue.length][];
        for(int i=0;i<VOccActionObjectholdervalue.length;i++)
            olle[i] = VOccActionObjectHolderConvertor.convert(VOccActionObjectholdervalue[i]);
        return olle;
    }

    public static VOccActionObjectHolder[] convert(com.quadetro.aris.cltech.common.core.webactionobject.VOccActionObjectHolder[] VOccActionObjectholdervalue) {
        if(VOccActionObjectholdervalue == null) return new VOccActionObjectHolder[0];
        VOccActionObjectHolder[] olle =
            new VOccActionObjectHolder[VOccActionObjectholdervalue.length];
        for(int i=0;i<VOccActionObjectholdervalue.length;i++)
            olle[i] = VOccActionObjectHolderConvertor.convert(VOccActionObjectholdervalue[i]);
        return olle;
    }
    
    public static VOccActionObjectHolder[][] convert(com.quadetro.aris.cltech.common.core.webactionobject.VOccActionObjectHolder[][] VOccActionObjectholdervalue) {
        // The same rules hold in this direction: an empty array for null input, and an empty row
        // for each null row.
        if(VOccActionObjectholdervalue == null) return new VOccActionObjectHolder[0][];
        VOccActionObjectHolder[][] olle =
            new VOccActionObjectHolder[VOccActionObjectholdervalue.length][];
        for(int i=0;i<VOccActionObjectholdervalue.length;i++)
            olle[i] = VOccActionObjectHolderConvertor.convert(VOccActionObjectholdervalue[i]);
        return olle;
    }
    
}
