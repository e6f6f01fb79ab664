/*
 * Copies localized description records field by field, in both directions, between this package's
 * type and the core semanticcheck type of the same name. The single-record overloads do the actual
 * copy. The one-dimensional array overloads loop over them, and the two-dimensional overloads loop
 * over the one-dimensional ones, so null is handled the same way at each level.
 */
package com.quadetro.aris.cltech.common.corba.semanticcheck;

public class CoLocalizedDescriptionConvertor
{
	public CoLocalizedDescriptionConvertor() {
	}

	/**
	 * Null maps to null; otherwise a new core object receives the same three string references.
	 */
	public static com.quadetro.aris.cltech.common.core.semanticcheck.CoLocalizedDescription convert(
		CoLocalizedDescription dteIn )
	{
		if ( dteIn == null )
			return null;
		com.quadetro.aris.cltech.common.core.semanticcheck.CoLocalizedDescription dteOut = new com.quadetro.aris.cltech.common.core.semanticcheck.CoLocalizedDescription ();
		dteOut.sLocale = dteIn.sLocale;
		dteOut.sName = dteIn.sName;
		dteOut.sDescription = dteIn.sDescription;
		return dteOut;
	}

	public static CoLocalizedDescription convert(
		com.quadetro.aris.cltech.common.core.semanticcheck.CoLocalizedDescription dteIn )
	{
		if ( dteIn == null )
			return null;
		CoLocalizedDescription dteOut = new CoLocalizedDescription ();
		dteOut.sLocale = dteIn.sLocale;
		dteOut.sName = dteIn.sName;
		dteOut.sDescription = dteIn.sDescription;
		return dteOut;
	}

	/**
	 * A null array yields an empty array rather than null, while null elements inside stay null;
	 * for example, {null, x} becomes {null, x'} of length 2.
	 */
	public static com.quadetro.aris.cltech.common.core.semanticcheck.CoLocalizedDescription[] convert (CoLocalizedDescription aIn[]) {
		
		if ( aIn == null )
			return new com.quadetro.aris.cltech.common.core.semanticcheck.CoLocalizedDescription[ 0 ];

		com.quadetro.aris.cltech.common.core.semanticcheck.CoLocalizedDescription[] aOut = new com.quadetro.aris.cltech.common.core.semanticcheck.CoLocalizedDescription[ aIn.length ];
		for( int i = 0 ; i < aIn.length ; i++ ){
			aOut[ i ] = convert( aIn[ i ] );
		}
		return aOut;
	}

	/**
	 * Each row goes through the one-dimensional overload, so a null row becomes an empty row:
	 * {null, {x}} becomes {{}, {x'}}.
	 */
	public static com.quadetro.aris.cltech.common.core.semanticcheck.CoLocalizedDescription[][] convert (CoLocalizedDescription aIn[][]) {
		
		if ( aIn == null )
			return new com.quadetro.aris.cltech.common.core.semanticcheck.CoLocalizedDescription[ 0 ][];

		com.quadetro.aris.cltech.common.core.semanticcheck.CoLocalizedDescription[][] aOut = new com.quadetro.aris.cltech.common.core.semanticcheck.CoLocalizedDescription[ aIn.length ][];
		for( int i = 0 ; i < aIn.length ; i++ ){
			aOut[ i ] = convert( aIn[ i ] );
		}
		return aOut;
	}

	/**
	 * This mirrors the core-to-this direction, and a null input still becomes an empty array, so
	 * null does not survive a round trip.
	 */
	public static CoLocalizedDescription[] convert (com.quadetro.aris.cltech.common.core.semanticcheck.CoLocalizedDescription aIn[]) {
		
		if ( aIn == null )
			return new CoLocalizedDescription[ 0 ];

		CoLocalizedDescription[] aOut = new CoLocalizedDescription[ aIn.length ];
		for( int i = 0 ; i < aIn.length ; i++ ){
			aOut[ i ] = convert( aIn[ i ] );
		}
		return aOut;
	}

	public static CoLocalizedDescription[][] convert (com.quadetro.aris.cltech.common.core.semanticcheck.CoLocalizedDescription aIn[][]) {
		
		if ( aIn == null )
			return new CoLocalizedDescription[ 0 ][];

		CoLocalizedDescription[][] aOut = new CoLocalizedDescription[ aIn.length ][];
		for( int i = 0 ; i < aIn.length ; i++ ){
			aOut[ i ] = convert( aIn[ i ] );
		}
		return aOut;
	}

}
