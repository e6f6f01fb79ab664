package com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.symbols;

import com.corticon.eclipse.studio.rule.ruleflow.core.IRuleflowModelAPI;
import com.corticon.eclipse.studio.rule.ruleflow.diagram.core.IRuleflowDiagramModelAPI;
import com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.FlowEdge;
import com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.FlowShape;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DefaultValues;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IEdgePresentationCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.INodeMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.INodePresentationCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.BRDesignerRuleflow;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.metainfo.BRDesignerRuleflowEdgeMetaInfo;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.ruleflow.designer.BRDesignerRuleflowEmbeddingActionHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.ruleflow.document.BRDEdgeHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.ruleflow.document.BRDTooltipHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.ruleflow.document.BRDesignerNodeHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.ruleflow.document.BRDesignerRuleflowEdgeDrawHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.ruleflow.document.BRDesignerRuleflowEdgePathHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.ruleflow.document.BRDesignerRuleflowNodeDrawHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.ruleflow.document.BRDesignerRuleflowPresentationPropertyHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.ruleflow.document.editorhandler.BRDesignerRuleflowDirectEditHandler;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.ruleflow.symbolbar.toolbaritem.common.BRDesignerRuleflowPresentationMetaInfoHandler;

import java.awt.Rectangle;

/**
 * This abstract class is used to provide general methods to branch classes created for presentation and model elements in a ruleflow diagram
 */
public abstract class ABRDesignerRuleflowSymbol
{
    /**
     * The controller handed to every handler this class registers. Each handler gets the instance
     * current at registration, so presentations built before a later setController call keep the
     * earlier controller.
     */
    private BRDesignerRuleflow mController;

    /**
     * Creates an instance of ABRDesignerRuleflowSymbol
     * 
     * @param controller The Ruleflow representing the diagram at hand
     */
    public ABRDesignerRuleflowSymbol(final BRDesignerRuleflow controller)
    {
        // No null check here, yet getModelApi and getDiagramModelAPI read through this field.
        mController = controller;
    }

    /**
     * Updates the instance of the controller to the given instance of BRDesignerRuleflow.
     * 
     * @param controller The Ruleflow representing the current diagram 
     */
    public void setController(final BRDesignerRuleflow controller)
    {
        // Affects only presentations created after this call; handlers already registered were
        // constructed with the previous controller.
        mController = controller;
    }

    
    /**
     * Creates a node presentation for a rule model element contained in the ruleflow diagram.
     * Also, this method registers the handler classes of which behavior are common between the presentations.
     * 
     * @param nodePresentationCreateData Considered in determining the dimensions and position of the presentation.
     * @param nativeData Set to the presentation using a NativeDataHandler
     * @return The node presentation created. 
     */
    public NodePresentation createNodePresentation(final INodePresentationCreateData nodePresentationCreateData, final FlowShape nativeData)
    {

        final NodePresentation nodePresentation = new NodePresentation();
        // Native data is attached before the handlers are registered, so it is already present
        // when they are constructed.
        nodePresentation.getNativeDataHandler().setNativeData(nativeData);
        // The create data must carry a mouse event; its point becomes the centre of the new node.
        final DesignerMouseEvent designerMouseEvent = nodePresentationCreateData.getEvent();

        // the node is centered around the point of the mouse event
        final Rectangle rect = new Rectangle(designerMouseEvent.getPoint().x - (DefaultValues.NODE_WIDTH / 2), designerMouseEvent.getPoint().y
                - (DefaultValues.NODE_HEIGHT / 2), DefaultValues.NODE_WIDTH, DefaultValues.NODE_HEIGHT);
        // Integer halving: with a width of 101 and a click at x = 200 the left edge is 150 and the
        // right edge 251, so an odd size leaves the extra pixel right of and below the click.
        nodePresentation.getNodeHandler().setBoundingRect(rect, null);

        // The node meta info comes from the create data and is passed unchanged to the meta info
        // handler.
        final INodeMetaInfo nodePresentationMetaInfo = nodePresentationCreateData.getMetaInfo();
        
        registerHandlers(nodePresentation, nodePresentationMetaInfo);
        
        return nodePresentation;
    }
    
    
    /**
     * Creates an edge presentation for the rule model element between the source and target node presentations
     * of the given EdgePresentationCreateData, binds it to the edge meta info, sets its native data and registers its handlers.
     * 
     * @param iEdgePresentationCreateData EdgePresentationCreateData containing name, source Id, destination Id, source node presentation and target node presentation.
     * @param edgeNativeData Set to the presentation using a NativeDataHandler
     * @return The newly created edge presentation.
     */
    public EdgePresentation createEdgePresentation(final IEdgePresentationCreateData iEdgePresentationCreateData, final FlowEdge edgeNativeData)
    {
        // The create data's source and target node presentations become the edge ends. Its meta
        // info must be a BRDesignerRuleflowEdgeMetaInfo or the following cast throws
        // ClassCastException; that meta info is then linked back to this new edge.
        final EdgePresentation edgePresentation = new EdgePresentation(iEdgePresentationCreateData.getSource(), iEdgePresentationCreateData.getTarget());
        ((BRDesignerRuleflowEdgeMetaInfo) iEdgePresentationCreateData.getMetaInfo()).setEdge(edgePresentation);
        edgePresentation.getNativeDataHandler().setNativeData(edgeNativeData);
        // Handlers are registered after the native data is set, and the create data is passed on
        // to BRDEdgeHandler.
        registerHandlers(edgePresentation, iEdgePresentationCreateData);
        return edgePresentation;
    }

