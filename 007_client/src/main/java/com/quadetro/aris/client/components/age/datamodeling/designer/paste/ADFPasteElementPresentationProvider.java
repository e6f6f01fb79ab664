package com.quadetro.aris.client.components.age.datamodeling.designer.paste;

import com.quadetro.age.df.AOperationType;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.age.datamodeling.designer.ADFlowModeler;
import com.quadetro.aris.client.components.age.datamodeling.designer.handler.presentation.ADFPresentationFactory;
import com.quadetro.aris.client.components.age.datamodeling.designer.paste.pasteObjects.extern.ADFPasteConstantDef;
import com.quadetro.aris.client.components.age.datamodeling.designer.paste.pasteObjects.extern.ADFPasteControlFlowConstantOcc;
import com.quadetro.aris.client.components.age.datamodeling.designer.paste.pasteObjects.extern.ADFPasteFlowObject;
import com.quadetro.aris.client.components.age.datamodeling.designer.paste.pasteObjects.extern.ADFPasteVariableObject;
import com.quadetro.aris.client.components.age.datamodeling.designer.paste.pasteObjects.intern.ADFPasteInternalEdgeObject;
import com.quadetro.aris.client.components.age.datamodeling.designer.paste.pasteObjects.intern.ADFPasteInternalNodeObject;
import com.quadetro.aris.client.components.age.datamodeling.objectmodel.AClientSideDataflowDiagramHelper;
import com.quadetro.aris.client.components.age.datamodeling.objectmodel.ADFClientSideDataflowDiagram;
import com.quadetro.aris.client.components.age.datamodeling.objectmodel.IEditCapableDataflowModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseCxnOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IConnectableOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ICxnDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ICxnOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic.ADesignerComponent;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.implementation.AMacroDesigner;
import com.quadetro.aris.common.age.ADFMethod;
import com.quadetro.aris.common.age.datamodeling.objectmodel.AAbstractDesignerDataFlowModel;
import com.quadetro.aris.common.age.datamodeling.objectmodel.edges.ADFCombinedFlowEdge;
import com.quadetro.aris.common.age.datamodeling.objectmodel.edges.ADFlowEdge;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFConnectableNode;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFConstantNode;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFControlFlowNode;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFNode;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFOperatorNode;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFParameterSlotNode;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFPropertyNode;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFVariableNode;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.AObjOccHelper;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerCxnOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerHasOID;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerHasUnion;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjOcc;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.server.bl.logic.age.common.collections.ACollections;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.util.Arrays;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.ArrayUtils;

/**
 *         This class is the PresentationProvider for pasting Aris-Designer Objects.
 * 
 */
public class ADFPasteElementPresentationProvider implements IDFPasteElementPresentationProvider {

	/** maps the original arisObjects to the newly generated ones */
	private final Map<IDesignerHasOID, IDesignerHasOID> m_oldToNew = ACollections.newMap();

	/** target data flow diagram */
	private final ADFClientSideDataflowDiagram m_dfDiagram;

	/** modeler to insert the new presentations */
	private final ADFlowModeler m_targetModeler;

	/** bounding rectangle of presentations to drop (for layouting cxns) */
	private Rectangle m_bounds = new Rectangle(0, 0, 0, 0);

	/**
	 * holds information about all newly generated cxnOccs. Will be processed later to create
	 * ADFlowEdges
	 */
	private final ArrayList<IDesignerHasUnion> m_createdDataFlowCxns = new ArrayList<IDesignerHasUnion>();

	/**
	 * Assignment operators created by pasting internal nodes, held back from presentation until
	 * createAllPendingDataflowEdges.
	 */
	private final ArrayList<ADFOperatorNode> m_createdAssignOperators = new ArrayList<ADFOperatorNode>();

	/**
	 * Offset for all Points within a connection. The offset gets computed based on new/old position
	 * of the first inserted (=pasted) object. This position offset holds for all other pasted
	 * objects, too and is here reused to shift all points of an inserted connection.
	 */
	private Point m_offset = null;
	private final ADesignerComponent aDesignerComponent;


