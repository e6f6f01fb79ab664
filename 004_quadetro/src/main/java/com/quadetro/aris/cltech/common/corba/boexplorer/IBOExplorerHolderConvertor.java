/*
 * Converts holders of explorer references between the CORBA holder and the Java holder of the core
 * package, in both directions, for single holders, arrays and two-dimensional arrays. Each
 * direction creates a fresh holder and converts the held reference with IBOExplorerConvertor. The
 * new holder therefore holds an adapter or a stub, not the original object. The array overloads
 * call the next lower overload for each element.
 */
package com.quadetro.aris.cltech.common.corba.boexplorer;

public class IBOExplorerHolderConvertor
{
	/**
	 * A null holder gives null. A holder whose value is null gives a new holder whose value is
	 * also null, because IBOExplorerConvertor maps null to null.
	 */
	public static com.quadetro.aris.cltech.common.core.boexplorer.IBOExplorerHolder convert( IBOExplorerHolder corbaType )
	{
		com.quadetro.aris.cltech.common.core.boexplorer.IBOExplorerHolder javaType;
		if ( corbaType == null )
		{
			javaType = null;
		}
		else
		{
			javaType = new com.quadetro.aris.cltech.common.core.boexplorer.IBOExplorerHolder();
			javaType.value = IBOExplorerConvertor.convert( corbaType.value );
		}
		return javaType;
	}

	public static com.quadetro.aris.cltech.common.core.boexplorer.IBOExplorerHolder[] convert( IBOExplorerHolder[] corbaType )
	{
		com.quadetro.aris.cltech.common.core.boexplorer.IBOExplorerHolder[] javaType;
		if ( corbaType == null )
		{
			// A null array yields an empty array, never null; null elements remain null after
			// conversion.
			javaType = new com.quadetro.aris.cltech.common.core.boexplorer.IBOExplorerHolder[0];
		}
		else
		{
			javaType = new com.quadetro.aris.cltech.common.core.boexplorer.IBOExplorerHolder[corbaType.length];
			for ( int i=0; i < corbaType.length; i++ )
			{
				javaType[i] = convert( corbaType[i] );
			}
		}
		return javaType ;
	}

	public static com.quadetro.aris.cltech.common.core.boexplorer.IBOExplorerHolder[][] convert( IBOExplorerHolder[][] corbaType )
	{
		com.quadetro.aris.cltech.common.core.boexplorer.IBOExplorerHolder[][] javaType;
		if ( corbaType == null )
		{
			javaType = new com.quadetro.aris.cltech.common.core.boexplorer.IBOExplorerHolder[0][];
		}
		else
		{
			javaType = new com.quadetro.aris.cltech.common.core.boexplorer.IBOExplorerHolder[corbaType.length][];
			for ( int i=0; i < corbaType.length; i++ )
			{
				javaType[i] = convert( corbaType[i] );
			}
		}
		return javaType ;
	}

	/**
	 * Writing to the returned holder does not update the Java holder passed in; a caller that
	 * needs the result back must convert it the other way afterwards.
	 */
	public static IBOExplorerHolder convert( com.quadetro.aris.cltech.common.core.boexplorer.IBOExplorerHolder javaType )
	{
		IBOExplorerHolder corbaType;
		if ( javaType == null )
		{
			corbaType = null;
		}
		else
		{
			corbaType = new IBOExplorerHolder();
			corbaType.value = IBOExplorerConvertor.convert( javaType.value );
		}
		return corbaType ;
	}

	public static IBOExplorerHolder[] convert( com.quadetro.aris.cltech.common.core.boexplorer.IBOExplorerHolder[] javaType )
	{
		IBOExplorerHolder[] corbaType;
		if ( javaType == null )
		{
			corbaType = new IBOExplorerHolder[0];
		}
		else
		{
			corbaType = new IBOExplorerHolder[javaType.length];
			for ( int i = 0; i < javaType.length; i++ )
			{
				corbaType[i] = convert( javaType[i] );
			}
		}
		return corbaType ;
	}

	public static IBOExplorerHolder[][] convert( com.quadetro.aris.cltech.common.core.boexplorer.IBOExplorerHolder[][] javaType )
	{
		IBOExplorerHolder[][] corbaType;
		if ( javaType == null )
		{
			corbaType = new IBOExplorerHolder[0][];
		}
		else
		{
			corbaType = new IBOExplorerHolder[javaType.length][];
			for ( int i = 0; i < javaType.length; i++ )
			{
				corbaType[i] = convert( javaType[i] );
			}
		}
		return corbaType ;
	}

}
