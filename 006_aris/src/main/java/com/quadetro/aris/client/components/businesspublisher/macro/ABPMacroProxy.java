/*
 * Exposes Business Publisher export, profile and web server administration as macro calls by
 * turning plain names into the server-side objects that ABPExportProperties, ABPProfileProperties
 * and the server proxy expect. Export calls go through createExportPropertiesInstance, which
 * builds the export properties and then checks and selects each name in turn against what the
 * server offers, returning null as soon as a given name has no match. The last export properties
 * object built is kept in a field that the template and filter helpers reuse. One server proxy is
 * created lazily from the first node that needs it and cached for every later call. Profile calls
 * build an ABPProfileProperties and then save it to the config file.
 */
package com.quadetro.aris.client.components.businesspublisher.macro;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.businesspublisher.common.ABusinessPublisherComponent;
import com.quadetro.aris.client.components.businesspublisher.common.IBPExportProperties;
import com.quadetro.aris.client.components.businesspublisher.common.IBPProfileProperties;
import com.quadetro.aris.client.components.businesspublisher.config.ABPProfileConfigController;
import com.quadetro.aris.client.components.businesspublisher.error.ABPProfileException;
import com.quadetro.aris.client.components.businesspublisher.options.ABPExportProperties;
import com.quadetro.aris.client.components.businesspublisher.options.ABPProfileProperties;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.ADatabaseType;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.businesspublisher.error.ABPActivateExportException;
import com.quadetro.aris.client.serverproxy.businesspublisher.error.ABPWebServerConnectionFailedException;
import com.quadetro.aris.client.serverproxy.businesspublisher.export.ABPExportProgress;
import com.quadetro.aris.client.serverproxy.businesspublisher.export.ABPLanguagePackageData;
import com.quadetro.aris.client.serverproxy.businesspublisher.export.layout.ABPLayoutInfo;
import com.quadetro.aris.client.serverproxy.businesspublisher.proxy.IBPServerProxy;
import com.quadetro.aris.client.serverproxy.configuration.common.IInformation;
import com.quadetro.aris.common.ADefaultProgress;
import com.quadetro.aris.common.IProgress;
import com.quadetro.aris.cscommon.progress.AProgressPuller;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

/**
 * Every public operation takes the database node as an IBaseObject and converts it with getNodeID
 * before any server work.
 */
public class ABPMacroProxy implements IBPMacroInterface
{

	private ABusinessPublisherComponent m_Component = null;
	/**
	 * Created once in the constructor. If creation fails with IOException, the stack trace is
	 * printed and this stays null for the lifetime of the object.
	 */
	private ABPProfileConfigController m_ProfileController = null;
	/**
	 * Replaced on every createExportPropertiesInstance call. The private template and filter
	 * helpers build one only while it is still null, so they read whichever instance was set last.
	 */
	private ABPExportProperties m_ExportProperties = null;
	private ABPProfileProperties m_ProfileProperties = null;
	/**
	 * Cache filled by getBPServerProxy on first use. It is protected, so a subclass can set it
	 * beforehand and that proxy is then used.
	 */
	protected IBPServerProxy m_IBPServerProxy = null;


	
	public ABPMacroProxy(ABusinessPublisherComponent p_Component)
	{
		m_Component = p_Component;
		
		try
		{
			m_ProfileController = new ABPProfileConfigController(m_Component);
		}
		catch(IOException e)
		{
			e.printStackTrace();
		}
		
	}

