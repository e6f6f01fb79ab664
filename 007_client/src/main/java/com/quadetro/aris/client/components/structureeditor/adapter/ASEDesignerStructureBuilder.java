/*
 * Collects the part of a model graph around a selected object occurrence that the structure
 * configuration permits, and turns it into trees of object nodes for a structure editor.
 * findAllowedStructure must run first: starting from the selection, it walks incoming and outgoing
 * connections breadth-first and fills m_allowedNodes and m_allowedEdges under the configured type,
 * symbol and connection rules. buildTree then creates one node per occurrence, sharing one
 * definition node per object definition. It links child to parent for each accepted edge in the
 * configured direction and drops trees that do not contain the selection. Finally it sorts sibling
 * columns by diagram position and computes start and end connectors. Node/occurrence and
 * definition pairs are also registered in the adapter's ID maps, and the sorting relies on those
 * entries.
 */
package com.quadetro.aris.client.components.structureeditor.adapter;

import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttrDefObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttribute;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseCxnOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IConnectableOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.ICxnDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.structureeditor.ASELoggerHelper;
import com.quadetro.aris.client.components.structureeditor.manager.tree.ASEConnection;
import com.quadetro.aris.client.components.structureeditor.manager.tree.ASETreeBuilderHelper;
import com.quadetro.aris.client.components.structureeditor.manager.tree.ASETreeNodeFactory;
import com.quadetro.aris.client.components.structureeditor.manager.tree.ISEConnector;
import com.quadetro.aris.client.components.structureeditor.manager.tree.ISEObjectDefinition;
import com.quadetro.aris.client.components.structureeditor.manager.tree.ISEObjectNode;
import com.quadetro.aris.client.components.structureeditor.metaconfig.ISEColumnMetaInfo;
import com.quadetro.aris.client.components.structureeditor.metaconfig.ISEConnectionMetaInfo;
import com.quadetro.aris.client.components.structureeditor.metaconfig.ISEObjectMetaInfo;
import com.quadetro.aris.client.components.structureeditor.metaconfig.implementation.ASEConnectionMetaInfo;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.ADebug;

import java.awt.Point;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

/**
 * Instances keep state between the two public calls, so one builder serves one model and
 * selection; the two lists below are only appended to in this class.
 */
public class ASEDesignerStructureBuilder {

	/**
	 * Supplies the designer API, the two ID maps that track created nodes and definitions, and
	 * exception handling.
	 */
	ASEDesignerAdapter m_adapter;
	/**
	 * Answers every configuration question: which types, symbols and connections are allowed, link
	 * directions, columns, roots and end points.
	 */
	ISEMetaConfigAdapter m_metaConfigAdapter;
	/**
	 * Occurrences accepted during the walk; this list stops the same object being accepted twice
	 * and, when it holds just the selection, leads to a single-node tree.
	 */
	List<IConnectableOcc> m_allowedNodes = new ArrayList<IConnectableOcc>();
	/**
	 * Accepted connection occurrences; each becomes at most one child-parent link in buildTree,
	 * processed in the order they were found.
	 */
	List<IBaseCxnOcc> m_allowedEdges = new ArrayList<IBaseCxnOcc>();
	/**
	 * Set by findAllowedStructure and read later by buildTree, removeEdges, name lookups and
	 * position sorting, so that call must come first.
	 */
	IModel m_model;

	public ASEDesignerStructureBuilder(ASEDesignerAdapter designerAdapter, ISEMetaConfigAdapter configAdapter) {
		this.m_adapter = designerAdapter;
		this.m_metaConfigAdapter = configAdapter;
	}

	/**
	 * Breadth-first walk: the queue starts with the selection only if its own type and symbol are
	 * allowed, otherwise both lists stay unchanged. Each dequeued occurrence contributes its newly
	 * accepted neighbours, incoming first and then outgoing; because an occurrence is accepted
	 * only once, the loop ends when no new neighbours appear.
	 */
	public void findAllowedStructure(IModel model, IObjOcc selectedObjectsGraph) throws AMacroException {
		this.m_model = model;
		List<IObjOcc> allowedObjects = new ArrayList<IObjOcc>();
		if (isAllowedInStructure(selectedObjectsGraph)) {
			m_allowedNodes.add(selectedObjectsGraph);
			allowedObjects.add(selectedObjectsGraph);

			while (!allowedObjects.isEmpty()) {
				IObjOcc orOcc = allowedObjects.remove(0);

				List<IObjOcc> foundObjectOccs = inspectIncomingCxns(model, orOcc);
				addToListInSpecificOrder(allowedObjects, foundObjectOccs);
				foundObjectOccs = inspectOutgoingCxns(model, orOcc);
				addToListInSpecificOrder(allowedObjects, foundObjectOccs);
			}
		}
	}

