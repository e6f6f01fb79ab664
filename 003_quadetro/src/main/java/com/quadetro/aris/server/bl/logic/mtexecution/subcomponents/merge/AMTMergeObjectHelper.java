/*
 * Matches nodes of a master graph to nodes of a slave graph and records each pair.
 * mergeObjectNodes walks the master graph depth first, and for each node getSameNode walks the
 * slave graph outward from the last match until isEqualObject accepts a candidate. The matched
 * slave node gets the master node under the "-777" property; with consolidation the master node
 * also gets the slave node back, takes its GUID and has its attributes merged. isEqualObject
 * compares types, then either GUIDs or source-object attributes, names, containers and assigned
 * graphs. mergeNotMergedObjectNodes uses the merged lists filled this way to reconnect the slave's
 * unmatched nodes. Visited sets, merged lists and the last found node all live in the shared merge
 * subcomponent.
 */
package com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.merge;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.arisom.aris.ILanguage;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.AIdentificator;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.ALocalizedAttribute;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraph;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraphNode;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraphNodeWithItem;
import com.quadetro.aris.server.bl.logic.mtexecution.exception.AMTException;
import com.quadetro.aris.server.bl.logic.mtexecution.util.AMethodHelper;
import com.quadetro.aris.server.bl.logic.mtexecution.util.UML.AUMLHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;

public class AMTMergeObjectHelper extends AMTMergeNameHelper {
	public AMTMergeObjectHelper(AMTMergeSubComponent mergeSubComponent) {
		super(mergeSubComponent);
	}

	/**
	 * Recursive depth-first walk over the master graph starting at node. slaveSearch is the slave
	 * node to start the search from. Each recursive call passes the slave match of the current
	 * node, or null when there was none, so the next search starts near the last hit.
	 */
	protected void mergeObjectNodes(IGraph master, IGraph slave,
			IGraphNode node, IGraphNode slaveSearch) throws AMTException,
			AAOMException {

		// A null start, either from the first call or after a failed match, falls back to the
		// slave node most recently matched for this slave graph.
		if (slaveSearch == null) {
			// Zurück auf erstes Merge
			slaveSearch = m_MergeSubComponent.getLastFoundSlaveNodeByGraph()
					.get(slave);
		}

		IGraphNode nd = null;

		// Nodes that already carry "-777" were matched before and are not searched again, but
		// their neighbours are still walked below.
		if (!node.getPropertiesMap().containsKey("-777")) {
			if (node.getNodeType() != 2) { // keine
											// Connection

				m_MergeSubComponent.getDebugHelper().log(" ", null);
				m_MergeSubComponent.getDebugHelper().log("--- search --- ",
						node);

				// Gleichen Knoten im zweiten Modell suchen
				nd = getSameNode(master, slave, node, slaveSearch);
			}
			// When no match is found, nd stays null; that null is what the recursive calls below
			// receive as their start node.
			if (nd != null) {
				// Goldenes Modell
				m_MergeSubComponent.getNodesMergedList(slave);
				m_MergeSubComponent.getNodesMerged().get(slave).add(nd);
				// Only the first master node to reach a slave node is stored on it; later matches
				// to the same slave node leave its "-777" link unchanged.
				if (!nd.getPropertiesMap().containsKey("-777")) {
					nd.getPropertiesMap().put("-777", node);
					m_MergeSubComponent.putNodeWithmergePropertyToList(nd);
				}

				// Gelöschte und geänderte IDs sammeln
				if (m_MergeSubComponent.isWithConsolidation()) {
					// conn sind nicht drin
					if (!node.getPropertiesMap().containsKey("-777")) {
						// The reverse link is set only with consolidation. Without it, the master
						// node keeps no pointer to its slave match.
						node.getPropertiesMap().put("-777", nd);
						m_MergeSubComponent.putNodeWithmergePropertyToList(node);

						// ID des alten Knote für Konsolidierung
						if (node.getIdentificator() != null
								&& node.getIdentificator().getValue() != null
								&& !(""
										.equals(node.getIdentificator().getValue()))) {
							// IDs in the deprecated list keep their value. Any other non-empty ID
							// is recorded as old ID to new GUID in getNodesMergedByID and then
							// replaced. For example, an ID "K1" maps to the GUID of nd, and the
							// node's ID becomes that GUID.
							if (!m_MergeSubComponent.getListOfDeprectedIDs()
									.contains(node.getIdentificator().getValue())) {
								m_MergeSubComponent.getNodesMergedByID().put(
										node.getIdentificator().getValue(),
										getStringGUID(nd));
								node.setIdentificator(new AIdentificator(
										getStringGUID(nd), false));
							}
						} else if (node.getIdentificator() != null
								&& node.getIdentificator().getValue() != null
								&& ("".equals(node.getIdentificator().getValue()))) {
							node.setIdentificator(new AIdentificator(
									getStringGUID(nd), false));
						}
					}

					// Attribute merging runs for every match under consolidation, even when node
					// was already linked before this call.
					mergeAttributes(node, nd);

				}

				// Remembered per slave graph so that the null fallback above resumes the search
				// from here.
				m_MergeSubComponent.getLastFoundSlaveNodeByGraph().put(slave,
						nd);

				// Pairs up the assigned graphs of the matched nodes, or rewrites IDs in already
				// processed graphs when only the master node has any.
				processAssignedGraphs(node, nd);
			} else if (node.getNodeType() == 1) {
				// Nicht gefundene Knoten und Connections
				m_MergeSubComponent.getDebugHelper().log(
						"/// not found /// ", node);

			}
		}

		// The slave visited set is reset for each master node, so every search can reach every
		// slave node again.
		m_MergeSubComponent.getNodesVisitedSlave().clear();
		// This check comes after the matching, so a node reached twice is matched at most once
		// thanks to the "-777" guard, and its neighbours are expanded only once.
		if (m_MergeSubComponent.getNodesVisitedMaster().contains(node)) {
			return;
		} else {
			m_MergeSubComponent.getNodesVisitedMaster().add(node);
		}

		ArrayList<IGraphNode> preds = node.getAllPredecessorNodes();
		if (preds != null) {
			for (IGraphNode n : preds) {
				if (!m_MergeSubComponent.isVisitedNodeMaster(n)) {
					mergeObjectNodes(master, slave, n, nd);
				}
			}
		}

		ArrayList<IGraphNode> succs = node.getAllSuccessorNodes();
		if (succs != null) {
			for (IGraphNode n : succs) {
				if (!m_MergeSubComponent.isVisitedNodeMaster(n)) {
					mergeObjectNodes(master, slave, n, nd);
				}
			}
		}
	}

