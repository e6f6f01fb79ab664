/*
 * Converts holders of localized descriptions between this package and the core semanticcheck
 * package. Each conversion creates a new holder and converts the wrapped record through
 * CoLocalizedDescriptionConvertor. The array overloads loop over the single-holder overloads, and
 * the two-dimensional ones loop over the one-dimensional ones.
 */
package com.quadetro.aris.cltech.common.corba.semanticcheck;

public class CoLocalizedDescriptionHolderConvertor
{
	public CoLocalizedDescriptionHolderConvertor() {
	}

	public static com.quadetro.aris.cltech.common.core.semanticcheck.CoLocalizedDescriptionHolder convert(
		CoLocalizedDescriptionHolder dteIn )
	{
		// A null holder gives null, and a holder whose value is null gives a new holder whose
		// value is also null.
		if ( dteIn == null )
			return null;
		com.quadetro.aris.cltech.common.core.semanticcheck.CoLocalizedDescriptionHolder dteOut = new com.quadetro.aris.cltech.common.core.semanticcheck.CoLocalizedDescriptionHolder ();
		dteOut.value = CoLocalizedDescriptionConvertor.convert( dteIn.value );
		return dteOut;
	}

	/**
	 * The output holder is always new, so assigning its value does not change the input holder's
	 * value field.
	 */
	public static CoLocalizedDescriptionHolder convert(
		com.quadetro.aris.cltech.common.core.semanticcheck.CoLocalizedDescriptionHolder dteIn )
	{
		if ( dteIn == null )
			return null;
		CoLocalizedDescriptionHolder dteOut = new CoLocalizedDescriptionHolder ();
		dteOut.value = CoLocalizedDescriptionConvertor.convert( dteIn.value );
		return dteOut;
	}

	public static com.quadetro.aris.cltech.common.core.semanticcheck.CoLocalizedDescriptionHolder[] convert (CoLocalizedDescriptionHolder aIn[]) {
		
		// A null array becomes an empty array, while null entries stay null; for example, {h,
		// null} becomes {h', null}.
		if ( aIn == null )
			return new com.quadetro.aris.cltech.common.core.semanticcheck.CoLocalizedDescriptionHolder[ 0 ];

		com.quadetro.aris.cltech.common.core.semanticcheck.CoLocalizedDescriptionHolder[] aOut = new com.quadetro.aris.cltech.common.core.semanticcheck.CoLocalizedDescriptionHolder[ aIn.length ];
		for( int i = 0 ; i < aIn.length ; i++ ){
			aOut[ i ] = convert( aIn[ i ] );
		}
		return aOut;
	}

	public static com.quadetro.aris.cltech.common.core.semanticcheck.CoLocalizedDescriptionHolder[][] convert (CoLocalizedDescriptionHolder aIn[][]) {
		
		// Rows pass through the one-dimensional overload, so a null row becomes an empty row
		// rather than null.
		if ( aIn == null )
			return new com.quadetro.aris.cltech.common.core.semanticcheck.CoLocalizedDescriptionHolder[ 0 ][];

		com.quadetro.aris.cltech.common.core.semanticcheck.CoLocalizedDescriptionHolder[][] aOut = new com.quadetro.aris.cltech.common.core.semanticcheck.CoLocalizedDescriptionHolder[ aIn.length ][];
		for( int i = 0 ; i < aIn.length ; i++ ){
			aOut[ i ] = convert( aIn[ i ] );
		}
		return aOut;
	}

	/**
	 * The reverse direction follows the same rules: the result is never null, though its entries
	 * may be.
	 */
	public static CoLocalizedDescriptionHolder[] convert (com.quadetro.aris.cltech.common.core.semanticcheck.CoLocalizedDescriptionHolder aIn[]) {
		
		if ( aIn == null )
			return new CoLocalizedDescriptionHolder[ 0 ];

		CoLocalizedDescriptionHolder[] aOut = new CoLocalizedDescriptionHolder[ aIn.length ];
		for( int i = 0 ; i < aIn.length ; i++ ){
			aOut[ i ] = convert( aIn[ i ] );
		}
		return aOut;
	}

	public static CoLocalizedDescriptionHolder[][] convert (com.quadetro.aris.cltech.common.core.semanticcheck.CoLocalizedDescriptionHolder aIn[][]) {
		
		if ( aIn == null )
			return new CoLocalizedDescriptionHolder[ 0 ][];

		CoLocalizedDescriptionHolder[][] aOut = new CoLocalizedDescriptionHolder[ aIn.length ][];
		for( int i = 0 ; i < aIn.length ; i++ ){
			aOut[ i ] = convert( aIn[ i ] );
		}
		return aOut;
	}

}
