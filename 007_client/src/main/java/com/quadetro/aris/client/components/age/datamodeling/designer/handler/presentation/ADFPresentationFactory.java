/*
 * Builds the designer presentations for a data flow model (nodes, their embedded sub-nodes and
 * edges) and registers them with the modeler's designer document. Callers can rebuild everything
 * from lists of model elements, present one existing node or edge, or create a new model element
 * from a palette drop or a drawn edge and then present it. Every node starts in
 * createDataMappingNode(modeler, ADFNode), which attaches the shared handlers. Type-specific
 * builders then add meta info, embedding and tooltip handlers, add the presentation to the
 * document, and recursively build children embedded in it. Nested handler classes compute the
 * embedded layout, block selection of embedded nodes and decide when property tooltips appear.
 */
package com.quadetro.aris.client.components.age.datamodeling.designer.handler.presentation;

import com.quadetro.age.df.AOperationType;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.helper.DefaultAddPresentationOptions;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.helper.SetBoundsCause;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.HitTestCause;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultEdgePathHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultEmbeddingActionHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultNoEdgeConnectorHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultNodeEmbeddingLocationHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultPresentationMetaInfoHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultSelectionHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultToolTipHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.parameter.IEmbeddedLocationsOptions;
import com.quadetro.aris.client.basecomponents.basedesigner.parameter.ILocationParameter;
import com.quadetro.aris.client.basecomponents.basedesigner.parameter.implementation.BoundingRectParameter;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IEdgePresentationCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.INodeMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.INodePresentationCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.common.gui.tooltip.AToolTipManager;
import com.quadetro.aris.client.components.age.datamodeling.designer.ADFlowModeler;
import com.quadetro.aris.client.components.age.datamodeling.designer.handler.presentation.handler.ADFNodeDrawHandler;
import com.quadetro.aris.client.components.age.datamodeling.designer.handler.presentation.handler.ADMConstantsDirectEditHandler;
import com.quadetro.aris.client.components.age.datamodeling.designer.handler.presentation.handler.ADMDirectEditHandler;
import com.quadetro.aris.client.components.age.datamodeling.designer.handler.presentation.handler.ADMEdgeDeleteHandler;
import com.quadetro.aris.client.components.age.datamodeling.designer.handler.presentation.handler.ADMEdgeDrawHandler;
import com.quadetro.aris.client.components.age.datamodeling.designer.handler.presentation.handler.ADMEdgeHandler;
import com.quadetro.aris.client.components.age.datamodeling.designer.handler.presentation.handler.ADMEdgeHitTestHandler;
import com.quadetro.aris.client.components.age.datamodeling.designer.handler.presentation.handler.ADMNodeConnectorHandler;
import com.quadetro.aris.client.components.age.datamodeling.designer.handler.presentation.handler.ADMNodeDeleteHandler;
import com.quadetro.aris.client.components.age.datamodeling.designer.handler.presentation.handler.ADMNodeHandler;
import com.quadetro.aris.client.components.age.datamodeling.designer.handler.presentation.handler.ADMNodeHitTestHandler;
import com.quadetro.aris.client.components.age.datamodeling.designer.handler.presentation.handler.ADataModelingElementNativeHandler;
import com.quadetro.aris.client.components.age.datamodeling.designer.handler.presentation.metainfos.ADFConstantNodeMetaInfo;
import com.quadetro.aris.client.components.age.datamodeling.designer.handler.presentation.metainfos.ADFLinkEdgeMetaInfo;
import com.quadetro.aris.client.components.age.datamodeling.designer.handler.presentation.metainfos.ADFNodeMetaInfo;
import com.quadetro.aris.client.components.age.datamodeling.designer.handler.presentation.metainfos.AOperationNodeMetaInfo;
import com.quadetro.aris.client.components.age.datamodeling.designer.handler.presentation.metainfos.AParameterSlotNodeMetaInfo;
import com.quadetro.aris.client.components.age.datamodeling.designer.handler.presentation.metainfos.APropertyNodeMetaInfo;
import com.quadetro.aris.client.components.age.datamodeling.objectmodel.IEditCapableDataflowModel;
import com.quadetro.aris.common.age.datamodeling.drawing.IDFDDrawerConfig;
import com.quadetro.aris.common.age.datamodeling.objectmodel.AAbstractDesignerDataFlowModel;
import com.quadetro.aris.common.age.datamodeling.objectmodel.ADFElementType;
import com.quadetro.aris.common.age.datamodeling.objectmodel.ADataFlowModel;
import com.quadetro.aris.common.age.datamodeling.objectmodel.edges.ADFCombinedFlowEdge;
import com.quadetro.aris.common.age.datamodeling.objectmodel.edges.ADFlowEdge;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFAttributeConstantNode;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFConnectableNode;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFConstantNode;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFControlFlowNode;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFNode;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFNodeWithType;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFOperatorNode;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFParameterSlotNode;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFPropertyNode;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFVariableNode;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.INodeWithChildren;
import com.quadetro.aris.common.age.datamodeling.objectmodel.operators.AAGEDFOperatorFactory;
import com.quadetro.aris.common.age.datamodeling.objectmodel.operators.ADFOperator;
import com.quadetro.aris.common.datatypes.APair;
import com.quadetro.framework.gui.ATooltipHelper;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * All members are static and the class keeps no state of its own; every call reads from and writes
 * to the document reached through the modeler passed in.
 */
