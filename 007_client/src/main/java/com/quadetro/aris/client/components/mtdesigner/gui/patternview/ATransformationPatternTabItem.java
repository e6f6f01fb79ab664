/*
 * Builds and manages an editor tab for a transformation pattern: a docked layout with the source
 * pattern models on the west, the target pattern models on the east and a mapping panel at the
 * bottom. createEditPane fills two maps from model node id to designer tab item and wraps each set
 * of tabs in a tabbed pane. It then creates the mapping panel and arranges all three in nested
 * dockable containers, whose layout is stored in and restored from the user configuration. The two
 * maps are the shared state: updateAssignments keeps them in step with the models currently
 * assigned to the pattern, and focus, save, change checks, read-only marking and close all walk
 * them. The tabbed panes and the mapping panel exist only after createEditPane has run, so the
 * methods that use them depend on it.
 */
package com.quadetro.aris.client.components.mtdesigner.gui.patternview;

import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.common.gui.AColorPool;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroLane;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.modelvisualisation.ESaveOption;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.modelvisualisation.IDesignerTabbedPane;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.modelvisualisation.IGeneralizedDesignerTabItem;
import com.quadetro.aris.client.components.mtdesigner.exception.AMTOpenElementException;
import com.quadetro.aris.client.components.mtdesigner.gui.common.AMTDesignerActionHandler;
import com.quadetro.aris.client.components.mtdesigner.gui.mappingView.AMappingPanel;
import com.quadetro.aris.client.components.mtdesigner.logic.ATransformationHelper;
import com.quadetro.aris.client.components.mtdesigner.logic.common.AMTMacroHelper;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.events.IVetoableClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.mt.admin.AMTPatternInfo;
import com.quadetro.framework.dockingframework.ADockingFramework;
import com.quadetro.kernel.enumerations.dockingframework.EDockableContainerButton;
import com.quadetro.kernel.enumerations.dockingframework.EDockableContainerPosition;
import com.quadetro.kernel.enumerations.dockingframework.EDockableContainerStateChanges;
import com.quadetro.kernel.interfaces.modules.framework.dockingframework.IDockableContainer;
import com.quadetro.kernel.interfaces.modules.framework.dockingframework.IDockableContainerStateListener;
import com.quadetro.kernel.interfaces.modules.framework.dockingframework.IDockingLayoutManager;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;

/**
 * Contains two tabsheets with models which contain the pattern information and
 * the table view with the mapping information.
 *
 */
public class ATransformationPatternTabItem extends APatternTabItem {

    /**
     * Tabbed pane with one tab per source pattern model; it is recreated on each createEditPane
     * call and deleted without saving on close.
     */
    private IDesignerTabbedPane m_SourceTabbedPane;
    /**
     * Tabbed pane with one tab per target pattern model; it has the same lifecycle as the source
     * pane.
     */
    private IDesignerTabbedPane m_TargetTabbedPane;
    /**
     * Mapping panel shown in the bottom dockable; its mapping model id is handled alongside the
     * pattern models in save, change checks, read-only marking and force-save resets.
     */
    private AMappingPanel m_MappingPanel;
    /**
     * Layout manager registered with all five dockable containers; each docking build disposes the
     * previous one and creates a new one, and close disposes the current one.
     */
    private IDockingLayoutManager m_DockLayoutPersist;
    /**
     * Source tab items keyed by the node id of the model they show; createEditPane clears and
     * refills the map, and updateAssignments adds and prunes entries, recording UML designer
     * models in the inherited set instead of here.
     */
    private HashMap<INodeId, IGeneralizedDesignerTabItem> m_mapSourcePatternTabs = new HashMap<INodeId, IGeneralizedDesignerTabItem>();
    /**
     * Target tab items keyed by model node id, maintained under the same rules as the source map.
     */
    private HashMap<INodeId, IGeneralizedDesignerTabItem> m_mapTargetPatternTabs = new HashMap<INodeId, IGeneralizedDesignerTabItem>();

    /**
     * Creates tab editable tab item.
     *
     * @param nodeId nodeId
     * @param pattern pattern
     * @param actionHandler action handler
     * @throws AMTOpenElementException exception
     */
    public ATransformationPatternTabItem(INodeId nodeId, AMTPatternInfo pattern, AMTDesignerActionHandler actionHandler) throws AMTOpenElementException {
        super(nodeId, pattern, actionHandler);
        init();
    }