	/**
	 * Puts occurrences whose symbol is allowed in the first column at the front of the queue and
	 * the rest at the back, skipping any already queued. Example: queue [A, B] and new [C, E, D],
	 * with C and E first-column, gives [E, C, A, B, D], so front-inserted items come out in
	 * reverse order.
	 */
	private void addToListInSpecificOrder(List<IObjOcc> allowedObjects, List<IObjOcc> newOccs) {
		for (IObjOcc occ : newOccs) {
			if (!allowedObjects.contains(occ)) {
				if (m_metaConfigAdapter.isAllowedSymbolForFirstColumn(occ.getSymbolNum())) {
					allowedObjects.add(0, occ);
				} else {
					allowedObjects.add(occ);
				}
			}
		}

	}

	/**
	 * Builds the object node trees from the allowed edges and keeps only the
	 * trees that contain the selected object.
	 * 
	 * @param selectedObjectsGraph
	 *            - the selected object occurrence
	 * @throws AMacroException 
	 */
	public ASEStructure buildTree(IObjOcc selectedObjectsGraph) throws AMacroException {
		// These maps live only for this call: occNodeMap holds one node per occurrence,
		// objDefNodeMap lets occurrences of one definition share a definition node, and
		// connectionNodes collects ids of connections that actually became tree links.
		Map<IOcc, ISEObjectNode> occNodeMap = new HashMap<IOcc, ISEObjectNode>();
		Map<IObjDef, ISEObjectDefinition> objDefNodeMap = new HashMap<IObjDef, ISEObjectDefinition>();
		Set<INodeId> connectionNodes = new HashSet<INodeId>();

		for (IBaseCxnOcc cxnOcc : m_allowedEdges) {
			// Each edge is resolved to its connection type and both end occurrences; an end that
			// already has a node reuses that node's meta info instead of asking the configuration
			// again.
			int cxnType = ((ICxnDef) m_adapter.getDesigner().getDefinition(cxnOcc)).getType();
			IObjOcc source = (IObjOcc) m_adapter.getDesigner().getSource(m_model, cxnOcc);
			ISEObjectNode sourceObject = getAlreadyCreatedNode(occNodeMap, source);
			ISEObjectMetaInfo sourceMetaInfo = null;
			if (sourceObject != null) {
				sourceMetaInfo = sourceObject.getMetaInfo();
			} else {
				sourceMetaInfo = getMetaInfo(source);
			}
			IObjOcc target = (IObjOcc) m_adapter.getDesigner().getTarget(m_model, cxnOcc);
			ISEObjectNode targetObject = getAlreadyCreatedNode(occNodeMap, target);
			ISEObjectMetaInfo targetMetaInfo = null;
			if (targetObject != null) {
				targetMetaInfo = targetObject.getMetaInfo();
			} else {
				targetMetaInfo = getMetaInfo(target);
			}
			// A result of 1 makes the source the child and the target the parent; every other
			// value takes the else branch with the roles swapped, and the assertion expects -1
			// never to occur for edges accepted by the walk.
			int isSourceParent = m_metaConfigAdapter.isConnectionFromChildToParent(sourceMetaInfo.getType(), sourceMetaInfo
					.getSymbolNum(), targetMetaInfo.getType(), targetMetaInfo.getSymbolNum(), cxnType);
			ADebug.SoftAssert(isSourceParent != -1, "Given connection has to be allowed!");

			ASEConnectionMetaInfo connectionMetaInfo = new ASEConnectionMetaInfo(cxnType);
			if (isSourceParent == 1) {

				// When both ends already exist, no node is created; the link is made only if the
				// child still has no parent, so each node keeps the first parent it received and
				// later edges to it are not recorded.
				if (sourceObject != null && targetObject != null) {
					if (sourceObject.getParent() == null) {
						if (connectObjectNodes(sourceObject, targetObject, connectionMetaInfo, true)) {
							connectionNodes.add(AObjectAccessor.getNodeId(cxnOcc));
						}
					}
					continue;
				}

				// A newly created parent gets its column from getParentColumnMetaInfo and a new
				// child from getChildColumnMetaInfo; both calls take the parent's meta info first
				// and the child's third.
				if (targetObject == null) {
					ISEColumnMetaInfo columnMetaInfo = m_metaConfigAdapter.getParentColumnMetaInfo(targetMetaInfo,
							connectionMetaInfo, sourceMetaInfo, isSourceParent);
					targetObject = createObjectNode(occNodeMap, objDefNodeMap, target, targetMetaInfo, columnMetaInfo);
					addAttributesToObjectNode(target, targetObject);
				}
				if (sourceObject == null) {
					ISEColumnMetaInfo columnMetaInfo = m_metaConfigAdapter.getChildColumnMetaInfo(targetMetaInfo, connectionMetaInfo,
							sourceMetaInfo, isSourceParent);
					sourceObject = createObjectNode(occNodeMap, objDefNodeMap, source, sourceMetaInfo, columnMetaInfo);
					addAttributesToObjectNode(source, sourceObject);
				}
				// A node created just above has no parent; an existing child may already hang
				// elsewhere, and then this edge adds no link.
				if (sourceObject.getParent() == null) {

					if (connectObjectNodes(sourceObject, targetObject, connectionMetaInfo, true)) {
						connectionNodes.add(AObjectAccessor.getNodeId(cxnOcc));
					}
				}
			} else {

				// Mirror of the branch above with the target as child and the source as parent;
				// fromChildToParent is false because the connection runs from parent to child.
				if (sourceObject != null && targetObject != null) {
					if (targetObject.getParent() == null) {
						if (connectObjectNodes(targetObject, sourceObject, connectionMetaInfo, false)) {
							connectionNodes.add(AObjectAccessor.getNodeId(cxnOcc));
						}

					}
					continue;
				}

				if (targetObject == null) {
					ISEColumnMetaInfo columnMetaInfo = m_metaConfigAdapter.getChildColumnMetaInfo(sourceMetaInfo,
							connectionMetaInfo, targetMetaInfo, isSourceParent);
					targetObject = createObjectNode(occNodeMap, objDefNodeMap, target, targetMetaInfo, columnMetaInfo);
					addAttributesToObjectNode(target, targetObject);
				}
				if (sourceObject == null) {
					ISEColumnMetaInfo columnMetaInfo = m_metaConfigAdapter.getParentColumnMetaInfo(sourceMetaInfo,
							connectionMetaInfo, targetMetaInfo, isSourceParent);
					sourceObject = createObjectNode(occNodeMap, objDefNodeMap, source, sourceMetaInfo, columnMetaInfo);
					addAttributesToObjectNode(source, sourceObject);
				}
				if (targetObject.getParent() == null) {

					if (connectObjectNodes(targetObject, sourceObject, connectionMetaInfo, false)) {
						connectionNodes.add(AObjectAccessor.getNodeId(cxnOcc));
					}
				}
			}
		}

		// With no accepted edges and only the selection accepted, the lone object still gets a
		// tree in the first column, but only when its definition type may be a root; otherwise
		// occNodeMap stays empty and the structure has no trees.
		if (m_allowedEdges.isEmpty() && m_allowedNodes.size() == 1) {
			IObjOcc onlyNode = (IObjOcc) m_allowedNodes.get(0);
			IObjDef definition = (IObjDef) getDesigner().getDefinition(onlyNode);
			if (m_metaConfigAdapter.canBeRoot(definition.getType())) {
				ISEObjectNode alreadyCreated = getAlreadyCreatedNode(occNodeMap, onlyNode);
				if (alreadyCreated == null) {
					ISEObjectMetaInfo objectNodeMetaInfo = getMetaInfo(onlyNode);
					alreadyCreated = createObjectNode(occNodeMap, objDefNodeMap, onlyNode, objectNodeMetaInfo, m_metaConfigAdapter
							.getFirstColumnMetaInfo());
				}
				if (!occNodeMap.containsKey(onlyNode)) {
					occNodeMap.put(onlyNode, alreadyCreated);
				}
			}
		}

		// Every parentless node is a tree root; a tree is kept only if the selection lies in it,
		// and rejected trees are collected first and removed afterwards so occNodeMap is not
		// changed while its values view is iterated.
		List<ISEObjectNode> objectNodeTrees = new ArrayList<ISEObjectNode>();
		Collection<ISEObjectNode> treeRoots = occNodeMap.values();
		List<ISEObjectNode> treesToBeDeleted = new ArrayList<ISEObjectNode>();
		for (ISEObjectNode possibleRoot : treeRoots) {
			if (possibleRoot.getParent() == null && !objectNodeTrees.contains(possibleRoot)) {
				ISEObjectNode displayedTreeNode = getNodeForSelectedObjectFromTree(possibleRoot, selectedObjectsGraph, occNodeMap);
				if (displayedTreeNode != null) {
					objectNodeTrees.add(possibleRoot);
				} else {
					treesToBeDeleted.add(possibleRoot);
				}
			}
		}
		
		for (ISEObjectNode deleteTree : treesToBeDeleted) {
			removeTreeFromMaps(deleteTree, occNodeMap, connectionNodes);
		}
		
		// Children are sorted before the connector and end-point passes read the trees.
		sortChildrenInTree(objectNodeTrees);
		List<ISEConnector> startPoints = m_adapter.getConnectorsHandler().createStartObjectConnectors(objectNodeTrees, occNodeMap);
		List<ISEConnector> endPoints = m_adapter.getConnectorsHandler().createEndObjectConnectors(
				findEndPoints(objectNodeTrees), occNodeMap);
		// The selected node is looked up in the trimmed map and is null when the selection got no
		// node.
		return new ASEStructure(objectNodeTrees, occNodeMap.get(selectedObjectsGraph), startPoints, endPoints, connectionNodes);

	}