	/**
	 * Static so that callers can resolve a node without an instance. It returns whatever
	 * AObjectAccessor resolves for the object.
	 */
	public static INodeId getNodeID(IBaseObject nodeAddress)
	{
		INodeId nodeId = AObjectAccessor.getNodeId(nodeAddress);
		return nodeId;
	}

	
	@Override
	public IBPExportProperties createExportPropertiesInstance(
			String p_sProfileName,
			String p_sExportName,
			String p_sDescription,
			String[] p_sIncludedObjects,
			String p_selectedWebAppServerAddress,
			String p_sSelectedTemplate,
			String p_sUsedFilter,
			String p_sAvailableLayout,
			IBaseObject p_DBNode,
			String p_sDefaultLanguage,
			String[] p_sIncludedFilters,
			String p_sLogFilePath,
			String[] p_sIncludedLanguages
			) throws	ABPWebServerConnectionFailedException
	{
		
		INodeId node = getNodeID(p_DBNode);
		Locale interfaceLocale = m_Component.getInterfaceLocale();
		m_ExportProperties = new ABPExportProperties(m_Component, interfaceLocale, node, p_sExportName);
		
		// Each requested type name is compared with the original name of every allowed type
		// number. All matching numbers are kept, and names with no match are silently dropped.
		// Example: requesting {"A", "A"} where only type 5 is named "A" yields [5, 5].
		Set<Integer> availObjTypes = m_ExportProperties.getFullMethod().getAllowedObjTypeNums();
		ArrayList<Integer> allowedObjTypeNums = new ArrayList<Integer>();
		
		for(int t=0; t<p_sIncludedObjects.length;t++)
		{
			Iterator<Integer> borderIter = availObjTypes.iterator();
			
			while(borderIter.hasNext())
			{
				Integer i = borderIter.next();
				String sTypeName = m_ExportProperties.getFullMethod().getOriginalObjTypeName(i);
				
				if(p_sIncludedObjects[t].equals(sTypeName))
				{
					allowedObjTypeNums.add(i);
				}
			}
			
		}
		Integer[] includedObjTypes = allowedObjTypeNums.toArray(new Integer[allowedObjTypeNums.size()]);
		// For an export that already exists, all selection below is skipped and the freshly built
		// properties are returned unchanged.
		if(!m_ExportProperties.ExportExists())
		{
			m_ExportProperties.setName(p_sExportName);
			m_ExportProperties.setDescription(p_sDescription);
			try
			{
				IDatabaseContext[] contextarr = node.getServerContext().getDatabaseContexts(ADatabaseType.ARIS);
				boolean result = false;
				
				// A null or empty context list skips the check and leaves the node unselected. A
				// non-empty list without a database of the same name aborts with null. An
				// AServerAccessException is only printed, and the method goes on.
				if(contextarr != null && contextarr.length != 0)
				{
					for(int n=0; n<contextarr.length; n++)
					{
						if(node.getDatabaseContext().getDatabaseName().equals(contextarr[n].getDatabaseName()))
						{
							m_ExportProperties.setSelectedNode(node);
							result = true;
							break;
						}
					}
					if(result == false)
						//there is no server/database
						return null;
				}
				
			}
			catch(AServerAccessException e)
			{
				e.printStackTrace();
			}
			
			String[] servers = m_ExportProperties.getAvailableWebAppServers();
			boolean result = false;
			
			// If the server offers no web servers, the check is skipped. Otherwise the given
			// address must equal one of them exactly, so it must not be null whenever the list is
			// non-empty.
			if(servers != null && servers.length != 0)
			{
				for(int n=0; n<servers.length; n++)
				{
					if(p_selectedWebAppServerAddress.equals(servers[n]))
					{
						m_ExportProperties.setSelectedWebAppServerAddress(servers[n]);
						result = true;
						break;
					}
				}
				
				if(result == false)
					//there is no server
					return null;
				
			}
			
			ABPProfileProperties profileProperties = new ABPProfileProperties(m_ProfileController, p_sProfileName);
			m_ExportProperties.setProfileProperties(profileProperties);
			
			IInformation[] availableTemplates = getAvailableTemplatesFromServer(interfaceLocale, p_DBNode, p_sExportName);
			result = false;
			
			// A null template name picks the first template the server lists. A non-null name must
			// match a template name exactly, or the method returns null. With no templates
			// offered, none is selected.
			if(availableTemplates != null && availableTemplates.length != 0)
			{
				if(p_sSelectedTemplate != null)
				{
					for(int i=0; i<availableTemplates.length; i++)
					{
						if(p_sSelectedTemplate.equals(availableTemplates[i].getName()))
						{
							m_ExportProperties.setSelectedTemplate(availableTemplates[i]);
							result = true;
							break;
						}
					}
				}
				else
				{
					m_ExportProperties.setSelectedTemplate(availableTemplates[0]);
					result = true;;
				}
					
				if(result == false)
					//there is no template
					return null;
				
			}
			m_ExportProperties.setAvailableInterfaceLanguages();
			// Languages are configured only when no language packages are already selected on the
			// properties.
			if(m_ExportProperties.getSelectedLanguagePackages() == null || m_ExportProperties.getSelectedLanguagePackages().length ==0)
			{
				ArrayList<ABPLanguagePackageData> languagePackages = new ArrayList<ABPLanguagePackageData>();
				Locale[] availableLanguages = m_ExportProperties.getAvailableDatabaseLanguagesFromServer();
				result = false;
				
				if(availableLanguages != null && availableLanguages.length != 0)
				{	
					
					// Each available locale whose language code equals a requested code becomes a
					// package that uses that locale for interface, method and database language.
					// Example: requested "de" against a German locale under an English interface
					// gives the name "German" and the description "German, German, German".
					// Duplicate requested codes give duplicate packages.
					for(int i=0; i<availableLanguages.length; i++)
					{
						for(int j=0; j< p_sIncludedLanguages.length; j++)
						{
							if(p_sIncludedLanguages[j].equals(availableLanguages[i].getLanguage()))
							{
								ABPLanguagePackageData packageData = new ABPLanguagePackageData();
								packageData.setInterfaceLanguage(availableLanguages[i]);
								packageData.setMethodLanguage(availableLanguages[i]);
								packageData.setDatabaseLanguage(availableLanguages[i]);
								packageData.setPackageName(availableLanguages[i].getDisplayName(interfaceLocale));
								packageData.setPackageDescription(availableLanguages[i].getDisplayName(interfaceLocale) + ", " + availableLanguages[i].getDisplayName(interfaceLocale) + ", " + availableLanguages[i].getDisplayName(interfaceLocale));
								languagePackages.add(packageData);
								result = true;
							}
							
						}
						
					}
					if(result == false)
						//there is no language package
						return null;
					
				}
				
				// When the server offers no languages, an empty package array is still set, and
				// the default-language lookup below is skipped.
				ABPLanguagePackageData[] selectedLanguagePackages = languagePackages.toArray((new ABPLanguagePackageData[languagePackages.size()]));
				m_ExportProperties.setSelectedLanguagePackages(selectedLanguagePackages);
				boolean result1 = false;
				
				// The first available locale whose language code equals the default code is taken.
				// If none matches, the method returns null, after the packages have already been
				// set.
				if(availableLanguages != null && availableLanguages.length != 0)
				{
					for(int i=0; i<availableLanguages.length; i++)
					{
						if(p_sDefaultLanguage.equals(availableLanguages[i].getLanguage()))
						{
							m_ExportProperties.setSelectedDefaultLanguage(availableLanguages[i]);
							result1 = true;
							break;
						}
					}
					
					if(result1 == false)
						//there is no default language
						return null;
					
				}	
			}
			
			// Only filters of type 1 are considered here (see getAvailableEvalFilters).
			IInformation[] availableEvalFilters = getAvailableEvalFilters(interfaceLocale, p_DBNode, p_sExportName);
			boolean result2 = false;
			
			if(availableEvalFilters != null && availableEvalFilters.length != 0)
			{
				// A null or empty filter name selects a placeholder information with empty
				// strings, the null GUID and type 1. A non-empty name must match an evaluation
				// filter exactly.
				if(p_sUsedFilter != null && p_sUsedFilter.length() != 0)
				{
					for(int i=0; i<availableEvalFilters.length; i++)
					{
						if(p_sUsedFilter.equals(availableEvalFilters[i].getName()))
						{
							m_ExportProperties.setSelectedEvalFilter(availableEvalFilters[i]);
							result2 = true;
							break;
						}
					}
				}
				else
				{
					ABPInformation avaliableFilter = new ABPInformation("", "", AClientRuntime.theInstance().getGUIDFactory().getNULLGUID(), 1);
					m_ExportProperties.setSelectedEvalFilter(avaliableFilter);
					result2 = true;
				}
				if(result2 == false)
					//there is no eval filter
					return null;
				
			}
		
		
			// GUIDs, not names, of the chosen method filters are collected in this untyped list.
			IInformation[] availableMethodFilters = m_ExportProperties.getAvailableFiltersFromServer();
			boolean result3 = false;
			
			ArrayList methodFilterAdditionalArr = new ArrayList();
			if(availableMethodFilters != null && availableMethodFilters.length != 0)
			{
				// A null name array picks the first filter's GUID. Otherwise each name adds the
				// GUID of its first match and unmatched names are skipped, so null is returned
				// only when no name matches. This includes an empty, non-null array. Example:
				// {"X", "Y"} with only Y offered gives [GUID of Y].
				if(null==p_sIncludedFilters)
				{
					methodFilterAdditionalArr.add(availableMethodFilters[0].getGuid());
					result3 = true;		
				}
				else
				{
					ArrayList<String> filterNames = new ArrayList<String>(p_sIncludedFilters.length);
					for(int k=0; k<p_sIncludedFilters.length; k++)
					{
						filterNames.add(p_sIncludedFilters[k]);
					}
					
					for(int i=0; i<filterNames.size(); i++)
					{
						for(int j=0; j<availableMethodFilters.length; j++)
						{
							if(filterNames.get(i).equals(availableMethodFilters[j].getName()))
							{
								methodFilterAdditionalArr.add(availableMethodFilters[j].getGuid());
								result3 = true;
								break;
							}
							
						}
						
					}
					if(result3 == false)
						//there is no filter or invalid filter
						return null;
					
				}
				
				m_ExportProperties.setSelectedMethodFilters(methodFilterAdditionalArr);
			}
			
			// The object type numbers resolved at the start are set whether or not they are empty.
			ArrayList<Integer> typesArr = new ArrayList<Integer>(includedObjTypes.length);
			
			for(int k=0; k<includedObjTypes.length; k++)
				typesArr.add(includedObjTypes[k]);
	
			m_ExportProperties.setAllowedObjectTypes(typesArr);
			
			ABPLayoutInfo[] availableLayouts = m_ExportProperties.getAvailableLayoutsFromServer();
			result = false;
	
			if(availableLayouts != null && availableLayouts.length != 0)
			{
				// The layout is stored by name. A null name picks the first offered layout, and a
				// given name must match a layout name exactly or the method returns null.
				if(p_sAvailableLayout != null)
				{
					for (int i=0; i<availableLayouts.length; i++)
					{
						if(p_sAvailableLayout.equals(availableLayouts[i].getLayoutName())) 
						{
							m_ExportProperties.setSelectedLayout(p_sAvailableLayout);
							result = true;
							break;
						}
					}
				}
				else
				{
					m_ExportProperties.setSelectedLayout(availableLayouts[0].getLayoutName());
					result = true;
				}
				
				if(result == false)
					//there is no layout or invalid layout
					return null;
				
			}
		}
		
		// The field itself is returned, so callers and later helper calls share this same object.
		return m_ExportProperties;
		
	}
	
