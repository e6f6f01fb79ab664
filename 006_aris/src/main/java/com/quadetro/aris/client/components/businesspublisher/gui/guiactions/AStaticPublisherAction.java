/*
 * Runs a local static web export of a database. The action checks authentication, license key
 * transfer, database login and the export privilege, then runs a five-page wizard whose pages hold
 * every export setting. Once the wizard is confirmed, the chosen nodes and the output path go into
 * an AReportClientInfo, the script info gets the selected tree view added to its imports, and
 * setExportProperties copies the page values into named "WP_" report properties. The report runs
 * on a background thread, and handleResult then reports errors or asks whether to show the result,
 * extracts the files and moves picture files into an images folder. The page fields are only
 * filled by getWizardPages, so every getter that reads a page needs execute to have built the
 * wizard first.
 */
package com.quadetro.aris.client.components.businesspublisher.gui.guiactions;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.common.gui.actions.AGlobalStatePattern;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionConfig;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.dialogs.AServerActionProgressDialog;
import com.quadetro.aris.client.common.gui.dialogs.IProgressDialog;
import com.quadetro.aris.client.common.gui.helper.AActionInput;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.components.basecomponents.macro.interfaces.implementation.AReportInformation;
import com.quadetro.aris.client.components.basecomponents.reportbase.logic.AResultHandler;
import com.quadetro.aris.client.components.basecomponents.reportbase.properties.AReportBundle;
import com.quadetro.aris.client.components.businesspublisher.common.ABusinessPublisherComponent;
import com.quadetro.aris.client.components.businesspublisher.gui.assistent.AWebPublisherWizardHandler;
import com.quadetro.aris.client.components.businesspublisher.gui.assistent.pages.localexport.AChooseModelsPage;
import com.quadetro.aris.client.components.businesspublisher.gui.assistent.pages.localexport.ACreateObjectInformationPage;
import com.quadetro.aris.client.components.businesspublisher.gui.assistent.pages.localexport.ALocalExportSummeryPage;
import com.quadetro.aris.client.components.businesspublisher.gui.assistent.pages.localexport.ALocaleExportProfileSelectionPage;
import com.quadetro.aris.client.components.businesspublisher.gui.assistent.pages.localexport.ASpecifyOutputPage;
import com.quadetro.aris.client.components.businesspublisher.gui.dialogs.ABPLicenseKeyDialogHandler;
import com.quadetro.aris.client.components.businesspublisher.gui.dialogs.pages.ABPEnterBPKeyPage;
import com.quadetro.aris.client.components.businesspublisher.login.ABPLogin;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.businesspublisher.error.ABPWebServerConnectionFailedException;
import com.quadetro.aris.client.serverproxy.businesspublisher.proxy.ABPServerProxy;
import com.quadetro.aris.client.serverproxy.configuration.AConfigurationProxy;
import com.quadetro.aris.client.serverproxy.configuration.common.IInformation;
import com.quadetro.aris.client.serverproxy.explorerprovider.cache.logic.AGroup;
import com.quadetro.aris.client.serverproxy.report.AReportClientInfo;
import com.quadetro.aris.client.serverproxy.report.AReportProxy;
import com.quadetro.aris.client.serverproxy.report.AReportProxyException;
import com.quadetro.aris.client.serverproxy.report.AScriptAdminProxy;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.io.AFileHelper;
import com.quadetro.aris.cscommon.webreportbase.conversion.exec.AFileResultExtractor;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptInfo;
import com.quadetro.framework.gui.AExceptionDialog;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.AWizard;
import com.quadetro.framework.gui.dialog.pages.IWizardPage;
import com.quadetro.report.execution.debugger.clientserver.AErrorEntry;
import com.quadetro.report.execution.result.logic.AFileResult;
import com.quadetro.report.execution.result.logic.AReportResult;
import com.quadetro.utils.locale.ALocaleConverter;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Popup action for local export. Its visibility comes from updateState and getState, and its work
 * from execute, which keeps per-run state in the fields below.
 */
public class AStaticPublisherAction extends AGuiAction {

    /**
     * Starts as the nodes the action was created for. execute replaces them with the database's
     * main group node, then with the models checked in the wizard, or null when none are checked
     * and "all models" is not selected. getState also reads this field.
     */
    private INodeId[] m_nodes = null;

