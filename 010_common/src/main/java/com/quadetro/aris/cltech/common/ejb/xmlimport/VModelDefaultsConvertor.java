/*
 * Converts VModelDefaults between the ejb.xmlimport and core.xmlimport packages in both
 * directions, for single objects and 1D/2D arrays. A single-object conversion checks ARegistry for
 * a user-defined convertor registered under the ejb-side class name and delegates to it if one is
 * present. Otherwise it creates a new object and copies the seven primitive fields. The array
 * overloads call the single-object overloads for each element. VImportOptionsConvertor uses these
 * overloads for its m_oModelDefaults field.
 */
package com.quadetro.aris.cltech.common.ejb.xmlimport;

/**
 *
 * <p>Description: Corresponding Convertor for 'VModelDefaults'.</p>
 *
 */
public class VModelDefaultsConvertor
{
	public VModelDefaultsConvertor()
	{
		// Nothing to do here
	}

	public static com.quadetro.aris.cltech.common.core.xmlimport.VModelDefaults convert(
		VModelDefaults srcObj )
	{
		if ( srcObj == null )
		{
			return null;
		}

		com.quadetro.aris.common.cl.framework.IConvertor userConvertor;
		// Both directions use the same key, so a registered convertor must accept either type and
		// return the opposite one, or the cast below throws ClassCastException.
		userConvertor = com.quadetro.aris.common.cl.framework.ejb.ARegistry
			.getUserDefConvertor ( "com.quadetro.aris.cltech.common.ejb.xmlimport.VModelDefaults" );

		if ( userConvertor != null )
		{
			return ( com.quadetro.aris.cltech.common.core.xmlimport.VModelDefaults )
				userConvertor.convert ( srcObj );
		}

		com.quadetro.aris.cltech.common.core.xmlimport.VModelDefaults myObj =
			new com.quadetro.aris.cltech.common.core.xmlimport.VModelDefaults();

		// Every field is primitive, so plain assignment copies the values. A field left out here
		// keeps its default of 0 or false in the result.
		myObj.m_nOrthoCxn = srcObj.m_nOrthoCxn;
		myObj.m_bUseGrid = srcObj.m_bUseGrid;
		myObj.m_nGridSize = srcObj.m_nGridSize;
		myObj.m_nPrintScale = srcObj.m_nPrintScale;
		myObj.m_nScale = srcObj.m_nScale;
		myObj.m_lBackColor = srcObj.m_lBackColor;
		myObj.m_nAttrHandling = srcObj.m_nAttrHandling;

		return myObj;
	}


	public static VModelDefaults convert(
		com.quadetro.aris.cltech.common.core.xmlimport.VModelDefaults srcObj )
	{
		if ( srcObj == null )
		{
			return null;
		}

		com.quadetro.aris.common.cl.framework.IConvertor userConvertor;
		userConvertor = com.quadetro.aris.common.cl.framework.ejb.ARegistry
			.getUserDefConvertor ( "com.quadetro.aris.cltech.common.ejb.xmlimport.VModelDefaults" );

		if ( userConvertor != null )
		{
			return ( VModelDefaults ) userConvertor.convert ( srcObj );
		}

		VModelDefaults myObj = new VModelDefaults();

		// Mirror of the copy above. Both overloads must list the same fields for a round trip to
		// return the original values.
		myObj.m_nOrthoCxn = srcObj.m_nOrthoCxn;
		myObj.m_bUseGrid = srcObj.m_bUseGrid;
		myObj.m_nGridSize = srcObj.m_nGridSize;
		myObj.m_nPrintScale = srcObj.m_nPrintScale;
		myObj.m_nScale = srcObj.m_nScale;
		myObj.m_lBackColor = srcObj.m_lBackColor;
		myObj.m_nAttrHandling = srcObj.m_nAttrHandling;

		return myObj;
	}


	public static com.quadetro.aris.cltech.common.core.xmlimport.VModelDefaults[] convert (
		VModelDefaults[] appSideArr )
	{
		if ( appSideArr == null )
		{
			// A null array yields an empty array, never null, while null elements convert to null.
			return new com.quadetro.aris.cltech.common.core.xmlimport.VModelDefaults[0];
		}

		com.quadetro.aris.cltech.common.core.xmlimport.VModelDefaults[] retVal =
			new com.quadetro.aris.cltech.common.core.xmlimport.VModelDefaults[appSideArr.length];

		for ( int i = 0; i < appSideArr.length; i++ )
		{
			retVal[i] = convert ( appSideArr [i] );
		}

		return retVal;
	}


	public static com.quadetro.aris.cltech.common.core.xmlimport.VModelDefaults[][] convert (
		VModelDefaults[][] appSideArr )
	{
		if ( appSideArr == null )
		{
			// Each row goes through the 1D overload, so a null row becomes an empty row. For
			// example, {{d, null}, null} becomes {{d', null}, {}}.
			return new com.quadetro.aris.cltech.common.core.xmlimport.VModelDefaults[0][];
		}

		com.quadetro.aris.cltech.common.core.xmlimport.VModelDefaults[][] retVal =
			new com.quadetro.aris.cltech.common.core.xmlimport.VModelDefaults[appSideArr.length][];

		for ( int i = 0; i < appSideArr.length; i++ )
		{
			retVal[i] = convert ( appSideArr[i] );
		}

		return retVal;
	}


	public static VModelDefaults[] convert (
		com.quadetro.aris.cltech.common.core.xmlimport.VModelDefaults[] appSideArr )
	{
		if ( appSideArr == null )
		{
			return new VModelDefaults[0];
		}

		VModelDefaults[] retVal = new VModelDefaults[appSideArr.length];

		for ( int i = 0; i < appSideArr.length; i++ )
		{
			retVal[i] = convert ( appSideArr [i] );
		}

		return retVal;
	}


	public static VModelDefaults[][] convert (
		com.quadetro.aris.cltech.common.core.xmlimport.VModelDefaults[][] appSideArr )
	{
		if ( appSideArr == null )
		{
			return new VModelDefaults[0][];
		}

		VModelDefaults[][] retVal = new VModelDefaults[appSideArr.length][];

		for ( int i = 0; i < appSideArr.length; i++ )
		{
			retVal[i] = convert ( appSideArr[i] );
		}

		return retVal;
	}

}