	@Override
	public IBPProfileProperties createProfilePropertiesInstance(
			String p_sProfileName, 
			String p_sDescription, 
			boolean p_bUsePrinterScale, 
			int p_iDefaultPrintScale, 
			Integer[] p_sAvalaibleZoomValues,
			boolean p_bRestrictGraphicsToBW, 
			boolean p_bRenderInvisibleGraphicElements, 
			short p_iAttributesModelSort, 
			short p_iAttributesObjectSort, 
			short p_iAttributesAttributeSort, 
			Integer[] p_sShowHyperlinks, 
			boolean p_bUseTemporaryFileNames, 
			boolean p_bExportInternalLinkedDocuments
			) throws	ABPWebServerConnectionFailedException
	{
		// A new instance is built on every call and kept in the field.
		m_ProfileProperties = new ABPProfileProperties(m_ProfileController, p_sProfileName);
		
		// The name is set only for a profile that does not exist yet. Every other setting below is
		// overwritten either way.
		if(!m_ProfileProperties.profileExists(p_sProfileName))
			m_ProfileProperties.setName(p_sProfileName);
		
		m_ProfileProperties.setDescription(p_sDescription);
		m_ProfileProperties.setUsePrintScale(p_bUsePrinterScale);
		m_ProfileProperties.setInitialScale(p_iDefaultPrintScale);
		// The zoom value and hyperlink arrays are copied element by element into lists, so both
		// must be non-null.
		ArrayList<Integer>scaleValues = new ArrayList<Integer>(p_sAvalaibleZoomValues.length);
		
		for(int i=0; i<p_sAvalaibleZoomValues.length; i++)
		{
			scaleValues.add(p_sAvalaibleZoomValues[i]);
		}
		m_ProfileProperties.setScaleValues(scaleValues);
		m_ProfileProperties.setBlackWhite(p_bRestrictGraphicsToBW);
		m_ProfileProperties.setTransparent(p_bRenderInvisibleGraphicElements); 
		m_ProfileProperties.setModelSort(p_iAttributesModelSort); 
		m_ProfileProperties.setObjectSort(p_iAttributesObjectSort);
		m_ProfileProperties.setAttributeSort(p_iAttributesAttributeSort);
		ArrayList<Integer> sShowHyperlinks = new ArrayList<Integer>(p_sShowHyperlinks.length);
		
		for(int i=0; i<p_sShowHyperlinks.length; i++)
		{
			sShowHyperlinks.add(p_sShowHyperlinks[i]);
		}
		m_ProfileProperties.setEvalLinks(sShowHyperlinks);
		m_ProfileProperties.setTempFNames(p_bUseTemporaryFileNames);
		m_ProfileProperties.setCopyDocuments(p_bExportInternalLinkedDocuments);
		
		return m_ProfileProperties;
	}
	
