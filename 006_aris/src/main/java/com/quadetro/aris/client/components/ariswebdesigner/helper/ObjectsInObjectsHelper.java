/*
 * Tracks how node presentations nest in or overlap one another across one edit, and turns the
 * changes into embed and unembed operations and edge visibility changes. Callers call before()
 * with the affected nodes, apply their change, then call after(). before() records each node's
 * container and its overlapping containers. after() records them again and classifies each
 * top-level node's change as a pair of states (none, contained, overlapping, both). In full mode
 * it can then auto-create connections or show the implicit-edges dialog, and it finally applies
 * embeddings and re-shows edges. For a persistent model, each embedding change is also run as an
 * AEmbedCommand or AUnembedCommand, which rebuild the model's AEmbedding unions and can undo them.
 */
package com.quadetro.aris.client.components.ariswebdesigner.helper;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.EmbedCommandCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.PlaceEdgeCommandCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.SetVisibilityCommand;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.SetVisibilityCommandCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation.UnembedCommandCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.ICommandController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.ISelectionController;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.IVisibilityController;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DefaultValues;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.PresentationKind;
import com.quadetro.aris.client.basecomponents.basedesigner.filter.IPresentationFilter;
import com.quadetro.aris.client.basecomponents.basedesigner.filter.implementation.DefaultPresentationVisibilityFilter;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.ICommandHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.helper.NewPresentationCause;
import com.quadetro.aris.client.basecomponents.basedesigner.linecalculation.implementation.LineCalculationUtilities;
import com.quadetro.aris.client.basecomponents.basedesigner.parameter.implementation.EdgePointsParameter;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IEdgeMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.EdgeHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.EmbeddingHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.PresentationHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.PresentationPair;
import com.quadetro.aris.client.basecomponents.basedesigner.utilities.PresentationZOrderComparator;
import com.quadetro.aris.client.common.logic.AModelOption;
import com.quadetro.aris.client.components.ariswebdesigner.APresentationFactory;
import com.quadetro.aris.client.components.ariswebdesigner.handler.AEdgeMetaInfo;
import com.quadetro.aris.client.components.ariswebdesigner.handler.ANativeDataHandler;
import com.quadetro.aris.client.components.ariswebdesigner.helper.ImplicitEdgesDialog.EdgeTypeInfo;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAbstractUnion;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisLanguage;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AConnectableDef;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AConnectableOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ACxnOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ACxnOccBase;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AEmbedding;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AHasUnion;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AUnion;
import com.quadetro.aris.client.framework.events.implementation.AClientEventArguments;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.cltech.common.core.webactionobject.VHasUnionActionObject;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerArisPresentation;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjOcc;
import com.quadetro.aris.common.arisdesignerbase.drawing.AUnionDrawer;
import com.quadetro.aris.common.basedesigner.commands.helper.SingleCommand;
import com.quadetro.aris.common.basedesigner.enumerations.EdgeDirection;
import com.quadetro.aris.common.basedesigner.enumerations.IEnumeration;
import com.quadetro.aris.common.basedesigner.properties.PropertyHelper;
import com.quadetro.aris.common.basedesigner.utilities.CollectionHelper;
import com.quadetro.aris.common.basedesigner.utilities.GeometryHelper;
import com.quadetro.aris.common.basedesigner.utilities.Pair;
import com.quadetro.aris.common.basedesigner.utilities.ReflectionHelper;
import com.quadetro.aris.common.designerbase.bpmn.ABPMNHelper;
import com.quadetro.aris.common.designerbase.bpmn.ACxnAutoCreationMode;
import com.quadetro.aris.common.designerbase.bpmn.ACxnEmbeddingType;
import com.quadetro.aris.common.designerbase.bpmn.ADesignerConnectionHelper;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.utils.container.ACollectionHelper;
import com.quadetro.utils.misc.AUtilsHelper;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.Area;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Instances keep state from before() to after(), so one instance serves one edit at a time.
 * before() has to run first, because after() reads m_parNodes and m_allNodesInDocument, which
 * before() fills.
 */
public final class ObjectsInObjectsHelper {
	/**
	 * Gates the console output of traceEdgeParameters at the end of
	 * setEdgesVisible(NodePresentation, NodePresentation).
	 */
	public static final boolean TRACE = false;

	/**
	 * Key of a transient property. before() resets it to null at the start of each tracked edit,
	 * and isPropertyImplicitEdgesDialogShownSet tests whether it is non-null.
	 */
	public static final String IMPLICIT_EDGES_DIALOG_SHOWN = "IMPLICIT_EDGES_DIALOG_SHOWN";
	/**
	 * State codes stored per top-level node in m_stateChanges. BOTH means contained and
	 * overlapping at once, and its value equals CONTAINED plus OVERLAPPING.
	 */
	private static final int NONE = 0;
	private static final int CONTAINED = 1;
	private static final int OVERLAPPING = 2;
	private static final int BOTH = 3;

	/**
	 * Boxed forms of the state codes. updateStateChanges compares them with equals() and stores
	 * them in the pairs held in m_stateChanges.
	 */
	private static final Integer STATE_NONE = new Integer(NONE);
	private static final Integer STATE_CONTAINED = new Integer(CONTAINED);
	private static final Integer STATE_OVERLAPPING = new Integer(OVERLAPPING);
	private static final Integer STATE_BOTH = new Integer(BOTH);

	/**
	 * Change-type codes used by the embedding commands. In AEmbedCommand, NODE or EMB tells
	 * whether the node being embedded is a plain occurrence or already the container of its own
	 * embedding. The part after X gives the container's embedding type. AUnembedCommand reuses the
	 * same codes for the state that results after unembedding.
	 */
	private static final int EMBCHG_NONE = 0;
	private static final int EMBCHG_NODE_X_NODE = 1;
	private static final int EMBCHG_NODE_X_ONLY_CONTAINER = 2;
	private static final int EMBCHG_NODE_X_ONLY_EMBEDDED = 3;
	private static final int EMBCHG_NODE_X_BOTH = 4;

	private static final int EMBCHG_EMB_X_NODE = 5;
	private static final int EMBCHG_EMB_X_ONLY_CONTAINER = 6;
	private static final int EMBCHG_EMB_X_ONLY_EMBEDDED = 7;
	private static final int EMBCHG_EMB_X_BOTH = 8;

	/**
	 * A null model makes the helper non-persistent (see isPersistent). Model-side commands are
	 * then skipped and only the command handler is used.
	 */
	private final AModel m_model;
	/**
	 * Decided once at construction from whether the model is BPMN. Together with active full mode,
	 * it gates all work in before() and after().
	 */
	private final boolean m_performAutomaticConnectionCreation;
	private final DesignerDocument m_designerDocument;

	/**
	 * Container of each tracked node before the edit. Filled by updateEmbeddingAndOverlappingData
	 * from the snapshot taken in before().
	 */
	private final HashMap<NodePresentation, NodePresentation> m_containerBefore;
	/**
	 * For each node, the containers that geometrically hold it but are not valid BPMN containers
	 * for this model. They are collected so that after() can pass them to the edges dialog as
	 * pairs.
	 */
	private final HashMap<NodePresentation, Collection<NodePresentation>> m_containerWithoutEmbeddingBefore;
	private final HashMap<NodePresentation, Collection<NodePresentation>> m_containerWithoutEmbeddingAfter;

	/**
	 * For each node, the valid containers it intersects, together with the subset that is still
	 * visible (see OverlappingListPair).
	 */
	private final HashMap<NodePresentation, OverlappingListPair> m_overlappingBefore;
	private final HashMap<NodePresentation, NodePresentation> m_containerAfter;
	private final HashMap<NodePresentation, OverlappingListPair> m_overlappingAfter;
	/**
	 * Before/after state pair for every top-level node. updateStateChanges writes it, and
	 * updateEdgeEntries and handleStateChanges read it.
	 */
	private final HashMap<NodePresentation, Pair<Integer, Integer>> m_stateChanges;
	/**
	 * Node pairs that become edge entries in full mode. addEdgeEntry keeps them free of duplicates
	 * in either order.
	 */
	private final ArrayList<PresentationPair> m_edgeEntries;
	/**
	 * Node presentations of the document that carry union data. Snapshotted in before() and
	 * re-read after each embed or unembed, so later steps see the new hierarchy.
	 */
	private NodePresentation[] m_allNodesInDocument;
	/**
	 * Top-level nodes of the operation plus every document node that lies inside one of them.
	 * after() extends this set again and sorts it by z-order.
	 */
	private NodePresentation[] m_parNodes;

	/**
	 * True when at least one top-level node already has embedded node presentations with union
	 * data. It changes how overlaps are turned into edge entries and enables
	 * handleResizeContainer.
	 */
	private boolean m_parentsAsPar;
	/**
	 * Used by getInvisibleEdgesBetween. With a model it is APresentationVisibilityFilter, which
	 * judges edges by their embedding flag; without a model it is a plain
	 * DefaultPresentationVisibilityFilter.
	 */
	private final DefaultPresentationVisibilityFilter m_visibilityFilter;
	private EmbeddingOperationType m_operationType;
	/**
	 * The pasted presentations during a PASTE operation, and null otherwise. In the after pass,
	 * nodes in this set are not accepted as containers or overlaps of other nodes.
	 */
	private HashSet m_copiedNodes;

	/**
	 * Set only by the provider overload of before(). sendPrepareCreateNestingEvent reads the
	 * pasted occurrences from it.
	 */
	private ObjInObjDataProvider m_dataProvider;

	/**
	 * Old and new bounding rectangle of each document node. getResizedNodesCount compares them to
	 * count resized nodes.
	 */
	private HashMap<NodePresentation, BoundingRectPair> m_boundingRects;

	/**
	 * The model may be null, which yields a non-persistent helper; the document must not be null.
	 * The order of assignments matters: isBpmnModel() and isPersistent() both read m_model, so it
	 * is set first.
	 */
	public ObjectsInObjectsHelper(AModel model,
			DesignerDocument designerDocument) {
		ADebug.Assert(designerDocument != null,
				"Parameter \"designerDocument\" darf nicht null sein!");
		m_model = model;
		m_performAutomaticConnectionCreation = isBpmnModel();
		m_designerDocument = designerDocument;
		m_containerBefore = new HashMap<NodePresentation, NodePresentation>();
		m_containerWithoutEmbeddingBefore = new HashMap<NodePresentation, Collection<NodePresentation>>();
		m_overlappingBefore = new HashMap<NodePresentation, OverlappingListPair>();
		m_containerAfter = new HashMap<NodePresentation, NodePresentation>();
		m_containerWithoutEmbeddingAfter = new HashMap<NodePresentation, Collection<NodePresentation>>();
		m_overlappingAfter = new HashMap<NodePresentation, OverlappingListPair>();
		m_stateChanges = new HashMap<NodePresentation, Pair<Integer, Integer>>();
		m_edgeEntries = new ArrayList<PresentationPair>();
		m_allNodesInDocument = null;
		m_parNodes = null;
		m_parentsAsPar = false;
		m_operationType = null;
		m_boundingRects = new HashMap<NodePresentation, BoundingRectPair>();
		m_copiedNodes = null;
		// Chooses the filter through isPersistent(), which is why m_model is assigned before this
		// line.
		m_visibilityFilter = isPersistent() ? ((DefaultPresentationVisibilityFilter) new APresentationVisibilityFilter())
				: new DefaultPresentationVisibilityFilter(false);
		m_dataProvider = null;
	}

	private boolean isPersistent() {
		return m_model != null;
	}

	/**
	 * Both modes are read from transient properties each time, so a change takes effect at the
	 * next before() or after() call.
	 */
	public static boolean isInObjectsInObjectsMode() {
		return isInFullMode() || isInArrangeMode();
	}

	private static boolean isInFullMode() {
		return "TRUE".equals(PropertyHelper
				.getTransientProperty("OBJECTS_IN_OBJECTS_FULL_MODE"));
	}

	/**
	 * Requires full mode and, in addition, the implicit-edges model option, loaded through
	 * AModelOption.
	 */
	public static boolean isInActiveFullMode() {
		return isInFullMode() && getImplicitEdges();
	}

	private static boolean isInArrangeMode() {
		return "TRUE".equals(PropertyHelper
				.getTransientProperty("OBJECTS_IN_OBJECTS_ARRANGE_MODE"));
	}
	
	/**
	 * Carries the occurrences of pasted objects and the operation type into the helper. When the
	 * type is PASTE, the nesting event is sent with those occurrences.
	 */
	public final static class ObjInObjDataProvider{
		private final EmbeddingOperationType m_operationType;
		private final Collection<AHasUnion> m_occs;
		
		public ObjInObjDataProvider (Collection<AHasUnion> occs, EmbeddingOperationType operationType) {
			m_occs = occs;
			m_operationType = operationType;
		}
		
		public Collection<AHasUnion> getOccs () {
			return m_occs;
		}
		
		public EmbeddingOperationType getOperationType () {
			return m_operationType;
		}			
	}

	/**
	 * Runs the main before() with the provider's operation type, then stores the provider. The
	 * provider is stored even when the mode check makes the main before() do nothing.
	 */
	public final void before(NodePresentation[] presentations,
			ObjInObjDataProvider dataProvider,
			boolean keepSelectedParentsOnGridPos) {
		before(presentations, dataProvider.getOperationType(),
				keepSelectedParentsOnGridPos);
		m_dataProvider = dataProvider;		
	}

	public final void before(NodePresentation[] presentations,
			EmbeddingOperationType operationType,
			boolean keepSelectedParentsOnGridPos) {
		// Nothing is recorded unless objects-in-objects mode is on and the model is BPMN or active
		// full mode is on. after() uses the same gate, so the two calls stay in step.
		if (isInObjectsInObjectsMode()
				&& (m_performAutomaticConnectionCreation || isInActiveFullMode())) {
			setPropertyImplicitEdgesDialogShown(null);
			ADebug.Assert(operationType != null,
					"Parameter \"operationType\" darf nicht null sein!");
			m_operationType = operationType;			
			traceOccs(m_model, "ObjectsInObjectsHelper.before()");
			// Clears every map, so nothing from a previous edit on this instance can leak into the
			// new comparison.
			m_containerBefore.clear();
			m_containerWithoutEmbeddingBefore.clear();
			m_overlappingBefore.clear();
			m_containerAfter.clear();
			m_containerWithoutEmbeddingAfter.clear();
			m_overlappingAfter.clear();
			m_stateChanges.clear();
			m_edgeEntries.clear();
			m_boundingRects.clear();
			// For a paste, the pasted nodes are kept, so the after pass can exclude them as
			// containers of one another.
			if (m_operationType == EmbeddingOperationType.PASTE) {
				m_copiedNodes = (HashSet) PresentationHelper
						.toCollection(
								presentations,
								new HashSet(
										presentations.length));
			} else {
				m_copiedNodes = null;
			}
			// With no input nodes, both arrays become empty and the before maps stay empty.
			// after() then finds no top-level nodes and records no state changes.
			if (presentations == null || presentations.length == 0) {
				m_allNodesInDocument = DefaultValues.NO_NODE_PRESENTATIONS;
				m_parNodes = DefaultValues.NO_NODE_PRESENTATIONS;
				setParentsAsPar();
				return;
			}
			m_allNodesInDocument = getAllNodesInDocument();
			// Keeps only the input nodes that have no parent among the input. The next call adds
			// every document node geometrically inside them, so nested children also get a before
			// state.
			NodePresentation[] parNodes = (NodePresentation[]) EmbeddingHelper
					.getPresentationsWithoutParent(presentations,
							PresentationKind.NODE);
			parNodes = checkInputPresAndAllPres(parNodes);
			m_parNodes = parNodes;
			setParentsAsPar();
			// Records each node's current rectangle as both old and new. after() later replaces
			// only the new one.
			updateBoundingRects(true);			
			ArrayList list = new ArrayList(m_allNodesInDocument.length);
			CollectionHelper.toCollection(m_allNodesInDocument, list);
			// Unless selected parents keep their grid position, the moved presentations are left
			// out of the before snapshot. They then count as NONE before, so every container they
			// land in shows up as a change. They still stay in the overlap index and can act as
			// containers for other nodes.
			if (!keepSelectedParentsOnGridPos) {
				CollectionHelper.removeArray(list, presentations);
			}
			
			updateEmbeddingAndOverlappingData(m_containerBefore,
					m_containerWithoutEmbeddingBefore, m_overlappingBefore,
					(NodePresentation[]) list.toArray(new NodePresentation[list
							.size()]));
		}
	}

	/**
	 * Sets m_parentsAsPar to true as soon as one top-level node has an embedded node presentation
	 * that carries union data. Other embedded presentations do not count.
	 */
	private void setParentsAsPar() {
		m_parentsAsPar = false;
		for (int i = 0, length = m_parNodes.length; i < length; i++) {
			NodePresentation[] contPresentations = PresentationHelper
					.getNodePresentations(m_parNodes[i]
							.getEmbeddedPresentations(false));
			contPresentations = removeAttrOccPresentations(contPresentations);
			if (contPresentations.length > 0) {
				m_parentsAsPar = true;
				break;
			}
		}
	}

	private boolean hasParentsAsPar() {
		return m_parentsAsPar;
	}

	/**
	 * Returns null when the node has no entry, that is, when it overlapped no valid container.
	 */
	private ArrayList<NodePresentation> getOverlappings(
			HashMap<NodePresentation, OverlappingListPair> map,
			NodePresentation pres) {
		OverlappingListPair pair = map.get(pres);
		return pair != null ? pair.getOverlappings() : null;
	}

	/**
	 * Like getOverlappings, but returns the visible subset that is used for edge entries. Returns
	 * null when the node has no entry.
	 */
	private ArrayList<NodePresentation> getEdgeDialogEntries(
			HashMap<NodePresentation, OverlappingListPair> map,
			NodePresentation pres) {
		OverlappingListPair pair = map.get(pres);
		return pair != null ? pair.getEdgeDialogEntries() : null;
	}

	/**
	 * Equivalent to after(true), so the nesting event can be sent.
	 */
	public final void after() {
		after(true);
	}

