/*
 * Hosts the business-object designer view: a BorderLayout panel holding an ADesignerFrame created
 * in initApp, plus the event glue between that frame and other client components. processEvent
 * routes incoming client events by id to the frame. A selection arriving from another component
 * becomes the frame's start presentation, but it is held back while this component is in the
 * background and applied when it returns to the foreground. Outgoing events carry the frame's
 * selected presentations as ABONodeIds, built through the designer cache. Property calls go to a
 * replaceable IPropertyManager, and update notifications clear the designer cache and refresh the
 * frame.
 */
package com.quadetro.aris.client.components.bodesigner.common;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.IEnvironmentController;
import com.quadetro.aris.client.basecomponents.basedesigner.directedit.IDirectEditableItem;
import com.quadetro.aris.client.basecomponents.basedesigner.directedit.IStyledDocumentEditorComponent;
import com.quadetro.aris.client.basecomponents.basedesigner.directedit.implementation.DefaultDirectEditEditor;
import com.quadetro.aris.client.basecomponents.basedesigner.events.INotifyEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.events.IPopupEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.events.IPresentationSelectionChangeEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.core.DialogConfigAccess;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.bo.ABOVisibleClientComponent;
import com.quadetro.aris.client.common.bo.identification.ABONodeId;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.components.bodesigner.designer.ADesignerFrame;
import com.quadetro.aris.client.components.bodesigner.presentations.APresentationHelper;
import com.quadetro.aris.client.components.bodesigner.resources.AResourceFactory;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IComponentStateHandler;
import com.quadetro.aris.client.framework.handler.IEventHandler;
import com.quadetro.aris.client.framework.handler.IGuiAccessHandler;
import com.quadetro.aris.client.framework.handler.IUpdateHandler;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.ADatabaseType;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.bodesigner.cache.ADesignerCache;
import com.quadetro.aris.client.serverproxy.bodesigner.structure.ASubject;
import com.quadetro.aris.client.serverproxy.boexplorerprovider.IBOExplorerProxy;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.cltech.common.core.boexplorer.VBOUserType;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.core.IPropertyChangeListener;
import com.quadetro.aris.common.basedesigner.properties.IPropertyManager;
import com.quadetro.aris.common.basedesigner.properties.PropertyManager;
import com.quadetro.aris.common.basedesigner.properties.PropertyManagerHelper;
import com.quadetro.framework.config.IConfigAccess;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.framework.help.IHelp;
import com.quadetro.framework.help.logic.AHelp;
import com.quadetro.framework.spellchecker.ISpellChecker;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Component;
import java.util.Enumeration;
import java.util.Locale;

import javax.swing.Icon;
import javax.swing.JComponent;