public class ADFPresentationFactory {

	/**
	 * Tooltip handler for property presentations. While the mouse is over the type area it shows
	 * the datatype tooltip. Elsewhere it shows the property tooltip only when the label does not
	 * fit or the tooltip says more than the display name.
	 */
	private static class ADFPropertyNodeTooltipHandler extends ADFTooltipHandler
	{
		/**
		 * The property whose name, tooltip, bounds and model are read on every tooltip query; it
		 * is fixed for the handler's lifetime.
		 */
		private final ADFPropertyNode m_aPropertyElement;

		public ADFPropertyNodeTooltipHandler(NodePresentation nodePresentation, ADFPropertyNode aPropertyElement)
		{
			super(nodePresentation);
			m_aPropertyElement = aPropertyElement;
		}

		/**
		 * Compared with equals, so a tooltip identical to the display name counts as nothing
		 * special, and the label-width rule in getToolTipText alone decides whether it is shown.
		 */
		private boolean hasSpecialTooltip()
		{
			return !m_aPropertyElement.getDisplayName().equals(m_aPropertyElement.getTooltip());
		}

		@Override
		public boolean toolTipHasChanged(DesignerMouseEvent now, DesignerMouseEvent last)
		{
			// The base handler's verdict comes first. Only when it reports no change does crossing
			// the type-area border count as a change, so moving between label and type area on the
			// same node swaps the tooltip text.
			boolean hasChanged = super.toolTipHasChanged(now, last);

			// Without both events the two positions cannot be compared, so the base answer is
			// returned unchanged.
			if (hasChanged || last == null || now == null)
				return hasChanged;

			boolean nowIsIn = ADMConstantsDirectEditHandler.isTypeArea(m_aPropertyElement, now);
			boolean lastWasIn = ADMConstantsDirectEditHandler.isTypeArea(m_aPropertyElement, last);

			return nowIsIn != lastWasIn;
		}

		@Override
		public String getToolTipText(DesignerMouseEvent hoverEvent)
		{
			String result = null;
			String name = m_aPropertyElement.getDisplayName();

			// A null name ends the query before the type-area check, so not even the datatype
			// tooltip is shown for such a property.
			if (name == null)
			{
				return AToolTipManager.NULL_TOOLTIP;
			}

			IDFDDrawerConfig drawingconfig = m_aPropertyElement.getModel().getDrawingConfig();
			if (ADMConstantsDirectEditHandler.isTypeArea(m_aPropertyElement, hoverEvent))
			{
				// we are in the type-area of the property
				return m_aPropertyElement.getModel().getTooltipForDatatype(m_aPropertyElement.getType());
			}

			// The space for the label is the node width minus the configured minimum property
			// width. For example, a width of 120 and a minimum of 40 leave 80 pixels, so a name
			// measuring 85 pixels in the label font counts as cut off and the full tooltip is
			// shown.
			int propertyLabelSpace = m_aPropertyElement.getBoundingRect().width - drawingconfig.getMinimumPropertyWidth();
			int requiredLabelSpace = (int) ATextHelper.getStringWidth(name, drawingconfig.getPropertyLabelFont().getCanvasFont());

			// The >= comparison treats a label that exactly fills its space as cut off as well. A
			// special tooltip is shown even when the label fits.
			if (requiredLabelSpace >= propertyLabelSpace || hasSpecialTooltip())
			{
				result = m_aPropertyElement.getTooltip();
			}
			else
			{
				result = AToolTipManager.NULL_TOOLTIP;
			}

			return result;
		}

		@Override
		public Point getToolTipLocation(DesignerMouseEvent event)
		{
			// A plain tooltip outside the type area is placed at the node's top edge, shifted
			// right past the direction icon, so it lies over the label it completes. Special
			// tooltips and the type area use the base handler's location.
			if (!hasSpecialTooltip() && !ADMConstantsDirectEditHandler.isTypeArea(m_aPropertyElement, event))
			{
				Rectangle nodeRectangle = m_aPropertyElement.getBoundingRect();
				return new Point(nodeRectangle.x + m_aPropertyElement.getModel().getDrawingConfig().getSpaceForPropertyDirectionIcon(),
						nodeRectangle.y);
			}
			else
			{
				return super.getToolTipLocation(event);
			}
		}
	}

