/*
 * Copies minimal profile records field by field, in both directions, between this package's type
 * and the core semanticcheck type of the same name. The array overloads delegate element by
 * element to the single-record overloads, and the two-dimensional ones delegate to the
 * one-dimensional ones, so null handling is the same at each level.
 */
package com.quadetro.aris.cltech.common.corba.semanticcheck;

public class CoMinimalProfileConvertor
{
	public CoMinimalProfileConvertor() {
	}

	public static com.quadetro.aris.cltech.common.core.semanticcheck.CoMinimalProfile convert(
		CoMinimalProfile dteIn )
	{
		if ( dteIn == null )
			return null;
		com.quadetro.aris.cltech.common.core.semanticcheck.CoMinimalProfile dteOut = new com.quadetro.aris.cltech.common.core.semanticcheck.CoMinimalProfile ();
		dteOut.sGUID = dteIn.sGUID;
		dteOut.sName = dteIn.sName;
		dteOut.sDescription = dteIn.sDescription;
		// The int array is assigned, not copied, so both records share one array, and a change to
		// an element through either record is seen through the other.
		dteOut.aItemKinds = dteIn.aItemKinds;
		return dteOut;
	}

	public static CoMinimalProfile convert(
		com.quadetro.aris.cltech.common.core.semanticcheck.CoMinimalProfile dteIn )
	{
		// Null maps to null, and here too aItemKinds is shared with the input.
		if ( dteIn == null )
			return null;
		CoMinimalProfile dteOut = new CoMinimalProfile ();
		dteOut.sGUID = dteIn.sGUID;
		dteOut.sName = dteIn.sName;
		dteOut.sDescription = dteIn.sDescription;
		dteOut.aItemKinds = dteIn.aItemKinds;
		return dteOut;
	}

	public static com.quadetro.aris.cltech.common.core.semanticcheck.CoMinimalProfile[] convert (CoMinimalProfile aIn[]) {
		
		// A null array becomes an empty array, while null elements inside stay null.
		if ( aIn == null )
			return new com.quadetro.aris.cltech.common.core.semanticcheck.CoMinimalProfile[ 0 ];

		com.quadetro.aris.cltech.common.core.semanticcheck.CoMinimalProfile[] aOut = new com.quadetro.aris.cltech.common.core.semanticcheck.CoMinimalProfile[ aIn.length ];
		for( int i = 0 ; i < aIn.length ; i++ ){
			aOut[ i ] = convert( aIn[ i ] );
		}
		return aOut;
	}

	public static com.quadetro.aris.cltech.common.core.semanticcheck.CoMinimalProfile[][] convert (CoMinimalProfile aIn[][]) {
		
		// Rows go through the one-dimensional overload, so a null row comes back as an empty row.
		if ( aIn == null )
			return new com.quadetro.aris.cltech.common.core.semanticcheck.CoMinimalProfile[ 0 ][];

		com.quadetro.aris.cltech.common.core.semanticcheck.CoMinimalProfile[][] aOut = new com.quadetro.aris.cltech.common.core.semanticcheck.CoMinimalProfile[ aIn.length ][];
		for( int i = 0 ; i < aIn.length ; i++ ){
			aOut[ i ] = convert( aIn[ i ] );
		}
		return aOut;
	}

	public static CoMinimalProfile[] convert (com.quadetro.aris.cltech.common.core.semanticcheck.CoMinimalProfile aIn[]) {
		
		if ( aIn == null )
			return new CoMinimalProfile[ 0 ];

		CoMinimalProfile[] aOut = new CoMinimalProfile[ aIn.length ];
		for( int i = 0 ; i < aIn.length ; i++ ){
			aOut[ i ] = convert( aIn[ i ] );
		}
		return aOut;
	}

	public static CoMinimalProfile[][] convert (com.quadetro.aris.cltech.common.core.semanticcheck.CoMinimalProfile aIn[][]) {
		
		// The reverse direction keeps the same rules, so the result is never null.
		if ( aIn == null )
			return new CoMinimalProfile[ 0 ][];

		CoMinimalProfile[][] aOut = new CoMinimalProfile[ aIn.length ][];
		for( int i = 0 ; i < aIn.length ; i++ ){
			aOut[ i ] = convert( aIn[ i ] );
		}
		return aOut;
	}

}
