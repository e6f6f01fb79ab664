/*
 * Connects DMS administration to the client explorer and adds a DMS browse button to the attribute
 * editor. The constructor registers handlers and a browse-value factory. Each browse value lets
 * the user either pick a DMS document, which is downloaded to a local folder, or upload one, and
 * then encodes the chosen text together with its metadata string. The profile methods supply the
 * explorer's node providers, table columns and dialogs. createNewDMS, editDMS and deleteDMS run
 * wizards or confirm dialogs and then refresh the explorer; the last two read the selection from
 * the table component set through setTableComponent.
 */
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
import com.quadetro.aris.client.common.gui.AFileChooser;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.common.logic.APackagePool;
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
import com.quadetro.aris.client.serverproxy.dmsintegration.IDMSIntegrationProxy;
import com.quadetro.aris.client.serverproxy.dmsintegration.error.ADMSException;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.datatypes.AArisGUIDFactory;
import com.quadetro.aris.common.datatypes.IGUIDFactory;
import com.quadetro.aris.common.method.logic.AMethodHelper;
import com.quadetro.aris.cscommon.dmsintegration.data.ADMSObject;
import com.quadetro.aris.cscommon.dmsintegration.data.APropertyDef;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.AWizard;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.pages.IWizardPage;
import com.quadetro.framework.gui.table.value.implementation.ABrowseValue;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Frame;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

/**
 * Serves as its own component profile, explorer access handler and event handler; the constructor
 * registers this instance as a handler.
 */
public class ADMSComponent extends AClientComponent implements IComponentProfile, IExplorerAccessHandler, IEventHandler {
    /**
     * Supplies the null GUID handed to the wizard when a DMS is created; editDMS passes the
     * existing DMS GUID instead.
     */
    private IGUIDFactory m_GUIDFactory = new AArisGUIDFactory();
    /**
     * Table whose selection decides which DMS node editDMS and deleteDMS act on. It stays null
     * until setTableComponent is called, and until then getSelectedNodeHandler yields null.
     */
    private ATableComponent m_tableComponent;
    /**
     * Only stored and returned by the two accessors at the end of this class; nothing else here
     * reads it.
     */
    private Locale m_lastLanguageToSave = null;
    
