package com.quadetro.aris.client.components.dialogeditor.preview.logic;

import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionType;
import com.quadetro.aris.client.common.gui.actions.AMenuActionConfig;
import com.quadetro.aris.client.common.gui.testid.AMainMenuID;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.common.logic.AFinalizeException;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.common.logic.APackagePool;
import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.common.properties.ACommonBundle;
import com.quadetro.aris.client.components.dialogeditor.editordata.AEditorStatusManager;
import com.quadetro.aris.client.components.dialogeditor.editordata.EditorDataManager;
import com.quadetro.aris.client.components.dialogeditor.editordata.IDialogEditorProfile;
import com.quadetro.aris.client.components.dialogeditor.preview.common.ACloseModelHandler;
import com.quadetro.aris.client.components.dialogeditor.preview.common.ACopyHandler;
import com.quadetro.aris.client.components.dialogeditor.preview.common.ACutHandler;
import com.quadetro.aris.client.components.dialogeditor.preview.common.ADeleteHandler;
import com.quadetro.aris.client.components.dialogeditor.preview.common.ADialogRedoHandler;
import com.quadetro.aris.client.components.dialogeditor.preview.common.ADialogUndoHandler;
import com.quadetro.aris.client.components.dialogeditor.preview.common.APasteHandler;
import com.quadetro.aris.client.components.dialogeditor.preview.common.ASaveAsGraphicHandler;
import com.quadetro.aris.client.components.dialogeditor.preview.common.ASaveAsModelHandler;
import com.quadetro.aris.client.components.dialogeditor.preview.common.ASaveModelHandler;
import com.quadetro.aris.client.components.dialogeditor.preview.gui.APreviewPanel;
import com.quadetro.aris.client.components.dialogeditor.preview.properties.APreviewBundle;
import com.quadetro.aris.client.components.dialogeditor.profile.ADialogEditorProfile;
import com.quadetro.aris.client.framework.components.IComponentProfile;
import com.quadetro.aris.client.framework.components.implementation.AClientComponent;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.events.IVetoableClientEvent;
import com.quadetro.aris.client.framework.handler.IComponentHandler;
import com.quadetro.aris.client.framework.handler.IComponentPaneHandler;
import com.quadetro.aris.client.framework.handler.IEventHandler;
import com.quadetro.aris.client.framework.handler.IGuiAccessHandler;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.dialogEditor.datastructure.IDialogNode;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.framework.help.IHelp;
import com.quadetro.framework.help.logic.AHelp;
import com.quadetro.framework.resource.ALocale;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.BorderLayout;
import java.awt.Component;
import java.util.ArrayList;
import java.util.EventObject;
import java.util.Locale;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JOptionPane;

/**
 * <p>ADialogEditorPreviewComponent is the main component of the preview of the dialog architect.<br>
 * It is responsible for<br>
 * <ul><li>initialize the other parts of the component</li>
 * <li>repaint preview dialog by race event</li>
 * <li>set the interface locale</li>
 * <li>get actions from action factory and add its to gui elements</li>
 * <li>react on preview actions</li></ul></p>
 */