	/**
	 * Clears every existing presentation and then rebuilds in a fixed order: control flow nodes
	 * with their properties, constants, variables, operators with their slots, and edges last.
	 * Building edges after all nodes means the source and target presentations each edge looks up
	 * through the modeler already exist.
	 */
	public static void createInitialPresentations(final ADFlowModeler modeler, ArrayList<ADFOperatorNode> operatorNodes,
			ArrayList<ADFConstantNode> constantNodes, ArrayList<ADFControlFlowNode> controlFlowNodes,
			ArrayList<ADFVariableNode> variableNodes, ArrayList<ADFlowEdge> preferedEdges)
	{
		modeler.getDesignerComponent().getDesignerDocument().getPresentationController().clearPresentations();

		for (ADFControlFlowNode admControlFlowNode : controlFlowNodes)
		{
			createAndAddControlFlowNodePresentations(modeler, admControlFlowNode);
		}

		for (ADFConstantNode admConstantNode : constantNodes)
		{
			createAndAddConstantPresentations(modeler, admConstantNode);
		}

		for (ADFVariableNode admVariableNode : variableNodes)
		{
			createAndAddVariablePresentations(modeler, admVariableNode);
		}

		for (ADFOperatorNode admOperatorNode : operatorNodes)
		{
			createAndAddOperatorPresentations(admOperatorNode, modeler);
		}

		for (ADFlowEdge admDataFlowEdge : preferedEdges)
		{
			createAndAddDataFlowEdgePresentation(modeler, admDataFlowEdge);
		}
	}

	/**
	 * Dispatches on the node's runtime type, and the first matching check wins. Any other node
	 * type gets no presentation and null is returned, as does an invisible operator node.
	 */
	public static NodePresentation createAndAddNodePresentation(final ADFlowModeler modeler, ADFNode node)
	{
		if (node instanceof ADFConstantNode)
		{
			return createAndAddConstantPresentations(modeler, (ADFConstantNode) node);
		}
		if (node instanceof ADFControlFlowNode)
		{
			return createAndAddControlFlowNodePresentations(modeler, (ADFControlFlowNode) node);
		}
		if (node instanceof ADFOperatorNode)
		{
			return createAndAddOperatorPresentations((ADFOperatorNode) node, modeler);
		}
		if (node instanceof ADFVariableNode)
		{
			return createAndAddVariablePresentations(modeler, (ADFVariableNode) node);
		}
		return null;
	}

	/**
	 * Goes through createAndAddSubNode, so the placeholder is dispatched by type and embedded in
	 * the given presentation just like a child found during recursive building.
	 */
	public static void createAndAddTemplatePlaceholderNode(final ADFlowModeler modeler, ADFPropertyNode node,
			NodePresentation presentation)
	{
		createAndAddSubNode(modeler, presentation, node);
	}

	/**
	 * Used when the user draws an edge. It maps both end presentations back to model nodes, cast
	 * to connectable nodes, and always passes ASSIGNMENT as the operation for any operator
	 * inserted between them.
	 */
	public static EdgePresentation createDataFlowEdgePresentation(final ADFlowModeler dataFlowModeler, IEdgePresentationCreateData creationData)
	{
		Presentation source = creationData.getSource();
		Presentation target = creationData.getTarget();

		ADFConnectableNode sourceNode = (ADFConnectableNode) ADFlowModeler.presentationToDataMappingElement(source);
		ADFConnectableNode targetNode = (ADFConnectableNode) ADFlowModeler.presentationToDataMappingElement(target);
		AOperationType type = AOperationType.ASSIGNMENT;

		return createEdgePresentationWithHiddenOperator(dataFlowModeler, sourceNode, targetNode, creationData.getEdgePoints(), type);
	}

	/**
	 * Lays the node out at its current location first, so the presentation starts from the node's
	 * computed bounds. The null parent makes it a top-level presentation that stays selectable.
	 */
	private static NodePresentation createAndAddConstantPresentations(ADFlowModeler modeler, ADFConstantNode admConstantNode)
	{
		admConstantNode.layout(admConstantNode.getBoundingRect().getLocation());
		return createAndAddNodeWithTypePresentations(modeler, admConstantNode, null);
	}

	/**
	 * Same steps as for constants: layout in place, then a top-level typed-node presentation.
	 */
	private static NodePresentation createAndAddVariablePresentations(ADFlowModeler modeler, ADFVariableNode admVariableNode)
	{
		admVariableNode.layout(admVariableNode.getBoundingRect().getLocation());
		return createAndAddNodeWithTypePresentations(modeler, admVariableNode, null);
	}

	private static NodePresentation createAndAddControlFlowNodePresentations(ADFlowModeler modeler,
			final ADFControlFlowNode admControlFlowNode)
	{
		// Re-lays out the node with a new rectangle equal to its current bounds, so its inner
		// layout is recomputed without moving or resizing it.
		admControlFlowNode.layout(new Rectangle(admControlFlowNode.getBoundingRect().getLocation(), admControlFlowNode.getBoundingRect()
				.getSize()));

		NodePresentation nodePresentation = createPropertyCarrierPresentation(admControlFlowNode, modeler);

		// The carrier is added to the document before its properties, which are embedded into it
		// one by one as they are created.
		addPresentationToDocument(modeler, nodePresentation);

		// The modeler is registered as a property change listener on the model node, so changes to
		// this control flow node reach the modeler.
		admControlFlowNode.addPropertyChangeListener(modeler);

		for (ADFPropertyNode element : admControlFlowNode.getTopLevelProperties())
		{
			createAndAddPropertyPresentations(modeler, element, nodePresentation);
		}

		return nodePresentation;
	}