    /**
     * Current constructor for a Client Component.
     * 
     * @param p_container
     *            {@link IClientContainer}
     */
    public ADMSComponent(IClientContainer p_container) {
        super(p_container);
        
        registerHandler(new ADMSGuiAccessHelper(this));
        registerHandler(this);
        // Looks up another client component by numeric id and casts it. If that component is not
        // an AAttributeEditorComponent, the cast throws and construction fails.
        AAttributeEditorComponent attrEditor = (AAttributeEditorComponent) p_container.getComponentController().getClientComponent(88);
        // Every getBrowseValue call builds a fresh ABrowseValue for the requested type. That value
        // is bound to the server context passed in, so both of its buttons use that context's DMS
        // proxy.
        attrEditor.registerBrowseValueHandler(new IBrowseValueHandler(){
            
            public ABrowseValue getBrowseValue(String p_type, final Frame p_parentFrame , final IServerContext serverContext) {
                ABrowseValue browseValue = new ABrowseValue(p_type, AIconType.DMS_UPLOAD.getIcon()) {
                    // Created once per browse value and shared by the select page and the upload
                    // page.
                    private final IDMSIntegrationProxy m_dmsProxy = AServerProxyFactory.getDMSIntegrationProxy(serverContext);
                    /**
                     * Provide the real value (not the one for rendering, rather the one which the AAttrValueSet returned to the Mainframe)
                     */
                    public String onButtonClick() {                    
                        ADMSSelectDMSPathPage selectFilePage = new ADMSSelectDMSPathPage(ADMSComponent.this, m_dmsProxy, ADMSComponent.this.getBundle(), null, true, false, true);
                        // A false result from the dialog skips all the work below and ends in the
                        // null return at the end.
                        boolean bSuccess = new AActionDialog(p_parentFrame, new ADefaultActionDialogHandler(ADMSComponent.this.getString("ID_DMS_SELECT_FILE.TITLE.DBT"), "ID_DMS_DIALOG_ID_ADMSSelectFilePage", selectFilePage)).startDialog();
                        if (bSuccess) {
                            // The metadata is read as semicolon-separated KEY:value entries
                            // through getMetadataByKey. DMS_ID selects the DMS object, while
                            // DOCUMENT_ID and DOCUMENT_TYPE describe the document read below.
                            String stringBasePath = selectFilePage.getMetadata();
                            
                            IDMSIntegrationProxy dmsIntegrationProxy = AServerProxyFactory.getDMSIntegrationProxy(serverContext);
                            ADMSObject dmsObject = dmsIntegrationProxy.getDMSObjectByGUID(getMetadataByKey(stringBasePath, "DMS_ID"));
                            
                            // Opens the connection with the user name and password kept in the
                            // user configuration under this DMS's GUID, before readFromDMS is
                            // called.
                            dmsIntegrationProxy.connectToDMS(dmsObject, ADMSTools.readDataFromUserCfg(dmsObject.getGuid(), AUserPropertyType.DMS_USER_NAME), ADMSTools.readDataFromUserCfg(dmsObject.getGuid(), AUserPropertyType.DMS_PASSWORD));
                            
                            // The local target folder comes from the same per-DMS user
                            // configuration.
                            String basePath = ADMSTools.readDataFromUserCfg(dmsObject.getGuid(), AUserPropertyType.DMS_LOCAL_PATH);
                            if (basePath.equals("")) { // Not configured, yet: work locally instead
                                final AFileChooser fChooser = new AFileChooser();
                                fChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
                                // If the chooser is cancelled, no document is read; the link is
                                // still returned.
                                int ret = fChooser.showSaveDialog(ADMSComponent.this.getParentFrame());
                                if (ret == JFileChooser.APPROVE_OPTION) {
                                    // The chosen directory is used only for this one read; nothing
                                    // shown here writes it back to the configuration.
                                    basePath = fChooser.getSelectedFile().getAbsolutePath();
                                } else {
                                    return AMethodHelper.encodeDMSString(ADMSComponent.this.getString("ID_DMS_LINK_SUFFIX.DBI") + selectFilePage.getSelectedNode(), stringBasePath);
                                }
                                
                            }
                            
                            // Reads the selected document into basePath, using the document id and
                            // type taken from the metadata.
                            dmsIntegrationProxy.readFromDMS(getMetadataByKey(stringBasePath, "DOCUMENT_ID"), basePath, getMetadataByKey(stringBasePath, "DOCUMENT_TYPE"));
                            
                            // Joins a display text (the link resource text followed by the
                            // selected node) with the raw metadata. getTextForRendering later
                            // shows only the first decoded part.
                            return AMethodHelper.encodeDMSString(ADMSComponent.this.getString("ID_DMS_LINK_SUFFIX.DBI") + selectFilePage.getSelectedNode(), stringBasePath);
                        }
                        
                        // Cancelling the selection dialog returns null.
                        return null;
                    }
                                        
                    /**
                     * @return the String which is inserted in the address field
                     */
                    public String onDMSClick() {
                        // open GUI to upload file/folder to DMS(s)
                        IResourceBundle bundle = ADMSComponent.this.getBundle();                        
                        ADMSUploadPage uploadPage = new ADMSUploadPage(m_dmsProxy, bundle, p_parentFrame , ADMSComponent.this);
                        // Same modal pattern as the selection dialog; the upload page supplies
                        // both the path and the metadata.
                        boolean bSuccess = new AActionDialog(p_parentFrame, new ADefaultActionDialogHandler(bundle.getString("ID_DMS_UPLOAD_DLG_TITLE.DBT"), "ID_DMS_DIALOG_ID_ADMSUploadPage", uploadPage)).startDialog();
                    	
                        if (bSuccess) {
                        	String stringMetaData = uploadPage.getMetadata();
                            // Unlike onButtonClick, the display part here is the upload page's
                            // path rather than a link text.
                            return AMethodHelper.encodeDMSString(uploadPage.getPath(), stringMetaData);
                        }
                        return null;
                    	
                    }

                    /**
                     * Render url in its AAttrValueSet representation, not as the one returned for MainFrame
                     */
                    public String getTextForRendering() {
                        String fullString = super.getTextForRendering();
                        // A missing value stays null instead of being passed to the decoder.
                        if(fullString == null) {
                            return null;
                        }
                        // Displays only the first element of the decoded pair, not the whole
                        // stored string with its metadata.
                        return (String) AMethodHelper.decodeDMSString(fullString).getFirst();
                    }
                    
                };
                return browseValue;
            }        
        });
    
    }
    
