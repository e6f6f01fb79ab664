/*
 * Provides the matrix modeller module: a bordered panel that holds an AMatrixTabbedPane of matrix
 * frames, plus clipboard, drag and drop and dialog handlers that are bound to this component. The
 * constructor builds the handlers and listens to the component state handler, but the tabbed pane
 * only exists after initApp, which also registers the handlers and an AOpenMatrixHandler for model
 * and model shortcut nodes. Client events go through processEvent, which closes, refreshes or
 * vetoes by event id and then updates GUI access and the titles of open frames. Menu, toolbar and
 * popup state goes through a lazily created AMatrixGuiAccessManager, and operations are answered
 * here for a few ids and passed to the tabbed pane otherwise. Selection queries walk from the
 * selected frame to its matrix container.
 */
package com.quadetro.aris.client.components.matrixmodeller.common;

import com.quadetro.aris.client.container.controller.AUpdateEvent;
import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.common.gui.controls.AZoomBox;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.common.macro.IMacroInterface;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisObject;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ACxnDefBase;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ACxnOccBase;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.components.matrixmodeller.common.actions.AOpenMatrixHandler;
import com.quadetro.aris.client.components.matrixmodeller.common.frameworkhandler.AMatrixClipboardHandler;
import com.quadetro.aris.client.components.matrixmodeller.common.frameworkhandler.AMatrixDialogsHandler;
import com.quadetro.aris.client.components.matrixmodeller.common.frameworkhandler.AMatrixDragDropHandler;
import com.quadetro.aris.client.components.matrixmodeller.common.frameworkhandler.AMatrixGuiAccessManager;
import com.quadetro.aris.client.components.matrixmodeller.gui.ACustomComponent;
import com.quadetro.aris.client.components.matrixmodeller.gui.AMatrixContainer;
import com.quadetro.aris.client.components.matrixmodeller.gui.AMatrixFrame;
import com.quadetro.aris.client.components.matrixmodeller.gui.AMatrixTabbedPane;
import com.quadetro.aris.client.components.matrixmodeller.gui.IOperations;
import com.quadetro.aris.client.components.matrixmodeller.logic.AMatrix;
import com.quadetro.aris.client.components.matrixmodeller.macro.implementation.AMacroMatrixDesigner;
import com.quadetro.aris.client.components.matrixmodeller.properties.AMatrixBundle;
import com.quadetro.aris.client.container.common.AFocusManager;
import com.quadetro.aris.client.container.gui.commondialogs.ACommonDialogsEnum;
import com.quadetro.aris.client.framework.components.IComponentProfile;
import com.quadetro.aris.client.framework.components.implementation.AClientComponent;
import com.quadetro.aris.client.framework.controller.ICommandController;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.events.IVetoableClientEvent;
import com.quadetro.aris.client.framework.handler.IComponentHandler;
import com.quadetro.aris.client.framework.handler.IComponentPaneHandler;
import com.quadetro.aris.client.framework.handler.IComponentStateHandler;
import com.quadetro.aris.client.framework.handler.IEventHandler;
import com.quadetro.aris.client.framework.handler.IGuiAccessHandler;
import com.quadetro.aris.client.framework.handler.IMacroHandler;
import com.quadetro.aris.client.framework.handler.ISelectionHandler;
import com.quadetro.aris.client.framework.handler.IUpdateHandler;
import com.quadetro.aris.client.framework.handler.implementation.AMacroInterfaceId;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.IHasNodeType;
import com.quadetro.aris.client.framework.identification.IHasShortcutId;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.printing.APageFormat;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IArisLoginInfo;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.common.method.logic.AMethodHelper;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.BorderLayout;
import java.awt.event.MouseEvent;
import java.util.Collection;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.event.ChangeListener;

/**
 * main class for designer component
 */
