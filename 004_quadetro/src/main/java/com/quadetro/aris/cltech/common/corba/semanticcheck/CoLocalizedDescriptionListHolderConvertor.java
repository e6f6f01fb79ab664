/*
 * Converts holders of localized description arrays between this package and the core semanticcheck
 * package. Each single-holder overload makes a new holder and converts the wrapped array through
 * the array overload of CoLocalizedDescriptionConvertor. The array overloads loop over single
 * holders, and the two-dimensional ones loop over the one-dimensional ones.
 */
package com.quadetro.aris.cltech.common.corba.semanticcheck;

public class CoLocalizedDescriptionListHolderConvertor
{
	public CoLocalizedDescriptionListHolderConvertor() {
	}

	public static com.quadetro.aris.cltech.common.core.semanticcheck.CoLocalizedDescriptionListHolder convert(
		CoLocalizedDescriptionListHolder dteIn )
	{
		if ( dteIn == null )
			return null;
		com.quadetro.aris.cltech.common.core.semanticcheck.CoLocalizedDescriptionListHolder dteOut = new com.quadetro.aris.cltech.common.core.semanticcheck.CoLocalizedDescriptionListHolder ();
		// Because the array overload is used, a null value array becomes an empty array in the new
		// holder rather than null, while a null holder still gives null.
		dteOut.value = CoLocalizedDescriptionConvertor.convert( dteIn.value );
		return dteOut;
	}

	public static CoLocalizedDescriptionListHolder convert(
		com.quadetro.aris.cltech.common.core.semanticcheck.CoLocalizedDescriptionListHolder dteIn )
	{
		if ( dteIn == null )
			return null;
		CoLocalizedDescriptionListHolder dteOut = new CoLocalizedDescriptionListHolder ();
		// The same rule holds in this direction: a null value comes back as a zero-length array,
		// so null does not survive a round trip.
		dteOut.value = CoLocalizedDescriptionConvertor.convert( dteIn.value );
		return dteOut;
	}

	public static com.quadetro.aris.cltech.common.core.semanticcheck.CoLocalizedDescriptionListHolder[] convert (CoLocalizedDescriptionListHolder aIn[]) {
		
		// A null array of holders becomes an empty array, while null holders inside stay null.
		if ( aIn == null )
			return new com.quadetro.aris.cltech.common.core.semanticcheck.CoLocalizedDescriptionListHolder[ 0 ];

		com.quadetro.aris.cltech.common.core.semanticcheck.CoLocalizedDescriptionListHolder[] aOut = new com.quadetro.aris.cltech.common.core.semanticcheck.CoLocalizedDescriptionListHolder[ aIn.length ];
		for( int i = 0 ; i < aIn.length ; i++ ){
			aOut[ i ] = convert( aIn[ i ] );
		}
		return aOut;
	}

	public static com.quadetro.aris.cltech.common.core.semanticcheck.CoLocalizedDescriptionListHolder[][] convert (CoLocalizedDescriptionListHolder aIn[][]) {
		
		// A null row becomes an empty row here, because each row goes through the one-dimensional
		// overload.
		if ( aIn == null )
			return new com.quadetro.aris.cltech.common.core.semanticcheck.CoLocalizedDescriptionListHolder[ 0 ][];

		com.quadetro.aris.cltech.common.core.semanticcheck.CoLocalizedDescriptionListHolder[][] aOut = new com.quadetro.aris.cltech.common.core.semanticcheck.CoLocalizedDescriptionListHolder[ aIn.length ][];
		for( int i = 0 ; i < aIn.length ; i++ ){
			aOut[ i ] = convert( aIn[ i ] );
		}
		return aOut;
	}

	public static CoLocalizedDescriptionListHolder[] convert (com.quadetro.aris.cltech.common.core.semanticcheck.CoLocalizedDescriptionListHolder aIn[]) {
		
		if ( aIn == null )
			return new CoLocalizedDescriptionListHolder[ 0 ];

		CoLocalizedDescriptionListHolder[] aOut = new CoLocalizedDescriptionListHolder[ aIn.length ];
		for( int i = 0 ; i < aIn.length ; i++ ){
			aOut[ i ] = convert( aIn[ i ] );
		}
		return aOut;
	}

	public static CoLocalizedDescriptionListHolder[][] convert (com.quadetro.aris.cltech.common.core.semanticcheck.CoLocalizedDescriptionListHolder aIn[][]) {
		
		// The result is a new outer array of the same length; for example, a two-row input gives
		// two converted rows.
		if ( aIn == null )
			return new CoLocalizedDescriptionListHolder[ 0 ][];

		CoLocalizedDescriptionListHolder[][] aOut = new CoLocalizedDescriptionListHolder[ aIn.length ][];
		for( int i = 0 ; i < aIn.length ; i++ ){
			aOut[ i ] = convert( aIn[ i ] );
		}
		return aOut;
	}

}