	@Override
	public void createAndActivateExport(
			String p_sProfileName,
			String p_sExportName,
			String p_sDescription,
			String[] p_sIncludedObjects,
			String p_selectedWebAppServerAddress,
			String p_sSelectedTemplate,
			String p_sUsedFilter,
			String p_sAvalaibleLayout,
			IBaseObject p_DBNode,
			String p_sDefaultLanguage,
			String[] p_sIncludedFilters,
			String p_sLogFilePath,
			String[] p_sIncludedLanguages
		) throws ABPWebServerConnectionFailedException
	{
		// A null result means some name did not match. In that case nothing is created and no
		// progress dialog is shown.
		final IBPExportProperties exportProperties = createExportPropertiesInstance(p_sProfileName, p_sExportName, p_sDescription, p_sIncludedObjects, p_selectedWebAppServerAddress, p_sSelectedTemplate, p_sUsedFilter, p_sAvalaibleLayout, p_DBNode, p_sDefaultLanguage, p_sIncludedFilters, p_sLogFilePath, p_sIncludedLanguages);
		
		if(exportProperties != null)
		{
			final IProgress progressDialog = new ADefaultProgress();
			progressDialog.starting();
			
			// The caller returns at once. Creation, progress pulling and activation run on this
			// worker thread, and any exception there is only printed, never passed back to the
			// caller.
			new Thread()
			{
				
				@Override
				public void run() 
				{
					try
					{
						// The cast holds because createExportPropertiesInstance returns the
						// ABPExportProperties field.
						ABPExportProgress abpExportProgress = ((ABPExportProperties) exportProperties).createExport();
						// This blocks until the server progress finishes. The boolean result of
						// pull is not used; success is read from the export progress itself.
						pull(progressDialog, abpExportProgress,"ID_ERROR.UserAborted.INF");
						
						// The export is switched on only after a successful creation, using the
						// same node, name and web server address.
						if (abpExportProgress.isSuccessfull()) 
						{
							activateExport(p_DBNode, p_sExportName, p_selectedWebAppServerAddress, true);
						}
					}
					catch (Exception e)
					{
						e.printStackTrace();
					}

				}
				
			}.start();
			
			// The dialog is started on the calling thread before the worker starts. The worker's pull ends
			// the same dialog when it finishes.

		}
		
	}
	
