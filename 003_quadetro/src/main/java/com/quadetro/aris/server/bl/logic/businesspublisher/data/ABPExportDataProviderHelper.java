/*
 * Converts business publisher export settings in both directions between the server's
 * interface-typed objects and flat transfer structures with public fields. It also converts
 * database export info and DMS objects one way. toVBPExportDataTransfer and toABPExportData copy
 * scalar fields themselves and hand profile data and graphic options to private helpers that
 * mirror each other field by field. GUIDs travel as strings: toString turns them into text on the
 * way out, and the server runtime's GUID factory rebuilds them on the way in. All methods are
 * static and share no state, so they can be called in any order.
 */
package com.quadetro.aris.server.bl.logic.businesspublisher.data;

import com.quadetro.aris.businesspublisher.corba.idl.transfer.DMSLanguage;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.DMSObject;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.DMSProperty;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.DMSPropertyDef;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.VBPDatabaseExportInfo;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.VBPExportDataTransfer;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.VBPLanguagePackageData;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.VBPProfileDataTransfer;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.VGraphicOptions;
import com.quadetro.aris.businesspublisher.corba.idl.transfer.VLayoutParams;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.graphics.AGraphicOptions;
import com.quadetro.aris.cscommon.businesspublisher.data.IBPDatabaseExportInfo;
import com.quadetro.aris.cscommon.businesspublisher.data.IBPExportData;
import com.quadetro.aris.cscommon.businesspublisher.data.IBPLanguagePackageData;
import com.quadetro.aris.cscommon.businesspublisher.data.IBPProfileData;
import com.quadetro.aris.cscommon.businesspublisher.data.IBPWebAppServerInfo;
import com.quadetro.aris.cscommon.dmsintegration.data.APropertyDef;
import com.quadetro.aris.cscommon.dmsintegration.data.IDMSObject;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.graphlayout.ALayoutParams;
import com.quadetro.utils.locale.ALocaleConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ABPExportDataProviderHelper
{
	/**
	 * Builds the outgoing transfer from export data. Server and database names come from the
	 * parameters; data is not asked for them. Every reference read from data must be non-null, or
	 * a NullPointerException ends the conversion: the selected template, evaluation filter,
	 * language packages, method filters, profile data and graphic options.
	 */
	public static VBPExportDataTransfer toVBPExportDataTransfer(IBPExportData data, String m_sServerName, String m_sDbName)
	{
		VBPExportDataTransfer transfer = new VBPExportDataTransfer();
		transfer.m_sServerName = m_sServerName;
		transfer.m_sDbName = m_sDbName;
		transfer.m_sExportName = data.getExportName();
		transfer.m_sExportDescription = data.getExportDescription();
		transfer.m_ExportDT = data.getExportDT();
		transfer.m_AssociatedExport = data.getAssociatedExport();
		transfer.m_ASN = data.getASN();
		// The template GUID is sent as its string form, which toABPExportData parses back through
		// the GUID factory.
		transfer.m_sSelectedTemplate = data.getSelectedTemplate().toString();
		
		// One slot per selected package, in the same order. The getter is called again for every
		// field, so the code relies on it returning the same array each time.
		VBPLanguagePackageData[] datas = new VBPLanguagePackageData[data.getSelectedLanguagePackages().length];
		for(int i = 0; i < data.getSelectedLanguagePackages().length; i++)
		{	
			// Each package is copied under its own try. An exception is printed through ADebug and
			// the loop moves on, leaving that slot with the fields set before the failure, or null
			// if construction itself failed.
			try
			{
				datas[i] = new VBPLanguagePackageData();
				
				datas[i].m_PackageName = data.getSelectedLanguagePackages()[i].getPackageName();
				datas[i].m_PackageDescription = data.getSelectedLanguagePackages()[i].getPackageDescription();
				datas[i].m_InterfaceLocaleId = data.getSelectedLanguagePackages()[i].getInterfaceLocaleId();
				datas[i].m_DatabaseLocaleId = data.getSelectedLanguagePackages()[i].getDatabaseLocaleId();
				datas[i].m_MethodLocaleId = data.getSelectedLanguagePackages()[i].getMethodLocaleId();
			}
			catch(Exception e)
			{
				ADebug.printStackTrace(e);
			}
		}
		transfer.m_SelectedLanguagePackages = datas;
		transfer.m_DefaultLanguageId = data.getDefaultLanguageId();
		transfer.m_sSelectedEvalFilter = data.getSelectedEvalFilter().toString();
		transfer.m_AllowedObjectTypes = data.getAllowedObjectTypes();
		transfer.m_sSelectedLayout = data.getSelectedLayout();
		// Method filter GUIDs are stringified one by one in order, so three filters give a
		// three-element string array and an empty selection gives an empty one.
		transfer.m_SelectedMethodFilters = new String[data.getSelectedMethodFilters().length];
		
		for (int i=0; i<transfer.m_SelectedMethodFilters.length; i++)
			transfer.m_SelectedMethodFilters[i] = data.getSelectedMethodFilters()[i].toString();		

			
		transfer.m_ProfileData = toVBPProfileData(data.getProfileData());
		transfer.m_GraphicOption = toVBPGraphicOptions(data.getGraphicOptions());

		return transfer;
	}
	
	/**
	 * Rebuilds export data from a received transfer. The web application server info is not part
	 * of the transfer and must be supplied by the caller. The transfer's server and database names
	 * are not copied into the result. GUID strings are parsed through
	 * AServerRuntime.theInstance(), so the server runtime must be available when this runs.
	 */
	public static IBPExportData toABPExportData(VBPExportDataTransfer transfer, IBPWebAppServerInfo info)
	{
		IBPExportData data = new ABPExportData();
		data.setExportName(transfer.m_sExportName);
		data.setExportDescription(transfer.m_sExportDescription);
		data.setExportDT(transfer.m_ExportDT);
		data.setAssociatedExport(transfer.m_AssociatedExport);
		data.setASN(transfer.m_ASN);	
		data.setWebAppServerInfo(info);
		data.setSelectedTemplate(AServerRuntime.theInstance().getGUIDFactory().createGUID(transfer.m_sSelectedTemplate));
		
		// Mirrors the outgoing loop: one ABPLanguagePackageData per transferred package, filled
		// through setters, with the same per-element try that logs and continues.
		IBPLanguagePackageData[] datas = new IBPLanguagePackageData[transfer.m_SelectedLanguagePackages.length];

		for(int i = 0; i < transfer.m_SelectedLanguagePackages.length; i++)
		{	
			try
			{
				datas[i] = new ABPLanguagePackageData();
				
				datas[i].setPackageName(transfer.m_SelectedLanguagePackages[i].m_PackageName);
				datas[i].setPackageDescription(transfer.m_SelectedLanguagePackages[i].m_PackageDescription);
				datas[i].setInterfaceLocaleId(transfer.m_SelectedLanguagePackages[i].m_InterfaceLocaleId);
				datas[i].setDatabaseLocaleId(transfer.m_SelectedLanguagePackages[i].m_DatabaseLocaleId);
				datas[i].setMethodLocaleId(transfer.m_SelectedLanguagePackages[i].m_MethodLocaleId);	
			}
			catch(Exception e)
			{
				ADebug.printStackTrace(e);
			}
		}
		data.setSelectedLanguagePackages(datas);
		data.setDefaultLanguageId(transfer.m_DefaultLanguageId);
		data.setSelectedEvalFilter(AServerRuntime.theInstance().getGUIDFactory().createGUID(transfer.m_sSelectedEvalFilter));
		data.setAllowedObjectTypes(transfer.m_AllowedObjectTypes);
		data.setSelectedLayout(transfer.m_sSelectedLayout);

		// Filter strings become GUIDs in the same order; a zero-length array gives a zero-length
		// GUID array.
		IGUID[] iguids = new IGUID[transfer.m_SelectedMethodFilters.length];

		for (int i=0; i<transfer.m_SelectedMethodFilters.length; i++)
			iguids[i] = AServerRuntime.theInstance().getGUIDFactory().createGUID(transfer.m_SelectedMethodFilters[i]);
		
		data.setSelectedMethodFilters(iguids);	
		data.setGraphicOptions(toABPGraphicOptions(transfer.m_GraphicOption));
		data.setProfileData(toIBPProfileData(transfer.m_ProfileData));

		return data;
	}
	
	/**
	 * Copies the thirteen profile settings from the transfer into a new ABPProfileData through
	 * setters, with no conversion or validation. toVBPProfileData is its exact inverse, so a field
	 * added to one must be added to the other to survive a round trip.
	 */
	private static IBPProfileData toIBPProfileData(VBPProfileDataTransfer transfer) 
	{
		IBPProfileData data = new ABPProfileData();
	
		data.setProfileName(transfer.m_sProfileName);
		data.setProfileDescription(transfer.m_sProfileDescription);
		data.setUsePrintScale(transfer.m_bUsePrintScale);
		data.setInitialScale(transfer.m_nInitialScale);
		data.setScaleValues(transfer.m_ScaleValues);
		data.setBlackWhite(transfer.m_bBlackWhite);
		data.setTransparent(transfer.m_bTransparent);
		data.setModelSort(transfer.m_nModelSort);
		data.setObjectSort(transfer.m_nObjectSort);
		data.setAttributeSort(transfer.m_nAttributeSort);
		data.setLinkList(transfer.m_LinkList);
		data.setCopyDocuments(transfer.m_bCopyDocuments);
		data.setTempFNames(transfer.m_bTempFNames);
	
		return data;
	}
	
	/**
	 * Reads the same thirteen settings out of profile data into a new transfer; data must be
	 * non-null.
	 */
	private static VBPProfileDataTransfer toVBPProfileData(IBPProfileData data)
	{
		VBPProfileDataTransfer transfer = new VBPProfileDataTransfer();
	
		transfer.m_sProfileName = data.getProfileName();
		transfer.m_sProfileDescription = data.getProfileDescription();
		transfer.m_bUsePrintScale  = data.isUsePrintScale();
		transfer.m_nInitialScale = data.getInitialScale();
		transfer.m_ScaleValues = data.getScaleValues();
		transfer.m_bBlackWhite = data.isBlackWhite();
		transfer.m_bTransparent = data.isTransparent();
		transfer.m_nModelSort = data.getModelSort();
		transfer.m_nObjectSort = data.getObjectSort();
		transfer.m_nAttributeSort = data.getAttributeSort();
		transfer.m_LinkList = data.getLinkList();
		transfer.m_bCopyDocuments = data.isCopyDocuments();
		transfer.m_bTempFNames = data.isTempFNames();	
	
		return transfer;
	}
	
	/**
	 * Copies the seven scalar graphic settings, then builds one VLayoutParams per layout parameter
	 * entry in index order. The engine's m_algoClassID is sent as m_nAlgoNum, which
	 * toABPGraphicOptions reads back. options and its layout parameter array must be non-null; an
	 * empty array gives an empty transfer array.
	 */
	private static VGraphicOptions toVBPGraphicOptions(AGraphicOptions options) 
	{
		VGraphicOptions result = new VGraphicOptions();

		result.m_Flags = options.m_Flags;
		result.m_zoomFactorInPercent = options.m_zoomFactorInPercent;
		result.m_cutTextBorder = options.m_cutTextBorder;
		result.m_overlapX = options.m_overlapX;
		result.m_overlapY = options.m_overlapY;
		result.m_maxWidth = options.m_maxWidth;
		result.m_maxHeight = options.m_maxHeight;
		result.m_layoutParams = new VLayoutParams[options.m_layoutParams.length];
			for (int i = 0; i < options.m_layoutParams.length; i++)
			{
				result.m_layoutParams[i] = new VLayoutParams();
				result.m_layoutParams[i].m_nAlgoNum = options.m_layoutParams[i].m_algoClassID;
				result.m_layoutParams[i].m_bMakeSpace = options.m_layoutParams[i].m_bMakeSpace;
				result.m_layoutParams[i].m_nArrangeSatellites = options.m_layoutParams[i].m_nArrangeSatellites;
				result.m_layoutParams[i].m_nAlgorithm = options.m_layoutParams[i].m_nAlgorithm;
				result.m_layoutParams[i].m_nQuality = options.m_layoutParams[i].m_nQuality;
				result.m_layoutParams[i].m_nGapNum = options.m_layoutParams[i].m_nGapNum;
				
				// Objekte
				result.m_layoutParams[i].m_nRootPosition = options.m_layoutParams[i].m_nRootPosition;
				result.m_layoutParams[i].m_nLongestPathPosition = options.m_layoutParams[i].m_nLongestPathPosition;
				result.m_layoutParams[i].m_nRootDown = options.m_layoutParams[i].m_nRootDown;
				result.m_layoutParams[i].m_nXSpaces = options.m_layoutParams[i].m_nXSpaces;
				result.m_layoutParams[i].m_nYSpaces = options.m_layoutParams[i].m_nYSpaces;

				// Kanten
				result.m_layoutParams[i].m_bHorizontal = options.m_layoutParams[i].m_bHorizontal;
				result.m_layoutParams[i].m_nGoToVertical = options.m_layoutParams[i].m_nGoToVertical;
				result.m_layoutParams[i].m_bOptimzeLanes = options.m_layoutParams[i].m_bOptimzeLanes;
				result.m_layoutParams[i].m_bScale = options.m_layoutParams[i].m_bScale;				
				result.m_layoutParams[i].m_bReducePorts = options.m_layoutParams[i].m_bReducePorts;
				
				// Allgemein
				result.m_layoutParams[i].m_nTopMargin = options.m_layoutParams[i].m_nTopMargin;
				result.m_layoutParams[i].m_nLeftMargin = options.m_layoutParams[i].m_nLeftMargin;
				result.m_layoutParams[i].m_nMinPortDistance = options.m_layoutParams[i].m_nMinPortDistance;
				result.m_layoutParams[i].m_nGridSize = options.m_layoutParams[i].m_nGridSize;
			}
	
		return result;
	}
	
	/**
	 * Builds the layout parameters first, because AGraphicOptions takes the finished array in its
	 * constructor.
	 */
	private static AGraphicOptions toABPGraphicOptions( VGraphicOptions options)
	{
		ALayoutParams[] layoutParams = new ALayoutParams[options.m_layoutParams.length];
			for (int i = 0; i < options.m_layoutParams.length; i++)
			{				
				// The algorithm number is passed to the constructor and also assigned to
				// m_algoClassID right after, so that field holds the transferred number whatever
				// the constructor does with it.
				layoutParams[i] = new ALayoutParams(options.m_layoutParams[i].m_nAlgoNum);				
				layoutParams[i].m_algoClassID = options.m_layoutParams[i].m_nAlgoNum;
				layoutParams[i].m_bMakeSpace = options.m_layoutParams[i].m_bMakeSpace;
				layoutParams[i].m_nArrangeSatellites = options.m_layoutParams[i].m_nArrangeSatellites;
				layoutParams[i].m_nAlgorithm = options.m_layoutParams[i].m_nAlgorithm;
				layoutParams[i].m_nQuality = options.m_layoutParams[i].m_nQuality;
				layoutParams[i].m_nGapNum = options.m_layoutParams[i].m_nGapNum;
               
				// Objekte
				layoutParams[i].m_nRootPosition = options.m_layoutParams[i].m_nRootPosition;
				layoutParams[i].m_nLongestPathPosition = options.m_layoutParams[i].m_nLongestPathPosition;
				layoutParams[i].m_nRootDown = options.m_layoutParams[i].m_nRootDown;
				layoutParams[i].m_nXSpaces = options.m_layoutParams[i].m_nXSpaces;
				layoutParams[i].m_nYSpaces = options.m_layoutParams[i].m_nYSpaces;

				// Kanten
				layoutParams[i].m_bHorizontal = options.m_layoutParams[i].m_bHorizontal;
				layoutParams[i].m_nGoToVertical = options.m_layoutParams[i].m_nGoToVertical;
				layoutParams[i].m_bOptimzeLanes = options.m_layoutParams[i].m_bOptimzeLanes;
				layoutParams[i].m_bScale = options.m_layoutParams[i].m_bScale;				
				layoutParams[i].m_bReducePorts = options.m_layoutParams[i].m_bReducePorts;
				
				// Allgemein
				layoutParams[i].m_nTopMargin = options.m_layoutParams[i].m_nTopMargin;
				layoutParams[i].m_nLeftMargin = options.m_layoutParams[i].m_nLeftMargin;
				layoutParams[i].m_nMinPortDistance = options.m_layoutParams[i].m_nMinPortDistance;
				layoutParams[i].m_nGridSize = options.m_layoutParams[i].m_nGridSize;
			}		
		
		// The constructor's argument order differs from the field order used elsewhere: flags, cut
		// text border, max width, max height, overlap X, overlap Y, zoom, layout parameters.
		// Swapped arguments of the same type would still compile but mix up the values.
		return new AGraphicOptions(options.m_Flags, options.m_cutTextBorder, options.m_maxWidth, options.m_maxHeight, options.m_overlapX, options.m_overlapY, options.m_zoomFactorInPercent, layoutParams);
	}

	/**
	 * Converts the transferred summary of one database export into an ABPDatabaseExportInfo. As in
	 * toABPExportData, the web application server info comes from the caller rather than the
	 * transfer.
	 */
	public static IBPDatabaseExportInfo toABPDatabaseExportInfo (VBPDatabaseExportInfo info, IBPWebAppServerInfo webAppServerInfo)
	{
		IBPDatabaseExportInfo exportInfo =  new ABPDatabaseExportInfo();
		exportInfo.setServerName(info.m_sServerName);
		exportInfo.setDbName(info.m_sDbName);
		exportInfo.setExportName(info.m_sExportName);
		exportInfo.setExportDescription(info.m_sExportDescription);
		exportInfo.setExportDT(info.m_ExportDT);
		exportInfo.setActive(info.m_bActive);	
		exportInfo.setWebAppServerInfo(webAppServerInfo);
		
		return exportInfo;
	}

	
	/**
	 * Flattens DMS objects for transfer. A null list yields null, an empty list yields an empty
	 * ArrayList, and elements keep their list order. Each object's GUID, languages and per-key
	 * property definitions go into arrays sized from the source collections.
	 */
	public static List<DMSObject> toDMSObject(List<IDMSObject> list)
	{
		List<DMSObject> dmsObjects = new ArrayList<DMSObject>();
		// The result list is allocated before this check and is dropped when the input is null.
		if(list == null){
			return null;
		}
		
		for (IDMSObject o : list)
		{
			DMSObject dmsObject = new DMSObject();
			dmsObject.guid =  o.getGuid().toString();
				
			// Languages
			dmsObject.dmsLanguageList = new DMSLanguage[o.getListLanguages().size()];

			int i = 0;
			for (Locale locale : o.getListLanguages())
			{
				dmsObject.dmsLanguageList[i] = new DMSLanguage(ALocaleConverter.getLocaleId(locale));
				i++;
			}
			
			// Properties
			dmsObject.dmsPropertyList = new DMSProperty[o.getMapProperties().size()];
			int p = 0;
			for(Integer localeId : o.getMapProperties().keySet()){				
				dmsObject.dmsPropertyList[p] = new DMSProperty();
				dmsObject.dmsPropertyList[p].profileId = localeId;
				
				// The list under each key must be non-null; its definitions are copied as name,
				// type and value triples in list order.
				List<APropertyDef> defs = o.getMapProperties().get(localeId);
				
				dmsObject.dmsPropertyList[p].dmsProperties = new DMSPropertyDef[defs.size()];
				int p2 = 0;
				for (APropertyDef def : defs)
				{
					dmsObject.dmsPropertyList[p].dmsProperties[p2] = new DMSPropertyDef();
					dmsObject.dmsPropertyList[p].dmsProperties[p2].name = def.getName();
					dmsObject.dmsPropertyList[p].dmsProperties[p2].type = def.getType();
					dmsObject.dmsPropertyList[p].dmsProperties[p2].value = def.getValue();
					p2++;
				}
				
				p++;
			}			
			
			dmsObjects.add(dmsObject);
		}
		return dmsObjects;
		
	}
	
}