	/**
	 * An inverse node-to-occurrence map is built first, asserting each node belongs to one
	 * occurrence. Then the root and all descendants are visited breadth-first and dropped from
	 * occNodeMap, from the adapter's occurrence ID map and, through removeEdges, from
	 * connectionNodes. A designer failure goes to the adapter and stops removal of the remaining
	 * nodes.
	 */
	private void removeTreeFromMaps(ISEObjectNode deleteTree, Map<IOcc, ISEObjectNode> occNodeMap, Set<INodeId> connectionNodes) {
		Set<Entry<IOcc, ISEObjectNode>> occNodePairs = occNodeMap.entrySet();
		Map<ISEObjectNode, IOcc> nodeOccMap = new HashMap<ISEObjectNode, IOcc>();
		for (Entry<IOcc, ISEObjectNode> currentPair : occNodePairs) {
			ADebug.Assert(nodeOccMap.put(currentPair.getValue(), currentPair.getKey()) == null, "More than one object occurence for one object node!!!");
		}

		try {
			IOcc root = nodeOccMap.get(deleteTree);
			removeEdges(root, connectionNodes);
			occNodeMap.remove(root);
			m_adapter.getObjOccIDMap().remove(deleteTree);
			
			List<ISEObjectNode> allTreeNodes = new ArrayList<ISEObjectNode>(15);
			ISEObjectNode[] children = deleteTree.getAllChildren();
			for (ISEObjectNode currentNode : children) {
				allTreeNodes.add(currentNode);
			}
			while(!allTreeNodes.isEmpty()) {
				ISEObjectNode currentNode = allTreeNodes.remove(0);
				IOcc removeOcc = nodeOccMap.get(currentNode);
				removeEdges(removeOcc, connectionNodes);
				occNodeMap.remove(removeOcc);
				m_adapter.getObjOccIDMap().remove(currentNode);
				
				ISEObjectNode[] subChildren = currentNode.getAllChildren();
				for (ISEObjectNode child : subChildren) {
					allTreeNodes.add(child);
				}
			}
			
		} catch (AMacroException e) {
			m_adapter.handleException(e);
		}
		
	}

