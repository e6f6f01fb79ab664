package com.quadetro.aris.client.components.documentmanagement.common;

import com.quadetro.aris.client.basecomponents.baseexplorer.controller.IDeleteControllerICustomHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IConfigurationBarHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeProviderHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.ITableDefHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.ITableToolBarHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.IToolBarHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.properties.ABaseExplorerResourceBundle;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.ATableComponent;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.documentmanagement.ADMSTools;
import com.quadetro.aris.client.common.gui.AArisGuiHelper;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.documentmanagement.gui.dialogs.pages.ADMSNewWizardPage1;
import com.quadetro.aris.client.components.documentmanagement.gui.dialogs.pages.ADMSNewWizardPage2;
import com.quadetro.aris.client.components.documentmanagement.gui.dialogs.pages.ADMSSelectDMSPathPage;
import com.quadetro.aris.client.components.documentmanagement.gui.dialogs.pages.ADMSUploadPage;
import com.quadetro.aris.client.components.documentmanagement.gui.guiactions.ADMSGuiAccessHelper;
import com.quadetro.aris.client.components.documentmanagement.logic.handler.explorerhandler.ADMSCommonDialogHandler;
import com.quadetro.aris.client.components.documentmanagement.logic.handler.explorerhandler.ADMSNodeHandler;
import com.quadetro.aris.client.components.documentmanagement.logic.handler.explorerhandler.ADMSNodeProviderHandler;
import com.quadetro.aris.client.components.documentmanagement.logic.handler.explorerhandler.ADMSTableDefHandler;
import com.quadetro.aris.client.components.documentmanagement.logic.handler.explorerhandler.ADMSWizardHandler;
import com.quadetro.aris.client.components.documentmanagement.properties.ADMSBundle;
import com.quadetro.aris.client.components.info.attreditor.logic.AAttributeEditorComponent;
import com.quadetro.aris.client.components.info.attreditor.logic.IBrowseValueHandler;
import com.quadetro.aris.client.framework.components.IComponentProfile;
import com.quadetro.aris.client.framework.components.implementation.AClientComponent;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.explorer.AExplorerHelper;
import com.quadetro.aris.client.framework.explorer.AExplorerProfileType;
import com.quadetro.aris.client.framework.explorer.IExplorerProfile;
import com.quadetro.aris.client.framework.handler.ICommonDialogsHandler;
import com.quadetro.aris.client.framework.handler.IEventHandler;
import com.quadetro.aris.client.framework.handler.IExplorerAccessHandler;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.common.handler.IDatabaseAccessHandler;
import com.quadetro.aris.client.serverproxy.dmsintegration.IDMSIntegrationProxy;
import com.quadetro.aris.client.serverproxy.dmsintegration.error.ADMSException;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.datatypes.AArisGUIDFactory;
import com.quadetro.aris.common.datatypes.IGUIDFactory;
import com.quadetro.aris.common.method.logic.AMethodHelper;
import com.quadetro.aris.cscommon.dmsintegration.data.ADMSObject;
import com.quadetro.aris.cscommon.dmsintegration.data.APropertyDef;
import com.quadetro.aris.cscommon.dmsintegration.data.IDMSObject;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.AWizard;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.pages.IWizardPage;
import com.quadetro.framework.gui.table.value.implementation.ABrowseValue;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.utils.resource.IResourceBundle;
import com.jidesoft.swing.FolderChooser;

import java.awt.Frame;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import javax.swing.JFileChooser;

/**
 * 
 * Main component of the DMS integration
 * 
 */

