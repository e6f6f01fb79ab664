/*
 * Copies IASNDescIterator holders between their CORBA and core forms, singly and in one- and
 * two-dimensional arrays. Each conversion allocates a new holder of the target type and fills its
 * value with IASNDescIteratorConvertor. Going to core, the held reference is wrapped in an
 * adapter; going to CORBA, it is unwrapped to its stub. Because the result is a separate holder, a
 * value stored into it later does not reach the source holder unless the caller copies it back
 * with the opposite conversion.
 */
package com.quadetro.aris.cltech.common.corba.versioningcommon;

/**
 * Conversions between the CORBA and the core IASNDescIterator holders.
 * <br>A ASN description iterator.
 *
 * @see com.quadetro.aris.cltech.common.core.versioningcommon.IASNDescIteratorBI
 * @see com.quadetro.aris.cltech.common.corba.versioningcommon.IASNDescIterator
 */
public class IASNDescIteratorHolderConvertor
{

	/**
	 * CORBA central holder to low level holder conversion
	 */
	public static com.quadetro.aris.cltech.common.core.versioningcommon.IASNDescIteratorHolder convert( com.quadetro.aris.cltech.common.corba.versioningcommon.IASNDescIteratorHolder h )
	{
		if( h == null )
		{
			// A null holder gives null, unlike the array overloads below, which return empty
			// arrays.
			return null;
		}
		else
		{
			com.quadetro.aris.cltech.common.core.versioningcommon.IASNDescIteratorHolder result = new com.quadetro.aris.cltech.common.core.versioningcommon.IASNDescIteratorHolder();
			// A null value in the holder stays null, because IASNDescIteratorConvertor maps null
			// to null.
			result.value = IASNDescIteratorConvertor.convert( h.value );
			return result;
		}
	}

	/**
	 * low level holder to CORBA central holder conversion
	 */
	public static com.quadetro.aris.cltech.common.corba.versioningcommon.IASNDescIteratorHolder convert( com.quadetro.aris.cltech.common.core.versioningcommon.IASNDescIteratorHolder h )
	{
		if( h == null )
		{
			return null;
		}
		else
		{
			com.quadetro.aris.cltech.common.corba.versioningcommon.IASNDescIteratorHolder result = new com.quadetro.aris.cltech.common.corba.versioningcommon.IASNDescIteratorHolder();
			// Going back to CORBA, the core value must be an adapter so that its stub can be
			// extracted.
			result.value = IASNDescIteratorConvertor.convert( h.value );
			return result;
		}
	}

	/**
	 * CORBA central holder sequence to low level holder sequence conversion
	 */
	public static com.quadetro.aris.cltech.common.core.versioningcommon.IASNDescIteratorHolder[] convert( com.quadetro.aris.cltech.common.corba.versioningcommon.IASNDescIteratorHolder[] h )
	{
		if( h == null )
		{
			// A null array becomes an empty array; null holders inside a non-null array stay null.
			return new com.quadetro.aris.cltech.common.core.versioningcommon.IASNDescIteratorHolder[0];
		}
		else
		{
			com.quadetro.aris.cltech.common.core.versioningcommon.IASNDescIteratorHolder result[] = new com.quadetro.aris.cltech.common.core.versioningcommon.IASNDescIteratorHolder[h.length];
			for( int j = 0; j < h.length; j++ )
			{
				result[j] = convert( h[j] );
			}
			
			return result;
		}
	}

	/**
	 * CORBA central holder sequence to low level holder sequence conversion
	 */
	public static com.quadetro.aris.cltech.common.core.versioningcommon.IASNDescIteratorHolder[][] convert( com.quadetro.aris.cltech.common.corba.versioningcommon.IASNDescIteratorHolder[][] h )
	{
		if( h == null )
		{
			return new com.quadetro.aris.cltech.common.core.versioningcommon.IASNDescIteratorHolder[0][];
		}
		else
		{
			com.quadetro.aris.cltech.common.core.versioningcommon.IASNDescIteratorHolder result[][] = new com.quadetro.aris.cltech.common.core.versioningcommon.IASNDescIteratorHolder[h.length][];
			for( int j = 0; j < h.length; j++ )
			{
				// Each row uses the one-dimensional overload, so a null row becomes an empty row
				// rather than null: an input of length 2 whose row 1 is null gives a row 1 of
				// length 0.
				result[j] = convert( h[j] );
			}
			
			return result;
		}
	}

	/**
	 * low level holder sequence to CORBA central holder sequence conversion
	 */
	public static com.quadetro.aris.cltech.common.corba.versioningcommon.IASNDescIteratorHolder[] convert( com.quadetro.aris.cltech.common.core.versioningcommon.IASNDescIteratorHolder[] h )
	{
		if( h == null )
		{
			return new com.quadetro.aris.cltech.common.corba.versioningcommon.IASNDescIteratorHolder[0];
		}
		else
		{
			com.quadetro.aris.cltech.common.corba.versioningcommon.IASNDescIteratorHolder result[] = new com.quadetro.aris.cltech.common.corba.versioningcommon.IASNDescIteratorHolder[h.length];
			for( int j = 0; j < h.length; j++ )
			{
				result[j] = convert( h[j] );
			}
			
			return result;
		}
	}

	/**
	 * low level holder sequence to CORBA central holder sequence conversion
	 */
	public static com.quadetro.aris.cltech.common.corba.versioningcommon.IASNDescIteratorHolder[][] convert( com.quadetro.aris.cltech.common.core.versioningcommon.IASNDescIteratorHolder[][] h )
	{
		if( h == null )
		{
			return new com.quadetro.aris.cltech.common.corba.versioningcommon.IASNDescIteratorHolder[0][];
		}
		else
		{
			com.quadetro.aris.cltech.common.corba.versioningcommon.IASNDescIteratorHolder result[][] = new com.quadetro.aris.cltech.common.corba.versioningcommon.IASNDescIteratorHolder[h.length][];
			for( int j = 0; j < h.length; j++ )
			{
				// Rows are handled the same way as in the other two-dimensional overload.
				result[j] = convert( h[j] );
			}
			
			return result;
		}
	}

}