	/**
	 * Control flow carriers accept no edges of their own. Their embedded presentations can never
	 * be removed by the embedding handler, and ADMPropertyCarrierNodeEmbeddingLocationHandler
	 * positions those presentations from the node's own layout.
	 */
	private static NodePresentation createPropertyCarrierPresentation(final ADFControlFlowNode admControlFlowNode,
			final ADFlowModeler modeler)
	{
		NodePresentation presentation = createDataMappingNode(modeler, admControlFlowNode);

		presentation.registerHandler(new DefaultNoEdgeConnectorHandler());

		presentation.registerHandler(new DefaultEmbeddingActionHandler(presentation, true, true)
		{
			@Override
			public boolean canRemoveEmbeddedPresentation(Presentation embeddedPresentation)
			{
				return false;
			}
		});

		presentation.registerHandler(new ADMPropertyCarrierNodeEmbeddingLocationHandler(presentation, admControlFlowNode));

		return presentation;
	}

	/**
	 * Wraps the generic typed-node builder and adds the property tooltip handler on top of the
	 * empty tooltip handler from createDataMappingNode. Both top-level properties and nested ones
	 * reached through createAndAddSubNode get it.
	 */
	private static NodePresentation createAndAddPropertyPresentations(ADFlowModeler modeler, ADFPropertyNode admPropertyNode,
			Presentation parent)
	{
		NodePresentation result = createAndAddNodeWithTypePresentations(modeler, admPropertyNode, parent);

		result.registerHandler(new ADFPropertyNodeTooltipHandler(result, admPropertyNode));

		return result;
	}

	/**
	 * Registers ADMConstantsDirectEditHandler for the attribute constant, bound to the modeler's
	 * data model, in addition to the handlers createDataMappingNode already registered.
	 */
	private static NodePresentation createAndAddAttributeConstantNodePresentations(ADFlowModeler dataFlowModeler,
			final ADFAttributeConstantNode admAttributeConstantNode, Presentation parent)
	{
		NodePresentation nodePresentation = createAndAddNodeWithTypePresentations(dataFlowModeler, admAttributeConstantNode, parent);

		nodePresentation.registerHandler(new ADMConstantsDirectEditHandler(dataFlowModeler.getDataModel(), nodePresentation,
				admAttributeConstantNode));

		return nodePresentation;
	}

	/**
	 * Shared builder for typed nodes at any depth. A non-null parent marks an embedded node: it
	 * cannot be selected, it ignores selection and drop hit tests, and it is embedded into the
	 * parent after being added to the document. Nodes with children recurse through
	 * createAndAddSubNodes. The tree is built depth first, and each parent is in the document
	 * before its children.
	 */
	private static NodePresentation createAndAddNodeWithTypePresentations(final ADFlowModeler dataFlowModeler, final ADFNodeWithType nodeWithType,
			Presentation parent)
	{
		DesignerDocument document = dataFlowModeler.getDesignerComponent().getDesignerDocument();

		NodePresentation nodePresentation = createDataMappingNode(dataFlowModeler, nodeWithType);

		// APropertyNodeMetaInfo is attached to every typed node built here, whatever its concrete
		// type.
		nodePresentation.registerHandler(new DefaultPresentationMetaInfoHandler(nodePresentation, new APropertyNodeMetaInfo(nodeWithType)));

		if (parent != null)
		{
			nodePresentation.registerHandler(new MyNoSelectionHandler(nodePresentation));
			nodePresentation.registerHandler(new MyNoSelectionHitTestHandler(nodePresentation, nodeWithType));
		}

		// Returning false means no embedded child can be removed from this node through the
		// embedding handler.
		nodePresentation.registerHandler(new DefaultEmbeddingActionHandler(nodePresentation, true, true)
		{
			@Override
			public boolean canRemoveEmbeddedPresentation(Presentation embeddedPresentation)
			{
				return false;
			}
		});

		nodePresentation.registerHandler(new ADMPropertyCarrierNodeEmbeddingLocationHandler(nodePresentation, nodeWithType));

		addPresentationToDocument(dataFlowModeler, nodePresentation);

		if (parent != null)
		{
			document.getEmbeddingController().addEmbeddedPresentations(parent, new Presentation[] { nodePresentation });
		}

		// The instanceof check guards the cast to INodeWithChildren in createAndAddSubNodes.
		if (nodeWithType instanceof INodeWithChildren)
		{
			createAndAddSubNodes(dataFlowModeler, nodeWithType, nodePresentation);
		}

		return nodePresentation;
	}

	private static void createAndAddSubNodes(final ADFlowModeler dataFlowModeler, final ADFNodeWithType nodeWithType,
			NodePresentation nodePresentation)
	{
		// A null children array means no sub-nodes. Children that are not typed nodes are skipped
		// and get no presentation.
		ADFNode[] children = ((INodeWithChildren) nodeWithType).getChildren();
		if (children != null)
		{
			for (ADFNode admFlowElement : children)
			{
				if (admFlowElement instanceof ADFNodeWithType)
				{
					createAndAddSubNode(dataFlowModeler, nodePresentation, (ADFNodeWithType) admFlowElement);
				}
			}
		}
	}

