/*
 * Converts holders of DMS property-definition lists between the CORBA and core forms, for single
 * holders and for one- and two-dimensional arrays. A single holder becomes a new target holder
 * whose array is converted as a whole by VDMSPropertyDefConvertor. The array overloads call the
 * single-holder overload per element, and the two-dimensional ones call the one-dimensional
 * overloads per row.
 */
package com.quadetro.aris.cltech.common.corba.dmsintegration;

public class DMSPropertyDefList_tHolderConvertor {

	
	public static com.quadetro.aris.cltech.common.core.dmsintegration.DMSPropertyDefList_tHolder convert( DMSPropertyDefList_tHolder corbaHolder )
	{
		// A null holder gives null rather than an empty holder.
		if( corbaHolder == null ) return null;
		com.quadetro.aris.cltech.common.core.dmsintegration.DMSPropertyDefList_tHolder retValue = new com.quadetro.aris.cltech.common.core.dmsintegration.DMSPropertyDefList_tHolder();
		retValue.value = VDMSPropertyDefConvertor.convert( corbaHolder.value );
		return retValue;
	}
	
	public static DMSPropertyDefList_tHolder convert( com.quadetro.aris.cltech.common.core.dmsintegration.DMSPropertyDefList_tHolder coreHolder )
	{
		if( coreHolder == null ) return null;
		DMSPropertyDefList_tHolder retValue = new DMSPropertyDefList_tHolder();
		retValue.value = VDMSPropertyDefConvertor.convert( coreHolder.value );
		return retValue;
	}


	/**
	 * A null array gives an empty array; otherwise the length is kept and null holders map to
	 * null.
	 */
	public static com.quadetro.aris.cltech.common.core.dmsintegration.DMSPropertyDefList_tHolder[] convert( DMSPropertyDefList_tHolder[] corbaHolders )
    {
		if( corbaHolders == null ) return new com.quadetro.aris.cltech.common.core.dmsintegration.DMSPropertyDefList_tHolder[0];
		com.quadetro.aris.cltech.common.core.dmsintegration.DMSPropertyDefList_tHolder[] retValue = new com.quadetro.aris.cltech.common.core.dmsintegration.DMSPropertyDefList_tHolder[corbaHolders.length];
		for( int i = 0; i < corbaHolders.length; i++ )
		{
			retValue[i] = convert( corbaHolders[ i ] );
		}

        return retValue;
    }


	/**
	 * Each row goes through the one-dimensional overload, so a null row becomes an empty array;
	 * for example {null, {h}} becomes {{}, {converted h}}.
	 */
	public static com.quadetro.aris.cltech.common.core.dmsintegration.DMSPropertyDefList_tHolder[][] convert( DMSPropertyDefList_tHolder[][] corbaHolders )
    {
		if( corbaHolders == null ) return new com.quadetro.aris.cltech.common.core.dmsintegration.DMSPropertyDefList_tHolder[0][];
		com.quadetro.aris.cltech.common.core.dmsintegration.DMSPropertyDefList_tHolder[][] retValue = new com.quadetro.aris.cltech.common.core.dmsintegration.DMSPropertyDefList_tHolder[corbaHolders.length][];
		for( int i = 0; i < corbaHolders.length; i++ )
		{
			retValue[i] = convert( corbaHolders[ i ] );
		}

        return retValue;
    }

    
    /**
     * Core-to-CORBA counterpart, with the same rules for null input and null holders.
     */
    public static DMSPropertyDefList_tHolder[] convert( com.quadetro.aris.cltech.common.core.dmsintegration.DMSPropertyDefList_tHolder[] coreHolders )
    {
		if( coreHolders == null ) return new DMSPropertyDefList_tHolder[0];
		DMSPropertyDefList_tHolder[] retValue = new DMSPropertyDefList_tHolder[coreHolders.length];
		for( int i = 0; i < coreHolders.length; i++ )
		{
			retValue[i] = convert( coreHolders[ i ] );
		}

        return retValue;
    }


    /**
     * A null outer array gives a zero-length result; null rows come back as empty rows, not null.
     */
    public static DMSPropertyDefList_tHolder[][] convert( com.quadetro.aris.cltech.common.core.dmsintegration.DMSPropertyDefList_tHolder[][] coreHolders )
    {
		if( coreHolders == null ) return new DMSPropertyDefList_tHolder[0][];
		DMSPropertyDefList_tHolder[][] retValue = new DMSPropertyDefList_tHolder[coreHolders.length][];
		for( int i = 0; i < coreHolders.length; i++ )
		{
			retValue[i] = convert( coreHolders[ i ] );
		}

        return retValue;
    }

}
