/*
 * Converts CoSelectionInfoListHolder objects between the CORBA package and the core.webreport
 * package, in both directions, for single holders, arrays and two-dimensional arrays. A single
 * holder becomes a new holder of the target type whose array is converted entry by entry by
 * CoSelectionInfoConvertor. The array overloads call the single overload per entry and the
 * two-dimensional overloads call the one-dimensional overload per row.
 */
package com.quadetro.aris.cltech.common.corba.webreport;

public class CoSelectionInfoListHolderConvertor {
    public static com.quadetro.aris.cltech.common.core.webreport.CoSelectionInfoListHolder convert(com.quadetro.aris.cltech.common.corba.webreport.CoSelectionInfoListHolder org) {
    	// Only a null holder gives null; a holder with a null value array gets a zero-length
    	// array, because the CoSelectionInfoConvertor array overload turns null into an empty
    	// array.
    	if( org==null ) {
        	return null;
        }
        com.quadetro.aris.cltech.common.core.webreport.CoSelectionInfoListHolder clone = new com.quadetro.aris.cltech.common.core.webreport.CoSelectionInfoListHolder();

        // Each CoSelectionInfo is rebuilt, so the new holder shares no array with the source,
        // though the strings inside are shared.
        clone.value = CoSelectionInfoConvertor.convert(org.value);

        return clone;
    }

    public static com.quadetro.aris.cltech.common.corba.webreport.CoSelectionInfoListHolder convert(com.quadetro.aris.cltech.common.core.webreport.CoSelectionInfoListHolder org) {
    	if( org==null ) {
        	return null;
        }
        com.quadetro.aris.cltech.common.corba.webreport.CoSelectionInfoListHolder clone = new com.quadetro.aris.cltech.common.corba.webreport.CoSelectionInfoListHolder();

        clone.value = CoSelectionInfoConvertor.convert(org.value);

        return clone;
    }

    public static com.quadetro.aris.cltech.common.core.webreport.CoSelectionInfoListHolder[] convert(com.quadetro.aris.cltech.common.corba.webreport.CoSelectionInfoListHolder[] org) {
        // A null holder array gives a zero-length array; null entries stay null at the same index.
        if(org==null) {
        	return new com.quadetro.aris.cltech.common.core.webreport.CoSelectionInfoListHolder[0];
        }

        com.quadetro.aris.cltech.common.core.webreport.CoSelectionInfoListHolder[] as = new com.quadetro.aris.cltech.common.core.webreport.CoSelectionInfoListHolder[org.length];

        for(int i=0;i<org.length;i++){
        	as[i]=CoSelectionInfoListHolderConvertor.convert(org[i]);
        }

        return as;
    }

    public static com.quadetro.aris.cltech.common.core.webreport.CoSelectionInfoListHolder[][] convert(com.quadetro.aris.cltech.common.corba.webreport.CoSelectionInfoListHolder[][] org) {
        if(org==null) {
        	return new com.quadetro.aris.cltech.common.core.webreport.CoSelectionInfoListHolder[0][];
        }

        // Rows go through the one-dimensional overload, so a null row becomes an empty row.
        com.quadetro.aris.cltech.common.core.webreport.CoSelectionInfoListHolder[][] as = new com.quadetro.aris.cltech.common.core.webreport.CoSelectionInfoListHolder[org.length][];

        for(int i=0;i<org.length;i++){
        	as[i]=CoSelectionInfoListHolderConvertor.convert(org[i]);
        }

        return as;
    }

    public static com.quadetro.aris.cltech.common.corba.webreport.CoSelectionInfoListHolder[] convert(com.quadetro.aris.cltech.common.core.webreport.CoSelectionInfoListHolder[] org) {
        if(org==null) {
        	return new com.quadetro.aris.cltech.common.corba.webreport.CoSelectionInfoListHolder[0];
        }

        // Unqualified here, the holder name is this CORBA package's class, the target of this
        // direction.
        CoSelectionInfoListHolder[] as = new CoSelectionInfoListHolder[org.length];

        for(int i=0;i<org.length;i++){
        	as[i]=CoSelectionInfoListHolderConvertor.convert(org[i]);
        }

        return as;
    }

    public static com.quadetro.aris.cltech.common.corba.webreport.CoSelectionInfoListHolder[][] convert(com.quadetro.aris.cltech.common.core.webreport.CoSelectionInfoListHolder[][] org) {
        if(org==null) {
        	return new com.quadetro.aris.cltech.common.corba.webreport.CoSelectionInfoListHolder[0][];
        }

        CoSelectionInfoListHolder[][] as = new CoSelectionInfoListHolder[org.length][];

        for(int i=0;i<org.length;i++){
        	as[i]=CoSelectionInfoListHolderConvertor.convert(org[i]);
        }

        return as;
    }



}