	/**
	 * Removes the ids of the connections the designer reports for this occurrence, so links inside
	 * a discarded tree are not returned as structure connections; ids not in the set are ignored.
	 */
	private void removeEdges(IOcc removeOcc, Set<INodeId> connectionNodes) throws AMacroException {
		IBaseCxnOcc[] opposite = getDesigner().getConnections(m_model, new IConnectableOcc[] { (IConnectableOcc) removeOcc }, true, true, null);
		for (IBaseCxnOcc cxn : opposite) {
			connectionNodes.remove(AObjectAccessor.getNodeId(cxn));
		}
		
	}

	/**
	 * Links child under parent in the child's column: the first child of a column is always
	 * accepted, a further one only if the configuration allows another child of the same kind. The
	 * return value decides whether the caller records the connection id.
	 */
	private boolean connectObjectNodes(ISEObjectNode child, ISEObjectNode parent, ISEConnectionMetaInfo connectionMetaInfo,
			boolean fromChildToParent) {
		ASEConnection cxnToParent = new ASEConnection(connectionMetaInfo, fromChildToParent);
		int numberOfChildren = getNumberOfChildren(parent, child);
		if (numberOfChildren == 0) {
			ASETreeBuilderHelper.setParent(child, parent, cxnToParent);
			return true;
		} else if (m_metaConfigAdapter.canAddAnotherChildOfSameType(parent.getMetaInfo(), child.getMetaInfo(), connectionMetaInfo)) {
			ASETreeBuilderHelper.setParent(child, parent, cxnToParent);
			return true;
		} else {
			return false;
		}

	}

