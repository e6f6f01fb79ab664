/*
 * Copies rule parameters between this corba struct and the core.semanticcheck CoRuleParameter, in
 * either direction. The single-item overloads build a new object and copy key and value by
 * reference. The array and two-dimensional overloads fan out to them element by element and row by
 * row.
 */
package com.quadetro.aris.cltech.common.corba.semanticcheck;

public class CoRuleParameterConvertor {
	public static com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleParameter convert( CoRuleParameter item ) {
		// Null in gives null out, which leaves null slots null in converted arrays.
		if( item == null ) return null;

		com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleParameter result = new com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleParameter();

		// Both fields are strings, so sharing the references does not tie the result to later
		// reassignments of the source object's fields.
		result.key = item.key;
		result.value = item.value;

		return result;
	}

	public static CoRuleParameter convert( com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleParameter item ) {
		if( item == null ) return null;

		CoRuleParameter result = new CoRuleParameter();

		result.key = item.key;
		result.value = item.value;

		return result;
	}

	public static com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleParameter [] convert( CoRuleParameter [] items ) {
		// A null array becomes a new length-0 array instead of null. Otherwise element count and
		// order are kept, so a length-3 input gives a length-3 result.
		if( items == null ) return new com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleParameter [ 0 ];

		com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleParameter [] results = new com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleParameter [ items.length ];

		for( int i = 0; i < items.length; i++ ) {
			results[ i ] = CoRuleParameterConvertor.convert( items [ i ] );
		}

		return results;
	}

	public static com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleParameter [] [] convert( CoRuleParameter [] [] items ) {
		// Each row goes through the one-dimensional overload, so a null row becomes an empty row
		// rather than null.
		if( items == null ) return new com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleParameter [ 0 ] [];

		com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleParameter [] [] results = new com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleParameter [ items.length ] [];

		for( int i = 0; i < items.length; i++ ) {
			results[ i ] = CoRuleParameterConvertor.convert( items [ i ] );
		}

		return results;
	}

	public static CoRuleParameter [] convert( com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleParameter [] items ) {
		if( items == null ) return new CoRuleParameter [ 0 ];

		CoRuleParameter [] results = new CoRuleParameter [ items.length ];

		for( int i = 0; i < items.length; i++ ) {
			results[ i ] = CoRuleParameterConvertor.convert( items [ i ] );
		}

		return results;
	}

	public static CoRuleParameter [] [] convert( com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleParameter [] [] items ) {
		if( items == null ) return new CoRuleParameter [ 0 ] [];

		CoRuleParameter [] [] results = new CoRuleParameter [ items.length ] [];

		for( int i = 0; i < items.length; i++ ) {
			results[ i ] = CoRuleParameterConvertor.convert( items [ i ] );
		}

		return results;
	}
}