    private ABusinessPublisherComponent m_component = null;

    /**
     * Cached by getScriptID on its first call and not assigned anywhere else, so later runs of the
     * same action instance reuse the first layout and script combination.
     */
    private String m_sScriptID = null;

    /**
     * Output directory taken from the output page after the wizard. It is the report output
     * location, the extraction target, and the base for reading tree_data.js.
     */
    private String m_exportPath = null;

    private AGuiAccessHelper m_guiAccessHelper = null;

    private ALocaleExportProfileSelectionPage m_exportProfileSelectionPage = null;

    private ASpecifyOutputPage m_specifyOutputPage = null;

    private AChooseModelsPage m_chooseModelsPage = null;

    private ACreateObjectInformationPage m_createObjectInformationPage = null;

    /**
     * Base output file name, passed with the export path to AReportClientInfo.setOutput.
     */
    private static final String EXPORT_FILE_NAME = "index";

    /**
     * Rebuilt on each execute and exposed through getWizardHandler; it is null until the first
     * wizard is created.
     */
    private AWebPublisherWizardHandler m_handler = null;

    private AResultHandler m_resultHandler = null;

    private AGuiActionConfig m_GuiActionConfig = null;

    /**
     * Created once per action. execute asks it whether the current node is authenticated and stops
     * quietly if not.
     */
    private ABPLogin m_Login = null;

    /**
     * constructor for the class
     * 
     * @param nodes -
     *            nodes the current action is performed on
     * @param config -
     *            configuration of the current action
     * @param component -
     *            current client side component, current action belongs to
     */
    public AStaticPublisherAction(INodeId[] nodes, AGuiActionConfig config, ABusinessPublisherComponent component)
    {
        // Label and mnemonic come from the same bundle key, so they stay consistent when the text
        // is localised.
        super(component.getBundle().getString("MAINWND.POPUP.local_export.MNI"), AIconType.WEBPUBLISHER_START.getIcon(), "", config);
        setMnemonic(component.getBundle().getMnemonic("MAINWND.POPUP.local_export.MNI"));
        m_nodes = nodes;
        m_component = component;
        m_GuiActionConfig = config;
        m_Login = new ABPLogin(m_component);
        // The global state never blocks this action; visibility is decided only by updateState and
        // getState.
        setGlobalStatePattern(AGlobalStatePattern.ALWAYS_ALLOWED);
    }

    /**
     * Joins the selected layout and the registry script name with the platform separator. For
     * example, layout "std" and script "wp.js" give "std/wp.js" on Unix. The layout is read from
     * the output page, so this must run after the wizard has been built.
     */
    private String getScriptID() {
        if (m_sScriptID == null) {
            String sScriptName = ARegistry.getInstance().getStringProperty(AUserSectionType.WEBPUBLISHER, AUserPropertyType.WEBPUBLISHER_SCRIPT, null);
            String sLayoutName = getSelectedLayoutName();
            m_sScriptID = sLayoutName + File.separatorChar + sScriptName;
        }
        return m_sScriptID;
    }