	private static void createAndAddSubNode(final ADFlowModeler dataFlowModeler, NodePresentation nodePresentation,
			ADFNodeWithType nodeWithType)
	{
		// The attribute-constant check comes first, so it takes precedence should a node match
		// both tests. Every branch passes the parent presentation, so the child is always
		// embedded.
		if (nodeWithType instanceof ADFAttributeConstantNode)
		{
			createAndAddAttributeConstantNodePresentations(dataFlowModeler, (ADFAttributeConstantNode) nodeWithType, nodePresentation);
		}
		else if (nodeWithType instanceof ADFPropertyNode)
		{
			createAndAddPropertyPresentations(dataFlowModeler, (ADFPropertyNode) nodeWithType, nodePresentation);
		}
		else
		{
			createAndAddNodeWithTypePresentations(dataFlowModeler, nodeWithType, nodePresentation);
		}
	}

	/**
	 * Creates a bare presentation with the handlers every data flow node shares: link to the
	 * native element, node, connector, hit test, draw, an empty tooltip, direct edit and delete.
	 * It does not add the presentation to the document; callers do that after registering their
	 * own handlers.
	 */
	private static NodePresentation createDataMappingNode(final ADFlowModeler dataFlowModeler, final ADFNode nodeWithType)
	{
		NodePresentation nodePresentation = new NodePresentation();

		nodePresentation.registerHandler(new ADataModelingElementNativeHandler(nodeWithType));

		nodePresentation.registerHandler(new ADMNodeHandler(nodePresentation, nodeWithType));

		nodePresentation.registerHandler(new ADMNodeConnectorHandler(nodeWithType, nodePresentation));

		nodePresentation.registerHandler(new ADMNodeHitTestHandler(nodePresentation, nodeWithType));

		nodePresentation.registerHandler(new ADFNodeDrawHandler(nodePresentation, nodeWithType));

		// The default tooltip is empty. Builders that want text register another tooltip handler
		// later.
		nodePresentation.registerHandler(new ADFTooltipHandler(nodePresentation)
		{
			@Override
			public String getToolTipText(DesignerMouseEvent event)
			{
				return AToolTipManager.NULL_TOOLTIP;
			}
		});

		// Constant nodes get the constants direct-edit handler bound to the model. All other nodes
		// get the generic direct-edit handler.
		if (nodeWithType instanceof ADFConstantNode)
		{
			nodePresentation.registerHandler(new ADMConstantsDirectEditHandler(dataFlowModeler.getDataModel(), nodePresentation,
					(ADFConstantNode) nodeWithType));
		}
		else
		{
			nodePresentation.registerHandler(new ADMDirectEditHandler(nodePresentation));
		}

		nodePresentation.registerHandler(new ADMNodeDeleteHandler(nodePresentation, dataFlowModeler, nodeWithType));

		// set the tooltip of a property, otherwise the name of the presentation
		if (nodeWithType instanceof ADFPropertyNode)
		{
			ADFPropertyNode property = (ADFPropertyNode) nodeWithType;
			// The tooltip is stored on the model node, not the presentation, and only when the
			// model returns a pair with a non-null tooltip; otherwise the node keeps whatever
			// tooltip it had. Properties get no presentation name here.
			APair<String, String> nameAndTooltip = property.getModel().getNameAndTooltipForProperty(property);

			if (nameAndTooltip != null)
			{
				String tooltip = nameAndTooltip.getSecond();
				if (tooltip != null)
				{
					property.setToolTip(ATooltipHelper.createTooltip(tooltip));
				}
			}
		}
		else
		{
			// Non-property nodes show their display name through the presentation's property
			// handler.
			nodePresentation.getPropertyHandler().setName(nodeWithType.getDisplayName());
		}

		return nodePresentation;
	}

	private static NodePresentation createAndAddOperatorPresentations(final ADFOperatorNode operatorNode,
			final ADFlowModeler dataFlowModeler)
	{
		// Invisible operators return null before anything is created, so their parameter slots get
		// no presentations either.
		if (!operatorNode.isVisible())
		{
			return null;
		}

		// Re-lays out the operator in place with a copy of its current bounds before any
		// presentation is built.
		operatorNode.layout(new Rectangle(operatorNode.getBoundingRect().getLocation(), operatorNode.getBoundingRect().getSize()));

		NodePresentation nodePresentation = createDataMappingNode(dataFlowModeler, operatorNode);

		nodePresentation.registerHandler(new DefaultPresentationMetaInfoHandler(nodePresentation, createOperatorNodeMetaInfo(operatorNode,
				dataFlowModeler)));

		nodePresentation.registerHandler(new DefaultEmbeddingActionHandler(nodePresentation, true, true)
		{
			@Override
			public boolean canRemoveEmbeddedPresentation(Presentation embeddedPresentation)
			{
				return false;
			}
		});

		nodePresentation.registerHandler(new ADMPropertyCarrierNodeEmbeddingLocationHandler(nodePresentation, operatorNode));

		// The text is fetched from the modeler on every query, so the tooltip reflects the
		// operator's current state without rebuilding the presentation.
		nodePresentation.registerHandler(new DefaultToolTipHandler(nodePresentation)
		{
			@Override
			public String getToolTipText(DesignerMouseEvent event)
			{
				return dataFlowModeler.getNiceOperatorTooltip(operatorNode);
			}
		});

		addPresentationToDocument(dataFlowModeler, nodePresentation);

		// Slots are added after the operator is in the document, one embedded presentation per
		// slot in list order.
		for (ADFParameterSlotNode slot : operatorNode.getParameterNodes())
		{
			createParameterSlotNodePresentation(slot, nodePresentation, dataFlowModeler);
		}

		return nodePresentation;
	}

