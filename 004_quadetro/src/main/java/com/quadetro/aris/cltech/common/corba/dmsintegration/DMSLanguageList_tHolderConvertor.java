/*
 * Converts holders of DMS language lists between the CORBA and core forms, for single holders and
 * for one- and two-dimensional arrays. For a single holder, a new target holder is created and the
 * whole VDMSLanguage array is handed to VDMSLanguageConvertor. The array overloads call the
 * single-holder overload for each element, and the two-dimensional ones call the one-dimensional
 * overloads for each row.
 */
package com.quadetro.aris.cltech.common.corba.dmsintegration;

public class DMSLanguageList_tHolderConvertor {

	
	public static com.quadetro.aris.cltech.common.core.dmsintegration.DMSLanguageList_tHolder convert( DMSLanguageList_tHolder corbaHolder )
	{
		// A null holder maps to null; otherwise the result is always a new holder whose value
		// comes from the element convertor.
		if( corbaHolder == null ) return null;
		com.quadetro.aris.cltech.common.core.dmsintegration.DMSLanguageList_tHolder retValue = new com.quadetro.aris.cltech.common.core.dmsintegration.DMSLanguageList_tHolder();
		retValue.value = VDMSLanguageConvertor.convert( corbaHolder.value );
		return retValue;
	}
	
	public static DMSLanguageList_tHolder convert( com.quadetro.aris.cltech.common.core.dmsintegration.DMSLanguageList_tHolder coreHolder )
	{
		if( coreHolder == null ) return null;
		DMSLanguageList_tHolder retValue = new DMSLanguageList_tHolder();
		retValue.value = VDMSLanguageConvertor.convert( coreHolder.value );
		return retValue;
	}


	public static com.quadetro.aris.cltech.common.core.dmsintegration.DMSLanguageList_tHolder[] convert( DMSLanguageList_tHolder[] corbaHolders )
    {
		// Null input gives an empty array; the length is kept, and null holders stay null in their
		// slots.
		if( corbaHolders == null ) return new com.quadetro.aris.cltech.common.core.dmsintegration.DMSLanguageList_tHolder[0];
		com.quadetro.aris.cltech.common.core.dmsintegration.DMSLanguageList_tHolder[] retValue = new com.quadetro.aris.cltech.common.core.dmsintegration.DMSLanguageList_tHolder[corbaHolders.length];
		for( int i = 0; i < corbaHolders.length; i++ )
		{
			retValue[i] = convert( corbaHolders[ i ] );
		}

        return retValue;
    }


	public static com.quadetro.aris.cltech.common.core.dmsintegration.DMSLanguageList_tHolder[][] convert( DMSLanguageList_tHolder[][] corbaHolders )
    {
		// Null rows turn into empty rows because they pass through the one-dimensional overload,
		// which returns a zero-length array for null.
		if( corbaHolders == null ) return new com.quadetro.aris.cltech.common.core.dmsintegration.DMSLanguageList_tHolder[0][];
		com.quadetro.aris.cltech.common.core.dmsintegration.DMSLanguageList_tHolder[][] retValue = new com.quadetro.aris.cltech.common.core.dmsintegration.DMSLanguageList_tHolder[corbaHolders.length][];
		for( int i = 0; i < corbaHolders.length; i++ )
		{
			retValue[i] = convert( corbaHolders[ i ] );
		}

        return retValue;
    }

    
    public static DMSLanguageList_tHolder[] convert( com.quadetro.aris.cltech.common.core.dmsintegration.DMSLanguageList_tHolder[] coreHolders )
    {
		// Core-to-CORBA mirror of the one-dimensional overload, with the same treatment of null
		// input and null elements.
		if( coreHolders == null ) return new DMSLanguageList_tHolder[0];
		DMSLanguageList_tHolder[] retValue = new DMSLanguageList_tHolder[coreHolders.length];
		for( int i = 0; i < coreHolders.length; i++ )
		{
			retValue[i] = convert( coreHolders[ i ] );
		}

        return retValue;
    }


    public static DMSLanguageList_tHolder[][] convert( com.quadetro.aris.cltech.common.core.dmsintegration.DMSLanguageList_tHolder[][] coreHolders )
    {
		// A null outer array gives a zero-length result, and each null row becomes an empty array
		// rather than staying null.
		if( coreHolders == null ) return new DMSLanguageList_tHolder[0][];
		DMSLanguageList_tHolder[][] retValue = new DMSLanguageList_tHolder[coreHolders.length][];
		for( int i = 0; i < coreHolders.length; i++ )
		{
			retValue[i] = convert( coreHolders[ i ] );
		}

        return retValue;
    }

}