    @Override
    protected void execute() {
        // Only the first node drives the checks, and a null first entry ends the action silently.
        INodeId curNode = m_nodes[0];
        if (curNode == null) {
            return;
        }
        if(!m_Login.isAuthenticated(curNode))
            return;
        // The license is queried only until the component records a transferred key, so later runs
        // skip the server call. A web server connection failure is printed, and the flow continues
        // as if the license were present.
        if (!m_component.isKeyTransfered()) {
            ABPServerProxy server = (ABPServerProxy) curNode.getServerContext().getProxy(AServerProxyType.BUSINESSPUBLISHER);
            boolean result;
            try {
                result = server.hasBusinessPublisherLicense("");
                if (result == false) {
                    ABPEnterBPKeyPage keyDialog = new ABPEnterBPKeyPage(m_component, curNode);
                    ABPLicenseKeyDialogHandler handler = new ABPLicenseKeyDialogHandler(m_component, keyDialog);
                    // get user response
                    if (!new AActionDialog(m_component.getContainer().getParentFrame(), handler).startDialog()) {
                        return;// cancelled
                    }
                    // The key counts as transferred only after the key dialog is confirmed;
                    // cancelling leaves the flag unset, so the next run asks again.
                    m_component.setKeyIsTransfered();
                }

            }
            catch (ABPWebServerConnectionFailedException e) {
                e.printStackTrace();
            }
        }
        IDatabaseContext dbContext = curNode.getDatabaseContext();
        // Logs in on demand. A server access error or a user cancel ends the action before any
        // wizard is built.
        if (!dbContext.isConnected()) {
            try {
                m_component.getContainer().getDatabaseAccessController().login(dbContext, true, true);
            }
            catch (AServerAccessException e) {
                e.printStackTrace();
                return;
            }
            catch (AUserCancelException e) {
                // if user cancelled login - wizard is not created
                return;
            }
        }
        if (!m_component.hasExportFunctionPrivilege(dbContext)) {
            m_component.showErrorMessage(m_component.getString("ID_ERROR.NoFunctionRight.INF"));
            return;
        }
        // The selection is replaced by the main group of the database, so the wizard pages always
        // work on the whole database tree. ensureLoaded must run before getChildren; a group with
        // no children is reported as an empty database.
        AGroup group = (AGroup) ABusinessPublisherComponent.getMainGroup(dbContext);
        group.ensureLoaded();
        m_nodes = new INodeId[1];
        m_nodes[0] = group.getNodeId();
        if (group.getChildren() == null || group.getChildren().length == 0) {
            m_component.showErrorMessage(m_component.getString("ID_ERROR.DBEmpty.INF"));
            return;
        }
        // create wizard
        m_handler = new AWebPublisherWizardHandler(m_component, "WP_WIZARD", "", getWizardPages());
        AWizard wizard = new AWizard(m_component.getParentFrame(), m_handler);
        // start wizard
        if (wizard.startDialog()) {
            // Checked models take priority. With nothing checked, the main group node is kept only
            // if "all models" is selected.
            INodeId[] chosenNodes = m_chooseModelsPage.getCheckedNodes();
            if (chosenNodes.length > 0) {
                m_nodes = chosenNodes;
            }
            else {
                if (!m_chooseModelsPage.isAllModelsSelected()) {
                    m_nodes = null;
                }
            }
            m_exportPath = m_specifyOutputPage.getFilePath();
            // The chosen directory is saved to the registry before the export starts, so it
            // persists even if the report fails.
            ARegistry.getInstance().setProperty(AUserSectionType.WEBPUBLISHER, AUserPropertyType.WEBPUBLISHER_EXPORT_DIR, m_exportPath);
            // executeReport returns once the report thread has started, so this wait cursor covers
            // only the preparation. The thread sets its own wait cursor while it handles the
            // result.
            AGuiHelper.setWaitCursor(m_component.getContainer().getParentFrame(), true);
            executeReport();
            AGuiHelper.setWaitCursor(m_component.getContainer().getParentFrame(), false);
        }
    }

    /**
     * The action becomes invisible when nothing is selected or the configuration refuses it for
     * this event. Otherwise its state is recomputed through getState.
     */
    public void updateState(IClientEvent e) {
        INodeId[] nodes = e.getSelectedNodes();
        if (nodes == null || nodes.length < 1) {
            setState(AGuiActionState.INVISIBLE);
            return;
        }
        else {
            if(!m_GuiActionConfig.canBeVisible(m_component.getContainer().getModuleController(), e)){
                setState(AGuiActionState.INVISIBLE);
            }
            else{
                setState(getState());
            }
            return;
        }
    }

    /**
     * Refills m_nodes from the component's selection only when they are empty and both the access
     * helper and the selection handler exist. The action is offered only when the first node is a
     * DATABASE node, and super then decides the final state.
     */
    public AGuiActionState getState() {
        if ((m_nodes == null || m_nodes.length == 0) && m_guiAccessHelper != null && m_component.getSelectionHandler() != null) {
            m_nodes = m_component.getSelectionHandler().getSelectedNodes();
        }
        if (m_nodes == null || m_nodes.length == 0) {
            return AGuiActionState.INVISIBLE;
        }
        if (m_nodes[0].getKind() == ANodeKind.DATABASE) {
            return super.getState();
        }
        return AGuiActionState.INVISIBLE;
    }

