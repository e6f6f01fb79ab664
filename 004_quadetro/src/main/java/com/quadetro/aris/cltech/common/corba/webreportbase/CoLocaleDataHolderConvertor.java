/*
 * Copies CoLocaleData holders between the CORBA and core holder classes, in both directions, for
 * single holders and for one- and two-dimensional arrays. A single holder becomes a new holder
 * whose value is converted by CoLocaleDataConvertor, which in turn goes into the struct's strings
 * and arrays. The array overloads hand each element or row to the matching single-holder or
 * one-dimensional overload.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

public class CoLocaleDataHolderConvertor {
	
	/**
	 * Konvertier LocaleDataHolder
	 */
	public static com.quadetro.aris.cltech.common.core.webreportbase.CoLocaleDataHolder convert(com.quadetro.aris.cltech.common.corba.webreportbase.CoLocaleDataHolder aHolder) {
		com.quadetro.aris.cltech.common.core.webreportbase.CoLocaleDataHolder lHolder;
		// Null holder in, null holder out. A non-null holder with a null value gives a new holder
		// whose value is also null, because CoLocaleDataConvertor maps null to null.
		if ( aHolder == null ) {
			lHolder = null;
		} else {
			lHolder = new com.quadetro.aris.cltech.common.core.webreportbase.CoLocaleDataHolder();
			// Wert konvertieren
			lHolder.value = com.quadetro.aris.cltech.common.corba.webreportbase.CoLocaleDataConvertor.convert( aHolder.value );
		}
		return lHolder;
    }
	
	/**
	 * Konvertier LocaleDataHolder
	 */
	public static com.quadetro.aris.cltech.common.corba.webreportbase.CoLocaleDataHolder convert(com.quadetro.aris.cltech.common.core.webreportbase.CoLocaleDataHolder aHolder) {
		com.quadetro.aris.cltech.common.corba.webreportbase.CoLocaleDataHolder lHolder;
		// Mirror of the corba-to-core holder copy, with the same null rules.
		if ( aHolder == null ) {
			lHolder = null;
		} else {
			// Always a new holder, so later writes to the result's value do not touch the argument
			// holder.
			lHolder = new com.quadetro.aris.cltech.common.corba.webreportbase.CoLocaleDataHolder();
			// Wert konvertieren
			lHolder.value = com.quadetro.aris.cltech.common.corba.webreportbase.CoLocaleDataConvertor.convert( aHolder.value );
		}
		return lHolder;
    }
	
	/**
	 * Konvertier LocaleDataHolders
	 */
	public static com.quadetro.aris.cltech.common.core.webreportbase.CoLocaleDataHolder[] convert(com.quadetro.aris.cltech.common.corba.webreportbase.CoLocaleDataHolder[] aHolders) {
        // A null array gives a zero-length array, never null, and null elements stay null.
        if ( aHolders == null ) {
        	return new com.quadetro.aris.cltech.common.core.webreportbase.CoLocaleDataHolder[0];
        }
        com.quadetro.aris.cltech.common.core.webreportbase.CoLocaleDataHolder[] lHolders = new com.quadetro.aris.cltech.common.core.webreportbase.CoLocaleDataHolder[aHolders.length];
        for(int i = 0 ; i < aHolders.length ; i++) {
        	lHolders[i] = convert(aHolders[i]);
        }
        return lHolders;
    }
	
	/**
	 * Konvertier LocaleDataHolders
	 */
	public static com.quadetro.aris.cltech.common.core.webreportbase.CoLocaleDataHolder[][] convert(com.quadetro.aris.cltech.common.corba.webreportbase.CoLocaleDataHolder[][] aHolders) {
        if ( aHolders == null ) {
        	return new com.quadetro.aris.cltech.common.core.webreportbase.CoLocaleDataHolder[0][];
        }
        // Rows go through the one-dimensional overload, so a null row becomes an empty row: {{h},
        // null} turns into {{h'}, {}}.
        com.quadetro.aris.cltech.common.core.webreportbase.CoLocaleDataHolder[][] lHolders = new com.quadetro.aris.cltech.common.core.webreportbase.CoLocaleDataHolder[aHolders.length][];
        for(int i = 0 ; i < aHolders.length ; i++) {
        	lHolders[i] = convert(aHolders[i]);
        }
        return lHolders;
    }
	
	/**
	 * Konvertier LocaleDataHolders
	 */
	public static com.quadetro.aris.cltech.common.corba.webreportbase.CoLocaleDataHolder[] convert(com.quadetro.aris.cltech.common.core.webreportbase.CoLocaleDataHolder[] aHolders) {
        // Same length and same order, in a new array; the input is left unchanged.
        if ( aHolders == null ) {
        	return new com.quadetro.aris.cltech.common.corba.webreportbase.CoLocaleDataHolder[0];
        }
        com.quadetro.aris.cltech.common.corba.webreportbase.CoLocaleDataHolder[] lHolders = new com.quadetro.aris.cltech.common.corba.webreportbase.CoLocaleDataHolder[aHolders.length];
        for(int i = 0 ; i < aHolders.length ; i++) {
        	lHolders[i] = convert(aHolders[i]);
        }
        return lHolders;
    }
	
	/**
	 * Konvertier LocaleDataHolders
	 */
	public static com.quadetro.aris.cltech.common.corba.webreportbase.CoLocaleDataHolder[][] convert(com.quadetro.aris.cltech.common.core.webreportbase.CoLocaleDataHolder[][] aHolders) {
        if ( aHolders == null ) {
        	return new com.quadetro.aris.cltech.common.corba.webreportbase.CoLocaleDataHolder[0][];
        }
        // As in the other direction, null rows come back as zero-length rows.
        com.quadetro.aris.cltech.common.corba.webreportbase.CoLocaleDataHolder[][] lHolders = new com.quadetro.aris.cltech.common.corba.webreportbase.CoLocaleDataHolder[aHolders.length][];
        for(int i = 0 ; i < aHolders.length ; i++) {
        	lHolders[i] = convert(aHolders[i]);
        }
        return lHolders;
    }
}
