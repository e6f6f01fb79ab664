/*
 * Shows details of the business-object node selected elsewhere in the client in a replaceable
 * Swing panel. The panel receives selection changes and clear requests only when it implements
 * IBOInfoListener. initApp builds the panel through the abstract initPanel. startApp saves the
 * existing event handler and registers an inner handler, which passes each event to the saved
 * handler before acting on it by event ID. The node chosen by the last relevant selection event is
 * kept in m_lastSelection and pushed to the panel only while the component is in the foreground;
 * visibility changes and refresh replay it. Node-change notifications trigger a refresh, and
 * deleting the remembered node makes the component forget it.
 */
package com.quadetro.aris.client.components.boinfo.common;

import com.quadetro.aris.client.common.bo.ABOClientSubComponent;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.components.boinfo.IBOInfoListener;
import com.quadetro.aris.client.components.boinfo.gui.ABOInfoPanel;
import com.quadetro.aris.client.components.boinfo.properties.ABOInfoBundle;
import com.quadetro.aris.client.container.controller.AUpdateEvent;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IEventHandler;
import com.quadetro.aris.client.framework.handler.IUpdateHandler;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.ADatabaseType;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.common.ADebug;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Container;
import java.util.Arrays;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * This class is the basis for several client components which use data to
 * visualize. The aim of this class is to provide a common behavior for these
 * components.
 * 
 */
public abstract class ABOInfoSubComponent extends ABOClientSubComponent implements IBOInfoListener, IUpdateHandler {

    /**
     * Returned by isAppStarted; nothing in this class assigns it.
     */
    protected boolean m_appStarted = false;
    private JPanel m_panel;
    /**
     * The node replayed to the panel by updateContents; null after clearContents or after that
     * node is deleted.
     */
    private INodeId m_lastSelection = null;
    /**
     * Handler obtained in startApp before the inner handler is registered; the inner handler
     * passes each event here first.
     */
    private IEventHandler m_parentEventHandler;
    /**
     * True only while refresh runs; a selection event that arrives in the foreground during that
     * time is dropped rather than pushed to the panel again.
     */
    private boolean m_isInRefresh = false;

    /**
     * Nodes of the most recent event 3000, stored as the event gave them, so the value can be
     * null; it starts as an empty array.
     */
    private INodeId lastDesignerSelection[] = new INodeId[] {};

    /**
     * Returns the stored array itself, so callers share the same instance.
     */
    public INodeId[] getLastDesignerSelection() {
        return this.lastDesignerSelection;
    }

    /**
     * Subclass hook used when a selection event arrives while the component is in the background;
     * if it accepts the node, the node is only remembered.
     */
    protected abstract boolean canHandleSelection(INodeId id, int sourceCompId);

    /**
     * Creates a client component.
     * 
     * @param container
     *            the client container
     * @param clientComponent
     *            the client component
     */
    public ABOInfoSubComponent(IClientContainer container, IClientComponent clientComponent) {
        super(container, clientComponent);
        // Empty placeholder until setPanel swaps in a real panel; setPanel needs this placeholder
        // to have a parent by then.
        m_panel = new JPanel();
    }

    @Override
    public void initApp() throws AUserCancelException {
        super.initApp();
        // Runs after the superclass initialisation so that subclasses build their panel on a
        // set-up component.
        initPanel();
    }

    @Override
    public void startApp() {
        super.startApp();
        // Read before registering the inner handler, which forwards every event to this saved
        // handler.
        m_parentEventHandler = getEventHandler();
        registerHandler(new AEventHandler());
    }

    @Override
    public void visibilityChanged() {
        super.visibilityChanged();
        // The content is updated only on becoming visible, and updateContents additionally
        // requires the foreground.
        if (getComponentStateHandler().isVisible()) {
            // use last selection
            updateContents();
        }
    }

    @Override
    public String getHelpKey() {
        return "HID_INFOSELECTED.HLP";
    }

    @Override
    public Icon getIcon(boolean isSelected) {
        return AIconType.BO_INFO.getIcon();
    }

    protected abstract void initPanel();

    /**
     * Updates the information panel contents.
     * 
     */
    public void updateContents() {
        // Replays m_lastSelection, which may be null, so the panel can receive null.
        if (getComponentStateHandler().isInForeground() && getPanel() != null && getPanel() instanceof IBOInfoListener) {
            ((IBOInfoListener) getPanel()).selectionChanged(m_lastSelection);
        }
    }

    /**
     * Empties the information panel.
     * 
     */
    public void clearContents() {
        if (getPanel() != null && getPanel() instanceof IBOInfoListener) {
            ((IBOInfoListener) getPanel()).clearContents();
            // The selection is forgotten only when the panel could be cleared; with a panel that
            // is not an IBOInfoListener it stays remembered.
            m_lastSelection = null;
        }
    }

    /**
     * Returns the server proxys used by the information panel.
     * 
     */
    public AServerProxyType[] getUsedServerProxys() {
        return new AServerProxyType[] { AServerProxyType.BOEXPLORER, AServerProxyType.BOCUBE };
    }

