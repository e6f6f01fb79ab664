package com.quadetro.aris.client.components.businesspublisher.macro;

import com.quadetro.aris.client.common.macro.IMacroInterface;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseObject;
import com.quadetro.aris.client.components.businesspublisher.common.IBPExportProperties;
import com.quadetro.aris.client.components.businesspublisher.common.IBPProfileProperties;
import com.quadetro.aris.client.serverproxy.businesspublisher.error.ABPActivateExportException;
import com.quadetro.aris.client.serverproxy.businesspublisher.error.ABPWebServerConnectionFailedException;

public interface IBPMacroInterface extends IMacroInterface
{
	/**
	 * Creates one BP Export Properties Instance
	 * 
	 * @param p_sProfileName String The name of the profile of new export
	 * @param p_sExportName String The name of new export
	 * @param p_sDescription String The description of new export
	 * @param p_sIncludedObjects String[] The model types of new export
	 * @param p_sAvalaibleLayout String The layout of new export
	 * @param p_DBNode IBaseObject The DBNode of new export
	 * @param p_sDefaultLanguage String The default language of new export
	 * @param p_sIncludedLanguages String []The languages of new export
	 * @return IBPExportProperties
	 */
	public IBPExportProperties createExportPropertiesInstance
	(
		String p_sProfileName, 
		String p_sExportName, 
		String p_sDescription, 
		String[] p_sIncludedObjects,
		String p_selectedWebAppServerAddress,
		String p_sSelectedTemplate,
		String p_sUsedFilter ,
		String p_sAvalaibleLayout,
		IBaseObject p_DBNode,
		String p_sDefaultLanguage,
		String[] p_sIncludedFilters,
		String p_sLogFilePath,
		String[] p_sIncludedLanguages
	) 
	throws ABPWebServerConnectionFailedException;
	
	/**
	 * Creates one BP profile Properties Instance
	 * 
	 * @param p_sProfileName String The name of new profile
	 * @param p_sDescription String The description of new profile
	 * @param p_bUsePrinterScale boolean the zoom level used
	 * @param p_iDefaultPrintScale int Default zoom value
	 * @param p_sAvalaibleZoomValues Integer [] Zoom value
	 * @param p_bRestrictGraphicsToBW boolean Activates or deactivates that graphics are being rendered in black and white
	 * @param p_bRenderInvisibleGraphicElements boolean Activates or deactivates that graphic elements are being rendered, which are not visible because of the fill color or color
	 * @param p_iAttributesModelSort short Corresponds to profile setting: Model attributes
	 * @param p_iAttributesObjectSort short Corresponds to profile setting: Object attributes
	 * @param p_iAttributesAttributeSort short Corresponds to profile setting: Attributes
	 * @param p_sShowHyperlinks Integer [] Corresponds to profile setting: Show hyperlinks
	 * @param p_bUseTemporaryFileNames boolean Corresponds to profile setting: temporary file names
	 * @param p_bExportInternalLinkedDocuments boolean Activates or deactivates that internal documents are being exported
	 * @return IBPProfileProperties
	 */
	
	public IBPProfileProperties createProfilePropertiesInstance
	(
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
	) 
	throws ABPWebServerConnectionFailedException;