    /**
     * @see APatternTabItem#createEditPane()
     */
    @Override
    public JComponent createEditPane() throws AMTOpenElementException {
        // In read-only mode the user is told the pattern opens read-only, and every model already
        // recorded in either map is closed before the maps are cleared and refilled; the recursive
        // restarts below also run through this branch.
        if (isReadonly()) {
            showOpenReadOnlyMessage(m_PatternInfo.getName());
            AMTMacroHelper.closeModels(m_mapTargetPatternTabs.keySet(), m_actionHandler.getContainer());
            AMTMacroHelper.closeModels(m_mapSourcePatternTabs.keySet(), m_actionHandler.getContainer());
        }
        m_mapSourcePatternTabs.clear();
        m_mapTargetPatternTabs.clear();
        ArrayList<IGeneralizedDesignerTabItem> sourceTabs = new ArrayList<IGeneralizedDesignerTabItem>();
        ArrayList<IGeneralizedDesignerTabItem> targetTabs = new ArrayList<IGeneralizedDesignerTabItem>();
        // fillMapPatternTabs receives the map, a list and the pattern GUID and returns a status
        // code; READONLY and UML_DESIGNER_MODEL are the codes this method acts on.
        int rtSource = fillMapPatternTabs(m_mapSourcePatternTabs, sourceTabs, m_PatternInfo.getSourcePatternGuid());
        // A READONLY result restarts the whole build in read-only mode: the recursive call closes
        // the models recorded so far, clears both maps and fills them again, and its result is
        // returned in place of this one.
        if (rtSource == READONLY) {
            setReadonly(true);
            return createEditPane();
        }
        // The target side is filled only after the source side did not report READONLY, and it
        // follows the same restart rule.
        int rtTarget = fillMapPatternTabs(m_mapTargetPatternTabs, targetTabs, m_PatternInfo.getTargetPatternGuid());
        if (rtTarget == READONLY) {
            setReadonly(true);
            return createEditPane();
        }
        m_SourceTabbedPane = createTabbedPane(sourceTabs);
        m_TargetTabbedPane = createTabbedPane(targetTabs);
        // Focus goes to the first source tab, or to the first target tab when there are no source
        // tabs; when both lists are empty, no tab is focused.
        if (sourceTabs.size() > 0) {
            m_SourceTabbedPane.setFocussedTabItem(sourceTabs.get(0));
        } else if (targetTabs.size() > 0) {
            m_TargetTabbedPane.setFocussedTabItem(targetTabs.get(0));
        }
        m_MappingPanel = new AMappingPanel(m_actionHandler, this.m_PatternInfo, this.m_NodeId, isReadonly());
        // The mapping panel starts with the inactive colour, 3 pixels at the top and 1 at the
        // bottom; handleMappingModelFocus later switches between this border and the focus-colour
        // border.
        m_MappingPanel.getPanel().setBorder(BorderFactory.createMatteBorder(3, 0, 1, 0, (AColorPool.INACTIVE_SELECTION)));
        // The mapping panel is loaded with this pattern's own node id as its only input.
        m_MappingPanel.updateData(new INodeId[]{m_NodeId});
        // Force-save flags are reset only in editable mode, for all source and target models in
        // the maps and for the mapping model, which is wrapped in a one-element set so
        // unsetForceSave can take it.
        if (!isReadonly()) {
            //reset the force save flag of the pattern models and of the mapping model
            unsetForceSave(m_mapSourcePatternTabs.keySet());
            unsetForceSave(m_mapTargetPatternTabs.keySet());
            Set<INodeId> models = new HashSet<INodeId>();
            models.add(m_MappingPanel.getMappingModelNodeId());
            unsetForceSave(models);

        }

        // Built only after both tabbed panes and the mapping panel exist, because the dockables
        // embed their components.
        IDockableContainer container = createPatternDockingContainer();
        // A UML designer model on either side only produces an error dialog; the pane is still
        // built and returned.
        if (rtSource == UML_DESIGNER_MODEL || rtTarget == UML_DESIGNER_MODEL) {
            AMessageDialog.showErrorDialog(m_actionHandler.getParentFrame(), m_actionHandler.getBundle().getString("MTADMIN_ACTION_OPEN_NOT_POSSIBLE_UML_DESIGNER_MODEL.INF")); //$NON-NLS-1$
        }
        return container.getJComponent();
    }