	/**
	 * The meta info keeps only the operation type and the modeler. createDataMappingNode(modeler,
	 * INodePresentationCreateData) later reads that type back to create a new operator of the same
	 * kind.
	 */
	private static AOperationNodeMetaInfo createOperatorNodeMetaInfo(final ADFOperatorNode operatorNode,
			final ADFlowModeler dataFlowModeler)
	{

		AOperationType operationType = operatorNode.getOperation().getType();

		return new AOperationNodeMetaInfo(operationType, dataFlowModeler);
	}

	/**
	 * Slot presentations are never selectable and ignore selection and drop hit tests. They are
	 * added to the document first and then embedded into the operator presentation.
	 */
	private static void createParameterSlotNodePresentation(final ADFParameterSlotNode admParameterSlotNode, NodePresentation nodePresentation,
			final ADFlowModeler modeler)
	{
		NodePresentation presentation = createDataMappingNode(modeler, admParameterSlotNode);

		presentation.registerHandler(new DefaultPresentationMetaInfoHandler(presentation, new AParameterSlotNodeMetaInfo()));

		presentation.registerHandler(new MyNoSelectionHandler(presentation));

		presentation.registerHandler(new MyNoSelectionHitTestHandler(presentation, admParameterSlotNode));

		presentation.registerHandler(new DefaultToolTipHandler(presentation)
		{
			@Override
			public String getToolTipText(DesignerMouseEvent event)
			{
				// The slot's index in its operator's parameter list selects the localised tooltip,
				// so the second slot asks for position 1. indexOf returns -1 for a slot that is no
				// longer in the list.
				int pos = admParameterSlotNode.getOperator().getParameterNodes().indexOf(admParameterSlotNode);

				AOperationType type = admParameterSlotNode.getOperator().getOperation().getType();

				return modeler.getDataModel().getLocalisationHandler().getOperatorSlotTooltip(type, pos);
			}
		});

		DesignerDocument document = modeler.getDesignerComponent().getDesignerDocument();

		addPresentationToDocument(modeler, presentation);

		document.getEmbeddingController().addEmbeddedPresentations(nodePresentation, new Presentation[] { presentation });
	}

	/**
	 * Returns null for a null or invisible edge, for a missing end, or when the target is not
	 * writeable or the source not readable. Otherwise it looks up the end presentations through
	 * the modeler and registers the edge handlers. The presentation takes its points from the
	 * model edge after the endpoints have been adapted, and its orthogonal flag from the model
	 * setting.
	 */
	public static EdgePresentation createAndAddDataFlowEdgePresentation(final ADFlowModeler modeler, ADFlowEdge baseEdge)
	{
		if (baseEdge == null || !baseEdge.isVisible())
		{
			return null;
		}

		ADFConnectableNode source = baseEdge.getSource();
		ADFConnectableNode target = baseEdge.getTarget();

		if (source != null && target != null && target.isWriteable() && source.isReadable())
		{
			Presentation sourcePresentation = modeler.dataMappingElementToPresentation(source);
			Presentation targetPresentation = modeler.dataMappingElementToPresentation(target);

			EdgePresentation presentation = new EdgePresentation(sourcePresentation, targetPresentation);

			presentation.registerHandler(new ADataModelingElementNativeHandler(baseEdge));

			presentation.registerHandler(new ADMEdgeDrawHandler(presentation, baseEdge));

			presentation.registerHandler(new ADMEdgeHandler(presentation, baseEdge));

			presentation.registerHandler(new DefaultEdgePathHandler(presentation)
			{
				@Override
				protected boolean isProportionalResizeDesired(Point presentationLocation, Point oldPresentationLocatiohn,
						Point presentationCenter, Point oldPresentationCenter, boolean wasRotated, boolean wasResized)
				{
					// Always true, so the path is scaled proportionally whenever an end
					// presentation moves, resizes or rotates.
					return true;
				}
			});

			presentation.registerHandler(new ADFTooltipHandler(presentation)
			{
				@Override
				public String getToolTipText(DesignerMouseEvent event)
				{
					// Edges show no tooltip.
					return null;
				}
			});

			presentation.registerHandler(new ADMEdgeDeleteHandler(presentation, baseEdge));

			presentation.registerHandler(new ADMEdgeHitTestHandler(presentation, baseEdge));

			presentation.registerHandler(new DefaultPresentationMetaInfoHandler(presentation, new ADFLinkEdgeMetaInfo(baseEdge)));

			presentation.registerHandler(new DefaultNoEdgeConnectorHandler());

			// The endpoints are adapted on the model edge first, so the points copied to the
			// presentation are the corrected ones.
			baseEdge.setPointsAndAdaptEndpointsIfNecessary(baseEdge.getPoints());

			presentation.setPoints(baseEdge.getPoints());

			presentation.getEdgeHandler().setIsOrthogonal(modeler.getDataModel().edgesOrthogonal());

			addPresentationToDocument(modeler, presentation);
			return presentation;
		}
		else
		{
			return null;
		}
	}