	/**
	 * Returns true only when every check passes. Every negative path returns false early and
	 * writes a debug line naming the failed check. The node type, item API name and symbol API
	 * name must match in all cases. After that, the code splits on whether nodeA's identificator
	 * holds a GUID.
	 */
	private boolean isEqualObject(IGraphNode nodeA, IGraphNode nodeB,
			IGraph graphA, IGraph graphB) throws AMTException, AAOMException {

		// Datentyp/APIname
		if (nodeA.getNodeType() != nodeB.getNodeType()) {
			return false;
		}

		if (!(nodeA.getItemApiName().equals(nodeB.getItemApiName()))) {
			m_MergeSubComponent.getDebugHelper().log("!!! type !!!", null);
			return false;
		}

		if (!(nodeA.getSymbolApiName().equals(nodeB.getSymbolApiName()))) {
			m_MergeSubComponent.getDebugHelper().log("!!! symbol !!!", null);
			return false;
		}

		// GUID branch: nodeB must come from the parser, and either its item GUID or its external
		// GUID must equal nodeA's identificator. Even then, the external GUID check and the
		// container check still have to pass.
		if (nodeA.getIdentificator() != null
				&& !(""
						.equals(nodeA.getIdentificator()
								.getValue())) && AMethodHelper.isGUID(nodeA
														.getIdentificator()
														.getValue())) {
			// GUID
			if (m_MergeSubComponent.isNodeFromParser(nodeB)) {
				if (((IGraphNodeWithItem) nodeB).getItemGUID().toString()
														.equals(nodeA
																.getIdentificator()
																.getValue())) {
					// Prüfen ob außerhalb des Modells referenziert
					boolean isExternalGUID = checkExternalGUID(nodeA, nodeB);
					if (isExternalGUID) {
						m_MergeSubComponent.getDebugHelper().log(
								"--- reused object ---", null);
						return false;
					}

					// Prüfen ob wiederverwendetes Objekt
					boolean isReusedObject = checkContainer(nodeA, nodeB,
															graphA, graphB);
					if (isReusedObject) {
						m_MergeSubComponent.getDebugHelper().log(
								"--- reused object ---", null);
						return false;
					}

					return true;

				} else {
					IGUID extGuid = getExternalGUIDfromNode(nodeB);
					if (extGuid != null
							&& extGuid.toString()
									.equals(nodeA.getIdentificator().getValue())) {
						// Prüfen ob außerhalb des Modells referenziert
						boolean isExternalGUID = checkExternalGUID(nodeA, nodeB);
						if (isExternalGUID) {
							m_MergeSubComponent.getDebugHelper().log(
									"--- reused object ---", null);
							return false;
						}

						// Prüfen ob wiederverwendetes Objekt
						boolean isReusedObject = checkContainer(nodeA, nodeB,
																graphA, graphB);
						if (isReusedObject) {
							m_MergeSubComponent.getDebugHelper().log(
									"--- reused object ---", null);
							return false;
						}

						return true;
					}
				}
			} else {
				m_MergeSubComponent.getDebugHelper().log(
						"!!! node from Master!!!", null);
				return false;
			}
			// Reached when nodeB is from the parser but neither of its GUIDs equals nodeA's
			// identificator.
			m_MergeSubComponent.getDebugHelper().log(
					"!!! no ARIS Object wrong GUID - reused object!!!", null);
			return false;
		} else {
			// Keine GUID

			// durch Transformation erzeugt
			if (isNodeCreatedByTransform(nodeA) != isNodeCreatedByTransform(nodeB)) {
				m_MergeSubComponent.getDebugHelper().log("!!! was transformed !!!", null);
				return false;
			}

			// null here means the attribute is absent. An attribute whose value cannot be read
			// yields an empty array instead. That is not null, so it still counts as present and
			// turns off the name comparison below.
			String[] src_objectsA = getSourceObjectGUID(nodeA);
			String[] src_objectsB = getSourceObjectGUID(nodeB);
			// Source Object Attribut
			if ((src_objectsA == null && src_objectsB != null)
					|| (src_objectsA != null && src_objectsB == null)) {
				m_MergeSubComponent.getDebugHelper().log(
						"!!! source object GUID Attribute !!!", null);
				return false;
			}

			// Orders the two arrays so that src_objectsA is the longer one, then requires every
			// entry of the shorter one to appear in it. For example, A "g1%g2%g3" and B "g2" pass,
			// while B "g2%g4" fails on "g4".
			if (src_objectsA != null) {
				// Die kürzere Liste muss in der längeren enthalten sein
				if (src_objectsA.length == src_objectsB.length) {
					src_objectsA = getSourceObjectGUID(nodeA);
					src_objectsB = getSourceObjectGUID(nodeB);
				} else if (src_objectsA.length > src_objectsB.length) {
					src_objectsA = getSourceObjectGUID(nodeA);
					src_objectsB = getSourceObjectGUID(nodeB);
				} else if (src_objectsA.length < src_objectsB.length) {
					src_objectsA = getSourceObjectGUID(nodeB);
					src_objectsB = getSourceObjectGUID(nodeA);
				}

				if (src_objectsB != null) {
					for (String s_b : src_objectsB) {
						boolean foundObj = false;
						for (String s_a : src_objectsA) {
							if (s_a.equals(s_b)) {
								foundObj = true;
								break;
							}
						}
						if (!foundObj) {
							m_MergeSubComponent.getDebugHelper().log(
									"!!! source object GUID Attribute doesnt found !!!",
									null);
							return false;
						}
					}
				}
			}

			// Namen nur vergleichen, wenn kein Source Object Attribut vorhanden
			boolean compareNames = false;
			// Names are compared only when nodeA has no source-object attribute. Because of the
			// check above, nodeB then has none either.
			if (src_objectsA == null) {
				compareNames = true;
			} else {
				compareNames = false;
			}

			// GUID in RuleSet
			if (checkExternalGUID(nodeA, nodeB)) {
				return false;
			}

			// Name
			if (compareNames) {
				String aString = getNodeName(nodeA);
				ILanguage aLang = getNodeNameLanguage(nodeA);
				String bString = getNodeName(nodeB);
				ILanguage bLang = getNodeNameLanguage(nodeB);

				// Locales are compared by ID. With different locales, nodeB's name is looked up in
				// nodeA's language, and an empty result there is accepted rather than treated as a
				// mismatch.
				if (aLang.getLocaleID() == bLang.getLocaleID()) {
					if (!aString.equals(bString)) {
						m_MergeSubComponent.getDebugHelper().log("!!! name !!!", null);
						return false;
					}
				} else {
					bString = getNodeName(nodeB, aLang);
					if (!"".equals(bString) && !aString.equals(bString)) {
						m_MergeSubComponent.getDebugHelper().log("!!! name !!!",
								null);
						return false;
					}
				}
			}

			// Übergeordneter Knoten ist gleich?
			if (checkContainer(nodeA, nodeB, graphA, graphB)) {
				return false;
			}

			// Assigned Graphs
			int sizeA = getNumbersOfAssignedGraphs(graphA, nodeA);
			int sizeB = getNumbersOfAssignedGraphs(graphB, nodeB);
			if (sizeA != sizeB) {
				m_MergeSubComponent.getDebugHelper().log("!!! assigned graphs(size) !!!", null);
				return false;
			} else if (sizeA > 0) {
				for (IGraph ag1 : nodeA.getAllAssignedGraphs()) {
					boolean found = false;
					for (IGraph ag2 : nodeB.getAllAssignedGraphs()) {
						if (isAbleForMerge(ag1, ag2)) {
							found = true;
							break;
						}
					}
					if (!found) {
						m_MergeSubComponent.getDebugHelper().log(
								"!!! assigned graphs(not found) !!!", null);
						return false;
					}
				}
			}
		}
		return true;
	}

