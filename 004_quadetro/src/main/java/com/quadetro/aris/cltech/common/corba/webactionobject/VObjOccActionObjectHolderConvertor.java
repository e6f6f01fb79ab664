/*
 * Converts holders of VObjOccActionObject between this package's CORBA form and the core package
 * form, in both directions. It handles single holders and one- and two-dimensional arrays of
 * holders. Each single-holder overload creates a fresh holder and passes only its value to
 * VObjOccActionObjectConvertor. The array overloads loop and call the single or one-dimensional
 * overload for each element, so every path ends at that value conversion. A null holder yields
 * null, but a null array yields an empty array rather than null.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

public class VObjOccActionObjectHolderConvertor {
    
    public static com.quadetro.aris.cltech.common.core.webactionobject.VObjOccActionObjectHolder convert(VObjOccActionObjectHolder VObjOccActionObjectholdervalue) {
        // A null holder maps to null, so null entries inside an array come back as null entries.
        if(VObjOccActionObjectholdervalue == null) return null;
        com.quadetro.aris.cltech.common.core.webactionobject.VObjOccActionObjectHolder olle = new com.quadetro.aris.cltech.common.core.webactionobject.VObjOccActionObjectHolder();
        olle.value = VObjOccActionObjectConvertor.convert(VObjOccActionObjectholdervalue.value);
        return olle;
    }

    public static VObjOccActionObjectHolder convert(com.quadetro.aris.cltech.common.core.webactionobject.VObjOccActionObjectHolder VObjOccActionObjectholdervalue) {
        if(VObjOccActionObjectholdervalue == null) return null;
        VObjOccActionObjectHolder olle = new VObjOccActionObjectHolder();
        olle.value = VObjOccActionObjectConvertor.convert(VObjOccActionObjectholdervalue.value);
        return olle;
    }
    
    public static com.quadetro.aris.cltech.common.core.webactionobject.VObjOccActionObjectHolder[] convert(VObjOccActionObjectHolder[] VObjOccActionObjectholdervalue) {
        // Null input gives a zero-length array, so callers can loop over the result without
        // checking for null.
        if(VObjOccActionObjectholdervalue == null) return new com.quadetro.aris.cltech.common.core.webactionobject.VObjOccActionObjectHolder[0];
        com.quadetro.aris.cltech.common.core.webactionobject.VObjOccActionObjectHolder[] olle =
            new com.quadetro.aris.cltech.common.core.webactionobject.VObjOccActionObjectHolder[VObjOccActionObjectholdervalue.length];
        for(int i=0;i<VObjOccActionObjectholdervalue.length;i++)
            olle[i] = VObjOccActionObjectHolderConvertor.convert(VObjOccActionObjectholdervalue[i]);
        return olle;
    }

    public static com.quadetro.aris.cltech.common.core.webactionobject.VObjOccActionObjectHolder[][] convert(VObjOccActionObjectHolder[][] VObjOccActionObjectholdervalue) {
        // Only the outer dimension is allocated here and each row is filled by the one-dimensional
        // overload, so a null row comes back as an empty row: for example, {rowA, null} becomes
        // {converted rowA, a length-0 array}.
        if(VObjOccActionObjectholdervalue == null) return new com.quadetro.aris.cltech.common.core.webactionobject.VObjOccActionObjectHolder[0][];
        com.quadetro.aris.cltech.common.core.webactionobject.VObjOccActionObjectHolder[][] olle =
            new com.quadetro.aris.cltech.common.core.webactionobject.VObjOccActionObjectHolder[VObjOccActionObjectholdervalue.length][];
        for(int i=0;i<VObjOccActionObjectholdervalue.length;i++)
            olle[i] = VObjOccActionObjectHolderConvertor.convert(VObjOccActionObjectholdervalue[i]);
        return olle;
    }

    public static VObjOccActionObjectHolder[] convert(com.quadetro.aris.cltech.common.core.webactionobject.VObjOccActionObjectHolder[] VObjOccActionObjectholdervalue) {
        if(VObjOccActionObjectholdervalue == null) return new VObjOccActionObjectHolder[0];
        VObjOccActionObjectHolder[] olle =
            new VObjOccActionObjectHolder[VObjOccActionObjectholdervalue.length];
        for(int i=0;i<VObjOccActionObjectholdervalue.length;i++)
            olle[i] = VObjOccActionObjectHolderConvertor.convert(VObjOccActionObjectholdervalue[i]);
        return olle;
    }
    
    public static VObjOccActionObjectHolder[][] convert(com.quadetro.aris.cltech.common.core.webactionobject.VObjOccActionObjectHolder[][] VObjOccActionObjectholdervalue) {
        // The same rules apply in this direction: a null outer array becomes an empty one, and a
        // null row becomes an empty row.
        if(VObjOccActionObjectholdervalue == null) return new VObjOccActionObjectHolder[0][];
        VObjOccActionObjectHolder[][] olle =
            new VObjOccActionObjectHolder[VObjOccActionObjectholdervalue.length][];
        for(int i=0;i<VObjOccActionObjectholdervalue.length;i++)
            olle[i] = VObjOccActionObjectHolderConvertor.convert(VObjOccActionObjectholdervalue[i]);
        return olle;
    }
    
}
