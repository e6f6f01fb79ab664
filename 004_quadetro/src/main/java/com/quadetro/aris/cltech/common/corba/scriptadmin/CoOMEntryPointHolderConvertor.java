/*
 * Converts CoOMEntryPoint holders between the CORBA-side class in this package and the core-side
 * class, in both directions. The single overloads make a new holder and pass its value to
 * CoOMEntryPointConvertor, which converts the struct field by field. The 1D and 2D array overloads
 * loop and call the next lower overload, so every element ends up in a single-holder overload. The
 * static type of the argument picks the direction.
 */
package com.quadetro.aris.cltech.common.corba.scriptadmin;

public class CoOMEntryPointHolderConvertor
{
	/**
	 * A null holder yields null, but a non-null holder always yields a new one. A holder whose
	 * value is null yields a new holder with a null value, because CoOMEntryPointConvertor returns
	 * null for null.
	 */
	public static com.quadetro.aris.cltech.common.core.scriptadmin.CoOMEntryPointHolder convert(com.quadetro.aris.cltech.common.corba.scriptadmin.CoOMEntryPointHolder p_corbaCoOMEntryPointHolder)
	{
		if ( p_corbaCoOMEntryPointHolder == null )
			return null;

		com.quadetro.aris.cltech.common.core.scriptadmin.CoOMEntryPointHolder coCoOMEntryPointHolder = new com.quadetro.aris.cltech.common.core.scriptadmin.CoOMEntryPointHolder();

		coCoOMEntryPointHolder.value = CoOMEntryPointConvertor.convert(
			p_corbaCoOMEntryPointHolder.value );

		return coCoOMEntryPointHolder;
	}

	/**
	 * Core to CORBA, the mirror of the overload above, with the same null handling.
	 */
	public static com.quadetro.aris.cltech.common.corba.scriptadmin.CoOMEntryPointHolder convert(com.quadetro.aris.cltech.common.core.scriptadmin.CoOMEntryPointHolder p_coCoOMEntryPointHolder)
	{
		if ( p_coCoOMEntryPointHolder == null )
			return null;

		com.quadetro.aris.cltech.common.corba.scriptadmin.CoOMEntryPointHolder corbaCoOMEntryPointHolder = new com.quadetro.aris.cltech.common.corba.scriptadmin.CoOMEntryPointHolder();

		corbaCoOMEntryPointHolder.value = CoOMEntryPointConvertor.convert(
			p_coCoOMEntryPointHolder.value );

		return corbaCoOMEntryPointHolder;
	}

	/**
	 * A null array yields a zero-length array. Null elements stay null, so {h, null} becomes {h',
	 * null}.
	 */
	public static com.quadetro.aris.cltech.common.core.scriptadmin.CoOMEntryPointHolder[] convert(com.quadetro.aris.cltech.common.corba.scriptadmin.CoOMEntryPointHolder[] p_corbaCoOMEntryPointHolder)
	{
		if ( p_corbaCoOMEntryPointHolder == null )
			return new com.quadetro.aris.cltech.common.core.scriptadmin.CoOMEntryPointHolder[0];

		com.quadetro.aris.cltech.common.core.scriptadmin.CoOMEntryPointHolder[] coCoOMEntryPointHolder =
			new com.quadetro.aris.cltech.common.core.scriptadmin.CoOMEntryPointHolder[p_corbaCoOMEntryPointHolder.length];

		for ( int i = 0; i < p_corbaCoOMEntryPointHolder.length; i++ )
			coCoOMEntryPointHolder[i] = convert( p_corbaCoOMEntryPointHolder[i] );

		return coCoOMEntryPointHolder;
	}

	/**
	 * Rows pass through the 1D overload, so a null row becomes an empty row: {{h}, null} becomes
	 * {{h'}, {}}.
	 */
	public static com.quadetro.aris.cltech.common.core.scriptadmin.CoOMEntryPointHolder[][] convert(com.quadetro.aris.cltech.common.corba.scriptadmin.CoOMEntryPointHolder[][] p_corbaCoOMEntryPointHolder)
	{
		if ( p_corbaCoOMEntryPointHolder == null )
			return new com.quadetro.aris.cltech.common.core.scriptadmin.CoOMEntryPointHolder[0][];

		com.quadetro.aris.cltech.common.core.scriptadmin.CoOMEntryPointHolder[][] coCoOMEntryPointHolder =
			new com.quadetro.aris.cltech.common.core.scriptadmin.CoOMEntryPointHolder[p_corbaCoOMEntryPointHolder.length][];

		for ( int i = 0; i < p_corbaCoOMEntryPointHolder.length; i++ )
			coCoOMEntryPointHolder[i] = convert( p_corbaCoOMEntryPointHolder[i] );

		return coCoOMEntryPointHolder;
	}

	/**
	 * Core to CORBA, with the same length, order and null rules.
	 */
	public static com.quadetro.aris.cltech.common.corba.scriptadmin.CoOMEntryPointHolder[] convert(com.quadetro.aris.cltech.common.core.scriptadmin.CoOMEntryPointHolder[] p_coCoOMEntryPointHolder)
	{
		if ( p_coCoOMEntryPointHolder == null )
			return new com.quadetro.aris.cltech.common.corba.scriptadmin.CoOMEntryPointHolder[0];

		com.quadetro.aris.cltech.common.corba.scriptadmin.CoOMEntryPointHolder[] corbaCoOMEntryPointHolder =
			new com.quadetro.aris.cltech.common.corba.scriptadmin.CoOMEntryPointHolder[p_coCoOMEntryPointHolder.length];

		for ( int i = 0; i < p_coCoOMEntryPointHolder.length; i++ )
			corbaCoOMEntryPointHolder[i] = convert( p_coCoOMEntryPointHolder[i] );

		return corbaCoOMEntryPointHolder;
	}

	/**
	 * A null outer array gives length zero, and each null row gives an empty row.
	 */
	public static com.quadetro.aris.cltech.common.corba.scriptadmin.CoOMEntryPointHolder[][] convert(com.quadetro.aris.cltech.common.core.scriptadmin.CoOMEntryPointHolder[][] p_coCoOMEntryPointHolder)
	{
		if ( p_coCoOMEntryPointHolder == null )
			return new com.quadetro.aris.cltech.common.corba.scriptadmin.CoOMEntryPointHolder[0][];

		com.quadetro.aris.cltech.common.corba.scriptadmin.CoOMEntryPointHolder[][] corbaCoOMEntryPointHolder =
			new com.quadetro.aris.cltech.common.corba.scriptadmin.CoOMEntryPointHolder[p_coCoOMEntryPointHolder.length][];

		for ( int i = 0; i < p_coCoOMEntryPointHolder.length; i++ )
			corbaCoOMEntryPointHolder[i] = convert( p_coCoOMEntryPointHolder[i] );

		return corbaCoOMEntryPointHolder;
	}
}