	/**
	 * Returns true when the containers rule out a match, so callers treat false as success. It
	 * checks two levels, first getYourContainer with false and then with true. At each level the
	 * containers pass if both are absent. If both are present, nodeA's container must already be
	 * linked by "-777" to nodeB's container, or, when it is not linked yet, isEqualObject must
	 * accept the pair. A container on only one side fails.
	 */
	private boolean checkContainer(IGraphNode nodeA, IGraphNode nodeB,
			IGraph graphA, IGraph graphB) throws AMTException, AAOMException {
		IGraphNode gA = getYourContainer(nodeA, false);
		IGraphNode gB = getYourContainer(nodeB, false);

		if (gA != null && gB != null) {
			if (gA.getPropertiesMap().containsKey("-777")) {
				if (!((IGraphNode) gA.getPropertiesMap().get("-777")).equals(gB)) {
					m_MergeSubComponent.getDebugHelper().log("!!! other container - fromParrent[false] !!!", null);
					return true;
				}
			} else {
				m_MergeSubComponent.getDebugHelper().log("*** check container ***", gB);
				boolean found = this.isEqualObject(gA, gB, graphA, graphB);
				if (!found) {
					return true;
				} else {
					m_MergeSubComponent.getDebugHelper().log(
							"--- found ---", null);
				}
			}
		} else if (gA == null && gB != null || gA != null) {
			m_MergeSubComponent.getDebugHelper().log("!!! no container - fromParrent[false] !!!", null);
			return true;
		}
		gA = getYourContainer(nodeA, true);
		gB = getYourContainer(nodeB, true);

		if (gA != null && gB != null) {
			if (gA.getPropertiesMap().containsKey("-777")) {
				if (!((IGraphNode) gA.getPropertiesMap().get("-777")).equals(gB)) {
					m_MergeSubComponent.getDebugHelper().log(
							"!!! other container - fromParrent[true] !!!",
							null);
					return true;
				}
			} else {
				m_MergeSubComponent.getDebugHelper().log(
						"*** check container ***", gB);
				boolean found = this.isEqualObject(gA, gB, graphA, graphB);
				if (!found) {
					return true;
				} else {
					m_MergeSubComponent.getDebugHelper().log(
							"--- found ---", null);
				}
			}
		} else if (gA == null && gB != null || gA != null) {
			m_MergeSubComponent
					.getDebugHelper()
					.log("!!! no container - fromParrent[true] !!!",
							null);
			return true;
		}
		return false;
	}

