/*
 * Converts CoOMType structs between the CORBA-side class in this package and the core-side class,
 * in both directions. The single overloads copy the three fields, sending the kind through
 * eTypekindConvertor. The 1D and 2D array overloads loop and call the next lower overload.
 */
package com.quadetro.aris.cltech.common.corba.scriptadmin;

public class CoOMTypeConvertor
{
	/**
	 * Null gives null; otherwise a new core object is filled.
	 */
	public static com.quadetro.aris.cltech.common.core.scriptadmin.CoOMType convert(com.quadetro.aris.cltech.common.corba.scriptadmin.CoOMType p_corbaCoOMType)
	{
		if ( p_corbaCoOMType == null )
			return null;

		com.quadetro.aris.cltech.common.core.scriptadmin.CoOMType coCoOMType = new com.quadetro.aris.cltech.common.core.scriptadmin.CoOMType();

		// The kind is mapped by eTypekindConvertor rather than assigned. The boolean is copied by
		// value, and the String reference is shared, which is fine because Java strings cannot
		// change.
		coCoOMType.m_typekind = eTypekindConvertor.convert(p_corbaCoOMType.m_typekind);
		coCoOMType.m_bIsArray = p_corbaCoOMType.m_bIsArray;
		coCoOMType.m_sType = p_corbaCoOMType.m_sType;

		return coCoOMType;
	}

	/**
	 * Core to CORBA, the mirror of the overload above.
	 */
	public static com.quadetro.aris.cltech.common.corba.scriptadmin.CoOMType convert(com.quadetro.aris.cltech.common.core.scriptadmin.CoOMType p_coCoOMType)
	{
		if ( p_coCoOMType == null )
			return null;

		com.quadetro.aris.cltech.common.corba.scriptadmin.CoOMType corbaCoOMType = new com.quadetro.aris.cltech.common.corba.scriptadmin.CoOMType();

		corbaCoOMType.m_typekind = eTypekindConvertor.convert(p_coCoOMType.m_typekind);
		corbaCoOMType.m_bIsArray = p_coCoOMType.m_bIsArray;
		corbaCoOMType.m_sType = p_coCoOMType.m_sType;

		return corbaCoOMType;
	}

	/**
	 * A null array gives a zero-length array, and null elements stay null: {t, null} becomes {t',
	 * null}.
	 */
	public static com.quadetro.aris.cltech.common.core.scriptadmin.CoOMType[] convert(com.quadetro.aris.cltech.common.corba.scriptadmin.CoOMType[] p_corbaCoOMType)
	{
		if ( p_corbaCoOMType == null )
			return new com.quadetro.aris.cltech.common.core.scriptadmin.CoOMType[0];

		com.quadetro.aris.cltech.common.core.scriptadmin.CoOMType[] coCoOMType =
			new com.quadetro.aris.cltech.common.core.scriptadmin.CoOMType[p_corbaCoOMType.length];

		for ( int i = 0; i < p_corbaCoOMType.length; i++ )
			coCoOMType[i] = convert( p_corbaCoOMType[i] );

		return coCoOMType;
	}

	/**
	 * A null row passes through the 1D overload and comes back empty: {null} becomes {{}}.
	 */
	public static com.quadetro.aris.cltech.common.core.scriptadmin.CoOMType[][] convert(com.quadetro.aris.cltech.common.corba.scriptadmin.CoOMType[][] p_corbaCoOMType)
	{
		if ( p_corbaCoOMType == null )
			return new com.quadetro.aris.cltech.common.core.scriptadmin.CoOMType[0][];

		com.quadetro.aris.cltech.common.core.scriptadmin.CoOMType[][] coCoOMType =
			new com.quadetro.aris.cltech.common.core.scriptadmin.CoOMType[p_corbaCoOMType.length][];

		for ( int i = 0; i < p_corbaCoOMType.length; i++ )
			coCoOMType[i] = convert( p_corbaCoOMType[i] );

		return coCoOMType;
	}

	/**
	 * Core to CORBA, with the same null rules.
	 */
	public static com.quadetro.aris.cltech.common.corba.scriptadmin.CoOMType[] convert(com.quadetro.aris.cltech.common.core.scriptadmin.CoOMType[] p_coCoOMType)
	{
		if ( p_coCoOMType == null )
			return new com.quadetro.aris.cltech.common.corba.scriptadmin.CoOMType[0];

		com.quadetro.aris.cltech.common.corba.scriptadmin.CoOMType[] corbaCoOMType =
			new com.quadetro.aris.cltech.common.corba.scriptadmin.CoOMType[p_coCoOMType.length];

		for ( int i = 0; i < p_coCoOMType.length; i++ )
			corbaCoOMType[i] = convert( p_coCoOMType[i] );

		return corbaCoOMType;
	}

	/**
	 * A null outer array gives length zero, and null rows give empty rows.
	 */
	public static com.quadetro.aris.cltech.common.corba.scriptadmin.CoOMType[][] convert(com.quadetro.aris.cltech.common.core.scriptadmin.CoOMType[][] p_coCoOMType)
	{
		if ( p_coCoOMType == null )
			return new com.quadetro.aris.cltech.common.corba.scriptadmin.CoOMType[0][];

		com.quadetro.aris.cltech.common.corba.scriptadmin.CoOMType[][] corbaCoOMType =
			new com.quadetro.aris.cltech.common.corba.scriptadmin.CoOMType[p_coCoOMType.length][];

		for ( int i = 0; i < p_coCoOMType.length; i++ )
			corbaCoOMType[i] = convert( p_coCoOMType[i] );

		return corbaCoOMType;
	}
}
