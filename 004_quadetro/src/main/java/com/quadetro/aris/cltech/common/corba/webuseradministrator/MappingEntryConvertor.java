/*
 * Translates MappingEntry unions between the core package and this CORBA package, copying the tag
 * and its string in both directions. Both single-entry overloads pick the setter from the source
 * tag, 0 for a delimiter and 1 for an LDAP attribute. The one- and two-dimensional array overloads
 * build same-length results element by element on top of them. Array inputs that are null come
 * back as empty arrays.
 */
package com.quadetro.aris.cltech.common.corba.webuseradministrator;

/**
 * MappingEntry converter class
 */
public class MappingEntryConvertor{
	/*------------------------------------------------------------------------------------------
	 * Converting an DTO object to VO object
	 */
	public static MappingEntry convert( com.quadetro.aris.cltech.common.core.webuseradministrator.MappingEntry aDtoMappingEntry )
	{
		// The argument must be non-null; unlike the array overloads, this method has no null
		// guard.
		MappingEntry tOpsMappingEntry = new MappingEntry();
		// Switching on the core entry's tag decides which branch is copied. A tag other than 0 or
		// 1 matches no case, so the result stays uninitialized and a later discriminator() call on
		// it throws BAD_OPERATION.
		switch( aDtoMappingEntry._getDisc().value() )
		{
			case 0: // delimiter
				tOpsMappingEntry.m_T_DELIMITER( aDtoMappingEntry.getT_DELIMITER() );
				break;
			case 1: // LDAP attribute
				tOpsMappingEntry.m_T_LDAPATTR( aDtoMappingEntry.getT_LDAPATTR() );
				break;
		}
		return tOpsMappingEntry;
	}

	/*------------------------------------------------------------------------------------------
	 * Converting a VO object to DTO object
	 */
	public static com.quadetro.aris.cltech.common.core.webuseradministrator.MappingEntry convert( MappingEntry aOpsMappingEntry )
	{
		com.quadetro.aris.cltech.common.core.webuseradministrator.MappingEntry tDtoMappingEntry = new com.quadetro.aris.cltech.common.core.webuseradministrator.MappingEntry();
		// discriminator() throws BAD_OPERATION when the source entry was never set, so only
		// initialized entries can be converted.
		switch( aOpsMappingEntry.discriminator().value() )
		{
			case 0: // delimiter
				tDtoMappingEntry.setT_DELIMITER( aOpsMappingEntry.m_T_DELIMITER() );
				break;
			case 1: // LDAP attribute
				tDtoMappingEntry.setT_LDAPATTR( aOpsMappingEntry.m_T_LDAPATTR() );
				break;
		}
		return tDtoMappingEntry;
	}

	/*------------------------------------------------------------------------------------------
	 * Converting an Array of DTO objects to Array of VO objects
	 */
	public static MappingEntry[] convert( com.quadetro.aris.cltech.common.core.webuseradministrator.MappingEntry[] aDtoMappingEntryArray )
	{
		// A null array yields an empty array. Elements inside a non-null array must themselves be
		// non-null, since each goes to the single-entry overload, which reads its tag directly.
		if( aDtoMappingEntryArray == null )
			return new MappingEntry[0];
		
		MappingEntry[] tOpsMappingEntryArray =
			new MappingEntry[aDtoMappingEntryArray.length];

		for( int i=0; i<aDtoMappingEntryArray.length; i++ )
		{
			tOpsMappingEntryArray[i]=convert(aDtoMappingEntryArray[i]);
		}

		return tOpsMappingEntryArray;
	}

	/*------------------------------------------------------------------------------------------
	 * Converting an 2-dimentional Array of DTO objects to Array of VO objects
	 */
	public static MappingEntry[][] convert( com.quadetro.aris.cltech.common.core.webuseradministrator.MappingEntry[][] aDtoMappingEntryArray )
	{
		if( aDtoMappingEntryArray == null )
			return new MappingEntry[0][];
		
		MappingEntry[][] tOpsMappingEntryArray =
			new MappingEntry[aDtoMappingEntryArray.length][];

		for( int i=0; i<aDtoMappingEntryArray.length; i++ )
		{
			// Each row is converted through the one-dimensional overload, so a null row becomes an
			// empty row: {{a, b}, null} gives {{a', b'}, {}}.
			tOpsMappingEntryArray[i]=convert(aDtoMappingEntryArray[i]);
		}

		return tOpsMappingEntryArray;
	}

	/*------------------------------------------------------------------------------------------
	 * Converting an Array of VO objects to Array of DTO objects
	 */
	public static com.quadetro.aris.cltech.common.core.webuseradministrator.MappingEntry[] convert( MappingEntry[] aOpsMappingEntryArray )
	{
		// The reverse direction keeps the same null rule: a null input gives a zero-length core
		// array.
		if( aOpsMappingEntryArray == null )
			return new com.quadetro.aris.cltech.common.core.webuseradministrator.MappingEntry[0];
		
		com.quadetro.aris.cltech.common.core.webuseradministrator.MappingEntry[] tDtoMappingEntryArray =
			new com.quadetro.aris.cltech.common.core.webuseradministrator.MappingEntry[aOpsMappingEntryArray.length];

		for( int i=0; i<aOpsMappingEntryArray.length; i++ )
		{
			tDtoMappingEntryArray[i]=convert(aOpsMappingEntryArray[i]);
		}

		return tDtoMappingEntryArray;
	}

	/*------------------------------------------------------------------------------------------
	 * Converting an 2-dimentional Array of VO objects to Array of DTO objects
	 */
	public static com.quadetro.aris.cltech.common.core.webuseradministrator.MappingEntry[][] convert( MappingEntry[][] aOpsMappingEntryArray )
	{
		if( aOpsMappingEntryArray == null )
			return new com.quadetro.aris.cltech.common.core.webuseradministrator.MappingEntry[0][];
		
		com.quadetro.aris.cltech.common.core.webuseradministrator.MappingEntry[][] tDtoMappingEntryArray =
			new com.quadetro.aris.cltech.common.core.webuseradministrator.MappingEntry[aOpsMappingEntryArray.length][];

		for( int i=0; i<aOpsMappingEntryArray.length; i++ )
		{
			// Rows go through the one-dimensional overload, so the outer length and order are
			// kept.
			tDtoMappingEntryArray[i]=convert(aOpsMappingEntryArray[i]);
		}

		return tDtoMappingEntryArray;
	}	
}