    /**
     * The two event ids after which the framework calls updateState again.
     */
    public int[] getEventsForUpdate() {
        return new int[] { 3000, 6210 };
    }

    public AWebPublisherWizardHandler getWizardHandler() {
        return m_handler;
    }

    /**
     * Returns a one-page array with the output page, which is null until getWizardPages has run.
     */
    public IWizardPage[] getWizardPagesNoObjects() {
        return new IWizardPage[] { m_specifyOutputPage };
    }

    /**
     * Filter information is fetched from the configuration proxy of the first node in the
     * interface locale. The array order sets the page order: output, models, profile, object
     * information, summary. The summary page is given this action so that it can call the getters
     * below.
     */
    private IWizardPage[] getWizardPages() {
        IInformation[] filterInfos = ((AConfigurationProxy) m_nodes[0].getServerContext().getProxy(AServerProxyType.CONFIGURATION)).getFilterAccessHandler().getFilterInformation(getInterfaceLocale());
        m_specifyOutputPage = new ASpecifyOutputPage(m_component, m_nodes, filterInfos);
        m_chooseModelsPage = new AChooseModelsPage(m_component, m_nodes);
        m_createObjectInformationPage = new ACreateObjectInformationPage(m_component, m_nodes);
        m_exportProfileSelectionPage = new ALocaleExportProfileSelectionPage(m_component, null, null);
        ALocalExportSummeryPage summeryPage = new ALocalExportSummeryPage(m_component.getString("ID_EXPORT_WIZARD.SummaryPage.PageTitle.DBT"), m_component, this);
        return new IWizardPage[] { m_specifyOutputPage, m_chooseModelsPage, m_exportProfileSelectionPage, m_createObjectInformationPage, summeryPage };
    }

    /**
     * Ensures the export directory exists, adds the tree view import inside a software-version
     * bracket, fills the export properties and starts the report. Any exception in these steps,
     * including from the page getters, ends in one error dialog.
     */
    private void executeReport() {
        try {
            IServerContext context = m_nodes[0].getServerContext();
            String scriptId = getScriptID();
            AReportClientInfo info = AReportClientInfo.create(10, scriptId, m_nodes, context, m_component.getContainer().getConfigController());
            File exportFile = new File(m_exportPath);
            if (!exportFile.exists()) {
                exportFile.mkdirs();
            }
            AScriptInfo scriptInfo = null;
            try {
                info.setOutput(3, m_exportPath, EXPORT_FILE_NAME);
                // The bracket uses the version from getScriptSwcv. The finally block closes it
                // even when the script info lookup throws.
                m_component.getContainer().getCommandController().beginSWCConcerningAction(getScriptSwcv(), 205, false);
                // get current script info
                AScriptAdminProxy proxy = (AScriptAdminProxy) context.getProxy(AServerProxyType.SCRIPTADMIN);
                scriptInfo = proxy.getScriptInfo(10, getInterfaceLocale(), scriptId, false);
                // set Tree View script to script imports
                if (scriptInfo != null) {
                    // When no script info is returned, the imports are left alone and
                    // setExportProperties falls back to the interface locale.
                    addTreeViewScriptToScriptImports(scriptInfo);
                }
            }
            finally {
                m_component.getContainer().getCommandController().endSWCConcerningAction();
            }
            // set all properties to be passed to report server
            setExportProperties(info, scriptInfo, context);
            // execute export with progress bar
            executeReportProgress(new AActionInput(m_component, m_component.getBundle()), context, info);

        }
        catch (Exception e1) {
            AExceptionDialog.showErrorDialog(m_component.getParentFrame(), m_component.getBundle().getString("EXECUTE_EXPORT_MESSAGE.DBT"),
                    m_component.getBundle().getString("EXECUTE_EXPORT_MESSAGE.ERR"), e1);
        }
    }

    /**
     * Whether the dialog is modal follows the command controller's report progress setting.
     */
    protected IProgressDialog getProgressDialog(IActionInput ai) {
        AServerActionProgressDialog serverProgress = new AServerActionProgressDialog(ai, m_component.getBundle().getString("WAITDIALOG.TITLE.DBT"), m_component.getBundle().getString("WAITDIALOG.TEXT.PGR"), null);
        serverProgress.setModal(ai.getIClientContainer().getCommandController().isReportProgressModal());
        return serverProgress;
    }

