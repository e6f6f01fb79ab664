/*
 * Converts CoRuleParameter holders between this corba package and core.semanticcheck, in both
 * directions. A single holder becomes a new holder whose value is passed through
 * CoRuleParameterConvertor. The array overloads call the single-holder overload for each element,
 * and the two-dimensional overloads call the array overloads for each row.
 */
package com.quadetro.aris.cltech.common.corba.semanticcheck;

public class CoRuleParameterHolderConvertor {
	public static com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleParameterHolder convert( CoRuleParameterHolder item ) {
		// A null holder returns null. A holder with a null value returns a new holder whose value
		// is null, because CoRuleParameterConvertor also maps null to null.
		if( item == null ) return null;

		com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleParameterHolder result = new com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleParameterHolder();

		result.value = CoRuleParameterConvertor.convert( item.value );

		return result;
	}

	public static CoRuleParameterHolder convert( com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleParameterHolder item ) {
		if( item == null ) return null;

		CoRuleParameterHolder result = new CoRuleParameterHolder();

		result.value = CoRuleParameterConvertor.convert( item.value );

		return result;
	}

	public static com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleParameterHolder [] convert( CoRuleParameterHolder [] items ) {
		// A null array gives a new empty array, so callers can iterate the result without a null
		// check.
		if( items == null ) return new com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleParameterHolder [ 0 ];

		com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleParameterHolder [] results = new com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleParameterHolder [ items.length ];

		for( int i = 0; i < items.length; i++ ) {
			results[ i ] = CoRuleParameterHolderConvertor.convert( items [ i ] );
		}

		return results;
	}

	public static com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleParameterHolder [] [] convert( CoRuleParameterHolder [] [] items ) {
		// Each row is converted on its own through the one-dimensional overload, so a null row
		// comes back as an empty row; for example, {null} yields {{}}.
		if( items == null ) return new com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleParameterHolder [ 0 ] [];

		com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleParameterHolder [] [] results = new com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleParameterHolder [ items.length ] [];

		for( int i = 0; i < items.length; i++ ) {
			results[ i ] = CoRuleParameterHolderConvertor.convert( items [ i ] );
		}

		return results;
	}

	public static CoRuleParameterHolder [] convert( com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleParameterHolder [] items ) {
		if( items == null ) return new CoRuleParameterHolder [ 0 ];

		CoRuleParameterHolder [] results = new CoRuleParameterHolder [ items.length ];

		for( int i = 0; i < items.length; i++ ) {
			results[ i ] = CoRuleParameterHolderConvertor.convert( items [ i ] );
		}

		return results;
	}

	public static CoRuleParameterHolder [] [] convert( com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleParameterHolder [] [] items ) {
		if( items == null ) return new CoRuleParameterHolder [ 0 ] [];

		CoRuleParameterHolder [] [] results = new CoRuleParameterHolder [ items.length ] [];

		for( int i = 0; i < items.length; i++ ) {
			results[ i ] = CoRuleParameterHolderConvertor.convert( items [ i ] );
		}

		return results;
	}
}
