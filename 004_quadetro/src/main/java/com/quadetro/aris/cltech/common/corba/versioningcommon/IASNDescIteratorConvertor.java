/*
 * Converts IASNDescIterator references between the CORBA interface and the core IASNDescIteratorBI
 * in both directions, for single values and for one- and two-dimensional arrays. The CORBA-to-core
 * direction wraps the reference in a new IASNDescIteratorAdapter. The core-to-CORBA direction
 * unwraps the stub held by the adapter, so a core value must have come from an adapter. The array
 * overloads call the single-value overloads element by element, and the element's static type
 * picks the overload.
 */
package com.quadetro.aris.cltech.common.corba.versioningcommon;

import com.quadetro.aris.cltech.common.core.versioningcommon.IASNDescIteratorBI;
import com.quadetro.aris.common.cl.framework.core.AAdapter;

/**
 * Conversions between the CORBA IASNDescIterator and IASNDescIteratorBI.
 * <br>A ASN description iterator.
 *
 * @see com.quadetro.aris.cltech.common.core.versioningcommon.IASNDescIteratorBI
 * @see com.quadetro.aris.cltech.common.corba.versioningcommon.IASNDescIterator
 */
public class IASNDescIteratorConvertor
{

	/**
	 * CORBA central object to low level object conversion
	 */
	public static com.quadetro.aris.cltech.common.core.versioningcommon.IASNDescIteratorBI convert( com.quadetro.aris.cltech.common.corba.versioningcommon.IASNDescIterator i )
	{
		if( i == null )
		{
			// A null reference stays null.
			return null;
		}
		else
		{
			// Each call creates a new adapter, so converting the same reference twice yields two
			// distinct wrappers around one stub.
			return new com.quadetro.aris.cltech.common.corba.versioningcommon.IASNDescIteratorAdapter( i );
		}
	}

	/**
	 * low level object to CORBA central object conversion
	 */
	public static com.quadetro.aris.cltech.common.corba.versioningcommon.IASNDescIterator convert( com.quadetro.aris.cltech.common.core.versioningcommon.IASNDescIteratorBI i )
	{
		if( i == null )
		{
			return null;
		}
		else
		{
			// The argument must be an AAdapter instance, or the cast throws ClassCastException;
			// the stub it holds is then cast to the CORBA interface.
			return (com.quadetro.aris.cltech.common.corba.versioningcommon.IASNDescIterator)((AAdapter)i)._getStub();
		}
	}

	/**
	 * low level object sequence to CORBA central object sequence conversion
	 */
	public static com.quadetro.aris.cltech.common.corba.versioningcommon.IASNDescIterator[] convert( com.quadetro.aris.cltech.common.core.versioningcommon.IASNDescIteratorBI[] i )
	{
		if( i == null )
		{
			// A null array becomes an empty array, not null, while null elements inside a non-null
			// array stay null through the single-value convert.
			return new com.quadetro.aris.cltech.common.corba.versioningcommon.IASNDescIterator[0];
		}
		else
		{
			com.quadetro.aris.cltech.common.corba.versioningcommon.IASNDescIterator result[] = new com.quadetro.aris.cltech.common.corba.versioningcommon.IASNDescIterator[i.length];
			for( int j = 0; j < i.length; j++ )
			{
				result[j] = convert( i[j] );
			}
			
			return result;
		}
	}

	/**
	 * low level object sequence to CORBA central object sequence conversion
	 */
	public static com.quadetro.aris.cltech.common.corba.versioningcommon.IASNDescIterator[][] convert( com.quadetro.aris.cltech.common.core.versioningcommon.IASNDescIteratorBI[][] i )
	{
		if( i == null )
		{
			return new com.quadetro.aris.cltech.common.corba.versioningcommon.IASNDescIterator[0][];
		}
		else
		{
			com.quadetro.aris.cltech.common.corba.versioningcommon.IASNDescIterator result[][] = new com.quadetro.aris.cltech.common.corba.versioningcommon.IASNDescIterator[i.length][];
			for( int j = 0; j < i.length; j++ )
			{
				// Rows go through the one-dimensional overload, so a null row turns into an empty
				// row: {{a, null}, null} becomes {{a', null}, {}}.
				result[j] = convert( i[j] );
			}
			
			return result;
		}
	}

	/**
	 * CORBA central object sequence to low level object sequence conversion
	 */
	public static com.quadetro.aris.cltech.common.core.versioningcommon.IASNDescIteratorBI[] convert( com.quadetro.aris.cltech.common.corba.versioningcommon.IASNDescIterator[] i )
	{
		if( i == null )
		{
			return new com.quadetro.aris.cltech.common.core.versioningcommon.IASNDescIteratorBI[0];
		}
		else
		{
			com.quadetro.aris.cltech.common.core.versioningcommon.IASNDescIteratorBI result[] = new com.quadetro.aris.cltech.common.core.versioningcommon.IASNDescIteratorBI[i.length];
			for( int j = 0; j < i.length; j++ )
			{
				result[j] = convert( i[j] );
			}
			
			return result;
		}
	}

	/**
	 * CORBA central object sequence to low level object sequence conversion
	 */
	public static com.quadetro.aris.cltech.common.core.versioningcommon.IASNDescIteratorBI[][] convert( com.quadetro.aris.cltech.common.corba.versioningcommon.IASNDescIterator[][] i )
	{
		if( i == null )
		{
			return new com.quadetro.aris.cltech.common.core.versioningcommon.IASNDescIteratorBI[0][];
		}
		else
		{
			com.quadetro.aris.cltech.common.core.versioningcommon.IASNDescIteratorBI result[][] = new com.quadetro.aris.cltech.common.core.versioningcommon.IASNDescIteratorBI[i.length][];
			for( int j = 0; j < i.length; j++ )
			{
				result[j] = convert( i[j] );
			}
			
			return result;
		}
	}

}