    /**
     * The proxy call blocks on a separate thread while the progress dialog tracks it. A null
     * result is ignored. AReportProxyException is shown on the Swing thread through invokeAndWait,
     * and any failure while showing it is dropped. Other exceptions are not caught here.
     */
    private void executeReportProgress(IActionInput input, IServerContext context, final AReportClientInfo p_info) {
        final IActionInput ai = new AActionInput(m_component, AReportBundle.getBundle(input.getInterfaceLocale()));
        final IProgressDialog progress = getProgressDialog(ai);
        final AReportProxy proxy = (AReportProxy) context.getProxy(AServerProxyType.REPORT);
        Thread th = new Thread() {
            public void run() {
                try {
                    AReportResult result = proxy.createReportProgress(p_info, progress, ai);
                    if (result != null) {
                        try {
                            AGuiHelper.setWaitCursor(ai.getIClientContainer().getParentFrame(), true);
                            // handle the result unless the report was cancelled
                            if(result.getState() != 256)
                                handleResult(result, p_info);
                        }
                        finally {
                            AGuiHelper.setWaitCursor(ai.getIClientContainer().getParentFrame(), false);
                        }
                    }
                }
                catch (AReportProxyException ex) {
                    try {
                        SwingUtilities.invokeAndWait(new Runnable() {

                            public void run() {
                                AExceptionDialog.showErrorDialog(ai.getParentFrame(), m_component.getBundle().getString("EXECUTE_EXPORT_MESSAGE.DBT"), m_component.getBundle().getString("EXECUTE_EXPORT_MESSAGE.ERR"), ex);
                            }
                        });
                    }
                    catch (Throwable t) {

                    }
                }
            }
        };
        th.start();
    }

    /**
     * Returns the result handler, creating it on first use.
     */
    protected AResultHandler getResultHandler() {
        // Created lazily and then reused on each later call.
        if (m_resultHandler == null) {
            m_resultHandler = new AResultHandler();

        }
        return m_resultHandler;
    }

    protected void setNodes(INodeId[] nodes) {
        m_nodes = nodes;
    }

    /**
     * Collects, from each line that starts with the prefix, the rest of that line. For example,
     * prefix "//model" and line "//modelM1" yield "M1". A missing or unreadable file gives an
     * empty array, so the previous selection is simply empty.
     */
    private String[] getPreviousSelection(String sFileName, String search) {
        ArrayList sList = new ArrayList();
        try {
            BufferedReader buffReader = new BufferedReader(new FileReader(sFileName));
            String line = "";
            while ((line = buffReader.readLine()) != null) {
                if (line.startsWith(search)) {
                    sList.add(line.substring(search.length()));
                }
            }
            buffReader.close();
        }
        catch (IOException e) {
            return new String[0];
        }
        return (String[]) sList.toArray(new String[sList.size()]);
    }

    /**
     * The imports are merged through a set, so the original order is not kept. The full tree view
     * name, extension included, is added and stored in the registry, while WP_TreeView uses the
     * name without its extension.
     */
    private void addTreeViewScriptToScriptImports(AScriptInfo info) {
        List imports = Arrays.asList(info.getImports());
        // this is necessary for removing duplicate entries
        HashSet importSet = new HashSet();
        importSet.addAll(imports);
        importSet.add(m_specifyOutputPage.getSelectedTreeView());
        // save last used tree view to registry
        ARegistry.getInstance().setProperty(AUserSectionType.WEBPUBLISHER, AUserPropertyType.WEBPUBLISHER_TREE_VIEW, m_specifyOutputPage.getSelectedTreeView());
        // put values back to script info object
        String[] allImports = (String[]) importSet.toArray(new String[importSet.size()]);
        info.setImports(allImports);
    }

