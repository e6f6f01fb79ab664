/*
 * Converts MappingEntry holders between the CORBA package and the core package, for single
 * holders, arrays and two-dimensional arrays. The single-holder overloads create an empty holder
 * of the target kind and fill its value through MappingEntryConvertor. The array overloads
 * allocate a same-length result and call the next smaller overload for each slot. A null holder
 * maps to null, while a null array maps to an empty one.
 */
package com.quadetro.aris.cltech.common.corba.webuseradministrator;

/**
 * Holder converter class
 */
public class MappingEntryHolderConvertor{
	/*------------------------------------------------------------------------------------------
	 * Converting an VO holder to DTO holder
	 */
	public static com.quadetro.aris.cltech.common.core.webuseradministrator.MappingEntryHolder convert( MappingEntryHolder aOpsMappingEntryHolder )
	{
		// A null holder returns null, so a null slot in an array stays null in the result.
		if( aOpsMappingEntryHolder == null )
			return null;
		
		com.quadetro.aris.cltech.common.core.webuseradministrator.MappingEntryHolder tDtoMappingEntryHolder = new com.quadetro.aris.cltech.common.core.webuseradministrator.MappingEntryHolder();
		// The holder must carry a value with a branch set. MappingEntryConvertor reads its tag
		// without a null guard, and discriminator() throws BAD_OPERATION on an unset entry.
		tDtoMappingEntryHolder.value=MappingEntryConvertor.convert(aOpsMappingEntryHolder.value);
		return tDtoMappingEntryHolder;
	}

	/*------------------------------------------------------------------------------------------
	 * Converting an DTO holder to VO holder
	 */
	public static MappingEntryHolder convert( com.quadetro.aris.cltech.common.core.webuseradministrator.MappingEntryHolder aDtoMappingEntryHolder )
	{
		if( aDtoMappingEntryHolder == null )
			return null;
		
		MappingEntryHolder tOpsMappingEntryHolder = new MappingEntryHolder();
		// Here too the held core entry must be non-null. Its tag picks which string is copied, and
		// any tag other than 0 or 1 leaves the new entry unset.
		tOpsMappingEntryHolder.value=MappingEntryConvertor.convert(aDtoMappingEntryHolder.value);
		return tOpsMappingEntryHolder;
	}

	/*------------------------------------------------------------------------------------------
	 * Converting an array of VO holder to array of DTO holder
	 */
	public static com.quadetro.aris.cltech.common.core.webuseradministrator.MappingEntryHolder[] convert( MappingEntryHolder[] aOpsMappingEntryHolderArray )
	{
		// Null gives an empty array, so callers can loop over the result without a check.
		if( aOpsMappingEntryHolderArray == null )
			return new com.quadetro.aris.cltech.common.core.webuseradministrator.MappingEntryHolder[0];
		
		com.quadetro.aris.cltech.common.core.webuseradministrator.MappingEntryHolder[] tDtoMappingEntryHolderArray =
			new com.quadetro.aris.cltech.common.core.webuseradministrator.MappingEntryHolder[aOpsMappingEntryHolderArray.length];

		for( int i=0; i<aOpsMappingEntryHolderArray.length; i++ )
		{
			tDtoMappingEntryHolderArray[i]=convert(aOpsMappingEntryHolderArray[i]);
		}

		return tDtoMappingEntryHolderArray;
	}

	/*------------------------------------------------------------------------------------------
	 * Converting an array (2) of VO holder to array (2)of DTO holder
	 */
	public static com.quadetro.aris.cltech.common.core.webuseradministrator.MappingEntryHolder[][] convert( MappingEntryHolder[][] aOpsMappingEntryHolderArray )
	{
		// A null outer array gives zero rows.
		if( aOpsMappingEntryHolderArray == null )
			return new com.quadetro.aris.cltech.common.core.webuseradministrator.MappingEntryHolder[0][];
		
		com.quadetro.aris.cltech.common.core.webuseradministrator.MappingEntryHolder[][] tDtoMappingEntryHolderArray =
			new com.quadetro.aris.cltech.common.core.webuseradministrator.MappingEntryHolder[aOpsMappingEntryHolderArray.length][];

		for( int i=0; i<aOpsMappingEntryHolderArray.length; i++ )
		{
			// Rows pass through the one-dimensional overload, so a null row turns into an empty
			// row: {{h}, null} becomes {{h'}, {}}.
			tDtoMappingEntryHolderArray[i]=convert(aOpsMappingEntryHolderArray[i]);
		}

		return tDtoMappingEntryHolderArray;
	}

	/*------------------------------------------------------------------------------------------
	 * Converting an array of DTO holder to array of VO holder
	 */
	public static MappingEntryHolder[] convert( com.quadetro.aris.cltech.common.core.webuseradministrator.MappingEntryHolder[] aDtoMappingEntryHolderArray )
	{
		// The reverse array overloads follow the same rules: null becomes an empty array, and each
		// slot is converted in place by index.
		if( aDtoMappingEntryHolderArray == null )
			return new MappingEntryHolder[0];
		
		MappingEntryHolder[] tOpsMappingEntryHolderArray =
			new MappingEntryHolder[aDtoMappingEntryHolderArray.length];

		for( int i=0; i<aDtoMappingEntryHolderArray.length; i++ )
		{
			tOpsMappingEntryHolderArray[i]=convert(aDtoMappingEntryHolderArray[i]);
		}

		return tOpsMappingEntryHolderArray;
	}

	/*------------------------------------------------------------------------------------------
	 * Converting an array (2) of DTO holder to array (2) of VO holder
	 */
	public static MappingEntryHolder[][] convert( com.quadetro.aris.cltech.common.core.webuseradministrator.MappingEntryHolder[][] aDtoMappingEntryHolderArray )
	{
		if( aDtoMappingEntryHolderArray == null )
			return new MappingEntryHolder[0][];
		
		MappingEntryHolder[][] tOpsMappingEntryHolderArray =
			new MappingEntryHolder[aDtoMappingEntryHolderArray.length][];

		for( int i=0; i<aDtoMappingEntryHolderArray.length; i++ )
		{
			tOpsMappingEntryHolderArray[i]=convert(aDtoMappingEntryHolderArray[i]);
		}

		return tOpsMappingEntryHolderArray;
	}	
}