    /**
     * @see APatternTabItem#getModelGuidsToCheckForReadonly()
     */
    @Override
    protected ArrayList<IGUID> getModelGuidsToCheckForReadonly() {
        // Only the mapping model's GUID is listed for the read-only check; the source and target
        // pattern models are not included here.
        ArrayList<IGUID> ids = new ArrayList<IGUID>();
        ids.add(this.m_PatternInfo.getMappingGuid());
        return ids;
    }

    /**
     * @see IPatternTabItem#updateAssignments()
     */
    public void updateAssignments() {
        // A designer is obtained for each call and destroyed in the finally block, whether the
        // update succeeds or throws.
        IDesigner designer = AMacroDesignerHelper.getMacroDesigner(m_actionHandler.getContainer());
        try {
            // Looks up the pattern's object definition by its GUID in the database of this node's
            // context; both side updates read their assigned models from it.
            IObjDef gemObjDef = designer.getObjDefByGUID(AMTMacroHelper.getDatabase((m_NodeId.getDatabaseContext())), this.m_PatternInfo.getGuid().toString());
            // The source side runs first with flag false, then the target side with true; a macro
            // exception on the source side skips the target update and the repaint, and is only
            // logged.
            updateAssignments(gemObjDef, m_mapSourcePatternTabs, m_SourceTabbedPane, false);
            updateAssignments(gemObjDef, m_mapTargetPatternTabs, m_TargetTabbedPane, true);
            revalidate();
            repaint();
        } catch (AMacroException ex) {
            IClientLogger.Logger.severe(ex, ex.getLocalizedMessage());
        } finally{
            AMacroDesignerHelper.destroy(designer);
        }
    }

    /**
     * @return nodeId array
     */
    public INodeId[] getSourceModelNodeIds() {
        // Collects the model each source tab shows; the order follows HashMap iteration, not the
        // visual tab order, and a tab with no selected model contributes null.
        ArrayList<INodeId> nodeIds = new ArrayList<INodeId>();
        for (IGeneralizedDesignerTabItem tabItem : m_mapSourcePatternTabs.values()) {
            nodeIds.add(tabItem.getSelectedModel());
        }
        return nodeIds.toArray(new INodeId[nodeIds.size()]);
    }

    /**
     * @return nodeId array
     */
    public INodeId[] getTargetModelNodeIds() {
        // Same collection for the target tabs; checkLanesToDelete passes this array to the lane
        // check.
        ArrayList<INodeId> nodeIds = new ArrayList<INodeId>();
        for (IGeneralizedDesignerTabItem tabItem : m_mapTargetPatternTabs.values()) {
            nodeIds.add(tabItem.getSelectedModel());
        }
        return nodeIds.toArray(new INodeId[nodeIds.size()]);
    }

    /**
     * @return nodeId array
     */
    public INodeId[] getMappingModelNodeIds() {
        // Returns a one-element array; it reads m_MappingPanel, so it works only after
        // createEditPane has run.
        return new INodeId[]{m_MappingPanel.getMappingModelNodeId()};
    }