	/**
	 * Every builder adds its presentation through this method with the same options object (both
	 * flags true).
	 */
	private static void addPresentationToDocument(final ADFlowModeler modeler, Presentation presentation)
	{
		modeler.getDesignerComponent().getDesignerDocument().getPresentationController()
				.addPresentation(presentation, new DefaultAddPresentationOptions(true, true));
	}

	/**
	 * Creates a new model node from a palette drop, placed at the drop point with its preferred
	 * size. Operator meta info produces an operator of the stored operation type. Constant meta
	 * info produces a constant with the stored initial value, type and name. If the model rejects
	 * the node, or the meta info is of any other kind, null is returned.
	 */
	public static NodePresentation createDataMappingNode(final ADFlowModeler dataFlowModeler, INodePresentationCreateData param)
	{
		INodeMetaInfo metaInfo = param.getMetaInfo();

		if (metaInfo instanceof ADFNodeMetaInfo)
		{
			ADFNodeMetaInfo nodeMetaInfo = (ADFNodeMetaInfo) metaInfo;

			IEditCapableDataflowModel model = dataFlowModeler.getDataModel();

			if (nodeMetaInfo instanceof AOperationNodeMetaInfo)
			{
				ADFOperator operator = AAGEDFOperatorFactory.createOperator(((AOperationNodeMetaInfo) nodeMetaInfo).getOperationType(),
						(AAbstractDesignerDataFlowModel) dataFlowModeler.getDataModel());

				ADFOperatorNode operatorNode = new ADFOperatorNode((ADataFlowModel) model, operator, null);

				operatorNode = (ADFOperatorNode) model.addDataMappingNodeToModel(operatorNode, null, new Rectangle(param.getEvent().getPoint(),
						operatorNode.getPreferedSize()));

				if (operatorNode != null)
				{
					return createAndAddOperatorPresentations(operatorNode, dataFlowModeler);
				}
			}
			else if (metaInfo instanceof ADFConstantNodeMetaInfo)
			{
				ADFConstantNodeMetaInfo constantInfo = (ADFConstantNodeMetaInfo) metaInfo;
				ADFConstantNode newConstantNode = new ADFConstantNode((AAbstractDesignerDataFlowModel) model, constantInfo.getInitalValue(),
						ADFElementType.getSingleElementType(constantInfo.getType()), null, true);

				newConstantNode = (ADFConstantNode) model.addDataMappingNodeToModel(newConstantNode, constantInfo.getInitialName(),
						new Rectangle(param.getEvent().getPoint(), newConstantNode.getPreferedSize()));

				if (newConstantNode != null)
				{
					return createAndAddConstantPresentations(dataFlowModeler, newConstantNode);
				}
			}
		}
		return null;
	}

	/**
	 * Inserts a hidden operator only when both ends are typed nodes. Otherwise a plain edge is
	 * created in the model from the drawn points. For typed ends, the operator goes at the
	 * midpoint of the first and last drawn points; for example, (10,20) and (110,60) give (60,40).
	 * The drawing is then split into source-to-first-slot and operator-to-target edges. The typed
	 * path needs at least one edge point and an operator with at least one parameter slot.
	 */
	private static EdgePresentation createEdgePresentationWithHiddenOperator(final ADFlowModeler dataFlowModeler,
			final ADFConnectableNode source, final ADFConnectableNode target, final Point[] edgePoints, final AOperationType type)
	{
		IEditCapableDataflowModel model = dataFlowModeler.getDataModel();

		AAbstractDesignerDataFlowModel readOnlyModel = dataFlowModeler.getReadOnlyDataModel();

		if (!(source instanceof ADFNodeWithType) || !(target instanceof ADFNodeWithType))
		{
			ADFlowEdge newEdge = model.createMappingEdgeInModel(readOnlyModel.createEdge(source, target, edgePoints));

			if (newEdge != null)
			{
				return createAndAddDataFlowEdgePresentation(dataFlowModeler, newEdge);
			}
		}
		else
		{
			Point start = edgePoints[0];
			Point end = edgePoints[edgePoints.length - 1];
			Point preferedPosition = new Point((start.x + end.x) / 2, (start.y + end.y) / 2);

			// Created with zero size at the midpoint. Its real size comes from layout once the
			// model has accepted the node.
			ADFOperatorNode operatorNode = new ADFOperatorNode(readOnlyModel, AAGEDFOperatorFactory.createOperator(type, readOnlyModel),
					new Rectangle(preferedPosition, new Dimension(0, 0)));

			// now add the operation node to our model
			operatorNode = (ADFOperatorNode) model.addDataMappingNodeToModel(operatorNode, null, operatorNode.getBoundingRect());
			if (operatorNode != null)
			{
				operatorNode.layout(preferedPosition);

				// get the first parameter node
				ADFParameterSlotNode slotNode = operatorNode.getParameterNodes().get(0);

				// the points of the two partial edges
				Point[] sourceAndSlot = new Point[] { edgePoints[0], slotNode.findNearestDataLinkAnchorPoint(null, false) };
				// Each partial edge keeps the user's outer end point. Its inner end is an anchor
				// on the hidden operator: the first slot's nearest anchor for the incoming edge,
				// and the operator's anchor nearest the midpoint for the outgoing one.
				Point[] opAndTarget = new Point[] { operatorNode.findNearestDataLinkAnchorPoint(preferedPosition, true),
						edgePoints[edgePoints.length - 1] };

				// The edges are built by the read-only model and then created in the editable
				// model, which returns the instances that are actually used.
				ADFlowEdge toSlot = readOnlyModel.createEdge(source, slotNode, sourceAndSlot);
				ADFlowEdge fromOp = readOnlyModel.createEdge(operatorNode, target, opAndTarget);

				// create the partial edges in the model
				toSlot = model.createMappingEdgeInModel(toSlot);
				fromOp = model.createMappingEdgeInModel(fromOp);

				// create the edge which consists of the above
				ADFCombinedFlowEdge newEdge = new ADFCombinedFlowEdge((AAbstractDesignerDataFlowModel) dataFlowModeler.getDataModel(), toSlot,
						operatorNode, fromOp, edgePoints);

				// The combined edge, which keeps the originally drawn points, is added to the
				// member lists. Only it gets a presentation; the two partial edges do not.
				model.addDataMappingElementToMemberLists(newEdge);

				return createAndAddDataFlowEdgePresentation(dataFlowModeler, newEdge);
			}
		}
		return null;
	}