    /**
     * Extracts the value of one KEY:value entry from a semicolon-separated string. Example: for
     * "DMS_ID:7;DOCUMENT_ID:42" and the key DOCUMENT_ID, the key is found at 9 and the colon at
     * 20. The value starts at 21, and with no later ';' it ends at the length 23, giving "42".
     */
    private String getMetadataByKey(String stringBasePath, String stringKey) {
        int stringIndex = stringBasePath.indexOf(stringKey);
        // A key that does not occur yields an empty string.
        if (stringIndex == -1) {
            return "";
        }
        stringIndex = stringBasePath.indexOf(":", stringIndex);
        // A key with no colon after it also yields an empty string.
        if (stringIndex == -1) {
            return "";
        }
        stringIndex += 1;
        int stringIndex2 = stringBasePath.indexOf(";", stringIndex);
        // The last entry has no closing ';', so its value runs to the end of the string.
        if (stringIndex2 == -1) {
            stringIndex2 = stringBasePath.length();
        }
        return stringBasePath.substring(stringIndex, stringIndex2);
    }

    /** @see com.quadetro.aris.client.framework.components.IComponentProfile#getComponentId() */
    public int getComponentId() {
        return 140;
    }

    /** @see com.quadetro.aris.client.framework.components.IComponentProfile#getTreeConfigurationBarHandler(com.quadetro.aris.client.framework.explorer.IExplorerProfile) */
    public IConfigurationBarHandler getTreeConfigurationBarHandler(IExplorerProfile p_profile) {
        //No need for config bar
        return null;
    }

    /** @see com.quadetro.aris.client.framework.components.IComponentProfile#getNodeProviderHandlers(com.quadetro.aris.client.framework.explorer.IExplorerProfile) */
    public INodeProviderHandler[] getNodeProviderHandlers(IExplorerProfile p_profile) {
        // Only the ADMIN explorer profile gets the DMS node provider; every other profile gets an
        // empty array.
        if (p_profile.getProfileType() == AExplorerProfileType.ADMIN) {
            return new INodeProviderHandler[]{new ADMSNodeProviderHandler(this)};
        }
        
        return new INodeProviderHandler[]{};
    }

    /** @see com.quadetro.aris.client.framework.components.IComponentProfile#getTableDefHandler(com.quadetro.aris.client.framework.explorer.IExplorerProfile) */
    public ITableDefHandler getTableDefHandler(IExplorerProfile p_profile) {
        return new ADMSTableDefHandler(this);  // Column definition for tree
    }

    /** @see com.quadetro.aris.client.framework.handler.IExplorerAccessHandler#getCommonDialogsHandler() */
    public ICommonDialogsHandler getCommonDialogsHandler() {
        return new ADMSCommonDialogHandler(this);
    }

    /** @see com.quadetro.aris.client.framework.components.IComponentProfile#getPackageIdentifiers() */
    public String[] getPackageIdentifiers() {
        return APackagePool.PACKAGES_ONLY_ARCHITECT;
    }

    /** @see com.quadetro.aris.client.framework.components.IComponentProfile#getUsedHelpSets() */
    public AHelpSetType[] getUsedHelpSets() {
        return new AHelpSetType[]{AHelpSetType.DOCUMENTMANAGEMENT};
    }

    /** @see com.quadetro.aris.client.framework.components.IComponentProfile#getUsedServerProxys() */
    public AServerProxyType[] getUsedServerProxys() {
        // No proxies are declared here; each method fetches its DMS proxy directly from
        // AServerProxyFactory for the node's server context.
        return new AServerProxyType[]{};
    }

    /** @see com.quadetro.aris.client.framework.components.IComponentProfile#getSystemFilters() */
    public INodeId[] getSystemFilters() {
        return new INodeId[]{};
    }