    public void selectionChanged(INodeId selectedNode) {
        // Forwards without a foreground check and without remembering the node; handleSelection
        // adds those guards.
        if (getPanel() != null && getPanel() instanceof IBOInfoListener) {
            ((IBOInfoListener) getPanel()).selectionChanged(selectedNode);
        }
    }

    /**
     * Called when the active sheet changes.
     */
    public void activeSheetChanged(INodeId activeSheet) {
        // do nothing
    }

    /**
     * Checks if the given node is set and its database and server are connected.
     * 
     */
    protected boolean isValidSelection(INodeId selectedNode) {
        // Null-safe; a node whose database or server is disconnected counts as no selection in
        // isNewSelection.
        return (selectedNode != null && selectedNode.getDatabaseContext().isConnected() && selectedNode
                .getServerContext().isConnected());
    }

    @Override
    protected IResourceBundle createBundle() {
        return ABOInfoBundle.getBundle(getContainer().getLocaleController().getInterfaceLocale());
    }

    public boolean isAppStarted() {
        return m_appStarted;
    }

    /**
     * This method exchanges the panel with another one.
     * 
     * @param newPanel
     */
    public void setPanel(ABOInfoPanel newPanel) {

        // Precondition: the current panel is already in a container, otherwise there is no parent
        // to swap it in.
        Container parent = m_panel.getParent();
        parent.remove(m_panel);
        m_panel = newPanel;
        // Added without layout constraints, so the parent's layout decides the placement.
        parent.add(m_panel);
    }

    /**
     * This method returns the panel of this component.
     * 
     * @return the panel
     */
    public JComponent getPanel() {
        return m_panel;
    }

    private INodeId updateSelection(INodeId selectedNode) {
        if (isNewSelection(selectedNode)) {
            m_lastSelection = selectedNode;
        }
        // Returns the argument unchanged whether or not it was stored.
        return selectedNode;
    }

    public INodeId getLastSelection() {
        return m_lastSelection;
    }

    private void handleSelection(INodeId[] selectedNodes) {
        if (getComponentStateHandler().isInForeground()) {

            INodeId selectedNode = null;
            // With one node, or when multiple nodes are supported (the default), the first node is
            // used. Otherwise the panel gets null: for example, three nodes with
            // canHandleMultiSelections false gives selectionChanged(null).
            if (selectedNodes.length == 1 || canHandleMultiSelections()) {
                selectedNode = selectedNodes[0];
            }

            try {
                selectionChanged(selectedNode);
            } catch (Exception e) {
                // Failures in the panel are printed and swallowed, so event handling continues.
                ADebug.printStackTrace(e);
            }
        }
    }

    /**
     * The cases, where "empty" means invalid: last A and new B, both valid, is new; both empty is
     * not new; exactly one empty is new; both valid and equal is not new.
     */
    private boolean isNewSelection(INodeId selectedNode) {
        if (isValidSelection(selectedNode) && isValidSelection(m_lastSelection) && !selectedNode.equals(m_lastSelection)) {
            return true; // normal use case 
        }

        if (!isValidSelection(selectedNode) && !isValidSelection(m_lastSelection)) {
            return false; // if empty again
        }

        if (!isValidSelection(selectedNode) || !isValidSelection(m_lastSelection)) {
            return true; // if empty for the first time 
        }

        return false;
    }

    public synchronized void refresh() {
        m_isInRefresh = true;
        try {
            // invoke the panel's method only if not in background
            if (getComponentStateHandler().isInForeground()) {
                updateContents();
            }
        } finally {
            // Cleared in finally, so a failing update cannot leave selection events blocked.
            m_isInRefresh = false;
        }
    }

    @Override
    public boolean isModuleMainComponent() {
        return false;
    }

    public ANodeKind[] getRelevantNodeKinds() {
        // Seven node kinds in total.
        return new ANodeKind[] { ANodeKind.BO_DIMENSION_TYPE, ANodeKind.BO_DIMENSION,
                ANodeKind.BO_SHEET,
                ANodeKind.BO_KPI_DEFINITION, ANodeKind.BO_KPI_GROUP,
                ANodeKind.BO_NODE, ANodeKind.BO_RATIO_NODE
        };
    }

    public void notifyAttributesChanged(int[] attributeValueIds, int[][] attributeIds, int[] attributeTypeIds) {
    }

    public void notifyAttributesDeleted(int[] attributeValueIds, int[][] attributeIds, int[] attributeTypeIds) {
    }

    public void notifyInstanceDestroyed(IOwner owner, INodeId nodeId, Object additionalInfo) {
    }

    /**
     * The remembered selection is kept as it was; newNodeId is not stored.
     */
    public void notifyNodeRenamed(IOwner owner, INodeId nodeId, String name, INodeId newNodeId) {
        refresh();
    }

    public void notifyNodesChanged(IOwner owner, INodeId[] newNodeInstances) {
        updateSelection(m_lastSelection);
        refresh();
    }

