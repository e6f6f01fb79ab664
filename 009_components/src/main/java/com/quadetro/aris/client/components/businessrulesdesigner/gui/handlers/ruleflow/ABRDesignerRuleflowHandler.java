/*
 * Base class for toolbar and menu handlers that act on the ruleflow shown in the selected designer
 * tab. Every lookup starts from getSelectedRuleflow, which is null outside the designer module.
 * From there the code reaches the designer component, its pane, zoom handler and selection
 * controller. It also offers shared state rules and tests of what kind of presentations are
 * selected. A zoom box and a grid toggle button can be registered through registerItem, and
 * updateRegisteredItems syncs them with the diagram's "ruleflow-designer-gridavailable"
 * annotation. sendArisEvent broadcasts a component event after a subclass edits the model.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.ruleflow;

import com.corticon.eclipse.studio.rule.ruleflow.diagram.core.IRuleflowDiagramModelAPI;
import com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.ActivityShape;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.IZoomController;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerComponent;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.controls.ZoomBox;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IZoomHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.BRDesignerRuleflow;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.metainfo.BRDesignerRuleflowEdgeMetaInfo;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.metainfo.BRDesignerRuleflowNodeMetaInfo;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.metainfo.BRDesignerRuleflowSubflowNodeMetaInfo;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.BRDesignerGUIUtils;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.handlers.ABRDesignerHandler;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.gui.AToggleToolBarButton;

@SuppressWarnings({ "javadoc" })
public abstract class ABRDesignerRuleflowHandler extends ABRDesignerHandler {

    // Set by registerItem; while null, updateRegisteredItems skips the zoom refresh.
    private ZoomBox mZoomBox = null;

    // Toggle whose selection mirrors the grid annotation; while null, the grid sync in
    // updateRegisteredItems is skipped.
    private AToggleToolBarButton mGridButton = null;

    protected ABRDesignerRuleflowHandler(BRDesignerComponent comp) {
        super(comp);
    }

    public int[] getEventsForUpdate() {
        // Event ids shared by every ruleflow handler that does not override this method.
        return new int[] { 6411, 6218, 7801, 3000, 7804 };
    }

    // Routes the item by runtime type. A later registration of the same type replaces the earlier
    // one, and items of any other type are ignored.
    public void registerItem(Object toolitem) {
        if (toolitem instanceof ZoomBox) {
            this.mZoomBox = (ZoomBox) toolitem;
        } else if (toolitem instanceof AToggleToolBarButton) {
            this.mGridButton = (AToggleToolBarButton) toolitem;
        }
    }

    // Returns null whenever the designer module is not selected, even if a ruleflow tab exists.
    public BRDesignerRuleflow getSelectedRuleflow() {
        BRDesignerRuleflow selectedRuleflow = null;

        if (isBRDesignerModuleSelected()) {
            selectedRuleflow = mComp.getTabbedPane().getSelectedRuleflow();
        }
        return selectedRuleflow;
    }

    // Returns null when no ruleflow is selected, so the zoom helpers below test for null before
    // use.
    protected DesignerComponent getDesignerComponent() {

        if (null != getSelectedRuleflow()) {
            return getSelectedRuleflow().getView().getDesignerComponent();
        }

        return null;
    }

    // Unlike the zoom helpers, this step does not test getDesignerComponent for null once a grid
    // button is registered. It therefore expects a selected ruleflow, as in the visibility handler
    // that calls it.
    protected void updateRegisteredItems() {
        if (null != mZoomBox) {
            mZoomBox.update();
        }

        if (null != mGridButton) {
            // The button always takes the annotation value. For example, an annotation "TRUE"
            // selects it, "yes" deselects it, and a missing value falls back to
            // BRDesignerGUIUtils.isDefaultGridActive.
            mGridButton.setSelected(getGridAvailableAnnotationValue());
            // The grid layer is switched and the pane redrawn only when it disagrees with the
            // button, so repeated state queries cause no redundant redraws.
            if (mGridButton.isSelected() != getDesignerComponent()
                    .getDesignerPane().getGridLayerHandler().isActive()) {
                getDesignerComponent().getDesignerPane().getGridLayerHandler()
                        .setActive(mGridButton.isSelected());
                getDesignerComponent().getDesignerPane().redraw();
            }
        }
    }

    /**
     * Returns the registered {@link IZoomController}.
     * 
     * @return the registered {@link IZoomController}
     */
    protected IZoomController getZoomController() {
        // Yields null instead of failing when no ruleflow is open.
        return (null == getDesignerComponent()) ? null : getDesignerComponent()
                .getDesignerPane().getZoomController();
    }

    /**
     * Returns the registered {@link IZoomHandler}.
     * 
     * @return the registered {@link IZoomHandler}
     */
    protected IZoomHandler getZoomHandler() {
        return (null == getDesignerComponent()) ? null : getDesignerComponent()
                .getDesignerPane().getZoomHandler();
    }

    // False both when no ruleflow is open and when the zoom handler reports its limit.
    protected boolean canIncrementZoom() {
        return (null != getZoomHandler())
                && getZoomHandler().canIncrementZoomFactor();
    }

    protected boolean canDecrementZoom() {
        return (null != getZoomHandler())
                && getZoomHandler().canDecrementZoomFactor();
    }

    protected AGuiActionState getStateForSelectionRequiredPresentation() {
        BRDesignerRuleflow rf = getSelectedRuleflow();
        if (null == rf) {
            return AGuiActionState.INVISIBLE;
        }

        // Returns INACTIVE only for a writable ruleflow with zero selected presentations. Any
        // selection gives ACTIVE, and so does a read-only ruleflow regardless of selection.
        return ((rf.getStateManager().isWritable()) && 1 > getDesignerComponent()
                .getDesignerDocument().getSelectionController()
                .getSelectedPresentationsCount()) ? AGuiActionState.INACTIVE
                : AGuiActionState.ACTIVE;
    }

    protected Presentation[] getSelectedPresentations() {
        return getDesignerComponent().getDesignerDocument()
                .getSelectionController().getSelectedPresentations();
    }

    // Returns true when at least one presentation is selected and none is an EdgePresentation. An
    // empty selection or a missing designer component gives false.
    protected boolean isOnlyNodePresentationSelected() {
        boolean onlyNode = false;

        if (null != getDesignerComponent()
                && getDesignerComponent().getDesignerDocument()
                        .getSelectionController().getSelectedPresentationsCount() > 0) {
            // Returns false at the first edge found. For example, selecting [node, edge] stops at
            // the second element.
            for (Presentation presentation : getDesignerComponent()
                    .getDesignerDocument().getSelectionController()
                    .getSelectedPresentations()) {
                if (presentation instanceof EdgePresentation) {
                    return false;
                }
            }
            return true;
        }
        return onlyNode;
    }

    /**
     * @return The activity state of an action-handler defining an <b>open</b>
     *         behaviour in a particular ruleflow.
     */
    protected AGuiActionState getBasicStateForOpenedRuleflowPresentations() {
        // Applies only the writable check; the selection is not considered here.
        BRDesignerRuleflow rf = getSelectedRuleflow();
        if (null == rf) {
            return AGuiActionState.INVISIBLE;
        }

        return rf.getStateManager().isWritable() ? AGuiActionState.ACTIVE
                : AGuiActionState.INACTIVE;
    }

    // Reads the grid annotation once, then applies it both to the given button and to the grid
    // layer before refreshing the designer component.
    private void setGridButtonAtStartup(AToggleToolBarButton defaultButton) {
        if (null != getSelectedRuleflow()) {
            boolean gridAtStartup = getGridAtStartUp();
            defaultButton.setSelected(gridAtStartup);
            getSelectedRuleflow().getView().getDesignerComponent()
                    .getDesignerPane().getGridLayerHandler().setActive(
                            gridAtStartup);
            getSelectedRuleflow().getView().getDesignerComponent().refresh();
        }
    }

    // Boolean parsing accepts only "true" in any letter case. Every other non-empty value means no
    // grid, and an empty annotation uses the configured default.
    private boolean getGridAtStartUp() {
        String gridAtStartUpAnnotationPropertyValue = getDiagramModelAPI()
                .getAnnotation(getDiagramModelAPI().findFlowDiagram(),
                        "ruleflow-designer-gridavailable");
        if (BRDesignerGUIUtils.hasValue(gridAtStartUpAnnotationPropertyValue)) {
            return (new Boolean(gridAtStartUpAnnotationPropertyValue)
                    .booleanValue());
        }

        return BRDesignerGUIUtils.isDefaultGridActive();
    }

    private IRuleflowDiagramModelAPI getDiagramModelAPI() {
        return getSelectedRuleflow().getSecondaryAssetModelAPI();
    }

    private boolean isGridAvailableAnnotationValue(
            String gridAtStartUpAnnotationPropertyValue) {
        if (BRDesignerGUIUtils.hasValue(gridAtStartUpAnnotationPropertyValue)) {
            return (new Boolean(gridAtStartUpAnnotationPropertyValue)
                    .booleanValue());
        }

        return BRDesignerGUIUtils.isDefaultGridActive();
    }

    // Reads the annotation from the flow diagram of the selected ruleflow's secondary asset model,
    // so a ruleflow must be selected.
    private boolean getGridAvailableAnnotationValue() {
        return isGridAvailableAnnotationValue(getDiagramModelAPI()
                .getAnnotation(getDiagramModelAPI().findFlowDiagram(),
                        "ruleflow-designer-gridavailable"));
    }

    /**
     * Checks if the selection is not empty and consists either only of edges
     * or only of non-edge presentations.
     * 
     * @return true, if the selected presentations are all of one kind.
     */
    protected boolean isSelectedOneKind() {
        // An empty selection fails both tests and gives false. A mixed selection of one edge and
        // one activity also gives false: the activity fails isKindEdge and the edge fails
        // isKindRulesheetSubFlow.
        return (isKindEdge(getSelectedPresentations()) || isKindRulesheetSubFlow(getSelectedPresentations()));
    }

    /**
     * Checks if all of the given presentations correspond to an edge.
     */
    protected boolean isKindEdge(Presentation[] pres) {
        // Any presentation whose meta info is not edge meta info ends the scan with false.
        for (Presentation presentation : pres) {
            if (!(presentation.getMetaInfoHandler().getMetaInfo() instanceof BRDesignerRuleflowEdgeMetaInfo)) {
                return false;
            }
        }
        // Returns false for an empty array, so vacuous truth never counts as a match.
        return (pres.length > 0);
    }

    // True only for a non-empty array in which no presentation carries edge or subflow-node meta
    // info.
    protected boolean isTypeRulesheet(Presentation[] pres) {
        for (Presentation presentation : pres) {
            if (presentation.getMetaInfoHandler().getMetaInfo() instanceof BRDesignerRuleflowEdgeMetaInfo) {
                return false;
            } else {
                if (presentation.getMetaInfoHandler().getMetaInfo() instanceof BRDesignerRuleflowSubflowNodeMetaInfo) {
                    return false;
                }
            }
        }
        return (pres.length > 0);
    }

    // True only for a non-empty array in which no presentation carries edge or plain node meta
    // info.
    protected boolean isTypeSubflow(Presentation[] pres) {

        for (Presentation presentation : pres) {
            if (presentation.getMetaInfoHandler().getMetaInfo() instanceof BRDesignerRuleflowEdgeMetaInfo) {
                return false;
            } else {
                if (presentation.getMetaInfoHandler().getMetaInfo() instanceof BRDesignerRuleflowNodeMetaInfo) {
                    return false;
                }
            }
        }

        return (pres.length > 0);
    }

    /**
     * Checks if none of the given presentations corresponds to an edge, i.e.
     * all are rulesheets or subflows.
     */
    protected boolean isKindRulesheetSubFlow(Presentation[] pres) {
        // True for a non-empty array with no edge meta info, so rulesheet and subflow
        // presentations may be mixed.
        for (Presentation presentation : pres) {
            if (presentation.getMetaInfoHandler().getMetaInfo() instanceof BRDesignerRuleflowEdgeMetaInfo) {
                return false;
            }
        }
        return (pres.length > 0);
    }

    // Looks only at the first selected presentation, so callers must ensure the selection is
    // non-empty and its native data is an ActivityShape.
    protected boolean isPresentationEnabled() {
        ActivityShape activityShape = (ActivityShape) getSelectedPresentations()[0]
                .getNativeDataHandler().getNativeData();
        return activityShape.getActivityNode().isEnabled();
    }

    // The event carries this component's id and an empty node array, and it is dispatched through
    // the container's event controller.
    protected void sendArisEvent(int eventId) {
        IClientEvent ariseventsave = AClientEventFactory.createEvent(eventId,
                mComp.getComponentId(), new INodeId[] {});
        mComp.getContainer().getEventController().sendEvent(ariseventsave);
    }
}
