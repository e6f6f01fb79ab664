/*
 * Converts VImportOptionsESRHolder wrappers between the ejb.xmlimport and core.xmlimport packages,
 * for single holders and 1D/2D arrays. Unlike VImportOptionsESRConvertor, it makes no ARegistry
 * lookup for the holder itself. It always builds a new holder and converts the wrapped value
 * through VImportOptionsESRConvertor, where the registry check for VImportOptionsESR happens. The
 * array overloads apply the single-holder conversion to each element.
 */
package com.quadetro.aris.cltech.common.ejb.xmlimport;

/**
 *
 * <p>Description: Corresponding Convertor for 'VImportOptionsESRHolder'.</p>
 *
 */

public class VImportOptionsESRHolderConvertor
{
	public VImportOptionsESRHolderConvertor()
	{
		// Nothing to do here
	}

	public static com.quadetro.aris.cltech.common.core.xmlimport.VImportOptionsESRHolder convert(
		VImportOptionsESRHolder srcObj )
	{
		// A null holder gives null. A holder whose value is null gives a new holder with a null
		// value, because VImportOptionsESRConvertor returns null for null.
		if ( srcObj == null )
		{
			return null;
		}

		com.quadetro.aris.cltech.common.core.xmlimport.VImportOptionsESRHolder myObj =
			new com.quadetro.aris.cltech.common.core.xmlimport.VImportOptionsESRHolder();

		myObj.value = VImportOptionsESRConvertor.convert ( srcObj.value );

		return myObj;
	}


	public static VImportOptionsESRHolder convert(
		com.quadetro.aris.cltech.common.core.xmlimport.VImportOptionsESRHolder srcObj )
	{
		if ( srcObj == null )
		{
			return null;
		}

		VImportOptionsESRHolder myObj = new VImportOptionsESRHolder();

		myObj.value = VImportOptionsESRConvertor.convert ( srcObj.value );

		return myObj;
	}


  	public static com.quadetro.aris.cltech.common.core.xmlimport.VImportOptionsESRHolder[] convert(
  		VImportOptionsESRHolder[] appSideArr )
  	{
  		// A null array gives an empty array, while null holders inside it stay null.
  		if ( appSideArr == null )
  		{
  			return new com.quadetro.aris.cltech.common.core.xmlimport.VImportOptionsESRHolder[0];
  		}

  		com.quadetro.aris.cltech.common.core.xmlimport.VImportOptionsESRHolder[] retVal =
	    		new com.quadetro.aris.cltech.common.core.xmlimport.VImportOptionsESRHolder[appSideArr.length];

 		for ( int i = 0; i < appSideArr.length; i++ )
 		{
 			retVal[i] = convert( appSideArr[i] );
  		}

  		return retVal;
  	}


  	public static com.quadetro.aris.cltech.common.core.xmlimport.VImportOptionsESRHolder[][] convert(
  		VImportOptionsESRHolder[][] appSideArr )
  	{
  		// Each row goes through the 1D overload, so a null row turns into an empty row rather than
  		// null, and the outer length is kept.
  		if ( appSideArr == null )
  		{
  			return new com.quadetro.aris.cltech.common.core.xmlimport.VImportOptionsESRHolder[0][];
  		}

  		com.quadetro.aris.cltech.common.core.xmlimport.VImportOptionsESRHolder[][] retVal =
	    		new com.quadetro.aris.cltech.common.core.xmlimport.VImportOptionsESRHolder[appSideArr.length][];

 		for ( int i = 0; i < appSideArr.length; i++ )
 		{
 			retVal[i] = convert( appSideArr[i] );
  		}

  		return retVal;
  	}


  	public static VImportOptionsESRHolder[] convert(
  		com.quadetro.aris.cltech.common.core.xmlimport.VImportOptionsESRHolder[] appSideArr )
  	{
  		if ( appSideArr == null )
  		{
  			return new VImportOptionsESRHolder[0];
  		}

  		VImportOptionsESRHolder[] retVal = new VImportOptionsESRHolder[appSideArr.length];

 		for ( int i = 0; i < appSideArr.length; i++ )
 		{
 			retVal[i] = convert( appSideArr[i] );
  		}

  		return retVal;
  	}


  	public static VImportOptionsESRHolder[][] convert(
  		com.quadetro.aris.cltech.common.core.xmlimport.VImportOptionsESRHolder[][] appSideArr )
  	{
  		if ( appSideArr == null )
  		{
  			return new VImportOptionsESRHolder[0][];
  		}

  		VImportOptionsESRHolder[][] retVal = new VImportOptionsESRHolder[appSideArr.length][];

 		for ( int i = 0; i < appSideArr.length; i++ )
 		{
 			retVal[i] = convert( appSideArr[i] );
  		}

  		return retVal;
  	}

}
