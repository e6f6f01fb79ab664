/*
 * Copies entry-point structs between the CORBA-side class in this package and the core-side class,
 * in both directions. The single overloads copy the interface name and pass the context-selection
 * array to _CoContextSelectionMapHelperConvertor. The 1D and 2D array overloads loop and call the
 * next lower overload, and the argument's static type selects the direction.
 */
package com.quadetro.aris.cltech.common.corba.scriptadmin;

public class CoOMEntryPointConvertor
{
	/**
	 * Null in gives null out; otherwise a new core object is filled field by field.
	 */
	public static com.quadetro.aris.cltech.common.core.scriptadmin.CoOMEntryPoint convert(com.quadetro.aris.cltech.common.corba.scriptadmin.CoOMEntryPoint p_corbaCoOMEntryPoint)
	{
		if ( p_corbaCoOMEntryPoint == null )
			return null;

		com.quadetro.aris.cltech.common.core.scriptadmin.CoOMEntryPoint coCoOMEntryPoint = new com.quadetro.aris.cltech.common.core.scriptadmin.CoOMEntryPoint();

		// The String reference is assigned rather than copied. Java strings cannot change, so both
		// objects always see the same text.
		coCoOMEntryPoint.m_clsEntryPointInterface = p_corbaCoOMEntryPoint.m_clsEntryPointInterface;
		// The array goes through _CoContextSelectionMapHelperConvertor instead of being assigned,
		// so the result holds that convertor's output rather than the source array.
		coCoOMEntryPoint.m_mapContextSelection = _CoContextSelectionMapHelperConvertor.convert(
			p_corbaCoOMEntryPoint.m_mapContextSelection );

		return coCoOMEntryPoint;
	}

	/**
	 * Core to CORBA, the mirror of the overload above: null stays null, and the same two fields
	 * are copied the same way.
	 */
	public static com.quadetro.aris.cltech.common.corba.scriptadmin.CoOMEntryPoint convert(com.quadetro.aris.cltech.common.core.scriptadmin.CoOMEntryPoint p_coCoOMEntryPoint)
	{
		if ( p_coCoOMEntryPoint == null )
			return null;

		com.quadetro.aris.cltech.common.corba.scriptadmin.CoOMEntryPoint corbaCoOMEntryPoint = new com.quadetro.aris.cltech.common.corba.scriptadmin.CoOMEntryPoint();

		corbaCoOMEntryPoint.m_clsEntryPointInterface = p_coCoOMEntryPoint.m_clsEntryPointInterface;
		corbaCoOMEntryPoint.m_mapContextSelection = _CoContextSelectionMapHelperConvertor.convert(
			p_coCoOMEntryPoint.m_mapContextSelection );

		return corbaCoOMEntryPoint;
	}

	/**
	 * A null array gives a zero-length array. A null element stays null, so {e, null} becomes {e',
	 * null}.
	 */
	public static com.quadetro.aris.cltech.common.core.scriptadmin.CoOMEntryPoint[] convert(com.quadetro.aris.cltech.common.corba.scriptadmin.CoOMEntryPoint[] p_corbaCoOMEntryPoint)
	{
		if ( p_corbaCoOMEntryPoint == null )
			return new com.quadetro.aris.cltech.common.core.scriptadmin.CoOMEntryPoint[0];

		com.quadetro.aris.cltech.common.core.scriptadmin.CoOMEntryPoint[] coCoOMEntryPoint =
			new com.quadetro.aris.cltech.common.core.scriptadmin.CoOMEntryPoint[p_corbaCoOMEntryPoint.length];

		for ( int i = 0; i < p_corbaCoOMEntryPoint.length; i++ )
			coCoOMEntryPoint[i] = convert( p_corbaCoOMEntryPoint[i] );

		return coCoOMEntryPoint;
	}

	/**
	 * Rows go through the 1D overload, so a null row turns into an empty row: {null, {e}} becomes
	 * {{}, {e'}}.
	 */
	public static com.quadetro.aris.cltech.common.core.scriptadmin.CoOMEntryPoint[][] convert(com.quadetro.aris.cltech.common.corba.scriptadmin.CoOMEntryPoint[][] p_corbaCoOMEntryPoint)
	{
		if ( p_corbaCoOMEntryPoint == null )
			return new com.quadetro.aris.cltech.common.core.scriptadmin.CoOMEntryPoint[0][];

		com.quadetro.aris.cltech.common.core.scriptadmin.CoOMEntryPoint[][] coCoOMEntryPoint =
			new com.quadetro.aris.cltech.common.core.scriptadmin.CoOMEntryPoint[p_corbaCoOMEntryPoint.length][];

		for ( int i = 0; i < p_corbaCoOMEntryPoint.length; i++ )
			coCoOMEntryPoint[i] = convert( p_corbaCoOMEntryPoint[i] );

		return coCoOMEntryPoint;
	}

	/**
	 * Core to CORBA, with the same length, order and null rules as the overload converting the
	 * other way.
	 */
	public static com.quadetro.aris.cltech.common.corba.scriptadmin.CoOMEntryPoint[] convert(com.quadetro.aris.cltech.common.core.scriptadmin.CoOMEntryPoint[] p_coCoOMEntryPoint)
	{
		if ( p_coCoOMEntryPoint == null )
			return new com.quadetro.aris.cltech.common.corba.scriptadmin.CoOMEntryPoint[0];

		com.quadetro.aris.cltech.common.corba.scriptadmin.CoOMEntryPoint[] corbaCoOMEntryPoint =
			new com.quadetro.aris.cltech.common.corba.scriptadmin.CoOMEntryPoint[p_coCoOMEntryPoint.length];

		for ( int i = 0; i < p_coCoOMEntryPoint.length; i++ )
			corbaCoOMEntryPoint[i] = convert( p_coCoOMEntryPoint[i] );

		return corbaCoOMEntryPoint;
	}

	/**
	 * Here too a null outer array gives length zero, and a null row gives an empty row.
	 */
	public static com.quadetro.aris.cltech.common.corba.scriptadmin.CoOMEntryPoint[][] convert(com.quadetro.aris.cltech.common.core.scriptadmin.CoOMEntryPoint[][] p_coCoOMEntryPoint)
	{
		if ( p_coCoOMEntryPoint == null )
			return new com.quadetro.aris.cltech.common.corba.scriptadmin.CoOMEntryPoint[0][];

		com.quadetro.aris.cltech.common.corba.scriptadmin.CoOMEntryPoint[][] corbaCoOMEntryPoint =
			new com.quadetro.aris.cltech.common.corba.scriptadmin.CoOMEntryPoint[p_coCoOMEntryPoint.length][];

		for ( int i = 0; i < p_coCoOMEntryPoint.length; i++ )
			corbaCoOMEntryPoint[i] = convert( p_coCoOMEntryPoint[i] );

		return corbaCoOMEntryPoint;
	}
}