    /**
     * @see IPatternTabItem#setFocussedTabItem(INodeId)
     */
    public void setFocussedTabItem(INodeId modelNodeId) {
        // The inherited set of UML designer model ids is checked first, then the source map, then
        // the target map; an id found in none of them is ignored without a message, and ids found
        // in a map are checked again as UML designer models before their tab is selected.
        if (m_SetUmlModelNodeIds.contains(modelNodeId)) {
            AMessageDialog.showErrorDialog(m_actionHandler.getParentFrame(), m_actionHandler.getBundle().getString("MTADMIN_ACTION_OPEN_NOT_POSSIBLE_UML_DESIGNER_MODEL_TAB.INF")); //$NON-NLS-1$
        } else if (m_mapSourcePatternTabs.containsKey(modelNodeId)) {
            if (AMTMacroHelper.isUMLDesignerModel(modelNodeId, m_actionHandler.getContainer())) {
                AMessageDialog.showErrorDialog(m_actionHandler.getParentFrame(), m_actionHandler.getBundle().getString("MTADMIN_ACTION_OPEN_NOT_POSSIBLE_UML_DESIGNER_MODEL_TAB.INF")); //$NON-NLS-1$    
            } else {
                IGeneralizedDesignerTabItem sourcetabItem = m_mapSourcePatternTabs.get(modelNodeId);
                m_SourceTabbedPane.setSelectedTabItem(sourcetabItem);
                m_SourceTabbedPane.setFocussedTabItem(sourcetabItem);
                revalidate();
                repaint();
            }
        } else if (m_mapTargetPatternTabs.containsKey(modelNodeId)) {
            if (AMTMacroHelper.isUMLDesignerModel(modelNodeId, m_actionHandler.getContainer())) {
                AMessageDialog.showErrorDialog(m_actionHandler.getParentFrame(), m_actionHandler.getBundle().getString("MTADMIN_ACTION_OPEN_NOT_POSSIBLE_UML_DESIGNER_MODEL_TAB.INF")); //$NON-NLS-1$    
            } else {
                IGeneralizedDesignerTabItem targettabItem = m_mapTargetPatternTabs.get(modelNodeId);
                m_TargetTabbedPane.setSelectedTabItem(targettabItem);
                m_TargetTabbedPane.setFocussedTabItem(targettabItem);
                revalidate();
                repaint();
            }
        }
    }

    /**
     * @see APatternTabItem#close(boolean)
     */
    @Override
    public boolean close(boolean userCancelable) {
        // Cleanup runs only when the superclass reports that the item actually closed.
        boolean closed = super.close(userCancelable);
        if (closed) {
            // In editable mode every model gets its read-only flag set before the panes are
            // removed.
            if (!isReadonly()) {
                setAllModelsReadonly();
            }
            // All four cleanup steps share one try block, so an exception in one is logged and
            // skips the steps after it; both panes are deleted without saving.
            try {
                m_Visualizer.deleteTabbedPane(m_SourceTabbedPane, ESaveOption.SAVEONCLOSE_DONT_SAVE);
                m_Visualizer.deleteTabbedPane(m_TargetTabbedPane, ESaveOption.SAVEONCLOSE_DONT_SAVE);
                m_MappingPanel.close();
                m_DockLayoutPersist.dispose();
            } catch (Exception ex) {
                IClientLogger.Logger.severe(ex, ex.getLocalizedMessage());
            }
        }
        return closed;
    }

    /**
     * Sets the readonly flag on all source, target and mapping models.
     */
    private void setAllModelsReadonly() {
        // Each model gets its own try block, so one failing flag change does not stop the rest;
        // tabs without a selected model are skipped, and the mapping model is flagged last.
        for (IGeneralizedDesignerTabItem tab : m_mapSourcePatternTabs.values()) {
            if (tab.getSelectedModel() != null) {
                try {
                    AMTMacroHelper.setReadonlyFlag(tab.getSelectedModel(), true, false, m_actionHandler.getContainer());
                } catch (Exception ex) {
                    IClientLogger.Logger.severe(ex, ex.getLocalizedMessage());
                }
            }
        }
        for (IGeneralizedDesignerTabItem tab : m_mapTargetPatternTabs.values()) {
            if (tab.getSelectedModel() != null) {
                try {
                    AMTMacroHelper.setReadonlyFlag(tab.getSelectedModel(), true, false, m_actionHandler.getContainer());
                } catch (Exception ex) {
                    IClientLogger.Logger.severe(ex, ex.getLocalizedMessage());
                }
            }
        }
        try {
            AMTMacroHelper.setReadonlyFlag(m_MappingPanel.getMappingModelNodeId(), true, false, m_actionHandler.getContainer());
        } catch (Exception ex) {
            IClientLogger.Logger.severe(ex, ex.getLocalizedMessage());
        }
    }