public class ABODesignerComponent extends ABOVisibleClientComponent implements IEnvironmentController,
        IEventHandler, IGuiAccessHandler, IComponentStateHandler.IChangeStateListener {
    private final APanel m_panel = new APanel(new BorderLayout());

    /**
     * Stays null until initApp. foregroundChanged and focusChanged check for null; the other
     * methods that use getFrame() rely on initApp having run.
     */
    private ADesignerFrame m_designerFrame = null;

    /**
     * The selection most recently requested by another component, recorded even while this
     * component is in the background.
     */
    private INodeId m_lastSelection = null;

    /**
     * The selection actually handed to the frame. It differs from m_lastSelection only when a
     * request arrived in the background; a reference comparison in setLastSelection detects this.
     */
    private INodeId m_lastSelected = null;

    /**
     * dispose sets this to null, so the delegating property methods below must not be called after
     * dispose.
     */
    private IPropertyManager m_propertyManager = new PropertyManager();

    /**
     * The registered IHelp returns the same bundle key for every tab index. Any exception is
     * printed and swallowed, so a help registration failure does not abort initApp.
     */
    private void registerHelp() {
        try {
            AHelp.registerHelp(AHelpSetType.BO, new IHelp() {
                public Component getComponent() {
                    return getFrame();
                }

                public String getHelpId(int tabIndex) {
                    return getBundle().getString("HID_DESIGNERSELECTED.HLP");
                }
            });
        } catch (Exception e) {
            ADebug.printStackTrace(e);
        }
    }

    public ABODesignerComponent(IClientContainer container) {
        super(container);
        // Registering as a state-change listener is what makes the state handler call
        // foregroundChanged and focusChanged.
        getComponentStateHandler().addChangeStateListener(this);
    }

    public int getComponentId() {
        return 61;
    }

    public ADesignerFrame getFrame() {
        return m_designerFrame;
    }

    protected static String getHelpKey() {
        return "HID_BODESIGNER";
    }

    public JComponent getPanel() {
        return m_panel;
    }

    public Icon getIcon(boolean large) {
        return large ? AIconType.BO_MODUL_ANALYSE.getIcon() : AIconType.BO_MODUL_ANALYSE_SMALL.getIcon();
    }

    /**
     * The order matters: the frame must exist before its GUI access is updated, and before help
     * registration, whose component is the frame.
     */
    public void initApp() throws AUserCancelException {
        super.initApp();

        createDesignerFrame();

        getFrame().updateGUIAccess();

        registerHelp();
    }


    private void createDesignerFrame() {
        m_designerFrame = new ADesignerFrame(this);
        m_panel.add(m_designerFrame, BorderLayout.CENTER);
    }


    public AServerProxyType[] getUsedServerProxys() {
        return new AServerProxyType[] { AServerProxyType.BODESIGNER, AServerProxyType.BOCUBE };
    }

    public void updateContents() {
    }


    /**
     * When the component comes to the foreground, any selection requested in the background is
     * applied first. The frame's current selection is then broadcast as event 3000.
     */
    public void foregroundChanged() {
        if (getFrame() == null) {
            return;
        }

        getFrame().updateGUIAccess();
        if (getComponentStateHandler().isInForeground()) {
            setLastSelection();
            sendSelectionChangedEvent();
        }
    }

    public void visibilityChanged() {
    }

    public void moved() {
    }

    public void resized() {
    }

    public void focusChanged() {
        if (getFrame() == null) {
            return;
        }

        getFrame().updateGUIAccess();
        if (getComponentStateHandler().isFocussed()) {
            sendSelectionChangedEvent();
        }
    }


    public boolean isModuleMainComponent() {
        return true;
    }

    public IResourceBundle createBundle() {
        return AResourceFactory.getBundle(getContainer().getLocaleController().getInterfaceLocale());
    }

    public Locale getLocale() {
        return getContainer().getLocaleController().getInterfaceLocale();
    }


    /**
     * The two instanceof checks are independent, so an event implementing both interfaces triggers
     * both a popup event and a selection event.
     */
    public void notifyEvent(INotifyEvent notifyEvent) {
        ADebug.Assert(notifyEvent != null, "Parameter \"notifyEvent\" darf nicht null sein!");
        if (notifyEvent instanceof IPopupEvent) {
            sendPopupMenuEvent(((IPopupEvent) notifyEvent).getMouseEvent());
        }

        if (notifyEvent instanceof IPresentationSelectionChangeEvent) {
            sendSelectionChangedEvent();
        }
    }

    public void setFocus(Component comp) {
        comp.requestFocus();
    }

    public int getHelpType() {
        return 6;
    }

    public IPropertyManager getPropertyManager() {
        return m_propertyManager;
    }

    /**
     * Passing the current instance does nothing. Otherwise, if pushProperties is set,
     * PropertyManagerHelper.transferListener is called with the new and the current manager before
     * the field is replaced.
     */
    public void setPropertyManager(IPropertyManager propertyManager, boolean pushProperties) {
        ADebug.Assert(propertyManager != null, "Parameter \"propertyManager\" darf nicht null sein!");

        if (m_propertyManager != propertyManager) {
            if (pushProperties)
                PropertyManagerHelper.transferListener(propertyManager, m_propertyManager, false);
            m_propertyManager = propertyManager;
        }
    }

    public IConfigAccess getDialogConfigAccess() {
        return DialogConfigAccess.getDialogConfigAccess();
    }

    /**
     * A null or empty selection never reaches the switch. Event 5018 with a non-null empty array
     * refreshes the whole frame, then refreshToolBarforNoSelection may refresh the toolbar. With
     * at least one node, ids not listed in the switch are ignored.
     */
    public void processEvent(IClientEvent event) {
        INodeId[] nodeIDs = event.getSelectedNodes();

        if (!isValid(nodeIDs)) {
            if (event.getID() == 5018 && nodeIDs != null && nodeIDs.length == 0) {
                getFrame().refresh();
            }
            refreshToolBarforNoSelection(event);
            return;
        }

        switch (event.getID()) {
            case 5018:
                getFrame().fireObjectStatusChanged(nodeIDs);
                break;

            case 2019:
                if (isNode(nodeIDs)) {
                    getFrame().fireObjectRenamed(nodeIDs);
                }
                break;

            case 3000:
            case 6411:
                // The finally block restores the normal cursor even if handling the selection
                // throws.
                try {
                    AGuiHelper.setWaitCursor(getFrame(), true);
                    handleSelectionChanged(event.getSourceCompId(), nodeIDs);
                } finally {
                    AGuiHelper.setWaitCursor(getFrame(), false);
                }
                break;

            case 5007:
                getFrame().fireCurrentSheetChanged(nodeIDs);
                break;

            case 6203:
                // Logs out only when the first node's database type compares equal to
                // ADatabaseType.BO; other database types leave the frame untouched.
                if (event.getSelectedNodes()[0].getDatabaseContext().getDatabaseType().compareTo(ADatabaseType.BO) == 0) logoutfromDatabase(event.getSelectedNodes()[0].getDatabaseContext()); 
                break;
                
            case 5021:
                // Clears the designer cache for the first node's database without refreshing the
                // frame.
                refreshDesignerProxy(nodeIDs[0]);
                break;
        }
    }

    private void refreshToolBarforNoSelection(IClientEvent event) {
      // 61 is this designer component's own id
      if (event.getSourceCompId() == 61 && ( (event.getID() == 3000) || (event.getID() == 6411))) {  
          getFrame().refreshToolbar();
      }
    }   

    private void logoutfromDatabase(IDatabaseContext currentDatabase){
        getFrame().logoutfromdatabase(currentDatabase);
    }
    
    /**
     * Synchronized so a cache clear and its frame refresh are not interleaved with another call of
     * this method. The cache is cleared before the frame refreshes.
     */
    private synchronized void refresh(INodeId nodeId) {
        refreshDesignerProxy(nodeId);
        getFrame().refresh();
    }

    /**
     * Looks up the BO designer proxy by the node's server context, then that proxy's cache by the
     * node's database context. A null cache means there is nothing to clear.
     */
    private static void refreshDesignerProxy(INodeId nodeId) {
        ADesignerCache cache = AServerProxyFactory.getBODesignerProxy(nodeId.getServerContext()).getCache(
                nodeId.getDatabaseContext());
        if (cache != null) {
            cache.clear();
        }
    }

    /**
     * Checks only the first element; callers have already made sure the array is non-empty.
     */
    private static boolean isNode(INodeId[] nodeIDs) {
        return nodeIDs[0].getKind() == ANodeKind.BO_NODE;
    }

    private void ensureCacheCreated(INodeId[] nodeIDs) {
        getFrame().ensureCacheCreated(nodeIDs[0].getDatabaseContext());
    }

    private static boolean isValid(INodeId[] nodeIDs) {
        return nodeIDs != null && nodeIDs.length > 0;
    }

    /**
     * The cache for the first node's database is ensured before any branch runs. A selection from
     * component 35 or 64 (the analysis tree) becomes the start selection. One from this component
     * (61) only refreshes the toolbar, and any other source is ignored.
     */
    private void handleSelectionChanged(int componentID, INodeId[] nodeIDs) {
        ensureCacheCreated(nodeIDs);

        switch (componentID) {
            case 35:
            case 64:
                setSelection(nodeIDs);
                break;
            case 61:
                getFrame().refreshToolbar();
                break;
        }
    }

    /**
     * Only the first node counts. If it is not a BO_NODE, null is passed on as the selection.
     */
    private void setSelection(INodeId[] nodeIDs) {
        if ( nodeIDs[0].getKind() == ANodeKind.BO_NODE) {
            setSelection(nodeIDs[0]);
        } else {
            setSelection((INodeId) null);
        }
    }
    
    /**
     * The request is always recorded. It is handed to the frame and marked as shown only in the
     * foreground; otherwise foregroundChanged applies it later.
     */
    private void setSelection(INodeId id) {
        m_lastSelection = id;

        if (getComponentStateHandler().isInForeground()) {
            getFrame().setStartPresentation(id);

            m_lastSelected = id;
        }
    }

    private void setLastSelection() {
        if (m_lastSelected != m_lastSelection) {
            setSelection(m_lastSelection);
        }
    }

    private void sendPopupMenuEvent(final AWTEvent mouseEvent) {
        getContainer().getEventController().sendEvent(
                AClientEventFactory.createEvent(mouseEvent, getComponentId(),
                        getSelectionAsNodeIDs()));
    }

    public void createGuiBarAccess(IGuiBarAccess guiBar, IGuiBarAccess symbolBar) {
        getFrame().createGuiBarAccess(guiBar, symbolBar);
    }

    public void createPopupAccess(IPopupAccess access, IClientEvent event) {
        if (event.getSourceCompId() == getComponentId()) {
            getFrame().createPopupAccess(access, event);
        }
    }

    /**
     * Broadcasts event 3003, which ABODesignerSymbolbarComponent handles by inserting the current
     * frame's toolbar.
     */
    public void sendSelectedModelChangedEvent() {
        getContainer().getEventController().sendEvent(
                AClientEventFactory.createEvent(3003, this));
    }

    private void sendSelectionChangedEvent() {
        IClientEvent clientEvent =
                AClientEventFactory.createEvent(3000, getComponentId(),
                        getSelectionAsNodeIDs());
        getContainer().getEventController().sendEvent(clientEvent);
    }

    /**
     * Sends event 3000 for exactly one node, converted to an ABONodeId first.
     */
    public void sendSelectionChangedEvent(INodeId nodeId) {
        INodeId[] idArray = new INodeId[1];
        idArray[0] = ConvertToABONodeId(nodeId);
        IClientEvent clientEvent =
                AClientEventFactory.createEvent(3000, getComponentId(),
                        idArray);
        getContainer().getEventController().sendEvent(clientEvent);
    }

    /**
     * Builds one id per selected presentation, in selection order; no selection gives an empty
     * array, which this component's own processEvent treats as no selection.
     */
    private INodeId[] getSelectionAsNodeIDs() {
        Presentation[] selectedPresentations = getFrame().getSelectedPresentations();
        INodeId[] result = new INodeId[selectedPresentations.length];
        for (int i = 0; i < selectedPresentations.length; i++) {
            result[i] = ConvertToABONodeId(getNodeId(selectedPresentations[i]));
        }
        return result;
    }

    /**
     * An id that is already an ABONodeId is returned unchanged. Any other id is rebuilt from the
     * subject found in the designer cache for its database. The new ABONodeId keeps the object id,
     * kind and database context, adds the subject's user type number and name, and also carries
     * the original id.
     */
    private INodeId ConvertToABONodeId(INodeId id) {
        if (!(id instanceof ABONodeId)) {
            getFrame().ensureCacheCreated(id.getDatabaseContext());
            ADesignerCache designerCache =
                    getFrame().getCache(id.getDatabaseContext());
            ASubject subject = designerCache.getSubject(id);
            INodeId newId =
                    ABONodeId.createNodeId(id.getObjectId(),
                            id.getKind(),
                            getUserTypeNum(subject.getUserTypeId()),
                            id.getDatabaseContext(),
                            id, subject.getName());
            id = newId;
        }
        return id;
    }

    /**
     * Returns -1 when no user type matches or the server call fails. The first user type whose
     * m_typeId equals the converted id wins. Example: for user types with type numbers 3 and 7
     * where only the second matches, the result is 7.
     */
    private static int getUserTypeNum(INodeId userTypeId) {
        int userTypeNum = -1;
        VNodeId userType = ANodeIdFactory.createVNodeId(userTypeId);
        try {
            VBOUserType[] uts =
                    getExplorerProxy(userTypeId)
                            .getUserTypes(userTypeId.getDatabaseContext());
            int i = 0;
            for (; i < uts.length; i++) {
                if (uts[i].m_typeId.equals(userType)) {
                    userTypeNum = uts[i].m_typeNum;
                    break;
                }
            }
        } catch (AServerAccessException e) {
            e.printStackTrace();
        }
        return userTypeNum;
    }

    private static IBOExplorerProxy getExplorerProxy(INodeId id) {
        return AServerProxyFactory.getBOExplorerProxy(id.getServerContext());
    }

    private static INodeId getNodeId(Presentation presentation) {
        return APresentationHelper.getSubject(presentation).getNodeId();
    }
    
    
    public void dispose() {
        m_propertyManager = null;
    } 

    public Enumeration getPropertyNames() {
        return m_propertyManager.getPropertyNames();
    }

    public String getProperty(String name) {
        return m_propertyManager.getProperty(name);
    }

    public void setProperty(String name, String category, Object content) {
        m_propertyManager.setProperty(name, category, content);
    }

    public Object getTemporaryProperty(String name) {
        return m_propertyManager.getTemporaryProperty(name);
    }

    public void setTemporaryProperty(String name, Object content) {
        m_propertyManager.setTemporaryProperty(name, content);
    }

    public void addListener(IPropertyChangeListener listener) {
        m_propertyManager.addListener(listener);
    }

    public void removeListener(IPropertyChangeListener listener) {
        m_propertyManager.removeListener(listener);
    }

    public IPropertyChangeListener[] getListener() {
        return m_propertyManager.getListener();
    }

    public void notifyNodeRenamed(final IUpdateHandler.IOwner sender,
                                  final INodeId originalNodeId,
                                  final String newName,
                                  final INodeId newNodeId) {
        // Only a renamed analysis group triggers a refresh, keyed by its original id; other kinds
        // are ignored.
        if(originalNodeId.getKind() == ANodeKind.BO_ANALYSISGRP) {
            refresh(originalNodeId);
        }
    }

    public void notifyNodesDeleted(final IUpdateHandler.IOwner sender,
                                   final INodeId[] deletedNodeIds) {
        // Only the first deleted id is inspected, so the array must be non-empty.
        if(deletedNodeIds[0].getKind() == ANodeKind.BO_ANALYSISGRP) {
            refresh(deletedNodeIds[0]);
        }
    }

    public void refreshNodes(final IUpdateHandler.IOwner sender, final INodeId[] refreshedNodeIds) {
        // Refreshes only when at least one id is given and its database context is still
        // connected.
        if(refreshedNodeIds.length > 0 &&
                refreshedNodeIds[0].getDatabaseContext().isConnected()){
            refresh(refreshedNodeIds[0]);
        }
    }

    /**
     * These are the seven node kinds for which update notifications are delivered to this
     * component.
     */
    public ANodeKind[] getRelevantNodeKinds() {
        
        return new ANodeKind[] {ANodeKind.BO_DIMENSION, ANodeKind.BO_DIMENSION_TYPE,
            ANodeKind.BO_SHEET, ANodeKind.BO_NODE, ANodeKind.BO_ANALYSISGRP,ANodeKind.BO_FOLDER,ANodeKind.BO_COCKPIT_FOLDER};
    }


    public IUpdateHandler.AOwnerType getOwnerType() {
        return IUpdateHandler.AOwnerType.CACHE;
    }

    /**
     * Styled-document direct editing is not offered by this component; every call throws.
     */
    public IStyledDocumentEditorComponent createStyledDocumentEditorComponent(
            DefaultDirectEditEditor.IHandler handler,
            IDirectEditableItem item,
            int maxLength) {
        throw new UnsupportedOperationException();
    }

    public ISpellChecker getSpellChecker() {
        return m_container.getSpellCheckerController().getSpellChecker();
    }
}