    /**
     * This method is used to obtain reference to the controller. 
     * 
     * @return Controller of the ruleflow diagram
     */
    public BRDesignerRuleflow getController()
    {
        return mController;
    }
    
    /**
     * Obtain the instance of the IRuleflowModelAPI.
     * 
     * @return An instance of the ModelAPI of a Corticon.
     */
    public IRuleflowModelAPI getModelApi()
    {
        // Throws NullPointerException while no controller is set.
        return mController.getBusinessRulesLogic();
    }
    
    /**
     * Obtain the instance of the IRuleflowDiagramModelAPI.
     * 
     * @return the instance of IRuleflowDiagramModelAPI
     */
    public IRuleflowDiagramModelAPI getDiagramModelAPI()
    {
        // Returns the controller's secondary logic, the diagram model API, as distinct from the
        // rule model API of getModelApi.
        return mController.getSecondaryBusinessRulesLogic();
    }

    /**
     * Register the handlers by creating handlers from the list and invoking the registerHandler method on the presentation
     * Handlers registered are described below:
     * BRDesignerRuleflowPresentationMetaInfoHandler, BRDesignerRuleflowEdgeDrawHandler, BRDesignerRuleflowEdgePathHandler, BRDesignerRuleflowPresentationPropertyHandler and BRDEdgeHandler
     * 
     * @param edgePresentation The edge in diagram for which the handlers are to be registered
     * @param edgePresentationCreateData Containing name, source Id, destination Id, source node presentation, target node presentation.
    */
    public void registerHandlers(EdgePresentation edgePresentation, IEdgePresentationCreateData edgePresentationCreateData)
    {

        // The edge meta info carried by the create data is used when present; otherwise a fresh
        // one bound to the current controller is built.
        final BRDesignerRuleflowEdgeMetaInfo metaInfo = edgePresentationCreateData.getMetaInfo() instanceof BRDesignerRuleflowEdgeMetaInfo
                ? (BRDesignerRuleflowEdgeMetaInfo) edgePresentationCreateData.getMetaInfo() : new BRDesignerRuleflowEdgeMetaInfo(mController);
        edgePresentation.registerHandler(new BRDesignerRuleflowPresentationMetaInfoHandler(edgePresentation, metaInfo));
        edgePresentation.registerHandler(new BRDesignerRuleflowEdgeDrawHandler(edgePresentation, mController));
        edgePresentation.registerHandler(new BRDesignerRuleflowEdgePathHandler(edgePresentation, mController));
        edgePresentation.registerHandler(new BRDesignerRuleflowPresentationPropertyHandler(edgePresentation, mController));
        // Only BRDEdgeHandler receives the create data with its source and target information.
        edgePresentation.registerHandler(new BRDEdgeHandler(edgePresentation, mController, edgePresentationCreateData));
    }

    /**
     * Register the handlers by creating handlers listed on a presentation of node type.
     * Handlers registered are described below:
     * BRDesignerRuleflowNodeDrawHandler, BRDesignerRuleflowEmbeddingActionHandler, BRDTooltipHandler, BRDesignerRuleflowPresentationPropertyHandler,
     * BRDesignerRuleflowDirectEditHandler, BRDesignerRuleflowPresentationMetaInfoHandler and BRDesignerNodeHandler
     * 
     * @param nodePresentation The NodePresentation for which the handlers are to be registered.
     * @param metaInfo Meta info of the presentation.
     */
    public void registerHandlers(NodePresentation nodePresentation, INodeMetaInfo metaInfo)
    {
        // All handlers except the meta info handler are bound to the current controller; the meta
        // info handler uses the metaInfo argument as given.
        nodePresentation.registerHandler(new BRDesignerRuleflowNodeDrawHandler(nodePresentation, mController));
        nodePresentation.registerHandler(new BRDesignerRuleflowEmbeddingActionHandler(nodePresentation, mController));
        nodePresentation.registerHandler(new BRDTooltipHandler(nodePresentation, mController));
        nodePresentation.registerHandler(new BRDesignerRuleflowPresentationPropertyHandler(nodePresentation, mController));
        nodePresentation.registerHandler(new BRDesignerRuleflowDirectEditHandler(nodePresentation, mController));
        nodePresentation.registerHandler(new BRDesignerRuleflowPresentationMetaInfoHandler(nodePresentation, metaInfo));
        nodePresentation.registerHandler(new BRDesignerNodeHandler(nodePresentation, mController));
    }
}