    /**
     * The report language is the first loaded script locale when it exists and is not null, else
     * the interface locale. For example, script locales [de_DE, en] give "de". The locale id, on
     * the other hand, always comes from the output page's selected locale.
     */
    private void setExportProperties(AReportClientInfo info, AScriptInfo scriptInfo, IServerContext context) {
        // create RI object
        AReportInformation reportInformation = new AWebPublisherReportInformation(info, context);
        Locale selectedLocale = getSelectedLocale();
        Locale[] scriptLocales = (scriptInfo != null) ? scriptInfo.getLoadedScriptLocales() : new Locale[0];
        Locale interfaceLocale;
        // first language of script overrides interface language
        if (scriptLocales != null && scriptLocales.length > 0 && scriptLocales[0] != null) {
            interfaceLocale = scriptLocales[0];
        }
        else {
            interfaceLocale = getInterfaceLocale();
        }
        reportInformation.setProperty("WP_SelectedLanguage", getInterfacelanguage(interfaceLocale));
        reportInformation.setProperty("WP_SelectedLocaleId", Integer.valueOf(ALocaleConverter.getLocaleId(selectedLocale)));
        // WP_Filter holds the plain GUID string, while the evaluation filter set below uses the
        // extended form; both are empty strings when no filter is chosen.
        IGUID filterGUID = m_specifyOutputPage.getFilterGUID();
        reportInformation.setProperty("WP_Filter", (filterGUID != null) ? filterGUID.toString() : "");
        String selectedTreeView = getSelectedTreeView();
        reportInformation.setProperty("WP_TreeView", (selectedTreeView != null) ? selectedTreeView : "");
        int[] objectTypes = m_createObjectInformationPage.getSelectedObjectTypes();
        String objectTypesAsString = "";
        // Builds a comma list with no trailing comma, for example [3, 7] gives "3,7" and an empty
        // selection gives "".
        for (int i = 0; i < objectTypes.length; i++) {
            objectTypesAsString += (objectTypes[i]);
            if (i < (objectTypes.length - 1)) {
                objectTypesAsString += ",";
            }
        }
        reportInformation.setProperty("WP_ObjectTypes", objectTypesAsString);
        reportInformation.setProperty("WP_ExportObjects", (m_createObjectInformationPage.isExportObjects()) ? "true" : "false");
        reportInformation.setProperty("WP_QuoteOutput", "false");
        // documents directory from the registry
        String sDefaultDocsPath = "." + File.separator + "doc";
        String sDocsPath = ARegistry.getInstance().getStringProperty(AUserSectionType.WEBPUBLISHER, AUserPropertyType.WEBPUBLISHER_DOCS_DIR, sDefaultDocsPath);
        // check if path is relative
        File workingDir = new File(sDocsPath);
        if (workingDir.isAbsolute()) {
        }
        else {
            int firstSep = sDocsPath.indexOf(File.separator);
            if (firstSep != -1) {
                // cut everything before first separator
                sDocsPath = sDocsPath.substring(firstSep);
                sDocsPath = m_exportPath + sDocsPath;
            }
        }
        reportInformation.setProperty("WP_CopyDocs", m_exportProfileSelectionPage.isM_bCopyDocuments());
        reportInformation.setProperty("WP_UseTempFileNames", m_exportProfileSelectionPage.isM_bTempFNames());
        reportInformation.setProperty("WP_DocsDir", ".");
        reportInformation.setProperty("WP_ConsiderHierarchies", m_specifyOutputPage.isHierarchySelected() ? "true" : "false");
        reportInformation.setProperty("WP_AssigLevel", Integer.valueOf(m_specifyOutputPage.getAssignLevel()));
        String sEvFilterValue = "";
        if (filterGUID != null) {
            sEvFilterValue = filterGUID.toExtendedString();
        }
        info.setEvaluationFilter(sEvFilterValue);
        reportInformation.setProperty("WP_UpdateWeb", m_specifyOutputPage.isUpdateWeb() ? "true" : "false");
        // For an update of an existing site, the previous models and groups are read back from
        // tree_data.js in the export directory. Lines "//modelA" and "//modelB" become "A,B".
        if (m_specifyOutputPage.isUpdateWeb()) {
            String sModels = "";
            String[] prevModels = getPreviousSelection(m_exportPath + File.separator + "tree_data.js", "//model");
            for (int i = 0; i < prevModels.length; i++) {
                sModels = sModels.concat(prevModels[i]);
                if (i < (prevModels.length - 1)) {
                    sModels = sModels.concat(",");
                }
            }
            reportInformation.setProperty("WP_PrevModels", sModels);
            sModels = "";
            String[] prevGroups = getPreviousSelection(m_exportPath + File.separator + "tree_data.js", "//group");
            for (int i = 0; i < prevGroups.length; i++) {
                sModels = sModels.concat(prevGroups[i]);
                if (i < (prevGroups.length - 1)) {
                    sModels = sModels.concat(",");
                }
            }
            reportInformation.setProperty("WP_PrevGroups", sModels);
        }
        reportInformation.setProperty("WP_ProfileRepresentationNodes", m_exportProfileSelectionPage.getRepresentationNodes());
        reportInformation.setProperty("WP_UsePrintScale", Boolean.valueOf(m_exportProfileSelectionPage.isM_bUsePrintScale()));
        reportInformation.setProperty("WP_InitialScale", Integer.valueOf(m_exportProfileSelectionPage.getM_nInitialScale()));
        reportInformation.setProperty("WP_ProfileScaleNodes", m_exportProfileSelectionPage.getScaleNodes());
        // Each zoom step must be a String because of the cast in the loop. A steps list of "50",
        // "100" becomes "50,100".
        ArrayList ZoomSteps = m_exportProfileSelectionPage.getM_ScaleValues();
        ZoomSteps.trimToSize();
        int size = ZoomSteps.size();
        String sZoomSteps = "";
        for (int i = 0; i < size; i++) {
            sZoomSteps += (String) ZoomSteps.get(i);
            if (i < (size - 1)) {
                sZoomSteps = sZoomSteps.concat(",");
            }
        }
        reportInformation.setProperty("WP_ZoomSteps", sZoomSteps);
        reportInformation.setProperty("WP_BlackWhite", Boolean.valueOf(m_exportProfileSelectionPage.isM_bBlackWhite()));
        reportInformation.setProperty("WP_Transparent", Boolean.valueOf(m_exportProfileSelectionPage.isM_bTransparent()));
        reportInformation.setProperty("WP_ProfileSortingNodes", m_exportProfileSelectionPage.getSortingNodes());
        reportInformation.setProperty("WP_ModelSort", m_exportProfileSelectionPage.getM_nModelSort());
        reportInformation.setProperty("WP_ObjectSort", m_exportProfileSelectionPage.getM_nObjectSort());
        reportInformation.setProperty("WP_AttributeSort", Short.valueOf(m_exportProfileSelectionPage.getM_nAttributeSort()));
        reportInformation.setProperty("WP_ProfileLinkNodes", m_exportProfileSelectionPage.getLinkNodes());
        reportInformation.setProperty("WP_ProfileLinkAttrTypeNodes", m_exportProfileSelectionPage.getLinkAttrTypeNodes());
        // Joined the same way as the zoom steps; a list with one entry "x" gives "x" with no
        // comma.
        ArrayList LinkList = m_exportProfileSelectionPage.getM_LinkList();
        LinkList.trimToSize();
        int ListSize = LinkList.size();
        String sLinkList = "";
        for (int i = 0; i < ListSize; i++) {
            sLinkList += (String) LinkList.get(i);
            if (i < (ListSize - 1)) {
                sLinkList = sLinkList.concat(",");
            }
        }
        reportInformation.setProperty("WP_LinkList", sLinkList);
    }

