/*
 * Converts references to the business-object explorer between the CORBA interface and the Java
 * interface, in both directions, for single values, arrays and two-dimensional arrays. A CORBA
 * reference is wrapped in an IBOExplorerAdapter. Going back, the stub is taken out of that adapter
 * again. Each array overload calls the next lower overload for each element.
 */
package com.quadetro.aris.cltech.common.corba.boexplorer;

import com.quadetro.aris.cltech.common.core.boexplorer.IBOExplorerBI;
import com.quadetro.aris.common.cl.framework.core.AAdapter;

public class IBOExplorerConvertor
{
	/**
	 * A null reference maps to null. Otherwise a new adapter is created on every call, so two
	 * calls on the same reference give two distinct objects.
	 */
	public static IBOExplorerBI convert( IBOExplorer corbaType )
	{
		IBOExplorerBI javaType;
		if ( corbaType == null )
		{
			javaType = null;
		}
		else
		{
			javaType = new IBOExplorerAdapter( corbaType );
		}
		return javaType;
	}

	public static IBOExplorerBI[] convert( IBOExplorer[] corbaType )
	{
		IBOExplorerBI[] javaType;
		if ( corbaType == null )
		{
			// A null array becomes an empty array rather than null, while null elements stay null;
			// for example {a, null} gives {adapter(a), null}.
			javaType = new IBOExplorerBI[0];
		}
		else
		{
			javaType = new IBOExplorerBI[corbaType.length];
			for ( int i=0; i < corbaType.length; i++ )
			{
				javaType[i] = convert( corbaType[i] );
			}
		}
		return javaType ;
	}

	public static IBOExplorerBI[][] convert( IBOExplorer[][] corbaType )
	{
		IBOExplorerBI[][] javaType;
		if ( corbaType == null )
		{
			javaType = new IBOExplorerBI[0][];
		}
		else
		{
			javaType = new IBOExplorerBI[corbaType.length][];
			for ( int i=0; i < corbaType.length; i++ )
			{
				javaType[i] = convert( corbaType[i] );
			}
		}
		return javaType ;
	}

	public static IBOExplorer convert( IBOExplorerBI javaType )
	{
		IBOExplorer corbaType;
		if ( javaType == null )
			corbaType = null;
		else
			corbaType = (IBOExplorer)((AAdapter)javaType)._getStub();
		return corbaType;
	}

	public static IBOExplorer[] convert( IBOExplorerBI[] javaType )
	{
		IBOExplorer[] corbaType;
		if ( javaType == null )
		{
			corbaType = new IBOExplorer[0];
		}
		else
		{
			corbaType = new IBOExplorer[javaType.length];
			for ( int i = 0; i < javaType.length; i++ )
			{
				corbaType[i] = convert( javaType[i] );
			}
		}
		return corbaType ;
	}

	public static IBOExplorer[][] convert( IBOExplorerBI[][] javaType )
	{
		IBOExplorer[][] corbaType;
		if ( javaType == null )
		{
			corbaType = new IBOExplorer[0][];
		}
		else
		{
			corbaType = new IBOExplorer[javaType.length][];
			for ( int i = 0; i < javaType.length; i++ )
			{
				corbaType[i] = convert( javaType[i] );
			}
		}
		return corbaType ;
	}

}