    /** @see com.quadetro.aris.client.framework.components.IComponentProfile#getTreeToolBar(com.quadetro.aris.client.framework.explorer.IExplorerProfile) */
    public IToolBarHandler getTreeToolBar(IExplorerProfile p_profile) {
        return null; // No tree tool bar
    }

    /** @see com.quadetro.aris.client.framework.components.IComponentProfile#getTableToolBar(com.quadetro.aris.client.framework.explorer.IExplorerProfile) */
    public ITableToolBarHandler getTableToolBar(IExplorerProfile p_profile){
        return null; // No table tool bar
    }

    /** @see com.quadetro.aris.client.framework.components.IComponentProfile#getCustomDeleteHandler(com.quadetro.aris.client.framework.explorer.IExplorerProfile) */
    public IDeleteControllerICustomHandler getCustomDeleteHandler(IExplorerProfile p_profile) {
        return null;
    }
    
    /** @see com.quadetro.aris.client.framework.handler.IEventHandler#processEvent(com.quadetro.aris.client.framework.events.IClientEvent) */
    public void processEvent(IClientEvent p_event) {
    }

    public IResourceBundle getBundle() {
        IResourceBundle bundle = null;
        try {
            // Loads the DMS resource bundle for the current interface locale. If loading throws,
            // the stack trace is printed and null is returned.
            bundle = ADMSBundle.getBundle(getInterfaceLocale());
        } catch (Exception ex) {
            ADebug.printStackTrace(ex);
        }
        return bundle;
    }

    public Locale getInterfaceLocale() {
        // Read on every call, so a changed interface language takes effect on the next lookup.
        return m_container.getLocaleController().getInterfaceLocale();
    }

    public String getString(String p_key) {
        // Goes through getBundle each time, so the bundle is loaded again for every key.
        return getBundle().getString(p_key);
    }
    
    /**
     * Initialize the wizard for creating or editing a DMS
     */
    private ADMSWizardHandler initWizardHandlerAndPages(){
        // Builds a new handler with two pages on every call. Both pages get the handler, which
        // holds the wizard state that createNewDMS and editDMS read back after startDialog.
        ADMSWizardHandler wizHandler = new ADMSWizardHandler(getString("ID_DMS_WIZ_TITLE_GLOBAL.DBT"),
                                                    "ID_DMS_DIALOG_ID_ADMSWizardHandler", "");
        
        IWizardPage firstPage = new ADMSNewWizardPage1(getString("ID_DMS_WIZ_TITLE_FIRST.DBT"), ADMSComponent.this, wizHandler);
        IWizardPage secondPage = new ADMSNewWizardPage2(getString("ID_DMS_WIZ_TITLE_SECOND.DBT"), ADMSComponent.this, wizHandler);
        
        wizHandler.setPages(new IWizardPage[]{firstPage, secondPage});
        
        return wizHandler;
        
    }
    
    /**
     * Dialog for create a new DMS
     * @param p_selectedDMSNode
     */
    public void createNewDMS(INodeId p_selectedDMSNode){
        // Without a selected node, nothing is opened.
        if(p_selectedDMSNode == null){
            return;
        }
        
        ADMSWizardHandler wizHandler = initWizardHandlerAndPages();
        
        IDMSIntegrationProxy dmsIntegrationProxy = AServerProxyFactory.getDMSIntegrationProxy(p_selectedDMSNode.getServerContext());
        List<ADMSObject> dmsObjects = dmsIntegrationProxy.getAvailableDMS();
        // Passes the names of all existing DMS entries to the wizard; null as the second argument
        // means no name is left out.
        wizHandler.setAllUsedDMSNames(getAllUsedDMSNames(dmsObjects,null));
        
        // A new DMS starts with the null GUID, and the wizard supplies the final GUID read back
        // below.
        wizHandler.setDmsGuid(m_GUIDFactory.getNULLGUID());
        wizHandler.setDmsProxy(dmsIntegrationProxy);
        final AWizard wiz = new AWizard(getContainer().getParentFrame(), wizHandler);
        
        boolean bSuccess = wiz.startDialog();
        if (bSuccess) {
            // The object is built from wizard state only after the user confirms; cancelling
            // changes nothing.
            ADMSObject dmsObj = new ADMSObject();
            dmsObj.setMapProperties(wizHandler.getMapProperties());
            dmsObj.setListLanguages(wizHandler.getListLanguages());
            dmsObj.setGuid(wizHandler.getDmsGuid());
            String dmsName = dmsObj.getDMSName(getInterfaceLocale());
            // The name is taken for the interface locale; a blank name falls back to a resource
            // text.
            if(dmsName.trim().equals("")) {
                dmsName = getString("ID_DMS_DMSNAME_UNKNOWN.DBI"); //should not happen!
            }
            dmsObj.setDMSDefaultName(dmsName);
        try {
            // A failure here is printed and shown to the user; the node refresh below still runs.
            dmsIntegrationProxy.addDMS(dmsObj);
        } catch (ADMSException e) {
            e.printStackTrace();
            showErrorMessage(e.getMessage());
        }
            // Refreshes the node that was selected when the wizard was opened.
            AExplorerHelper.refreshNodes(this, new INodeId[] {p_selectedDMSNode});
        }
    }