	private void addAttributesToObjectNode(IObjOcc occ, ISEObjectNode occNode) throws AMacroException {
	}

	/**
	 * From each root, follows the first column holding exactly one child that the configuration
	 * accepts as an end point, continuing while that child itself has such a child. Example: root
	 * R with single accepted child C, and C with single accepted child D that has no children: C
	 * is queued, D becomes the leaf, so R yields [D]. A node with no accepted candidate becomes
	 * its own end point.
	 */
	private List<ISEObjectNode> findEndPoints(List<ISEObjectNode> objectNodeTrees) {
		List<ISEObjectNode> leaves = new ArrayList<ISEObjectNode>();
		List<ISEObjectNode> queue = new ArrayList<ISEObjectNode>();

		queue.addAll(objectNodeTrees);

		while (!queue.isEmpty()) {
			int leavesBeforeProcessing = leaves.size();
			boolean candidateQueued = false;
			ISEObjectNode currentNode = queue.remove(0);
			List<ISEObjectNode[]> childrenStructure = currentNode.getAllChildrenAsStructure();
			// go through children and calculate if leaf can be under current
			// node
			for (ISEObjectNode[] list : childrenStructure) {
				if (list == null)
					continue;
				if (list.length != 1)
					continue; // can be only one leaf in one column

				ISEObjectMetaInfo endPointCandidateMetaInfo = list[0].getMetaInfo();
				ISEObjectMetaInfo currentNodeMetaInfo = currentNode.getMetaInfo();
				ISEConnectionMetaInfo cxnInfo = list[0].getCxnToParent().getConnectionMetaInfo();
				if (m_metaConfigAdapter.canBeEndPoint(currentNodeMetaInfo, endPointCandidateMetaInfo, cxnInfo)) {
					// next to test if found endPointCandidate has itself a
					// child that can be an end point
					ISEObjectNode endPointCandidate = list[0];
					boolean canbeLeaf = true;
					List<ISEObjectNode[]> children = endPointCandidate.getAllChildrenAsStructure();
					for (ISEObjectNode[] nodes : children) {
						if (nodes == null) {
							continue;
						}
						if (nodes.length != 1)
							continue;

						endPointCandidateMetaInfo = endPointCandidate.getMetaInfo();
						ISEObjectMetaInfo subCheckNodeMetaInfo = nodes[0].getMetaInfo();
						cxnInfo = nodes[0].getCxnToParent().getConnectionMetaInfo();

						if (m_metaConfigAdapter.canBeEndPoint(endPointCandidateMetaInfo, subCheckNodeMetaInfo, cxnInfo)) {
							canbeLeaf = false;
							break;
						}
					}
					if (canbeLeaf) {
						leaves.add(endPointCandidate);
					} else {
						queue.add(endPointCandidate);
						candidateQueued = true;
					}
					break; // only the first end point candidate of a node is
							// processed, no further columns are checked
				}
			}
			// No leaf was added while processing this node because no candidate passed. In that
			// case the node itself counts as an end point; a queued candidate continues the path.
			if (!candidateQueued && leavesBeforeProcessing == leaves.size()) {
				leaves.add(currentNode);
			}
		}

		return leaves;
	}

	/*
	 * Go through all the trees and sort the children of every column that has
	 * more than one child according to the positions of their occurrences.
	 */
	private void sortChildrenInTree(List<ISEObjectNode> objectNodeTrees) {
		// Visits every node of every tree breadth-first; single-child columns are not sorted but
		// are still queued so deeper levels are reached.
		List<ISEObjectNode> queue = new ArrayList<ISEObjectNode>();

		queue.addAll(objectNodeTrees);

		while (!queue.isEmpty()) {
			ISEObjectNode currentNode = queue.remove(0);
			List<ISEObjectNode[]> children = currentNode.getAllChildrenAsStructure();
			for (ISEObjectNode[] childColumn : children) {
				if (childColumn.length > 1) {
					sortChildrenAccordingToCoordinates(childColumn);
					ASETreeBuilderHelper.sortChildrenAccordingToGivenOrder(currentNode, childColumn);
				}
				queue.addAll(Arrays.asList(childColumn));
			}
		}
	}