    /**
     * @return true if any source, target or mapping model has changed
     */
    public boolean hasBeenModified() {
        // Returns as soon as a changed model is found, checking source tabs first, then target
        // tabs; the mapping model decides the result only when no pattern model changed, and tabs
        // with no selected model are skipped.
        for (IGeneralizedDesignerTabItem tab : m_mapSourcePatternTabs.values()) {
            if ((tab.getSelectedModel() != null) && hasModelChanged(tab.getSelectedModel())) {
                return true;
            }
        }
        for (IGeneralizedDesignerTabItem tab : m_mapTargetPatternTabs.values()) {
            if ((tab.getSelectedModel() != null) && hasModelChanged(tab.getSelectedModel())) {
                return true;
            }
        }
        return hasModelChanged(m_MappingPanel.getMappingModelNodeId());
    }

    /**
     * @see IMTDesignerTabItem#getMappingPanel()
     */
    public AMappingPanel getMappingPanel() {
        return this.m_MappingPanel;
    }

    /**
     * @see IMTDesignerTabItem#setVisible(boolean)
     */
    @Override
    public void setVisible(boolean visible) {
        // The saved layout is applied only when becoming visible while attached to a parent, and
        // before the superclass shows the component; the data is what AContainerStateListener
        // wrote when the container went to the background.
        if ((visible) && (this.getParent() != null)) {
            m_DockLayoutPersist.setLayoutData(m_actionHandler.getUserConfig().getPatternLayoutData());
        }
        super.setVisible(visible);
    }

    /**
     * Saves all changed source, target and mapping models.
     */
    public void save() {
        // Each source and target tab is saved only when its model reports a change, then the
        // mapping panel under the same rule, so unchanged models are not written.
        for (IGeneralizedDesignerTabItem tab : m_mapSourcePatternTabs.values()) {
            if (hasModelChanged(tab.getSelectedModel())) {
                tab.save();
            }
        }
        for (IGeneralizedDesignerTabItem tab : m_mapTargetPatternTabs.values()) {
            if (hasModelChanged(tab.getSelectedModel())) {
                tab.save();
            }
        }
        if (hasModelChanged(m_MappingPanel.getMappingModelNodeId()))
            m_MappingPanel.save();
    }

    /**
     * @see APatternTabItem#processEvent(IClientEvent)
     */
    @Override
    public void processEvent(IClientEvent event) {
        // Superclass handling always runs first; the handling here applies only while the action
        // handler is active and the event has exactly one selected node, which is the node every
        // branch uses.
        super.processEvent(event);
        if ((getActionHandler().isActive()) && (event.getSelectedNodes().length == 1)) {
            // Events with ID 8202 focus the tab that shows the selected node.
            if (event.getID() == 8202) {
                setFocussedTabItem(event.getSelectedNodes()[0]);
            } else if (event.getID() == 3003) {
                handleMappingModelFocus(event);
            } else if (event.getID() == 3000) {
                INodeId node = event.getSelectedNodes()[0];
                if ((!node.getKind().equals(ANodeKind.OBJOCC)) && (!node.getKind().equals(ANodeKind.CXNOCC)) && (!node.getKind().equals(ANodeKind.LANE))) {
                    handleMappingModelFocus(event);
                }
            } else if (event.getID() == 3039) {
                if (m_MappingPanel.getMappingModelNodeId().equals(event.getSelectedNodes()[0])) {
                    if (event instanceof IVetoableClientEvent) {
                        Object value = event.getArguments().getValue("lane_macro_object"); //$NON-NLS-1$
                        if ((value != null) && (value instanceof AMacroLane[])) {
                            AMacroLane[] macroLanes = (AMacroLane[]) value;
                            checkLanesToDelete(event, macroLanes);
                        }
                    }
                }
            }
        }
    }

    /**
     * @see IMTDesignerTabItem#getIcon()
     */
    public Icon getIcon() {
        // The icon reflects the current read-only flag each time it is asked for, so it changes
        // after a read-only restart.
        return isReadonly() ? AIconType.WRITE_PROTECTED.getIcon() : AIconType.MT_PATTERN_TRANSFORM.getIcon();
    }

