/*
 * Converts CoSelectionInfoHolder objects between the CORBA package and the core.webreport package,
 * in both directions, for single holders, arrays and two-dimensional arrays. A single holder
 * becomes a new holder of the target type whose value is converted by CoSelectionInfoConvertor;
 * array overloads apply the single overload per entry and two-dimensional overloads apply the
 * one-dimensional overload per row.
 */
package com.quadetro.aris.cltech.common.corba.webreport;

public class CoSelectionInfoHolderConvertor {
    public static com.quadetro.aris.cltech.common.core.webreport.CoSelectionInfoHolder convert(com.quadetro.aris.cltech.common.corba.webreport.CoSelectionInfoHolder org) {
    	// A null holder gives null; a holder whose value is null gives a new holder with a null
    	// value, since CoSelectionInfoConvertor maps null to null.
    	if( org==null ) {
        	return null;
        }
        com.quadetro.aris.cltech.common.core.webreport.CoSelectionInfoHolder clone = new com.quadetro.aris.cltech.common.core.webreport.CoSelectionInfoHolder();

        clone.value = CoSelectionInfoConvertor.convert(org.value);

        return clone;
    }

    public static com.quadetro.aris.cltech.common.corba.webreport.CoSelectionInfoHolder convert(com.quadetro.aris.cltech.common.core.webreport.CoSelectionInfoHolder org) {
    	if( org==null ) {
        	return null;
        }
        com.quadetro.aris.cltech.common.corba.webreport.CoSelectionInfoHolder clone = new com.quadetro.aris.cltech.common.corba.webreport.CoSelectionInfoHolder();

        clone.value = CoSelectionInfoConvertor.convert(org.value);

        return clone;
    }

    public static com.quadetro.aris.cltech.common.core.webreport.CoSelectionInfoHolder[] convert(com.quadetro.aris.cltech.common.corba.webreport.CoSelectionInfoHolder[] org) {
        // A null array gives a zero-length array; null entries stay null, so for example {h, null}
        // converts to {h', null}.
        if(org==null) {
        	return new com.quadetro.aris.cltech.common.core.webreport.CoSelectionInfoHolder[0];
        }

        com.quadetro.aris.cltech.common.core.webreport.CoSelectionInfoHolder[] as = new com.quadetro.aris.cltech.common.core.webreport.CoSelectionInfoHolder[org.length];

        for(int i=0;i<org.length;i++){
        	as[i]=CoSelectionInfoHolderConvertor.convert(org[i]);
        }

        return as;
    }

    public static com.quadetro.aris.cltech.common.core.webreport.CoSelectionInfoHolder[][] convert(com.quadetro.aris.cltech.common.corba.webreport.CoSelectionInfoHolder[][] org) {
        if(org==null) {
        	return new com.quadetro.aris.cltech.common.core.webreport.CoSelectionInfoHolder[0][];
        }

        // Rows are filled by the one-dimensional overload, which makes a null row an empty row
        // rather than null.
        com.quadetro.aris.cltech.common.core.webreport.CoSelectionInfoHolder[][] as = new com.quadetro.aris.cltech.common.core.webreport.CoSelectionInfoHolder[org.length][];

        for(int i=0;i<org.length;i++){
        	as[i]=CoSelectionInfoHolderConvertor.convert(org[i]);
        }

        return as;
    }

    public static com.quadetro.aris.cltech.common.corba.webreport.CoSelectionInfoHolder[] convert(com.quadetro.aris.cltech.common.core.webreport.CoSelectionInfoHolder[] org) {
        if(org==null) {
        	return new com.quadetro.aris.cltech.common.corba.webreport.CoSelectionInfoHolder[0];
        }

        // The unqualified name here is this package's CORBA holder, the target of this direction.
        CoSelectionInfoHolder[] as = new CoSelectionInfoHolder[org.length];

        for(int i=0;i<org.length;i++){
        	as[i]=CoSelectionInfoHolderConvertor.convert(org[i]);
        }

        return as;
    }

    public static com.quadetro.aris.cltech.common.corba.webreport.CoSelectionInfoHolder[][] convert(com.quadetro.aris.cltech.common.core.webreport.CoSelectionInfoHolder[][] org) {
        if(org==null) {
        	return new com.quadetro.aris.cltech.common.corba.webreport.CoSelectionInfoHolder[0][];
        }

        // Same row-by-row scheme as the other direction, with the outer length kept from org.
        CoSelectionInfoHolder[][] as = new CoSelectionInfoHolder[org.length][];

        for(int i=0;i<org.length;i++){
        	as[i]=CoSelectionInfoHolderConvertor.convert(org[i]);
        }

        return as;
    }



}