	@Override
	public void createExport(
			String p_sProfileName,
			String p_sExportName,
			String p_sDescription,
			String[] p_sIncludedObjects,
			String p_selectedWebAppServerAddress,
			String p_sSelectedTemplate,
			String p_sUsedFilter,
			String p_sAvalaibleLayout,
			IBaseObject p_DBNode,
			String p_sDefaultLanguage,
			String[] p_sIncludedFilters,
			String p_sLogFilePath,
			String[] p_sIncludedLanguages
		) throws ABPWebServerConnectionFailedException
	{
		// Unlike createAndActivateExport, this runs on the caller's thread, has no progress dialog
		// and does not activate the export.
		IBPExportProperties exportProperties = createExportPropertiesInstance(p_sProfileName, p_sExportName, p_sDescription, p_sIncludedObjects, p_selectedWebAppServerAddress, p_sSelectedTemplate, p_sUsedFilter, p_sAvalaibleLayout, p_DBNode, p_sDefaultLanguage, p_sIncludedFilters, p_sLogFilePath, p_sIncludedLanguages);
		
		if(exportProperties != null)
			((ABPExportProperties) exportProperties).createExport();
			
	}
	
	@Override
	public void adminExport(
			String p_sProfileName,
			String p_sExportName, 
			String p_sDescription, 
			String[] p_sIncludedObjects, 
			String p_selectedWebAppServerAddress, 
			String p_sSelectedTemplate, 
			String p_sUsedFilter, 
			String p_sAvalaibleLayout, 
			IBaseObject p_DBNode, 
			String p_sDefaultLanguage, 
			String[] p_sIncludedFilters, 
			String p_sLogFilePath, 
			String[] p_sIncludedLanguages
			) throws ABPWebServerConnectionFailedException
	{
		// Same preparation as createExport, but it finishes with adminExport on the properties
		// instead of createExport.
		IBPExportProperties exportProperties = createExportPropertiesInstance(p_sProfileName, p_sExportName, p_sDescription, p_sIncludedObjects, p_selectedWebAppServerAddress, p_sSelectedTemplate, p_sUsedFilter, p_sAvalaibleLayout, p_DBNode, p_sDefaultLanguage, p_sIncludedFilters, p_sLogFilePath, p_sIncludedLanguages);
		
		if(exportProperties != null)
			((ABPExportProperties) exportProperties).adminExport();
			

	}

	
	@Override
	public void updateExport(IBaseObject p_aObject, String p_sExport, String p_sWebAppServerAddress) throws ABPWebServerConnectionFailedException, UnsupportedOperationException 
	{
		// Passes -1 as the update option to the four-argument overload.
		updateExport(p_aObject, p_sExport, p_sWebAppServerAddress, -1);
	}
	
