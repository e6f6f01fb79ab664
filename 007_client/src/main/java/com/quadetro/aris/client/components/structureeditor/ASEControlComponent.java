/*
 * Drives the structure editor inside the client framework, from registration to editing sessions.
 * initApp registers a balloon tip whose action opens the editor, registers the GUI-access and
 * event handlers, and reads the plugin switches. startApp then builds the meta configuration and
 * the manager that every later editing call uses, so it must run before any editor method.
 * startStructureEditor chooses a profile, hides the module's side panes while the manager starts,
 * and disables the GUI actions; finishStructureEditing ends the session and turns them back on.
 * The component also adds an option page to the global options dialog and applies its changes when
 * the user confirms with OK.
 */
package com.quadetro.aris.client.components.structureeditor;

import com.quadetro.aris.client.common.logger.AClientLogger;
import com.quadetro.aris.client.common.logic.AMethodHelper;
import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttrDefObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttrOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.structureeditor.adapter.ASEDesignerAdapter;
import com.quadetro.aris.client.components.structureeditor.adapter.ASEMacroDesignerHelper;
import com.quadetro.aris.client.components.structureeditor.adapter.configuration.ASECreateStructureHandler;
import com.quadetro.aris.client.components.structureeditor.adapter.configuration.ASEResultStructure;
import com.quadetro.aris.client.components.structureeditor.gui.dialogs.ASEOptionPage;
import com.quadetro.aris.client.components.structureeditor.gui.dialogs.selectprofiledialog.ASESelectProfileDialogBase;
import com.quadetro.aris.client.components.structureeditor.gui.dialogs.selectprofiledialog.ASESelectProfileDialogForEdit;
import com.quadetro.aris.client.components.structureeditor.gui.dialogs.selectprofiledialog.ASESelectProfileDialogForInsert;
import com.quadetro.aris.client.components.structureeditor.logic.handlers.ASEEventHandler;
import com.quadetro.aris.client.components.structureeditor.logic.handlers.ASEGuiAccessHandler;
import com.quadetro.aris.client.components.structureeditor.manager.ASEManager;
import com.quadetro.aris.client.components.structureeditor.metaconfig.ASEMetaConfig;
import com.quadetro.aris.client.components.structureeditor.metaconfig.ISETreeTableMetaInfo;
import com.quadetro.aris.client.components.structureeditor.metaconfig.metaConfigLoader.ASEMetaConfigManager;
import com.quadetro.aris.client.components.structureeditor.metaconfig.metaConfigLoader.ISETreeTableShortInfo;
import com.quadetro.aris.client.components.structureeditor.properties.AResourceFactory;
import com.quadetro.aris.client.container.gui.commondialogs.ACommonDialogsEnum;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.components.implementation.AClientComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.ICommonDialogsHandler;
import com.quadetro.aris.client.framework.handler.IComponentHandler;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.method.AMethodConfigurationSwitches;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.framework.balloonTip.ABalloonTipKind;
import com.quadetro.framework.balloonTip.ABalloonTipMode;
import com.quadetro.framework.balloonTip.ABalloonTipType;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.dialog.helpers.IExternalTreeNode;
import com.quadetro.kernel.interfaces.modules.framework.dockingframework.IDockableContainer;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Main component of the Structure Editor (SmartDesign).
 * The initApp method registers the handlers and initializes the Plugin Helper.
 * When calling startApp() this component creates the logic units {@link com.quadetro.aris.client.components.structureeditor.manager.ASEManager ASEManager}
 * Also some steps are done by the component itself (see methods)
 */
public class ASEControlComponent extends AClientComponent implements IComponentHandler, ISEComponent, ICommonDialogsHandler {
    /**
     * Created in startApp; null until then.
     */
    ASEManager m_manager;
    ASEMetaConfig m_config;
    /**
     * Kept as a field so connectionLost can close a profile dialog that is still open.
     */
    ASESelectProfileDialogBase m_dialog;
    /**
     * Dockables hidden while the editor starts, remembered so exactly these are shown again.
     */
    private List<IDockableContainer> makeVisibleAgain;
    /**
     * Option page built for the global options dialog; read back in commonDialogClosed.
     */
    private ASEOptionPage m_optionPage;

