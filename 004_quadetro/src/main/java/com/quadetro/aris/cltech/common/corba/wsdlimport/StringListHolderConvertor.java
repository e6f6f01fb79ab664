/*
 * Converts StringList holders between the corba.wsdlimport and core.wsdlimport packages, in both
 * directions, for single holders and one- and two-dimensional arrays. Each array overload
 * delegates element by element to the next lower overload, ending at the single-holder form, which
 * builds a new holder of the other package.
 */
package com.quadetro.aris.cltech.common.corba.wsdlimport;

/**
 * StringList
 */
public class StringListHolderConvertor
{
	
	public static com.quadetro.aris.cltech.common.core.wsdlimport.StringListHolder convert( final StringListHolder acObj )
	{
		if( acObj == null )
		{
			return null;
		}
		else
		{
			final com.quadetro.aris.cltech.common.core.wsdlimport.StringListHolder aciObj = new com.quadetro.aris.cltech.common.core.wsdlimport.StringListHolder();
			// The String[] is assigned, not copied, so both holders share one array and a change
			// made through either shows in the other.
			aciObj.value = acObj.value;
			return aciObj;
		}
	}
	
	public static StringListHolder convert( final com.quadetro.aris.cltech.common.core.wsdlimport.StringListHolder aciObj )
	{
		if( aciObj == null )
		{
			return null;
		}
		else
		{
			final StringListHolder acObj = new StringListHolder();
			// The same shared-array assignment happens here in the reverse direction.
			acObj.value = aciObj.value;
			return acObj;
		}
	}
	
	public static com.quadetro.aris.cltech.common.core.wsdlimport.StringListHolder[] convert( final StringListHolder[] acArray )
	{
		if( acArray == null )
		{
			// A null array becomes an empty array, while a null element inside it becomes null
			// through the single overload.
			return new com.quadetro.aris.cltech.common.core.wsdlimport.StringListHolder[ 0 ];
		}
		else
		{
			final com.quadetro.aris.cltech.common.core.wsdlimport.StringListHolder[] aciArray = new com.quadetro.aris.cltech.common.core.wsdlimport.StringListHolder[ acArray.length ];
			for( int i = 0; i < acArray.length; i++ )
			{
				aciArray[ i ] = convert( acArray[ i ] );
			}
			return aciArray;
		}
	}
	
	public static com.quadetro.aris.cltech.common.core.wsdlimport.StringListHolder[][] convert( final StringListHolder[][] acArray )
	{
		if( acArray == null )
		{
			return new com.quadetro.aris.cltech.common.core.wsdlimport.StringListHolder[ 0 ][];
		}
		else
		{
			final com.quadetro.aris.cltech.common.core.wsdlimport.StringListHolder[][] aciArray = new com.quadetro.aris.cltech.common.core.wsdlimport.StringListHolder[ acArray.length ][];
			for( int i = 0; i < acArray.length; i++ )
			{
				// Rows go through the one-dimensional overload, so a null row turns into an empty
				// row; for example {null} becomes {{}}.
				aciArray[ i ] = convert( acArray[ i ] );
			}
			return aciArray;
		}
	}
	
	public static StringListHolder[] convert( final com.quadetro.aris.cltech.common.core.wsdlimport.StringListHolder[] aciArray )
	{
		if( aciArray == null )
		{
			return new StringListHolder[ 0 ];
		}
		else
		{
			final StringListHolder[] acArray = new StringListHolder[ aciArray.length ];
			for( int i = 0; i < aciArray.length; i++ )
			{
				acArray[ i ] = convert( aciArray[ i ] );
			}
			return acArray;
		}
	}
	
	public static StringListHolder[][] convert( final com.quadetro.aris.cltech.common.core.wsdlimport.StringListHolder[][] aciArray )
	{
		if( aciArray == null )
		{
			return new StringListHolder[ 0 ][];
		}
		else
		{
			final StringListHolder[][] acArray = new StringListHolder[ aciArray.length ][];
			for( int i = 0; i < aciArray.length; i++ )
			{
				acArray[ i ] = convert( aciArray[ i ] );
			}
			return acArray;
		}
	}
}
