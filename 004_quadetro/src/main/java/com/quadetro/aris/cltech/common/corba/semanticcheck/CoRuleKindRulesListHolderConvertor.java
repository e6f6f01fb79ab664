/*
 * Converts rule-kind-rules list holders between the corba package types and the same-named types
 * in the core.semanticcheck package, in both directions. The single-item overloads create a new
 * holder and pass its value through CoRuleKindRulesConvertor. The array overloads loop over their
 * input and call the single-item overload for each element. The two-dimensional overloads call the
 * one-dimensional ones for each row.
 */
package com.quadetro.aris.cltech.common.corba.semanticcheck;

public class CoRuleKindRulesListHolderConvertor {
	public static com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleKindRulesListHolder convert( CoRuleKindRulesListHolder item ) {
		// A null holder maps to null, so null elements inside converted arrays stay null.
		if( item == null ) return null;

		com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleKindRulesListHolder result = new com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleKindRulesListHolder();

		// Only value is carried across, and the result holds whatever CoRuleKindRulesConvertor
		// returns for it.
		result.value = CoRuleKindRulesConvertor.convert( item.value );

		return result;
	}

	public static CoRuleKindRulesListHolder convert( com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleKindRulesListHolder item ) {
		if( item == null ) return null;

		CoRuleKindRulesListHolder result = new CoRuleKindRulesListHolder();

		result.value = CoRuleKindRulesConvertor.convert( item.value );

		return result;
	}

	public static com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleKindRulesListHolder [] convert( CoRuleKindRulesListHolder [] items ) {
		// Unlike the single-item overload, a null array yields a new length-0 array rather than
		// null, so a null input array never produces a null result.
		if( items == null ) return new com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleKindRulesListHolder [ 0 ];

		com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleKindRulesListHolder [] results = new com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleKindRulesListHolder [ items.length ];

		for( int i = 0; i < items.length; i++ ) {
			results[ i ] = CoRuleKindRulesListHolderConvertor.convert( items [ i ] );
		}

		return results;
	}

	public static com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleKindRulesListHolder [] [] convert( CoRuleKindRulesListHolder [] [] items ) {
		// A null row is not kept as null. The loop below sends each row to the one-dimensional
		// overload, which turns it into an empty row, so {{a, null}, null} becomes {{a', null},
		// {}}.
		if( items == null ) return new com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleKindRulesListHolder [ 0 ] [];

		com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleKindRulesListHolder [] [] results = new com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleKindRulesListHolder [ items.length ] [];

		for( int i = 0; i < items.length; i++ ) {
			results[ i ] = CoRuleKindRulesListHolderConvertor.convert( items [ i ] );
		}

		return results;
	}

	public static CoRuleKindRulesListHolder [] convert( com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleKindRulesListHolder [] items ) {
		if( items == null ) return new CoRuleKindRulesListHolder [ 0 ];

		CoRuleKindRulesListHolder [] results = new CoRuleKindRulesListHolder [ items.length ];

		for( int i = 0; i < items.length; i++ ) {
			results[ i ] = CoRuleKindRulesListHolderConvertor.convert( items [ i ] );
		}

		return results;
	}

	public static CoRuleKindRulesListHolder [] [] convert( com.quadetro.aris.cltech.common.core.semanticcheck.CoRuleKindRulesListHolder [] [] items ) {
		if( items == null ) return new CoRuleKindRulesListHolder [ 0 ] [];

		CoRuleKindRulesListHolder [] [] results = new CoRuleKindRulesListHolder [ items.length ] [];

		for( int i = 0; i < items.length; i++ ) {
			results[ i ] = CoRuleKindRulesListHolderConvertor.convert( items [ i ] );
		}

		return results;
	}
}