	/**
	 * Sorts a column in place by diagram position. Each node is mapped to its occurrence through
	 * the adapter's ID map, the occurrences are sorted with PositionComparator, and the nodes are
	 * written back through a temporary occurrence-to-node map. This depends on createObjectNode
	 * having registered every node in that ID map.
	 */
	private void sortChildrenAccordingToCoordinates(ISEObjectNode[] childColumn) {
		List<IOcc> objOccColumn = new ArrayList<IOcc>();
		ASEInternalMap<ISEObjectNode, IBaseObject> objOccIDMap = m_adapter.getObjOccIDMap();
		Map<IOcc, ISEObjectNode> occToNodeMap = new HashMap<IOcc, ISEObjectNode>();
		for (ISEObjectNode node : childColumn) {
			IOcc occAtThisID = (IOcc) objOccIDMap.getObject(node);
			objOccColumn.add(occAtThisID);
			occToNodeMap.put(occAtThisID, node);
		}

		Collections.sort(objOccColumn, new PositionComparator());

		for (int i = 0; i < childColumn.length; i++) {
			childColumn[i] = occToNodeMap.get(objOccColumn.get(i));
		}
	}

	/**
	 * Finds the selected occurrence's node inside one tree by comparing node ids, first with the
	 * root and then breadth-first through all descendants; returns null when the tree lacks it or
	 * either argument is null.
	 */
	private ISEObjectNode getNodeForSelectedObjectFromTree(ISEObjectNode treeRoot, IObjOcc selectedObjectsGraph,
			Map<IOcc, ISEObjectNode> occNodeMap) {
		ISEObjectNode result = null;

		if (treeRoot == null || selectedObjectsGraph == null) {
			return null;
		}

		ISEObjectNode nodeInTree = occNodeMap.get(selectedObjectsGraph);
		List<ISEObjectNode> queue = new ArrayList<ISEObjectNode>();
		if (nodeInTree.getId().equals(treeRoot.getId())) {
			return treeRoot;
		}
		queue.add(treeRoot);
		while (!queue.isEmpty()) {
			ISEObjectNode currentRoot = queue.remove(0);
			ISEObjectNode[] children = currentRoot.getAllChildren();
			for (ISEObjectNode child : children) {
				if (nodeInTree.getId().equals(child.getId())) {
					return child;
				}
				queue.add(child);
			}
		}

		return result;
	}

	/**
	 * Counts the children the first argument already has in the column the given child would take;
	 * a column without an array counts as zero.
	 */
	private int getNumberOfChildren(ISEObjectNode targetObject, ISEObjectNode child) {
		ISEObjectNode[] childrenInColumnOfGivenChild = targetObject.getChildren(child.getColumnInfo());
		if (childrenInColumnOfGivenChild != null) {
			return childrenInColumnOfGivenChild.length;
		}
		return 0;

	}

	/**
	 * Returns null for occurrences that have no node yet, which callers treat as the signal to
	 * create one.
	 */
	private ISEObjectNode getAlreadyCreatedNode(Map<IOcc, ISEObjectNode> occNodeMap, IObjOcc occ) {
		ISEObjectNode result = null;
		if (occNodeMap.containsKey(occ)) {
			result = occNodeMap.get(occ);
		}
		return result;
	}

	/**
	 * Meta info is keyed by the definition type and the occurrence's symbol number, so two
	 * occurrences of one definition with different symbols can get different meta info.
	 */
	private ISEObjectMetaInfo getMetaInfo(IObjOcc occ) throws AMacroException {
		ISEObjectMetaInfo result;
		IObjDef objDef = (IObjDef) getDesigner().getDefinition(occ);
		result = m_adapter.getMetaConfig().getObjectMetaInfo(objDef.getType(), occ.getSymbolNum());
		return result;
	}

	/**
	 * Creates a node whose definition part is shared per object definition, then registers it both
	 * in occNodeMap and in the adapter's node-to-occurrence map; later lookups, removal and
	 * sorting use both entries.
	 */
	private ISEObjectNode createObjectNode(Map<IOcc, ISEObjectNode> occNodeMap, Map<IObjDef, ISEObjectDefinition> objDefNodeMap,
			IObjOcc source, ISEObjectMetaInfo sourceMetaInfo, ISEColumnMetaInfo columnMetaInfo) throws AMacroException {
		IObjDef definition = (IObjDef) getDesigner().getDefinition(source);
		ISEObjectNode node = ASETreeNodeFactory.getObjectNode(sourceMetaInfo, getObjectDefinition(objDefNodeMap, definition),
				columnMetaInfo);
		occNodeMap.put(source, node);
		m_adapter.getObjOccIDMap().put(node, source);
		return node;
	}