    /**
     * Highlights the border of the mapping panel if the mapping model is focussed.
     *
     * @param event event
     */
    private void handleMappingModelFocus(IClientEvent event) {
        // Does nothing until the mapping panel and its component exist, so focus events that
        // arrive before createEditPane are ignored.
        if ((m_MappingPanel != null) && (m_MappingPanel.getPanel() != null)) {
            // When the selected node is the mapping model, the border takes the UIManager focus
            // colour; otherwise it takes the inactive colour, with the same 3 and 1 pixel widths
            // as at creation.
            if (m_MappingPanel.getMappingModelNodeId().equals(event.getSelectedNodes()[0])) {
                Color focusColor = UIManager.getColor("A_CONTROL_FOCUS_COLOR"); //$NON-NLS-1$
                m_MappingPanel.getPanel().setBorder(BorderFactory.createMatteBorder(3, 0, 1, 0, (focusColor)));
                m_MappingPanel.getPanel().repaint();
            } else {
                m_MappingPanel.getPanel().setBorder(BorderFactory.createMatteBorder(3, 0, 1, 0, (AColorPool.INACTIVE_SELECTION)));
                m_MappingPanel.getPanel().repaint();
            }
        }
    }

    /**
     * create flexibile docking islands out of all operation tabItemViews
     *
     * @return the container into which we've inserted all operation tabItemViews
     */
    private IDockableContainer createPatternDockingContainer() {
        // Root container with an empty title; below, it is given no dock sides and no tab docking,
        // and it holds one inner container that holds the source (WEST), target (EAST) and mapping
        // (SOUTH) dockables.
        IDockableContainer dockmaster = ADockingFramework.createDockableContainer(createUniqueIdForDockableContainer("dock_trans_root"), //$NON-NLS-1$
                "", //$NON-NLS-1$
                EDockableContainerPosition.NORTH,
                0,
                new Dimension(1, 1));
        // Shared listener attached to all five containers: on every state change it names this
        // component as the focused one at the module controller, and on focus gain it first sets
        // the component's focus state.
        IDockableContainerStateListener stateListener = new IDockableContainerStateListener() {
            public void dockableContainerStateChanged(IDockableContainer dockableContainer, EDockableContainerStateChanges stateChanges) {
                if (stateChanges == EDockableContainerStateChanges.DOCKABLE_FOCUS_GAINED) {
                    m_actionHandler.getComponent().getComponentStateHandler().setFocus(true);
                }
                m_actionHandler.getContainer().getModuleController().defineFocussedComponent(m_actionHandler.getComponent());
            }
        };
        IDockableContainer sourcePanel = ADockingFramework.createDockableContainer(createUniqueIdForDockableContainer("dockable_id_left"), //$NON-NLS-1$
                m_actionHandler.getBundle().getString("MTADMIN_PATTERNVIEW_SOURCE_PANEL_TITLE.DBT"), //$NON-NLS-1$
                EDockableContainerPosition.WEST,
                0,
                new Dimension(100, 300));
        sourcePanel.setBorder(new EmptyBorder(-1, 0, -2, -2));
        sourcePanel.setTabDockAllowed(false);
        JPanel pnlSourcePanel = new JPanel(new BorderLayout());
        pnlSourcePanel.add(m_SourceTabbedPane.getComponent());
        sourcePanel.addWorkspaceElement(pnlSourcePanel);
        // When the source dockable comes to the foreground, keyboard focus moves into the source
        // tabbed pane; the target dockable does the same for its pane.
        sourcePanel.addDockableContainerStateListener(new IDockableContainerStateListener() {
            public void dockableContainerStateChanged(IDockableContainer dc, EDockableContainerStateChanges changes) {
                if (changes == EDockableContainerStateChanges.DOCKABLE_IN_FOREGROUND) {
                    m_SourceTabbedPane.getComponent().requestFocus();
                }
            }
        });
        IDockableContainer targetPanel = ADockingFramework.createDockableContainer(createUniqueIdForDockableContainer("dockable_id_right"), //$NON-NLS-1$
                m_actionHandler.getBundle().getString("MTADMIN_PATTERNVIEW_TARGET_PANEL_TITLE.DBT"), //$NON-NLS-1$
                EDockableContainerPosition.EAST,
                0,
                new Dimension(100, 300));
        targetPanel.setBorder(new EmptyBorder(-1, 0, -2, -2));
        targetPanel.setTabDockAllowed(false);
        JPanel pnlTargetPanel = new JPanel(new BorderLayout());
        pnlTargetPanel.add(m_TargetTabbedPane.getComponent());
        targetPanel.addWorkspaceElement(pnlTargetPanel);
        targetPanel.addDockableContainerStateListener(new IDockableContainerStateListener() {
            public void dockableContainerStateChanged(IDockableContainer dc, EDockableContainerStateChanges changes) {
                if (changes == EDockableContainerStateChanges.DOCKABLE_IN_FOREGROUND) {
                    m_TargetTabbedPane.getComponent().requestFocus();
                }
            }
        });
        IDockableContainer mappingPanel = ADockingFramework.createDockableContainer(createUniqueIdForDockableContainer("dockable_id_bottom"), //$NON-NLS-1$
                m_actionHandler.getBundle().getString("MTADMIN_PATTERNVIEW_MAPPING_PANEL_TITLE.DBT"), //$NON-NLS-1$
                EDockableContainerPosition.SOUTH,
                0,
                new Dimension(100, 250));
        mappingPanel.setBorder(new EmptyBorder(-2, -2, -2, -2));
        mappingPanel.setTabDockAllowed(false);
        // The mapping panel is added directly as the workspace element, without the BorderLayout
        // wrapper used for the tabbed panes.
        mappingPanel.addWorkspaceElement(m_MappingPanel);
        IDockableContainer leftInnerMaster = ADockingFramework.createDockableContainer(createUniqueIdForDockableContainer("dockable_id_outer"), //$NON-NLS-1$
                m_actionHandler.getBundle().getString("MTADMIN_PATTERNVIEW_PANEL_TITLE.DBT"), //$NON-NLS-1$
                EDockableContainerPosition.WEST,
                0,
                new Dimension(100, 100));
        // The inner container has no buttons and shows checkboxes; its AContainerStateListener
        // writes the layout to the user config.
        leftInnerMaster.setAvailableButtons(new EDockableContainerButton[]{});
        leftInnerMaster.setCheckBoxesVisible(true);
        leftInnerMaster.setBorder(new EmptyBorder(-2, -2, -2, -2));
        leftInnerMaster.addDockableContainerStateListener(new AContainerStateListener());
        leftInnerMaster.addDockable(sourcePanel);
        leftInnerMaster.addDockable(targetPanel);
        leftInnerMaster.addDockable(mappingPanel);
        dockmaster.setTabDockAllowed(false);
        dockmaster.setAllowedDockSides(new EDockableContainerPosition[]{});
        dockmaster.addDockable(leftInnerMaster);
        // The previous layout manager is disposed before it is replaced, since createEditPane can
        // run more than once on the same item.
        if (m_DockLayoutPersist != null) {
            m_DockLayoutPersist.dispose();
        }
        m_DockLayoutPersist = ADockingFramework.createJideDockingLayoutManager();
        dockmaster.addDockableContainerStateListener(stateListener);
        sourcePanel.addDockableContainerStateListener(stateListener);
        targetPanel.addDockableContainerStateListener(stateListener);
        mappingPanel.addDockableContainerStateListener(stateListener);
        leftInnerMaster.addDockableContainerStateListener(stateListener);
        // All five containers are registered, so the layout data read by AContainerStateListener
        // and applied by setVisible covers the whole arrangement.
        m_DockLayoutPersist.addDockableContainer(dockmaster);
        m_DockLayoutPersist.addDockableContainer(sourcePanel);
        m_DockLayoutPersist.addDockableContainer(targetPanel);
        m_DockLayoutPersist.addDockableContainer(mappingPanel);
        m_DockLayoutPersist.addDockableContainer(leftInnerMaster);
        return dockmaster;
    }