	/**
	 * Resolves the node, gets the cached proxy and updates the named export on the given web
	 * server in a single server call.
	 */
	public void updateExport(IBaseObject p_aObject, String p_sExport, String p_sWebAppServerAddress, int p_iUpdateOption) throws ABPWebServerConnectionFailedException, UnsupportedOperationException 
	{
		INodeId node = getNodeID(p_aObject);
		
		IBPServerProxy bpServerProxy = getBPServerProxy(node);
		
		bpServerProxy.updateOneExportOfDB(node, p_sExport, p_sWebAppServerAddress, p_iUpdateOption);

	}
	
	@Override
	public void deleteExport(IBaseObject p_DBNode, String p_sExport, String p_sAppServerWebAddress) throws ABPWebServerConnectionFailedException
	{
		INodeId node = getNodeID(p_DBNode);
		IBPServerProxy bpServerProxy = getBPServerProxy(node);
		bpServerProxy.deleteOneExportOfDB(node, p_sExport, p_sAppServerWebAddress);
		
	}
	
	@Override
	public boolean activateExport(IBaseObject p_DBNode, String p_sExport, String p_sAppServerWebAddress, boolean p_bEnable) throws ABPWebServerConnectionFailedException, ABPActivateExportException
	{
		INodeId node = getNodeID(p_DBNode);
		IBPServerProxy bpServerProxy = getBPServerProxy(node);
		// Returns the server proxy's own result for the enable or disable request.
		return bpServerProxy.activateOneExportOfDB(node, p_sExport, p_sAppServerWebAddress, p_bEnable);
		
	}
	