	public final void after(boolean checkNesting) {
		if (isInObjectsInObjectsMode()
				&& (m_performAutomaticConnectionCreation || isInActiveFullMode())) {
			// Extends the top-level nodes again, because after a move or resize other nodes can
			// now lie inside them. Sorting by z-order then fixes the order in which
			// handleStateChanges processes them.
			m_parNodes = checkInputPresAndAllPres(m_parNodes);
			ArrayList list = new ArrayList();
			CollectionHelper.toCollection(m_parNodes, list);
			Collections.sort(list, PresentationZOrderComparator
					.getInstance(m_designerDocument));
			m_parNodes = (NodePresentation[]) list.toArray(new NodePresentation[list.size()]);

			// Recomputes nesting for all document nodes, including the moved ones that before()
			// may have left out.
			updateEmbeddingAndOverlappingData(m_containerAfter,
					m_containerWithoutEmbeddingAfter, m_overlappingAfter,
					m_allNodesInDocument);
			updateStateChanges();
			// State changes are applied unless the dialog step returns false. handleEdgesDialog
			// returns true on every path shown, so they run unless it throws.
			boolean nchg = true;
			if (isInFullMode()) {
				updateBoundingRects(false);
				updateEdgeEntries();
				PresentationPair[] pairs = PresentationPair
						.toPresentationPairArray(m_edgeEntries);
				PresentationPair[] containerWithoutEmbeddingPairs = toPresentationPairArray(m_containerWithoutEmbeddingAfter);
				// the dialog is skipped when more than one node was resized
				if (((checkNesting && sendPrepareCreateNestingEvent(pairs))
						|| (containerWithoutEmbeddingPairs != null && containerWithoutEmbeddingPairs.length > 0))
						&& (m_operationType != EmbeddingOperationType.MOVE_RESIZE
								|| 1 >= getResizedNodesCount())) {
					nchg = handleEdgesDialog(pairs,
							containerWithoutEmbeddingPairs);
				}
			}
			if (nchg) {
				handleStateChanges();
			}
			traceOccs(m_model, "ObjectsInObjectsHelper.after()");
		}
	}

	/**
	 * Flattens the node-to-invalid-containers map into pairs of (node, container). For example,
	 * {A: {B, C}} becomes (A,B) and (A,C), in set iteration order. Nodes with an empty set add
	 * nothing.
	 */
	private static PresentationPair[] toPresentationPairArray(
			Map<NodePresentation, Collection<NodePresentation>> containerWithoutEmbeddingPairs) {
		List<PresentationPair> pairs = new ArrayList<PresentationPair>(
				containerWithoutEmbeddingPairs.size());

		Iterator<Map.Entry<NodePresentation, Collection<NodePresentation>>> iterator = containerWithoutEmbeddingPairs
				.entrySet().iterator();
		while (iterator.hasNext()) {
			Map.Entry<NodePresentation, Collection<NodePresentation>> entry = iterator
					.next();
			NodePresentation first = entry.getKey();
			for (NodePresentation second : entry.getValue()) {
				pairs.add(new PresentationPair(first, second));
			}
		}
		PresentationPair[] pairArray = new PresentationPair[pairs.size()];
		pairArray = pairs.toArray(pairArray);
		return pairArray;
	}

	/**
	 * Returns the input nodes together with every document node that one of them contains. The
	 * HashSet drops duplicates but also loses the input order, which is why after() sorts the
	 * result by z-order. For example, input [P] with document nodes P, Q and R, where only Q lies
	 * inside P, gives {P, Q}.
	 */
	private NodePresentation[] checkInputPresAndAllPres(
			NodePresentation[] checkedNodes) {
		HashSet pres = new HashSet(checkedNodes.length);
		ACollectionHelper.addAll(pres, checkedNodes);

		for (NodePresentation node : m_allNodesInDocument) {
			NodePresentation checkedNodesClone[] = checkedNodes;
			for (NodePresentation checkedNode : checkedNodesClone) {
				if (PresentationHelper.contains(checkedNode, node)) {
					pres.add(node);
				}
			}
		}
		checkedNodes = (NodePresentation[]) pres.toArray(new NodePresentation[pres.size()]);
		return checkedNodes;
	}

	/**
	 * Copies all document nodes and removes every presentation recursively embedded in any of the
	 * given nodes. The given nodes themselves stay in the result.
	 */
	private NodePresentation[] getAllPresentationsWithoutEmbeddedOf(
			NodePresentation[] presentations) {
		List<NodePresentation> pres = new ArrayList<NodePresentation>(m_allNodesInDocument.length);
		ACollectionHelper.addAll(pres, m_allNodesInDocument);
		for (NodePresentation pre : presentations) {
			Presentation[] embeddedPres = pre
					.getEmbeddedPresentations(true);
			for (Presentation embeddedPre : embeddedPres) {
				pres.remove(embeddedPre);
			}
		}
		NodePresentation[] nodePres = pres
				.toArray(new NodePresentation[pres.size()]);
		return nodePres;
	}

	/**
	 * An empty pair list returns false without sending anything. For a paste with a provider, the
	 * event carries the pasted occurrences as macro objects under the name "paste_nested_objects".
	 */
	private boolean sendPrepareCreateNestingEvent(PresentationPair[] pres) {
		if (pres == null || pres.length == 0) {
			return false;
		}
		AClientEventArguments arguments = null;
		if (m_dataProvider != null && m_dataProvider.getOperationType() == EmbeddingOperationType.PASTE) {
			Collection occIds = new ArrayList();
			for (AHasUnion pastedNode : m_dataProvider.getOccs()) {
				occIds.add(AMacroObjectFactory.createObject(pastedNode
						.getNodeId()));
			}
			arguments = new AClientEventArguments(
					"paste_nested_objects", occIds);
		}
		// Sends the node ids of the pairs (see getNodeIDs) as a vetoable event. after() uses the
		// result as one of the two ways to reach the dialog.
		return m_model.getDesignerComponent().sendVetoableEvent(
				3032,
				getNodeIDs(pres), arguments);
	}

	/**
	 * Outside full mode this is false. It first uses the container map from the last after pass.
	 * Otherwise it loads the document nodes if needed and checks for a geometric container among
	 * all of them. The loaded nodes stay in m_allNodesInDocument.
	 */
	public final boolean willBeEmbedded(NodePresentation presentation) {
		if (!isInFullMode() || presentation == null) {
			return false;
		}
		if (m_containerAfter.containsKey(presentation)) {
			return true;
		}
		if (m_allNodesInDocument == null || m_allNodesInDocument.length == 0) {
			m_allNodesInDocument = getAllNodesInDocument();
		}
		return PresentationHelper.getContainingPresentation(presentation,
				m_allNodesInDocument, false) != null;
	}

	/**
	 * With true, stores the current rectangle as both old and new for each node. With false,
	 * replaces only the new rectangle. The false pass expects an entry for each node in the
	 * current snapshot, put there by the true pass in before().
	 */
	private void updateBoundingRects(boolean insertOldBoundingRect) {
		int size = m_allNodesInDocument.length;

		for (int i = 0; i < size; i++) {
			NodePresentation pres = m_allNodesInDocument[i];
			if (insertOldBoundingRect) {
				Rectangle rec = pres.getBoundingRect();
				m_boundingRects.put(pres, new BoundingRectPair(rec, rec));
			} else {
				m_boundingRects.get(pres).setNewBoundingRect(pres.getBoundingRect());
			}
		}
	}

	/**
	 * Counts the nodes whose rectangle changed size; a pure move does not count. For example,
	 * (0,0,100,50) moved to (20,0,100,50) is not counted, while (0,0,100,50) becoming (0,0,120,50)
	 * is.
	 */
	private int getResizedNodesCount() {
		int nodCout = 0;
		Iterator iter = m_boundingRects.keySet().iterator();
		while (iter.hasNext()) {
			NodePresentation pres = (NodePresentation) iter.next();
			BoundingRectPair pair = m_boundingRects.get(pres);
			if (!GeometryHelper.haveSameDimension(pair.getOldBoundingRect(),
					pair.getNewBoundingRect())) {
				nodCout++;
			}
		}
		return nodCout;
	}

	/**
	 * Sorts the nodes into coarse buckets along each axis, so that overlap
	 * candidates of a node can be found without testing every node.
	 */
	private static class OverlappingFinder {

		/**
		 * Width of one bucket on both axes. It shrinks as the number of nodes grows, so each
		 * bucket holds roughly the same share of nodes.
		 */
		private final int defaultGridSize;

		/**
		 * Bucket lists indexed by x position; a slot stays null until a node reaches it. gridY
		 * does the same for y positions.
		 */
		private final List<NodePresentation>[] gridX;

		private final List<NodePresentation>[] gridY;

		public OverlappingFinder(NodePresentation[] presentations) {
			// With up to 100 nodes, the size is ceil(32700 / (2 * 10)) = 1635, which gives
			// ceil(32700 / 1635) = 20 buckets per axis. With 400 nodes it is ceil(32700 / 40) =
			// 818, which gives 40 buckets.
			defaultGridSize = (int) Math.ceil(32700.0
					/ (2.0 * Math.sqrt(Math.max(100, presentations.length))));

			gridX = new ArrayList[(int) Math
					.ceil(32700.0F / (float) defaultGridSize)];
			gridY = new ArrayList[(int) Math
					.ceil(32700.0F / (float) defaultGridSize)];

			// A node is added to every bucket its rectangle spans on each axis. For example, with
			// size 1635, x = 1000 and width 1000 span x-buckets 0 and 1.
			for (NodePresentation node : presentations) {
				Rectangle rectangle = node.getBoundingRect();

				int startIndexX = getIndex(rectangle.x, true);
				int endIndexX = getIndex((int) rectangle.getMaxX(), true);
				int startIndexY = getIndex(rectangle.y, false);
				int endIndexY = getIndex((int) rectangle.getMaxY(), false);

				for (int j = startIndexX; j <= endIndexX; j++) {
					gridX[j] = addNodeToList(gridX[j], node);
				}
				for (int j = startIndexY; j <= endIndexY; j++) {
					gridY[j] = addNodeToList(gridY[j], node);
				}
			}
		}

		private List<NodePresentation> addNodeToList(
				List<NodePresentation> list, NodePresentation node) {
			List<NodePresentation> localList = list;
			if (localList == null) {
				localList = new ArrayList<NodePresentation>();
			}
			localList.add(node);
			return localList;
		}

		/**
		 * Maps a coordinate to its bucket and clamps it to the array. Negative positions go to
		 * bucket 0, and positions past the last bucket go to the last one.
		 */
		private int getIndex(int position, boolean isXAxis) {
			return Math.min(
					Math.max(0, position / defaultGridSize),
					isXAxis ? gridX.length - 1 : gridY.length - 1);
		}

		/**
		 * Collects every node that shares an x bucket and also a y bucket with the given node. The
		 * result includes the node itself and can include nodes that do not actually overlap, so
		 * callers still test the geometry. It comes back sorted by z-order.
		 */
		public NodePresentation[] getPotentiallyOverlappingNodes(
				NodePresentation node) {
			Rectangle rectangle = node.getBoundingRect();

			int startIndexX = getIndex(rectangle.x, true);
			int endIndexX = getIndex((int) rectangle.getMaxX(), true);
			int startIndexY = getIndex(rectangle.y, false);
			int endIndexY = getIndex((int) rectangle.getMaxY(), false);

			Set set1 = new HashSet();
			for (int j = startIndexX; j <= endIndexX; j++) {
				if (gridX[j] != null) {
					set1.addAll(gridX[j]);
				}
			}
			// If either axis has no candidates, the intersection is empty anyway, so the method
			// returns early.
			if (set1.isEmpty()) {
				return new NodePresentation[] {};
			}

			Set set2 = new HashSet();
			for (int j = startIndexY; j <= endIndexY; j++) {
				if (gridY[j] != null) {
					set2.addAll(gridY[j]);
				}
			}
			if (set2.isEmpty()) {
				return new NodePresentation[] {};
			}

			Collection intersection = ACollectionHelper.intersect(set1, set2);
			NodePresentation[] possibleNodes = (NodePresentation[]) intersection
					.toArray(new NodePresentation[intersection.size()]);
			Arrays.sort(possibleNodes, PresentationZOrderComparator
					.getInstance(node.getDesignerDocument()));
			return possibleNodes;
		}

	}

	/**
	 * Keeps the node presentations whose occurrence is an AObjOcc with a symbol that
	 * ADesignerConnectionHelper accepts as a BPMN container for this model type. Other AObjOcc
	 * nodes go into the caller's collection. Non-node presentations and nodes without an AObjOcc
	 * appear in neither. A model is required here.
	 */
	public Presentation[] filterValidContainers(Presentation[] presentations, Collection<Presentation> outInvalidContainers) {
		List<Presentation> filteredResult = new ArrayList<Presentation>(presentations.length);

		for (Presentation presentation : presentations) {
			if (presentation instanceof NodePresentation) {
				NodePresentation nodePresentation = (NodePresentation) presentation;
				IDesignerArisPresentation occ = APresentationFactory.presentationToOcc(nodePresentation, true);
				if (occ instanceof AObjOcc) {
					int symbolNumberOfContainerCandidate = ((AObjOcc) occ).getSymbolNum();
					int typeNum = m_model.getTypeNum();
					if (ADesignerConnectionHelper.isValidBpmnContainer(symbolNumberOfContainerCandidate, typeNum, m_model.getIMethod())) {
						filteredResult.add(nodePresentation);
					}else{
						outInvalidContainers.add(nodePresentation);	
					}
				}
			}
		}

		Presentation[] filteredNodes = new Presentation[filteredResult.size()];
		filteredNodes = filteredResult.toArray(filteredNodes);
		return filteredNodes;
	}

	/**
	 * Fills the three maps for the given nodes, using the overlap index of all document nodes.
	 * Union objects, members of unions and nodes without union data are skipped. The maps are
	 * added to or overwritten, never cleared here, so callers clear them first where needed.
	 */
	private void updateEmbeddingAndOverlappingData(
			HashMap<NodePresentation, NodePresentation> containerMap,
			HashMap<NodePresentation, Collection<NodePresentation>> containerWithoutEmbeddingMap,
			HashMap<NodePresentation, OverlappingListPair> overlappingMap,
			NodePresentation[] nodesWithUnionInDocument) {
		// Tells the after pass from the before pass by which map was passed in. Paste handling and
		// the containment test depend on it.
		boolean after = (containerMap == m_containerAfter);

		NodePresentation[] presentations = nodesWithUnionInDocument;

		OverlappingFinder overlappingFinderForAllNodesInDocument = new OverlappingFinder(
				m_allNodesInDocument);

		for (int i = 0, length = presentations.length; i < length; i++) {
			ArrayList distinctContainers = new ArrayList();
			NodePresentation presentationToTrack = presentations[i];

			AHasUnion node = getNativeData(presentationToTrack);
			if (node == null) {
				continue;
			}
			boolean isSubordinate = node instanceof AUnion
					|| AUnionDrawer.getUnion(node) != null;
			if (isSubordinate) {
				continue;
			}

			// Removes union members and non-AObjOcc nodes from the candidates, then splits them
			// into valid and invalid BPMN containers.
			Presentation[] potentiallyOverlappingNodes = removeMembersOfUnions(overlappingFinderForAllNodesInDocument
					.getPotentiallyOverlappingNodes(presentationToTrack));
			
			Collection<Presentation> outInvalidContainers = new ArrayList<Presentation>();
			Presentation[] filteredContainers = filterValidContainers(potentiallyOverlappingNodes, outInvalidContainers);
			Presentation[] invalidContainers = outInvalidContainers.toArray(new Presentation[outInvalidContainers.size()]);			
			
			// Picks the single containing presentation among the valid candidates, passing whether
			// this is the after pass. Every invalid container that holds the node is kept
			// separately.
			NodePresentation maxParentPresentation = PresentationHelper
					.getContainingPresentation(presentationToTrack,
							filteredContainers, after);

			NodePresentation[] invalidParentPresentations = PresentationHelper
					.getContainingPresentations(presentationToTrack,
							invalidContainers);

			// Drops parents with exactly the node's bounds and a z-order that is not lower, so two
			// equal nodes cannot end up containing each other.
			maxParentPresentation = checkBoundingRectsToPreventInfiniteLoop(
					presentationToTrack, maxParentPresentation);
			invalidParentPresentations = checkBoundingRectsToPreventInfiniteLoop(
					presentationToTrack, invalidParentPresentations);

			// Collects the valid candidates that intersect the tracked node into
			// distinctContainers.
			PresentationHelper.getIntersectingPresentations(
					presentationToTrack, filteredContainers,
					distinctContainers, false, false);

			if (!distinctContainers.isEmpty()) {

				// In the after pass of a paste, pasted nodes are removed from the overlap list, so
				// pasted nodes do not count as overlapping one another.
				if (duringPaste(after)) {
					ArrayList newDistinctContainers = new ArrayList(
							distinctContainers.size());
					Iterator iter = distinctContainers.iterator();

					while (iter.hasNext()) {

						NodePresentation pre = (NodePresentation) iter.next();
						if (!m_copiedNodes.contains(pre)) {
							newDistinctContainers.add(pre);
						}
					}
					distinctContainers = newDistinctContainers;
				}


				Collections.sort(distinctContainers,
						PresentationZOrderComparator
								.getInstance(m_designerDocument));

				// The first list holds all overlapping containers in z-order; the second keeps
				// those still visible, which feed the edge entries.
				OverlappingListPair overPair = new OverlappingListPair(
						distinctContainers,
						removeInvisibleOverlappings(presentationToTrack,
								distinctContainers, maxParentPresentation));
				overlappingMap.put(presentationToTrack, overPair);
				// A container that is fully covered by higher or equal overlapping containers is
				// dropped, and the node then has no container here.
				if (maxParentPresentation != null) {
					boolean isContainerVisible = isContainerVisible(
							maxParentPresentation, distinctContainers);
					if (!isContainerVisible) {
						maxParentPresentation = null;
					}
				}

			}

			// Stores the container unless, in the after pass of a paste, the container is itself a
			// pasted node.
			if (maxParentPresentation != null
					&& (!duringPaste(after) || !m_copiedNodes
							.contains(maxParentPresentation))) {
				containerMap.put(presentationToTrack, maxParentPresentation);
			}

			// The result is stored when it is non-null. It is the edge source when a must-overlap
			// BPMN connection links the node to an overlapping container, and
			// maxParentPresentation otherwise.
			NodePresentation realContainer = getBpmnContainerForOverlapping (
					maxParentPresentation, distinctContainers, 
							presentationToTrack, m_model);
						if (realContainer != null) {
							containerMap.put(presentationToTrack, realContainer);
						}
			
			// An empty array still creates an empty set for the node, which adds no pairs in
			// toPresentationPairArray.
			if(invalidParentPresentations != null ){ 
				addNode(containerWithoutEmbeddingMap, presentationToTrack, invalidParentPresentations);
			}

		}
	}

	/**
	 * Merges the given presentations into the node's set, creating the set on first use. Repeated
	 * calls for the same node add up without duplicates.
	 */
	private void addNode(
			Map<NodePresentation, Collection<NodePresentation>> map,
			NodePresentation key, NodePresentation... presToTrack) {
		Collection<NodePresentation> elements = map.get(key);
		if (elements == null) {
			elements = new HashSet<NodePresentation>();
		}
		ACollectionHelper.addAll(elements, presToTrack);
		map.put(key, elements);
	}

	/**
	 * Single-parent form of the check below. It returns null when the parent was dropped or was
	 * null.
	 */
	private NodePresentation checkBoundingRectsToPreventInfiniteLoop(
			final NodePresentation presentationToTrack,
			final NodePresentation parentPresentationToTrack) {
		if (parentPresentationToTrack == null) {
			return parentPresentationToTrack;
		}
		NodePresentation[] nodes = checkBoundingRectsToPreventInfiniteLoop(
				presentationToTrack, new NodePresentation[] { parentPresentationToTrack });
		return nodes.length == 0 ? null : nodes[0];
	}