	/**
	 * Reuses the definition node already built for this object definition during the current
	 * buildTree call, so it is created only once.
	 */
	private ISEObjectDefinition getObjectDefinition(Map<IObjDef, ISEObjectDefinition> objDefNodeMap, IObjDef currentDefinition)
			throws AMacroException {
		ISEObjectDefinition result = null;
		if (objDefNodeMap.containsKey(currentDefinition)) {
			result = objDefNodeMap.get(currentDefinition);
		} else {
			result = createObjectDefinition(objDefNodeMap, currentDefinition);
		}
		return result;
	}

	/**
	 * Builds the shared definition node from the name in the model language and in the database
	 * fallback language, keyed by locale; a missing attribute leaves its entry out, and if both
	 * resolve to the same locale the fallback value overwrites the first. Edit rights come from
	 * the designer's write-access check, and the result is registered locally and in the adapter's
	 * definition ID map.
	 */
	public ISEObjectDefinition createObjectDefinition(Map<IObjDef, ISEObjectDefinition> objDefNodeMap, IObjDef currentOccDefinition)
			throws AMacroException {
		IAttribute primaryName = getNameAttribute(currentOccDefinition);
		IAttribute secondaryName = getFallbackNameAttribute(currentOccDefinition);
		HashMap<Locale, String> names = new HashMap<Locale, String>();
		if (primaryName != null) {
			names.put(getDesigner().toLocale(primaryName.getLanguage()), (String) primaryName.getValue());
		}
		if (secondaryName != null) {
			names.put(getDesigner().toLocale(secondaryName.getLanguage()), (String) secondaryName.getValue());
		}
		boolean edit = getDesigner().hasWriteAccess(currentOccDefinition);
		ISEObjectDefinition objectDefinition = ASETreeNodeFactory.getObjectDefinition(names, edit);
		objDefNodeMap.put(currentOccDefinition, objectDefinition);
		m_adapter.getObjDefIDMap().put(objectDefinition, currentOccDefinition);
		return objectDefinition;
	}

	// attribute type 1 is the name attribute
	private IAttribute getNameAttribute(IObjDef currentOccDefinition) throws AMacroException {
		return getDesigner().getAttribute(currentOccDefinition, 1, getDesigner().getLanguage(m_model));
	}

	/**
	 * Same name attribute as above, read in the database fallback language instead of the model
	 * language.
	 */
	private IAttribute getFallbackNameAttribute(IObjDef currentOccDefinition) throws AMacroException {
		return getDesigner().getAttribute(currentOccDefinition, 1, m_adapter.getDBFallbackLanguage());
	}

	/**
	 * Accepts sources of allowed incoming connections that are not yet known edges, whose object
	 * and combination are allowed and that are not yet accepted nodes; each acceptance records
	 * both the edge and the node. When the inspected occurrence's symbol is not allowed in the
	 * first column, the scan stops after the first accepted source.
	 */
	private List<IObjOcc> inspectIncomingCxns(IModel model, IObjOcc occ) throws AMacroException {
		List<IObjOcc> result = new ArrayList<IObjOcc>();
		List<IBaseCxnOcc> allowedCxns = getAllowedConnections(getDesigner().getIncomingCxns(model, occ));
		for (IBaseCxnOcc cxnOcc : allowedCxns) {
			if (!m_allowedEdges.contains(cxnOcc)) {
				IConnectableOcc source = getDesigner().getSource(model, cxnOcc);
				if (isAllowedInStructure(source) && isAllowedCombinationInStructure((IObjOcc) source, occ, cxnOcc)
						&& !m_allowedNodes.contains(source)) {
					m_allowedEdges.add(cxnOcc);
					m_allowedNodes.add(source);
					result.add((IObjOcc) source);
					if (!m_metaConfigAdapter.isAllowedSymbolForFirstColumn(occ.getSymbolNum())) {
						return result;
					}
				}

			}
		}
		return result;
	}

