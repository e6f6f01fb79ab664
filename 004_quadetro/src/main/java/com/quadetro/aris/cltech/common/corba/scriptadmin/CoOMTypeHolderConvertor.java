/*
 * Converts CoOMType holders between the CORBA-side class in this package and the core-side class,
 * in both directions. The single overloads create a new holder and pass its value to
 * CoOMTypeConvertor, which copies the kind, flag and type string. The 1D and 2D array overloads
 * loop and call the next lower overload. The argument's static type picks the direction.
 */
package com.quadetro.aris.cltech.common.corba.scriptadmin;

public class CoOMTypeHolderConvertor
{
	/**
	 * A null holder yields null. A holder with a null value yields a new holder with a null value,
	 * since CoOMTypeConvertor returns null for null.
	 */
	public static com.quadetro.aris.cltech.common.core.scriptadmin.CoOMTypeHolder convert(com.quadetro.aris.cltech.common.corba.scriptadmin.CoOMTypeHolder p_corbaCoOMTypeHolder)
	{
		if ( p_corbaCoOMTypeHolder == null )
			return null;

		com.quadetro.aris.cltech.common.core.scriptadmin.CoOMTypeHolder coCoOMTypeHolder = new com.quadetro.aris.cltech.common.core.scriptadmin.CoOMTypeHolder();

		coCoOMTypeHolder.value = CoOMTypeConvertor.convert(
			p_corbaCoOMTypeHolder.value );

		return coCoOMTypeHolder;
	}

	/**
	 * Core to CORBA, the mirror of the overload above.
	 */
	public static com.quadetro.aris.cltech.common.corba.scriptadmin.CoOMTypeHolder convert(com.quadetro.aris.cltech.common.core.scriptadmin.CoOMTypeHolder p_coCoOMTypeHolder)
	{
		if ( p_coCoOMTypeHolder == null )
			return null;

		com.quadetro.aris.cltech.common.corba.scriptadmin.CoOMTypeHolder corbaCoOMTypeHolder = new com.quadetro.aris.cltech.common.corba.scriptadmin.CoOMTypeHolder();

		corbaCoOMTypeHolder.value = CoOMTypeConvertor.convert(
			p_coCoOMTypeHolder.value );

		return corbaCoOMTypeHolder;
	}

	/**
	 * A null array yields a zero-length array. Null elements stay null, so {h, null} becomes {h',
	 * null}.
	 */
	public static com.quadetro.aris.cltech.common.core.scriptadmin.CoOMTypeHolder[] convert(com.quadetro.aris.cltech.common.corba.scriptadmin.CoOMTypeHolder[] p_corbaCoOMTypeHolder)
	{
		if ( p_corbaCoOMTypeHolder == null )
			return new com.quadetro.aris.cltech.common.core.scriptadmin.CoOMTypeHolder[0];

		com.quadetro.aris.cltech.common.core.scriptadmin.CoOMTypeHolder[] coCoOMTypeHolder =
			new com.quadetro.aris.cltech.common.core.scriptadmin.CoOMTypeHolder[p_corbaCoOMTypeHolder.length];

		for ( int i = 0; i < p_corbaCoOMTypeHolder.length; i++ )
			coCoOMTypeHolder[i] = convert( p_corbaCoOMTypeHolder[i] );

		return coCoOMTypeHolder;
	}

	/**
	 * A null row goes through the 1D overload and becomes an empty row: {null, {h}} becomes {{},
	 * {h'}}.
	 */
	public static com.quadetro.aris.cltech.common.core.scriptadmin.CoOMTypeHolder[][] convert(com.quadetro.aris.cltech.common.corba.scriptadmin.CoOMTypeHolder[][] p_corbaCoOMTypeHolder)
	{
		if ( p_corbaCoOMTypeHolder == null )
			return new com.quadetro.aris.cltech.common.core.scriptadmin.CoOMTypeHolder[0][];

		com.quadetro.aris.cltech.common.core.scriptadmin.CoOMTypeHolder[][] coCoOMTypeHolder =
			new com.quadetro.aris.cltech.common.core.scriptadmin.CoOMTypeHolder[p_corbaCoOMTypeHolder.length][];

		for ( int i = 0; i < p_corbaCoOMTypeHolder.length; i++ )
			coCoOMTypeHolder[i] = convert( p_corbaCoOMTypeHolder[i] );

		return coCoOMTypeHolder;
	}

	/**
	 * Core to CORBA, with the same length, order and null rules.
	 */
	public static com.quadetro.aris.cltech.common.corba.scriptadmin.CoOMTypeHolder[] convert(com.quadetro.aris.cltech.common.core.scriptadmin.CoOMTypeHolder[] p_coCoOMTypeHolder)
	{
		if ( p_coCoOMTypeHolder == null )
			return new com.quadetro.aris.cltech.common.corba.scriptadmin.CoOMTypeHolder[0];

		com.quadetro.aris.cltech.common.corba.scriptadmin.CoOMTypeHolder[] corbaCoOMTypeHolder =
			new com.quadetro.aris.cltech.common.corba.scriptadmin.CoOMTypeHolder[p_coCoOMTypeHolder.length];

		for ( int i = 0; i < p_coCoOMTypeHolder.length; i++ )
			corbaCoOMTypeHolder[i] = convert( p_coCoOMTypeHolder[i] );

		return corbaCoOMTypeHolder;
	}

	/**
	 * A null outer array gives length zero, and null rows give empty rows.
	 */
	public static com.quadetro.aris.cltech.common.corba.scriptadmin.CoOMTypeHolder[][] convert(com.quadetro.aris.cltech.common.core.scriptadmin.CoOMTypeHolder[][] p_coCoOMTypeHolder)
	{
		if ( p_coCoOMTypeHolder == null )
			return new com.quadetro.aris.cltech.common.corba.scriptadmin.CoOMTypeHolder[0][];

		com.quadetro.aris.cltech.common.corba.scriptadmin.CoOMTypeHolder[][] corbaCoOMTypeHolder =
			new com.quadetro.aris.cltech.common.corba.scriptadmin.CoOMTypeHolder[p_coCoOMTypeHolder.length][];

		for ( int i = 0; i < p_coCoOMTypeHolder.length; i++ )
			corbaCoOMTypeHolder[i] = convert( p_coCoOMTypeHolder[i] );

		return corbaCoOMTypeHolder;
	}
}
