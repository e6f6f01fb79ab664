/*
 * Builds BPEL graph views over an ARIS process model and writes an edited graph back into the
 * repository through static helpers. storeBpelGraph runs the write in a fixed order: nodes first
 * (creating or reusing object occurrences in the process model and in allocation models for
 * assigned nodes), then bounds, embeddings and edges, which all read the occurrences the node step
 * recorded on each node. It then clears flag 8 on the process model and saves the session.
 * Repository failures surface as BpelException.
 */
package com.quadetro.aris.server.bl.logic.bpel.bpelgraph;

import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.xmlsoap.aris.bpel.IArisBpelDefinition;
import com.quadetro.aris.common.xmlsoap.aris.bpel.IArisBpelGraph;
import com.quadetro.aris.common.xmlsoap.aris.bpel.IArisBpelNode;
import com.quadetro.aris.server.arisom.aris.IAttrDef;
import com.quadetro.aris.server.arisom.aris.IAttrTextDef;
import com.quadetro.aris.server.arisom.aris.ICxnDef;
import com.quadetro.aris.server.arisom.aris.ICxnOcc;
import com.quadetro.aris.server.arisom.aris.IGroup;
import com.quadetro.aris.server.arisom.aris.IHasAttr;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.aris.IObjDef;
import com.quadetro.aris.server.arisom.aris.IObjOcc;
import com.quadetro.aris.server.arisom.aris.IOcc;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.bl.common.ArisObjectsUtils;
import com.quadetro.aris.server.bl.logic.bpel.BpelException;
import com.quadetro.aris.server.bl.logic.bpel.aris.ArisUtils;
import com.quadetro.aris.server.bl.logic.bpel.aris.BPELContext;
import com.quadetro.utils.AFlagHelper;