    public Locale getInterfaceLocale() {
        return m_component.getContainer().getLocaleController().getInterfaceLocale();
    }

    /**
     * Returns only the language part of the locale, for example "en" for en_US.
     */
    public String getInterfacelanguage(Locale locale) {
        return locale.getLanguage();
    }

    public Locale getSelectedLocale() {
        return m_specifyOutputPage.getSelectedLocale();
    }

    public String getSelectedLanguage() {
        return m_specifyOutputPage.getSelectedLanguage();
    }

    public String getFilterName() {
        return m_specifyOutputPage.getFilterName();
    }

    public String getOutputFilePath() {
        return m_specifyOutputPage.getFilePath();
    }

    public String getSelectedLayoutName() {
        return m_specifyOutputPage.getSelectedLayout();
    }

    /**
     * Removes only the last extension: "tree.view.js" gives "tree.view", and a name with no dot is
     * returned unchanged.
     */
    public String getSelectedTreeView() {
        String resultStr = m_specifyOutputPage.getSelectedTreeView();
        int idx = resultStr.lastIndexOf(".");
        if(idx != -1){
            return resultStr.substring(0, idx);
        }
        return  resultStr;
    }

    /**
     * Localised yes or no text for the summary page.
     */
    public String getStringOfIsUpdateWeb() {
        if (m_specifyOutputPage.isUpdateWeb()) {
            return m_component.getBundle().getString("ID_WP_SummaryPage.Yes.STR");
        }
        return m_component.getBundle().getString("ID_WP_SummaryPage.No.STR");
    }

