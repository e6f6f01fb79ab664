/*
 * Converts the client-side import and export option interfaces into the server value objects that
 * the import and export proxies send. getImportOptions fills a VImportOptions and hands the nested
 * model defaults and conflict options to two private helpers. getExportOptions fills a
 * VXMLExportOptions and turns the language and item arrays into VSOID arrays: node ids become
 * OIDs, OIDs become VSOIDs through AConvertor, and null or non-local entries are dropped on the
 * way. All methods are static and keep no state.
 */
package com.quadetro.aris.client.serverproxy.xmlexportimport;

import com.quadetro.aris.client.common.xmlexportimport.IXMLExportOptions;
import com.quadetro.aris.client.framework.identification.ILocalObjectId;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.identification.IObjectId;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.xmlexport.VXMLExportOptions;
import com.quadetro.aris.cltech.common.core.xmlimport.VImportMergeOptions;
import com.quadetro.aris.cltech.common.core.xmlimport.VImportOptions;
import com.quadetro.aris.cltech.common.core.xmlimport.VModelDefaults;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.utils.locale.ALocaleConverter;

import java.util.HashSet;
import java.util.Set;

public class AClientToServerAdapter
{
	
	/**
	 * The options, their model defaults, their conflict options and their target group must all be
	 * non-null, because each is dereferenced without a check.
	 */
	public static VImportOptions getImportOptions( IXMLImportOptions xMLImportOptions )
	{
		VImportOptions vImportOptions = new VImportOptions();
		vImportOptions.m_ConfictLocaleId = ALocaleConverter.getLocaleId( xMLImportOptions.getConflictLocale() );
		vImportOptions.m_GUILocaleId = ALocaleConverter.getLocaleId( xMLImportOptions.getInterfaceLocale() );
		vImportOptions.m_bImport = xMLImportOptions.isImport();
		vImportOptions.m_bStopOnError = xMLImportOptions.isStopOnError();
		vImportOptions.m_oModelDefaults = getModelDefaults( xMLImportOptions.getModelDefaults() );
		vImportOptions.m_oMergeOptions = getMergeOptions( xMLImportOptions.getConflictOptions() );
		// The target group's object id must be an ILocalObjectId, or the cast throws
		// ClassCastException; the node-id helpers below skip such ids instead.
		vImportOptions.m_importGroupID = AConvertor.toVSOID( ( (ILocalObjectId)xMLImportOptions.getTargetGroup().getObjectId() ).getOID() );
		return vImportOptions;
	}
	
	/**
	 * Most flags are copied one to one, but the fonts flag and the model depth are set here and
	 * not taken from the conflict options.
	 */
	private static VImportMergeOptions getMergeOptions( IXMLImportConflictOptions importConflictOptions )
	{
		VImportMergeOptions mergeOptions = new VImportMergeOptions();

		// fonts: source always wins
		mergeOptions.m_bFontsSourceWins = true;
		mergeOptions.m_bMergeAttributes = importConflictOptions.isMixAttributes();
		mergeOptions.m_bMixUserRelations = importConflictOptions.isMixUserRelations();
		mergeOptions.m_bModelSourceWins = importConflictOptions.isModelSourceWins();
		mergeOptions.m_bObjDefSourceWins = importConflictOptions.isObjDefSourceWins();
		mergeOptions.m_bUserGroupSourceWins = importConflictOptions.isUserGroupSourceWins();
		mergeOptions.m_bUserSourceWins = importConflictOptions.isUserSourceWins();
		// Depth is always 0, whatever the caller configured.
		mergeOptions.m_shModelDepth = 0;
		mergeOptions.m_bCxnDefSourceWins = importConflictOptions.isCxnDefSourceWins();
		mergeOptions.m_bConsiderGroupPath = importConflictOptions.isAlwaysConsiderGroupPath();
		mergeOptions.m_bResolveGroupByGUID = importConflictOptions.isResolveGroupByGUID();
		return mergeOptions;
	}