	/**
	 * Drops parents that have exactly the bounds of the tracked node and a
	 * z-order that is not lower, so two nodes never contain each other.
	 */
	private NodePresentation[] checkBoundingRectsToPreventInfiniteLoop(
			final NodePresentation presentationToTrack,
			final NodePresentation... parentPresentationsToTrack) {
		final NodePresentation[] result;
		// A null array is passed through unchanged. Otherwise the result has HashSet order, and
		// repeated parents collapse into one.
		if (parentPresentationsToTrack != null) {
			final Collection nodes = new HashSet(
					parentPresentationsToTrack.length);
			ACollectionHelper.addAll(nodes, parentPresentationsToTrack);
			for (final NodePresentation node : parentPresentationsToTrack) {
				// Example: the parent and the node both at (0,0,100,100). A parent with z-order 5
				// and a node with z-order 3 drops the parent; a parent with z-order 2 keeps it.
				if (node.getBoundingRect().equals(
						presentationToTrack.getBoundingRect())
						&& node.getZOrder() >= presentationToTrack.getZOrder()) {
					nodes.remove(node);
				}
			}
			result = (NodePresentation[]) nodes
					.toArray(new NodePresentation[nodes.size()]);
		} else {
			result = parentPresentationsToTrack;
		}
		return result;
	}

	/**
	 * isFiltered returns true only for a node presentation whose occurrence is an AObjOcc outside
	 * any union. removeMembersOfUnions passes this filter to
	 * PresentationHelper.filterPresentations.
	 */
	public static class ObjOccAndNotMemberOfAnUnionPresentationFilter
			implements
				IPresentationFilter {
		public boolean isFiltered(Presentation node, Object context) {
			if (node instanceof NodePresentation) {
				boolean validParent = false;
				IDesignerArisPresentation occ = APresentationFactory
						.presentationToOcc((NodePresentation) node, true);
				if (occ instanceof AObjOcc
						&& AUnionDrawer.getUnion((AObjOcc) occ) == null) {
					validParent = true;
				}
				return validParent;
			}
			return false;
		}
	}

	/**
	 * Shared instance; the filter has no state, so one is enough for all helpers.
	 */
	private final static IPresentationFilter validParentFilter = new ObjectsInObjectsHelper.ObjOccAndNotMemberOfAnUnionPresentationFilter();

	private Presentation[] removeMembersOfUnions(Presentation[] presentations) {
		return PresentationHelper.filterPresentations(presentations,
				validParentFilter, null);
	}

	/**
	 * Works only in a BPMN model with at least one overlapping container. It gathers the edges in
	 * both directions between the node and each container. For the first edge that the method
	 * settings require to be overlapped, it returns that edge's source, unless the source is the
	 * tracked node itself. Otherwise it returns maxContainer unchanged. For example, a node N
	 * overlaps a container S, and a must-overlap connection runs S→N. S is returned even if no
	 * container was found by geometry. If the connection ran N→S, its source is N and it is
	 * skipped.
	 */
	private NodePresentation getBpmnContainerForOverlapping(
			NodePresentation maxContainer, 
			Collection<? extends Presentation> distinctContainers, 
			NodePresentation nodePresentation, AModel localModel) {
		if (ABPMNHelper.isBPMNModel(localModel) && 
				(distinctContainers != null) && 
				(!distinctContainers.isEmpty()) ) { 
							
			Collection<EdgePresentation> allPresentationsImplicitEdges = new ArrayList<EdgePresentation>();				
			for (Presentation presentation: distinctContainers) {
				EdgePresentation[] implicitEdgesForOnePresentation = nodePresentation.
				getEdgesBetween(presentation, EdgeDirection.BOTH, null, null);				
				allPresentationsImplicitEdges.addAll(Arrays.asList(implicitEdgesForOnePresentation));
			}
			for (EdgePresentation edge : allPresentationsImplicitEdges) {
				// The casts assume both ends are AObjOcc and the edge is an ACxnOcc, which holds
				// for the union-bearing nodes that reach here.
				AObjOcc sourceOcc = (AObjOcc) APresentationFactory.presentationToOcc(edge.getSource());
				AObjOcc targetOcc = (AObjOcc) APresentationFactory.presentationToOcc(edge.getTarget());
				ACxnOcc bpmnDynamicType = (ACxnOcc) APresentationFactory.presentationToOcc(edge);
				int cxnTypeNum = bpmnDynamicType.getTypeNum();
				if (mustBeOverlapped(sourceOcc, targetOcc, cxnTypeNum )) {
					Presentation realContainer = edge.getSource();
					if (realContainer instanceof NodePresentation && !realContainer.equals(nodePresentation)) {
						return (NodePresentation) realContainer; 
					}
				}
			}
		}
		return maxContainer;
	}

	/**
	 * True only in the after pass of a paste, the one case in which m_copiedNodes is non-null.
	 */
	private boolean duringPaste(boolean after) {
		return after && m_copiedNodes != null;
	}

	/**
	 * Subtracts from the container's rectangle the rectangles of the overlapping containers whose
	 * z-order is at least its own. It returns false as soon as nothing remains. For example, a
	 * container at (0,0,100,100) is reported hidden by a higher node at (0,0,100,100), but not by
	 * one at (0,0,50,100).
	 */
	private boolean isContainerVisible(NodePresentation node,
			ArrayList distinctContainers) {
		int nodZ = node.getZOrder();
		Area occArea = new Area(node.getBoundingRect());
		int length = distinctContainers.size();
		for (int i = 0; i < length; i++) {
			NodePresentation nodeToTest = (NodePresentation) distinctContainers
					.get(i);
			if (nodeToTest.getZOrder() >= nodZ) {
				occArea.subtract(new Area(nodeToTest.getBoundingRect()));
				if (occArea.isEmpty()) {
					return false;
				}
			}
		}
		return true;
	}

	/**
	 * Keeps an overlapping container only if part of its intersection with the node is not covered
	 * by the containers after it in the list. A container below maxParentPresentation must also
	 * not be covered by that parent. For example, node (0,0,100,100), A at (50,0,100,100) first
	 * and B at (40,0,200,100) second: B covers A's part x 50–100, so A is dropped and B is kept.
	 */
	private ArrayList<NodePresentation> removeInvisibleOverlappings(
			NodePresentation presentationToTrack, ArrayList overlapContainers,
			NodePresentation maxParentPresentation) {
		ArrayList<NodePresentation> newOverlapping = new ArrayList<NodePresentation>(
				overlapContainers.size());
		Rectangle nodeRect = presentationToTrack.getBoundingRect();
		int length = overlapContainers.size();
		for (int i = 0; i < length; i++) {
			NodePresentation overlapOfAN = (NodePresentation) overlapContainers
					.get(i);
			Area overlapArea = new Area(nodeRect.intersection(overlapOfAN
					.getBoundingRect()));
			if (overlapArea.isEmpty()) {
				continue;
			}
			boolean isVisible = true;
			for (int k = i + 1; k < length; k++) {
				NodePresentation nodePre = (NodePresentation) overlapContainers
						.get(k);
				overlapArea.subtract(new Area(nodePre.getBoundingRect()));
				if (overlapArea.isEmpty()) {
					isVisible = false;
					break;
				}
			}
			if (isVisible) {
				if (maxParentPresentation != null
						&& overlapOfAN.getZOrder() < maxParentPresentation
								.getZOrder()) {
					overlapArea
							.subtract(new Area(maxParentPresentation
									.getBoundingRect()));
					if (overlapArea.isEmpty()) {
						continue;
					}
				}
				newOverlapping.add(overlapOfAN);
			}
		}
		return newOverlapping;
	}

	/**
	 * For each top-level node, derives the state from which maps hold it: a container entry means
	 * CONTAINED, an overlap entry means OVERLAPPING, and both mean BOTH. Existing entries are
	 * overwritten. The method runs again after each embed or unembed, so later nodes in the loop
	 * see the current states.
	 */
	private void updateStateChanges() {
		for (int i = 0, length = m_parNodes.length; i < length; i++) {
			NodePresentation parPre = m_parNodes[i];
			Integer stateBefore = STATE_NONE;
			Integer stateAfter = STATE_NONE;
			trace("name: " + getNameForTrace(parPre), false);

			if (m_containerBefore.containsKey(parPre)) {
				stateBefore = STATE_CONTAINED;
				trace(" | vorher in m_containerBefore geschachtelt in "
						+ getNameForTrace(getContainerBefore(parPre)), false);
			}
			if (m_overlappingBefore.containsKey(parPre)) {
				stateBefore = stateBefore.equals(STATE_CONTAINED) ? STATE_BOTH
						: STATE_OVERLAPPING;
				traceOverlapping(m_overlappingBefore, parPre, true);
			} else {
				trace(stateBefore.equals(STATE_NONE),
						" | vorher in keiner Map", false);
			}
			if (m_containerAfter.containsKey(parPre)) {
				stateAfter = STATE_CONTAINED;
				trace(" | nachher in m_containerAfter geschachtelt in "
						+ getNameForTrace(getContainerAfter(parPre)), false);
			}
			if (m_overlappingAfter.containsKey(parPre)) {
				stateAfter = stateAfter.equals(STATE_CONTAINED) ? STATE_BOTH
						: STATE_OVERLAPPING;
				traceOverlapping(m_overlappingAfter, parPre, false);
			} else {
				trace(stateAfter.equals(STATE_NONE),
						" | nacher in keiner Map", false);
			}
			m_stateChanges.put(parPre, new Pair(stateBefore, stateAfter));
			trace("");
		}
		traceStateChanges();
	}

	private String getNameForTrace(NodePresentation parPre) {
		return "";
	}

	/**
	 * Builds the edge entries for the dialog from each top-level node's state change. A pair is
	 * added only where a nesting or overlap is new: new containment, a changed container, or
	 * overlaps not present before. Pairs are (node, container) or (node, overlapping node).
	 */
	private void updateEdgeEntries() {
		for (int i = 0, length = m_parNodes.length; i < length; i++) {
			NodePresentation parPre = m_parNodes[i];
			ArrayList overlappingBefore = getEdgeDialogEntries(
					m_overlappingBefore, parPre);
			ArrayList overlappingAfter = getEdgeDialogEntries(
					m_overlappingAfter, parPre);
			NodePresentation containerBefore = getContainerBefore(parPre);
			// Uses the after container with the BPMN override applied, so a must-overlap container
			// counts as the container.
			NodePresentation containerAfter = getContainerAfter(parPre,
					overlappingAfter);
			Pair state = (Pair) m_stateChanges.get(parPre);
			int before = ((Integer) state.getFirst()).intValue();
			int after = ((Integer) state.getSecond()).intValue();
			switch (before) {
			case NONE:
				switch (after) {
				case NONE:
					break;
				case CONTAINED:
					addEdgeEntry(true, parPre);
					break;
				case OVERLAPPING:
					// For a node that only overlaps now, an overlap already embedded in the node
					// is skipped, but only when some top-level node has embedded content.
					addEdgeEntries(parPre, null, this.hasParentsAsPar());
					break;
				case BOTH:
					addEdgeEntry(true, parPre);
					addEdgeEntries(parPre, null, false);
					break;
				}
				break;
			case CONTAINED:
				switch (after) {
				case NONE:
					break;
				case CONTAINED:
					// Adds the pair only when the container really changed; the same container
					// before and after adds nothing.
					addEdgeEntry(containerBefore != containerAfter, parPre);
					break;
				case OVERLAPPING:
					addEdgeEntries(parPre, containerBefore, false);
					break;
				case BOTH:
					addEdgeEntry(containerBefore != containerAfter, parPre);
					addEdgeEntries(parPre, containerBefore, false);
					break;
				}
				break;
			case OVERLAPPING:
				switch (after) {
				case NONE:
					break;
				case CONTAINED:
					addEdgeEntry(containerBefore != containerAfter, parPre);
					break;
				case OVERLAPPING:
					// Adds only the overlaps that are new compared with the previous visible
					// overlaps.
					addEdgeEntries(overlappingBefore, overlappingAfter, parPre);
					break;
				case BOTH:
					// The new container counts only if it was not already among the earlier
					// overlaps.
					addEdgeEntry(!overlappingBefore.contains(containerAfter),
							parPre, containerAfter);
					addEdgeEntries(overlappingBefore, overlappingAfter, parPre);
					break;
				}
				break;
			case BOTH:
				switch (after) {
				case NONE:
					break;
				case CONTAINED:
					addEdgeEntry(containerBefore != containerAfter, parPre);
					break;
				case OVERLAPPING:
					// A new overlap counts unless it is the former container or was already
					// overlapped before.
					addEdgeEntries(containerBefore, overlappingBefore,
							overlappingAfter, parPre);
					break;
				case BOTH:
					// All entries of this case depend on the same flag. If the container stayed
					// the same, neither the container pair nor any overlap pair is added.
					addEdgeEntry(containerBefore != containerAfter, parPre);
					Iterator iter = overlappingAfter.iterator();
					while (iter.hasNext()) {
						NodePresentation overlappingNode = (NodePresentation) iter
								.next();
						addEdgeEntry(containerBefore != containerAfter, parPre,
								overlappingNode);
					}
					break;
				}
				break;
			}
		}
	}

	/**
	 * Raw before container, without the BPMN override that getOverlappingContainerBefore applies.
	 */
	public NodePresentation getContainerBefore(NodePresentation parPre) {
		return m_containerBefore.get(parPre);
	}

	public Collection<NodePresentation> getContainerWithoutEmbeddingBefore(
			NodePresentation parPre) {
		return m_containerWithoutEmbeddingBefore.get(parPre);
	}
	
	public Collection<NodePresentation> getContainerWithoutEmbeddingAfter(
			NodePresentation parPre) {
		return m_containerWithoutEmbeddingAfter.get(parPre);
	}


	/**
	 * True when the overlapping node is not the node itself and is not in the given list.
	 */
	private boolean canAddEdgeEntry(NodePresentation parPre,
			ArrayList<NodePresentation> overlapping,
			NodePresentation overlappingPre) {
		return (parPre != overlappingPre && !overlapping
				.contains(overlappingPre));
	}

	/**
	 * The second element is the raw after container from getContainerAfter(parPre), without the
	 * BPMN override that updateEdgeEntries applies to its local value.
	 */
	private void addEdgeEntry(boolean canAdd, NodePresentation parPre) {
		if (canAdd) {
			addEdgeEntry(new PresentationPair((Presentation) parPre,
					(Presentation) getContainerAfter(parPre)));
		}
	}

	private void addEdgeEntry(boolean canAdd, NodePresentation parPre,
			NodePresentation childPre) {
		if (canAdd) {
			addEdgeEntry(new PresentationPair((Presentation) parPre,
					(Presentation) childPre));
		}
	}

	/**
	 * Drops a pair already present in either order, comparing nodes by identity. For example, with
	 * (A,B) stored, both (A,B) and (B,A) are ignored.
	 */
	private void addEdgeEntry(PresentationPair newTuple) {
		if (!m_edgeEntries.isEmpty()) {
			boolean isDublette = false;
			NodePresentation first = (NodePresentation) newTuple.getFirstPresentation();
			NodePresentation second = (NodePresentation) newTuple.getSecondPresentation();
			Iterator tupleIter = m_edgeEntries.iterator();
			while (tupleIter.hasNext()) {
				PresentationPair tuple = (PresentationPair) tupleIter.next();
				NodePresentation pre1 = (NodePresentation) tuple.getFirstPresentation();
				NodePresentation pre2 = (NodePresentation) tuple.getSecondPresentation();
				if (pre1 == first && pre2 == second || pre1 == second
						&& pre2 == first) {
					isDublette = true;
					break;
				}
			}
			if (isDublette) {
				return;
			}
		}
		m_edgeEntries.add(newTuple);
	}

	/**
	 * Adds (node, overlap) for each overlap in the after list that is missing from the before
	 * list.
	 */
	private void addEdgeEntries(ArrayList<NodePresentation> oBefore,
			ArrayList<NodePresentation> oAfter, NodePresentation node) {
		Iterator iter = oAfter.iterator();
		while (iter.hasNext()) {
			NodePresentation overlappingPre = (NodePresentation) iter.next();
			addEdgeEntry(!oBefore.contains(overlappingPre), node,
					overlappingPre);
		}
	}

	/**
	 * The first node is used only in the canAddEdgeEntry test; the pairs are created for the
	 * fourth node.
	 */
	private void addEdgeEntries(NodePresentation parPre,
			ArrayList<NodePresentation> oBefore,
			ArrayList<NodePresentation> oAfter, NodePresentation parPre2) {
		Iterator iter = oAfter.iterator();
		while (iter.hasNext()) {
			NodePresentation overlappingPre = (NodePresentation) iter.next();
			addEdgeEntry(canAddEdgeEntry(parPre, oBefore, overlappingPre), parPre2, overlappingPre);
		}
	}

	/**
	 * Callers reach this only when the after state includes OVERLAPPING, so the node has an entry
	 * in m_overlappingAfter.
	 */
	private void addEdgeEntries(NodePresentation parPre,
			NodePresentation realContainerBefore, boolean parentsAsPar) {
		ArrayList overlappingAfter = getEdgeDialogEntries(m_overlappingAfter,
				parPre);
		Iterator overlappingAfterIter = overlappingAfter.iterator();
		while (overlappingAfterIter.hasNext()) {
			NodePresentation overlap = (NodePresentation) overlappingAfterIter
					.next();
			if (parentsAsPar) {
				addEdgeEntry(overlap != realContainerBefore
						&& !overlap.isEmbeddedIn(parPre), parPre,
						overlap);
			} else {
				addEdgeEntry(overlap != realContainerBefore, parPre, overlap);
			}
		}
	}

