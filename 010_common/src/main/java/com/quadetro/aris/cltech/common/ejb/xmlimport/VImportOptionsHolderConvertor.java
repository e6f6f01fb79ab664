/*
 * Converts VImportOptionsHolder wrappers between the ejb.xmlimport and core.xmlimport packages,
 * for single holders and 1D/2D arrays. No ARegistry lookup is made for the holder itself. Each
 * conversion creates a new holder and converts the wrapped value through VImportOptionsConvertor,
 * which makes the registry check for VImportOptions. The array overloads apply the single-holder
 * conversion to each element.
 */
package com.quadetro.aris.cltech.common.ejb.xmlimport;

/**
 *
 * <p>Description: Corresponding Convertor for 'VImportOptionsHolder'.</p>
 *
 */

public class VImportOptionsHolderConvertor
{
	public VImportOptionsHolderConvertor()
	{
		// Nothing to do here
	}

	public static com.quadetro.aris.cltech.common.core.xmlimport.VImportOptionsHolder convert(
		VImportOptionsHolder srcObj )
	{
		// A null holder gives null. A holder with a null value gives a new holder whose value is
		// also null.
		if ( srcObj == null )
		{
			return null;
		}

		com.quadetro.aris.cltech.common.core.xmlimport.VImportOptionsHolder myObj =
			new com.quadetro.aris.cltech.common.core.xmlimport.VImportOptionsHolder();

		myObj.value = VImportOptionsConvertor.convert ( srcObj.value );

		return myObj;
	}


	public static VImportOptionsHolder convert(
		com.quadetro.aris.cltech.common.core.xmlimport.VImportOptionsHolder srcObj )
	{
		if ( srcObj == null )
		{
			return null;
		}

		VImportOptionsHolder myObj = new VImportOptionsHolder();

		myObj.value = VImportOptionsConvertor.convert ( srcObj.value );

		return myObj;
	}


  	public static com.quadetro.aris.cltech.common.core.xmlimport.VImportOptionsHolder[] convert(
  		VImportOptionsHolder[] appSideArr )
  	{
  		// A null array gives an empty array, never null, while null holders inside it stay null.
  		if ( appSideArr == null )
  		{
  			return new com.quadetro.aris.cltech.common.core.xmlimport.VImportOptionsHolder[0];
  		}

  		com.quadetro.aris.cltech.common.core.xmlimport.VImportOptionsHolder[] retVal =
	    		new com.quadetro.aris.cltech.common.core.xmlimport.VImportOptionsHolder[appSideArr.length];

 		for ( int i = 0; i < appSideArr.length; i++ )
 		{
 			retVal[i] = convert( appSideArr[i] );
  		}

  		return retVal;
  	}


  	public static com.quadetro.aris.cltech.common.core.xmlimport.VImportOptionsHolder[][] convert(
  		VImportOptionsHolder[][] appSideArr )
  	{
  		// Rows go through the 1D overload, so {{h}, null} becomes {{h'}, {}}: the null row turns
  		// into an empty row.
  		if ( appSideArr == null )
  		{
  			return new com.quadetro.aris.cltech.common.core.xmlimport.VImportOptionsHolder[0][];
  		}

  		com.quadetro.aris.cltech.common.core.xmlimport.VImportOptionsHolder[][] retVal =
	    		new com.quadetro.aris.cltech.common.core.xmlimport.VImportOptionsHolder[appSideArr.length][];

 		for ( int i = 0; i < appSideArr.length; i++ )
 		{
 			retVal[i] = convert( appSideArr[i] );
  		}

  		return retVal;
  	}


  	public static VImportOptionsHolder[] convert(
  		com.quadetro.aris.cltech.common.core.xmlimport.VImportOptionsHolder[] appSideArr )
  	{
  		if ( appSideArr == null )
  		{
  			return new VImportOptionsHolder[0];
  		}

  		VImportOptionsHolder[] retVal = new VImportOptionsHolder[appSideArr.length];

 		for ( int i = 0; i < appSideArr.length; i++ )
 		{
 			retVal[i] = convert( appSideArr[i] );
  		}

  		return retVal;
  	}


  	public static VImportOptionsHolder[][] convert(
  		com.quadetro.aris.cltech.common.core.xmlimport.VImportOptionsHolder[][] appSideArr )
  	{
  		if ( appSideArr == null )
  		{
  			return new VImportOptionsHolder[0][];
  		}

  		VImportOptionsHolder[][] retVal = new VImportOptionsHolder[appSideArr.length][];

 		for ( int i = 0; i < appSideArr.length; i++ )
 		{
 			retVal[i] = convert( appSideArr[i] );
  		}

  		return retVal;
  	}

}