	private static VModelDefaults getModelDefaults( IXMLModelDefaults defaults )
	{
		VModelDefaults vModelDefaults = new VModelDefaults();
		vModelDefaults.m_bUseGrid = defaults.useGrid();
		vModelDefaults.m_lBackColor = defaults.getBackgroundColor();
		vModelDefaults.m_nAttrHandling = defaults.getAttributeHandlingId();
		vModelDefaults.m_nGridSize = defaults.getGridSize();
		vModelDefaults.m_nOrthoCxn = defaults.getOrthoCxn();
		vModelDefaults.m_nPrintScale = defaults.getPrintScale();
		vModelDefaults.m_nScale = defaults.getScale();
		return vModelDefaults;
	}

	public static VXMLExportOptions getExportOptions( IXMLExportOptions xMLExportOptions )
	{
		VXMLExportOptions vXMLExportOptions = new VXMLExportOptions();
		vXMLExportOptions.m_bSimpleExport = xMLExportOptions.isSimpleExport();
		vXMLExportOptions.m_bHierarchyDepth = xMLExportOptions.getHierarchyDepth();
		vXMLExportOptions.m_Languages = getVSOIDs( xMLExportOptions.getExportLanguages() );
		vXMLExportOptions.m_SelectedItems = getVSOIDs( xMLExportOptions.getExportItems() );
		vXMLExportOptions.m_bExportUsersAndUsergroups = xMLExportOptions.exportUsersAndUsergroups();
		vXMLExportOptions.m_bRelationDepth = xMLExportOptions.getRelationDepth();
		vXMLExportOptions.m_bExportCompleteGroupPaths = xMLExportOptions.exportCompleteGroupPaths();
		vXMLExportOptions.m_bZipExport = xMLExportOptions.zipExport();
		return vXMLExportOptions;
	}

	/**
	 * Each non-null OID is converted and collected in a HashSet, so entries the set treats as
	 * equal appear once and the returned order need not follow the input.
	 */
	private static VSOID[] getVSOIDs( IOID[] iOIDs )
	{
		Set iVSOIDs = new HashSet();
		for ( int i = 0; i < iOIDs.length; i++ )
		{
			VSOID vsoid = getVSOIDFromOID( iOIDs[i] );
			if( null != vsoid )
			{
				iVSOIDs.add( vsoid );
			}
		}
		VSOID[] vItems = (VSOID[])iVSOIDs.toArray(new VSOID[iVSOIDs.size()]);
		return vItems;
	}

	/**
	 * Null nodes and nodes whose object id is not local are dropped before the OID overload runs;
	 * for example {n1, null, n2}, where only n1 has a local id, gives a one-element array.
	 */
	private static VSOID[] getVSOIDs( INodeId[] iNodeIds )
	{
		Set ioids = new HashSet();
		for ( int i = 0; i < iNodeIds.length; i++ )
		{
			IOID ioid = getOIDFromNodeId( iNodeIds[i] );
			if( null != ioid )
			{
				ioids.add( ioid );
			}
		}
		IOID[] iOIDs = new IOID[ioids.size()];
		ioids.toArray( iOIDs );
		return AClientToServerAdapter.getVSOIDs( iOIDs );
	}

	private static VSOID getVSOIDFromOID( IOID ioid )
	{
		if( null == ioid )
		{
			return null;
		}
		return AConvertor.toVSOID( ioid );
	}

	/**
	 * Only an ILocalObjectId yields an OID here; any other id kind returns null, so the caller
	 * skips that node.
	 */
	private static IOID getOIDFromNodeId( INodeId node )
	{
		if( node == null )
		{
			return null;
		}
		IObjectId objectId = node.getObjectId();
		if( objectId instanceof ILocalObjectId )
		{
			return ( (ILocalObjectId)objectId ).getOID();
		}
		return null;
	}

}
