/*
 * Prepares the nodes for a container layout pass after BPMN nodes were moved or resized. It
 * collects every moved node, together with the node presentations embedded in it, for
 * getAllConcernedNodes. For getMovedAndResizedNodes it turns each parameter backed by an object
 * occurrence into a node, leaving out occurrences whose parent BPMN container is also among them.
 * All those nodes share one map of new container bounds, which
 * getNewBoundingRectsForBPMNContainers exposes.
 */
package com.quadetro.aris.client.components.ariswebdesigner.BPMN.bpmncontainerhandling;

import com.quadetro.aris.client.basecomponents.basedesigner.parameter.implementation.BoundingRectParameter;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.ariswebdesigner.APresentationFactory;
import com.quadetro.aris.client.components.ariswebdesigner.helper.ADesignerClientHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerArisPresentation;
import com.quadetro.aris.common.designerbase.containerhandlling.INode;
import com.quadetro.aris.common.designerbase.containerhandlling.INodesProvider;

import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

public class ABPMNNodesProvider implements INodesProvider {

  private final AModel m_model;
  private final BoundingRectParameter[] m_boundingRectParameters;
  /**
   * Shared by every ABPMNBoundingRectParameterProvider this instance creates, and filled by their
   * setBounds calls.
   */
  private final Map<NodePresentation, Rectangle> m_newBoundingRectsForBPMNContainers = new HashMap<>();
  /**
   * A set, so a node that is moved itself and also embedded in another moved node appears only
   * once.
   */
  private final Collection<NodePresentation> m_allMovedNodes = new HashSet<>();
  private final boolean m_subprocessExpansion;

  /**
   * Null or empty parameter arrays are rejected, and the moved nodes are collected here, once, at
   * construction.
   */
  public ABPMNNodesProvider(AModel model, BoundingRectParameter[] parameters, boolean subprocessExpansion) {
    m_subprocessExpansion = subprocessExpansion;
    if (parameters == null)
      throw new IllegalArgumentException();
    if (parameters.length == 0)
      throw new IllegalArgumentException();
    m_model = model;
    m_boundingRectParameters = parameters;
    addAllNodesRecursively(parameters);
  }

  /**
   * Adds each parameter's presentation and every node presentation among its embedded
   * presentations (requested with true), after attribute occurrences are filtered out.
   */
  private void addAllNodesRecursively(BoundingRectParameter[] boundingRectParameters) {
    for (BoundingRectParameter parameter : boundingRectParameters) {
      NodePresentation nodePres = parameter.getNodePresentation();
      m_allMovedNodes.add(nodePres);
      for (Presentation pres : ADesignerClientHelper.filterAttrOccs(nodePres.getEmbeddedPresentations(true))) {
        if (pres instanceof NodePresentation) {
          NodePresentation childNodePres = (NodePresentation) pres;
          m_allMovedNodes.add(childNodePres);
        }
      }
    }
  }

  /**
   * Parameters whose presentation does not resolve to an AObjOcc are dropped; each remaining
   * top-most occurrence gets a node whose provider knows its requested rectangle and writes into
   * the shared map.
   */
  public Collection<ABPMNObjectNode> getMovedAndResizedNodes() {
    Map<AObjOcc, BoundingRectParameter> allObjOccs = getObjOccs();
    List<AObjOcc> listWithoutParentAndChildren = filterParents(allObjOccs);
    List<ABPMNObjectNode> nodes = new ArrayList<>(allObjOccs.size());
    for (AObjOcc occ : listWithoutParentAndChildren) {
      BoundingRectParameter parameter = allObjOccs.get(occ);
      nodes.add(ABPMNObjectNode.createNode(parameter.getNodePresentation(), new ABPMNBoundingRectParameterProvider(parameter, m_newBoundingRectsForBPMNContainers)));
    }
    return nodes;
  }

  /**
   * These nodes are created without a bounds provider, unlike those from getMovedAndResizedNodes.
   */
  public Collection<? extends INode> getAllConcernedNodes() {
    Collection<ABPMNObjectNode> nodes = new ArrayList<>(m_allMovedNodes.size());
    for (NodePresentation nodePresentation : m_allMovedNodes) {
      nodes.add(ABPMNObjectNode.createNode(nodePresentation));
    }
    return nodes;
  }

  public boolean resizeOnlyEnclosingContainers() {
    return m_subprocessExpansion;
  }

  /**
   * @return Copy of the keys without the occurrences whose parent BPMN container is contained as well.
   */
  private List<AObjOcc> filterParents(Map<AObjOcc, BoundingRectParameter> objOccParameter) {
    // The key set is copied into a list so entries can be removed during iteration without
    // touching the map.
    List<AObjOcc> objOccs = new ArrayList<>(objOccParameter.keySet());
    ListIterator<AObjOcc> iter = objOccs.listIterator();
    while (iter.hasNext()) {
      AObjOcc actual = iter.next();
      // Occurrences without a parent are never removed; the others are checked against the list as
      // already reduced by earlier removals.
      if (actual.getParent() != null) {
        if (containsOneParent(objOccs, actual)) {
          iter.remove();
        }
      }
    }
    return objOccs;
  }

  /**
   * Resolves the occurrence to its presentation and tests each parent BPMN container reported by
   * the BPMN helper for membership in the list; the first match ends the search.
   */
  private boolean containsOneParent(List<AObjOcc> objOccs, AObjOcc expandedSubprocessObjOcc) {
    NodePresentation presentation = (NodePresentation) APresentationFactory.occToPresentation(
        ADesignerClientHelper.getDesignerDocument(expandedSubprocessObjOcc.getModel()), expandedSubprocessObjOcc);
    for (NodePresentation parent : expandedSubprocessObjOcc.getModel().getBPMNHelper().getParentBPMNContainers(presentation)) {
      if (objOccs.contains((AObjOcc) APresentationFactory.presentationToOcc(parent))) {
        return true;
      }
    }
    return false;
  }

  /**
   * Keyed by occurrence, so if two parameters resolve to the same occurrence, the later parameter
   * replaces the earlier one.
   */
  private Map<AObjOcc, BoundingRectParameter> getObjOccs() {
    Map<AObjOcc, BoundingRectParameter> objOccs = new HashMap<>(m_boundingRectParameters.length);
    for (BoundingRectParameter boundingRectParameter : m_boundingRectParameters) {
      IDesignerArisPresentation asObj = APresentationFactory.presentationToOcc(boundingRectParameter.getNodePresentation(), true);
      if (asObj instanceof AObjOcc) {
        objOccs.put((AObjOcc) asObj, boundingRectParameter);
      }
    }
    return objOccs;
  }

  /**
   * Returns the live map, not a copy, so it shows every bound the providers have written up to the
   * moment it is read.
   */
  public Map<NodePresentation, Rectangle> getNewBoundingRectsForBPMNContainers() {
    return m_newBoundingRectsForBPMNContainers;
  }
}