	@Override
	public boolean createProfile(
			String p_sProfileName, 
			String p_sDescription, 
			boolean p_bUsePrinterScale, 
			int p_iDefaultPrintScale, 
			Integer[] p_sAvalaibleZoomValues, 
			boolean p_bRestrictGraphicsToBW, 
			boolean p_bRenderInvisibleGraphicElements, 
			short p_iAttributesModelSort, 
			short p_iAttributesObjectSort, 
			short p_iAttributesAttributeSort, 
			Integer[] p_sShowHyperlinks, 
			boolean p_bUseTemporaryFileNames, 
			boolean p_bExportInternalLinkedDocuments
			) throws	ABPWebServerConnectionFailedException
	{
		// Builds the profile and saves it. An ABPProfileException is printed and reported as
		// false, so the caller cannot tell a failed save from an exception.
		IBPProfileProperties profileProperties = createProfilePropertiesInstance(p_sProfileName, p_sDescription, p_bUsePrinterScale, p_iDefaultPrintScale, p_sAvalaibleZoomValues, p_bRestrictGraphicsToBW, p_bRenderInvisibleGraphicElements, p_iAttributesModelSort, p_iAttributesObjectSort, p_iAttributesAttributeSort, p_sShowHyperlinks, p_bUseTemporaryFileNames, p_bExportInternalLinkedDocuments);
		boolean result = false;
		try
		{
			result = profileProperties.saveToConfigFile();
		}
		catch(ABPProfileException e)
		{
			e.printStackTrace();
		}
		
		return result;
		
	}
	
	@Override
	public void adminProfile(
				String p_sProfileName, 
				String p_sDescription, 
				boolean p_bUsePrinterScale, 
				int p_iDefaultPrintScale, 
				Integer[] p_sAvalaibleZoomValues, 
				boolean p_bRestrictGraphicsToBW, 
				boolean p_bRenderInvisibleGraphicElements, 
				short p_iAttributesModelSort, 
				short p_iAttributesObjectSort, 
				short p_iAttributesAttributeSort, 
				Integer[] p_sShowHyperlinks, 
				boolean p_bUseTemporaryFileNames, 
				boolean p_bExportInternalLinkedDocuments
				) throws	ABPWebServerConnectionFailedException
	{
		// Same as createProfile, except that a save exception is rethrown wrapped in
		// IllegalStateException and the save result is ignored.
		IBPProfileProperties profileProperties = createProfilePropertiesInstance(p_sProfileName, p_sDescription, p_bUsePrinterScale, p_iDefaultPrintScale, p_sAvalaibleZoomValues, p_bRestrictGraphicsToBW, p_bRenderInvisibleGraphicElements, p_iAttributesModelSort, p_iAttributesObjectSort, p_iAttributesAttributeSort, p_sShowHyperlinks, p_bUseTemporaryFileNames, p_bExportInternalLinkedDocuments);
		
		try
		{
			profileProperties.saveToConfigFile();
		}
		catch(ABPProfileException e)
		{
			e.printStackTrace();
			throw new IllegalStateException(e);
		}

		
	}

	@Override
	public boolean deleteProfile(String p_sProfileName) 
	{
		boolean result = false;
		
		try
		{
			// Delegates to the controller created in the constructor. An exception is printed and
			// reported as false.
			result = m_ProfileController.deleteProfile(p_sProfileName);
		}
		catch(ABPProfileException e)
		{
			e.printStackTrace();
		}
		
		return result;
	}
	