public class ADMSComponent extends AClientComponent implements
		IComponentProfile, IExplorerAccessHandler, IEventHandler {

	private IGUIDFactory m_GUIDFactory = new AArisGUIDFactory();

	private ATableComponent m_tableComponent;

	/**
	 * Null until setlastLanguageToSave is called.
	 */
	private Locale m_lastLanguageToSave = null;

	public ADMSComponent(IClientContainer container) {
		super(container);

		registerHandler(new ADMSGuiAccessHelper(this));
		registerHandler(this);

		registerBrowseValueHandler(container);
	}

	/**
	 * Registers a browse value handler at the AAttributeEditorComponent, which provides
	 * an ABrowseValue with DMS download and upload actions.
	 */
	private void registerBrowseValueHandler(IClientContainer container) {
		
			  // The cast assumes the component registered under this id is an
			  // AAttributeEditorComponent; any other type throws ClassCastException in the
			  // constructor.
			  AAttributeEditorComponent attributeEditorComp = (AAttributeEditorComponent) container
			          .getComponentController().getClientComponent(88);
			
			  attributeEditorComp.registerBrowseValueHandler(new IBrowseValueHandler() {

			    @Override
			    public ABrowseValue getBrowseValue(final String p_defaultText, final Frame p_parentFrame, final INodeId p_node, final Locale p_locale) {

			      Locale locale = p_locale;
			      final IServerContext serverContext = p_node.getServerContext();
			      ABrowseValue browseValue = new ABrowseValue(p_defaultText,
			          AIconType.DMS_UPLOAD.getIcon(), p_locale) {

			        // One proxy is created per browse value and shared by both the download and
			        // the upload dialogs.
			        private final IDMSIntegrationProxy m_dmsProxy = AServerProxyFactory.getDMSIntegrationProxy(serverContext);

			        @Override
			        public String onButtonClick() {

			          // Download to local file
			          String dmsName = null;			          
			          String selectedPath = getTextForRendering();
			          if ((selectedPath != null) && (selectedPath.length() > 0)) {
			            dmsName = getDMSName(selectedPath);
			          }
			         
			          
			          
			          ADMSSelectDMSPathPage selectPage = new ADMSSelectDMSPathPage(selectedPath, dmsName, ADMSComponent.this,
			              m_dmsProxy, getBundle(), null, null, true, false, true, null, locale, p_node);
			          if (new AActionDialog(p_parentFrame,					
			              new ADefaultActionDialogHandler(getString("ID_DMS_SELECT_FILE.TITLE.DBT"),
			                  "ID_DMS_DIALOG_ID_ADMSSelectFilePage", selectPage)).startDialog()) {
			            
			          	// Let's get all necessary data to be able to download the selected document.
			            String metadata = selectPage.getMetadata();
			            IDMSIntegrationProxy dmsProxy = AServerProxyFactory.getDMSIntegrationProxy(serverContext);
			            IDMSObject dmsObject = dmsProxy.getDMSObjectByGUID(getMetadataByKey(metadata,
			                "DMS_ID"));
			            String loginName = ADMSTools.readDataFromUserCfg(dmsObject.getGuid(), AUserPropertyType.DMS_USER_NAME);
			            String password = ADMSTools.readDataFromUserCfg(dmsObject.getGuid(), AUserPropertyType.DMS_PASSWORD);
			            // Connection to DMS with credentials if the SingleSignOn failed. 
			            dmsProxy.connectToDMSWithCredentialsFallback(((IDatabaseAccessHandler) p_node.getDatabaseContext()).getDBSessionId(),
			                dmsObject, loginName, password);
			            String localPath = ADMSTools.readDataFromUserCfg(dmsObject.getGuid(), 
			            		AUserPropertyType.DMS_LOCAL_PATH);
			            // With no local path in the user configuration, the user picks a folder.
			            // That folder is used for this download only and is not written back.
			            if (localPath.equals("")) {
				            FolderChooser folderChooser = new FolderChooser();
				            if (folderChooser.showSaveDialog(getParentFrame()) == JFileChooser.APPROVE_OPTION) {
				            	localPath = folderChooser.getSelectedFolder().getAbsolutePath();
				            } else {
				            	// Cancel the operation, but it is not necessary any error or warning message
				            	return AMethodHelper.encodeDMSString(selectPage.getSelectedNode(), metadata);
				            }
			            }
			            // A key missing from the metadata reaches the proxy as an empty string,
			            // not null.
			            dmsProxy.readFromDMS(getMetadataByKey(metadata,
			                "DOCUMENT_ID"), localPath, getMetadataByKey(metadata,
			                    "DOCUMENT_TYPE"));
			            
			            return AMethodHelper.encodeDMSString(selectPage.getSelectedNode(), metadata);
			          }

			          // A cancelled selection dialog returns null, unlike the cancelled folder
			          // chooser above.
			          return null;
			        }

			        @Override
			        public String onDMSClick() {
			          
			          IResourceBundle bundleADMSComponent = getBundle();
			          String selectedDms = null;
			          String selectedPath = getTextForRendering(); 
			          
			          if (selectedPath != null && selectedPath.length() > 0) {
				          
				          selectedDms = getDMSName(selectedPath);
			          }
			          
			          ADMSUploadPage uploadPage = new ADMSUploadPage(selectedPath, selectedDms, m_dmsProxy,
			              bundleADMSComponent, p_parentFrame, ADMSComponent.this, locale, p_node);
			          
			          if (new AActionDialog(p_parentFrame, new ADefaultActionDialogHandler(
			              bundleADMSComponent.getString("ID_DMS_UPLOAD_DLG_TITLE.DBT"),
			              "ID_DMS_DIALOG_ID_ADMSUploadPage", uploadPage)).startDialog()) {
			            
			            String metadata = uploadPage.getMetadata();
			            return AMethodHelper.encodeDMSString(uploadPage.getPath(), metadata);
			          }

			          // A cancelled upload dialog returns null. On OK, the upload path and its
			          // metadata are encoded together in the same format that getTextForRendering
			          // decodes.
			          return null;
			        }

			        @Override
			        public String getTextForRendering() {

			          String text = super.getTextForRendering();
			          // The stored value is an encoded DMS string, and only its first decoded
			          // part, the path, is shown and handed to the dialogs below. A null value
			          // stays null.
			          return (text == null ? null : AMethodHelper.decodeDMSString(text).getFirst());
			        }
			      };

			      return browseValue;
			    }
			  });
	 	  	
	}
	
	/**
	 * Returns the value of a key contained in the metadata string
	 * @param metadata         Metadata string
	 * @param key              Key
	 * @return value of the key or an empty string if there is no value for the key in the Metadata string
	 */	
	private String getMetadataByKey(String metadata, String key) {
		// Metadata is read as "KEY:value;KEY:value". Example: "DMS_ID:abc;DOCUMENT_ID:42" with key
		// "DOCUMENT_ID" finds the key at 11 and the colon at 22, and no semicolon follows, so it
		// returns "42". The key is matched as a plain substring at its first occurrence, so the
		// same text inside an earlier key or value is matched there.
		int keyStart = metadata.indexOf(key);
		if(keyStart == -1){
			return "";
		}
		// indexOf returns -1 when no colon follows, so adding 1 gives 0; that is why the check
		// below tests iStart against 0 and not -1.
		int iStart= metadata.indexOf(":", keyStart)+1;
		// no ":" after the key
		if(iStart == 0){
			return "";
		}
		int iStop = metadata.indexOf(";", iStart);
		if(iStop == -1){
			iStop = metadata.length();
		}
		return metadata.substring(iStart, iStop);
	}

	/**
	 * Gets the name of the DMS from the complete string path by finding the first slash
	 * @param path	The complete string with file
	 * @return name of the DMS
	 */
	private String getDMSName(String path) {
		// The path must contain a slash; without one, substring(0, -1) throws
		// StringIndexOutOfBoundsException. Example: "Archive/folder/file.doc" gives "Archive".
		return path.substring(0, path.indexOf("/"));
	}
	
	public int getComponentId() {
		return 140;
	}

	public IConfigurationBarHandler getTreeConfigurationBarHandler(IExplorerProfile profile) {
		return null;
	}

	public INodeProviderHandler[] getNodeProviderHandlers(IExplorerProfile profile) {
		// Only the ADMIN profile gets DMS nodes; every other profile gets an empty array rather
		// than null.
		if (profile.getProfileType() == AExplorerProfileType.ADMIN) {
			return new INodeProviderHandler[] { new ADMSNodeProviderHandler(this) };
		}
		return new INodeProviderHandler[0];
	}

	public ITableDefHandler getTableDefHandler(IExplorerProfile profile) {
		return new ADMSTableDefHandler(this);
	}

	public ICommonDialogsHandler getCommonDialogsHandler() {
		return new ADMSCommonDialogHandler(this);
	}

	public AHelpSetType[] getUsedHelpSets() {
		return new AHelpSetType[] {  AHelpSetType.DOCUMENTMANAGEMENT };
	}

	public AServerProxyType[] getUsedServerProxys() {
		return new AServerProxyType[] {};
	}

	public INodeId[] getSystemFilters() {
		return new INodeId[] {};
	}

	public IToolBarHandler getTreeToolBar(IExplorerProfile profile) {
		return null;
	}

	public ITableToolBarHandler getTableToolBar(IExplorerProfile profile) {
		return null;
	}

	public IDeleteControllerICustomHandler getCustomDeleteHandler(IExplorerProfile profile) {
		return null;
	}

	public void processEvent(IClientEvent event) {

	}

	public IResourceBundle getBundle() {
		IResourceBundle bundle = null;
		try {
			// Returns null when the bundle cannot be loaded, since the exception is only logged;
			// getString dereferences the result without a check.
			bundle = ADMSBundle.getBundle(getInterfaceLocale());
		} catch (Exception e) {
			ADebug.printStackTrace(e);
		}
		return bundle;
	}

	public Locale getInterfaceLocale() {
		return m_container.getLocaleController().getInterfaceLocale();
	}

	public String getString(String propertyName) {
		return getBundle().getString(propertyName);
	}

	/**
	 * Initiates Wizard Handler with pages required for the Wizard creation.
	 * @return instance of the Wizard Handler initiated with wizard pages and wizard title.
	 */
	private ADMSWizardHandler initWizardHandlerAndPages() {
		
		ADMSWizardHandler wizardHandler = new ADMSWizardHandler(getString("ID_DMS_WIZ_TITLE_GLOBAL.DBT"),
				"ID_DMS_DIALOG_ID_ADMSWizardHandler", "");
		
		// Page order is the wizard order, and both pages share this handler.
		wizardHandler.setPages(new IWizardPage[] { 
				new ADMSNewWizardPage1(getString("ID_DMS_WIZ_TITLE_FIRST.DBT"), this ,wizardHandler),
				new ADMSNewWizardPage2(getString("ID_DMS_WIZ_TITLE_SECOND.DBT"), this, wizardHandler)
				});
		
		return wizardHandler;
	}
	
	/**
	 * creates a new DMS
	 * @param wizardId Node to refresh after the DMS was added
	 */
	public void createNewDMS(INodeId wizardId) {
		
		// Without a node to refresh afterwards, no wizard is started.
		if(wizardId == null) return;
		
		ADMSWizardHandler wizardHandler = initWizardHandlerAndPages();		
		
		// The DMS proxy, which is necessary for database and server access, 
		// has to be set before the wizard is shown.
		IDMSIntegrationProxy dmsProxy = AServerProxyFactory.getDMSIntegrationProxy(wizardId.getServerContext());
		// Passing null as the ignore list makes every existing DMS name count as used.
		wizardHandler.setAllUsedDMSNames(getAllUsedDMSNames(dmsProxy.getAvailableDMS(), null));
		// A new DMS starts with the null GUID; the GUID is read back from the wizard after OK.
		wizardHandler.setDmsGuid(m_GUIDFactory.getNULLGUID());
		wizardHandler.setDmsProxy(dmsProxy);
		
		
		AWizard wizard = new AWizard(getContainer().getParentFrame(), wizardHandler);
		
		// If wizard returns result value == OK
		if(wizard.startDialog()) {
			// update database with values from wizard
			IDMSObject dmsObject=new ADMSObject();
			dmsObject.setMapProperties(wizardHandler.getMapProperties());
			dmsObject.setListLanguages(wizardHandler.getListLanguages());
			dmsObject.setGuid(wizardHandler.getDmsGuid());
			
			String dmsName = dmsObject.getDMSName(getInterfaceLocale());
			
			// An empty or blank name for the interface locale falls back to the localized
			// "unknown" name.
			if (dmsName.trim().equals(""))
			{
				dmsName=getString("ID_DMS_DMSNAME_UNKNOWN.DBI");
			}
			dmsObject.setDMSDefaultName(dmsName);			

			try {	
				// A failure here is printed and shown to the user, and the node refresh below still runs.
				dmsProxy.addDMS(dmsObject);
			} catch (ADMSException e) {
				e.printStackTrace();
				showErrorMessage(e.getMessage());
			}
			// Refreshing the table content
			AExplorerHelper.refreshNodes(this,  new INodeId[] {	wizardId } );
		}
	}
	
	/**
	 * Edit parameters of selected DMS
	 */
	public void editDMS(){

		// get selected Node
		ADMSNodeHandler handler = this.getSelectedNodeHandler();
		if (handler == null) return;
		
		IDMSObject dmsObject=handler.getDMSObject();
		INodeId wizId = (INodeId) handler.getID();

		// Both the DMS object and the node id are needed: one fills the wizard, the other is
		// refreshed afterwards.
		if(dmsObject == null || wizId == null) return;
		
		ADMSWizardHandler wizardHandler = initWizardHandlerAndPages();
		
		// The DMS proxy, which is necessary for database and server access, 
		// has to be set before the wizard is shown.
		String[] dmsNamesToIgnore = dmsObject.getDMSNames();		
		IDMSIntegrationProxy dmsProxy = AServerProxyFactory.getDMSIntegrationProxy(wizId.getServerContext());
		// The edited DMS's own names are ignored, so it may keep its current names without
		// clashing with itself.
		wizardHandler.setAllUsedDMSNames(getAllUsedDMSNames(dmsProxy.getAvailableDMS(), dmsNamesToIgnore));
		
		// Provide properties and all available languages to the wizard
		wizardHandler.setMapProperties(dmsObject.getMapProperties());
		wizardHandler.setListLanguages(dmsObject.getListLanguages());
		wizardHandler.setDmsGuid(dmsObject.getGuid());
		wizardHandler.setDmsProxy(dmsProxy);
		
		AWizard wizard = new AWizard(getContainer().getParentFrame(), wizardHandler);
		
		// If wizard returns result value == OK
		if(wizard.startDialog()) {
			// update database with values from Wizard
			HashMap<Integer, List<APropertyDef>> previousProperties = new HashMap<Integer, List<APropertyDef>>(dmsObject.getMapProperties());
			ArrayList<Locale> previousLanguages = new ArrayList<Locale>(dmsObject.getListLanguages());
			dmsObject.setMapProperties(wizardHandler.getMapProperties());
			dmsObject.setListLanguages(wizardHandler.getListLanguages());
			
			try {
				// On a failed edit the previous values are restored and the error is shown; the
				// refresh still happens.
				dmsProxy.editDMS(dmsObject);
			} catch (ADMSException e) {
				e.printStackTrace();
				dmsObject.setMapProperties(previousProperties);
				dmsObject.setListLanguages(previousLanguages);
				showErrorMessage(e.getMessage());
			}
			
			// Refreshing the table content
			AExplorerHelper.refreshNodes(this,  new INodeId[] {	wizId } );
		}
	}

	/** 
	 * Delete selected DMS
	 * 
	 */
	public boolean deleteDMS() {
		
		boolean isDeleted = false;
		
		// get selected Node
		ADMSNodeHandler handler = getSelectedNodeHandler();	
		
		// The null check must come before m_tableComponent is used below. getSelectedNodeHandler
		// already returns null when the table component is missing.
		if (handler == null) return isDeleted;
		
		int iNoOfSelectedNodes = m_tableComponent.getSelectedNodes().length;
		
		// display confirmation dialog
		String sTitleID;		
		IResourceBundle resource = ABaseExplorerResourceBundle.getBundle(getInterfaceLocale());
		
		if (iNoOfSelectedNodes > 1) {
			sTitleID = "ID_ACONFIRMREMOVE_DIALOG_CONFIRM_MULTIPLE_REMOVE_LABEL.STR";
		} else {
			sTitleID = "ID_ACONFIRMREMOVE_DIALOG_CONFIRM_SINGLE_REMOVE_LABEL.STR";
		}
		
		int value=showWarningMessage(resource.getString(sTitleID));
		
		// A result of 1 from the confirmation dialog ends without deleting; any other value goes
		// on to delete.
		if(value==1) return isDeleted;
		
		// Only the first selected node's handler deletes. The selection count above only picks the
		// singular or plural wording.
		isDeleted = handler.delete();
		
		return isDeleted;
	}
	
	/**
	 * get selected Node
	 * @return selected Node
	 */
	public ADMSNodeHandler getSelectedNodeHandler() {
		ADMSNodeHandler handler = null;
		
		try {
			// Any exception, such as an empty selection, no table component set, or a node handler
			// of another type, is read as "nothing selected" and gives null. Only the first
			// selected node is returned.
			handler = (ADMSNodeHandler) m_tableComponent.getSelectedNodes()[0].getNodeHandler();
		} catch (Exception e) {
			// if exception occurred => no selection 
			return null;
		}		
		
		return handler;
	}
	/**
	 * displays an Error message dialog with the p_message parameter
	 * @param p_Message Message
	 */
	public void showErrorMessage(String p_Message) {		
		// The wait cursor is reset before the modal dialog opens, so it does not stay busy while
		// the dialog waits for the user.
		AArisGuiHelper.setWaitCursor(this, false);
		AMessageDialog.showErrorDialogComponent(this, p_Message);		
	}

	/**
	 * displays a confirmation dialog with the p_message parameter
	 * @param p_Message Message
	 */	
	public int showWarningMessage(String p_Message) {
		// Same cursor reset as for the error dialog. The confirmation result is returned unchanged
		// to the caller.
		AArisGuiHelper.setWaitCursor(this, false);	
		
		return AMessageDialog.showConfirmDialog(getParentFrame(), p_Message);		
	}

	/**
	 * Generates String array of all existing DMS names that are already in used so that user won't be able 
	 *  to define same name twice.  
	 * @param p_dmsList				List of all DMS
	 * @param p_dmsNamesToIgnore    List of all DMS names that should be excluded.
	 * @return String array of all existing DMS names except those that should be excluded.
	 */
	private String[] getAllUsedDMSNames(List<IDMSObject> p_dmsList, String[] p_dmsNamesToIgnore) {
		
		List<String> dmsNamesList = new ArrayList<String>();
		
		// p_dmsList must not be null; null entries in it are skipped.
		for(IDMSObject dms : p_dmsList) {
			
			if(dms == null) continue;
			
			// Each non-null property definition in this list adds its name. Duplicates are kept.
			// Example: names "A" and "B" with "B" ignored give ["A"].
			List<?> dmsAllPropertyDefs = dms.getProperty(0);
			
			if(dmsAllPropertyDefs == null) continue;
			
			for(int i = 0; i < dmsAllPropertyDefs.size(); i++) {
				APropertyDef property = (APropertyDef) dmsAllPropertyDefs.get(i);
				
				if(property == null) continue;
								
				String dmsName = property.getName();
				boolean isValidDMS = true;
				
				if(p_dmsNamesToIgnore != null) {
					for(int ii = 0; ii < p_dmsNamesToIgnore.length; ii++) {
						if(p_dmsNamesToIgnore[ii].equals(dmsName)) {
							isValidDMS = false;
							break;
						}
					}
				}
							 
				if(isValidDMS) dmsNamesList.add(dmsName);
			}	
		}
		
		return dmsNamesList.toArray(new String[dmsNamesList.size()]);
	}
	
	public void setTableComponent(ATableComponent tableComponent) {
		this.m_tableComponent = tableComponent;
	}

	public ATableComponent getTableComponent() {
		return m_tableComponent;
	}

	public AServerMode[] getServerModes() {
		return new AServerMode[] { AServerMode.STANDARD };
	}
	/**
	 *  get the last language that was saved
	 * */

	public Locale getlastLanguageToSave() {
		return m_lastLanguageToSave;
	}

	/**
	 *  set the last language that was saved
	 * 
	 */
	public void setlastLanguageToSave(Locale p_lastLanguageToSave) {
		this.m_lastLanguageToSave = p_lastLanguageToSave;
	}
	
	/**
	 * Sort the list of DMS alphabetically by the DMS name depending on the given locale.<br>
	 * If the given locale is <code>null</code>, it uses the DMS default name.
	 * 
	 * @param p_dmsList The list of DMS which should be sort.
	 * @param p_locale The locale which should be used for finding the translated
	 *                  DMS name.
	 * 
	 * @return The sorted DMS list.
	 */
	public List<IDMSObject> sortDMSObjectsAlphabetically(List<IDMSObject> p_dmsList, final Locale p_locale) {
		
		// Sorts the given list in place and returns the same list. String.compareTo is
		// case-sensitive and compares characters, not locale collation, and a null name throws
		// NullPointerException.
		Collections.sort(p_dmsList, new Comparator<IDMSObject>() {
			
			public int compare(IDMSObject p_dms1, IDMSObject p_dms2) {
				
				int result = 0;
				
				if(p_locale != null) {
					result = p_dms1.getDMSName(p_locale).compareTo(p_dms2.getDMSName(p_locale));
				} else {
					result = p_dms1.getDMSDefaultName().compareTo(p_dms2.getDMSDefaultName());
				}
				
				return result;
			}
		});
		
		return p_dmsList;
	}
}