	/**
	 * Create one new Export and Activate it.
	 * 
	 * @param p_sProfileName String The name of the profile correspondending the new export
	 * @param p_sExportName String The name of new export
	 * @param p_sDescription String The description of new export
	 * @param p_sIncludedObjects String[] The model types of new export
	 * @param p_selectedWebAppServerAddress String The selected web server's address
	 * @param p_sSelectedTemplate String The used template of new export
	 * @param p_sUsedFilter String The filter used at the export
	 * @param p_sAvalaibleLayout String The layout of new export
	 * @param p_DBNode IBaseObject The DBNode of new export
	 * @param p_sDefaultLanguage String The default language of new export
	 * @param p_sIncludedFilters String [] The selected filters
	 * @param p_sLogFilePath String the path to the folder to save log files
	 * @param p_sIncludedLanguages String[] the selected language of new export
	 */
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
		) throws ABPWebServerConnectionFailedException;
	
	/**
	 * Create one new export.
	 * 
	 * @param p_sProfileName String The name of the profile correspondending the new export
	 * @param p_sExportName String The name of new export
	 * @param p_sDescription String The description of new export
	 * @param p_sIncludedObjects String[] The model types of new export
	 * @param p_selectedWebAppServerAddress String The selected web server's address
	 * @param p_sSelectedTemplate String The template of new export
	 * @param p_sUsedFilter String The filter used by the export
	 * @param p_sAvalaibleLayout String The layout of new export
	 * @param p_DBNode IBaseObject The DBNode of new export
	 * @param p_sDefaultLanguage String The default language of new export
	 * @param p_sIncludedFilters String [] The selected filters
	 * @param p_sLogFilePath String the path to the folder to save log files
	 * @param p_sIncludedLanguages String[] the selected language of new export
	 */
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
		) throws ABPWebServerConnectionFailedException;
	
	/**
	 * Create one new export through the admin export of the properties.
	 *
	 * @param p_sProfileName String The name of the profile correspondending the new export
	 * @param p_sExportName String The name of new export
	 * @param p_sDescription String The description of new export
	 * @param p_sIncludedObjects String[] The model types of new export
	 * @param p_selectedWebAppServerAddress String The selected web server's address
	 * @param p_sSelectedTemplate String The template of new export
	 * @param p_sUsedFilter String The filter used by the export
	 * @param p_sAvalaibleLayout String The layout of new export
	 * @param p_DBNode IBaseObject The DBNode of new export
	 * @param p_sDefaultLanguage String The default language of new export
	 * @param p_sIncludedFilters String [] The selected filters
	 * @param p_sLogFilePath String the path to the folder to save log files
	 * @param p_sIncludedLanguages String[] the selected language of new export
	 */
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
		) throws ABPWebServerConnectionFailedException;

	/**
	 * Updates one Export
	 * 
	 * @param p_DBNode IBaseObject The DBNode, where the updated export is put
	 * @param p_sExport String The export to be updated
	 * @param p_sAppServerWebAddress	String The selected web server address
	 * @throws UnsupportedOperationException 
	 */
	public void updateExport(IBaseObject p_DBNode, String p_sExport, String p_sAppServerWebAddress) throws ABPWebServerConnectionFailedException, UnsupportedOperationException;
	
	/**
	 * Deletes one Export
	 * 
	 * @param p_DBNode IBaseObject The DBNode, where the deleted export is put
	 * @param p_sExport String The export to be deleted
	 * @param p_sAppServerWebAddress	String The selected web server address
	 */
	public void deleteExport(IBaseObject p_DBNode, String p_sExport, String p_sAppServerWebAddress) throws ABPWebServerConnectionFailedException;
	
	/**
	 * Activate or inactivate one Export
	 * 
	 * @param p_DBNode IBaseObject The DBNode, where the export is put
	 * @param p_sExport String The export to be activated or deactivated
	 * @param p_sAppServerWebAddress	String The selected web server address
	 * @param p_bEnable boolean true to activate, false to deactivate
	 * 	
	 * @return boolean the activated/deactivated export
	 */
	public boolean activateExport(IBaseObject p_DBNode, String p_sExport, String p_sAppServerWebAddress, boolean p_bEnable) throws ABPWebServerConnectionFailedException, ABPActivateExportException;

	/**
	 * Creates one BP profile and saves it to the config file
	 * 
	 * @param p_sProfileName String The name of new profile
	 * @param p_sDescription String The description of new profile
	 * @param p_bUsePrinterScale boolean the zoom level used
	 * @param p_iDefaultPrintScale int Default zoom value
	 * @param p_sAvalaibleZoomValues Integer [] Zoom value
	 * @param p_bRestrictGraphicsToBW boolean Activates or deactivates that graphics are being rendered in black and white
	 * @param p_bRenderInvisibleGraphicElements boolean Activates or deactivates that graphic elements are being rendered, which are not visible because of the fill color or color
	 * @param p_iAttributesModelSort short Corresponds to profile setting: Model attributes
	 * @param p_iAttributesObjectSort short Corresponds to profile setting: Object attributes
	 * @param p_iAttributesAttributeSort short Corresponds to profile setting: Attributes
	 * @param p_sShowHyperlinks Integer [] Corresponds to profile setting: Show hyperlinks
	 * @param p_bUseTemporaryFileNames boolean Corresponds to profile setting: temporary file names
	 * @param p_bExportInternalLinkedDocuments boolean Activates or deactivates that internal documents are being exported
	 * @return boolean whether the profile was saved
	 */
	public boolean createProfile
	(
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
	) 
	throws ABPWebServerConnectionFailedException;
	
	/**
	 * Creates one BP profile and saves it to the config file
	 * 
	 * @param p_sProfileName String The name of new profile
	 * @param p_sDescription String The description of new profile
	 * @param p_bUsePrinterScale boolean the zoom level used
	 * @param p_iDefaultPrintScale int Default zoom value
	 * @param p_sAvalaibleZoomValues Integer [] Zoom value
	 * @param p_bRestrictGraphicsToBW boolean Activates or deactivates that graphics are being rendered in black and white
	 * @param p_bRenderInvisibleGraphicElements boolean Activates or deactivates that graphic elements are being rendered, which are not visible because of the fill color or color
	 * @param p_iAttributesModelSort short Corresponds to profile setting: Model attributes
	 * @param p_iAttributesObjectSort short Corresponds to profile setting: Object attributes
	 * @param p_iAttributesAttributeSort short Corresponds to profile setting: Attributes
	 * @param p_sShowHyperlinks Integer [] Corresponds to profile setting: Show hyperlinks
	 * @param p_bUseTemporaryFileNames boolean Corresponds to profile setting: temporary file names
	 * @param p_bExportInternalLinkedDocuments boolean Activates or deactivates that internal documents are being exported
	 */
	public void adminProfile
	(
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
	) 
	throws ABPWebServerConnectionFailedException;
	
	/**
	 * Deletes the profile, which the name is the given
	 * 
	 * @param p_sProfileName String the profile,which profile file is going to be deleted
	 * @return boolean whether the profile was deleted
	 */
	public boolean deleteProfile(String p_sProfileName);
	
	
	/**
	 * Registers a web server.
	 * 
	 * @param p_DBNode IBaseObject The DBNode whose server is used
	 * @param p_sAppServerWebAddress	String The web server address
	 * 
	 * @return boolean whether the web server was registered
	 */
	public boolean addWebAppServer(IBaseObject p_DBNode, String p_sAppServerWebAddress);
	
	/**
	 * Unregisters the selected web server.
	 * 
	 * @param p_DBNode IBaseObject The DBNode whose server is used
	 * @param p_sAppServerWebAddress	String The web server address
	 * 
	 * @return boolean whether the web server was unregistered
	 */
	public boolean deleteWebAppServer(IBaseObject p_DBNode,String p_sAppServerWebAddress);

}