	/**
	 * Returns true on every path shown. It does nothing when there are no edge entries and no
	 * invalid-container pairs. Otherwise connections that qualify for automatic creation are
	 * created directly, the rest may be offered in the dialog, and all edges created or hidden are
	 * grouped into one multiple command.
	 */
	private boolean handleEdgesDialog(
			PresentationPair[] presentationPairToCreateExplicitEdges,
			PresentationPair[] presentationPairToDelete) {

		int numberOfCxnsToCreate = m_edgeEntries.size();

		if (0 == numberOfCxnsToCreate && 0 == presentationPairToDelete.length) {
			return true;
		}

		Collection edgeTypesForDialog = ImplicitEdgesDialog.getEdgeTypeInfosList(
				presentationPairToCreateExplicitEdges, true);
		// Both filter steps remove the entries they handle or reject from the lists they are
		// given. After this call, edgeTypesForDialog holds only the entries left for the user to
		// decide on.
		Collection edgeTypesToCreate = 
			this.getAndFilterTypeInfosForSpecialModels(
					edgeTypesForDialog,
							ImplicitEdgesDialog
							.getEdgeTypeInfosList(presentationPairToDelete, false));

		// Also drops entries whose nodes only switched between overlapping and contained with the
		// same partner.
		removeOverlappingToEmbeddedConnections (edgeTypesForDialog);
		if (edgeTypesForDialog != null && !edgeTypesForDialog.isEmpty()) {
			// The dialog appears only in active full mode. The entries the user picks are added to
			// those already chosen automatically.
			if (isInActiveFullMode()) {
				ImplicitEdgesDialog.EdgeTypeInfo[] infos = ImplicitEdgesDialog.showImplicitEdgesDialog(
						presentationPairToCreateExplicitEdges, edgeTypesForDialog);
				if (infos != null) {
					ACollectionHelper.addAll(edgeTypesToCreate, infos);
				}
			}
		}
		if ((edgeTypesToCreate == null) || (edgeTypesToCreate.size() == 0)) {
			return true;
		}
		// Groups every placement and visibility change into one multiple command.
		// finishMultipleCommand runs in finally, so the group is closed even if placing an edge
		// fails.
		try {
			this.beginMultipleCommand();
			ArrayList edges = new ArrayList ();
			boolean isOrthogonal = m_designerDocument.getDocumentPropertyHandler().isNewEdgeOrthogonal(null, null, null);
			for (Iterator i = edgeTypesToCreate.iterator(); i.hasNext();) {
                ImplicitEdgesDialog.EdgeTypeInfo type = 
                	(ImplicitEdgesDialog.EdgeTypeInfo) i.next();
                // An entry with an existing edge is only collected for hiding, and only if it is
                // flagged to hide. An entry without an edge is placed as a new edge when it is
                // marked as an occurrence.
                if (type.hasEdge()) {
                    if (type.isHide()) {
                        edges.add(type.getEdge());
                    }
                } else {
                    if (type.isOccurrence()) {
                        // New edges run from the centre of the source to the centre of the target
                        // (see getEdgePoints) and use the document's orthogonal setting.
                        PlaceEdgeCommandCreateData data = 
                        	new PlaceEdgeCommandCreateData(
                        			type.getEdgeMetaInfo(), 
                        			type.getSource(), type.getTarget(), 
                        			null, null, this.getEdgePoints(type),  isOrthogonal);
                        ISelectionController controller =
                        	m_designerDocument.getSelectionController();
                        // The selection read before placeEdge is restored afterwards, so creating
                        // edges in the background leaves the user's selection as it was.
                        Presentation [] dialogSelection = controller.getSelectedPresentations();
                        EdgePresentation edge = getCommandHandler().placeEdge(data);
                        AConnectableDef connectableDef = getConnectableDef(edge);
                        if (connectableDef != null) {
							// Clears the delete-on-save mark of the new connection's definition.
							connectableDef.setDeleteOnSave(false);								
                        }
                        controller.setSelection(dialogSelection, true);

                        if (edge != null) {
                            edges.add(edge);
                        }
                    }
                }
            }
			// Only edges that are currently visible are hidden. Any others are removed from the
			// list first, and the list is then hidden in one step.
			if (0 < edges.size()) {
				IVisibilityController visibilityController = this.getVisibilityController();
				for (Iterator i = edges.iterator(); i.hasNext();) {
	                EdgePresentation edge = (EdgePresentation) i.next();
	                if (!visibilityController.isVisible(edge))
	                    i.remove();
	            }
				if (0 < edges.size()) {
					EdgePresentation [] connectors = 
						PresentationHelper.toEdgeArray(edges);
					this.setEdgesVisibility(connectors, Boolean.FALSE);
				}
			}
		} finally {
			this.finishMultipleCommand();
		}

		return true;
	}

    /**
     * Removes each entry for which isOverlappingToContainedChangeWithSameNodes holds. A null list
     * is left alone.
     */
    private void removeOverlappingToEmbeddedConnections(Collection<EdgeTypeInfo> edgeTypesToCreate) {
        if (edgeTypesToCreate == null) {
            return;
        }
        Iterator<EdgeTypeInfo> iterator = edgeTypesToCreate.iterator();
        while (iterator.hasNext()) {
            if (isOverlappingToContainedChangeWithSameNodes (iterator.next())) {
                iterator.remove();
            }
        }
    }

    /**
     * Reference pairs that the state changes of the entry's end nodes are compared against with
     * AUtilsHelper.safeEquals.
     */
    private static final Pair<Integer,Integer> overlappingToContained = new Pair (
            new Integer (ObjectsInObjectsHelper.OVERLAPPING),
            new Integer (ObjectsInObjectsHelper.CONTAINED));

    private static final Pair<Integer,Integer> containedToOverlapping = new Pair (
            new Integer (ObjectsInObjectsHelper.CONTAINED),
            new Integer (ObjectsInObjectsHelper.OVERLAPPING));

    /**
     * True when the source or target moved from OVERLAPPING to CONTAINED and its new container was
     * among its earlier overlaps. It is also true when it moved from CONTAINED to OVERLAPPING and
     * its earlier container is among its new overlaps. For example, a node first overlapping S and
     * then embedded in S matches, so no extra edge is offered for that change.
     */
    private boolean isOverlappingToContainedChangeWithSameNodes(
            EdgeTypeInfo info) {
        NodePresentation source = info.getSource();
        NodePresentation target = info.getTarget();
        
        Pair stateChangeSource = m_stateChanges.get(source);
        Pair stateChangeTarget = m_stateChanges.get(target);
        
        boolean sourceOverlapped = AUtilsHelper.safeEquals(stateChangeSource, overlappingToContained);
        boolean sourceContained = AUtilsHelper.safeEquals(stateChangeSource, containedToOverlapping);
        
        if (sourceOverlapped) {            
            if (this.getOverlappingsBefore(source).contains(this.getContainerAfter(source))) {
                return true;
            }
        }
        if (sourceContained) {            
            if (this.getOverlappingAfter(source).contains(this.getContainerBefore(source))) {
                return true;
            }
        }
        
        boolean targetOverlapped = AUtilsHelper.safeEquals(stateChangeTarget, overlappingToContained);
        boolean targetContained = AUtilsHelper.safeEquals(stateChangeTarget, containedToOverlapping);
        if (targetOverlapped) {
            if (this.getOverlappingsBefore(target).contains(this.getContainerAfter(target))) {
                return true;
            }
        }
        if (targetContained) {
            if (this.getOverlappingAfter(target).contains(this.getContainerBefore(target))) {
                return true;
            }
        }
        return false;
    }

	/**
	 * Returns the entries to create automatically: embedded ones chosen from the overlap entries
	 * and non-embedded ones chosen from the containment entries. Both input collections lose the
	 * entries handled here.
	 */
	private Collection<EdgeTypeInfo> getAndFilterTypeInfosForSpecialModels(
			Collection<EdgeTypeInfo> overlappingCxns,
			Collection<EdgeTypeInfo> containedCxns) {

		Collection<EdgeTypeInfo> edgesToAdd = new ArrayList<EdgeTypeInfo>();

		edgesToAdd.addAll(getAndFilterEmbeddedAutocreationCxns(overlappingCxns));
		edgesToAdd.addAll(getAndFilterNotEmbeddedAutocreationCxns(containedCxns));
		return edgesToAdd;
	}

	/**
	 * For each entry: if ADesignerConnectionHelper.canBeEmbedded says no, the entry is dropped
	 * from the input. If it can be embedded and also created automatically, it is marked, together
	 * with connections needed for the container's contents, and taken out of the input. If it can
	 * be embedded but not created automatically, it stays in the input for the dialog.
	 */
	private Collection<EdgeTypeInfo> getAndFilterEmbeddedAutocreationCxns(
			Collection<EdgeTypeInfo> occForAutomaticCreation) {
		
		ArrayList<ImplicitEdgesDialog.EdgeTypeInfo> cxnsToCreate = new ArrayList<ImplicitEdgesDialog.EdgeTypeInfo>(0);
		if (occForAutomaticCreation == null || occForAutomaticCreation.size() == 0) {
			return cxnsToCreate;
		}
		Iterator<EdgeTypeInfo> cxnIterator = occForAutomaticCreation.iterator();
		while (cxnIterator.hasNext()) {
			EdgeTypeInfo edgeTypeInfo = cxnIterator.next();
			NodePresentation source = edgeTypeInfo.getSource();
			NodePresentation target = edgeTypeInfo.getTarget();
			Rectangle sourceBoundingRect = source.getBoundingRect();
			Rectangle targetBoundingRect = target.getBoundingRect();
			
			// The casts assume both ends are AObjOcc, as for the node pairs that make up the
			// entries.
			AObjOcc sourceOccurence = (AObjOcc) APresentationFactory.presentationToOcc(source);
			AObjOcc targetOccurence = (AObjOcc) APresentationFactory.presentationToOcc(target);
			
			
			int typeNum = this.m_model.getTypeNum();
			int cxnTypeNum = getCxnTypeNum(edgeTypeInfo);
			IMethod method = m_model.getIMethod();
			
			boolean mayBuildCxn = false;
			
			Collection sourceNotReachable = 
				ADesignerBehaviorHelper.getBoundsOfBpmnContainerEmbeddings(source, 
						target, method, typeNum);

			Collection targetNotReachable = 
				ADesignerBehaviorHelper.getBoundsOfBpmnContainerEmbeddings(target, 
						source, method, typeNum);

			mayBuildCxn = 
				ADesignerConnectionHelper.canBeEmbedded(sourceNotReachable, targetNotReachable, sourceOccurence, 
						targetOccurence, sourceBoundingRect, targetBoundingRect, cxnTypeNum, typeNum, method);

			if (mayBuildCxn) {
				if (canBeCreatedAutomatically(sourceOccurence, targetOccurence, sourceBoundingRect,
						targetBoundingRect, cxnTypeNum)) {
					// The flag passed as the last argument selects the check with the source as
					// container (true) or with the target as container (false). Each positive
					// check marks the contents of that node as well.
					if (ADesignerConnectionHelper.mustEmbeddingsChecked(sourceOccurence,
							targetOccurence, sourceBoundingRect,
							targetBoundingRect, cxnTypeNum, typeNum, method,
							true)) {
						checkAndMarkEmbeddingsForCreation(cxnsToCreate,
								source, sourceOccurence, target, cxnTypeNum);
					}
					if (ADesignerConnectionHelper.mustEmbeddingsChecked(
							sourceOccurence, targetOccurence,
							sourceBoundingRect, targetBoundingRect,
							cxnTypeNum, typeNum, method, false)) {
						checkAndMarkEmbeddingsForCreation(cxnsToCreate,
								target, targetOccurence, source, cxnTypeNum);

					}
					this.markForCreation(cxnsToCreate, edgeTypeInfo);
					cxnIterator.remove();
				}
			} else {
				cxnIterator.remove();
			}
		}
		return cxnsToCreate;
	}
		
	/**
	 * Same flow as the embedded variant, but based on the invisible-but-not-embedded mode. Every
	 * entry is removed from the input either way, so none of these reach the dialog.
	 */
	private Collection<EdgeTypeInfo> getAndFilterNotEmbeddedAutocreationCxns(
			Collection<EdgeTypeInfo> occForAutomaticCreationButNotEmbedded) {
		
		ArrayList<ImplicitEdgesDialog.EdgeTypeInfo> cxnsToCreate = new ArrayList<ImplicitEdgesDialog.EdgeTypeInfo>(
				0);
		if (occForAutomaticCreationButNotEmbedded == null
				|| occForAutomaticCreationButNotEmbedded.size() == 0) {
			return cxnsToCreate;
		}

		Iterator<EdgeTypeInfo> cxnIterator = occForAutomaticCreationButNotEmbedded
				.iterator();

		while (cxnIterator.hasNext()) {
			EdgeTypeInfo edgeTypeInfo = cxnIterator.next();
			NodePresentation source = edgeTypeInfo.getSource();
			NodePresentation target = edgeTypeInfo.getTarget();
			Rectangle sourceBoundingRect = source.getBoundingRect();
			Rectangle targetBoundingRect = target.getBoundingRect();

			AObjOcc sourceOccurence = (AObjOcc) APresentationFactory
					.presentationToOcc(source);
			AObjOcc targetOccurence = (AObjOcc) APresentationFactory
					.presentationToOcc(target);

			int typeNum = this.m_model.getTypeNum();
			int cxnTypeNum = getCxnTypeNum(edgeTypeInfo);
			IMethod method = m_model.getIMethod();

			if (canBeCreatedAuztomaticallyButNotEmbedded(sourceOccurence,
					targetOccurence, sourceBoundingRect, targetBoundingRect,
					cxnTypeNum)) {
				if (ADesignerConnectionHelper.mustEmbeddingsChecked(
						sourceOccurence, targetOccurence, sourceBoundingRect,
						targetBoundingRect, cxnTypeNum, typeNum, method, true)) {
					checkAndMarkEmbeddingsForCreation(cxnsToCreate, source,
							sourceOccurence, target, cxnTypeNum);
				}
				if (ADesignerConnectionHelper.mustEmbeddingsChecked(
						sourceOccurence, targetOccurence, sourceBoundingRect,
						targetBoundingRect, cxnTypeNum, typeNum, method, false)) {
					checkAndMarkEmbeddingsForCreation(cxnsToCreate, target,
							targetOccurence, source, cxnTypeNum);
				}
				this.markForCreation(cxnsToCreate, edgeTypeInfo);
				cxnIterator.remove();
			} else {
				cxnIterator.remove();
			}
		}
		return cxnsToCreate;
	}
	
	/**
	 * For each node directly embedded in the container, looks at all possible connection types
	 * between the container and that node. If any of them is an AEdgeMetaInfo type that must be
	 * overlapped, a new entry is marked from that node to the other end node. It uses the same
	 * type as the connection that triggered the check.
	 */
	private void checkAndMarkEmbeddingsForCreation(
			ArrayList<ImplicitEdgesDialog.EdgeTypeInfo> cxnsToCreate,
			NodePresentation container, IDesignerObjOcc containerOccurence,
			NodePresentation entity, int sourceToTargetCxnTypeNum) {

		for (NodePresentation containerContent : PresentationHelper
				.getNodePresentations(container.getEmbeddedPresentations(false))) {
			IDesignerObjOcc enclosedOccurrence = getObjOcc(containerContent);
			if (enclosedOccurrence != null){
				List<IEdgeMetaInfo> validBpmnAutoCreationExplicitOrHiddenCxns = 
						getAllPossibleCxns(container, containerContent);
				for (IEdgeMetaInfo metaInfo : validBpmnAutoCreationExplicitOrHiddenCxns){
					if (metaInfo instanceof AEdgeMetaInfo) {
						if (mustBeOverlapped(enclosedOccurrence,
								containerOccurence,
								((AEdgeMetaInfo) metaInfo).m_cxnBaseType.CxnBaseTypeNum)) {
							EdgeTypeInfo implicitEdgeTypeWithMetaInfo = getCxnInfos(
									containerContent,entity,sourceToTargetCxnTypeNum);
							markForCreation(cxnsToCreate, implicitEdgeTypeWithMetaInfo);						
						}
					}
				}					
			}
		}
	}


	/**
	 * Builds an entry without an existing edge, whose meta info comes from the method's base type
	 * table entry for that type number.
	 */
	private EdgeTypeInfo getCxnInfos (NodePresentation source, NodePresentation target, int sourceToTargetCxnTypeNum){
		AModel model = m_model;
		int cxnTypeNum = sourceToTargetCxnTypeNum;
		AEdgeMetaInfo metaInfo = new AEdgeMetaInfo(model, model.getMethod().getCxnBaseTypeTblEntry(cxnTypeNum));
		return new ImplicitEdgesDialog.EdgeTypeInfo(source, target, metaInfo, null);	
	}
	
	/**
	 * Collects the possible edge types for both values of the second flag of
	 * getAllPossibleEdgeTypes, both times with TRUE as third argument.
	 */
	private List<IEdgeMetaInfo> getAllPossibleCxns(NodePresentation sourceNode,
			Presentation targetNode) {
		List<IEdgeMetaInfo> possibleOutgoingCxns = new ArrayList<IEdgeMetaInfo>();
		ACollectionHelper.addAll(possibleOutgoingCxns, sourceNode
				.getConnectorHandler().getAllPossibleEdgeTypes(
						targetNode.getPresentationMetaInfo(), true,
						Boolean.valueOf(true)));
		ACollectionHelper.addAll(possibleOutgoingCxns, sourceNode
				.getConnectorHandler().getAllPossibleEdgeTypes(
						targetNode.getPresentationMetaInfo(), false,
						Boolean.valueOf(true)));
		return possibleOutgoingCxns;
	}

		
	/**
	 * Returns null for presentations whose native data is not an AObjOcc.
	 */
	private AObjOcc getObjOcc(Presentation containerContent){
		IDesignerArisPresentation nativeData = APresentationFactory.presentationToOcc(
				containerContent, false);
		AObjOcc enclosedOccurrence = null;		
		if (nativeData instanceof AObjOcc){
			enclosedOccurrence = (AObjOcc) nativeData;
		}
		return enclosedOccurrence;
	}
	
	/**
	 * Sets the occurrence flag even when the entry is already listed. That flag is what makes
	 * handleEdgesDialog place a new edge for it. contains() relies on the entry's equals().
	 */
	private void markForCreation(ArrayList<EdgeTypeInfo> cxnsToCreate,
			EdgeTypeInfo cxnTypeInfo) {
		cxnTypeInfo.setOccurrence(true);
		if (!cxnsToCreate.contains(cxnTypeInfo)) {
			cxnsToCreate.add(cxnTypeInfo);
		}
	}
	

	/**
	 * Takes the type number from the existing edge's occurrence when there is one, and otherwise
	 * from the entry's AEdgeMetaInfo.
	 */
	private int getCxnTypeNum (EdgeTypeInfo edgeTypeInfo){
		int sourceTargetCxnTypeNum ;
		if (edgeTypeInfo.hasEdge()) {
			ACxnOcc sourceToTargetCxn = (ACxnOcc) APresentationFactory
					.presentationToOcc(edgeTypeInfo.getEdge());
			sourceTargetCxnTypeNum = sourceToTargetCxn.getTypeNum();
		} else {
			sourceTargetCxnTypeNum = ((AEdgeMetaInfo) edgeTypeInfo
					.getEdgeMetaInfo()).m_cxnBaseType.CxnBaseTypeNum;
		}
		return sourceTargetCxnTypeNum;
	}
	
	
	private boolean canBeCreatedAutomatically(IDesignerObjOcc occ,
			IDesignerObjOcc occWithBiggerArea, Rectangle sourceBoundingRect,
			Rectangle targetBoundingRect, int sourceTargetCxnTypeNum) {
		return canBeCreatedAutomatically(occ, occWithBiggerArea,
				sourceBoundingRect, targetBoundingRect, sourceTargetCxnTypeNum,
				this.m_model.getTypeNum(), this.m_model.getIMethod());
	}

