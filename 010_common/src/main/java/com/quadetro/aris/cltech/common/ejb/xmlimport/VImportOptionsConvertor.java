/*
 * Converts VImportOptions values between the ejb.xmlimport and core.xmlimport packages in both
 * directions, for single objects and for one- and two-dimensional arrays. Each single-object
 * overload first asks ARegistry for a user-defined convertor registered under the ejb-side class
 * name and hands the whole conversion to it if one exists. Otherwise it copies the scalar fields
 * and passes the three nested objects to VSOIDConvertor, VImportMergeOptionsConvertor and
 * VModelDefaultsConvertor. The array overloads call the single-object overloads element by
 * element, so the registry check runs once per element.
 */
package com.quadetro.aris.cltech.common.ejb.xmlimport;

public class VImportOptionsConvertor
{
	public VImportOptionsConvertor()
	{	
	}
	
	public static com.quadetro.aris.cltech.common.core.xmlimport.VImportOptions convert( VImportOptions srcObj )
	{
		// A null source maps to null, and the array overloads rely on this to keep null slots
		// null.
		if ( srcObj == null )
			return null;

		com.quadetro.aris.common.cl.framework.IConvertor userConvertor;
		// Both directions use the same key, the ejb-side class name, so one registered convertor
		// must accept either type and return the opposite one. If it returns anything else, the
		// cast below throws ClassCastException.
		userConvertor = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor( "com.quadetro.aris.cltech.common.ejb.xmlimport.VImportOptions" );
		if ( userConvertor != null )
			return (com.quadetro.aris.cltech.common.core.xmlimport.VImportOptions)userConvertor.convert( srcObj );

		com.quadetro.aris.cltech.common.core.xmlimport.VImportOptions myObj = new com.quadetro.aris.cltech.common.core.xmlimport.VImportOptions();
		myObj.m_ConfictLocaleId = srcObj.m_ConfictLocaleId;
		myObj.m_GUILocaleId = srcObj.m_GUILocaleId;
		myObj.m_importGroupID = com.quadetro.aris.cltech.common.ejb.ariscommon.VSOIDConvertor.convert( srcObj.m_importGroupID );
		myObj.m_oMergeOptions = com.quadetro.aris.cltech.common.ejb.xmlimport.VImportMergeOptionsConvertor.convert( srcObj.m_oMergeOptions );
		// VModelDefaultsConvertor returns null for a null m_oModelDefaults, so a missing nested
		// object stays missing in the result.
		myObj.m_oModelDefaults = com.quadetro.aris.cltech.common.ejb.xmlimport.VModelDefaultsConvertor.convert( srcObj.m_oModelDefaults );
		myObj.m_bImport = srcObj.m_bImport;
		myObj.m_bStopOnError = srcObj.m_bStopOnError;

		return myObj;

	}


	/**
	 * Mirror of the overload above, producing the ejb-side type. A field assigned in only one of
	 * the two overloads is left at its default value (null, 0 or false) in the other direction.
	 */
	public static VImportOptions convert( com.quadetro.aris.cltech.common.core.xmlimport.VImportOptions srcObj )
	{
		if ( srcObj == null )
			return null;

		com.quadetro.aris.common.cl.framework.IConvertor userConvertor;
		userConvertor = com.quadetro.aris.common.cl.framework.ejb.ARegistry.getUserDefConvertor( "com.quadetro.aris.cltech.common.ejb.xmlimport.VImportOptions" );
		if ( userConvertor != null )
			return ( VImportOptions ) userConvertor.convert( srcObj );

		VImportOptions myObj = new VImportOptions();
		myObj.m_ConfictLocaleId = srcObj.m_ConfictLocaleId;
		myObj.m_GUILocaleId = srcObj.m_GUILocaleId;
		myObj.m_importGroupID = com.quadetro.aris.cltech.common.ejb.ariscommon.VSOIDConvertor.convert( srcObj.m_importGroupID );
		myObj.m_oMergeOptions = com.quadetro.aris.cltech.common.ejb.xmlimport.VImportMergeOptionsConvertor.convert( srcObj.m_oMergeOptions );
		myObj.m_oModelDefaults = com.quadetro.aris.cltech.common.ejb.xmlimport.VModelDefaultsConvertor.convert( srcObj.m_oModelDefaults );
		myObj.m_bImport = srcObj.m_bImport;
		myObj.m_bStopOnError = srcObj.m_bStopOnError;

		return myObj;

	}


	public static com.quadetro.aris.cltech.common.core.xmlimport.VImportOptions[] convert( VImportOptions[] appSideArr )
	{
		// A null array becomes an empty array, not null, unlike the single-object case, so callers
		// always get a non-null array back.
		if ( appSideArr == null )
			return new com.quadetro.aris.cltech.common.core.xmlimport.VImportOptions[0];

		com.quadetro.aris.cltech.common.core.xmlimport.VImportOptions[] retVal = new com.quadetro.aris.cltech.common.core.xmlimport.VImportOptions[ appSideArr.length ];
		for ( int i = 0; i < appSideArr.length; i++ )
			retVal[i] = convert( appSideArr[ i ] );

		return retVal;
	}


	public static com.quadetro.aris.cltech.common.core.xmlimport.VImportOptions[][] convert( VImportOptions[][] appSideArr )
	{
		// Each row goes through the 1D overload, so a null row becomes an empty row: {{a, null},
		// null} becomes {{a', null}, {}}, where a' is the converted a.
		if ( appSideArr == null )
			return new com.quadetro.aris.cltech.common.core.xmlimport.VImportOptions[0][];

		com.quadetro.aris.cltech.common.core.xmlimport.VImportOptions[][] retVal = new com.quadetro.aris.cltech.common.core.xmlimport.VImportOptions[ appSideArr.length ][];
		for ( int i = 0; i < appSideArr.length; i++ )
			retVal[i] = convert( appSideArr[ i ] );

		return retVal;
	}


	public static VImportOptions[] convert( com.quadetro.aris.cltech.common.core.xmlimport.VImportOptions[] appSideArr )
	{
		if ( appSideArr == null )
			return new VImportOptions[0];

		VImportOptions[] retVal = new VImportOptions[ appSideArr.length ];
		for ( int i = 0; i < appSideArr.length; i++ )
			retVal[i] = convert( appSideArr[ i ] );

		return retVal;
	}


	public static VImportOptions[][] convert( com.quadetro.aris.cltech.common.core.xmlimport.VImportOptions[][] appSideArr )
	{
		if ( appSideArr == null )
			return new VImportOptions[0][];

		VImportOptions[][] retVal = new VImportOptions[ appSideArr.length ][];
		for ( int i = 0; i < appSideArr.length; i++ )
			retVal[i] = convert( appSideArr[ i ] );

		return retVal;
	}


}