	// returns list of objOccs reached through outgoing connections that are
	// allowed in Structure Editor Tree
	private List<IObjOcc> inspectOutgoingCxns(IModel model, IObjOcc occ) throws AMacroException {
		// Mirror of inspectIncomingCxns for targets; the combination is checked with the inspected
		// occurrence as source.
		List<IObjOcc> result = new ArrayList<IObjOcc>();
		List<IBaseCxnOcc> allowedCxns = getAllowedConnections(getDesigner().getOutgoingCxns(model, occ));
		for (IBaseCxnOcc cxnOcc : allowedCxns) {
			if (!m_allowedEdges.contains(cxnOcc)) {
				IConnectableOcc target = getDesigner().getTarget(model, cxnOcc);
				if (isAllowedInStructure(target) && isAllowedCombinationInStructure(occ, (IObjOcc) target, cxnOcc)
						&& !m_allowedNodes.contains(target)) {
					m_allowedEdges.add(cxnOcc);
					m_allowedNodes.add(target);
					result.add((IObjOcc) target);
					// unless the symbol of the current object is allowed in
					// the first column, stop after the first found object
					if (!m_metaConfigAdapter.isAllowedSymbolForFirstColumn(occ.getSymbolNum())) {
						return result;
					}
				}

			}

		}
		return result;
	}

	/*
	 * Returns the connections that are allowed in the structure
	 */
	List<IBaseCxnOcc> getAllowedConnections(IBaseCxnOcc[] connections) {
		// Filters only by each connection's own type; the end objects are checked later by the
		// caller.
		List<IBaseCxnOcc> list = new ArrayList<IBaseCxnOcc>(connections.length);
		for (IBaseCxnOcc iBaseCxnOcc : connections) {
			if (isAllowedInStructure(iBaseCxnOcc)) {
				list.add(iBaseCxnOcc);
			}
		}
		return list;
	}

	/*
	 * Checks whether the given object or connection occurrence is allowed by
	 * the structure configuration. Item kind 10009 is an object definition,
	 * 10008 a connection definition.
	 */
	boolean isAllowedInStructure(IOcc someItem) {
		// An AMacroException is logged and counts as not allowed, as does an item without a
		// definition, so the walk simply skips such items.
		try {
			IAttrDefObject itemDef = getDesigner().getDefinition(someItem);
			if (itemDef == null) {
				return false;
			}
			switch (itemDef.getItemKind()) {
			case 10009:
				int dt = ((IObjDef) itemDef).getType();
				int st = ((IObjOcc) someItem).getSymbolNum();
				return m_metaConfigAdapter.isAllowedCombinationInStructure(dt, st);
			case 10008:
				int cxnType = ((ICxnDef) itemDef).getType();
				return m_metaConfigAdapter.isAllowedConnectionTypeInStructure(cxnType);
			default:
				ADebug.println("Given item is not supported!\n Item kind" + " number of definition is: " + itemDef.getItemKind());
				return false;
			}
		} catch (AMacroException e) {
			ASELoggerHelper.getLogger().severe(e, null);
			return false;
		}
	}

	/**
	 * Asks the configuration whether this exact source type and symbol, target type and symbol,
	 * and connection type form an allowed combination; callers pass the occurrences in connection
	 * direction.
	 */
	boolean isAllowedCombinationInStructure(IObjOcc objOccSource, IObjOcc objOccTarget, IBaseCxnOcc cxnOcc) throws AMacroException {
		int dtSource = ((IObjDef) getDesigner().getDefinition(objOccSource)).getType();
		int dtTarget = ((IObjDef) getDesigner().getDefinition(objOccTarget)).getType();
		int cxnType = ((ICxnDef) getDesigner().getDefinition(cxnOcc)).getType();
		return m_metaConfigAdapter.isAllowedCombinationInStructure(dtSource, objOccSource.getSymbolNum(), dtTarget, objOccTarget
				.getSymbolNum(), cxnType);
	}

	IDesigner getDesigner() {
		return m_adapter.getDesigner();
	}

	/**
	 * Orders occurrences top to bottom by diagram y, then left to right by x. Example: a point at
	 * (100, 50) sorts before one at (20, 80) because 50 is less than 80, and equal y falls back to
	 * x. A failed position lookup is logged and treated as equal.
	 */
	class PositionComparator implements Comparator<IOcc> {

		@Override
		public int compare(IOcc o1, IOcc o2) {
			try {
				Point targetPoint = getDesigner().getPosition(m_model, o1);
				Point targetCmpPoint = getDesigner().getPosition(m_model, o2);

				int yCoMp = ((Integer) targetPoint.y).compareTo(targetCmpPoint.y);
				if (yCoMp != 0) {
					return yCoMp;
				} else {
					return ((Integer) targetPoint.x).compareTo(targetCmpPoint.x);
				}

			} catch (AMacroException e) {
				ASELoggerHelper.getLogger().severe(e, null);
				return 0;
			}
		}

	}
}