	private boolean canBeCreatedAuztomaticallyButNotEmbedded (IDesignerObjOcc occ,
			IDesignerObjOcc occWithBiggerArea, Rectangle sourceBoundingRect,
			Rectangle targetBoundingRect, int sourceTargetCxnTypeNum) {
		return canBeCreatedAutomaticallyButNotEmbedded(occ, occWithBiggerArea,
				sourceBoundingRect, targetBoundingRect, sourceTargetCxnTypeNum,
				this.m_model.getTypeNum(), this.m_model.getIMethod());
	}

	/**
	 * Only the two invisible-but-not-embedded modes qualify, and the surrounding test follows the
	 * mode's direction. For example, FROM_SRC_TO_TRG asks isSurrounding(sourceRect, targetRect).
	 * Every other mode gives false.
	 */
	private static boolean canBeCreatedAutomaticallyButNotEmbedded(
			IDesignerObjOcc occ, IDesignerObjOcc occWithBiggerArea,
			Rectangle sourceBoundingRect, Rectangle targetBoundingRect,
			int sourceTargetCxnTypeNum, int typeNum, IMethod method) {
		ACxnEmbeddingType cxnEmbeddingMode = ADesignerConnectionHelper
				.getConnectionEmbeddingMode(occ, occWithBiggerArea, typeNum,
						sourceTargetCxnTypeNum, method);
		switch (cxnEmbeddingMode) {
			case INVISIBLE_BUT_NOT_EMBEDDED_FROM_SRC_TO_TRG :
				return ADesignerConnectionHelper.isSurrounding(
						sourceBoundingRect, targetBoundingRect);
			case INVISIBLE_BUT_NOT_EMBEDDED_FROM_TRG_TO_SRC :
				return ADesignerConnectionHelper.isSurrounding(
						targetBoundingRect, sourceBoundingRect);
			default :
				return false;
		}
	}

	/**
	 * Each auto-creation mode maps to a geometric test: one of the two surrounding directions, or
	 * a plain intersection for boundary objects. NO_AUTOMATICAL_CREATION gives false; any other
	 * value soft-asserts and gives false.
	 */
	private static boolean canBeCreatedAutomatically(IDesignerObjOcc occ,
			IDesignerObjOcc occWithBiggerArea, Rectangle sourceBoundingRect,
			Rectangle targetBoundingRect, int sourceTargetCxnTypeNum,
			int typeNum, IMethod method) {
		ACxnAutoCreationMode cxnAutoCreationMode = ADesignerConnectionHelper
				.getConnectionAutoCreationMode(occ, occWithBiggerArea, typeNum,
						sourceTargetCxnTypeNum, method);

		switch (cxnAutoCreationMode) {
			case AUTO_CREATE_AND_DELETE_FOR_TRG_SURROUNDS_SRC :
				return ADesignerConnectionHelper.isSurrounding(
						sourceBoundingRect, targetBoundingRect);
			case AUTO_CREATE_AND_DELETE_FOR_SRC_SURROUNDS_TRG :
				return ADesignerConnectionHelper.isSurrounding(
						targetBoundingRect, sourceBoundingRect);
			case AUTO_CREATE_AND_DELETE_FOR_BOUNDARY_OBJECTS :
				return ADesignerConnectionHelper.intersects(sourceBoundingRect,
						targetBoundingRect);
			case NO_AUTOMATICAL_CREATION:
				return false;
		}
		ADebug.SoftAssert(false, "illegal argument");
		return false;
	}

	private boolean isBpmnModel() {
		boolean result = ABPMNHelper.isBPMNModel(m_model);
		return result;
	}

	/**
	 * For every pair the node id of the second presentation is followed by
	 * the node id of the first one.
	 */
	private INodeId[] getNodeIDs(PresentationPair[] pres) {
		// Each pair adds two ids. For example, pairs (A1,B1) and (A2,B2) give [B1, A1, B2, A2].
		INodeId[] nodeIDs = new INodeId[pres.length * 2];
		for (int i = 0; i < pres.length; i++) {
			nodeIDs[2 * i] = APresentationFactory.presentationToOcc(pres[i]
					.getSecondPresentation()).getNodeId();
			nodeIDs[2 * i + 1] = APresentationFactory.presentationToOcc(pres[i]
					.getFirstPresentation()).getNodeId();
		}
		return nodeIDs;
	}
	/**
	 * Processes the top-level nodes in the z-order set in after(). After each node's state change
	 * is applied, edges of the node and of everything embedded in it are shown again where their
	 * ends no longer overlap. Only the first node triggers the separator trace in noStateChanges.
	 */
	private void handleStateChanges() {
		for (int i = 0, length = m_parNodes.length; i < length; i++) {
			NodePresentation parPre = m_parNodes[i];
			handleStateChanges(parPre, i == 0);
			setEdgesVisibleOfNode(parPre);
			setEdgesVisibleOfEmbedded(parPre);
		}
	}



    /**
     * Returns the internal array itself, not a copy.
     */
    public NodePresentation[] getParNodes () {
			return this.m_parNodes;
	}
	/**
	 * Applies one node's change, chosen by its before and after state. Transitions remove the old
	 * nesting and create the new one, and they show edges that should become visible again. The
	 * overlap lists read here are the same objects stored in the overlap maps when they were read.
	 * Temporary additions are therefore removed again at the end of each case.
	 */
	private void handleStateChanges(NodePresentation pre, boolean isFirstPar) {
		if (noStateChanges(isFirstPar)) {
			return;
		}
		ArrayList overlappingBefore = getOverlappingsBefore(pre);
		ArrayList overlappingAfter = getOverlappingAfter(pre);
		NodePresentation containerBefore = getContainerBefore(pre);
		NodePresentation containerAfter = getContainerAfter(pre,
				overlappingAfter);
		Pair state = (Pair) m_stateChanges.get(pre);
		int before = ((Integer) state.getFirst()).intValue();
		int after = ((Integer) state.getSecond()).intValue();
		switch (before) {
			case NONE :
				switch (after) {
					case NONE :
						// NONE→NONE can still mean the node was resized, so children that no
						// longer fit are handled.
						handleResizeContainer(pre);
						break;
					case CONTAINED :
					case BOTH :
						embedCommand(containerAfter, pre);
						break;
					case OVERLAPPING :
						// NONE→OVERLAPPING still passes containerAfter, which may come from the
						// BPMN override.
						embedCommand(containerAfter, pre);
						handleResizeContainer(pre);
						break;
				}
				break;
			case CONTAINED :
				switch (after) {
					case NONE :
						// The edges to the former container are shown after unembedding, since the
						// node is no longer inside it.
						unembedCommand(containerBefore, pre);
						setEdgesVisible(containerBefore, pre);
						break;
					case CONTAINED :
						handleChangeContainerToContainer(containerBefore,
								containerAfter, pre, true);
						break;
					case BOTH :
						// The old container's edges become visible only if the old container is
						// not among the new overlaps.
						handleChangeContainerToContainer(containerBefore,
								getContainerAfter(
										pre, overlappingAfter), pre,
										!overlappingAfter.contains(containerBefore));
						// Overlaps that are new and were embedded in this node get unembedded from
						// it.
						unEmbedPreviouslyEmbeddedAndNowOverlapping(pre,
								overlappingAfter);
						break;
					case OVERLAPPING :
						unembedCommand(containerBefore, pre);
						handleChangeContainerToOverlapping(containerBefore,
								overlappingAfter, pre);
						break;
				}
				break;
			case OVERLAPPING :
				switch (after) {
					case NONE :
						unembedCommand(containerBefore, pre);
						// The node's embedded children also get their edges to the earlier
						// overlaps shown (last argument true).
						setEdgesVisible(overlappingBefore, pre, null, true);
						handleResizeContainer(pre);
						break;
					case CONTAINED :
						embedCommand(containerAfter, pre);
						setEdgesVisible(overlappingBefore, pre, containerAfter,
								true);
						break;
					case BOTH :
						unembedCommand(containerBefore, pre);
						embedCommand(containerAfter, pre);
						// Adds the new container to the after list for the call, so its edges are
						// not shown again as if it had stopped overlapping. It is removed again
						// afterwards.
						overlappingAfter.add(containerAfter);
						setEdgesVisible(overlappingBefore, overlappingAfter, pre);
						overlappingAfter.remove(containerAfter);
						break;
					case OVERLAPPING :
						unembedCommand(containerBefore, pre);
						setEdgesVisible(overlappingBefore, overlappingAfter, pre);
						handleResizeContainer(pre);
						break;
				}
				break;
			case BOTH :
				switch (after) {
					case NONE :
						unembedCommand(containerBefore, pre);
						// Adds the former container to the before list, so its edges are shown
						// together with those of the earlier overlaps. It is removed again
						// afterwards.
						overlappingBefore.add(containerBefore);
						setEdgesVisible(overlappingBefore, pre, null, false);
						overlappingBefore.remove(containerBefore);
						break;
					case CONTAINED :
						handleChangeContainerToContainer(containerBefore,
								containerAfter, pre, true);
						setEdgesVisible(overlappingBefore, pre, containerAfter,
								false);
						break;
					case BOTH :
						handleChangeContainerToContainer(containerBefore,
								containerAfter, pre, true);
						// Both containers join their lists only for the call. Edges to the old
						// container become visible only if it is not the new container and not a
						// new overlap.
						overlappingBefore.add(containerBefore);
						overlappingAfter.add(containerAfter);
						setEdgesVisible(overlappingBefore, overlappingAfter, pre);
						overlappingBefore.remove(containerBefore);
						overlappingAfter.remove(containerAfter);
						break;
					case OVERLAPPING :
						unembedCommand(containerBefore, pre);
						overlappingBefore.add(containerBefore);
						setEdgesVisible(overlappingBefore, overlappingAfter, pre);
						overlappingBefore.remove(containerBefore);
						break;
				}
				break;
		}
	}

	/**
	 * Returns the definition of the connection's occurrence. It soft-asserts and returns null when
	 * the edge is null or has no occurrence.
	 */
	private AConnectableDef getConnectableDef(final EdgePresentation connector) {
		ADebug.SoftAssert(connector != null);
		AConnectableOcc occ = (AConnectableOcc) APresentationFactory
				.presentationToOcc(connector);
		if (occ != null) {
			return (AConnectableDef) occ.getDef();
		}
		ADebug.SoftAssert(false);
		return null;
	}

	/**
	 * Returns null when the node overlapped nothing before the edit; getOverlappingAfter does the
	 * same for the after state.
	 */
	public ArrayList<NodePresentation> getOverlappingsBefore(NodePresentation pre) {
		return getOverlappings(m_overlappingBefore, pre);
	}

	public ArrayList<NodePresentation> getOverlappingAfter(NodePresentation pre) {
		return getOverlappings(m_overlappingAfter, pre);
	}

	public NodePresentation getContainerAfter(NodePresentation pre) {
		return getContainerAfter(pre, null);
	}

	/**
	 * The container before the move; with overlappings before, the BPMN override may replace it
	 * (as getContainerAfter does for after the move).
	 */
	public NodePresentation getOverlappingContainerBefore(NodePresentation pre) {
		NodePresentation realContainer = getContainerBefore(pre);
		ArrayList<NodePresentation> overlaps = getOverlappingsBefore(pre);
		if (overlaps != null) {
			realContainer = getBpmnContainerForOverlapping(realContainer, overlaps, pre, m_model);
		}
		return realContainer;
	}

	/**
	 * The BPMN override applies only when overlappings are supplied; with null, the raw map value
	 * is returned.
	 */
	public NodePresentation getContainerAfter(NodePresentation pre,
			Collection<? extends Presentation> overlappings) {
		NodePresentation realContainer = m_containerAfter
				.get(pre);
		Collection<? extends Presentation> overlaps = overlappings;
		if (overlaps != null) {
			realContainer = getBpmnContainerForOverlapping(realContainer,
					overlaps, pre, m_model);
		}
		return realContainer;
	}

	/**
	 * For each overlap that is new compared with before, tries to unembed it from pre.
	 * unembedCommand acts only when that node's parent really is pre, so this affects only
	 * overlaps that were nested in pre.
	 */
	private void unEmbedPreviouslyEmbeddedAndNowOverlapping(NodePresentation pre, ArrayList overlappingAfter) {
		ArrayList overlappingBefore = getOverlappingsBefore(pre);

		ArrayList overlappingIntersected = new ArrayList();
		Iterator iter = overlappingAfter.iterator();
		while (iter.hasNext()) {
			Presentation presentation = (Presentation) iter.next();
			if (overlappingBefore != null) {
				if (overlappingBefore.contains(presentation)) {
					continue;
				}
			}
			overlappingIntersected.add(presentation);
		}
		iter = overlappingIntersected.iterator();
		while (iter.hasNext()) {
			NodePresentation pre2 = (NodePresentation) iter.next();
			unembedCommand(pre, pre2);
		}
	}

	/**
	 * Covers incoming and outgoing edges.
	 */
	private void setEdgesVisibleOfNode(NodePresentation pre) {
		setAllEdgesVisible(pre, true);
		setAllEdgesVisible(pre, false);
    }

	/**
	 * Applies the same to every node presentation recursively embedded in pre that carries union
	 * data.
	 */
	private void setEdgesVisibleOfEmbedded(final NodePresentation pre) {
        final Presentation[] presentations = pre.getEmbeddedPresentations(true);
        final int length = presentations.length;
		for (int i = 0; i < length; i ++) {
            if (presentations[i] instanceof NodePresentation) {
                final NodePresentation p = (NodePresentation) presentations[i];
				if (isAHasUnion(p)) {
                    setAllEdgesVisible(p, true);
                    setAllEdgesVisible(p, false);
				}
			}
		}
	}
	
	/**
	 * For each edge, takes the node at the other end: the source for incoming edges, the target
	 * for outgoing ones. If that node has union data and no longer overlaps pre, the edges between
	 * the two are shown.
	 */
	private void setAllEdgesVisible (final NodePresentation pre, final boolean incoming) {
		final EdgePresentation [] connectors =
			incoming ?  pre.getIncomingEdges() : pre.getOutgoingEdges(); 
   		for (int j = 0, jLength = connectors.length; j < jLength; j++) {
   				Presentation sourceOrEnd = incoming ? connectors[j].getSource() : connectors[j].getTarget();
   				if (sourceOrEnd instanceof NodePresentation){            			
   					NodePresentation containerOfThisPresentation = (NodePresentation) sourceOrEnd; 
   					if (isAHasUnion(containerOfThisPresentation)
   							&& !overlap(containerOfThisPresentation, pre)) {
   						setEdgesVisible(containerOfThisPresentation, pre);
   					}
   				}
   			}
	}
	/**
	 * Does nothing when the container is unchanged. Otherwise it unembeds before embedding, so the
	 * node is never in two containers at once, then optionally shows the edges to the old
	 * container.
	 */
	private void handleChangeContainerToContainer(NodePresentation old,
			NodePresentation after, NodePresentation pre,
			boolean makeTransparent) {
		if (old != after) {
			unembedCommand(old, pre);
			embedCommand(after, pre);
			if (makeTransparent) {

				setEdgesVisible(old, pre);
			}
		}
	}

	/**
	 * Edges to the old container stay hidden while the node still overlaps it.
	 */
	private void handleChangeContainerToOverlapping(NodePresentation old,
			List<NodePresentation> overlapping, NodePresentation pre) {
		if (!overlapping.contains(old)) {
			setEdgesVisible(old, pre);
		}
	}

	/**
	 * Only in full mode and when some top-level node has embedded content. Each embedded child
	 * with union data that pre no longer holds (see isEmbedded) is unembedded. A child that no
	 * longer even touches pre also gets its edges shown again.
	 */
	private void handleResizeContainer(final NodePresentation pre) {
		if (!isInFullMode()) {
			return;
		}
		if (!this.hasParentsAsPar()) {
			return;
		}
		final Presentation[] presentations = 
			pre.getEmbeddedPresentations(false);
		Rectangle preRectangle = pre.getBoundingRect();
		for (int i = 0, len = presentations.length; i < len; i++) {
			if (presentations[i] instanceof NodePresentation && isAHasUnion((NodePresentation) presentations[i])) {
				NodePresentation child = (NodePresentation) presentations[i];
				Rectangle bounding = child.getBoundingRect();
				if (!isEmbedded(pre, child)) {
					// With a model, the embedding's container is set to pre's occurrence for the
					// unembed, and the finally block sets it back to null even if the unembed
					// fails.
					if (isPersistent()) {
						AEmbedding embedding = null;
						try {
							embedding = getEmbedding(pre);
							if (embedding != null) {
								embedding.setContainer(getNodeOcc(pre));
								unembedCommand(pre, child);
							}
						} finally {
							if (embedding != null) {
								embedding.setContainer(null);
							}
						}
					} else {
						unembedCommand(pre, child);
					}
				}
				if (preRectangle.intersection(bounding).isEmpty()) {
					setEdgesVisible(pre, child);
				}
			}
		}
	}