	/**
	 * Public entry for adding one slot presentation to an operator presentation that already
	 * exists.
	 */
	public static void createOperatorSlotPresentations(final ADFParameterSlotNode slot, NodePresentation operatorPresentation,
			final ADFlowModeler dataFlowModeler)
	{
		createParameterSlotNodePresentation(slot, operatorPresentation, dataFlowModeler);
	}

	/**
	 * Positions embedded presentations by asking the model node to compute its layout for the new
	 * bounds, instead of shifting each child by an offset.
	 */
	private static class ADMPropertyCarrierNodeEmbeddingLocationHandler extends DefaultNodeEmbeddingLocationHandler
	{
		/**
		 * The model node whose calculateLayout supplies the child rectangles.
		 */
		private ADFNode m_element;

		public ADMPropertyCarrierNodeEmbeddingLocationHandler(NodePresentation owner, ADFNode element)
		{
			super(owner);
			m_element = element;
		}

		@Override
		public Rectangle getAllowedArea()
		{
			// embedded presentations stay within the bounds of the node
			return getNodePresentation().getBoundingRect();
		}

		@Override
		public ILocationParameter[] calculateEmbeddedLocations(Shape newBounds, SetBoundsCause cause, IEmbeddedLocationsOptions options)
		{
			ArrayList<ILocationParameter> result = new ArrayList<ILocationParameter>();

			Presentation[] embeds = getRelevantEmbeddedPresentations();

			// layout the embedded elements within the new bounds
			Rectangle r = newBounds.getBounds();
			ArrayList<APair<ADFNode, Rectangle>> layoutInfo = new ArrayList<APair<ADFNode, Rectangle>>();
			// The model node fills layoutInfo with (child node, rectangle) pairs for the new
			// bounds. Each embedded presentation then finds its rectangle through its model
			// element.
			m_element.calculateLayout(r, layoutInfo);

			// Keyed by model node. If a node appears twice in layoutInfo, the later rectangle
			// wins.
			HashMap<Object, Rectangle> layoutMap = new HashMap<Object, Rectangle>();
			for (APair<ADFNode, Rectangle> pair : layoutInfo)
			{
				layoutMap.put(pair.getFirst(), pair.getSecond());
			}

			// Embedded presentations that are not nodes, or whose element received no rectangle,
			// get no location parameter.
			for (Presentation embed : embeds)
			{
				if (embed instanceof NodePresentation)
				{
					NodePresentation node = (NodePresentation) embed;
					Object element = ADFlowModeler.presentationToDataflowElement(node);
					Rectangle bounds = layoutMap.get(element);
					if (bounds != null)
					{
						result.add(new BoundingRectParameter(node, bounds, cause, false, null));
					}
				}
			}

			return result.toArray(new ILocationParameter[result.size()]);
		}
	}

	/**
	 * Makes embedded children unselectable. The base handler is constructed with false, and
	 * canBeSelected rejects every event.
	 */
	private static class MyNoSelectionHandler extends DefaultSelectionHandler {

		public MyNoSelectionHandler(NodePresentation m_property) {
			super(m_property, false);
		}

		@Override
		public boolean canBeSelected(DesignerMouseEvent event) {

			return false;
		}
	}

	/**
	 * Selection and drop hit tests never report this node. Every other cause uses the normal node
	 * hit test, so embedded children still respond to those.
	 */
	private static class MyNoSelectionHitTestHandler extends ADMNodeHitTestHandler {

		public MyNoSelectionHitTestHandler(final NodePresentation nodePresentation, final ADFNode nodeWithType) {
			super(nodePresentation, nodeWithType);
		}

		@Override
		public boolean hitTest(Point point, boolean only_bounds, HitTestCause cause) {
			if (cause == HitTestCause.SELECT_PRESENTATIONS || cause == HitTestCause.DROP_PRESENTATIONS)
			{
				return false;
			}
			return super.hitTest(point, only_bounds, cause);
		}
	}
}
