/*
 * Converts VImportOptionsESR between the ejb.xmlimport and core.xmlimport packages in both
 * directions, for single objects and 1D/2D arrays. A single-object conversion checks ARegistry for
 * a user-defined convertor registered under the ejb-side class name and delegates entirely to it
 * if one is found. Otherwise it creates a new object, copies m_isSyncImport and m_SWCV, and
 * converts m_ImportOptions through VImportOptionsConvertor, which makes its own registry check.
 * The array overloads repeat the single-object conversion for each element.
 */
package com.quadetro.aris.cltech.common.ejb.xmlimport;

/**
 *
 * <p>Description: Corresponding Convertor for 'VImportOptionsESR'.</p>
 *
 */
public class VImportOptionsESRConvertor
{
	public VImportOptionsESRConvertor()
	{
		// Nothing to do here
	}

	public static com.quadetro.aris.cltech.common.core.xmlimport.VImportOptionsESR convert(
		VImportOptionsESR srcObj )
	{
		if ( srcObj == null )
		{
			return null;
		}

		com.quadetro.aris.common.cl.framework.IConvertor userConvertor;
		// Both directions use the same key, so a registered convertor must handle both source
		// types or the cast throws ClassCastException. When a registered convertor is used,
		// VImportOptionsConvertor is not called for the nested options.
		userConvertor = com.quadetro.aris.common.cl.framework.ejb.ARegistry
			.getUserDefConvertor ( "com.quadetro.aris.cltech.common.ejb.xmlimport.VImportOptionsESR" );

		if ( userConvertor != null )
		{
			return ( com.quadetro.aris.cltech.common.core.xmlimport.VImportOptionsESR )
				userConvertor.convert ( srcObj );
		}

		com.quadetro.aris.cltech.common.core.xmlimport.VImportOptionsESR myObj =
			new com.quadetro.aris.cltech.common.core.xmlimport.VImportOptionsESR();

		// The nested options are converted rather than shared, and a null m_ImportOptions stays
		// null.
		myObj.m_ImportOptions = VImportOptionsConvertor.convert ( srcObj.m_ImportOptions );
		myObj.m_isSyncImport = srcObj.m_isSyncImport;
		myObj.m_SWCV = srcObj.m_SWCV;

		return myObj;
	}


	public static VImportOptionsESR convert(
		com.quadetro.aris.cltech.common.core.xmlimport.VImportOptionsESR srcObj )
	{
		if ( srcObj == null )
		{
			return null;
		}

		com.quadetro.aris.common.cl.framework.IConvertor userConvertor;
		userConvertor = com.quadetro.aris.common.cl.framework.ejb.ARegistry
			.getUserDefConvertor ( "com.quadetro.aris.cltech.common.ejb.xmlimport.VImportOptionsESR" );

		if ( userConvertor != null )
		{
			return ( VImportOptionsESR ) userConvertor.convert ( srcObj );
		}

		VImportOptionsESR myObj = new VImportOptionsESR();

		// Mirror of the copy above. A field set in only one overload is left at its default in the
		// other direction.
		myObj.m_ImportOptions = VImportOptionsConvertor.convert ( srcObj.m_ImportOptions );
		myObj.m_isSyncImport = srcObj.m_isSyncImport;
		myObj.m_SWCV = srcObj.m_SWCV;

		return myObj;
	}


	public static com.quadetro.aris.cltech.common.core.xmlimport.VImportOptionsESR[] convert (
		VImportOptionsESR[] appSideArr )
	{
		if ( appSideArr == null )
		{
			// A null array yields an empty array, never null, while null elements convert to null.
			return new com.quadetro.aris.cltech.common.core.xmlimport.VImportOptionsESR[0];
		}

		com.quadetro.aris.cltech.common.core.xmlimport.VImportOptionsESR[] retVal =
			new com.quadetro.aris.cltech.common.core.xmlimport.VImportOptionsESR[appSideArr.length];

		for ( int i = 0; i < appSideArr.length; i++ )
		{
			retVal[i] = convert ( appSideArr [i] );
		}

		return retVal;
	}


	public static com.quadetro.aris.cltech.common.core.xmlimport.VImportOptionsESR[][] convert (
		VImportOptionsESR[][] appSideArr )
	{
		if ( appSideArr == null )
		{
			// Rows go through the 1D overload, so a null row becomes a zero-length row and the
			// outer length is kept. For example, a 3-row input with a null middle row gives 3
			// rows, the middle one empty.
			return new com.quadetro.aris.cltech.common.core.xmlimport.VImportOptionsESR[0][];
		}

		com.quadetro.aris.cltech.common.core.xmlimport.VImportOptionsESR[][] retVal =
			new com.quadetro.aris.cltech.common.core.xmlimport.VImportOptionsESR[appSideArr.length][];

		for ( int i = 0; i < appSideArr.length; i++ )
		{
			retVal[i] = convert ( appSideArr[i] );
		}

		return retVal;
	}


	public static VImportOptionsESR[] convert (
		com.quadetro.aris.cltech.common.core.xmlimport.VImportOptionsESR[] appSideArr )
	{
		if ( appSideArr == null )
		{
			return new VImportOptionsESR[0];
		}

		VImportOptionsESR[] retVal = new VImportOptionsESR[appSideArr.length];

		for ( int i = 0; i < appSideArr.length; i++ )
		{
			retVal[i] = convert ( appSideArr [i] );
		}

		return retVal;
	}


	public static VImportOptionsESR[][] convert (
		com.quadetro.aris.cltech.common.core.xmlimport.VImportOptionsESR[][] appSideArr )
	{
		if ( appSideArr == null )
		{
			return new VImportOptionsESR[0][];
		}

		VImportOptionsESR[][] retVal = new VImportOptionsESR[appSideArr.length][];

		for ( int i = 0; i < appSideArr.length; i++ )
		{
			retVal[i] = convert ( appSideArr[i] );
		}

		return retVal;
	}

}