	/**
	 * A container whose rectangle fully holds the node embeds it. In a BPMN model, an intersecting
	 * node also counts when a connection between the two must be overlapped, for example an object
	 * sitting on the container's border. Outside BPMN, a partial overlap does not count.
	 */
	private boolean isEmbedded(NodePresentation containerCandidate, NodePresentation checkedNode) {
		Rectangle containerBoundingRect = containerCandidate.getBoundingRect();
		Rectangle boundingRectOfPossibleContainment = checkedNode.getBoundingRect();
		boolean contains = containerBoundingRect.contains(boundingRectOfPossibleContainment);
		if(contains){
			return contains;
		}
		if(!isBpmnModel()){
			return contains;
			}
		boolean intersects = containerBoundingRect.intersects(boundingRectOfPossibleContainment);
		if (intersects){
			EdgePresentation[] allEdgesBetween = checkedNode.getEdgesBetween(containerCandidate, EdgeDirection.BOTH, null, null);
			for (EdgePresentation edgePresentation : allEdgesBetween) {
				AObjOcc sourceOcc = (AObjOcc) APresentationFactory.presentationToOcc(edgePresentation.getSource());
				AObjOcc enclosedOccurrence = (AObjOcc) APresentationFactory.presentationToOcc(edgePresentation.getTarget());
				int cxnTypeNum = ((ACxnOcc) APresentationFactory.presentationToOcc(edgePresentation)).getTypeNum();
				if (mustBeOverlapped(sourceOcc, enclosedOccurrence, cxnTypeNum)) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Shows edges between pre and each listed node other than maxTransparentNode. With the last
	 * flag set, it does the same for pre's recursively embedded nodes, again leaving out
	 * maxTransparentNode.
	 */
	private void setEdgesVisible(ArrayList<NodePresentation> overlapping, NodePresentation pre,
			NodePresentation maxTransparentNode, boolean intedChilds) {
		Presentation[] preSideEmbedded = intedChilds ? pre
				.getEmbeddedPresentations(true) : DefaultValues.NO_PRESENTATIONS;
		for (NodePresentation overlappingPre : overlapping) {
			if (overlappingPre != maxTransparentNode) {
				ObjectsInObjectsHelper.this.setEdgesVisible(overlappingPre, pre);
			}
			if (intedChilds) {
				for (int k = 0, preSideLength = preSideEmbedded.length; k < preSideLength; k++) {
					if (preSideEmbedded[k] != maxTransparentNode &&
						preSideEmbedded[k] instanceof NodePresentation) {
						ObjectsInObjectsHelper.this.setEdgesVisible(overlappingPre,
								(NodePresentation) preSideEmbedded[k]);
					}
				}
			}
		}
	}

	/**
	 * Shows edges only to the nodes that overlapped before and no longer overlap.
	 */
	private void setEdgesVisible(ArrayList<NodePresentation> overlappingBefore,
			ArrayList<NodePresentation> overlappingAfter, NodePresentation pre) {
		for (NodePresentation overlappingPre : overlappingBefore) {
			if (!overlappingAfter.contains(overlappingPre)) {
				setEdgesVisible(overlappingPre, pre);
			}
		}
	}

	/**
	 * Makes the hidden edges between the two nodes visible again and routes them along the direct
	 * line between the two shapes. Edges that are visible already, that are marked only invisible,
	 * or whose end nodes still overlap are left out. The remaining ones get new points first and
	 * are then made visible in one step.
	 */
	private void setEdgesVisible(NodePresentation realOverlap,
			NodePresentation pre) {
		EdgePresentation[] connectors = 
			pre.getEdgesBetween(
				realOverlap, EdgeDirection.BOTH, null, null);
		if (0 == connectors.length) {
			return;
		}
		Shape contBounding = realOverlap.getShape();
		Shape preBounding = pre.getShape();
		Point[] pres = new Point[2];
		pres[0] = new Point();
		pres[1] = new Point();
		Collection edges = PresentationHelper.toCollection(connectors,
				new ArrayList(connectors.length));
		ArrayList possibleVisibles = new ArrayList(edges.size());
		// Computes the direct connection points once for both shapes: index 0 on realOverlap's
		// side, index 1 on pre's side. The second call also reports which side pre docks on, which
		// orthogonal interpolation needs.
		EdgeHelper.getDirectConnectionPoint(contBounding, preBounding, pres[0],
				true);
		boolean isOcc2dockLeft = !EdgeHelper.getDirectConnectionPoint(
				contBounding, preBounding, pres[1], false);
		IVisibilityController visibilityController = getVisibilityController();
		for (Iterator i = edges.iterator(); i.hasNext();) {
			EdgePresentation connector = (EdgePresentation) i.next();
			if (!visibilityController.isVisible(connector)
					&& !isOnlyInvisible(connector)) {
				NodePresentation connectorSource = (NodePresentation) connector.getSource(); 
				NodePresentation connectorTarget = (NodePresentation) connector.getTarget();
				Rectangle sourceBounds = connectorSource.getBoundingRect();
				Rectangle targetBounds = connectorTarget.getBoundingRect();
                if (this.overlap(connectorSource, connectorTarget)) {
                    i.remove();
                    continue;
                }
				// The end points are snapped to the nearest anchors of the real end nodes. The
				// point list then starts at pre's end when pre is the source, and at realOverlap's
				// end otherwise. Orthogonal edges get interpolated points; others get the two
				// anchors.
				EdgeDirection direction = EdgeHelper.getDirection(connector, pre);
				boolean travelLogically = direction == EdgeDirection.OUTGOING;
				IEdgeMetaInfo edgeType = connector.getMetaInfo();
				if (connectorSource == realOverlap) {
					pres[0] = connectorSource.getNodeConnectorHandler().findNearestAnchorPoint(edgeType,
							pres, pres[0], sourceBounds, true,
							true);
					pres[1] = connectorTarget.getNodeConnectorHandler().findNearestAnchorPoint(edgeType,
							pres, pres[1], targetBounds, false,
							true);
				} else {
					pres[0] = connectorTarget.getNodeConnectorHandler().findNearestAnchorPoint(edgeType,
							pres, pres[0], targetBounds, true,
							true);
					pres[1] = connectorSource.getNodeConnectorHandler().findNearestAnchorPoint(edgeType,
							pres, pres[1], sourceBounds, false,
							true);
				}
				Point[] reversePres = GeometryHelper.reverse(pres);
				Point[] preShortPointsToOverlap = LineCalculationUtilities.interpolatePoints(pres, isOcc2dockLeft);
				Point[] overlapToPreShortPoints = GeometryHelper.reverse(preShortPointsToOverlap);
				Point[] parameterPoints;
				if (travelLogically) {
					if (connector.getEdgeHandler().isOrthogonal()) {
						parameterPoints = overlapToPreShortPoints;
					} else {
						parameterPoints = reversePres;
                    }
                } else {
                    if (connector.getEdgeHandler().isOrthogonal()) {
						parameterPoints = preShortPointsToOverlap;
                    } else {
						parameterPoints = pres;
                    }
				}
				possibleVisibles.add(new EdgePointsParameter(connector, parameterPoints, false));
            } else {
                // Skipped edges are removed from the collection, so the visibility change covers
                // exactly the edges that received new points.
                i.remove();
            }
		}
        if (0 < possibleVisibles.size()) {
			EdgePointsParameter[] edgePoints = (EdgePointsParameter[])possibleVisibles
					.toArray(new EdgePointsParameter[possibleVisibles.size()]);
			getCommandHandler().setEdgePoints(edgePoints);
			EdgePresentation[] connectorsArray = 
				PresentationHelper.toEdgeArray(edges);
			setEdgesVisibility(connectorsArray,Boolean.TRUE);
            if (TRACE) {
                traceEdgeParameters(edgePoints);
            }
		}
	}

	/**
	 * Prints consecutive parameters whose first or last x coordinate differ.
	 */
	private void traceEdgeParameters(EdgePointsParameter[] edgePoitParameters) {
		int length = edgePoitParameters.length;
		for (int i = 1; i < length; i++) {
			System.out.println("isPersistent(): " + isPersistent());
			Point[] firstLine = edgePoitParameters[i-1].getPoints();
			Point[] otherLine = edgePoitParameters[i].getPoints();
			if ((firstLine[0].x != otherLine[0].x  
					|| (firstLine[firstLine.length-1].x != otherLine[otherLine.length-1].x) 					
					)){
				System.out.println("-----------------------------------------------");
				System.out.println("points1: " + GeometryHelper.toString(firstLine));
				System.out.println("points2: " + GeometryHelper.toString(otherLine));
			}
		}
	}

	/**
	 * Without a model this is false. With one, it is true for a connection that is hidden but not
	 * through embedding.
	 */
	private boolean isOnlyInvisible(EdgePresentation connector) {
		if (!isPersistent()) {
			return false;
		}
		ACxnOccBase occ = getNativeData(connector);
		return !occ.isVisible() && !occ.getIsEmbedding();
	}

	/**
	 * With a model, runs an ASetVisibilityCommand, which also flips the connections' embedding
	 * flags. Without one, calls the command handler directly. An empty array does nothing.
	 */
	private void setEdgesVisibility(EdgePresentation[] connectors, Boolean visible) {
		if (connectors.length == 0) {
			return;
		}
		if (isPersistent()) {
			SetVisibilityCommandCreateData createData = new SetVisibilityCommandCreateData(connectors, AInvisibilityCause.EMBEDDING, visible);
			getCommandController().executeCommand(new ASetVisibilityCommand(createData));
		} else {
			getCommandHandler().setVisibility (connectors, AInvisibilityCause.EMBEDDING, visible);
		}
	}
	/**
	 * Passes true for both options of PresentationHelper.overlaps.
	 */
	private boolean overlap(NodePresentation pre, NodePresentation p) {
		return PresentationHelper.overlaps(pre, p, true, true);
	}

	private ICommandHandler getCommandHandler() {
		return m_designerDocument.getCommandHandler();
	}

	private ICommandController getCommandController() {
		return m_designerDocument.getCommandController();
	}

	private void beginMultipleCommand() {
		getCommandController().beginMultipleCommand();
	}

	private void finishMultipleCommand() {
		getCommandController().finishMultipleCommand();
	}

	private IVisibilityController getVisibilityController() {
		return m_designerDocument.getVisibilityController();
	}

	/**
	 * All node presentations of the document that carry union data.
	 */
	private NodePresentation[] getAllNodesInDocument() {
		return removeAttrOccPresentations(PresentationHelper
				.getNodePresentations(m_designerDocument.getPresentationController()
						.getPresentations(true)));
	}

	/**
	 * Returns a new array with only the nodes that carry union data, in their original order.
	 */
	public static NodePresentation[] removeAttrOccPresentations(
			NodePresentation[] presentations) {
		ArrayList temp = new ArrayList(presentations.length);
		for (NodePresentation node : presentations) {
			if (isAHasUnion(node)) {
				temp.add(node);
			}
		}
		presentations = (NodePresentation[]) temp.toArray(new NodePresentation[temp.size()]);
		return presentations;
	}

	private static boolean isAHasUnion(NodePresentation node) {
		return getNativeData(node) != null;
	}

	/**
	 * Only in full mode. If no edges between the two nodes pass m_visibilityFilter, nothing is
	 * embedded. Otherwise the presentation is embedded first, so the auto-embedded edges are
	 * gathered within the new hierarchy. Then the edges are embedded per enclosing embedding, and
	 * for a persistent model the model-side command follows. In the finally block the maps are
	 * refreshed, so later nodes in handleStateChanges see the new nesting.
	 */
	public void embedCommand(NodePresentation after, NodePresentation pre) {
		if (!isInFullMode()) {
			return;
		}
		EdgePresentation[] allExcept = getInvisibleEdgesBetween(after, pre);
		if (0 >= allExcept.length) {
			return;
		}
		try {
			this.beginMultipleCommand();
			EmbeddingHelper.embedPresentation(after, pre);
			HashMap edgesMap = getAutoEmbeddedEdges(after, pre);
			getCommandHandler().embedPresentations(new EmbedCommandCreateData(after, allExcept));
			if (edgesMap != null) {
				for (Iterator iterator = edgesMap.keySet().iterator(); iterator.hasNext();) {
					NodePresentation autoEmbeddedNodePresentation = (NodePresentation) iterator.next();
					EdgePresentation[] autoEmbeddedConnectors = 
						(EdgePresentation[]) edgesMap.get(autoEmbeddedNodePresentation);
					getCommandHandler().embedPresentations(new EmbedCommandCreateData(autoEmbeddedNodePresentation, autoEmbeddedConnectors));
				}
			}
			if (isPersistent()) {
				getCommandController().executeCommand(new AEmbedCommand(after, pre, allExcept, edgesMap));
			}
		} finally {
			this.finishMultipleCommand();		
			updateMapsAfterEmbeddingOperation();
		}
	}
	/**
	 * Re-reads the nodes and recomputes the after maps and states after an embed or unembed.
	 */
	private void updateMapsAfterEmbeddingOperation() {
		m_allNodesInDocument = getAllNodesInDocument();
		updateEmbeddingAndOverlappingData(m_containerAfter, m_containerWithoutEmbeddingAfter, m_overlappingAfter, m_allNodesInDocument);
		updateStateChanges();
	}

	/**
	 * Acts only when pre's current parent is oldContainer; a null container does nothing. The
	 * unembed data lists the node first, followed by the edges between the two.
	 */
	private void unembedCommand(NodePresentation oldContainer,
			NodePresentation pre) {
		if (oldContainer == null || pre.getParentPresentation() != oldContainer) {
			return;
		}
		try {
			this.beginMultipleCommand();
			EdgePresentation[] allExcept = getInvisibleEdgesBetween(oldContainer, pre);
			HashMap edgesMap = getAutoUnembeddedEdges(oldContainer, pre);
			getCommandHandler().unembedPresentations(
					new UnembedCommandCreateData(augmentWithInvisibleEdges(pre, allExcept)));
			if (edgesMap != null) {
				for (Iterator iterator = edgesMap.keySet().iterator(); iterator.hasNext();) {
					NodePresentation autoUnembeddedNodePresentation = (NodePresentation) iterator.next();
					EdgePresentation[] autoUnembeddedConnectors = 
						(EdgePresentation[]) edgesMap.get(autoUnembeddedNodePresentation);
					getCommandHandler().unembedPresentations(new UnembedCommandCreateData(autoUnembeddedConnectors));
				}
			}
			if (isPersistent()) {
				getCommandController().executeCommand(new AUnembedCommand(oldContainer, pre, allExcept, edgesMap));
			}
		} finally {
			this.finishMultipleCommand();		
			updateMapsAfterEmbeddingOperation();
		}
	}

	/**
	 * Takes every node in pre's subtree and every node in the tree under the new container's top
	 * parent that lies outside that subtree. Edges between such nodes that pass a visibility
	 * filter built with true are grouped under the embedding enclosing both ends. Returns null
	 * when there are none. For example, if pre's child C has an edge to a sibling of the
	 * container, that edge is listed under their common enclosing embedding.
	 */
	private HashMap<NodePresentation, EdgePresentation[]> getAutoEmbeddedEdges(
			NodePresentation after, NodePresentation pre) {
		Presentation afterParent = EmbeddingHelper.getTopParentPresentation(after);
		Presentation[] afterEmbeddedpre = afterParent.getEmbeddedPresentations(true);
		Presentation[] afterWalk = (Presentation[]) CollectionHelper.add(
				afterParent, afterEmbeddedpre,
				new Presentation[afterEmbeddedpre.length + 1], 0);

		Presentation[] preEmbeddedpre = pre.getEmbeddedPresentations(true);
		Presentation[] preWalk = (Presentation[]) CollectionHelper.add(pre,
				preEmbeddedpre, new Presentation[preEmbeddedpre.length + 1], 0);
		HashSet preEmbeddedPreSet = (HashSet) PresentationHelper
				.toCollection(preWalk, new HashSet(preWalk.length));

		HashMap map = new HashMap();
		DefaultPresentationVisibilityFilter visibilityFilter = new DefaultPresentationVisibilityFilter(
				true);
		for (int i = 0, preWalkLength = preWalk.length; i < preWalkLength; i++) {
			if (preWalk[i] instanceof NodePresentation) {
				NodePresentation childEdgesTupleFirst = (NodePresentation) preWalk[i];
				for (int j = 0, afterWalkLength = afterWalk.length; j < afterWalkLength; j++) {
					if (afterWalk[j] instanceof NodePresentation && !preEmbeddedPreSet.contains(afterWalk[j])) {
						NodePresentation childEdgesTupleSecond = (NodePresentation) afterWalk[j];
						EdgePresentation[] connectors = 
							childEdgesTupleFirst.getEdgesBetween(
								childEdgesTupleSecond, EdgeDirection.BOTH, visibilityFilter, null);
						if (0 < connectors.length) {
							NodePresentation myParentPres = 
								(NodePresentation) EmbeddingHelper.getEnclosingEmbedding(
									childEdgesTupleFirst, childEdgesTupleSecond, true, 
									false);
							Collection prePairs = (Collection) map.get(myParentPres);
							if (prePairs == null) {
								map.put(myParentPres, PresentationHelper.toCollection(connectors,
												new ArrayList(connectors.length)));
							} else {
								PresentationHelper.addToCollection(connectors,prePairs);
							}
						}
					}
				}
			}
		}
		if (0 == map.size()) {
			return null;
		}
		HashMap retValue = new HashMap();
		for (Iterator i = map.keySet().iterator(); i.hasNext();) {
			final NodePresentation key = (NodePresentation)i.next();
			EdgePresentation[] connectors = 
				PresentationHelper.toEdgeArray((Collection) map.get(key));
			retValue.put(key, connectors); 
		}
		return retValue;
	}

	/**
	 * Same traversal as getAutoEmbeddedEdges, without a visibility filter. Edges are grouped under
	 * their own parent presentation, and edges without a parent are skipped. Returns null when
	 * nothing was found.
	 */
	private HashMap<NodePresentation, EdgePresentation[]> getAutoUnembeddedEdges
	(NodePresentation oldtopParent, NodePresentation pre) {
		Presentation afterParent = EmbeddingHelper.getTopParentPresentation(oldtopParent);
		Presentation[] afterEmbeddedpre = 
			afterParent.getEmbeddedPresentations(true);
		Presentation[] afterWalk = (Presentation[]) CollectionHelper.add(afterParent,
				afterEmbeddedpre, new Presentation[afterEmbeddedpre.length + 1], 0);

		Presentation[] currentPreChildren = 
			pre.getEmbeddedPresentations(true);
		Presentation[] currentPreChildrenOrMiddleParentPreSelf = 
			(Presentation[]) CollectionHelper.add(pre, currentPreChildren, 
				new Presentation[currentPreChildren.length + 1],0);
		HashSet preEmbeddedPreSet = (HashSet) PresentationHelper.toCollection(
			currentPreChildrenOrMiddleParentPreSelf, 
				new HashSet(currentPreChildrenOrMiddleParentPreSelf.length));

		HashMap map = new HashMap();
		for (int i = 0, currentPreChildrenOrPreSelfLength = currentPreChildrenOrMiddleParentPreSelf.length; i < 
				currentPreChildrenOrPreSelfLength; i++) {
			if (currentPreChildrenOrMiddleParentPreSelf[i] instanceof NodePresentation) {
				NodePresentation childEdgesTupleFirst = (NodePresentation) 
					currentPreChildrenOrMiddleParentPreSelf[i];
				for (int j = 0, afterWalkLength = afterWalk.length; j < afterWalkLength; j++) {
					if (afterWalk[j] instanceof NodePresentation && !preEmbeddedPreSet.contains(afterWalk[j])) { 

						EdgePresentation[] connectors = 
							childEdgesTupleFirst.getEdgesBetween(
									(NodePresentation)afterWalk[j], EdgeDirection.BOTH, null, null);
						
						for (int k = 0; k < connectors.length; k++) {
							NodePresentation connectorOwner = (NodePresentation) connectors[k].getParentPresentation();
							if (connectorOwner != null){
								ArrayList mapSub = (ArrayList) map.get(connectorOwner);
								if (mapSub == null) {
									mapSub = new ArrayList();
									map.put(connectorOwner, mapSub);
								}
								mapSub.add(connectors[k]);
							}
						}
					}
				}					
			}
		}
		if (0 == map.size()) {
			return null;
		}
		HashMap retValue = new HashMap();
		Iterator iter = map.keySet().iterator();
		while (iter.hasNext()) {
			NodePresentation key = (NodePresentation) iter.next();
			ArrayList prePairs = (ArrayList) map.get(key);
			EdgePresentation[] connectors = PresentationHelper.toEdgeArray(prePairs);
			retValue.put(key, connectors); 
		}
		return retValue;
	}

	/**
	 * True only when the node's occurrence is the container of its own embedding.
	 */
	public static boolean isContainer(NodePresentation node) {
		AEmbedding embedding = getEmbedding(node);
		return embedding != null && getNativeData(node) == embedding.getContainer();
	}

	public static AEmbedding getEmbedding(NodePresentation node) {
		return getEmbedding(getNativeData(node), false);
	}

	public static AEmbedding getEmbedding(ACxnOcc cxnOcc) {
		AAbstractUnion union = cxnOcc.getUnion();
		return union instanceof AEmbedding ? (AEmbedding) union : null;
	}

	/**
	 * Only AObjOcc and AEmbedding can belong to an embedding. If the union is not an AEmbedding,
	 * the method returns null and also asserts when mustBeEmbedding is set.
	 */
	public static AEmbedding getEmbedding(IDesignerArisPresentation containerOcc, boolean mustBeEmbedding) {
		if (!(containerOcc instanceof AObjOcc) && !(containerOcc instanceof AEmbedding)) {
			return null;
		}
		AAbstractUnion union = ((AHasUnion) containerOcc).getUnion();
		if (!(union instanceof AEmbedding)) {
			if (mustBeEmbedding) {
				ADebug.Assert(false, "containerOcc.getUnion() muss vom Typ AEmbedding sein!");
			}
			return null;
		}
		return (AEmbedding) union;
	}

	/**
	 * An AEmbedding itself and an occurrence without an embedding both give NONE. The container of
	 * an embedding gives BOTH when that embedding sits inside another embedding, and
	 * ONLY_CONTAINER otherwise. Any other member gives ONLY_EMBEDDED.
	 */
	public static EmbeddingType getEmbeddingType(AHasUnion occ) {
		if (occ instanceof AEmbedding) {
			return EmbeddingType.NONE;
		}
		AEmbedding embedding = getEmbedding(occ, false);
		if (embedding == null) {
			return EmbeddingType.NONE;
		}
		if (embedding.getContainer() == occ) {
			return getEmbedding(embedding, false) == null ? EmbeddingType.ONLY_CONTAINER : EmbeddingType.BOTH;
		}
		return EmbeddingType.ONLY_EMBEDDED;
	}

	public static AObjOcc getNodeOcc(NodePresentation node) {
		AHasUnion occ = getNativeData(node);
		ADebug.Assert(occ instanceof AObjOcc, "nodeOcc muss vom Typ AObjOcc sein!");
		return (AObjOcc) occ;
	}

	/**
	 * Assumes every node's native data handler is an ANativeDataHandler; the result is null for
	 * nodes without union data.
	 */
	private static AHasUnion getNativeData(NodePresentation node) {
		return ((ANativeDataHandler) node.getNativeDataHandler()).getHasUnion();
	}

	public static ACxnOcc getEdgeOcc(EdgePresentation edge) {
		ACxnOccBase occ = getNativeData(edge);
		ADebug.Assert(occ instanceof ACxnOcc, "cxnOcc muss vom Typ ACxnOcc sein!");
		return (ACxnOcc) occ;
	}

	private static ACxnOccBase getNativeData(EdgePresentation edge) {
		return ((ANativeDataHandler) edge.getNativeDataHandler()).getCxn();
	}

	private EdgePresentation[] getInvisibleEdgesBetween(NodePresentation container, NodePresentation pre) {
		return pre.getEdgesBetween(container, EdgeDirection.BOTH, m_visibilityFilter, null);
	}

	/**
	 * Returns the node followed by the given edges.
	 */
	private Presentation[] augmentWithInvisibleEdges(NodePresentation pre, EdgePresentation[] edges) {
		Presentation[] result = new Presentation[edges.length + 1];
		result[0] = pre;
		for (int i = 0, length = edges.length; i < length; i++) {
			result[i + 1] = edges[i];
		}
		return result;
	}

	/**
	 * Two points: the centre of the source rectangle and the centre of the target rectangle.
	 */
	private Point[] getEdgePoints(ImplicitEdgesDialog.EdgeTypeInfo type) {
		return new Point[] {
				GeometryHelper.getCenterPoint(type.getSource().getBoundingRect()),
				GeometryHelper.getCenterPoint(type.getTarget().getBoundingRect()) };
	}

	/**
	 * Loads the model options if needed before reading the flag; the setter below does the same.
	 */
	public static boolean getImplicitEdges() {
		AModelOption.ensureLoaded();
		return AModelOption.getOptions().getImplicitEdges();
	}

	public static void setImplicitEdges(boolean implicitEdges) {
		AModelOption.ensureLoaded();
		AModelOption.getOptions().setImplicitEdges(implicitEdges);
	}

	public static void setPropertyImplicitEdgesDialogShown(String value) {
		PropertyHelper.setTransientProperty(IMPLICIT_EDGES_DIALOG_SHOWN, value, null);
	}

	public static boolean isPropertyImplicitEdgesDialogShownSet() {
		return PropertyHelper.getTransientProperty(IMPLICIT_EDGES_DIALOG_SHOWN) != null;
	}

	/**
	 * Reports no changes only when no top-level node has embedded content and all four container
	 * and overlap maps are empty. It does not look at the given node.
	 */
	private boolean noStateChanges(boolean isFirstPar) {
		if (isFirstPar) {
			trace("----------------------------------------------------------------------");
		}
		boolean noChanges = !hasParentsAsPar() && m_containerBefore.isEmpty()
				&& m_overlappingBefore.isEmpty() && m_containerAfter.isEmpty()
				&& m_overlappingAfter.isEmpty();
		if (noChanges && isFirstPar) {
			trace("Alle Maps sind leer -> keine \u00c4nderung !");
		}
		return noChanges;
	}

	private void trace(String text) {
		trace(text, true);
	}

	private void trace(String text, boolean newLine) {
	}

	private void trace(boolean condition, String text, boolean newLine) {
		if (condition) {
			trace(text, newLine);
		}
	}

	private void traceOverlapping(HashMap<NodePresentation, OverlappingListPair> map,
			NodePresentation pre, boolean before) {
	}

	private void traceStateChanges() {
	}

	public static void traceOccs(AModel model, String title) {
	}

	/**
	 * Prints each deleted occurrence once, using the shared set to skip occurrences already
	 * printed. Connections are printed by class name, other objects by their dialog name.
	 */
	private static boolean traceDeletedOcc(AHasUnion occ, AArisLanguage language, HashSet<AHasUnion> traced) {
		if (traced.contains(occ) || !occ.isDeleted()) {
			return false;
		}
		String name = occ instanceof ACxnOcc
				? ReflectionHelper.getClassName(occ.getClass())
				: occ.getNameForPropertiesDialog(language);
		System.out.println("GEL\u00d6SCHTES Objekt: " + name + "; ZOrder: " + occ.getZOrder());
		traced.add(occ);
		return true;
	}

	/**
	 * Prints each AOcc once. Connections also show their end objects, and every line ends with the
	 * action object ids and the z-order.
	 */
	private static boolean traceOcc(AHasUnion occ, AArisLanguage language, String indent, HashSet<AHasUnion> traced) {
		if (traced.contains(occ) || !(occ instanceof AOcc)) {
			return false;
		}
		System.out.print(indent + "Objekt: ");
		if (occ instanceof ACxnOcc) {
			ACxnOcc cxnOcc = (ACxnOcc) occ;
			System.out.print(ReflectionHelper.getClassName(cxnOcc.getClass()) + " ("
					+ cxnOcc.getSource().getNameForPropertiesDialog(language) + " -> "
					+ cxnOcc.getTarget().getNameForPropertiesDialog(language) + ")");
		} else {
			System.out.print(occ.getNameForPropertiesDialog(language));
		}
		System.out.println(" (" + traceActionObject(occ) + "Z: " + occ.getZOrder() + ")");
		traced.add(occ);
		return true;
	}

	/**
	 * Prints the embedding, then its container and members one level deeper, recursing into nested
	 * embeddings. The shared set keeps each entry from being printed twice.
	 */
	private static boolean traceEmbedding(AEmbedding embedding, AArisLanguage language, String indent,
			HashSet<AHasUnion> traced) {
		if (traced.contains(embedding)) {
			return false;
		}
		AObjOcc container = embedding.getContainer();
		AHasUnion[] embeddedOccs = embedding.getEmbeddedOccs(false);
		ADebug.Assert(embedding.hasEmbeddingFlag());
		System.out.print(indent + "AEmbedding (" + traceActionObject(embedding) + "Z: " + embedding.getZOrder()
				+ ") mit Container: " + container.getNameForPropertiesDialog(language) + " ("
				+ container.getZOrder() + "); Geschachtelt: ");
		for (int i = 0, length = embeddedOccs.length; i < length; i++) {
			String name = embeddedOccs[i].getNameForPropertiesDialog(language);
			if (name != null) {
				System.out.print(name);
			} else {
				System.out.print(ReflectionHelper.getClassName(embeddedOccs[i].getClass()));
			}
			System.out.print(" (" + embeddedOccs[i].getZOrder() + ")");
			if (i < length - 1) {
				System.out.print(", ");
			}
		}
		System.out.println();
		traced.add(embedding);
		traceOcc(container, language, indent + "--", traced);
		traced.add(container);
		for (int i = 0, length = embeddedOccs.length; i < length; i++) {
			if (embeddedOccs[i] instanceof AEmbedding) {
				traceEmbedding((AEmbedding) embeddedOccs[i], language, indent + "--", traced);
			} else if (embeddedOccs[i] instanceof AHasUnion) {
				traceOcc(embeddedOccs[i], language, indent + "--", traced);
			}
		}
		return true;
	}

	private static String traceActionObject(AHasUnion occ) {
		VHasUnionActionObject actionObject = getActionObject(occ);
		return "AO-ID: " + actionObject.m_ID + ", AO-Parent: " + actionObject.m_ParentUnionId + ", ";
	}

	private static VHasUnionActionObject getActionObject(AHasUnion occ) {
		return (VHasUnionActionObject) occ.getActionObject();
	}

	/**
	 * Delegates to ADesignerBehaviorHelper with the model's type number and method.
	 */
	private boolean mustBeOverlapped(IDesignerObjOcc occ, IDesignerObjOcc containerOcc, int cxnTypeNum) {
		return ADesignerBehaviorHelper.mustBeOverlapped(occ, containerOcc, cxnTypeNum,
				m_model.getTypeNum(), m_model.getIMethod());
	}

	/**
	 * Treats an edge as filtered when its connection has the embedding flag set; nodes are never
	 * filtered.
	 */
	private static class APresentationVisibilityFilter extends DefaultPresentationVisibilityFilter {
		private APresentationVisibilityFilter () {
			super (false);
		}
		public boolean isFiltered(Presentation element, Object context) {
			if (element instanceof EdgePresentation) {
				ACxnOccBase connector = getNativeData(
						(EdgePresentation) element);
				return connector.getIsEmbedding();
			}
			return false;
		}
	}
	/**
	 * Shared state of the model-side embed and unembed commands. The change type is chosen in
	 * execute() and reused by undo(). m_embedding being non-null is what makes a command undoable.
	 */
	private abstract class AEmbedBaseCommand extends SingleCommand {
	    protected final NodePresentation       m_container;
		protected final NodePresentation       m_node;
		protected final EdgePresentation[]     m_implicitEdges;
	    protected final HashMap<NodePresentation, EdgePresentation[]> m_autoEmbeddedEdgesMap;
	    protected int                  m_changeType;
	    protected AEmbedding           m_embedding;

	    protected AEmbedBaseCommand(final NodePresentation               container,
	                    final NodePresentation               node,
	                    final EdgePresentation[]                 implicitEdges,
	                    final HashMap<NodePresentation, EdgePresentation[]>  autoEmbeddedEdgesMap) {
	        m_container        = container;
			m_node             = node;
			m_implicitEdges    = implicitEdges;
			m_autoEmbeddedEdgesMap       = autoEmbeddedEdgesMap;
			m_changeType       = EMBCHG_NONE;
			m_embedding        = null;
	    }
	    public final boolean canUndo() {
			return m_embedding != null;
			}
	    /**
	     * The new embedding is added to the model and takes the container's z-order.
	     */
	    protected final AEmbedding createAEmbedding(final AObjOcc containerOcc, final boolean embeddedFlag) {
	        AEmbedding embedding = new AEmbedding(containerOcc, embeddedFlag);
	        addOcc(embedding);
	        embedding.setZOrder(containerOcc.getZOrder());
			return embedding;
	    }

	    /**
	     * When a new embedding wraps a plain container, the container (originalOcc) leaves the
	     * model's top-level occurrences along with the node. The given edges are then moved from
	     * whatever union they were in into this embedding.
	     */
	    protected final void insertOccsIntoEmbedding(AEmbedding embedding,
	    		final AHasUnion occ, final EdgePresentation[] edges, final AObjOcc originalOcc) {
	        ADebug.Assert(occ instanceof AObjOcc || occ instanceof AEmbedding,
			"occ muss vom Typ AObjOcc oder AEmbedding sein!") ;
	        if (originalOcc != null) {
				ObjectsInObjectsHelper.this.m_model.removeOccOnEmbedding(originalOcc);
	        }
			ObjectsInObjectsHelper.this.m_model.removeOccOnEmbedding(occ);
	        embedding.addOccToUnion(occ);
	        handleEdgesOnEmbed(embedding, edges);
			}
	    private void handleEdgesOnEmbed(AEmbedding embedding, EdgePresentation[] edges) {
	        for (EdgePresentation edge : edges) {
				ACxnOcc occ = getEdgeOcc(edge);
	            AAbstractUnion union = occ.getUnion();
	            if (union != null) {
	                union.removeOccFromUnion(occ);
					}
				ObjectsInObjectsHelper.this.m_model.removeOccOnEmbedding(occ);
	            embedding.addOccToUnion(occ);
			}
	    }
	    /**
	     * Moves the edges out of the embedding and back to the model's top-level occurrences.
	     */
	    private void handleEdgesOnUnembed(AEmbedding embedding, EdgePresentation[] edges) {
	        for (EdgePresentation edge : edges) {
	        	ACxnOcc occ = getEdgeOcc(edge);
				embedding.removeOccFromUnion(occ);
	            addOcc(occ);
			}
	    }
	    private void addOcc(final AHasUnion occ) {
			ObjectsInObjectsHelper.this.m_model.addOcc(occ, false, false, false, false);
			}
	    protected final void deleteEmbedding() {
			ObjectsInObjectsHelper.this.m_model.deletePresentation(m_embedding);
			}
	    /**
	     * Asserts that the embedding is itself nested, and then lets the outer embedding put an
	     * occurrence in its place.
	     */
	    protected final void replaceEmbeddingWithOcc() {
			AEmbedding embeddingContainer = ObjectsInObjectsHelper.getEmbedding(m_embedding, true);
			if (embeddingContainer != null) {
	            embeddingContainer.replaceEmbeddingWithOcc(m_embedding);
				}
			}
	    /**
	     * Tells the model its occurrences changed once, after all moves of a command step.
	     */
	    protected final void finish(String traceName) {
			ObjectsInObjectsHelper.this.m_model.occsChanged();
			traceOccs(ObjectsInObjectsHelper.this.m_model, traceName);
		}

	    /**
	     * Order: the node leaves first, then its edges and the auto-embedded edges. The container
	     * leaves last, and only when the embedding is being dissolved.
	     */
	    protected final void removeOccsFromEmbedding(final AEmbedding embedding, AHasUnion occ,
	    		final EdgePresentation[] edges, AObjOcc occContainer) {
	        ADebug.Assert(occ instanceof AObjOcc || occ instanceof AEmbedding,
			"occ muss vom Typ AObjOcc oder AEmbedding sein!");
	        embedding.removeOccFromUnion(occ);
	        addOcc(occ);
	        handleEdgesOnUnembed(embedding, edges);
	        removeAutoEmbeddedEdges();
	        if (occContainer != null) {
	            embedding.removeOccFromUnion(occContainer);
	            addOcc(occContainer);
			}
	    }

	    protected final void addAutoEmbeddedEdges() {
			if (m_autoEmbeddedEdgesMap != null) {
				for (NodePresentation nodePresentation : m_autoEmbeddedEdgesMap.keySet()) {
					EdgePresentation[] edges = m_autoEmbeddedEdgesMap.get(nodePresentation);
					handleEdgesOnEmbed(getEmbedding(nodePresentation), edges);
				}
			}
	    }

	    protected final void removeAutoEmbeddedEdges() {
			if (m_autoEmbeddedEdgesMap != null) {
				for (NodePresentation nodePresentation : m_autoEmbeddedEdgesMap.keySet()) {
					EdgePresentation[] edges = m_autoEmbeddedEdgesMap.get(nodePresentation);
					handleEdgesOnUnembed(getEmbedding(nodePresentation), edges);
				}
			}
	    }
	}

	/**
	 * Builds the model-side embedding. For two plain occurrences (NODE_X_NODE), a new embedding is
	 * created, and the container and node move into it. A container that already holds an
	 * embedding just receives the node. A container that is only embedded elsewhere gets a new
	 * embedding created with the flag set to true. If the node to embed is itself only embedded,
	 * the type is NONE and nothing is done, so execute() returns false.
	 */
	private class AEmbedCommand extends AEmbedBaseCommand {
	    private int getEmbeddingChangeType(AObjOcc containerOcc, AObjOcc nodeOcc) {
	        EmbeddingType containerType = ObjectsInObjectsHelper.getEmbeddingType(nodeOcc);
	        EmbeddingType nodeType      = ObjectsInObjectsHelper.getEmbeddingType(containerOcc);
	        if (containerType == EmbeddingType.NONE) {
	            if (nodeType == EmbeddingType.NONE) {
	                return EMBCHG_NODE_X_NODE;
				}
	            else if (nodeType == EmbeddingType.ONLY_CONTAINER) {
	                return EMBCHG_NODE_X_ONLY_CONTAINER;
				}
	            else if (nodeType == EmbeddingType.ONLY_EMBEDDED) {
	                return EMBCHG_NODE_X_ONLY_EMBEDDED;
				}
	            else {
	                return EMBCHG_NODE_X_BOTH;
				}
			}
	        else if (containerType == EmbeddingType.ONLY_CONTAINER) {
	            if (nodeType == EmbeddingType.NONE) {
	                return EMBCHG_EMB_X_NODE;
				}
	            else if (nodeType == EmbeddingType.ONLY_CONTAINER) {
	                return EMBCHG_EMB_X_ONLY_CONTAINER;
				}
	            else if (nodeType == EmbeddingType.ONLY_EMBEDDED) {
	                return EMBCHG_EMB_X_ONLY_EMBEDDED;
				}
	            else {
	                return EMBCHG_EMB_X_BOTH;
				}
			}
	        else if (containerType == EmbeddingType.ONLY_EMBEDDED) {
	            return EMBCHG_NONE;
			}
	        else {
				ADebug.SoftAssert(false, "Ung\u00fcltiger R\u00fcckgabewert von ObjectsInObjectsHelper.getEmbeddingChangeType()");
	            return EMBCHG_NONE;
				}
			}
		private AEmbedCommand          (final NodePresentation               container,
		                    final NodePresentation               node,
		                    final EdgePresentation[]                 implicitEdges,
		                    final HashMap<NodePresentation, EdgePresentation[]>  autoEmbeddedEdgesMap) {
		    super(container, node, implicitEdges, autoEmbeddedEdgesMap);
		}
		public boolean execute() {
		    AObjOcc containerOcc = ObjectsInObjectsHelper.getNodeOcc(m_container);
		    AObjOcc nodeOcc      = ObjectsInObjectsHelper.getNodeOcc(m_node);
		    m_changeType = getEmbeddingChangeType(containerOcc, nodeOcc);
		    switch (m_changeType) {
		    case EMBCHG_NODE_X_NODE:
		        m_embedding = createAEmbedding(containerOcc, false);
		        insertOccsIntoEmbedding(m_embedding, nodeOcc, m_implicitEdges, containerOcc);
		        break;
		    case EMBCHG_NODE_X_ONLY_CONTAINER:
		    case EMBCHG_NODE_X_BOTH:
		        m_embedding = ObjectsInObjectsHelper.getEmbedding(containerOcc, true);
		        insertOccsIntoEmbedding(m_embedding, nodeOcc, m_implicitEdges, null);
		        break;
		    case EMBCHG_NODE_X_ONLY_EMBEDDED:
			    m_embedding = createAEmbedding(containerOcc, true);
		        insertOccsIntoEmbedding(m_embedding, nodeOcc, m_implicitEdges, null);
			    break;
		    case EMBCHG_EMB_X_NODE:
		        m_embedding = createAEmbedding(containerOcc, false);
		        AEmbedding occEmbedding = ObjectsInObjectsHelper.getEmbedding(nodeOcc, true);
		        insertOccsIntoEmbedding(m_embedding, occEmbedding, m_implicitEdges, containerOcc);
				break;
		    case EMBCHG_EMB_X_ONLY_CONTAINER:
		    case EMBCHG_EMB_X_BOTH:
		        m_embedding = ObjectsInObjectsHelper.getEmbedding(containerOcc, true);
		        occEmbedding = ObjectsInObjectsHelper.getEmbedding(nodeOcc, true);
		        insertOccsIntoEmbedding(m_embedding, occEmbedding, m_implicitEdges, null);
				break;
		    case EMBCHG_EMB_X_ONLY_EMBEDDED:
			    m_embedding = createAEmbedding(containerOcc, true);
		        occEmbedding = ObjectsInObjectsHelper.getEmbedding(nodeOcc, true);
		        insertOccsIntoEmbedding(m_embedding, occEmbedding, m_implicitEdges, null);
				break;
			}
			addAutoEmbeddedEdges();
			finish("ObjectsInObjectsHelper.AEmbedCommand.execute()");
			return canUndo();
		}
		/**
		 * Reverses the stored change type. The embedding is fetched again from the container's
		 * occurrence instead of relying on the reference kept from execute().
		 */
		public void undo() {
		    if (!canUndo()) {
		        return;
			}
		    AObjOcc containerOcc = ObjectsInObjectsHelper.getNodeOcc(m_container);
		    AObjOcc nodeOcc      = ObjectsInObjectsHelper.getNodeOcc(m_node);
		    m_embedding = ObjectsInObjectsHelper.getEmbedding(containerOcc, true);
		    switch (m_changeType) {
		    case EMBCHG_NODE_X_NODE:
		        removeOccsFromEmbedding(m_embedding, nodeOcc, m_implicitEdges, containerOcc);
		        deleteEmbedding();
				break;
		    case EMBCHG_NODE_X_ONLY_CONTAINER:
		    case EMBCHG_NODE_X_BOTH:
		        removeOccsFromEmbedding(m_embedding, nodeOcc, m_implicitEdges, null);
				break;
		    case EMBCHG_NODE_X_ONLY_EMBEDDED:
		        replaceEmbeddingWithOcc();
		        m_embedding.removeContainer(containerOcc, false);
		        removeOccsFromEmbedding(m_embedding, nodeOcc, m_implicitEdges, null);
			    deleteEmbedding();
			    break;
		    case EMBCHG_EMB_X_NODE:
		        AEmbedding occEmbedding = ObjectsInObjectsHelper.getEmbedding(nodeOcc, true);
		        removeOccsFromEmbedding(m_embedding, occEmbedding, m_implicitEdges, containerOcc);
		        deleteEmbedding();
				break;
		    case EMBCHG_EMB_X_ONLY_CONTAINER:
		    case EMBCHG_EMB_X_BOTH:
		        occEmbedding = ObjectsInObjectsHelper.getEmbedding(nodeOcc, true);
		        removeOccsFromEmbedding(m_embedding, occEmbedding, m_implicitEdges, null);
				break;
		    case EMBCHG_EMB_X_ONLY_EMBEDDED:
		        replaceEmbeddingWithOcc();
		        m_embedding.removeContainer(containerOcc, false);
		        occEmbedding = ObjectsInObjectsHelper.getEmbedding(nodeOcc, true);
		        removeOccsFromEmbedding(m_embedding, occEmbedding, m_implicitEdges, null);
		        deleteEmbedding();
			    break;
			}
		    m_embedding = null;
			finish("ObjectsInObjectsHelper.AEmbedCommand.undo()");
		}
	}
	/**
	 * Picks the change type from the node's and the container's embedding types. Whether the
	 * embedding has exactly one embedded member decides whether it is dissolved. For example, a
	 * container holding only this node (ONLY_CONTAINER, one member) gives NODE_X_NODE, and the
	 * embedding is deleted. With further members it gives NODE_X_ONLY_CONTAINER, and only the node
	 * leaves.
	 */
	private class AUnembedCommand extends AEmbedBaseCommand {
	    private int getUnembeddingChangeType(AObjOcc containerOcc, AObjOcc nodeOcc) {
	        EmbeddingType nodeType      = ObjectsInObjectsHelper.getEmbeddingType(nodeOcc);
	        EmbeddingType containerType = ObjectsInObjectsHelper.getEmbeddingType(containerOcc);
	        AEmbedding object = ObjectsInObjectsHelper.getEmbedding(containerOcc, true);
	        if (nodeType == EmbeddingType.ONLY_EMBEDDED) {
	            if (containerType == EmbeddingType.ONLY_CONTAINER) {
		           return object.isEmbeddingWithOneEmbedded() ?
		                  EMBCHG_NODE_X_NODE : EMBCHG_NODE_X_ONLY_CONTAINER;
		        }
		        else if (containerType == EmbeddingType.BOTH) {
		           return object.isEmbeddingWithOneEmbedded() ?
		                  EMBCHG_NODE_X_ONLY_EMBEDDED : EMBCHG_NODE_X_BOTH;
				}
			}
		    if (nodeType == EmbeddingType.BOTH) {
		        if (containerType == EmbeddingType.ONLY_CONTAINER) {
		           return object.isEmbeddingWithOneEmbedded() ?
		                  EMBCHG_EMB_X_NODE : EMBCHG_EMB_X_ONLY_CONTAINER;
				}
				else if (containerType == EmbeddingType.BOTH) {
		           return object.isEmbeddingWithOneEmbedded() ?
			              EMBCHG_EMB_X_ONLY_EMBEDDED : EMBCHG_EMB_X_BOTH;
				}
			}
			ADebug.Assert(false, "Ung\u00fcltiger R\u00fcckgabewert von ObjectsInObjectsHelper.getUnembeddingChangeType()");
			return EMBCHG_NONE;
		}
		private AUnembedCommand          (final NodePresentation               container,
				                 final NodePresentation               node,
		                         final EdgePresentation[]                 transparent,
		                         final HashMap<NodePresentation, EdgePresentation[]>  transparentImplicitEdges) {
		    super(container, node, transparent, transparentImplicitEdges);
		}
		public boolean execute() {
		    AObjOcc containerOcc = ObjectsInObjectsHelper.getNodeOcc(m_container);
		    AObjOcc nodeOcc      = ObjectsInObjectsHelper.getNodeOcc(m_node);
		    // Sets the container on the embedding before the change type is computed.
		    m_embedding = ObjectsInObjectsHelper.getEmbedding(containerOcc, true);
			m_embedding.setContainer(containerOcc);
		    m_changeType = getUnembeddingChangeType(containerOcc, nodeOcc);
		    switch (m_changeType) {
		    case EMBCHG_NODE_X_NODE:
		        removeOccsFromEmbedding(m_embedding, nodeOcc, m_implicitEdges, containerOcc);
		        deleteEmbedding();
				break;
		    case EMBCHG_NODE_X_ONLY_CONTAINER:
		    case EMBCHG_NODE_X_BOTH:
		        removeOccsFromEmbedding(m_embedding, nodeOcc, m_implicitEdges, null);
				break;
		    case EMBCHG_NODE_X_ONLY_EMBEDDED:
		        replaceEmbeddingWithOcc();
		        m_embedding.removeContainer(containerOcc, false);
		        removeOccsFromEmbedding(m_embedding, nodeOcc, m_implicitEdges, null);
				deleteEmbedding();
			    break;
		    case EMBCHG_EMB_X_NODE:
		        AEmbedding occEmbedding = ObjectsInObjectsHelper.getEmbedding(nodeOcc, true);
		        removeOccsFromEmbedding(m_embedding, occEmbedding, m_implicitEdges, containerOcc);
				deleteEmbedding();
			    break;
		    case EMBCHG_EMB_X_ONLY_CONTAINER:
		    case EMBCHG_EMB_X_BOTH:
		        occEmbedding = ObjectsInObjectsHelper.getEmbedding(nodeOcc, true);
		        removeOccsFromEmbedding(m_embedding, occEmbedding, m_implicitEdges, null);
				break;
		    case EMBCHG_EMB_X_ONLY_EMBEDDED:
		        replaceEmbeddingWithOcc();
		        m_embedding.removeContainer(containerOcc, false);
		        occEmbedding = ObjectsInObjectsHelper.getEmbedding(nodeOcc, true);
		        removeOccsFromEmbedding(m_embedding, occEmbedding, m_implicitEdges, null);
				deleteEmbedding();
			    break;
			}
		    finish("ObjectsInObjectsHelper.AUnembedCommand.execute()");
			return canUndo();
		}
		/**
		 * Rebuilds the embedding like AEmbedCommand.execute() does for the same change type, then
		 * adds the auto-embedded edges back.
		 */
		public void undo() {
		    if (!canUndo()) {
		        return;
			}
		    AObjOcc containerOcc = ObjectsInObjectsHelper.getNodeOcc(m_container);
		    AObjOcc nodeOcc      = ObjectsInObjectsHelper.getNodeOcc(m_node);
		    switch (m_changeType) {
		    case EMBCHG_NODE_X_NODE:
		        m_embedding = createAEmbedding(containerOcc, false);
		        insertOccsIntoEmbedding(m_embedding, nodeOcc, m_implicitEdges, containerOcc);
				break;
		    case EMBCHG_NODE_X_ONLY_CONTAINER:
		    case EMBCHG_NODE_X_BOTH:
		        m_embedding = ObjectsInObjectsHelper.getEmbedding(containerOcc, true);
		        insertOccsIntoEmbedding(m_embedding, nodeOcc, m_implicitEdges, null);
				break;
		    case EMBCHG_NODE_X_ONLY_EMBEDDED:
			    m_embedding = createAEmbedding(containerOcc, true);
		        insertOccsIntoEmbedding(m_embedding, nodeOcc, m_implicitEdges, null);
			    break;
		    case EMBCHG_EMB_X_NODE:
		        m_embedding = createAEmbedding(containerOcc, false);
		        AEmbedding occEmbedding = ObjectsInObjectsHelper.getEmbedding(nodeOcc, true);
		        insertOccsIntoEmbedding(m_embedding, occEmbedding, m_implicitEdges, containerOcc);
				break;
		    case EMBCHG_EMB_X_ONLY_CONTAINER:
		    case EMBCHG_EMB_X_BOTH:
		        m_embedding = ObjectsInObjectsHelper.getEmbedding(containerOcc, true);
		        occEmbedding = ObjectsInObjectsHelper.getEmbedding(nodeOcc, true);
		        insertOccsIntoEmbedding(m_embedding, occEmbedding, m_implicitEdges, null);
				break;
		    case EMBCHG_EMB_X_ONLY_EMBEDDED:
			    m_embedding = createAEmbedding(containerOcc, true);
		        occEmbedding = ObjectsInObjectsHelper.getEmbedding(nodeOcc, true);
		        insertOccsIntoEmbedding(m_embedding, occEmbedding, m_implicitEdges, null);
				break;
			}
			addAutoEmbeddedEdges();
		    m_embedding = null;
			finish("ObjectsInObjectsHelper.AUnembedCommand.undo()");
		}
	}
	
	
	/**
	 * After the base visibility change, sets each edge's embedding flag to the opposite of the
	 * visibility; undo sets the opposite. For example, hiding an edge marks its connection as
	 * embedding.
	 */
	private static class ASetVisibilityCommand extends SetVisibilityCommand {
		private final boolean m_visible;

		private ASetVisibilityCommand(SetVisibilityCommandCreateData createData) {
			super(createData);
			m_visible = createData.getVisibility();
		}

		public boolean execute() {
			boolean ret = super.execute();
			updateEmbeddingFlags (m_visible);
			return ret;
		}
		public void undo ()
		{
			super.undo();
			updateEmbeddingFlags(!m_visible);
		}
		private void updateEmbeddingFlags (boolean visible) {
			Presentation[] presentations = getPresentationsToChange();
			for (int i = 0, len = presentations.length; i < len; i++) {				
				if (presentations [i] instanceof EdgePresentation) {
					ACxnOccBase occ = getNativeData((EdgePresentation)presentations [i]);
					occ.setIsEmbedding(!visible);
					}
				}
		}
	}

	/**
	 * First element is the rectangle from before(), second the current one.
	 */
	private static class BoundingRectPair extends Pair {
		private BoundingRectPair(Rectangle oldBoundingRect,
				Rectangle newBoundingRect) {
			super(oldBoundingRect, newBoundingRect);
		}

		private Rectangle getOldBoundingRect() {
			return (Rectangle)getFirst();
		}

		private Rectangle getNewBoundingRect() {
			return (Rectangle)getSecond();
		}
		
		private void setNewBoundingRect(Rectangle bouningRect) { 
			setSecond(bouningRect);
		}
	}

	/**
	 * First element holds all overlapping containers in z-order. Second holds those still visible,
	 * which drive the edge entries.
	 */
	private static class OverlappingListPair extends Pair {

		private OverlappingListPair(ArrayList overlappings,
				ArrayList edgeDialogEntries) {
			super(overlappings,edgeDialogEntries);
		}

		private ArrayList<NodePresentation> getOverlappings() {
			return (ArrayList<NodePresentation>)getFirst();
		}

		private ArrayList<NodePresentation> getEdgeDialogEntries() {
			return (ArrayList<NodePresentation>)getSecond();
		}
	}

	/**
	 * The occurrence that contains the other becomes the container. The source is checked first,
	 * so if each contains the other, the source is chosen. Returns false when neither contains the
	 * other.
	 */
	public static boolean createEmbeddingIfPossible(ACxnOcc edgeOcc) {
		AObjOcc sourceOcc = edgeOcc.getSource();
		AObjOcc targetOcc = edgeOcc.getTarget();
		AObjOcc containerOcc;
		AObjOcc occToEmbed;
		if (PresentationHelper.contains(sourceOcc, targetOcc)) {
			containerOcc = sourceOcc;
			occToEmbed  = targetOcc;
		}
		else if (PresentationHelper.contains(targetOcc, sourceOcc)) {
			containerOcc = targetOcc;
			occToEmbed  = sourceOcc;
		}
		else {
			return false;
		}
		createEmbedding(edgeOcc, containerOcc, occToEmbed);
		return true;
	}

	/**
	 * Embeds occToEmbed into containerOcc, the edge between them becoming the embedding edge.
	 */
	public static void createEmbedding(ACxnOcc edgeOcc, AObjOcc containerOcc, AObjOcc occToEmbed) {
		// The order is: parent link, embedding flag, join the container's embedding, then report
		// the grouping to the model.
		occToEmbed.setParent(containerOcc);
		edgeOcc.setIsEmbedding(true);
		AUnionDrawer.getEmbedding(containerOcc).addOccToUnion(edgeOcc);
		edgeOcc.getModel().occGrouped(edgeOcc);
	}

	/**
	 * Four values. isContainer is true for ONLY_CONTAINER and BOTH; isEmbedded is true for
	 * ONLY_EMBEDDED and BOTH.
	 */
	public static final class EmbeddingType implements IEnumeration {
		public final String toString() {
		    return m_type;
	    }

	    public final boolean isContainer() {
		    return this == ONLY_CONTAINER || this == BOTH;
	    }
	    public final boolean isEmbedded() {
		    return this == ONLY_EMBEDDED || this == BOTH;
	    }

	    private EmbeddingType(String type) { m_type = type; }
		private final String m_type;

	    public static final EmbeddingType NONE            = new EmbeddingType("NONE");
	    public static final EmbeddingType ONLY_CONTAINER  = new EmbeddingType("ONLY_CONTAINER");
	    public static final EmbeddingType BOTH            = new EmbeddingType("BOTH");
	    public static final EmbeddingType ONLY_EMBEDDED   = new EmbeddingType("ONLY_EMBEDDED");
	}
	
	public static final class EmbeddingOperationType implements IEnumeration {
		/**
		 * PASTE and DUPLICATE both map to PASTE, so duplicated nodes are excluded as containers in
		 * the same way. Causes not listed give null, which before() rejects with an assertion.
		 */
		public static EmbeddingOperationType convert(NewPresentationCause cause) {
			EmbeddingOperationType stringConstant = null;
			if (cause == NewPresentationCause.PLACE) {
				stringConstant = PLACE_NODE;
			} else if (cause == NewPresentationCause.PASTE) {
				stringConstant = PASTE;
			} else if (cause == NewPresentationCause.DROP) {
				stringConstant = DROP;
			} else if (cause == NewPresentationCause.DUPLICATE) {
				stringConstant = PASTE;
			}
			return stringConstant;
		}

		public final String toString() {
		    return m_type;
	    }

	    private EmbeddingOperationType (String type) { 
	    	m_type = type; 
	    }
		
	    private final String m_type;
	    public static final EmbeddingOperationType PLACE_NODE = new EmbeddingOperationType ("PLACE_NODE");
	    public static final EmbeddingOperationType MOVE_RESIZE = new EmbeddingOperationType ("MOVE_RESIZE");
	    public static final EmbeddingOperationType DROP = new EmbeddingOperationType ("DROP");
	    public static final EmbeddingOperationType PASTE = new EmbeddingOperationType ("PASTE");
    }
}
