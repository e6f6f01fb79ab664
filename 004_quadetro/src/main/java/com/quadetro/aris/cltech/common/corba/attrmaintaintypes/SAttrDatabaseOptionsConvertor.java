/*
 * Converts SAttrDatabaseOptions between this package's CORBA struct and the core struct, singly
 * and as one- and two-dimensional arrays. A single conversion copies the three boolean flags as
 * they are and delegates the nested content options to SContentOptionsConvertor. Array overloads
 * allocate an output of equal length and convert each element through the narrower overload. A
 * null struct returns null, while a null array returns an empty array.
 */
package com.quadetro.aris.cltech.common.corba.attrmaintaintypes;

/**
 * Converts SAttrDatabaseOptions structs
 * between the corba and the core types, in both directions
 */
public class SAttrDatabaseOptionsConvertor 
{

	/**
	 * CORBA-to-core direction. A fresh core struct is built, so later changes to either struct do
	 * not reach the other through these flags.
	 */
	public static com.quadetro.aris.cltech.common.core.attrmaintaintypes.SAttrDatabaseOptions convert( SAttrDatabaseOptions corbaDatabaseOptionsStruct )
	{
		if( corbaDatabaseOptionsStruct == null )
		{
			return null;
		}

		com.quadetro.aris.cltech.common.core.attrmaintaintypes.SAttrDatabaseOptions coreDatabaseOptionsStruct = new com.quadetro.aris.cltech.common.core.attrmaintaintypes.SAttrDatabaseOptions();

		// Booleans copy by value, so both directions map these three flags exactly.
		coreDatabaseOptionsStruct.m_bUsers = corbaDatabaseOptionsStruct.m_bUsers;
		coreDatabaseOptionsStruct.m_bUserGroups = corbaDatabaseOptionsStruct.m_bUserGroups;
		coreDatabaseOptionsStruct.m_bFontStyleSheets = corbaDatabaseOptionsStruct.m_bFontStyleSheets;
		// The nested options are converted rather than shared, since the CORBA and core
		// SContentOptions are different types.
		coreDatabaseOptionsStruct.m_ContentOptions = SContentOptionsConvertor.convert( corbaDatabaseOptionsStruct.m_ContentOptions );
		
		return coreDatabaseOptionsStruct;
	}
	
	
	public static SAttrDatabaseOptions convert( com.quadetro.aris.cltech.common.core.attrmaintaintypes.SAttrDatabaseOptions coreDatabaseOptionsStruct )
	{
		if( coreDatabaseOptionsStruct == null )
		{
			return null;
		}
		
		SAttrDatabaseOptions corbaDatabaseOptionsStruct = new SAttrDatabaseOptions();
		
		corbaDatabaseOptionsStruct.m_bUsers = coreDatabaseOptionsStruct.m_bUsers;
		corbaDatabaseOptionsStruct.m_bUserGroups = coreDatabaseOptionsStruct.m_bUserGroups;
		corbaDatabaseOptionsStruct.m_bFontStyleSheets = coreDatabaseOptionsStruct.m_bFontStyleSheets;
		corbaDatabaseOptionsStruct.m_ContentOptions = SContentOptionsConvertor.convert( coreDatabaseOptionsStruct.m_ContentOptions );
		
		return corbaDatabaseOptionsStruct;
	}
	
	/**
	 * Arrays of CORBA structs become arrays of core structs of the same length.
	 */
	public static com.quadetro.aris.cltech.common.core.attrmaintaintypes.SAttrDatabaseOptions[] convert( SAttrDatabaseOptions corbaDatabaseOptionsStructArray[])
	{
		if ( corbaDatabaseOptionsStructArray == null )
		{
			// A null array yields a length-0 array, not null.
			return new com.quadetro.aris.cltech.common.core.attrmaintaintypes.SAttrDatabaseOptions[0];
		}
		
		com.quadetro.aris.cltech.common.core.attrmaintaintypes.SAttrDatabaseOptions[] coreDatabaseOptionsStructArray = new com.quadetro.aris.cltech.common.core.attrmaintaintypes.SAttrDatabaseOptions[ corbaDatabaseOptionsStructArray.length];
	    
	    for( int i = 0; i < corbaDatabaseOptionsStructArray.length; i++ )
	    {
	    	// A null element converts to null, keeping positions aligned with the input.
	    	coreDatabaseOptionsStructArray[i] = convert( corbaDatabaseOptionsStructArray[i] );
	    }
		
		return coreDatabaseOptionsStructArray;
	}

	public static com.quadetro.aris.cltech.common.core.attrmaintaintypes.SAttrDatabaseOptions[][] convert( SAttrDatabaseOptions corbaDatabaseOptionsStructArray[][])
	{
		if ( corbaDatabaseOptionsStructArray == null )
		{
			return new com.quadetro.aris.cltech.common.core.attrmaintaintypes.SAttrDatabaseOptions[0][];
		}
		
		com.quadetro.aris.cltech.common.core.attrmaintaintypes.SAttrDatabaseOptions[][] coreDatabaseOptionsStructArray = new com.quadetro.aris.cltech.common.core.attrmaintaintypes.SAttrDatabaseOptions[ corbaDatabaseOptionsStructArray.length][];
	    
	    for( int i = 0; i < corbaDatabaseOptionsStructArray.length; i++ )
	    {
	    	// Rows go through the 1-D overload, so a null row becomes an empty row: {{s}, null}
	    	// becomes {{s'}, {}}.
	    	coreDatabaseOptionsStructArray[i] = convert( corbaDatabaseOptionsStructArray[i] );
	    }
		
		return coreDatabaseOptionsStructArray;
	}


	/**
	 * Core-to-CORBA array direction, with the same null rules: a null array becomes empty and null
	 * elements stay null.
	 */
	public static SAttrDatabaseOptions[] convert( com.quadetro.aris.cltech.common.core.attrmaintaintypes.SAttrDatabaseOptions coreDatabaseOptionsStructArray[])
	{
		if ( coreDatabaseOptionsStructArray == null )
		{
			return new SAttrDatabaseOptions[0];
		}
		
		SAttrDatabaseOptions[] corbaDatabaseOptionsStructArray = new SAttrDatabaseOptions[ coreDatabaseOptionsStructArray.length];
	    
	    for( int i = 0; i < coreDatabaseOptionsStructArray.length; i++ )
	    {
	    	corbaDatabaseOptionsStructArray[i] = convert( coreDatabaseOptionsStructArray[i] );
	    }
		
		return corbaDatabaseOptionsStructArray;
	}

	public static SAttrDatabaseOptions[][] convert( com.quadetro.aris.cltech.common.core.attrmaintaintypes.SAttrDatabaseOptions coreDatabaseOptionsStructArray[][])
	{
		if ( coreDatabaseOptionsStructArray == null )
		{
			return new SAttrDatabaseOptions[0][];
		}
		
		SAttrDatabaseOptions[][] corbaDatabaseOptionsStructArray = new SAttrDatabaseOptions[ coreDatabaseOptionsStructArray.length][];
	    
	    for( int i = 0; i < coreDatabaseOptionsStructArray.length; i++ )
	    {
	    	// A null inner row becomes a zero-length row here too.
	    	corbaDatabaseOptionsStructArray[i] = convert( coreDatabaseOptionsStructArray[i] );
	    }
		
		return corbaDatabaseOptionsStructArray;
	}
}