    /**
     * Dialog for edit a existing DMS
     */
    public void editDMS() {
        
        // Works on the first selected node and returns quietly when nothing usable is selected.
        ADMSNodeHandler dmsNodeHandler = getSelectedNodeHandler();
        
        if(dmsNodeHandler == null) {
            return;
        }
        
        ADMSObject dmsObject = dmsNodeHandler.getDMSObject();
        INodeId selectedNode = (INodeId) dmsNodeHandler.getID();
        // Both the DMS object and the node id are needed: one fills the wizard, the other supplies
        // the server context and the refresh target.
        if(dmsObject  == null || selectedNode == null) { //this should not happen!
            return;
        }
        
        ADMSWizardHandler wizHandler = initWizardHandlerAndPages();
        
        String[] dmsNames = dmsObject.getDMSNames();
        
        IDMSIntegrationProxy dmsIntegrationProxy = AServerProxyFactory.getDMSIntegrationProxy(selectedNode.getServerContext());
        List<ADMSObject> dmsObjects = dmsIntegrationProxy.getAvailableDMS();
        // The edited DMS's own names are left out of the list given to the wizard.
        wizHandler.setAllUsedDMSNames(getAllUsedDMSNames(dmsObjects,dmsNames));
        
        // The wizard starts from the current properties, languages and GUID of the DMS.
        wizHandler.setMapProperties(dmsObject.getMapProperties());
        wizHandler.setListLanguages(dmsObject.getListLanguages());
        wizHandler.setDmsGuid(dmsObject.getGuid());
        wizHandler.setDmsProxy(dmsIntegrationProxy);
        
        final AWizard wiz = new AWizard(getContainer().getParentFrame(), wizHandler);
        
        boolean bSuccess = wiz.startDialog();
        if (bSuccess) {
            // Snapshot taken before overwriting. The new HashMap and ArrayList copy only the
            // containers; the property lists stored as map values are the same objects.
            ADMSObject previousValues = new ADMSObject();
            previousValues.setMapProperties(new HashMap<Integer, List<APropertyDef>>(dmsObject.getMapProperties()));
            previousValues.setListLanguages(new ArrayList<Locale>(dmsObject.getListLanguages()));
            // The local object is updated before the server call, so the catch below has to put
            // the old values back.
            dmsObject.setMapProperties(wizHandler.getMapProperties());
            dmsObject.setListLanguages(wizHandler.getListLanguages());

            try {            
                // On failure the previous values are restored and the error is shown; the node
                // refresh below still runs.
                dmsIntegrationProxy.editDMS(dmsObject);
            } catch (ADMSException e) {
                e.printStackTrace();
                dmsObject.setMapProperties(previousValues.getMapProperties());
                dmsObject.setListLanguages(previousValues.getListLanguages());
                showErrorMessage(e.getMessage());
            }
            // Runs after both success and failure, so the node shows whatever state the object
            // ended up in.
            AExplorerHelper.refreshNodes(this, new INodeId[] {selectedNode});
        }
    
    }
    
