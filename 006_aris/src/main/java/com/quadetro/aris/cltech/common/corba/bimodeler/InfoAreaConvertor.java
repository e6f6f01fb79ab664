/*
 * Copies InfoArea values field by field between the core and CORBA classes, in both directions,
 * for single values, arrays and two-level arrays. The adapter uses it for both arguments and
 * results.
 */
package com.quadetro.aris.cltech.common.corba.bimodeler;

public class InfoAreaConvertor
{
	public static InfoArea convert( com.quadetro.aris.cltech.common.core.bimodeler.InfoArea src )
		{
		// A null struct stays null, so null elements inside an array survive conversion.
		if( src == null )
			return null;

		InfoArea dest = new InfoArea();

		dest.m_sName = src.m_sName;
		dest.m_sTechnicalName = src.m_sTechnicalName;
		dest.m_sObjectVersion = src.m_sObjectVersion;

		return dest;
		}

	public static com.quadetro.aris.cltech.common.core.bimodeler.InfoArea convert( InfoArea src )
		{
		if( src == null )
			return null;

		com.quadetro.aris.cltech.common.core.bimodeler.InfoArea dest = new com.quadetro.aris.cltech.common.core.bimodeler.InfoArea();

		dest.m_sName = src.m_sName;
		dest.m_sTechnicalName = src.m_sTechnicalName;
		dest.m_sObjectVersion = src.m_sObjectVersion;

		return dest;
		}

	public static InfoArea [] convert( com.quadetro.aris.cltech.common.core.bimodeler.InfoArea [] src )
		{
		// A null array becomes an empty one. A null result from the stub reaches the caller as
		// length 0, while {x, null} becomes a two-element array whose second slot is null.
		if( src == null )
			return new InfoArea[0];

		InfoArea [] dest = new InfoArea[src.length];

		for( int i=0; i<src.length; i++ )
			dest[i] = convert( src[i] );

		return dest;
		}

	public static InfoArea [][] convert( com.quadetro.aris.cltech.common.core.bimodeler.InfoArea [][] src )
		{
		if( src == null )
			return new InfoArea[0][];

		// Each row goes through the one-level convert, so a null row becomes an empty row: {null,
		// {a}} turns into {{}, {a'}}.
		InfoArea [][] dest = new InfoArea[src.length][];

		for( int i=0; i<src.length; i++ )
			dest[i] = convert( src[i] );

		return dest;
		}

	public static com.quadetro.aris.cltech.common.core.bimodeler.InfoArea [] convert( InfoArea [] src )
		{
		if( src == null )
			return new com.quadetro.aris.cltech.common.core.bimodeler.InfoArea[0];

		com.quadetro.aris.cltech.common.core.bimodeler.InfoArea [] dest = new com.quadetro.aris.cltech.common.core.bimodeler.InfoArea[src.length];

		for( int i=0; i<src.length; i++ )
			dest[i] = convert( src[i] );

		return dest;
		}

	public static com.quadetro.aris.cltech.common.core.bimodeler.InfoArea [][] convert( InfoArea [][] src )
		{
		if( src == null )
			return new com.quadetro.aris.cltech.common.core.bimodeler.InfoArea[0][];

		com.quadetro.aris.cltech.common.core.bimodeler.InfoArea [][] dest = new com.quadetro.aris.cltech.common.core.bimodeler.InfoArea[src.length][];

		for( int i=0; i<src.length; i++ )
			dest[i] = convert( src[i] );

		return dest;
		}
}
