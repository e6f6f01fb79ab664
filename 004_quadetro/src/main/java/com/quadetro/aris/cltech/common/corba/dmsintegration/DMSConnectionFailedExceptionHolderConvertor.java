/*
 * Converts holders of the DMS-connection-failure exception between the CORBA and core forms, for
 * single holders and for one- and two-dimensional arrays of them. A single holder is converted by
 * creating a new target holder and passing the held exception through
 * DMSConnectionFailedExceptionConvertor. The array overloads loop over the single-holder overload,
 * and the two-dimensional ones loop over the one-dimensional overloads.
 */
package com.quadetro.aris.cltech.common.corba.dmsintegration;

public class DMSConnectionFailedExceptionHolderConvertor {

	public static com.quadetro.aris.cltech.common.core.dmsintegration.DMSConnectionFailedExceptionHolder convert( DMSConnectionFailedExceptionHolder corbaHolder )
	{
		// A null holder maps to null; a holder whose value is null gives a new holder whose value
		// is also null, because the exception convertor returns null for null.
		if( corbaHolder == null ) return null;
		com.quadetro.aris.cltech.common.core.dmsintegration.DMSConnectionFailedExceptionHolder retValue = new com.quadetro.aris.cltech.common.core.dmsintegration.DMSConnectionFailedExceptionHolder();
		// The exception is rebuilt, not shared, so the two holders never point at the same
		// exception object.
		retValue.value = DMSConnectionFailedExceptionConvertor.convert( corbaHolder.value );
		return retValue;
	}
	
	public static DMSConnectionFailedExceptionHolder convert( com.quadetro.aris.cltech.common.core.dmsintegration.DMSConnectionFailedExceptionHolder coreHolder )
	{
		if( coreHolder == null ) return null;
		DMSConnectionFailedExceptionHolder retValue = new DMSConnectionFailedExceptionHolder();
		retValue.value = DMSConnectionFailedExceptionConvertor.convert( coreHolder.value );
		return retValue;
	}


	/**
	 * Null input gives an empty array; null holders inside the array stay null at their index.
	 */
	public static com.quadetro.aris.cltech.common.core.dmsintegration.DMSConnectionFailedExceptionHolder[] convert( DMSConnectionFailedExceptionHolder[] corbaHolders )
    {
		if( corbaHolders == null ) return new com.quadetro.aris.cltech.common.core.dmsintegration.DMSConnectionFailedExceptionHolder[0];
		com.quadetro.aris.cltech.common.core.dmsintegration.DMSConnectionFailedExceptionHolder[] retValue = new com.quadetro.aris.cltech.common.core.dmsintegration.DMSConnectionFailedExceptionHolder[corbaHolders.length];
		for( int i = 0; i < corbaHolders.length; i++ )
		{
			retValue[i] = convert( corbaHolders[ i ] );
		}

        return retValue;
    }


	/**
	 * A null row passes through the one-dimensional overload and comes back as an empty array; for
	 * example {null, {h}} becomes {{}, {converted h}}.
	 */
	public static com.quadetro.aris.cltech.common.core.dmsintegration.DMSConnectionFailedExceptionHolder[][] convert( DMSConnectionFailedExceptionHolder[][] corbaHolders )
    {
		if( corbaHolders == null ) return new com.quadetro.aris.cltech.common.core.dmsintegration.DMSConnectionFailedExceptionHolder[0][];
		com.quadetro.aris.cltech.common.core.dmsintegration.DMSConnectionFailedExceptionHolder[][] retValue = new com.quadetro.aris.cltech.common.core.dmsintegration.DMSConnectionFailedExceptionHolder[corbaHolders.length][];
		for( int i = 0; i < corbaHolders.length; i++ )
		{
			retValue[i] = convert( corbaHolders[ i ] );
		}

        return retValue;
    }

    
    /**
     * Mirror of the CORBA-to-core holder array overload, with the same null rules.
     */
    public static DMSConnectionFailedExceptionHolder[] convert( com.quadetro.aris.cltech.common.core.dmsintegration.DMSConnectionFailedExceptionHolder[] coreHolders )
    {
		if( coreHolders == null ) return new DMSConnectionFailedExceptionHolder[0];
		DMSConnectionFailedExceptionHolder[] retValue = new DMSConnectionFailedExceptionHolder[coreHolders.length];
		for( int i = 0; i < coreHolders.length; i++ )
		{
			retValue[i] = convert( coreHolders[ i ] );
		}

        return retValue;
    }


    /**
     * A null outer array yields a zero-length array, and null rows become empty rows.
     */
    public static DMSConnectionFailedExceptionHolder[][] convert( com.quadetro.aris.cltech.common.core.dmsintegration.DMSConnectionFailedExceptionHolder[][] coreHolders )
    {
		if( coreHolders == null ) return new DMSConnectionFailedExceptionHolder[0][];
		DMSConnectionFailedExceptionHolder[][] retValue = new DMSConnectionFailedExceptionHolder[coreHolders.length][];
		for( int i = 0; i < coreHolders.length; i++ )
		{
			retValue[i] = convert( coreHolders[ i ] );
		}

        return retValue;
    }

}