    /**
     * delete the selected DMS in the explorer
     * @return true if deletion was successfully
     */
    public boolean deleteDMS() {
        ADMSNodeHandler dmsNodeHandler = getSelectedNodeHandler();
        
        if(dmsNodeHandler == null) {
            return false;
        }
        
        // The number of selected nodes decides between the singular and plural confirmation texts
        // from the base explorer bundle.
        int countSelectedNodes = m_tableComponent.getSelectedNodes().length;
        String message = null;
        IResourceBundle bundle =  ABaseExplorerResourceBundle.getBundle(getInterfaceLocale());
        if (countSelectedNodes > 1) {
            message = bundle.getString("ID_ACONFIRMREMOVE_DIALOG_CONFIRM_MULTIPLE_REMOVE_LABEL.STR");
        } else {
            message = bundle.getString("ID_ACONFIRMREMOVE_DIALOG_CONFIRM_SINGLE_REMOVE_LABEL.STR");
        }
        int showDialog = showWarningMessage(message);
        // Only NO_OPTION cancels; any other dialog result goes on to delete.
        if(showDialog == JOptionPane.NO_OPTION) {
            return false;
        }
        
        // delete is called on the handler of the first selected node, and its result is returned.
        return dmsNodeHandler.delete();
        
    }
    /**
     * returns the selected node handler if exists, otherwise null
     */
    public ADMSNodeHandler getSelectedNodeHandler() {
        // Any exception yields null, whether it comes from an unset table component, an empty
        // selection (index 0 out of bounds) or a handler of another type.
        try {
            return (ADMSNodeHandler) m_tableComponent.getSelectedNodes()[0].getNodeHandler();
        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * Show a error message
     * 
     * @param message
     *            the error message to display
     */
    public void showErrorMessage(String message) {
        // Turns the wait cursor off first, because a modal dialog follows.
        AArisGuiHelper.setWaitCursor(this, false);
        AMessageDialog.showErrorDialogComponent(this, message);
    }

    /**
     * Shows an modal warning dialog given as string
     */
    public int showWarningMessage(String message) {
        AArisGuiHelper.setWaitCursor(this, false);
        // Returns the dialog's answer, which deleteDMS compares with JOptionPane.NO_OPTION.
        return AMessageDialog.showConfirmDialog(getParentFrame(), message);
    }
    
    /**
     * Collects names from property list 0 of each DMS, skipping null objects, null lists and null
     * entries, and drops any name equal to one in currentDMSNames. Example: entries named [A, B]
     * and [C] with current [A, B] give [C]; with current null they give [A, B, C]. Duplicates
     * across DMS entries are kept.
     */
    private String[] getAllUsedDMSNames(List<ADMSObject> dmsObjects, String[] currentDMSNames) {
        List<String> names = new ArrayList<String>();
        Iterator<ADMSObject> iter = dmsObjects.iterator();
        while (iter.hasNext()) {
            ADMSObject dmsObj = iter.next();
            if (dmsObj == null) {
                continue;
            }
            List<APropertyDef> settings = dmsObj.getProperty(0);
            if (settings == null) {
                continue;
            }
            Iterator<APropertyDef> itProps = settings.iterator();
            while (itProps.hasNext()) {
                APropertyDef prop = itProps.next();
                if (prop != null) {
                    String name = prop.getName();
                    boolean bOK = true;
                    if (currentDMSNames != null) {
                        for (int i = 0; i < currentDMSNames.length; ++i) {
                            if (currentDMSNames[i].equals(name)) {
                                bOK = false;
                                break;
                            }
                        }
                    }
                    if (bOK) {
                        names.add(name);
                    }
                }
            }
        }
        return (String[]) names.toArray(new String[names.size()]);
    }

    public void setTableComponent(ATableComponent p_comp) {
        m_tableComponent = p_comp;
    }

    public ATableComponent getTableComponent() {
        return m_tableComponent;
    }

    /** @see com.quadetro.aris.client.framework.components.IClientComponent#getServerModes() */
    public AServerMode[] getServerModes() {
        // The component declares only the standard server mode.
        return new AServerMode[] {AServerMode.STANDARD};
    }
    
    public Locale getlastLanguageToSave(){
        return m_lastLanguageToSave;
    }
    
    public void setlastLanguageToSave( Locale p_lang){
        m_lastLanguageToSave = p_lang;
    }
}