    /**
     * Checks if new models has been assigned or old models has been de-assigned
     * @param gemObjDef gemObjDef
     * @param tabs tabs
     * @param pane pane
     * @param sourcemodel true for the target pattern models, false for the source pattern models
     * @return boolean if uml model has been assigned to the pattern
     * @throws AMacroException exception
     */
    private boolean updateAssignments(IObjDef gemObjDef, HashMap<INodeId, IGeneralizedDesignerTabItem> tabs, IDesignerTabbedPane pane,
            boolean sourcemodel) throws AMacroException {
        boolean umlmodelfound = false;
        // The assigned model ids are read with 1279 when the flag is true (target side) and with
        // 1278 otherwise; the same flag is passed to the mapping panel.
        ArrayList<INodeId> catchedmodels = sourcemodel ? ATransformationHelper.getPatternModelNodeIds(gemObjDef, 1279, m_actionHandler) : ATransformationHelper.getPatternModelNodeIds(gemObjDef, 1278, m_actionHandler);
        // keySet is a live view, so the ids added in the first loop are also in it when the
        // removable list is built, but they are in catchedmodels and drop out again; with tabs
        // {A,B} and assigned {B,C}, C gets a tab, then {A,B,C} minus {B,C} leaves only A to
        // remove.
        Set<INodeId> oldmodels = tabs.keySet();

        /* insert all tab items which are not handled right now */
        Collection<INodeId> missingids = new ArrayList<INodeId>();
        missingids.addAll(catchedmodels);
        missingids.removeAll(oldmodels);
        // UML designer models get no tab; they are added to the inherited set and reported through
        // the return value, while other new models get a tab that is added, selected, stored in
        // the map and announced to the mapping panel as added.
        for (INodeId nodeid : missingids) {
            if (AMTMacroHelper.isUMLDesignerModel(nodeid, m_actionHandler.getContainer())) {
                m_SetUmlModelNodeIds.add(nodeid);
                umlmodelfound = true;
            } else {
                IGeneralizedDesignerTabItem newtab = m_Visualizer.createTabItemForModel(nodeid, !isReadonly(), false, false);
                pane.addTabItem(newtab, -1);
                pane.setSelectedTabItem(newtab);
                tabs.put(nodeid, newtab);
                m_MappingPanel.updateModel(nodeid, sourcemodel, true);
            }
        }
        /* remove already handled tab items which are no longer known */
        Collection<INodeId> removeableids = new ArrayList<INodeId>();
        removeableids.addAll(oldmodels);
        removeableids.removeAll(catchedmodels);
        // Each model that is no longer assigned loses its tab and map entry, and the mapping panel
        // is told it was removed; UML ids in the inherited set are not removed here, since they
        // never enter the map.
        for (INodeId nodeId : removeableids) {
            pane.removeTabItem(tabs.get(nodeId), 1);
            tabs.remove(nodeId);
            m_MappingPanel.updateModel(nodeId, sourcemodel, false);
        }
        return umlmodelfound;
    }