    public String[] getSelectedObjectTypeNames() {
        return m_createObjectInformationPage.getSelectedObjectTypeNames();
    }

    public String getSelectedProfile() {
        return m_exportProfileSelectionPage.getSelectedProfile();
    }

    /**
     * Adds nothing to AReportInformation; it only gives this action its own subclass to pass the
     * report properties through.
     */
    private class AWebPublisherReportInformation extends AReportInformation {

        protected AWebPublisherReportInformation(AReportClientInfo info, IServerContext context) {
            super(info, context);
        }
    }

    /**
     * Runs on the report thread. Error texts are joined with no separator and shown in one dialog.
     * With errors, the show flag on info is left as it was. Without errors, the user's yes or no
     * sets it. Extraction and the picture move happen in both cases.
     */
    private void handleResult(AReportResult result, AReportClientInfo info){
        
        // print errors
        AErrorEntry[] errorLog = result.getErrorLog();
        if(errorLog.length > 0){
            // notify user
            String errorText = "";
            for (AErrorEntry error : errorLog) {
                errorText = errorText.concat(error.sErrorText);
            }
            AExceptionDialog.showErrorDialog(m_component.getContainer().getParentFrame(),
                    m_component.getBundle().getString("RESULTDIALOG.TITLE.DBT"),
                    m_component.getBundle().getString("RESULTDIALOG.TEXT.ERR"), new Exception(errorText));
        }
        else{
            int choice = AOptionPane.showConfirmDialog(m_component.getParentFrame(), m_component.getBundle().getString("RESULTDIALOG.TEXT.STR"),
                    m_component.getBundle().getString("RESULTDIALOG.TITLE.DBT"), JOptionPane.YES_NO_OPTION);
            info.setShowResult(choice == JOptionPane.YES_OPTION);
        }
        //extract result files to export path
        AFileResult files = result.getResultFiles();        

        // An extraction or copy failure is only printed, and the result is still shown if
        // requested.
        try {
            AFileResultExtractor.extractToPath(files, m_exportPath);
            // copy files to images-folder
            File f = new File(m_exportPath);
            File flist[] = f.listFiles();
            // Each top-level file ending in .img, .bmp, .gif or .jpg (case-sensitive) is copied
            // into the images subfolder, which is created on first need, and then the original is
            // deleted, so in effect the file is moved.
            for (File file : flist) {
                // add other suffixes  for picture-files if necessary
                if(file.getName().endsWith(".img") || file.getName().endsWith(".bmp") || file.getName().endsWith(".gif") || file.getName().endsWith(".jpg")){
                    String sSrcpath = m_exportPath + File.separator + file.getName();
                    String sDestpath = m_exportPath + File.separator +"images";
                    File fDest = new File(sDestpath);
                    String sFulldestpath = fDest + File.separator + file.getName();
                    if (!fDest.exists()) {
                        fDest.mkdirs();
                    }
                    AFileHelper.copyFile(sSrcpath, sFulldestpath, true);
                    // remove temporary file
                    AFileHelper.deleteFile(sSrcpath);
                }
    
            }
        }
        catch (AException e1) {
            ADebug.printStackTrace(e1);
        }
        // show result
        if(info.getShowResult()){
            // A fresh handler is used here instead of getResultHandler.
            AResultHandler handler = new AResultHandler();
            handler.showResult(m_component.getContainer(), null, result, info, "");
        }
    }

    /**
     * Parses the software version from the registry. A missing value, a non-numeric value or one
     * outside the short range all give 0.
     */
    private short getScriptSwcv() {
        try {
            return Short.parseShort(ARegistry.getInstance().getStringProperty(AUserSectionType.WEBPUBLISHER, AUserPropertyType.WEBPUBLISHER_SWCV, null));
        }
        catch (Exception e) {
            return 0;
        }
    }
}