	@Override
	public boolean addWebAppServer(IBaseObject p_DBNode, String p_sAppServerWebAddress) 
	{
		INodeId node = getNodeID(p_DBNode);
		// The node is needed only to create the proxy on first use. The web server itself is
		// registered by address alone.
		IBPServerProxy bpServerProxy = getBPServerProxy(node);
		boolean result = bpServerProxy.addWebAppServer(p_sAppServerWebAddress);
		
		return result;
		
	}
	
	@Override
	public boolean deleteWebAppServer(IBaseObject p_DBNode,String p_sAppServerWebAddress) 
	{
		INodeId node = getNodeID(p_DBNode);
		IBPServerProxy bpServerProxy = getBPServerProxy(node);
		// As in addWebAppServer, the node only feeds the proxy cache.
		boolean result = bpServerProxy.deleteWebAppServer(p_sAppServerWebAddress);
		
		return result;
	}

	/**
	 * The locale, node and export name are used only when no export properties exist yet.
	 * Otherwise the last built instance is queried as it is.
	 */
	private IInformation[] getAvailableTemplatesFromServer(Locale p_locale, IBaseObject p_DBNode, String p_sExportName)
	{
		
		if(m_ExportProperties == null)
		{
			INodeId node = getNodeID(p_DBNode);
		
		
			try
			{	
			
				m_ExportProperties = new ABPExportProperties(m_Component, p_locale, node, p_sExportName);

			} catch (ABPWebServerConnectionFailedException e)
			{
				e.printStackTrace();
			}
		
		}
		
		IInformation[] availableTemplates = m_ExportProperties.getAvailableTemplatesFromServer();

	
		return availableTemplates;
	}
	
	/**
	 * Builds properties only when none exist, like the template helper. It then keeps, in server
	 * order, the method filters whose type is 1. Example: types [1, 2, 1] keep the first and third
	 * filters.
	 */
	private IInformation[] getAvailableEvalFilters(Locale p_locale, IBaseObject p_DBNode, String p_sExportName)
	{
		if(m_ExportProperties == null)
		{
			INodeId node = getNodeID(p_DBNode);
		
		
			try
			{	
			
				m_ExportProperties = new ABPExportProperties(m_Component, p_locale, node, p_sExportName);

			} catch (ABPWebServerConnectionFailedException e)
			{
				e.printStackTrace();
			}
		
		}
		
		IInformation[] availableMethodFilters = m_ExportProperties.getAvailableMethodFilters();
		ArrayList<IInformation> availableEvalFilters = new ArrayList<IInformation>();
		for(int i=0; i<availableMethodFilters.length; i++)
        {
			if(availableMethodFilters[i].getType() == 1)
			{
				availableEvalFilters.add(availableMethodFilters[i]);
			}

        }
		IInformation[] evalFilters = availableEvalFilters.toArray(new IInformation[availableEvalFilters.size()]);

		return evalFilters;
	}

	/**
	 * The proxy comes from the first node's server context and is then reused for every later
	 * node, even one on another server.
	 */
	private IBPServerProxy getBPServerProxy(INodeId p_node)
	{
		if(m_IBPServerProxy == null)
		{
			m_IBPServerProxy = AServerProxyFactory.getBPServerProxy(p_node.getServerContext().getProxy(AServerProxyType.BUSINESSPUBLISHER));
		}
		
		return m_IBPServerProxy;
	}
	
	/**
	 * The puller forwards the export's server progress to the dialog until the process ends.
	 * AProcessException yields false. The finally block ends the dialog on every path, which is
	 * why the caller only starts it.
	 */
	private boolean pull(IProgress dialog, ABPExportProgress abpExportProgress, String key)
	{
	    boolean bSucceeded = false;

		try
		{
		    AProgressPuller puller = new AProgressPuller(abpExportProgress.getProgress(), dialog);

		    bSucceeded = puller.pullProgressEx();

		    return bSucceeded;
		}
		catch (AProgressPuller.AProcessException e)
		{
			return false;
		}
	    finally
	    {
	        dialog.ending();
	    }
	}

}