    public void notifyNodesChanged(IOwner owner, INodeId[] changedNodeTypeInstances, INodeId alternate) {
        updateSelection(m_lastSelection);
        refresh();
    }

    public void notifyNodesCreated(IOwner owner, INodeId typeNodeId, INodeId[] newNodeInstanceIds) {
        refresh();
    }

    /**
     * If the remembered node is among those deleted, it is forgotten before the refresh, so the
     * panel is given null.
     */
    public void notifyNodesDeleted(IOwner owner, INodeId[] deletedNodes) {
        if (containsLastSelection(deletedNodes)) {
            m_lastSelection = null;
        }
        refresh();
    }

    private boolean containsLastSelection(INodeId[] deletedNodes) {
        // Every deleted node is compared against the remembered selection.
        return (isValidSelection(m_lastSelection) && deletedNodes != null && Arrays.asList(deletedNodes).contains(m_lastSelection));
    }

    public void notifyParentNodesChanged(IOwner owner, INodeId[] newParentNodeInstances, INodeId childNode) {
        refresh();
    }

    public void refreshNodes(IOwner owner, INodeId[] nodeIds) {
        refresh();
    }

    public void notifyUpdate(IOwner owner, AUpdateEvent updateEvent) {
    }

    /**
     * Called for event 5018 with the first selected node, and only when its database is connected.
     */
    protected abstract void refreshCubeSheets(INodeId selectedNode);

    /**
     * Called for event 6202 with the database context of the first selected node.
     */
    protected void handleDBConnected(IDatabaseContext database) {
        // do nothing
    }

    /**
     * Events 3000 and 6411 from sources rejected here are ignored.
     */
    protected abstract boolean isRelevantSource(int sourceCompId);

    /**
     * Receives all selected nodes for event 5018, after refreshCubeSheets.
     */
    protected void refreshActiveDimensions(INodeId[] selectedNodes) {
        // do nothing
    }

    /**
     * A subclass that returns false makes a multi-node selection pass null to the panel.
     */
    protected boolean canHandleMultiSelections() {
        return true;
    }

    private class AEventHandler implements IEventHandler {

        public void processEvent(IClientEvent event) {

            // Every event is forwarded before any switch case runs, including events this handler
            // ignores.
            if (m_parentEventHandler != null) {
                m_parentEventHandler.processEvent(event);
            }

            INodeId[] selnid = event.getSelectedNodes();
            // Every case except 5010 requires at least one selected node.
            boolean hasSelection = (selnid != null && selnid.length > 0);

            switch (event.getID()) {

            // database is disconnected
            case 6203: {
                if (hasSelection) {
                    // Only a disconnected BO-type database clears the panel; other database types
                    // are ignored.
                    if (selnid[0].getDatabaseContext().getDatabaseType().compareTo(ADatabaseType.BO) == 0) {
                        clearContents();
                    }
                }
            }
                break;

            // designer selection changed; handled like a selection change as well
            case 3000:
                // Stored before the relevance check, so even ignored designer events update it.
                lastDesignerSelection = selnid;
                // fall through
            // Nodes-Selection changed
            case 6411: {
                if (!isRelevantSource(event.getSourceCompId()) || !hasSelection) {
                    break;
                }

                // the templates folder of source component 42 is ignored
                if (event.getSourceCompId() == 42) {
                    if (selnid[0].getKind() == ANodeKind.BO_TEMPLATES_FOLDER) {
                        break;
                    }
                }

                // In the background an accepted node is only remembered and reaches the panel
                // later through visibilityChanged or refresh. Otherwise the node is remembered and
                // pushed, unless a refresh is running.
                if (!getComponentStateHandler().isInForeground()
                        && canHandleSelection(selnid[0], event.getSourceCompId())) {
                    // we are only able to handle one selection, the last
                    // one is
                    // used
                    updateSelection(selnid[0]);
                } else if (!m_isInRefresh) {
                    // Only the first node is remembered, but handleSelection receives all nodes.
                    updateSelection(selnid[0]);
                    handleSelection(selnid);
                }
            }
                break;

            // tab selection changed
            case 5007:
            case 5021:
                if (hasSelection) {
                    // A disconnected database reports null as the active sheet; the panel is
                    // updated in both cases.
                    if (selnid[0].getDatabaseContext().isConnected()) {
                        activeSheetChanged(event.getSelectedNodes()[0]);
                    } else {
                        activeSheetChanged(null);
                    }
                    updateContents();
                }
                break;

            // font changed
            case 5010:
                // Repaints only; no data is reloaded.
                m_panel.repaint();
                break;

            // analysis wizard closed (setup for cube) - possible new cube sheets
            case 5018:
                if (hasSelection && selnid[0].getDatabaseContext().isConnected()) {
                    refreshCubeSheets(selnid[0]);
                    refreshActiveDimensions(selnid);
                }
                break;

            // database is connected
            case 6202:
                if (hasSelection) {
                    handleDBConnected(selnid[0].getDatabaseContext());
                }
                break;

            // Other event IDs are only passed to the saved parent handler.
            default:
                break;
            }
        }
    }

}