    public ASEControlComponent(IClientContainer container){
        super(container);
        makeVisibleAgain = new ArrayList<>();
    }


    public int getComponentId() {
        return 402;
    }

    public void initApp() throws AUserCancelException {

        // The balloon tip's title and description come from this component's bundle in the
        // interface locale.
        ABalloonTipType smartDesignType = new ABalloonTipType("SmartDesign",
                this.getBundle().getString("SD.BalloonTip.DBI"),
                this.getBundle().getString("SD.BalloonTipDesc.DBI"),
                ABalloonTipKind.INFORMATION, ABalloonTipMode.ALWAYS);

        smartDesignType.setBallonActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent aE) {
                // Passing null starts the editor in insert mode, offering every available profile.
                ASEControlComponent.this.startStructureEditor(null);
            }
        });
        this.m_container.getBalloonTipController().register(smartDesignType);
        this.registerHandler(new ASEGuiAccessHandler(this, smartDesignType));
        this.registerHandler(new ASEEventHandler(this));
        // The plugin switches must be read first, because the next line copies one of them into
        // the global method switch.
        ASEPluginHelper.initPluginHelper();
        AMethodConfigurationSwitches.g_bOverrideSmartDesignLayoutAlgo = ASEPluginHelper.useLayoutAlgoOverride();
        // Only the instance lookup happens here; the same container-keyed instance is saved in
        // stopApp.
        ASEMetaConfigManager.getInstance(this.getContainer());
    }

    public void startApp() {
        this.m_config = new ASEMetaConfig(this.getContainer());
        // The config and this component are passed both to the designer adapter and to the
        // manager, so all three share one configuration.
        this.m_manager = new ASEManager(this, new ASEDesignerAdapter(this.m_config, this), this.m_config);

    }

    public void stopApp() {
        ASEMetaConfigManager.getInstance(this.getContainer()).save();
    }

    public void destroyApp() {

    }

    public IResourceBundle getBundle() {
        return AResourceFactory.getBundle(this.getContainer().getLocaleController().getInterfaceLocale());
    }

    public void startStructureEditor(INodeId aNodeId) {
        // Nothing happens unless a profile was chosen; a cancelled dialog or an empty profile list
        // ends the call here.
        if (setSmartDesignProfile(aNodeId)) {
            List components = this.getContainer().getModuleController().getComponentsOfSelectedModule();
            // Cleared first so panes from an earlier start are not shown again.
            makeVisibleAgain.clear();
            Iterator iterator = components.iterator();

            while (iterator.hasNext()) {
                IClientComponent component = (IClientComponent) iterator.next();
                // Only non-main panes that are currently visible are hidden and recorded; panes
                // already hidden stay hidden afterwards.
                if (!component.getComponentPaneHandler().isModuleMainComponent()) {
                    IDockableContainer dockable = component.getDockable();
                    if (dockable.isVisible()) {
                        dockable.setVisible(false);
                        makeVisibleAgain.add(dockable);
                    }
                }
            }

            // GUI actions stay off until finishStructureEditing enables them again.
            this.disableMenuBars();
            if (aNodeId == null) {
                m_manager.startEditor();
            } else {
                m_manager.startEditor(aNodeId);
            }

            // Runs once startEditor has returned and restores the panes recorded above.
            for (IDockableContainer aMakeVisibleAgain : makeVisibleAgain) {
                aMakeVisibleAgain.setVisible(true);
            }
        }

    }

    public void createSmartDesign(INodeId[] aaNodeIds) {
        (new ASECreateStructureHandler(this)).init(aaNodeIds);
    }

    /**
     * Ends the manager's session with the given commit flag, then turns the GUI actions back on.
     */
    public void finishStructureEditing(boolean commit) {
        this.m_manager.finishEditing(commit);
        this.enableMenuBars();
    }

    public ASEMetaConfig getMetaConfig() {
        return this.m_config;
    }

    /**
     * Expects the node to be a model; its method, model type and the bundle locale initialise the
     * shared config.
     */
    public void initStructureEditor(INodeId aNodeId) {
        IMethod sdMethod = AMethodHelper.getMethodFromNodeId(aNodeId);
        IModel model = (IModel) AMacroObjectFactory.createObject(aNodeId);
        this.m_config.init(sdMethod, this.getBundle().getLocale(), aNodeId, model.getType());
    }

    private void disableMenuBars() {
        this.getContainer().getGuiAccessController().enableGuiActions(false);
    }

    private void enableMenuBars() {
        this.getContainer().getGuiAccessController().enableGuiActions(true);
    }

    /**
     * Gives the object occurrence for a node. An attribute occurrence is looked up with the
     * designer's getOcc on the selected model, and any other object is cast to IObjOcc as it is.
     */
    public static IObjOcc getIObjOccFromNode(INodeId aNodeId, IDesigner aDesigner) throws AMacroException {
        AMacroObject occ = AMacroObjectFactory.createObject(aNodeId);
        return (Object) occ instanceof IAttrOcc ? (IObjOcc) aDesigner.getOcc(aDesigner.getSelectedModel(), (IAttrOcc) (Object) occ) : (IObjOcc) occ;
    }

    public ISETreeTableShortInfo[] getAvailableTreeTableMetaInfo() {
        return ASEMetaConfigManager.getInstance(this.getContainer()).getShortInfoSmartDesigns();
    }

    /**
     * Closes any profile dialog, then ends editing with commit set to true.
     */
    public void connectionLost() {
        if (m_dialog != null) {
            m_dialog.close();
        }

        this.finishStructureEditing(true);
    }

    /**
     * Passes the changed short info to the meta config so it can maintain that SmartDesign.
     */
    public void changedShortInfo(ISETreeTableShortInfo aInfo) {
        this.getMetaConfig().maintainSmartDesign(aInfo);
    }

    public void deleteSmartDesign(String aTreeTableMetaGuid) {
        this.getMetaConfig().deleteSmartDesign(aTreeTableMetaGuid);
    }

    public void addUserDefinedSmartDesign(String aName, ASEResultStructure aStructure) {
        this.getMetaConfig().addUserDefinedSmartDesign(aStructure, aName);
    }


    /**
     * Picks the profile for a session and returns whether editing may go on. With a null node all
     * profiles are candidates; otherwise they are filtered by the node's object type and symbol
     * number, which are -1 for a non-occurrence. With three candidates the user chooses in a
     * dialog, with one it is used directly, and with none a message is shown and false is
     * returned.
     */
    private boolean setSmartDesignProfile(INodeId aNodeId) {
        ISETreeTableMetaInfo[] availableInfos;
        if (aNodeId == null) {
            availableInfos = m_config.getAvailableTreeTableMetaInfo();
        } else {
            availableInfos = m_config.filterAvailableSmartDesigns(this.getObjType(aNodeId), this.getObjSymbolNum(aNodeId));
        }

        if (availableInfos.length > 1) {
            // Both dialog variants receive the type of the model selected in the designer.
            int modelType = this.getDesigner().getSelectedModel().getType();
            if (aNodeId == null) {
                m_dialog = new ASESelectProfileDialogForInsert(this.getContainer(), this.getBundle(), availableInfos, modelType);
            } else {
                m_dialog = new ASESelectProfileDialogForEdit(this.getContainer(), this.getBundle(), availableInfos, modelType);
            }

            // Only a confirmed dialog sets the adapter's profile; otherwise the editor does not
            // start.
            if (m_dialog.show()) {
                m_manager.getAdapter().setSmartDesignProfile(m_dialog.getSelectedProfile());
                return true;
            } else {
                return false;
            }
        } else if (availableInfos.length != 0) {
            m_manager.getAdapter().setSmartDesignProfile(availableInfos[0]);
            return true;
        } else {
            String msg = this.getBundle().getString("STRUCTURE_EDITOR.NO_PROFILE.Message.INF");
            String title = this.getBundle().getString("STRUCTURE_EDITOR.NO_PROFILE.Title.DBT");
            AOptionPane.showMessageDialog(this.getContainer().getParentFrame(), msg, title, 1);
            return false;
        }
    }

    protected IDesigner getDesigner() {
        return ASEMacroDesignerHelper.getDesigner(getContainer());
    }

    /**
     * Returns the type of the node's object definition, or -1 when the node is not an object
     * occurrence, when the definition lookup throws (this case is logged) or when the definition
     * is not an IObjDef.
     */
    private int getObjType(INodeId aNodeId) {
        AMacroObject occ = AMacroObjectFactory.createObject(aNodeId);
        if (occ instanceof IObjOcc) {
            IObjOcc objOcc = (IObjOcc) occ;
            IAttrDefObject def = null;

            try {
                def = ASEMacroDesignerHelper.getDesigner(this.getContainer()).getDefinition(objOcc);
            } catch (AMacroException e) {
                AClientLogger.Logger.severe("Definition was not found");
                return -1;
            }

            if (def instanceof IObjDef) {
                IObjDef objDef = (IObjDef) def;
                return objDef.getType();
            }
        }

        return -1;
    }

    /**
     * -1 when the node is not an object occurrence, matching getObjType.
     */
    private int getObjSymbolNum(INodeId aNodeId) {
        AMacroObject occ = AMacroObjectFactory.createObject(aNodeId);
        return occ instanceof IObjOcc ? ((IObjOcc) occ).getSymbolNum() : -1;
    }

    /**
     * Adds a new option page only to the global options dialog, and only when the SmartDesign
     * property page plugin is enabled.
     */
    public void addToCommonDialog(ICommonDialogsHandler.ICommonDialogType aDialogType, IExternalTreeNode aRoot, IClientEvent aEvent, boolean aShowingAborted, Object aNodeList) {
        if (aDialogType == ACommonDialogsEnum.GLOBAL_OPTIONS && ASEPluginHelper.isSmartDesignPropertyPageVisible()) {
            this.m_optionPage = new ASEOptionPage(this, this.getBundle(), this.getAvailableTreeTableMetaInfo(), this.m_container.getLocaleController().getInterfaceLocale());
            aRoot.addChildNode(this.m_optionPage);
        }

    }

    /**
     * Reports a page for the global options dialog whether or not the plugin switch is on.
     */
    public boolean isCommonPageAvailable(ICommonDialogsHandler.ICommonDialogType aDialogType, IClientEvent aEvent) {
        return aDialogType.equals(ACommonDialogsEnum.GLOBAL_OPTIONS);
    }

    /**
     * Applies the page's edits only when the global options dialog was closed with OK and the
     * property page is enabled.
     */
    public void commonDialogClosed(ICommonDialogsHandler.ICommonDialogType aDialogType, boolean aOkPressed) {
        if (aDialogType == ACommonDialogsEnum.GLOBAL_OPTIONS && aOkPressed && ASEPluginHelper.isSmartDesignPropertyPageVisible()) {
            // Changed profiles are saved first, then removed profiles are deleted by their GUID.
            Iterator iterator = this.m_optionPage.getChangedInfos().iterator();

            while (iterator.hasNext()) {
                ISETreeTableShortInfo info = (ISETreeTableShortInfo) iterator.next();
                this.changedShortInfo(info);
            }

            iterator = this.m_optionPage.getRemovedInfos().iterator();

            while (iterator.hasNext()) {
                ISETreeTableShortInfo info = (ISETreeTableShortInfo) iterator.next();
                this.deleteSmartDesign(info.getGuid());
            }

            // Released after applying; after a cancel the page stays until the next
            // addToCommonDialog replaces it.
            this.m_optionPage = null;
        }

    }
}
