/*
 * Copies CoEventMacroList holders between the CORBA classes in this package and the core classes
 * of the same name, in both directions. It handles single holders and one- and two-dimensional
 * arrays. A single holder becomes a new holder whose value comes from
 * CoEventMacroConvertor.convert. Each array overload loops and hands every slot to the overload
 * one level down in the same direction. The declared type of the argument picks the overload at
 * compile time.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

public class CoEventMacroListHolderConvertor {
	
	/**
	 * Konvertier EventMacroListHolder
	 */
	public static com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacroListHolder convert(com.quadetro.aris.cltech.common.corba.webreportbase.CoEventMacroListHolder aHolder) {
		com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacroListHolder lHolder;
		// A null holder maps to null, unlike the array overloads below, which turn a null array
		// into an empty one.
		if ( aHolder == null ) {
			lHolder = null;
		} else {
			// Only the value field is carried over, and the result is always a fresh holder, never
			// the argument itself.
			lHolder = new com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacroListHolder();
			// Array konvertieren
			lHolder.value = com.quadetro.aris.cltech.common.corba.webreportbase.CoEventMacroConvertor.convert( aHolder.value );
		}
		return lHolder;
    }
	
	/**
	 * Konvertier EventMacroListHolder
	 */
	public static com.quadetro.aris.cltech.common.corba.webreportbase.CoEventMacroListHolder convert(com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacroListHolder aHolder) {
		com.quadetro.aris.cltech.common.corba.webreportbase.CoEventMacroListHolder lHolder;
		// Same null rule as the corba-to-core direction: null in, null out.
		if ( aHolder == null ) {
			lHolder = null;
		} else {
			lHolder = new com.quadetro.aris.cltech.common.corba.webreportbase.CoEventMacroListHolder();
			// Array konvertieren
			lHolder.value = com.quadetro.aris.cltech.common.corba.webreportbase.CoEventMacroConvertor.convert( aHolder.value );
		}
		return lHolder;
    }
	
	/**
	 * Konvertier EventMacroListHolders
	 */
	public static com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacroListHolder[] convert(com.quadetro.aris.cltech.common.corba.webreportbase.CoEventMacroListHolder[] aHolders) {
        // A null input array yields a zero-length array, so callers can loop over the result
        // without a null check; a null element inside a non-null array stays null through convert.
        if ( aHolders == null ) {
        	return new com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacroListHolder[0];
        }
        com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacroListHolder[] lHolders = new com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacroListHolder[aHolders.length];
        for(int i = 0 ; i < aHolders.length ; i++) {
        	lHolders[i] = convert(aHolders[i]);
        }
        return lHolders;
    }
	
	/**
	 * Konvertier EventMacroListHolders
	 */
	public static com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacroListHolder[][] convert(com.quadetro.aris.cltech.common.corba.webreportbase.CoEventMacroListHolder[][] aHolders) {
        if ( aHolders == null ) {
        	return new com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacroListHolder[0][];
        }
        // Rows are filled by the one-dimensional overload, so a null row becomes an empty row
        // instead of staying null; for example {null, {h}} becomes {{}, {h'}}.
        com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacroListHolder[][] lHolders = new com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacroListHolder[aHolders.length][];
        for(int i = 0 ; i < aHolders.length ; i++) {
        	lHolders[i] = convert(aHolders[i]);
        }
        return lHolders;
    }
	
	/**
	 * Konvertier EventMacroListHolders
	 */
	public static com.quadetro.aris.cltech.common.corba.webreportbase.CoEventMacroListHolder[] convert(com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacroListHolder[] aHolders) {
        // Mirror of the corba-to-core array copy: the length is kept and each slot is converted on
        // its own into a new array.
        if ( aHolders == null ) {
        	return new com.quadetro.aris.cltech.common.corba.webreportbase.CoEventMacroListHolder[0];
        }
        com.quadetro.aris.cltech.common.corba.webreportbase.CoEventMacroListHolder[] lHolders = new com.quadetro.aris.cltech.common.corba.webreportbase.CoEventMacroListHolder[aHolders.length];
        for(int i = 0 ; i < aHolders.length ; i++) {
        	lHolders[i] = convert(aHolders[i]);
        }
        return lHolders;
    }
	
	/**
	 * Konvertier EventMacroListHolders
	 */
	public static com.quadetro.aris.cltech.common.corba.webreportbase.CoEventMacroListHolder[][] convert(com.quadetro.aris.cltech.common.core.webreportbase.CoEventMacroListHolder[][] aHolders) {
        if ( aHolders == null ) {
        	return new com.quadetro.aris.cltech.common.corba.webreportbase.CoEventMacroListHolder[0][];
        }
        // As in the other direction, a null inner row is turned into a zero-length row by the
        // one-dimensional overload.
        com.quadetro.aris.cltech.common.corba.webreportbase.CoEventMacroListHolder[][] lHolders = new com.quadetro.aris.cltech.common.corba.webreportbase.CoEventMacroListHolder[aHolders.length][];
        for(int i = 0 ; i < aHolders.length ; i++) {
        	lHolders[i] = convert(aHolders[i]);
        }
        return lHolders;
    }
}
