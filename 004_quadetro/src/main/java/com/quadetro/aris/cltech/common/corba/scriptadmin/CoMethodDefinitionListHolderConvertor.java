/*
 * Converts method-definition list holders between the CORBA-side class in this package and the
 * core-side class of the same name, in both directions. Each single-holder overload builds a new
 * holder and hands the old holder's value to CoMethodDefinitionConvertor. The array overloads loop
 * over their elements and call the next lower overload, so a 2D array passes through the 1D
 * overload and then the single one. Overloads are picked by the argument's static type, so the
 * package of the argument decides the direction.
 */
package com.quadetro.aris.cltech.common.corba.scriptadmin;

public class CoMethodDefinitionListHolderConvertor
{
	/**
	 * CORBA to core. A null holder yields null. A non-null holder always yields a new holder,
	 * whose value is whatever CoMethodDefinitionConvertor returns for the old value, so no holder
	 * object is shared between the two sides.
	 */
	public static com.quadetro.aris.cltech.common.core.scriptadmin.CoMethodDefinitionListHolder convert(com.quadetro.aris.cltech.common.corba.scriptadmin.CoMethodDefinitionListHolder p_corbaCoMethodDefinitionListHolder)
	{
		if ( p_corbaCoMethodDefinitionListHolder == null )
			return null;

		com.quadetro.aris.cltech.common.core.scriptadmin.CoMethodDefinitionListHolder coCoMethodDefinitionListHolder = new com.quadetro.aris.cltech.common.core.scriptadmin.CoMethodDefinitionListHolder();

		coCoMethodDefinitionListHolder.value = CoMethodDefinitionConvertor.convert(
			p_corbaCoMethodDefinitionListHolder.value );

		return coCoMethodDefinitionListHolder;
	}

	/**
	 * Core to CORBA, the mirror of the overload above, with the same null rule.
	 */
	public static com.quadetro.aris.cltech.common.corba.scriptadmin.CoMethodDefinitionListHolder convert(com.quadetro.aris.cltech.common.core.scriptadmin.CoMethodDefinitionListHolder p_coCoMethodDefinitionListHolder)
	{
		if ( p_coCoMethodDefinitionListHolder == null )
			return null;

		com.quadetro.aris.cltech.common.corba.scriptadmin.CoMethodDefinitionListHolder corbaCoMethodDefinitionListHolder = new com.quadetro.aris.cltech.common.corba.scriptadmin.CoMethodDefinitionListHolder();

		corbaCoMethodDefinitionListHolder.value = CoMethodDefinitionConvertor.convert(
			p_coCoMethodDefinitionListHolder.value );

		return corbaCoMethodDefinitionListHolder;
	}

	/**
	 * A null array gives an empty array rather than null. Null elements stay null through the
	 * single-holder overload, so {h, null} becomes {h', null}, with the same length and order.
	 */
	public static com.quadetro.aris.cltech.common.core.scriptadmin.CoMethodDefinitionListHolder[] convert(com.quadetro.aris.cltech.common.corba.scriptadmin.CoMethodDefinitionListHolder[] p_corbaCoMethodDefinitionListHolder)
	{
		if ( p_corbaCoMethodDefinitionListHolder == null )
			return new com.quadetro.aris.cltech.common.core.scriptadmin.CoMethodDefinitionListHolder[0];

		com.quadetro.aris.cltech.common.core.scriptadmin.CoMethodDefinitionListHolder[] coCoMethodDefinitionListHolder =
			new com.quadetro.aris.cltech.common.core.scriptadmin.CoMethodDefinitionListHolder[p_corbaCoMethodDefinitionListHolder.length];

		for ( int i = 0; i < p_corbaCoMethodDefinitionListHolder.length; i++ )
			coCoMethodDefinitionListHolder[i] = convert( p_corbaCoMethodDefinitionListHolder[i] );

		return coCoMethodDefinitionListHolder;
	}

	/**
	 * Each row goes through the 1D overload, so a null row becomes an empty array, not null: {{h},
	 * null} becomes {{h'}, {}}.
	 */
	public static com.quadetro.aris.cltech.common.core.scriptadmin.CoMethodDefinitionListHolder[][] convert(com.quadetro.aris.cltech.common.corba.scriptadmin.CoMethodDefinitionListHolder[][] p_corbaCoMethodDefinitionListHolder)
	{
		if ( p_corbaCoMethodDefinitionListHolder == null )
			return new com.quadetro.aris.cltech.common.core.scriptadmin.CoMethodDefinitionListHolder[0][];

		com.quadetro.aris.cltech.common.core.scriptadmin.CoMethodDefinitionListHolder[][] coCoMethodDefinitionListHolder =
			new com.quadetro.aris.cltech.common.core.scriptadmin.CoMethodDefinitionListHolder[p_corbaCoMethodDefinitionListHolder.length][];

		for ( int i = 0; i < p_corbaCoMethodDefinitionListHolder.length; i++ )
			coCoMethodDefinitionListHolder[i] = convert( p_corbaCoMethodDefinitionListHolder[i] );

		return coCoMethodDefinitionListHolder;
	}

	/**
	 * Core to CORBA, with the same null and element rules as the CORBA-to-core array overload.
	 */
	public static com.quadetro.aris.cltech.common.corba.scriptadmin.CoMethodDefinitionListHolder[] convert(com.quadetro.aris.cltech.common.core.scriptadmin.CoMethodDefinitionListHolder[] p_coCoMethodDefinitionListHolder)
	{
		if ( p_coCoMethodDefinitionListHolder == null )
			return new com.quadetro.aris.cltech.common.corba.scriptadmin.CoMethodDefinitionListHolder[0];

		com.quadetro.aris.cltech.common.corba.scriptadmin.CoMethodDefinitionListHolder[] corbaCoMethodDefinitionListHolder =
			new com.quadetro.aris.cltech.common.corba.scriptadmin.CoMethodDefinitionListHolder[p_coCoMethodDefinitionListHolder.length];

		for ( int i = 0; i < p_coCoMethodDefinitionListHolder.length; i++ )
			corbaCoMethodDefinitionListHolder[i] = convert( p_coCoMethodDefinitionListHolder[i] );

		return corbaCoMethodDefinitionListHolder;
	}

	/**
	 * Here too a null outer array gives length zero, and each null row comes back as a zero-length
	 * array.
	 */
	public static com.quadetro.aris.cltech.common.corba.scriptadmin.CoMethodDefinitionListHolder[][] convert(com.quadetro.aris.cltech.common.core.scriptadmin.CoMethodDefinitionListHolder[][] p_coCoMethodDefinitionListHolder)
	{
		if ( p_coCoMethodDefinitionListHolder == null )
			return new com.quadetro.aris.cltech.common.corba.scriptadmin.CoMethodDefinitionListHolder[0][];

		com.quadetro.aris.cltech.common.corba.scriptadmin.CoMethodDefinitionListHolder[][] corbaCoMethodDefinitionListHolder =
			new com.quadetro.aris.cltech.common.corba.scriptadmin.CoMethodDefinitionListHolder[p_coCoMethodDefinitionListHolder.length][];

		for ( int i = 0; i < p_coCoMethodDefinitionListHolder.length; i++ )
			corbaCoMethodDefinitionListHolder[i] = convert( p_coCoMethodDefinitionListHolder[i] );

		return corbaCoMethodDefinitionListHolder;
	}
}