	/**
	 * Returns true when the external GUIDs differ: one node has one and the other does not, or
	 * both have one with different values. Two nodes without external GUIDs pass.
	 */
	private boolean checkExternalGUID(IGraphNode nodeA, IGraphNode nodeB) {
		IGUID guidA = getExternalGUID(nodeA);
		IGUID guidB = getExternalGUID(nodeB);

		if (guidA == null && guidB != null || guidA != null && guidB == null) {
			m_MergeSubComponent.getDebugHelper().log("!!! no External GUID !!!", null);
			return true;
		} else if (guidA != null && !guidA.equals(guidB)) {
			m_MergeSubComponent.getDebugHelper().log(
					"!!! other External GUID !!! [" + guidA.toString() + ","
							+ guidB.toString() + "]", null);
			return true;
		}

		return false;
	}

	/**
	 * Counts the node's assigned graphs that differ from graph. For example, a node in graph G
	 * that is assigned G and H counts 1.
	 */
	private int getNumbersOfAssignedGraphs(IGraph graph, IGraphNode node) {
		int i = 0;
		for (IGraph ag : node.getAllAssignedGraphs()) {
			if (!ag.equals(graph))
				i++;
		}
		return i;
	}

	/**
	 * The attribute value is a "%"-separated list. For a localized attribute, the fallback
	 * language is tried first, then the current language. Any other or unreadable value gives an
	 * empty array, never null.
	 */
	private String[] getSourceObjectGUID(IGraphNode node) throws AAOMException {
		if (node.getAttribute("AT_MOD_TRANSFORM_SRC_OBJ") == null) {
			return null;
		}
		if (node.getAttribute("AT_MOD_TRANSFORM_SRC_OBJ") instanceof String) {
			return ((String) node
					.getAttribute("AT_MOD_TRANSFORM_SRC_OBJ"))
					.split("%");
		} else if (node.getAttribute("AT_MOD_TRANSFORM_SRC_OBJ") instanceof ALocalizedAttribute) {
			ALocalizedAttribute l_Attribut = (ALocalizedAttribute) node
					.getAttribute("AT_MOD_TRANSFORM_SRC_OBJ");
			if (l_Attribut.getValue(m_MergeSubComponent.getDbAccess()
					.getFallbackLanguage().getLocaleID()) != null) {
				return l_Attribut.getValue(
						m_MergeSubComponent.getDbAccess()
								.getFallbackLanguage().getLocaleID()).split(
						"%");
			} else
			if (l_Attribut.getValue(m_MergeSubComponent.getDbAccess()
					.getLanguage().getLocaleID()) != null) {
				return l_Attribut.getValue(
						m_MergeSubComponent.getDbAccess().getLanguage()
								.getLocaleID()).split(
						"%");
			}
		}
		return new String[0];
	}