    /**
     * @param event event
     * @param macroLanes lane array
     */
    private void checkLanesToDelete(IClientEvent event, AMacroLane[] macroLanes) {
        // Confirmation is asked only when the lanes include a real mapping lane for the target
        // models; any dialog result other than 0 rejects the vetoable event.
        if (ATransformationHelper.containsRealMappingLane(macroLanes, getTargetModelNodeIds(), m_actionHandler.getContainer())) {
            String msg = m_actionHandler.getBundle().getString("MT_ADMIN_MAPPINGVIEW_DIALOG_DELETE_LANE.WRG"); //$NON-NLS-1$
            int val = AMessageDialog.showConfirmDialog(m_actionHandler.getParentFrame(), msg);
            if (val != 0) {
                ((IVetoableClientEvent) event).reject(null);
            }
        }
    }

    /**
     * Stores the docking layout when the container goes into the background.
     *
     */
    private class AContainerStateListener implements IDockableContainerStateListener {

        /**
         * @see com.quadetro.kernel.interfaces.modules.framework.dockingframework.IDockableContainerStateListener#dockableContainerStateChanged(
         *com.quadetro.kernel.interfaces.modules.framework.dockingframework.IDockableContainer,
         *com.quadetro.kernel.enumerations.dockingframework.EDockableContainerStateChanges)
         */
        public void dockableContainerStateChanged(IDockableContainer dockmaster, EDockableContainerStateChanges changetype) {
            // Only background transitions store the layout; the current manager's layout string
            // replaces the pattern layout in the user config, which setVisible later reads back.
            if (changetype == EDockableContainerStateChanges.DOCKABLE_IN_BACKGROUND) {
                String persistLayoutData = m_DockLayoutPersist.getLayoutData();
                m_actionHandler.getUserConfig().setPatternLayoutData(persistLayoutData);
            }
        }
    }
}