	/**
	 * ADFPasteElementPresentationProvider Constructor.
	 * @param dfDiagram
	 *            target data flow diagram to create presentations on
	 * @param aDesignerComponent
	 *            the designer component used to resolve designer objects
	 */
	public ADFPasteElementPresentationProvider(ADFClientSideDataflowDiagram dfDiagram, final ADesignerComponent aDesignerComponent) {
		super();
		this.aDesignerComponent = aDesignerComponent;
		// Both the diagram and its dataflow designer are required. Otherwise construction fails
		// with IllegalArgumentException.
		if (dfDiagram != null && dfDiagram.getDataflowDesigner() != null) {
			this.m_dfDiagram = dfDiagram;
			this.m_targetModeler = dfDiagram.getDataflowDesigner();
		}
		else {
			throw new IllegalArgumentException("Data flow diagram modeler is NULL");
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public NodePresentation provide(ADFPasteFlowObject source) {
		NodePresentation pres = null;

		try {
			// On a macro or dataflow model exception the trace is printed and null is returned.
			ADFControlFlowNode node = source.pasteObject(getDiagramForEdit(), source, m_bounds);
			pres = ADFPresentationFactory.createAndAddNodePresentation(m_targetModeler, node);
		}
		catch (AMacroException e) {
			e.printStackTrace();

		}
		catch (AAbstractDesignerDataFlowModel.IllegalDataflowModelException e) {
			e.printStackTrace();
		}

		return pres;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public NodePresentation provide(ADFPasteControlFlowConstantOcc occ) {
		NodePresentation res = null;

		try {
			ADFConstantNode c = m_dfDiagram.pasteConstantOccNode(occ, m_bounds);
			layoutCentered(c, m_bounds);
			res = ADFPresentationFactory.createAndAddNodePresentation(m_targetModeler, c);
		}
		catch (AMacroException e) {
			e.printStackTrace();
		}
		catch (AMethodException e) {
			e.printStackTrace();
		}

		return res;
	}

	/**
	 * Clears the preferred size before reading it back, then puts the node's box centered on the
	 * dropped shape's bounds. The centers are truncated to int, so 120.5 becomes 120.
	 */
	private void layoutCentered(ADFNode node, Shape droppedShape) {
		node.setPreferedSize(null);
		// translate the given node to that position
		Rectangle bb = new Rectangle(node.getBoundingRect().getLocation(), node.getPreferedSize().getSize());
		AObjOccHelper.setCenter(bb,
				(int) droppedShape.getBounds().getCenterX(),
				(int) droppedShape.getBounds().getCenterY());
		node.layout(bb);
	}

	@Override
	public NodePresentation provide(ADFPasteConstantDef occ) {
		ADFConstantNode res = null;

		try {
			// Only the first node returned by the paste is laid out and gets a presentation.
			res = m_dfDiagram.pasteConstantNode(occ, m_bounds, 1282).getFirst();
			layoutCentered(res, m_bounds);
			return ADFPresentationFactory.createAndAddNodePresentation(m_targetModeler, res);
		}
		catch (AMacroException e) {
			e.printStackTrace();
		}
		catch (AMethodException e) {
			e.printStackTrace();
		}

		return null;
	}

	@Override
	public NodePresentation provide(ADFPasteVariableObject occ) {
		ADFVariableNode var = null;
		try {
			// Any exception, checked or not, is printed and turns into a null result.
			var = m_dfDiagram.pasteVariableNode(occ, m_bounds).getFirst();
			layoutCentered(var, m_bounds);
			return ADFPresentationFactory.createAndAddNodePresentation(m_targetModeler, var);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * As member of rectangles we will paste the objects and the contained children.<br>
	 * First we need to know all the objects to paste. To handle this we gather the holding
	 * node and then perform a deep copy of all included objects of this node!
	 */
	@Override
	public NodePresentation provide(ADFPasteInternalNodeObject dfObj) {
		NodePresentation pres = null;
		ADFNode holdingNode = dfObj.getSourceDFObject();
		Rectangle bounds = getBounds();
		if (holdingNode != null) {

			// calculate the translation vector for all points to paste
			Point vector = new Point(bounds.getLocation().x - holdingNode.getBoundingRect().getLocation().x,
					bounds.getLocation().y - holdingNode.getBoundingRect().getLocation().y);

			IEditCapableDataflowModel dfm = getDiagramForEdit();
			IEditCapableDataflowModel srcDfm = dfObj.getOriginalModeler().getDataModel();
			try {
				// memorize all ArisObjOccs of the holding node and its children
				ArrayList<IObjOcc> allContainedArisObjOccs = new ArrayList<IObjOcc>();
				// Depth-first: the holding node's occ comes first, then each dependant child's
				// subtree. Nodes without a macro object are skipped, but their children are still
				// visited.
				copyWithChildren(dfObj.getOriginalModeler().getDataModel(), holdingNode, allContainedArisObjOccs);

				// now create the new objects at target position
				ArrayList<IDesignerHasUnion> newTargetArisObjects = new ArrayList<IDesignerHasUnion>();

				// create new list with connections
				ArrayList<ICxnOcc> allContainedArisCxnOccs = new ArrayList<ICxnOcc>();
				AMacroDesigner targetMacroDesigner = dfm.getMacroDesigner();
				AMacroDesigner macroDesigner = srcDfm.getMacroDesigner();
				IModel sourceModel = srcDfm.getMacroModel();
				ADesignerComponent designer = aDesignerComponent;
				for (IObjOcc occ : allContainedArisObjOccs) {
					IDesignerHasOID sourceArisUnion = AClientSideDataflowDiagramHelper.toDesignerObject(designer, occ);

					Rectangle bbox = new Rectangle(((IDesignerObjOcc) sourceArisUnion).getBoundingBox());
					bbox.translate(vector.x, vector.y);

					IObjOcc targetOcc = m_dfDiagram.createObjOccCopyForPaste(occ, bbox);
					IDesignerHasOID targetArisUnion = AClientSideDataflowDiagramHelper.toDesignerObject(designer, targetOcc);
					newTargetArisObjects.add((IDesignerHasUnion) targetArisUnion);
					// The old-to-new entries must exist for every contained occ before the
					// connection loop below looks up both ends. That is why occs and connections
					// are handled in two passes. The map also serves later edge creation and
					// collapse handling, so one provider instance must serve the whole paste.
					m_oldToNew.put(sourceArisUnion, targetArisUnion);

					List<IBaseCxnOcc> outgoingCxns = Arrays.asList(macroDesigner.getOutgoingCxns(sourceModel,
							occ));
					Iterator<IBaseCxnOcc> iter = outgoingCxns.iterator();
					while (iter.hasNext()) {
						IBaseCxnOcc baseCxnOcc = iter.next();
						IConnectableOcc connectableOcc = macroDesigner.getTarget(sourceModel,
								baseCxnOcc);
						if (baseCxnOcc instanceof ICxnOcc
								&& connectableOcc instanceof IObjOcc) {
							ICxnOcc cxnOcc = (ICxnOcc) baseCxnOcc;
							// Only connections whose target is also in the copied set are
							// recreated here. Links to objects outside the holding node's subtree
							// are left to the edge paste.
							if (isEmbeddingConnection(allContainedArisObjOccs, (IObjOcc) connectableOcc)) {
								allContainedArisCxnOccs.add(cxnOcc);
							}
						}
					}

				}
				for (ICxnOcc occ : allContainedArisCxnOccs) {
					ICxnDef def = (ICxnDef) macroDesigner.getDefinition(occ);

					IDesignerHasOID sourceUnion = AClientSideDataflowDiagramHelper.toDesignerObject(designer,
							macroDesigner.getSource(sourceModel, occ));
					IDesignerHasOID targetUnion = AClientSideDataflowDiagramHelper.toDesignerObject(designer,
							macroDesigner.getTarget(sourceModel, occ));

					IDesignerHasOID targetSource = m_oldToNew.get(sourceUnion);
					IDesignerHasOID targetTarget = m_oldToNew.get(targetUnion);

					IObjOcc sourceOcc = (IObjOcc) AMacroDesignerHelper.getMacroObject(targetSource, targetMacroDesigner);
					IObjOcc targetOcc = (IObjOcc) AMacroDesignerHelper.getMacroObject(targetTarget, targetMacroDesigner);
					IModel targetModel = dfm.getMacroModel();
					int type = def.getType();
					// Embedding connections get two placeholder points instead of real geometry. A
					// failed creation is only logged, and the paste goes on.
					IBaseCxnOcc cxnOcc = targetMacroDesigner.createCxnOcc(targetModel, sourceOcc, targetOcc, def,
							type, new Point[] { new Point(1, 1), new Point(1, 1) }, false, false);
					if (cxnOcc == null) {
						System.err.println("ADMPasteElementPresentationProvider - unable to create embedding connection");
					}
				}
				/*
				 * now use the given nodes, for all other children are added!
				 */
				ArrayList<ADFNode> nodes = getDiagram().loadNodesFromArisObjects(newTargetArisObjects);
				if (!nodes.isEmpty()) {
					for (Iterator<ADFNode> iter = nodes.iterator(); iter.hasNext();) {
						ADFNode node = iter.next();
						if (node instanceof ADFOperatorNode) {
							ADFOperatorNode opNode = (ADFOperatorNode) node;
							if (opNode.getOperation().getType() == AOperationType.ASSIGNMENT) {
								// Assignment operators get no presentation here. They are kept for
								// createAllPendingDataflowEdges, which adds their virtual edges
								// and deletes the invalid ones.
								m_createdAssignOperators.add(opNode);
								continue; // skip adding this node to the
											// presentation
							}
							return ADFPresentationFactory.createAndAddNodePresentation(m_targetModeler, opNode);

						}
						// means: the last of n-nodes will get the return value.
						pres = ADFPresentationFactory.createAndAddNodePresentation(m_targetModeler, node);
					}
				}
			}
			catch (AMacroException e) {
				// Each failure returns null even though occs, map entries and connections made
				// before it remain in the target model.
				e.printStackTrace();
				return null;
			}
			catch (AAbstractDesignerDataFlowModel.IllegalDataflowModelException e) {
				e.printStackTrace();
				return null;
			}
			catch (AMethodException e) {
				e.printStackTrace();
				return null;
			} 
		}
		
		// Null when the source object has no holding node, or when no node could be loaded.
		return pres; 
	}

	/**
	 * Membership uses equals on the occ list, a linear scan per checked connection.
	 */
	private boolean isEmbeddingConnection(ArrayList<IObjOcc> containedArisOccs, IObjOcc targetOcc) {
		return containedArisOccs.contains(targetOcc);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void createArisObjectsInTargetModel(ADFPasteInternalEdgeObject dfObj) {
		// create connections based on the already pasted nodes.
		try {
			// combined flow edges are not pasted
			if (dfObj.getSourceDFObject() instanceof ADFCombinedFlowEdge) {
				return;
			}

			ADFlowModeler sourceModeler = dfObj.getOriginalModeler();
			IEditCapableDataflowModel sourceDfm = sourceModeler.getDataModel();
			IEditCapableDataflowModel targetDfm = getDiagramForEdit();
			AMacroDesigner sourceMacroDesigner = sourceModeler.getDataModel().getMacroDesigner();
			AMacroDesigner targetMacroDesigner = targetDfm.getMacroDesigner();

			ICxnOcc cxnOcc = (ICxnOcc) (sourceDfm.getPersistenceHandler().getMacroObject(dfObj.getSourceDFObject()));
			ICxnDef def = (ICxnDef) sourceMacroDesigner.getDefinition(cxnOcc);

			IObjOcc sourceOcc = (IObjOcc) sourceMacroDesigner.getSource(sourceDfm.getMacroModel(), cxnOcc);
			IObjOcc targetOcc = (IObjOcc) sourceMacroDesigner.getTarget(sourceDfm.getMacroModel(), cxnOcc);
			ADesignerComponent designer = aDesignerComponent;
			IDesignerObjOcc designerSourceOcc = (IDesignerObjOcc) AClientSideDataflowDiagramHelper.toDesignerObject(designer, sourceOcc);
			IDesignerObjOcc designerTargetOcc = (IDesignerObjOcc) AClientSideDataflowDiagramHelper.toDesignerObject(designer, targetOcc);

			IDesignerObjOcc targetSourceObj = (IDesignerObjOcc) m_oldToNew.get(designerSourceOcc);
			IDesignerObjOcc targetTargetObj = (IDesignerObjOcc) m_oldToNew.get(designerTargetOcc);

			// If either end was not pasted through this provider, it has no map entry, and the
			// edge is skipped without any message.
			if (targetSourceObj != null && targetTargetObj != null) {
				IObjOcc startOcc = (IObjOcc) AMacroDesignerHelper.getMacroObject(targetSourceObj, targetMacroDesigner);
				IObjOcc endOcc = (IObjOcc) AMacroDesignerHelper.getMacroObject(targetTargetObj, targetMacroDesigner);
				IModel model = targetDfm.getMacroModel();
				// The offset is computed once, from the first edge whose ends were both pasted,
				// and reused for all later edges, so every pasted object must have moved by the
				// same vector. Example: source occ at (10,20) and its copy at (110,70) give an
				// offset of (100,50), so a bend point at (30,40) becomes (130,90).
				if (m_offset == null) {
					Point sourcePos = designerSourceOcc.getPosition();
					Point targetPos = targetSourceObj.getPosition();
					m_offset = new Point(targetPos.x - sourcePos.x, targetPos.y - sourcePos.y);
				}
				Point[] sourcePoints = sourceMacroDesigner.getPoints(sourceDfm.getMacroModel(), cxnOcc);
				Point[] points = shiftPoints(sourcePoints, m_offset);
				IDesignerHasOID unionObj = AClientSideDataflowDiagramHelper.toDesignerObject(designer, targetMacroDesigner.createCxnOcc(model, startOcc, endOcc, def,
						def.getType(), points, false));

				// do not create the presentation here, wait for all edges to be
				// created!
				// All edges should be created first, and then the edges that
				// don't have
				// a proper start or end object need to be excluded.
				m_createdDataFlowCxns.add((IDesignerCxnOcc) unionObj);
			}
		}
		catch (AMacroException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Copies each point before translating it, so the source connection's points are left
	 * unchanged. A null or empty array yields an empty array.
	 */
	private static Point[] shiftPoints(Point[] sourcePoints, Point offset) {
		List<Point> targetPoints = ACollections.newList();
		if (!ArrayUtils.isEmpty(sourcePoints)) {
			Point tempPT;
			for (Point effPt : sourcePoints) {
				tempPT = new Point(effPt);
				tempPT.translate(offset.x, offset.y);
				targetPoints.add(tempPT);
			}
		}
		return targetPoints.toArray(new Point[targetPoints.size()]);
	}

	/**
	 * collects the arisObject of the given node and of all its dependant children into the given list
	 * 
	 * @param dfm
	 * @param holdingNode
	 * @param arisObjectsToCopy
	 * @throws AMacroException
	 */
	private void copyWithChildren(IEditCapableDataflowModel dfm, ADFNode holdingNode, ArrayList<IObjOcc> arisObjectsToCopy) throws AMacroException {
		IObjOcc macroObject = (IObjOcc) dfm.getPersistenceHandler().getMacroObject(holdingNode);
		if (macroObject != null) {
			arisObjectsToCopy.add(macroObject);
		}

		ArrayList<ADFNode> children = holdingNode.getDependantChildren();
		if (children != null) {
			for (ADFNode adfNode : children) {
				copyWithChildren(dfm, adfNode, arisObjectsToCopy);
			}
		}
	}


	public Rectangle getBounds() {
		return m_bounds;
	}

	/**
	 * This rectangle is the drop area read by every provide method. It should be set before
	 * pasting, and it starts out empty at the origin.
	 */
	public void setBounds(Rectangle bounds) {
		this.m_bounds = bounds;
	}

	/**
	 * After all objects have been pasted, we create the pending connections in all targets here
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public void createAllPendingDataflowEdges() {

		// Order matters: real and virtual edges are gathered first, then pruned by target
		// writeability and assignment validity, then used to fix collapsed carriers. Presentations
		// come last, so pruned edges never get one.
		ArrayList<ADFlowEdge> createdEdges = m_dfDiagram.addDataflowEdges(m_createdDataFlowCxns);

		// add the virtual edges of the pasted assign operators
		createdEdges.addAll(getDiagram().updateVirtualEdges(m_createdAssignOperators));

		// list with edges for later removal
		HashSet<ADFlowEdge> edgesForRemoval = new HashSet<ADFlowEdge>();

		for (Iterator<ADFlowEdge> iter = createdEdges.iterator(); iter.hasNext();) {
			ADFlowEdge edge = iter.next();

			ADFConnectableNode target = edge.getTarget();
			// Edges into non-writeable targets are deleted from the diagram. A combined edge is
			// deleted as one edge.
			if (!target.isWriteable()) {
				// delete all connections to not writable targets
				if (edge instanceof ADFCombinedFlowEdge) {
					ADFCombinedFlowEdge combined = (ADFCombinedFlowEdge) edge;
					getDiagramForEdit().deleteEdge(combined);
					// collect, synchronize with the main list for removal
					edgesForRemoval.add(combined.getFirst());
					edgesForRemoval.add(combined.getSecond());
					edgesForRemoval.add(combined);

				}
				else {
					getDiagramForEdit().deleteEdge(edge);
					// collect, synchronize with the main list for removal
					edgesForRemoval.add(edge);
				}
			}
		}
		// Removal is deferred until after the loop so the list is not modified while iterating. A
		// combined edge takes its two parts out of the list too, and the set absorbs duplicates.
		createdEdges.removeAll(edgesForRemoval);

		// delete all invalid assign operators together with their incoming
		// parameter edges
		for (ADFOperatorNode node : m_createdAssignOperators) {
			// Invalid assignment operators are deleted together with the parameter edges attached
			// to their slots. Slots with no incoming edge are left alone.
			if (!node.getOperation().isValid()) {
				getDiagramForEdit().deleteNode(node);

				// get the parameter edges and delete them
				ArrayList<ADFParameterSlotNode> slotNodes = (ArrayList<ADFParameterSlotNode>) (ArrayList) node.getParameterNodes();
				for (ADFParameterSlotNode pnode : slotNodes) {
					ADFlowEdge edge = pnode.getIncomingEdge();

					// if there is no parameter edge attached, do nothing
					// for this parameter
					if (edge != null) {
						// delete parameter edge
						getDiagramForEdit().deleteEdge(edge);

						// remove it from the list
						createdEdges.remove(edge);
					}
				}
			}
		}

		// if the original property carrier was collapsed but the newly placed
		// one is not, collapse the new one and give it the size of the original
		for (ADFlowEdge e : createdEdges) {
			ADFConnectableNode source = e.getSource();

			if (source instanceof ADFPropertyNode) {
				ADFControlFlowNode propertyCarrier = ((ADFPropertyNode) source).getPropertyCarrier();

				IDesignerObjOcc oldNodeToClone = getOldArisObjectForNewlyPlacedCarrier(propertyCarrier);
				IDesignerHasOID arisObject = m_dfDiagram.getArisObject(propertyCarrier);
				// Compares the original occ's collapsed state with the copy's. Only the
				// collapsed-to-expanded case is corrected.
				boolean oldCollapsed = ADFMethod.isCollapsed(oldNodeToClone);
				boolean newCollapsed = ADFMethod.isCollapsed((IDesignerObjOcc) arisObject);


				if (oldCollapsed && !newCollapsed) {
					// ensure to have the correct size here in order to adjust
					// the size of the node that got copied from it
					propertyCarrier.doCollapse();
					// Keeps the carrier's new location but takes the original occ's size.
					propertyCarrier.layout(new Rectangle(propertyCarrier.getBoundingRect().getLocation(), oldNodeToClone.getBoundingBox().getSize()));
				}
			}
		}
		
		for (ADFlowEdge e : createdEdges) {
			ADFPresentationFactory.createAndAddDataFlowEdgePresentation(m_targetModeler, e);
		}
	}

	/**
	 * Assumes the target diagram is also an AAbstractDesignerDataFlowModel. Otherwise the cast
	 * throws ClassCastException.
	 */
	private AAbstractDesignerDataFlowModel getDiagram() {
		return (AAbstractDesignerDataFlowModel) getDiagramForEdit();
	}

	private IEditCapableDataflowModel getDiagramForEdit() {
		return m_dfDiagram;
	}

	/**
	 * Returns the ArisObject from the map, that is the value that the given property carrier was
	 * created for.
	 * 
	 * @param propertyCarrier
	 *            the newly placed property carrier
	 * @return the original ArisObject instance
	 */
	private IDesignerObjOcc getOldArisObjectForNewlyPlacedCarrier(ADFControlFlowNode propertyCarrier) {
		// Reverse lookup by value over the whole map: the last matching entry wins, and null is
		// returned when the carrier was not created by this paste.
		Iterator<Map.Entry<IDesignerHasOID, IDesignerHasOID>> iter = m_oldToNew.entrySet().iterator();
		IDesignerHasOID key = null;
		while (iter.hasNext()) {
			Map.Entry<IDesignerHasOID, IDesignerHasOID> entry = iter.next();

			if (m_dfDiagram.getArisObject(propertyCarrier).equals(entry.getValue())) {
				key = entry.getKey();
			}
		}
		return (IDesignerObjOcc) key;
	}
}