public class ADialogEditorPreviewComponent extends AClientComponent implements
        IGuiAccessHandler, IComponentPaneHandler, IComponentHandler,
        IEventHandler, IComponentProfile, IHelp {

    /** the panel for the gui elements */
    private final APanel m_panel = new APanel(new BorderLayout());

    /** the resource bundle for this component */ 
    private IResourceBundle m_bundle;

    /** the APreviewPanel to show the preview */
    private APreviewPanel m_previewPanel = new APreviewPanel(this);

    /** the reference for the tool bar */
    private IGuiBarAccess m_ToolBar = null;

    /** the reference for the menu bar */
    private IGuiBarAccess m_MenuBar = null;

    /** identification value of the dialog editor gui pattern */
    private static final String DIALOG_EDITOR_PATTERN = "DIALOG";
    
    /**
     * True once a close request (6213) has not been cancelled; it suppresses disconnection
     * handling during shutdown.
     */
    private boolean m_destroyApp;
    
    /**
     * Order of registration is the order in which profiles receive gui bar and popup access.
     */
    private ArrayList<IDialogEditorProfile> m_registredProfiles = new ArrayList<IDialogEditorProfile>();

    /**
     * constructor
     * 
     * @param container IClientContainer
     */
    public ADialogEditorPreviewComponent(IClientContainer container) {
        super(container);
        
        try {
            // A profile is registered only when the current gui pattern id equals "DIALOG",
            // ignoring case. Otherwise the list stays empty and no profile adds actions or popup
            // entries.
            if (container.getGuiPatternController().getCurrentPattern().getId().equalsIgnoreCase(DIALOG_EDITOR_PATTERN)){
                registProfile(new ADialogEditorProfile(this)); 
            }

        } catch (AFinalizeException e) {
            // The exception is only printed; the component is still constructed, without a
            // profile.
            e.printStackTrace();
        }       
    }

    /**
     * @return int
     * @see com.quadetro.aris.client.framework.components.IComponentHandler#getComponentId()
     */
    @Override
    public int getComponentId() {
        // Every event created by this component carries 190 as its component id.
        return 190;
    }

    /**
     * Each IDialogEditorProfile is added in the List
     * @param profile IDialogEditorProfile
     */
    public void registProfile(IDialogEditorProfile profile){
        // Duplicates are not checked. Profiles are called in registration order. A profile
        // registered after createGuiBarAccess has run gets no tool bar or menu access.
        m_registredProfiles.add(profile);
    }
    
    /**
     * Provide access to the gui bars.
     * 
     * @param toolBarAccess IGuiBarAccess
     * @param menuBarAccess IGuiBarAccess
     * @see com.quadetro.aris.client.framework.handler.IGuiAccessHandler#createGuiBarAccess(IGuiBarAccess, IGuiBarAccess)
     */
    @Override
    public void createGuiBarAccess(IGuiBarAccess toolBarAccess, IGuiBarAccess menuBarAccess) {
        // Both bars are used right below without a null check, so callers must pass non-null bars.
        m_ToolBar = toolBarAccess;
        m_MenuBar = menuBarAccess;
        
        // Loads the bundle on first use. Actions that take this locale follow the component
        // bundle, while undo and redo use the common bundle in the interface locale.
        Locale locale = getBundle().getLocale();
        
        // The tool bar and menu save actions each get their own ASaveModelHandler. Cut, copy,
        // paste and delete share one handler per kind through getInstance(this).
        AGuiAction saveAction = AGuiActionType.FILE_SAVE_DIALOG_LAYOUT.createToolBarAction(new ASaveModelHandler(this), locale);
        AGuiAction cutAction = AGuiActionType.DIALOGEDITOR_CUT.createToolBarAction(ACutHandler.getInstance(this), locale);
        AGuiAction copyAction = AGuiActionType.DIALOGEDITOR_COPY.createToolBarAction(ACopyHandler.getInstance(this), locale);
        AGuiAction pasteAction = AGuiActionType.DIALOGEDITOR_PASTE.createToolBarAction(APasteHandler.getInstance(this), locale);
        AGuiAction deleteAction = AGuiActionType.DELETE.createToolBarAction(ADeleteHandler.getInstance(this), locale);
        AGuiAction undoAction = AGuiActionType.DIALOGEDITOR_UNDO.createToolBarAction(ACommonBundle.getBundle(ALocale.getInterfaceLocale(null)), new ADialogUndoHandler(this), null);
        AGuiAction redoAction = AGuiActionType.DIALOGEDITOR_REDO.createToolBarAction(ACommonBundle.getBundle(ALocale.getInterfaceLocale(null)), new ADialogRedoHandler(this), null);

        AGuiAction closeModuleAction = AGuiActionType.FILE_CLOSE_DIALOG_LAYOUT.createMenuAction(new ACloseModelHandler(this), locale,AMainMenuID.FILE_CLOSE_DIALOG_ID);
        AGuiAction saveMenuAction = AGuiActionType.FILE_SAVE_DIALOG_LAYOUT.createMenuAction(new ASaveModelHandler(this), locale,AMainMenuID.FILE_SAVE_DIALOG_ID);
        AGuiAction saveAsMenuAction = AGuiActionType.FILE_SAVEAS_DIALOG_LAYOUT.createMenuAction(new ASaveAsModelHandler(this), locale,AMainMenuID.FILE_SAVE_AS_DIALOG_ID);
        AGuiAction saveAsGraphicAction = AGuiActionType.FILE_SAVEASGRAPHIC_DIALOG_LAYOUT.createMenuAction(new ASaveAsGraphicHandler(this, m_previewPanel), locale);
        
        AGuiAction cutMenuAction = AGuiActionType.DIALOGEDITOR_CUT.createMenuAction(ACutHandler.getInstance(this), locale);
        AGuiAction copyMenuAction = AGuiActionType.DIALOGEDITOR_COPY.createMenuAction(ACopyHandler.getInstance(this), locale);
        AGuiAction pasteMenuAction = AGuiActionType.DIALOGEDITOR_PASTE.createMenuAction(APasteHandler.getInstance(this), locale);
        AGuiAction deleteMenuAction = AGuiActionType.DIALOGEDITOR_DELETE.createMenuAction(ADeleteHandler.getInstance(this), locale);
        AGuiAction undoMenuAction = AGuiActionType.DIALOGEDITOR_UNDO.createMenuAction(ACommonBundle.getBundle(ALocale.getInterfaceLocale(null)), new ADialogUndoHandler(this), null);
        AGuiAction redoMenuAction = AGuiActionType.DIALOGEDITOR_REDO.createMenuAction(ACommonBundle.getBundle(ALocale.getInterfaceLocale(null)), new ADialogRedoHandler(this), null);
        
        // A null path adds the action straight to the tool bar; the order of these calls is the
        // order of the buttons.
        m_ToolBar.addGuiAction(null, saveAction);
        m_ToolBar.addGuiAction(null, cutAction);
        m_ToolBar.addGuiAction(null, copyAction);
        m_ToolBar.addGuiAction(null, pasteAction);
        m_ToolBar.addGuiAction(null, deleteAction);
        m_ToolBar.addGuiAction(null, undoAction);
        m_ToolBar.addGuiAction(null, redoAction);

        m_MenuBar.addGuiAction(AMenuActionConfig.FILE_CLOSE_DIALOG_LAYOUT.getPathType().getPath(), closeModuleAction);
        m_MenuBar.addGuiAction(AMenuActionConfig.FILE_SAVE_DIALOG_LAYOUT.getPathType().getPath(), saveMenuAction);
        m_MenuBar.addGuiAction(AMenuActionConfig.FILE_SAVEAS_DIALOG_LAYOUT.getPathType().getPath(), saveAsMenuAction);
        m_MenuBar.addGuiAction(AMenuActionConfig.FILE_SAVEASGRAPHIC_DIALOG_LAYOUT.getPathType().getPath(), saveAsGraphicAction);
        
        m_MenuBar.addGuiAction(AMenuActionConfig.EDIT_CUT.getPathType().getPath(), cutMenuAction);
        m_MenuBar.addGuiAction(AMenuActionConfig.EDIT_COPY.getPathType().getPath(), copyMenuAction);
        m_MenuBar.addGuiAction(AMenuActionConfig.EDIT_PASTE.getPathType().getPath(), pasteMenuAction);
        m_MenuBar.addGuiAction(AMenuActionConfig.EDIT_DELETE.getPathType().getPath(), deleteMenuAction);
        m_MenuBar.addGuiAction(AMenuActionConfig.EDIT_UNDO.getPathType().getPath(), undoMenuAction);
        m_MenuBar.addGuiAction(AMenuActionConfig.EDIT_REDO.getPathType().getPath(), redoMenuAction);
        
        // Profiles run after the component's own actions are in place, so their entries follow the
        // standard ones.
        for (IDialogEditorProfile profile : m_registredProfiles){
            profile.createGuiBarAccess(m_ToolBar, m_MenuBar);
        }

        // 8406 is sent only after all actions, including those of the profiles, have been added to
        // both bars.
        IClientEvent event = AClientEventFactory.createEvent(new EventObject(this), 8406,getComponentId());
        getContainer().getEventController().sendEvent(event);
    }

    /**
     * Provide access to custom popup menu.
     * The registered profiles add their actions to the popup.
     * 
     * @param access is the interface for adding actions to the popup.
     * @param event is the event that triggered this operation.
     */
    public void createPopupAccess(IPopupAccess access, IClientEvent event){
        for (IDialogEditorProfile profile : m_registredProfiles){
            profile.createPopupAccess(access, event);
        }
    }
    
    /**
     * Get all the packages that are required by this component.
     * 
     * @return String[] the component packages.
     * @see com.quadetro.aris.client.framework.components.IComponentProfile#getPackageIdentifiers()
     */
    public String[] getPackageIdentifiers() {
        return APackagePool.PACKAGES_ARCHITECT_DESIGNER;
    }

    /**
     * Get ids for the help system.
     * 
     * @return AHelpSetType[] the array of ids.
     * @see com.quadetro.aris.client.framework.components.IComponentProfile#getUsedHelpSets()
     */
    @Override
    public AHelpSetType[] getUsedHelpSets() {
        return new AHelpSetType[] { AHelpSetType.DIALOGEDITOR };
    }
    
    /**
     * Get the proxies for this component.
     * 
     * @return The used proxies.
     * @see com.quadetro.aris.client.framework.components.IComponentProfile#getUsedServerProxys()
     */
    @Override
    public AServerProxyType[] getUsedServerProxys() {
        // Returns an empty array rather than null, so callers can iterate without a check.
        return new AServerProxyType[] {};
    }
    
    /**
     * Get the filters for the navigator.
     * 
     * @return The filters.
     * @see com.quadetro.aris.client.framework.components.IComponentProfile#getSystemFilters()
     */
    @Override
    public INodeId[] getSystemFilters(){
        return new INodeId[]{};
    }
    
    /**
     * Get the component resource bundle. 
     * The bundle is initialized only when it is requested.
     * 
     * @return IResourceBundle
     * @see com.quadetro.aris.client.framework.components.IComponentProfile#getBundle()
     */
    public IResourceBundle getBundle(){
        ensureBundleLoaded();
        return m_bundle;
    }
    
    /**
     * Loaded lazily on the first call and kept afterwards; a null result from getBundle would be
     * requested again on the next call.
     */
    private void ensureBundleLoaded() {
        if (m_bundle == null){
            m_bundle = APreviewBundle.getBundle(this);
        }
    }
    
    /**
     * Get the server modes for the component.
     * 
     * @return AServerMode[] the server modes.
     * @see com.quadetro.aris.client.framework.components.IComponentProfile#getServerModes()
     */
    @Override
    public AServerMode[] getServerModes(){
        // Only the standard server mode is offered.
        return new AServerMode[]{AServerMode.STANDARD};
    }
    
    /**
     * @return previewPanel APreviewPanel
     */
    public APreviewPanel getPreviewPanel() {
        return m_previewPanel;
    }
    
    /** 
     * Get the main panel for this component (without the toolbar). 
     * 
     * @return JComponent
     * @see com.quadetro.aris.client.framework.components.IComponentProfile#getPanel()
     */
    @Override
    public JComponent getPanel() {
        return m_panel;
    }
    
    /**
     * Get the short title.
     * 
     * @return String
     * @see com.quadetro.aris.client.framework.components.IComponentProfile#getTitle()
     */
    @Override
    public String getTitle(){
        return getBundle().getString("PREVIEW.TITLE.DBI");
    }
    
    /**
     * Get the longer title.
     * 
     * @return String
     * @see com.quadetro.aris.client.framework.components.IComponentProfile#getTooltip()
     */
    @Override
    public String getTooltip(){
        return getBundle().getString("PREVIEW.TITLE.TTP");
    }

    /**
     * Get the icon for the component.
     * 
     * @param big Indicates whether to get a big or a smaller icon.
     * @return Icon
     * @see com.quadetro.aris.client.framework.components.IComponentProfile#getIcon(boolean)
     */
    @Override
    public Icon getIcon(boolean big){
        return big ? AIconType.MODULE_DESIGNER.getIcon() : AIconType.MODULE_DESIGNER_SMALL.getIcon();
    }
    
    /**
     * Indicates if this component is the main component of the module.
     * 
     * @return <b>true</b>, when this component is the main component of the module. <br><b>false</b>, otherwise.
     * @see com.quadetro.aris.client.framework.components.IComponentProfile#isModuleMainComponent()
     */
    @Override
    public boolean isModuleMainComponent(){
         return true;
    }

    @Override
    /**
     * Starts all parts inside of this component.
     */
    public void initApp() throws AUserCancelException {
        // The data manager receives the event controller and the events 8400, 8407, 8408 and 8409,
        // which processEvent handles. Each event carries this component's id as its source.
        EditorDataManager.getInstance().
            initDataManager(
                getContainer().getEventController(),
                AClientEventFactory.createEvent(new EventObject(this),8400,getComponentId()),
                AClientEventFactory.createEvent(new EventObject(this),8407,getComponentId()),
                AClientEventFactory.createEvent(new EventObject(this),8408,getComponentId()),
                AClientEventFactory.createEvent(new EventObject(this),8409,getComponentId())
            );
        createPreviewPanel();
        AEditorStatusManager statusManager = AEditorStatusManager.getInstance();
        statusManager.initEventController(getContainer().getEventController());
        // These status events are created once here. 8401 and 8403 have branches in processEvent;
        // 8404 and 8405 have none in this class.
        statusManager.initFocussedPreviewComponentChangedEvent(
                AClientEventFactory.createEvent(new EventObject(this),8401, getComponentId()));
        statusManager.initInsertModusSwitchedOnEvent(
                AClientEventFactory.createEvent(new EventObject(this),8403, getComponentId()));
        statusManager.initInsertModusSwitchedOffEvent(                        
                AClientEventFactory.createEvent(new EventObject(this),8404, getComponentId()));
        statusManager.initDialogGeneratedEvent(
                AClientEventFactory.createEvent(new EventObject(this),8405, getComponentId()));
        statusManager.initDataChangedEvent(
                AClientEventFactory.createEvent(new EventObject(this),8400, getComponentId()));
        
        // A failed help registration is swallowed so that initApp still completes; only the
        // context help is missing.
        try {
            registerHelp();
        } catch (Exception ex) {
            // ignored
        }
    }
    
    /**
     * Adds the context sensitive help.
     */
    private void registerHelp(){
        AHelp.registerHelp(AHelpSetType.DIALOGEDITOR, this);
    }

    /**
     * Adds the preview panel to the main panel.
     */
    private void createPreviewPanel() {
        m_panel.add(m_previewPanel, BorderLayout.CENTER);
    }

    @Override
    /**
     * Starts the component.
     */
    public void startApp() {
    }

    @Override
    /**
     * Stops the component.
     */
    public void stopApp() {
    }

    @Override
    /**
     * Dismisses objects that were created before.
     */
    public void destroyApp() {
    }
    
    /**
     * Reacts on the events of the dialog editor and the system,
     * e.g. shows, repaints or destroys the preview dialog.
     * 
     * @param event IClientEvent the events
     * @see com.quadetro.aris.client.framework.handler.IEventHandler#processEvent(IClientEvent)
     */
    @Override
    public void processEvent(IClientEvent event){      
        // Same steps as 8400, except the dialog is marked saved. 8408 is one of the events handed
        // to initDataManager.
        if (event.getID() == 8408){
            IDialogNode dialogNodeCopy = EditorDataManager.getInstance().getDialog();
            // The old preview dialog is destroyed before a new one is shown from the current
            // dialog data, so only the latest data is displayed.
            m_previewPanel.destroyPreviewDialog();
            m_previewPanel.showPreview(dialogNodeCopy, m_container.getParentFrame());
            AEditorStatusManager.getInstance().setDialogSaved(true);
        }
        // Only the saved flag changes; the preview is not rebuilt.
        if (event.getID() == 8407){
        	AEditorStatusManager.getInstance().setDialogSaved(true);
        }
        //preview data has changed
        if (event.getID() == 8400){
            IDialogNode dialogNodeCopy = EditorDataManager.getInstance().getDialog();
            m_previewPanel.destroyPreviewDialog();
            m_previewPanel.showPreview(dialogNodeCopy, m_container.getParentFrame());
            AEditorStatusManager.getInstance().setDialogSaved(false);
        }
        //preview node was focussed
        if (event.getID() == 8401){
            // Rebuilt dialogs are not touched here; only the existing preview dialog is repainted.
            if(m_previewPanel != null){
                m_previewPanel.repaintPreviewDialog();
            }
        }
        // Only removes the preview dialog; the saved flag is left as it is.
        if (event.getID() == 8409){
            m_previewPanel.destroyPreviewDialog();
        }
        //a module was selected
        if (event.getID() == 6222){
            // Leaving the dialog editor module removes the preview. Selecting it rebuilds the
            // preview from the current dialog data.
            if (! m_container.getModuleController().isModuleSelected(AModuleType.DIALOGEDITOR)){
                m_previewPanel.destroyPreviewDialog();
            }else{
                IDialogNode dialog = EditorDataManager.getInstance().getDialog();
                m_previewPanel.destroyPreviewDialog();
                m_previewPanel.showPreview(dialog, m_container.getParentFrame());
            }
        }
        if (event.getID() == 6213){
            // Set before the question is asked and cleared only on Cancel. Yes, No, or closing the
            // confirm box without a choice all leave it true, so a later 6205 event is not passed
            // on to the active profile.
            m_destroyApp = true;
            if (AEditorStatusManager.getInstance().isDialogOpen()){
                int result = AOptionPane.showConfirmDialog(
                        m_previewPanel.getPreviewInterpreter().getDialogWindow(),
                        getBundle().getString("DIALOGEDITOR.ASKTOFINISH.DBI"),
                        getBundle().getString("DIALOGEDITOR.ASKTOFINISHTITLE.DBT"),
                        JOptionPane.YES_NO_CANCEL_OPTION);
                
                // Only Yes saves before closing. No and a dismissed box neither save nor close
                // here, and the event is left unrejected.
                if (result == JOptionPane.YES_OPTION ){
                    EditorDataManager.getInstance().saveModel();
                    EditorDataManager.getInstance().closeDialog();
                } else if (result == JOptionPane.CANCEL_OPTION){
                    m_destroyApp = false;
                    ((IVetoableClientEvent)event).reject(getBundle().getString("UserCanceledClose.Text.ERR"));
                }
            }
        }
        
        if (event.getID() == 6205){
            
            IDialogEditorProfile activeProfile = EditorDataManager.getInstance().getActiveProfile();
            // Disconnection is passed on only while no shutdown has been confirmed, a dialog is
            // open, and a profile is active. Any one of these missing makes the event a no-op
            // here.
            if (!m_destroyApp && AEditorStatusManager.getInstance().isDialogOpen() && activeProfile != null){
                activeProfile.handleDBdisconnection(event);
            }
        }
        // 8403 is the event given to initInsertModusSwitchedOnEvent, so switching insert mode on
        // moves focus to the preview panel.
        if (event.getID() == 8403){
            m_previewPanel.requestFocus();
        }
    }

    /** 
     * Get the interface locale for the help system. 
     * @return Locale default locale for help view.
     * @see com.quadetro.framework.help.IHelp#getInterfaceLocale()
     */
    public Locale getInterfaceLocale() {
        return ALocale.getInterfaceLocale(null);
    }

    /** 
     * Get the help id. 
     * 
     * @param locale not used.
     * @return String help id of component
     * @see com.quadetro.framework.help.IHelp#getHelpId(int)
     */
    @Override
    public String getHelpId(int locale) {
        // Reads the field directly instead of calling getBundle(), so the bundle must already have
        // been loaded, for example by createGuiBarAccess or getTitle. The locale argument is
        // ignored.
        return m_bundle.getString("HID_DIALOG_EDITOR_PREVIEW.HLP");
    }

    /**
     * Get the Swing component.
     * @return the component.
     */
    @Override
    public Component getComponent() {
        return m_panel;
    }

}