public class AMatrixModellerComponent extends AClientComponent implements IOperations, IGuiAccessHandler,
        IComponentPaneHandler, IComponentHandler, IEventHandler, IComponentProfile,
        IComponentStateHandler.IChangeStateListener, IUpdateHandler, IMacroHandler, ISelectionHandler
{

    /**
     * Returned by getPanel; createTabbedPane puts the tabbed pane in its center region, and the
     * constructor sets the look-and-feel pane border on it.
     */
    private final APanel m_panel = new APanel(new BorderLayout());

    /**
     * Null until initApp calls createTabbedPane; getSelectedFrame, operationStatus,
     * refreshModelNames and event 6213 test for null, while getAllFrames, addMatrix, close and
     * setVisible call through it directly and so need initApp to have run.
     */
    private AMatrixTabbedPane m_tabbedPane = null;

    /**
     * Each handler receives this component in the constructor but is only registered with the
     * framework in initApp.
     */
    private final AMatrixClipboardHandler m_clipboardHandler;
    private final AMatrixDragDropHandler m_dragDropHandler;
    private final AMatrixDialogsHandler m_dialogHandler;

    public AMatrixModellerComponent(IClientContainer container)
    {
        super(container);

        // Registers this component as a change state listener of its own state handler, so state
        // callbacks such as foregroundChanged and focusChanged can refresh GUI access.
        getComponentStateHandler().addChangeStateListener(this);

        m_clipboardHandler = new AMatrixClipboardHandler(this);
        m_dragDropHandler = new AMatrixDragDropHandler(this);
        m_dialogHandler = new AMatrixDialogsHandler(this);

        m_panel.setBorder(ALookAndFeel.createPaneBorder());
    }

    public int getComponentId()
    {
        // Fixed id that processEvent and createPopupAccess compare with an event's source id, and
        // that sendShowPopupEvent attaches, so events raised by this component can be told apart
        // from those of others.
        return 22;
    }

    private AMatrixTabbedPane getTabbedPane()
    {
        return m_tabbedPane;
    }

    public void initApp()
    {
        // The tabbed pane is created first because every later step and callback that reaches
        // frames goes through it.
        createTabbedPane();

        getHelpHandler().setHelpId(getBundle().getString("HID_MATRIX_MODELLER.HLP"));

        // Has an effect here only if the GUI manager was already created through
        // createGuiBarAccess or getGuiManager; otherwise m_guiManager is still null and nothing
        // happens.
        updateGUIAccess();

        registerHandler(this);
        registerHandler(m_clipboardHandler);
        registerHandler(m_dragDropHandler);
        registerHandler(m_dialogHandler);

        // register open method model handler
        AOpenMatrixHandler handler = new AOpenMatrixHandler(this);
        getCommandController().registerHandler(ANodeKind.MODEL, handler);
        getCommandController().registerHandler(ANodeKind.MODELSHORTCUT, handler);
    }

    private ICommandController getCommandController()
    {
        return getContainer().getCommandController();
    }

    public void stopApp()
    {
    }

    public Icon getIcon(boolean large)
    {
        // Picks the large or small module icon by the flag.
        return large ? AIconType.MODULE_MATRIXEDITOR.getIcon() : AIconType.MODULE_MATRIXEDITOR_SMALL
                .getIcon();
    }

    public JComponent getPanel()
    {
        return m_panel;
    }

    public String getTitle()
    {
        return getBundle().getString("MATRIXTAB.Title.TAB");
    }

    public String getTooltip()
    {
        return getBundle().getString("MATRIXTAB.Title.TTP");
    }

    public boolean isModuleMainComponent()
    {
        return true;
    }

    private void createTabbedPane()
    {
        // Called once from initApp; a second call would replace the field while the old pane
        // stayed in the panel.
        m_tabbedPane = new AMatrixTabbedPane(this);
        m_panel.add(m_tabbedPane, BorderLayout.CENTER);

    }

    public void startApp()
    {
    }

    public void destroyApp()
    {
        // Closes every frame with a yes/no save question and no cancel choice, unlike event 6213,
        // where a cancel vetoes the event.
        getTabbedPane().closeAll(AMatrixContainer.SaveMode.SAVEONCLOSE_ASK_YES_NO);
    }

    public void foregroundChanged()
    {
        // Both foreground and focus changes refresh the enabled state of menu and toolbar actions,
        // because operationStatus depends on being in the foreground.
        updateGUIAccess();
    }

    public void visibilityChanged()
    {
    }

    public void stateChanged()
    {
    }

    public void focusChanged()
    {
        updateGUIAccess();
    }

    public void moved()
    {
    }

    public void resized()
    {
    }

    public void updateContents()
    {
    }

    public String[] getPackageIdentifiers()
    {
        return new String[]
        { "Pb", "Pw", "Pi" };
    }

    public AHelpSetType[] getUsedHelpSets()
    {
        return new AHelpSetType[]
        { AHelpSetType.MATRIXEDITOR };
    }

    /**
     * Loaded on first use for the interface locale of that moment and then kept, so later locale
     * changes do not reload it.
     */
    private IResourceBundle m_bundle = null;

    public IResourceBundle getBundle()
    {
        ensureBundleLoaded();
        return m_bundle;
    }

    private void ensureBundleLoaded()
    {
        if (m_bundle == null)
        {
            m_bundle = AMatrixBundle.getBundle(getContainer().getLocaleController().getInterfaceLocale());
        }
    }

    public void processEvent(
            IClientEvent event)
    {
        // Every case that finishes normally falls through to updateGUIAccess and refreshModelNames
        // at the end; the veto in 6205 and the whole of 6213 return early and skip both.
        switch (event.getID())
        {
        case 6205:
            // For each selected node, closes every frame from that node's database context; at the
            // first context that cannot close, the event is rejected with the localized message
            // and processing stops, while frames from earlier nodes stay closed.
            for (INodeId id : event.getSelectedNodes())
            {
                // if close was not successful - veto the event
                if (!m_tabbedPane.closeAllFromDB(id.getDatabaseContext()))
                {
                    ((IVetoableClientEvent) event).reject(getBundle()
                            .getString("CLOSENOTPOSSIBLE.Text.INF"));
                    return;
                }
            }

            break;
        case 6206:
            // Rejects the event whenever any frame is selected, whatever nodes the event names;
            // the event is cast to IVetoableClientEvent without a check.
            if (m_tabbedPane.getSelectedFrame() != null)
            {
                ((IVetoableClientEvent) event).reject(getBundle().getString(
                        "DELETE_DB_NOTPOSSIBLE.Text.ERR")); //veto if selected
            }
            break;
        case 6213:
            // Closes all frames with a yes/no/cancel save question; when closeAll reports false
            // the event is rejected with no message. Before initApp nothing closes and nothing is
            // rejected.
            if (getTabbedPane() != null
                    && !getTabbedPane().closeAll(AMatrixContainer.SaveMode.SAVEONCLOSE_ASK_YES_NO_CANCEL))
            {
                ((IVetoableClientEvent) event).reject(null);
            }
            return; // return necessary
        case 6215:
            // Closes frames per server context of each node; the results are not checked and this
            // case never vetoes.
            for (INodeId id : event.getSelectedNodes())
            {
                m_tabbedPane.closeAllFromServer(id.getServerContext());
            }
            break;
        case 6600:
            // Refreshes the selected container with all set, then falls into 3036, so the selected
            // frame is refreshed twice, once here and once in refreshAll.
            refresh(true);
            // fall through
        case 3036:
            refreshAll();
            break;
        case 2028:
        case 3026:
            // Only events from other components whose selected nodes include a connection
            // occurrence or definition refresh the selected matrix, so this component's own events
            // do not trigger it.
            if (event.getSourceCompId() != getComponentId() && containsCxn(event))
            {
                refresh(true);
            }
            break;

        }
        updateGUIAccess();
        refreshModelNames();
    }

    /**
     * Refreshes the titles of all open frames by their node ids; does nothing before initApp.
     */
    private void refreshModelNames()
    {
        if (m_tabbedPane != null)
        {
            Collection<INodeId> idList = m_tabbedPane.getNodeIdsOfAllFrames();
            refreshModelNames(idList.toArray(new INodeId[idList.size()]));
        }
    }

    private void refreshModelNames(INodeId... idList)
    {
        // Only ids of kind MODEL are handled, so shortcut and revision ids are skipped; each id
        // does a linear search in getMatrixFrame, so n open frames cost about n times n
        // comparisons.
        for (INodeId id : idList)
        {
            if (id.getKind() == ANodeKind.MODEL)
            {
                AMatrixFrame matrixFrame = getMatrixFrame(id);
                if (matrixFrame != null)
                {
                    getTabbedPane().refreshTitle(matrixFrame);
                }
            }
        }
    }

    private AMatrixFrame getMatrixFrame(INodeId id)
    {
        // Returns the first frame whose matrix model node id equals the given id, or null when no
        // frame matches.
        for (AMatrixFrame frame : getAllFrames())
        {
            if (frame.getMatrix().getMatrixModel().getNodeId().equals(id))
            {
                return frame;
            }
        }

        return null;
    }

    /**
     * @param event
     *            changed event
     * @return true if available kom selected nodes a changed connection exists.
     */
    private boolean containsCxn(IClientEvent event)
    {
        // Looks each selected node up in the designer component and returns true at the first
        // connection occurrence or definition; an empty selection gives false.
        for (INodeId id : event.getSelectedNodes())
        {
            AArisObject arisObject = getDesignerComp().getArisObject(id);
            if (arisObject instanceof ACxnOccBase || arisObject instanceof ACxnDefBase)
            {
                return true;
            }
        }
        return false;
    }

    public void sendEvent(
            int id,
            INodeId[] selectedNodes)
    {
        // Wraps the id, this component as source and the nodes in a new event and sends it through
        // the container's event controller.
        getContainer().getEventController().sendEvent(AClientEventFactory.createEvent(id, this, selectedNodes));
    }

    public boolean sendVetoableEvent(
            IVetoableClientEvent event)
    {
        // Returns the event controller's result for the vetoable event unchanged.
        return getContainer().getEventController().sendEvent(event);
    }

    private ADesignerComponent getDesignerComp()
    {
        // Looked up from the container on every call, not cached.
        return ADesignerComponent.getDesignerComponent(getContainer());
    }

    public APageFormat getPageFormat(
            IDatabaseContext context,
            boolean landscapeOrientation)
    {
        // Takes the page format from the designer context of the given database context.
        return getDesignerComp().getDesignerContext(context).getPageFormat(landscapeOrientation);
    }

    public void pageSetup(
            ChangeListener changeListener)
    {
        // Does nothing when no frame is selected, so the change listener is then never used;
        // executeOperation passes a null listener.
        AMatrixFrame selectedFrame = getSelectedFrame();
        if (selectedFrame != null)
        {
            getDesignerComp().pageSetup(selectedFrame.getMatrix().getMatrixModel().getNodeId(),
                    changeListener);
        }
    }

    public AMatrixFrame getSelectedFrame()
    {
        // Null before initApp; otherwise whatever frame the tabbed pane has selected, which may
        // also be null.
        if (getTabbedPane() == null)
        {
            return null;
        }

        return getTabbedPane().getSelectedFrame();
    }

    public INodeId[] getSelectedNodes()
    {
        // An empty array when no frame is selected; otherwise the selected container's items,
        // copied into an array sized to their count.
        AMatrixFrame selectedFrame = getSelectedFrame();
        if (selectedFrame == null)
        {
            return new INodeId[]
            {};
        }
        return selectedFrame.getMatrixContainer().getSelectedItems()
                .toArray(new INodeId[getSelectedFrame().getMatrixContainer().getSelectedItems().size()]);
    }

    /**
     * @return array of all current frames
     */
    public AMatrixFrame[] getAllFrames()
    {
        // Calls the tabbed pane without a null check, so it needs initApp to have run.
        return getTabbedPane().getAllFrames();
    }

    /**
     * @return the current selected matrix or null if no matrix is open
     */
    public AMatrix getSelectedMatrix()
    {
        AMatrixFrame selectedFrame = getSelectedFrame();
        return selectedFrame == null ? null : selectedFrame.getMatrix();
    }

    /**
     * interface <code>ISelectionHandler</code>
     */
    public Collection<INodeId> getSelectedItems()
    {
        // Needs a selected frame, because getSelectedMatrixContainer returns null when none is
        // selected.
        return getSelectedMatrixContainer().getSelectedItems();
    }

    public ACustomComponent getSelectedComponent()
    {
        AMatrixContainer selectedMatrixContainer = getSelectedMatrixContainer();
        return selectedMatrixContainer == null ? null : selectedMatrixContainer.getSelectedComponent();
    }

    public AMatrixContainer getSelectedMatrixContainer()
    {
        AMatrixFrame selectedFrame = getSelectedFrame();
        return selectedFrame == null ? null : selectedFrame.getMatrixContainer();
    }

    public boolean isSelectedMatrixWritable()
    {
        // False when no matrix is selected; otherwise the matrix's own write access decides.
        AMatrix selectedMatrix = getSelectedMatrix();
        return (selectedMatrix != null) && selectedMatrix.hasWriteAccess();
    }

    public void setVisible(
            AMatrixFrame frame,
            boolean visible)
    {
        getTabbedPane().setVisible(frame, visible);
    }

    public void selectMatrixAndMatrixModule(
            AMatrix matrix)
    {
        if (matrix == null)
        {
            return;
        }

        // Only a frame that holds this matrix and is visible in the tabbed pane is brought
        // forward; a hidden frame or a matrix with no frame leaves the selection unchanged.
        AMatrixTabbedPane tabbedPane = getTabbedPane();
        for (AMatrixFrame frame : this.getAllFrames())
        {
            if (isFrameHasMatrix(frame, matrix) && tabbedPane.isVisible(frame))
            {
                setSelectedMatrix(matrix);
                windowToFront();
                return;
            }
        }
    }

    private void windowToFront()
    {
        // Focus goes to the tabbed pane's selected component first, then the module controller
        // makes this module the selected one.
        AFocusManager.requestFocus(getTabbedPane().getSelectedComponent());

        getContainer().getModuleController().setSelectedComponent(this, true, false);
    }

    private boolean isFrameHasMatrix(
            AMatrixFrame frame,
            AMatrix matrix)
    {
        // A null frame gives false; otherwise the frame's matrix is compared with equals.
        return frame != null && frame.getMatrix().equals(matrix);
    }

    public void showWarning(
            String message)
    {
        AMessageDialog.showWarningDialog(getContainer().getParentFrame(), message);
    }

    public AMatrixFrame addMatrix(
            AMatrix matrix)
    {
        return getTabbedPane().addMatrix(matrix);
    }

    public AGuiActionState operationStatus(
            int operationId)
    {
        // INVISIBLE when not in the foreground overrides everything, INACTIVE before initApp, ids
        // 1 and 2 are always ACTIVE here, and every other id is decided by the tabbed pane.
        if (!getComponentStateHandler().isInForeground())
        {
            return AGuiActionState.INVISIBLE;
        }
        if (getTabbedPane() == null)
        {
            return AGuiActionState.INACTIVE;
        }

        switch (operationId)
        {
        case 1:
        case 2:
            return AGuiActionState.ACTIVE;
        default:
            return m_tabbedPane.operationStatus(operationId);
        }
    }

    public void executeOperation(
            int operId)
    {
        switch (operId)
        {
        // Handles id 5 itself with no change listener, so it acts only when a frame is selected;
        // every other id is passed to the tabbed pane.
        case 5:
            // page setup
            this.pageSetup(null);
            break;
        default:
            m_tabbedPane.executeOperation(operId);
        }
    }

    /**
     * Created on demand by getGuiManager; until then updateGUIAccess does nothing.
     */
    private AMatrixGuiAccessManager m_guiManager = null;

    public void createGuiBarAccess(
            IGuiBarAccess toolbarAccess,
            IGuiBarAccess menuAccess)
    {
        // The menu is built before the toolbar, both by the same lazily created manager.
        getGuiManager().createMenu(menuAccess);
        getGuiManager().createToolbar(toolbarAccess);
    }

    public void updateGUIAccess()
    {
        if (m_guiManager != null)
        {
            m_guiManager.updateGUIAccess();
        }
    }

    public void createPopupAccess(
            IPopupAccess popup,
            IClientEvent e)
    {
        INodeId[] ids = e.getSelectedNodes();
        // Popups for this component's own events go to the tabbed pane's internal menu; events
        // from others are handled only when the wrapped AWT event is a mouse event, and any other
        // event adds no items.
        if (e.getSourceCompId() == getComponentId())
        {
            createInternalMenu(popup, e, ids);
        }
        else if (e.getEvent() instanceof java.awt.event.MouseEvent)
        {
            getGuiManager().createPopupAccess(popup, ids, e);
        }
    }

    public AMatrixGuiAccessManager getGuiManager()
    {
        if (m_guiManager == null)
        {
            m_guiManager = new AMatrixGuiAccessManager(this);
        }
        return m_guiManager;
    }

    private void createInternalMenu(
            IPopupAccess p,
            IClientEvent event,
            INodeId[] ids)
    {
        AMatrixTabbedPane tabbedPane = getTabbedPane();
        // The wrapped event is cast to MouseEvent without a check, so internal popups need a mouse
        // event.
        tabbedPane.createPopupAccess(p, (java.awt.event.MouseEvent) event.getEvent(), ids);
    }

    public void addPopupItem(
            IPopupAccess access,
            APopupActionConfig gdac,
            int operationId,
            INodeId[] selection)
    {
        getGuiManager().addPopupItem(access, gdac, operationId, selection);
    }

    public void addPopupItem(
            IPopupAccess p,
            int operationId)
    {
        getGuiManager().addPopupItem(p, operationId);
    }

    public void sendShowPopupEvent(
            MouseEvent me)
    {
        // Sends the popup event with an empty selection.
        this.sendShowPopupEvent(me, new INodeId[0]);
    }

    public void sendShowPopupEvent(
            MouseEvent me,
            INodeId[] selectedIds)
    {
        // Attaches this component's id, which createPopupAccess compares with getSourceCompId to
        // choose the internal menu.
        getContainer().getEventController().sendEvent(
                AClientEventFactory.createEvent(me, getComponentId(), selectedIds));
    }

    public INodeId[] getSystemFilters()
    {
        return new INodeId[] {};
    }

    public AServerProxyType[] getUsedServerProxys()
    {
        return new AServerProxyType[]
        {};
    }

    public void deleteItems(
            INodeId[] ids)
    {
        // Chains the deletion: each frame gets the array the previous frame returned. For example,
        // ids a, b, c given to a first frame that returns only c leave the second frame with just
        // c.
        AMatrixFrame[] frames = this.getAllFrames();
        for (AMatrixFrame frame : frames)
        {
            ids = frame.deleteItems(ids);
        }
    }

    private void refreshAll()
    {
        AMatrixFrame[] frames = this.getAllFrames();
        for (AMatrixFrame frame : frames)
        {
            // Refreshes every open frame with all set, not only the selected one.
            frame.getMatrixContainer().refresh(true);
        }
    }

    public void refresh(boolean all)
    {
        // Acts on the selected frame only and does nothing when none is selected.
        AMatrixContainer selectedMatrixContainer = getSelectedMatrixContainer();
        if (selectedMatrixContainer != null)
        {
            selectedMatrixContainer.refresh(all);
        }
    }

    /**
     * Zoom values are percentages from 60 to 200, with six presets; the frame's container stores
     * the zoom as a scale factor.
     */
    public class AZoomboxHandler implements AZoomBox.IZoomBoxHandler
    {
        public int getMaxZoomFactor()
        {
            return 200;
        }

        public int getMinZoomFactor()
        {
            return 60;
        }

        public int[] getPercentValues()
        {
            return new int[]
            { 60, 80, 100, 125, 150, 200 };
        }

        public String getZoomFitEntry()
        {
            return getBundle().getString("ZOOMBOX.ZOOMFIT.STR");
        }

        public void returnFocus()
        {
            // Hands focus back to the tabbed pane's selected component after the zoom box is used.
            AFocusManager.requestFocus(getTabbedPane().getSelectedComponent());
        }

        public void setOptimalZoomFactor()
        {
            //fit
            executeOperation(23);
        }

        public int getZoomFactor()
        {
            // Returns -1 when no frame is selected; otherwise scale times 100, rounded, so a scale
            // of 1.254 reports 125.
            AMatrixFrame frame = m_tabbedPane.getSelectedFrame();
            if (frame == null)
                return -1;
            return (int) Math.round(frame.getMatrixContainer().getScale() * 100);
        }

        public void setZoomFactor(
                int zoomFactor)
        {
            // Divides by 100d so the result is a fraction; 125 gives a scale of 1.25, where
            // integer division would give 1. Nothing happens without a selected frame.
            AMatrixFrame frame = m_tabbedPane.getSelectedFrame();
            if (frame != null)
                frame.getMatrixContainer().scale(zoomFactor / 100d);
        }
    }

    public ANodeKind[] getRelevantNodeKinds()
    {
        return new ANodeKind[]
        {};
    }

    public void notifyInstanceDestroyed(
            IUpdateHandler.IOwner owner,
            INodeId id,
            Object instance)
    {
    }

    public void notifyNodeRenamed(
            IUpdateHandler.IOwner owner,
            INodeId oldNodeId,
            String newName,
            INodeId newNodeId)
    {
        // Renames in a database context that is not connected are ignored.
        if (!oldNodeId.getDatabaseContext().isConnected())
        {
            return;
        }

        // Looks up the frame by the old id, so only a MODEL frame still keyed by that id gets a
        // new title; the whole tabbed pane is then repainted.
        refreshModelNames(oldNodeId);

        getTabbedPane().repaint();
    }

    public void notifyNodesChanged(
            IUpdateHandler.IOwner owner,
            INodeId[] nodeIds)
    {
    }

    public void notifyNodesChanged(
            IUpdateHandler.IOwner owner,
            INodeId[] nodeIds,
            INodeId nodeId)
    {
    }

    public void notifyNodesCreated(
            IUpdateHandler.IOwner owner,
            INodeId parentNodeId,
            INodeId[] nodeIds)
    {
    }

    public void notifyNodesDeleted(
            IUpdateHandler.IOwner owner,
            INodeId[] nodeIds)
    {
    }

    public void notifyParentNodesChanged(
            IUpdateHandler.IOwner owner,
            INodeId[] nodeIds,
            INodeId parentNodeId)
    {
    }

    public void notifyAttributesChanged(
            int[] nodeIds,
            int[][] attrIds,
            int[] groupIds)
    {
    }

    public void notifyAttributesDeleted(
            int[] nodeIds,
            int[][] attrIds,
            int[] groupIds)
    {
    }

    public void refreshNodes(
            IUpdateHandler.IOwner owner,
            INodeId[] ids)
    {
    }

    /**
     * Expects the AMacroMatrixDesigner that getInterface created, because the cast is unchecked.
     */
    public void destroy(
            IMacroInterface macroInterface)
    {
        ((AMacroMatrixDesigner) macroInterface).destroy();
    }

    public IMacroInterface getInterface()
    {
        // Creates a new macro interface on every call.
        return new AMacroMatrixDesigner(this);
    }

    public AMacroInterfaceId getInterfaceId()
    {
        return AMacroInterfaceId.MATRIXDESIGNER;
    }

    public boolean init()
    {
        return true;
    }

    public AMatrix openMatrix(
            INodeId matrixId,
            boolean openReadOnly,
            boolean sendCloseEvent,
            boolean toFront,
            boolean forceOpenNew)
    {
        // Builds a new AOpenMatrixHandler for each call instead of reusing the one registered in
        // initApp.
        return new AOpenMatrixHandler(this).openMatrix(matrixId, openReadOnly, sendCloseEvent, toFront,
                forceOpenNew);
    }

    public void setSelectedMatrix(
            AMatrix matrix)
    {
        getTabbedPane().setSelectedMatrix(matrix);
    }

    /**
     * @param nodeId
     *            model id
     * @return true if the given id relevant to be a matrix modell or shortcut
     */
    public static boolean isMatrixModel(
            INodeId nodeId)
    {
        // Only model, model shortcut and model revision ids can qualify; every other kind gives
        // false at once.
        if (isInvalidNodeKind(nodeId))
        {
            return false;
        }

        INodeId matrixModelId = nodeId;
        // For shortcuts the target id from getShortcutId is tested instead of the shortcut itself.
        if (nodeId instanceof IHasShortcutId)
        {
            matrixModelId = ((IHasShortcutId) nodeId).getShortcutId();
        }
        // Needs a node type; the login info of the node's database context is cast to
        // IArisLoginInfo to get its current method, which decides whether that type is a matrix
        // model. Without a node type the result is false.
        if (matrixModelId instanceof IHasNodeType)
        {
            IHasNodeType nodeWithType = (IHasNodeType) matrixModelId;
            return AMethodHelper.isMatrixModel(((IArisLoginInfo) matrixModelId.getDatabaseContext()
                    .getLoginInfo()).getCurrentMethod(), nodeWithType.getNodeType());
        }

        return false;
    }

    private static boolean isInvalidNodeKind(
            INodeId nodeId)
    {
        return nodeId.getKind() != ANodeKind.MODEL && nodeId.getKind() != ANodeKind.MODELSHORTCUT
                && nodeId.getKind() != ANodeKind.MODELREVISION;
    }

    public boolean close(
            AMatrixFrame frame)
    {
        // Closes the frame without saving and returns the tabbed pane's result.
        return getTabbedPane().close(frame, AMatrixContainer.SaveMode.SAVEONCLOSE_DONT_SAVE);
    }

    public static void startOptionDialog(
            String title,
            INodeId[] selectedNodes,
            AMatrix matrix)
    {

        // The matrix must not be null; its component serves as the event source and gives the
        // container whose dialogs controller opens the global selection properties dialog with the
        // given title.
        IClientEvent eve = AClientEventFactory.createEvent(0, matrix.getMatrixComponent(), selectedNodes);
        matrix.getMatrixComponent().getContainer().getCommonDialogsController()
                .startOptionDialog(ACommonDialogsEnum.GLOBAL_SELECTION_PROPERTIES, eve, null,
                        false, title, null, null);
    }

    public AServerMode[] getServerModes()
    {
        // Only the standard server mode is declared.
        return new AServerMode[]
        { AServerMode.STANDARD };
    }

    /**
     * The update controller replays each call of the event through the notify methods above.
     */
    public void notifyUpdate(IUpdateHandler.IOwner owner, AUpdateEvent updateEvent) {
    }
}
