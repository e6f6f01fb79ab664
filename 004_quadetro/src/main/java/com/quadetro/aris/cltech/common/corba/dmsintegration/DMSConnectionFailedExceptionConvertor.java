/*
 * Converts DMS-connection-failure exceptions between the CORBA type in this package and the core
 * type of the same simple name, in both directions, for single values and for one- and
 * two-dimensional arrays. The array overloads build the result by calling the single-value
 * overload once per element, and the two-dimensional overloads call the one-dimensional ones once
 * per row. A new object is always created on the target side, using its no-argument constructor,
 * so any reason text appended to the source exception's message is not carried over.
 */
package com.quadetro.aris.cltech.common.corba.dmsintegration;

public class DMSConnectionFailedExceptionConvertor {

	public static com.quadetro.aris.cltech.common.core.dmsintegration.DMSConnectionFailedException convert( DMSConnectionFailedException corbaException )
	{
		// A null exception maps to null, not to an empty exception, so callers can pass an absent
		// value straight through.
		if( corbaException == null ) return null;
		return new com.quadetro.aris.cltech.common.core.dmsintegration.DMSConnectionFailedException();
	}
	
	public static DMSConnectionFailedException convert( com.quadetro.aris.cltech.common.core.dmsintegration.DMSConnectionFailedException coreException )
	{
		if( coreException == null ) return null;
		return new DMSConnectionFailedException();
	}

    /**
     * Null input yields an empty array rather than null; otherwise the length is kept and each
     * null element stays null in the same slot.
     */
    public static com.quadetro.aris.cltech.common.core.dmsintegration.DMSConnectionFailedException[] convert( DMSConnectionFailedException[] corbaExceptions )
    {
		if( corbaExceptions == null ) return new com.quadetro.aris.cltech.common.core.dmsintegration.DMSConnectionFailedException[0];
		com.quadetro.aris.cltech.common.core.dmsintegration.DMSConnectionFailedException[] retValue = new com.quadetro.aris.cltech.common.core.dmsintegration.DMSConnectionFailedException[corbaExceptions.length];
		for( int i = 0; i < corbaExceptions.length; i++ )
		{
			retValue[i] = convert( corbaExceptions[ i ] );
		}

        return retValue;
    }


	/**
	 * Rows go through the one-dimensional overload, so a null row comes back as an empty array,
	 * not null; for example {null, {e}} becomes {{}, {new exception}}.
	 */
	public static com.quadetro.aris.cltech.common.core.dmsintegration.DMSConnectionFailedException[][] convert( DMSConnectionFailedException[][] corbaExceptions )
    {
		if( corbaExceptions == null ) return new com.quadetro.aris.cltech.common.core.dmsintegration.DMSConnectionFailedException[0][];
		com.quadetro.aris.cltech.common.core.dmsintegration.DMSConnectionFailedException[][] retValue = new com.quadetro.aris.cltech.common.core.dmsintegration.DMSConnectionFailedException[corbaExceptions.length][];
		for( int i = 0; i < corbaExceptions.length; i++ )
		{
			retValue[i] = convert( corbaExceptions[ i ] );
		}

        return retValue;
    }

    
    /**
     * Mirror of the CORBA-to-core array overload: null gives an empty array, and null elements
     * stay null.
     */
    public static DMSConnectionFailedException[] convert( com.quadetro.aris.cltech.common.core.dmsintegration.DMSConnectionFailedException[] coreExceptions )
    {
		if( coreExceptions == null ) return new DMSConnectionFailedException[0];
		DMSConnectionFailedException[] retValue = new DMSConnectionFailedException[coreExceptions.length];
		for( int i = 0; i < coreExceptions.length; i++ )
		{
			retValue[i] = convert( coreExceptions[ i ] );
		}

        return retValue;
    }

    /**
     * As in the other direction, a null row turns into a zero-length row.
     */
    public static DMSConnectionFailedException[][] convert( com.quadetro.aris.cltech.common.core.dmsintegration.DMSConnectionFailedException[][] coreExceptions )
    {
		if( coreExceptions == null ) return new DMSConnectionFailedException[0][];
		DMSConnectionFailedException[][] retValue = new DMSConnectionFailedException[coreExceptions.length][];
		for( int i = 0; i < coreExceptions.length; i++ )
		{
			retValue[i] = convert( coreExceptions[ i ] );
		}

        return retValue;
    }
}