	/**
	 * Returns the rule GUID attribute as text when it is a String or an IGUID; any other type, or
	 * a missing attribute, gives null.
	 */
	private String getRuleGUID(IGraphNode node) {
		if (node.getAttribute("AT_MOD_TRANSFORM_GUID_TRANSFORM_RULE") != null) {
			if (node.getAttribute("AT_MOD_TRANSFORM_GUID_TRANSFORM_RULE") instanceof String) {
				return (String) node
						.getAttribute("AT_MOD_TRANSFORM_GUID_TRANSFORM_RULE");
			} else if (node.getAttribute("AT_MOD_TRANSFORM_GUID_TRANSFORM_RULE") instanceof IGUID) {
				return node.getAttribute("AT_MOD_TRANSFORM_GUID_TRANSFORM_RULE")
						.toString();
			}
		}
		return null;
	}

	/**
	 * For each unmatched slave node of type 1, finds the nearest merged node in both directions
	 * and reconnects getLastNodeNotMerged() to that node's master counterpart. Afterwards, any
	 * node lying between a predecessor counterpart and a successor counterpart is either marked or
	 * unlinked.
	 */
	protected void mergeNotMergedObjectNodes(IGraph master, IGraph slave)
			throws AMTException {
		LinkedList<IGraphNode> predL = null, succL = null;
		// The visited sets are cleared once here and not per node, so nodes reached while
		// searching from one unmatched node are skipped in the searches of later ones.
		m_MergeSubComponent.getNodesVisitedMaster().clear();
		m_MergeSubComponent.getNodesVisitedSlave().clear();

		// Without a not-merged list for this slave graph there is nothing to do.
		if (!m_MergeSubComponent.getNodesMergedNot().containsKey(slave)) {
			return;
		}
		int i, j;
		for (IGraphNode n : m_MergeSubComponent.getNodesMergedNot().get(slave)) {
			IGraphNodeWithItem node = (IGraphNodeWithItem) n;

			if (node.getNodeType() != 1) {
				continue;
			}

			m_MergeSubComponent.getDebugHelper()
					.log("--- MergeNotMergedNodes -----------------------------------------",null);
			// found Predecessors
			predL = new LinkedList<IGraphNode>();
			for (IGraphNode p : node.getAllPredecessorNodes()) {
				// The node's container is passed as the stop node, so the search does not run past
				// it.
				IGraphNode foundNode = getFirstMergedNodeOnRoad(slave, p,
						getYourContainerCompleteCheck(node), true);
				m_MergeSubComponent.getDebugHelper().log("--- search [Predecessor] -> ", node);
				m_MergeSubComponent.getDebugHelper().log("--- foundNode [Predecessor] -> ",foundNode);
				if (foundNode != null) {
					// The counterpart is the master node stored on the merged slave node. It can
					// be null, and a null entry is still added to the list; the pairing loop below
					// skips it.
					IGraphNode nodeForJoining = (IGraphNode) foundNode
							.getPropertiesMap().get("-777");
					predL.add(nodeForJoining);
					m_MergeSubComponent.getDebugHelper().log("nodeForJoining[Predecessor] -> ", nodeForJoining);
					if (nodeForJoining != null) {
						if (!isContainerConnectionCompleteCheck(m_MergeSubComponent
								.getLastNodeNotMerged())) {
							// getLastNodeNotMerged() was set by the search just made to the node
							// directly next to the found merged node, so that is the node that
							// gets rewired.
							joinNodes(m_MergeSubComponent.getLastNodeNotMerged(),
									nodeForJoining, foundNode);
						} else {
							joinNodes(m_MergeSubComponent.getLastNodeNotMerged(),
									nodeForJoining, foundNode);
						}
					}
				}
			}

			// found Successors
			succL = new LinkedList<IGraphNode>();
			for (IGraphNode p : node.getAllSuccessorNodes()) {
				IGraphNode foundNode = getFirstMergedNodeOnRoad(slave, p,
						getYourContainerCompleteCheck(node), false);
				m_MergeSubComponent.getDebugHelper().log("--- foundNode[Successor] -> ",foundNode);
				if (foundNode != null) {
					IGraphNode nodeForJoining = (IGraphNode) foundNode
							.getPropertiesMap().get("-777");
					succL.add(nodeForJoining);
					m_MergeSubComponent.getDebugHelper().log("--- nodeForJoining[Successor] -> ", nodeForJoining);
					if (nodeForJoining != null) {

						if (!isContainerConnectionCompleteCheck(m_MergeSubComponent
								.getLastNodeNotMerged())) {
							joinNodes(m_MergeSubComponent.getLastNodeNotMerged(),
									nodeForJoining, foundNode);
						} else {
							joinNodes(m_MergeSubComponent.getLastNodeNotMerged(),
									nodeForJoining, foundNode);
						}

					}
				}
			}

			// Looks for nodes that are both a successor of n1 and a predecessor of n2. Such a node
			// is either marked as merged, or, if it has no "-777" link, removed from both edge
			// lists.
			for (IGraphNode n1 : predL) {
				for (IGraphNode n2 : succL) {
					if (n2 == null
							|| n1 == null) {
						continue;
					}
					for (i = 0; i < n2.getAllPredecessorNodes().size(); i++) {
						for (j = 0; j < n1.getAllSuccessorNodes().size(); j++) {
							if (n2.getAllPredecessorNodes().get(i) == n1
									.getAllSuccessorNodes().get(j)) {
								if (m_MergeSubComponent.isMarkMergedItems()) {
									setNodeMergeState((IGraphNodeWithItem) n2
											.getAllPredecessorNodes().get(i));
								} else {
									if (!n2.getAllPredecessorNodes().get(i)
											.getPropertiesMap().containsKey("-777")) {
										n2.getAllPredecessorNodes().remove(i);
										n1.getAllSuccessorNodes().remove(j);
										// Removing shifts the list left, so i is stepped back to
										// read the same index again, and the j loop restarts
										// because n1's list has changed as well.
										i--;
										break;
									}
								}
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Replaces foundNode with nodeForJoining in node's predecessor list, its successor list or
	 * both, and adds the matching back-edge on nodeForJoining so that both edge lists stay in
	 * step.
	 */
	private void joinNodes(IGraphNode node, IGraphNode nodeForJoining,
			IGraphNode foundNode) {
		if (node.getAllPredecessorNodes().contains(foundNode)) {
			node.removePredecessorNode(foundNode);
			node.addPredecessorNode(nodeForJoining);
			nodeForJoining.addSuccessorNode(node);
			m_MergeSubComponent.getDebugHelper().log("--- joining nodes --- PREDECESSOR ---", null);
		}
		if (node.getAllSuccessorNodes().contains(foundNode)) {
			node.removeSuccessorNode(foundNode);
			node.addSuccessorNode(nodeForJoining);
			nodeForJoining.addPredecessorNode(node);
			m_MergeSubComponent.getDebugHelper().log("--- joining nodes --- SUCCESSOR ---", null);
		}
	}

	/**
	 * Depth-first search from node in one direction: predecessors when direction is true,
	 * successors otherwise. It returns the first neighbour found in the merged list kept for the
	 * graph passed as master, and records the node it was reached from as the last not-merged
	 * node. Visited nodes are skipped.
	 */
	private IGraphNode getFirstMergedNodeOnRoad(IGraph master, IGraphNode node,
			IGraphNode searchedNode, boolean direction) throws AMTException {

		m_MergeSubComponent.getNodesVisitedMaster().add(node);

		if (!m_MergeSubComponent.getNodesMerged().containsKey(master)) {
			return null;
		}

		LinkedList<IGraphNode> l = m_MergeSubComponent.getNodesMerged().get(
				master);

		if (direction) { // wandern over predecessors
			if (node.getAllPredecessorNodes() != null
					&& node.getAllPredecessorNodes().size() > 0) {
				for (int i = 0, j = node.getAllPredecessorNodes().size(); i < j; i++) {

					IGraphNode nd = node.getAllPredecessorNodes()
							.get(i);

					if (m_MergeSubComponent.isVisitedNodeMaster(nd)) {
						continue;
					}
					// In the predecessor direction, neighbours that isContainerConnection reports
					// as container connections are not followed; the successor branch has no such
					// filter.
					if (!isContainerConnection(nd, true)) {
						if (l.contains(nd)) {
							if (!isContainerConnection(node, true)) {
								m_MergeSubComponent.setLastNodeNotMerged(node);
							} else {
								m_MergeSubComponent.setLastNodeNotMerged(node);
							}
							return nd;
						} else if (nd.equals(searchedNode)) {
							return null;
						} else {
							nd = getFirstMergedNodeOnRoad(master, nd,
									searchedNode, direction);
							if (nd != null) {
								return nd;
							}
						}
					}
				}
			}
		} else { // Successors Check
			if (node.getAllSuccessorNodes() != null
					&& node.getAllSuccessorNodes().size() > 0) {
				for (int i = 0, j = node.getAllSuccessorNodes().size(); i < j; i++) {
					IGraphNode nd = node.getAllSuccessorNodes()
							.get(i);

					if (m_MergeSubComponent.isVisitedNodeMaster(nd)) {
						continue;
					}
					if (l.contains(nd)) {
						if (!isContainerConnection(node, false)) {
							m_MergeSubComponent.setLastNodeNotMerged(node);
						} else {
							m_MergeSubComponent.setLastNodeNotMerged(node);
						}
						return nd;
					} else if (nd.equals(searchedNode)) {
						return null;
					} else {
						nd = getFirstMergedNodeOnRoad(master, nd,
								searchedNode, direction);

						if (nd != null) {
							return nd;
						}
					}
				}
			}
		}
		return null;
	}

	/**
	 * When both nodes have assigned graphs, each graph of nodeA not yet visited is registered with
	 * every graph of nodeB that passes isAbleForMerge, so one graph can get several assignments.
	 * The other case is handled only when nodeB's list is empty but not null, consolidation is on
	 * and nodeA has a non-empty ID.
	 */
	private void processAssignedGraphs(IGraphNode nodeA, IGraphNode nodeB)
			throws AMTException, AAOMException {
		if (nodeA == null || nodeB == null || nodeA.getAllAssignedGraphs() == null ||
				nodeA.getAllAssignedGraphs().size() <= 0 ||
				nodeB.getAllAssignedGraphs() == null 
				|| nodeB.getAllAssignedGraphs().size() <= 0) {
			if (nodeA != null && nodeB != null && nodeA.getAllAssignedGraphs() != null &&
					nodeA.getAllAssignedGraphs().size() > 0 &&
					nodeB.getAllAssignedGraphs() != null
					&& nodeB.getAllAssignedGraphs().isEmpty() 
					&& nodeA.getIdentificator() != null && !"".equals(nodeA.getIdentificator().getValue())
					&& m_MergeSubComponent.isWithConsolidation()) {
						// Link zu einem modell das bereits verarbeitet wurde
						String nodeAID = nodeA.getIdentificator().getValue();
	
						// A fresh visited list is passed, so each such call can walk every graph
						// reachable from nodeA once.
						searchForSameMasterNodeToAddSameSourceNode(nodeAID, nodeA, nodeB, new ArrayList<IGraph>());
					}
		} else {
			for (int i = 0; i < nodeA.getAllAssignedGraphs().size(); i++) {
				IGraph agA = nodeA.getAllAssignedGraphs().get(i);

				if (m_MergeSubComponent.getVisitedGraphs().contains(agA)) {
					continue;
				}

				for (int j = 0; j < nodeB.getAllAssignedGraphs().size(); j++) {
					IGraph agB = nodeB.getAllAssignedGraphs().get(j);

					if (!isAbleForMerge(agA, agB)) {
						continue;
					}
					m_MergeSubComponent.addAssignment(agA, agB);
				}
			}
		}
	}

	/**
	 * Walks nodeA's assigned graphs, then recursively the assigned graphs of every node in them.
	 * Any node whose ID equals nodeAID gets nodeB's GUID instead, unless nodeB is of type 2.
	 * lVisitedGraph is shared across the recursion, so cycles of assigned graphs end.
	 */
	private void searchForSameMasterNodeToAddSameSourceNode(String nodeAID,
			IGraphNode nodeA, IGraphNode nodeB, ArrayList<IGraph> lVisitedGraph) {
		for (int i = 0; i < nodeA.getAllAssignedGraphs().size(); i++) {
			IGraph gForNodeA = nodeA.getAllAssignedGraphs().get(i);
			if (gForNodeA == null || lVisitedGraph.contains(gForNodeA)) {
				continue;
			}
			lVisitedGraph.add(gForNodeA);
			ArrayList<IGraphNode> lAllNodesforGraph = gForNodeA
					.getAllGraphNodes();
			if (lAllNodesforGraph != null) {
				for (IGraphNode gNode : lAllNodesforGraph) {
					if (gNode.getIdentificator() != null
							&& nodeAID.equals(gNode.getIdentificator()
									.getValue())) {
						if (nodeB.getNodeType() != 2) {
							// Connections außen vor
							gNode.setIdentificator(new AIdentificator(
									getStringGUID(nodeB), false));
						}
					}
					searchForSameMasterNodeToAddSameSourceNode(nodeAID, gNode,
							nodeB, lVisitedGraph);
				}
			}
		}
	}

	/**
	 * Two graphs can be merged only if graphA needs no special UML handling, the model API names
	 * match, the graph source-object GUIDs are both absent or equal, and both or neither were
	 * created by a transformation.
	 */
	private boolean isAbleForMerge(IGraph graphA, IGraph graphB) {
		// Ablaufspezifische Regel
		if (AUMLHelper.needsSpecialUMLAPI(graphA,
				m_MergeSubComponent.getTransformationProperties())) {
			return false;
		}

		if (!graphA.getModelApiName().equals(graphB.getModelApiName())) {
			return false;
		}

		String sourceGUIDA = getGraphSourceObjectGUID(graphA);
		String sourceGUIDB = getGraphSourceObjectGUID(graphB);

		if ((sourceGUIDA == null && sourceGUIDB != null)
				|| (sourceGUIDA != null && sourceGUIDB == null)) {
			return false;
		} else if (sourceGUIDA != null) {
			if (!sourceGUIDA.equals(sourceGUIDB)) {
				return false;
			}
		}

		if (isGraphCreatedByTransform(graphA) != isGraphCreatedByTransform(graphB)) {
			return false;
		}

		return true;
	}

	/**
	 * Depth-first search of the slave graph from slaveSearch, successors before predecessors. Only
	 * type 1 nodes are compared. A slave node already in the merged list for graph2 is never
	 * returned again, so each slave node is matched to at most one master node. The slave visited
	 * set stops the walk from revisiting nodes.
	 */
	private IGraphNode getSameNode(IGraph graph1, IGraph graph2, IGraphNode node, IGraphNode slaveSearch)
			throws AMTException, AAOMException {

		if (slaveSearch == null || m_MergeSubComponent.getNodesVisitedSlave().contains(slaveSearch)) {
			return null;
		}

		m_MergeSubComponent.getNodesVisitedSlave().add(slaveSearch);

		m_MergeSubComponent.getNodesMergedList(graph2);

		if (slaveSearch.getNodeType() == 1) {
			m_MergeSubComponent.getDebugHelper().log("*** check ***", slaveSearch);
			// Parserknoten
			boolean found = this.isEqualObject(node, slaveSearch, graph1,
					graph2);
			// A match is reported to data mining before it is returned.
			if (found
					&& m_MergeSubComponent.getNodesMerged().containsKey(graph2)
					&& !m_MergeSubComponent.getNodesMerged().get(graph2)
							.contains(slaveSearch)) {
				// Ausgabe...DataMining
				m_MergeSubComponent.getLogger().getDataMining()
						.addMergedObject(node, slaveSearch);
				m_MergeSubComponent.getDebugHelper().log("--- found --- ", slaveSearch);
				return slaveSearch;
			}
		}

		IGraphNode foundNode = null;
		ArrayList<IGraphNode> succs = slaveSearch.getAllSuccessorNodes();

		if (succs != null) {
			for (IGraphNode n : succs) {
				if (!m_MergeSubComponent.isVisitedNodeSlave(n)) {
					foundNode = getSameNode(graph1, graph2, node, n);
					if (foundNode != null) {
						return foundNode;
					}
				}
			}
		}
		ArrayList<IGraphNode> preds = slaveSearch.getAllPredecessorNodes();

		if (preds != null) {
			for (IGraphNode n : preds) {
				if (!m_MergeSubComponent.isVisitedNodeSlave(n)) {
					foundNode = getSameNode(graph1, graph2, node, n);
					if (foundNode != null) {
						return foundNode;
					}
				}
			}
		}
		return null;
	}
}
