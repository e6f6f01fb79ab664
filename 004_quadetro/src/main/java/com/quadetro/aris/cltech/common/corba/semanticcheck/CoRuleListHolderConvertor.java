/*
 * Translates CoRule list holders between this corba package and the core.semanticcheck package, in
 * both directions. Each holder is rebuilt as a new object whose value is the CoRule array
 * converted by CoRuleConvertor. The array and two-dimensional array overloads repeat that
 * conversion element by element and row by row through the narrower overloads.
 */
package com.quadetro.aris.cltech.common.corba.semanticcheck;

public class CoRuleListHolderConvertor {
	public static com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleListHolder convert( CoRuleListHolder item ) {
		// Null maps to null, and the array overloads rely on this to keep null slots in place.
		if( item == null ) return null;

		com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleListHolder result = new com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleListHolder();

		result.value = CoRuleConvertor.convert( item.value );

		return result;
	}

	public static CoRuleListHolder convert( com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleListHolder item ) {
		if( item == null ) return null;

		CoRuleListHolder result = new CoRuleListHolder();

		result.value = CoRuleConvertor.convert( item.value );

		return result;
	}

	public static com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleListHolder [] convert( CoRuleListHolder [] items ) {
		// A null input array returns a new empty array, so null and empty input give the same
		// result.
		if( items == null ) return new com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleListHolder [ 0 ];

		com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleListHolder [] results = new com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleListHolder [ items.length ];

		for( int i = 0; i < items.length; i++ ) {
			results[ i ] = CoRuleListHolderConvertor.convert( items [ i ] );
		}

		return results;
	}

	public static com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleListHolder [] [] convert( CoRuleListHolder [] [] items ) {
		// Rows go through the one-dimensional overload, so a null row comes back as an empty
		// array. For example, {null, {h}} gives {{}, {h'}}, with both rows non-null.
		if( items == null ) return new com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleListHolder [ 0 ] [];

		com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleListHolder [] [] results = new com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleListHolder [ items.length ] [];

		for( int i = 0; i < items.length; i++ ) {
			results[ i ] = CoRuleListHolderConvertor.convert( items [ i ] );
		}

		return results;
	}

	public static CoRuleListHolder [] convert( com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleListHolder [] items ) {
		if( items == null ) return new CoRuleListHolder [ 0 ];

		CoRuleListHolder [] results = new CoRuleListHolder [ items.length ];

		for( int i = 0; i < items.length; i++ ) {
			results[ i ] = CoRuleListHolderConvertor.convert( items [ i ] );
		}

		return results;
	}

	public static CoRuleListHolder [] [] convert( com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleListHolder [] [] items ) {
		// The same row-wise rule holds in the reverse direction: the outer length is kept and each
		// row is converted separately.
		if( items == null ) return new CoRuleListHolder [ 0 ] [];

		CoRuleListHolder [] [] results = new CoRuleListHolder [ items.length ] [];

		for( int i = 0; i < items.length; i++ ) {
			results[ i ] = CoRuleListHolderConvertor.convert( items [ i ] );
		}

		return results;
	}
}