import java.awt.Rectangle;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public class BpelGraphFactory {

	/**
	 * Only static members exist, so the private constructor keeps the class from being
	 * instantiated.
	 */
	private BpelGraphFactory() {
		super();
	}
	
	/**
	 * Delegates with bPositionsOnly set to false, so the full graph is loaded.
	 */
	public static IArisBpelGraph loadBpelGraph(IModel arisBpelProcessModel, BPELContext context) {
		return new ArisBpelGraph(arisBpelProcessModel, context, false);
	}

	public static IArisBpelGraph loadBpelGraph(IModel arisBpelProcessModel, BPELContext context, boolean bPositionsOnly) {
		return new ArisBpelGraph(arisBpelProcessModel, context, bPositionsOnly);
	}

	/**
	 * Precondition: the node's definition must be an ArisBpelDefinition that wraps an IObjDef,
	 * otherwise the casts throw ClassCastException.
	 */
	public static IObjDef getArisObjDef(IArisBpelNode node) {
		return (IObjDef) ((ArisBpelDefinition) node.getDefinition()).getArisDefinition();
	}

	/**
	 * Precondition: the graph must be an ArisBpelGraph created by this factory.
	 */
	public static IGroup getArisGroup(IArisBpelGraph graph) {
		return ((ArisBpelGraph)graph).getArisBpelProcessModel().getGroup();
	}

	public static IArisBpelDefinition getDefinition(BPELContext context, IObjDef objDef, int nSymbolNum) {
		return new ArisBpelDefinition(context, objDef, nSymbolNum);	}

	/**
	 * The cleanup flag reaches only storeNodes and storeEdges; bounds and embeddings are always
	 * written. If any step throws, the flag is not cleared and nothing is saved here.
	 */
	public static void storeBpelGraph(IArisBpelGraph argGraph, boolean bDeleteElementsNotInModel) throws BpelException {
		ArisBpelGraph bpelGraph = (ArisBpelGraph) argGraph;
		BPELContext context = bpelGraph.getArisContext();
		try {
			storeNodes(bpelGraph, bDeleteElementsNotInModel);
			storeNodeBounds(bpelGraph);
			storeEmbeddings(bpelGraph);
			storeEdges(bpelGraph, bDeleteElementsNotInModel);
			
			// clear flag 8 of the process model
			int processModelFlag = bpelGraph.getArisBpelProcessModel().getFlags();
			processModelFlag = AFlagHelper.clearFlag(processModelFlag, 8);
			bpelGraph.getArisBpelProcessModel().setFlags(processModelFlag);
			
			// One save persists every change made by the four store steps and the flag update.
			context.getContext().getSession().saveModifiedObjects();
			
		} catch (AAOMException e) {
			// The repository exception is converted into a BpelException whose message comes from
			// ArisUtils, keeping the original as cause.
			String message = ArisUtils.getErrorMessage(context, e);
			throw new BpelException(message, e);
		}
	}

	/**
	 * Must run after storeNodes, because it reads each node's object occurrence set there.
	 */
	private static void storeEmbeddings(ArisBpelGraph graph) throws AAOMException {
		List<ArisBpelGraphElement> elems = graph.getGraphElements();
		for (ArisBpelGraphElement elem : elems) {
			if (elem instanceof ArisBpelNode) {
				storeEmbedding((ArisBpelNode) elem);
			}
		}
	}

	/**
	 * Changes the embedding only when the parent changed. Example: former parent A and new parent
	 * B in the same model unembeds from A, then embeds in B. A null new parent only unembeds, and
	 * a new parent in another model leaves the occurrence unembedded.
	 */
	private static void storeEmbedding(ArisBpelNode node) throws AAOMException {
		IObjOcc occ = node.getArisObjOcc();
		IObjOcc formerParent = ArisObjectsUtils.getParent(occ);

		IObjOcc newParent = null;
		ArisBpelNode parentNode = (ArisBpelNode) node.getParentNode();
		if (parentNode != null) {
			newParent = parentNode.getArisObjOcc();
		}

		if (formerParent != null && !formerParent.equals(newParent)) {
			ArisObjectsUtils.unembedObjOcc(occ, true);
		}

		if (newParent != null && !newParent.equals(formerParent) && areOccsInSameModel(newParent, occ)) {
			ArisObjectsUtils.embedObjOcc(newParent, occ, node.getEmbeddingEdgeType(), node.isbEmbeddingEdgeFromParent());
		}
	}

	private static void storeEdges(ArisBpelGraph graph, boolean bDeleteElementsNotInModel) throws AAOMException {
		List<ArisBpelGraphElement> elems = graph.getGraphElements();
		for (ArisBpelGraphElement elem : elems) {
			if (elem instanceof ArisBpelEdge) {
				storeEdge((ArisBpelEdge) elem, bDeleteElementsNotInModel);
			}
		}
	}

	/**
	 * Tries three occurrence pairings in order: both main occurrences, then the source's
	 * allocation-model occurrence with the target, then the source with the target's
	 * allocation-model occurrence. If none share a model, cxnOcc stays null and no connection
	 * occurrence is written.
	 */
	private static void storeEdge(ArisBpelEdge edge, boolean bDeleteElementsNotInModel) throws AAOMException {
				
		ICxnDef cxnDef = (ICxnDef) ((ArisBpelDefinition) edge.getDefinition()).getArisDefinition();
		ArisBpelNode source = (ArisBpelNode) edge.getSource();
		ArisBpelNode target = (ArisBpelNode) edge.getTarget();
		IObjOcc sourceOcc = source.getArisObjOcc();
		IObjOcc sourceAssignedOcc = source.getAssignedModelOcc();
		IObjOcc targetOcc = target.getArisObjOcc();
		IObjOcc targetAssignedOcc = target.getAssignedModelOcc();

		ICxnOcc cxnOcc = null;
		if (areOccsInSameModel(sourceOcc, targetOcc)) {
			cxnOcc = getOrCreateCxnOcc(sourceOcc, targetOcc, cxnDef);
		} else if (areOccsInSameModel(sourceAssignedOcc, targetOcc)) {
			cxnOcc = getOrCreateCxnOcc(sourceAssignedOcc, targetOcc, cxnDef);
		} else if (areOccsInSameModel(sourceOcc, targetAssignedOcc)) {
			cxnOcc = getOrCreateCxnOcc(sourceOcc, targetAssignedOcc, cxnDef);
		}
		
		ICxnOcc cxnDel = edge.getArisCxnOcc();
		// The previous connection occurrence is deleted only with cleanup, only while it is alive
		// and in a model, and only if it differs from the one just found, so an unchanged edge
		// keeps its occurrence.
		if (bDeleteElementsNotInModel) {
			if (cxnDel != null && !cxnDel.isDeleted() && cxnDel.getModel() != null && cxnDel.equals(cxnOcc) == false) {
				cxnDel.delete();			
			}
		}
		
		// Stored even when null; storeEdgeProperties then returns without setting points.
		edge.setArisCxnOcc(cxnOcc);
		storeEdgeProperties(edge);
	}
	
	private static void storeEdgeProperties(ArisBpelEdge edge) throws AAOMException {
		ICxnOcc cxnOcc = edge.getArisCxnOcc();
		if (cxnOcc == null) {
			return;
		}
		
		APosition[] points = edge.getEdgePointsAsAPositionArray();
		cxnOcc.setPoints(points);
	}
	
	/**
	 * A null occurrence or one without a model yields false, so callers skip that pairing.
	 */
	private static boolean areOccsInSameModel(IOcc occ1, IOcc occ2) {
		if (occ1 == null || occ2 == null) {
			return false;
		}
		IModel model1 = occ1.getModel();
		IModel model2 =  occ2.getModel();
		return model1 != null && model2 != null && model1.equals(model2);
	}

	/**
	 * Reuses an outgoing connection from src with the same target and definition, so repeated
	 * stores do not add duplicates; only a newly created one gets flags 4.
	 */
	private static ICxnOcc getOrCreateCxnOcc(IObjOcc src, IObjOcc dest, ICxnDef cxnDef) throws AAOMException {
		ICxnOcc[] cxnOccs = src.getOutgoingCxns();
		
		for (int i = 0; i < cxnOccs.length; i++) {
			ICxnOcc cxnOcc = cxnOccs[i];

			if (cxnOcc.getTarget().equals(dest) && cxnOcc.getDefinition().equals(cxnDef)) {
				return cxnOcc;
			}
		}

		ICxnOcc ret = src.createCxnOcc(cxnDef, dest);
		ret.setFlags(4);
		return ret;
	}

	/**
	 * Recursion starts only at nodes without a superior node; others are reached through assigned
	 * nodes. The shared set ensures each node is stored once even if reachable several times.
	 */
	private static void storeNodes(ArisBpelGraph graph, boolean bDeleteElementsNotInModel) throws AAOMException {
		IModel model = graph.getArisBpelProcessModel();

		final HashSet<ArisBpelNode> nodes = new HashSet<ArisBpelNode>();
		List<ArisBpelGraphElement> elems = graph.getGraphElements();
		for (ArisBpelGraphElement elem : elems) {
			if (elem instanceof ArisBpelNode && ((ArisBpelNode) elem).getSuperiorNode() == null) {
				storeNode((ArisBpelNode) elem, model, nodes, bDeleteElementsNotInModel);
			}
		}
	}

	private static void storeNode(ArisBpelNode node, IModel model, HashSet<ArisBpelNode> nodesHandled, boolean bDeleteOccsNotInModel) throws AAOMException {
		// Stops repeated or cyclic visits through assigned-node links.
		if (nodesHandled.contains(node)) {
			return;
		}
		nodesHandled.add(node);

		ArisBpelDefinition aBpelDefinition = node.getArisBpelDefinition();
		IObjOcc objOcc = node.getArisObjOcc();
		// An existing occurrence is reused only when alive and in the target model. Otherwise a
		// new one is created, and the old one is deleted only with cleanup; the new occurrence's
		// position is corrected later by storeNodeBounds.
		if (objOcc == null || objOcc.isDeleted() || model.equals(objOcc.getModel()) == false) {
			if (bDeleteOccsNotInModel && objOcc != null && !objOcc.isDeleted()) {
				objOcc.delete();
			}
			objOcc = createObjOcc(node, model);
		}

		IObjOcc modelOcc = null;
		IObjDef objDef = (IObjDef) aBpelDefinition.getArisDefinition();
		List assignedNodes = node.getAssignedNodes();
		// A node with assigned nodes gets an occurrence in its definition's allocation model, and
		// each assigned node is stored recursively into that model rather than into the process
		// model.
		if (assignedNodes.isEmpty() == false) {
			IModel allocationModel = getOrCreateAllocationModel(objDef, bDeleteOccsNotInModel);
			modelOcc = getOrCreateObjOcc(node, allocationModel);

			Iterator iterator = assignedNodes.iterator();
			while (iterator.hasNext()) {
				ArisBpelNode assignedNode = (ArisBpelNode) iterator.next();
				storeNode(assignedNode, allocationModel, nodesHandled, bDeleteOccsNotInModel);
			}

			// clear flag 8 of the allocation model
			int nFlags = allocationModel.getFlags();
			nFlags = AFlagHelper.clearFlag(nFlags, 8);
			allocationModel.setFlags(nFlags);
		} else {
			// Without assigned nodes, allocation models are removed, but only when cleanup is
			// requested.
			removeAllocationModel(objDef, bDeleteOccsNotInModel);
		}

		// modelOcc stays null when there are no assigned nodes; storeEdge and storeNodeBounds read
		// both values later.
		node.setObjOccs(objOcc, modelOcc);
	}

	/**
	 * Reuses the first assigned model of type 189; otherwise creates one in the definition's group
	 * and copies every type 1 text attribute, per language, onto it. With bCleanUp the model is
	 * emptied, so storeNode refills it.
	 */
	private static IModel getOrCreateAllocationModel(IObjDef objDef, boolean bCleanUp) throws AAOMException {
		IModel models[] = objDef.getAssignedModels();
		for (int i = 0; i < models.length; i++) {
			IModel model = models[i];
			if (model.getTypeNum() == 189) {
				deleteAllOccs(model, bCleanUp);
				return model;
			}
		}

		IModel ret = objDef.getGroup().createModel(189);
		
		IAttrDef[] attrDefs = objDef.getAttrs();
		for (int i = 0; i < attrDefs.length; i++) {
			IAttrDef attrDef = attrDefs[i];
			if (attrDef.getTypeNum() == 1 && attrDef instanceof IAttrTextDef) {
				String strName = ((IAttrTextDef)attrDef).getText();
				ret.createAttr(1, attrDef.getLanguage(), strName);
			}
		}
		
		objDef.assignModel(ret);
		deleteAllOccs(ret, bCleanUp);

		return ret;
	}

	private static void deleteAllOccs(IModel model, boolean bCleanUp) throws AAOMException {
		if (!bCleanUp) {
			return;
		}
		IObjOcc[] objOccs = model.getObjOccs();
		for (int i = 0; i < objOccs.length; i++) {
			objOccs[i].delete();
		}
	}

	/**
	 * Each assigned model of type 189 is unassigned from the definition before it is deleted.
	 */
	private static void removeAllocationModel(IObjDef objDef, boolean bDeleteAllocationModel) throws AAOMException {
		if (!bDeleteAllocationModel) {
			return;
		}
		IModel models[] = objDef.getAssignedModels();
		for (int i = 0; i < models.length; i++) {
			IModel model = models[i];
			if (model.getTypeNum() == 189) {
				objDef.unassignModel(model);
				model.delete();
			}
		}
	}
	
	/**
	 * An occurrence matches when its symbol number equals the definition type and it belongs to
	 * the same object definition; the first match wins, else a new one is created.
	 */
	private static IObjOcc getOrCreateObjOcc(ArisBpelNode node, IModel model) throws AAOMException {
		ArisBpelDefinition aBpelDefinition = node.getArisBpelDefinition();
		int type = aBpelDefinition.getType();
		IObjDef objDef = (IObjDef) aBpelDefinition.getArisDefinition();
		
		IObjOcc[] objOccs = model.getObjOccs();
		for (int i = 0; i < objOccs.length; i++) {
			final IObjOcc objOcc = objOccs[i];
			
			if (objOcc.getSymbolNum() == type && objDef.equals(objOcc.getDefinition())) {
				return objOcc;
			}
		}
		
		return createObjOcc(node, model);
	}

	private static IObjOcc createObjOcc(ArisBpelNode node, IModel model) throws AAOMException {
		ArisBpelDefinition aBpelDefinition = node.getArisBpelDefinition();
		int type = aBpelDefinition.getType();
		IObjDef objDef = (IObjDef) aBpelDefinition.getArisDefinition();
		
		// The size is the method's default symbol size for the definition type; the origin
		// position is a placeholder that storeNodeBounds overwrites.
		APosition size = calculateSize(node);
		return model.createObjOcc(objDef, type, new APosition(0, 0), size);
	}

	private static APosition calculateSize(ArisBpelNode node) {
		int nType = node.getDefinition().getType();
		return node.getArisContext().getMethod().getISymbolMethod().getSymbolSize(nType);
	}

	/**
	 * Writes both the main and the allocation-model occurrence; setBounds ignores a null
	 * occurrence or null bounds, so nodes without allocation occurrences are left alone.
	 */
	private static void storeNodeBounds(ArisBpelGraph graph) throws AAOMException {
		List<ArisBpelGraphElement> elements = graph.getGraphElements();
		for (ArisBpelGraphElement elem : elements) {
			if (elem instanceof ArisBpelNode) {
				ArisBpelNode node = (ArisBpelNode) elem;
				Rectangle bounds = node.getBounds();
				Rectangle modelBounds = node.getBoundsOfAssignedNode();
				setBounds(node.getArisObjOcc(), bounds);
				setBounds(node.getAssignedModelOcc(), modelBounds);
			}
		}
	}

	private static void setBounds(IObjOcc occ, Rectangle bounds) throws AAOMException {
		if (occ == null || bounds == null) {
			return;
		}
		// Example: Rectangle(10, 20, 100, 50) becomes position (10, 20) and size (100, 50).
		occ.setPosition(new APosition(bounds.x, bounds.y));
		occ.setSize(new APosition(bounds.width, bounds.height));
	}
	
	@SuppressWarnings("unused")
	private static void updateSymbolTypes(ArisBpelGraph graph) throws AAOMException {
		List<ArisBpelGraphElement> elements = graph.getGraphElements();
		for (ArisBpelGraphElement elem : elements) {
			if (elem instanceof ArisBpelNode) {
				updateSymbolType((ArisBpelNode) elem);
			}
		}
	}
	
	@SuppressWarnings("unused")
	private static void updateSymbolType(ArisBpelNode node) throws AAOMException {
		// A value of -1 means no new symbol is requested. The symbol is applied only if allowed
		// for the object type and for model types 188 and 189; then both occurrences and the
		// definition's default symbol are updated.
		int symbolType = node.getNewSymbolNum();
		if (symbolType == -1) {
			return;
		}
		
		BPELContext context = node.getArisContext();
		IHasAttr aris = node.getArisBpelDefinition().getArisDefinition();
		if (!(aris instanceof IObjDef)) {
			return;
		}
		IObjDef objDef = (IObjDef) aris;
		
		int objType = objDef.getTypeNum();
		
		if (context.getMethod().getIObjectMethod().isAllowedSymbolToObj(symbolType, objType) == false) {
			return;
		}
	
		if (context.getMethod().getISymbolMethod().isAllowedSymbol(symbolType, 188) == false) {
			return;
		}
		
		if (context.getMethod().getISymbolMethod().isAllowedSymbol(symbolType, 189) == false) {
			return;
		}
	
		IObjOcc aOcc = node.getArisObjOcc();
		if (aOcc != null) {
			aOcc.setSymbolNum(symbolType);
		}
		aOcc = node.getAssignedModelOcc();
		if (aOcc != null) {
			aOcc.setSymbolNum(symbolType);
		}
		
		objDef.setDefaultSymbolNum(symbolType);
	}
}
