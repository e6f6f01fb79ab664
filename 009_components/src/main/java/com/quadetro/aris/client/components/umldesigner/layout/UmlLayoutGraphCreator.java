/*
 * Builds a layout graph from designer presentations. The constructor sorts the lanes by position
 * and keeps the top-level layoutable presentations. transform then creates the layout lanes and
 * walks the presentations, turning nodes into layout nodes and edges into layout edges. Creation
 * recurses on demand: an edge builds its end nodes, and a node builds its embedded children. Every
 * result is recorded in a fresh UmlLayoutGraphMap, which also works as a memo, so a presentation
 * reached twice yields only one layout element. Lanes must exist before nodes, because top-level
 * nodes look up their lane in that map.
 */
package com.quadetro.aris.client.components.umldesigner.layout;

import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ResizeOperation;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ResizeOperationCause;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILane;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.ILaneCell;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneCellHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.helper.LaneCellHitTest;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerUtilities;
import com.quadetro.aris.client.components.umldesigner.designerx.grouping.GroupingUtilities;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlPseudoState;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.usecases.IUmlActor;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.aris.common.uml.utilities.UmlAssociationUtilities;
import com.quadetro.aris.common.uml.utilities.UmlInterfaceUtilities;
import com.quadetro.aris.common.uml.utilities.UmlLinkUtilities;
import com.quadetro.graphlayout.uml.graph.base.IEdge;
import com.quadetro.graphlayout.uml.graph.base.INode;
import com.quadetro.graphlayout.uml.layout.AInsets;
import com.quadetro.graphlayout.uml.layout.IEdgeLayout;
import com.quadetro.graphlayout.uml.layout.IGraphLayout;
import com.quadetro.graphlayout.uml.layout.INodeLayout;
import com.quadetro.graphlayout.uml.layout.IVerticalLane;

import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

final class UmlLayoutGraphCreator {

    /**
     * Top-level layoutable presentations, fixed at construction; createLayoutGraph walks them in
     * this list's order.
     */
    private final List m_presentations;
    /**
     * Lanes sorted ascending by the position of their lane presentation element, so layout lanes
     * are created left to right in that order.
     */
    private final List m_lanes;
    /**
     * Maps presentations and lanes to their layout counterparts; createLayoutNode and
     * createLayoutEdge consult it first, so it is the memo that stops duplicate creation.
     */
    private UmlLayoutGraphMap m_layoutGraphMap;

    UmlLayoutGraphCreator(final Presentation[] v_topLevelPresentations, final ILane[] v_lanes) {
        m_lanes = getLayoutableLanes(v_lanes);
        m_presentations = UmlLayoutHelper.getTopLevelLayoutablePresentations(v_topLevelPresentations);
        // A fresh map, so calling getUmlLayoutGraphMap before transform returns one that transform
        // has not filled.
        m_layoutGraphMap = new UmlLayoutGraphMap();
    }

    void transform(final IGraphLayout v_graphLayout) {
        // Replacing the map on each call keeps elements from an earlier graph from being found by
        // the memo lookups and reused in this one.
        m_layoutGraphMap = new UmlLayoutGraphMap();

        // Lanes come first because assignLane, reached while nodes are created, looks up each
        // node's layout lane in the map.
        createLayoutLanes(v_graphLayout);
        createLayoutGraph(v_graphLayout);
        v_graphLayout.toString();
    }

    UmlLayoutGraphMap getUmlLayoutGraphMap() {
        return m_layoutGraphMap;
    }

    private void createLayoutGraph(final IGraphLayout v_graphLayout) {
        for (Iterator it_pres = m_presentations.iterator(); it_pres.hasNext();) {
            Presentation pres = (Presentation) it_pres.next();
            if (pres instanceof NodePresentation)
                createLayoutNode((NodePresentation) pres, v_graphLayout);
            else if (pres instanceof EdgePresentation)
                createLayoutEdge((EdgePresentation) pres, v_graphLayout);
        }
    }

    private IEdge createLayoutEdge(final EdgePresentation v_pres, final IGraphLayout v_graphLayout) {
        // Memo hit: an edge already built, for example as the end of another edge, is returned
        // unchanged.
        IEdge newEdge = m_layoutGraphMap.getLayoutEdge(v_pres);
        if (newEdge != null)
            return newEdge;

        if (!UmlLayoutHelper.isPresentationLayoutable((Presentation) v_pres))
            return null;

        final Presentation sourcePres = v_pres.getSource();
        final Presentation targetPres = v_pres.getTarget();

        // Both ends are built on demand; if either end yields null, the whole edge yields null and
        // nothing is registered.
        INode sourceNode = getEdgeEndNode(sourcePres, v_graphLayout);
        INode targetNode = getEdgeEndNode(targetPres, v_graphLayout);

        if (sourceNode != null && targetNode != null) {
            IUmlModelElement me = UmlDesignerUtilities.getModelElement(v_pres);
            // The model element settles three things: the directed flag comes from
            // isStructureFormingEdge, generalizations, implementations and ownerships are
            // reversed, and getEdgeType classifies the edge.
            newEdge = createILayoutEdge(v_graphLayout, sourceNode, targetNode,
                    UmlLayoutGraphEdgeType.isStructureFormingEdge(me),
                    UmlLayoutGraphEdgeType.mustReverseEdgeDirection(me),
                    UmlLayoutGraphEdgeType.getEdgeType(me));
            // Registered before the embedded presentations are processed, so any recursion that
            // reaches this edge again gets it from the memo.
            m_layoutGraphMap.addPresentation(v_pres, newEdge);

            List embeddedPresList = UmlLayoutHelper.getEmbeddedPresentations(v_pres);
            for (Iterator iterator = embeddedPresList.iterator(); iterator.hasNext();) {
                Presentation embeddedPres = (Presentation) iterator.next();
                if (embeddedPres instanceof NodePresentation)
                    createLayoutNode((NodePresentation) embeddedPres, v_graphLayout);
                else if (embeddedPres instanceof EdgePresentation)
                    createLayoutEdge((EdgePresentation) embeddedPres, v_graphLayout);
            }
            return newEdge;
        }

        return null;
    }

    private INode getEdgeEndNode(final Presentation v_pres, final IGraphLayout v_graphLayout) {
        if (!UmlLayoutHelper.isPresentationLayoutable(v_pres))
            return null;

        // A node end is simply created or fetched from the memo.
        if (v_pres instanceof NodePresentation)
            return createLayoutNode((NodePresentation) v_pres, v_graphLayout);
        if (v_pres instanceof EdgePresentation) {
            EdgePresentation pres = (EdgePresentation) v_pres;
            IEdge edge = createLayoutEdge(pres, v_graphLayout);
            if (edge == null)
                return null;

            // an edge ending on another edge is connected through a zero-sized node attached to that edge
            INode node = createILayoutNode(v_graphLayout, 0, 0, true);
            if (node != null) {
                ((INodeLayout) node.getInfo()).setHorizontalLaneNum(((INodeLayout) edge.Source().getInfo()).getHorizontalLaneNum());
                edge.attachNode(node);

                // When both ends of the attached edge are embedded, the helper node becomes an
                // inner node of their nearest shared parent; a substate region is replaced by its
                // owning state, because regions get no layout node.
                NodePresentation parentPres = getCommonParent(pres.getSource(), pres.getTarget());
                if (parentPres != null) {
                    if (UmlLayoutHelper.isSubstateRegion(parentPres))
                        parentPres = (NodePresentation) parentPres.getParentPresentation();

                    m_layoutGraphMap.getLayoutNode(parentPres).addInnerNode(node);
                }

                return node;
            }
        }

        return null;
    }

    private NodePresentation getCommonParent(Presentation v_pres1, Presentation v_pres2) {
        // Only embedded ends have parents to share; in every other case null is returned and the
        // helper node stays at top level.
        if (v_pres1.isEmbedded() && v_pres2.isEmbedded()) {
            // Example: if v_pres1 is node A in package P in package Q, the set is {A, P, Q}; if
            // v_pres2 is node B in P, the search finds P.
            Set parentSet1 = getAllParents(v_pres1, new HashSet());
            Set commonParentSet = new HashSet();
            getFirstCommonParent(v_pres2, parentSet1, commonParentSet);
            if (!commonParentSet.isEmpty())
                return (NodePresentation) commonParentSet.iterator().next();
        }

        return null;
    }

    /**
     * Walks up from v_pres, itself included, and stops at the first node that is in v_parents; a
     * null parent matches neither branch and ends the walk.
     */
    private void getFirstCommonParent(Presentation v_pres, Set v_parents, Set v_commonParents) {
        if (!v_commonParents.isEmpty())
            return;

        if (v_pres instanceof NodePresentation) {
            if (v_parents.contains(v_pres))
                v_commonParents.add(v_pres);
            else
                getFirstCommonParent(((NodePresentation) v_pres).getParentPresentation(), v_parents, v_commonParents);

        }
        else if (v_pres instanceof EdgePresentation) {
            // The source side is searched first; once it has found a parent, the check at the top
            // makes the target search return at once.
            getFirstCommonParent(((EdgePresentation) v_pres).getSource(), v_parents, v_commonParents);
            getFirstCommonParent(((EdgePresentation) v_pres).getTarget(), v_parents, v_commonParents);
        }
    }

    /**
     * Collects v_pres itself, if it is a node, plus every ancestor node; for an edge, the
     * ancestors of both ends are gathered.
     */
    private Set getAllParents(Presentation v_pres, Set v_parents) {
        if (v_pres instanceof NodePresentation) {
            v_parents.add(v_pres);
            getAllParents(v_pres.getParentPresentation(), v_parents);
        }
        else if (v_pres instanceof EdgePresentation) {
            getAllParents(((EdgePresentation) v_pres).getSource(), v_parents);
            getAllParents(((EdgePresentation) v_pres).getTarget(), v_parents);
        }

        return v_parents;
    }

    private INode createLayoutNode(final NodePresentation v_pres, final IGraphLayout v_graphLayout) {
        // Memo hit: the layout node for this presentation already exists.
        INode layoutNode = m_layoutGraphMap.getLayoutNode(v_pres);
        if (layoutNode != null)
            return layoutNode;

        if (!UmlLayoutHelper.isPresentationLayoutable(v_pres))
            return null;

        // A substate region gets no node of its own; its contents are still built, and null tells
        // callers there is nothing to attach.
        if (UmlLayoutHelper.isSubstateRegion(v_pres)) {
            createLayoutNodesForEmbeddedPresentations(v_pres, v_graphLayout);
            return null;
        }

        Rectangle bounds = v_pres.getBoundingRect();
        // The initial size is the presentation's current bounding rectangle; hasFixedSize decides
        // whether the layout may change it.
        INode node = createILayoutNode(v_graphLayout, bounds.width, bounds.height, hasFixedSize(v_pres));

        // A null result leaves the node's default insets in place.
        AInsets insets = UmlLayoutHelper.calcInsets(v_pres);
        if (insets != null)
            ((INodeLayout) node.getInfo()).setInsets(insets);

        // A state with sub regions starts at 200 by 100, whatever its drawn bounds are.
        if (UmlLayoutHelper.hasSubRegions(v_pres))
            ((INodeLayout) node.getInfo()).setSize(200, 100);

        // Actors get 20 extra in each dimension; for example, a 40 by 60 actor becomes 60 by 80.
        if (isStickman(v_pres)) {
            INodeLayout info = (INodeLayout) node.getInfo();
            info.setSize(info.getWidth() + 20, info.getHeight() + 20);
        }

        // Registered before the lane and the children, because createEmbeddedLayoutNode fetches
        // this node from the map to add inner nodes to it.
        m_layoutGraphMap.addPresentation(v_pres, node);

        // Only top-level nodes get a vertical lane; assignLane returns at once for embedded ones.
        assignLane(v_pres, node);

        if (UmlLayoutHelper.hasSubRegions(v_pres)) {
            // Each array entry is one list, and its index i becomes the horizontal lane number of
            // every node built from that list.
            Object subStatesAndRegionsOfOrthogonalState[] = UmlLayoutHelper.getSubRegionsAndSyncStatesOrdered(v_pres);
            for (int i = 0; i < subStatesAndRegionsOfOrthogonalState.length; i++) {
                List subRegionsAndSyncStatesWithOrder = (List) subStatesAndRegionsOfOrthogonalState[i];

                for (Iterator it_subRegion = subRegionsAndSyncStatesWithOrder.iterator(); it_subRegion.hasNext();) {
                    NodePresentation subRegion = (NodePresentation) it_subRegion.next();

                    if (UmlLayoutHelper.isSubstateRegion(subRegion)) {
                        List embeddedPresList = UmlLayoutHelper.getEmbeddedPresentations(subRegion);
                        INode curNode = null;
                        boolean bNewNodeCreated = false;
                        // Edges inside the region are built too, but only nodes count toward
                        // bNewNodeCreated.
                        for (Iterator iterator = embeddedPresList.iterator(); iterator.hasNext();) {
                            Presentation embeddedPres = (Presentation) iterator.next();
                            if (embeddedPres instanceof NodePresentation) {
                                // The state, not the region, is passed as parent, so the child
                                // becomes an inner node of the state directly.
                                curNode = createEmbeddedLayoutNode((NodePresentation) embeddedPres, v_pres, v_graphLayout);
                                if (curNode != null) {
                                    bNewNodeCreated = true;
                                    ((INodeLayout) (curNode).getInfo()).setHorizontalLaneNum(i);
                                }
                            } else if (embeddedPres instanceof EdgePresentation)
                                createLayoutEdge((EdgePresentation) embeddedPres, v_graphLayout);
                        }

                        // an empty sub region still gets a placeholder node in its horizontal lane
                        if (!bNewNodeCreated) {
                            curNode = (INode) v_graphLayout.createNode("dummy");
                            node.addInnerNode(curNode);
                            ((INodeLayout) (curNode).getInfo()).setHorizontalLaneNum(i);
                            // The dummy node is recorded against its region in the map, so it can
                            // be found for that region later.
                            m_layoutGraphMap.addLayoutEmptySubregionDummyNode(subRegion, curNode);
                        }
                    }
                    else if (UmlLayoutHelper.isSyncState(subRegion)) {
                        // Sync states sit directly under the state and share lane number i with
                        // the regions of the same list.
                        INode curNode = createEmbeddedLayoutNode(subRegion, v_pres, v_graphLayout);
                        if (curNode != null)
                            ((INodeLayout) (curNode).getInfo()).setHorizontalLaneNum(i);
                    }
                }
            }
        }
        else
            createLayoutNodesForEmbeddedPresentations(v_pres, v_graphLayout);
        // Returned even when the children yielded nothing; only the region case above returns
        // null.
        return node;
    }

    /**
     * Builds every embedded presentation of a plain container or of a substate region, with the
     * container given as parent.
     */
    private void createLayoutNodesForEmbeddedPresentations(final NodePresentation v_parentPres, final IGraphLayout v_graphLayout) {
        List embeddedPresList = UmlLayoutHelper.getEmbeddedPresentations(v_parentPres);
        for (Iterator iterator = embeddedPresList.iterator(); iterator.hasNext();) {
            Presentation embeddedPres = (Presentation) iterator.next();
            if (embeddedPres instanceof NodePresentation)
                createEmbeddedLayoutNode((NodePresentation) embeddedPres, v_parentPres, v_graphLayout);
            else if (embeddedPres instanceof EdgePresentation)
                createLayoutEdge((EdgePresentation) embeddedPres, v_graphLayout);
        }
    }

    private INode createEmbeddedLayoutNode(final NodePresentation v_childPres, final NodePresentation v_parentPres, final IGraphLayout v_graphLayout) {
        INode parentILayout = null;
        // The child is created or fetched first; if it yields null, nothing is attached and null
        // is returned.
        INode childILayout = createLayoutNode(v_childPres, v_graphLayout);
        if (childILayout == null)
            return null;

        // Most children become inner nodes of their direct parent; the exceptions listed in
        // isToAddAsInnerNode go one level up.
        if (isToAddAsInnerNode(v_childPres)) {
            NodePresentation innerParent = v_parentPres;
            // A substate region never gets a layout node of its own, so the state that owns it
            // receives the inner node.
            if (UmlLayoutHelper.isSubstateRegion(innerParent))
                innerParent = (NodePresentation) innerParent.getParentPresentation();
            m_layoutGraphMap.getLayoutNode(innerParent).addInnerNode(childILayout);
        }
        else {
            // Exceptional children are attached to the grandparent's layout node, which is created
            // on demand; if the grandparent is not a node presentation, the child gets no
            // container.
            Presentation superParent = v_parentPres.getParentPresentation();
            if (superParent instanceof NodePresentation)
                if (null != (parentILayout = createLayoutNode((NodePresentation) superParent, v_graphLayout)))
                    parentILayout.addInnerNode(childILayout);
        }

        return childILayout;
    }

    /**
     * Without a presentation element a child counts as an ordinary inner node; lollipop
     * interfaces, association-class classes and link-object objects do not.
     */
    private boolean isToAddAsInnerNode(NodePresentation v_pres) {
        IUmlPresentationElement presEl = UmlDesignerUtilities.getPresentationElement(v_pres);
        if (presEl == null)
            return true;

        if (UmlInterfaceUtilities.isLollipopInterface(presEl)
                || UmlAssociationUtilities.isClassElementOfAssociationClass(presEl)
                || UmlLinkUtilities.isObjectElementOfLinkObject(presEl))

            return false;

        return true;
    }

    /**
     * Embedded nodes return at once; they follow their container through the inner-node links
     * instead.
     */
    private void assignLane(final NodePresentation v_pres, final INode v_node) {
        if (v_pres.getParentPresentation() != null)
            return;

        ILane layoutLane = null;
        IVerticalLane iLayoutLane = null;
        // The lane is taken from the first lane cell hit at the node's location.
        ILane lane = getLane(v_pres);
        if (lane != null) {
            iLayoutLane = m_layoutGraphMap.getLayoutLane(lane);
        }
        else {
            // A top-level node outside any lane goes to the dummy lane added by createLayoutLanes.
            iLayoutLane = m_layoutGraphMap.getDummyLane();
        }

        // When the map holds no layout lane to use, the node is left unassigned.
        if (iLayoutLane != null)
            iLayoutLane.assignVerticalLane(v_node);
    }

    /**
     * Creates a layout node and sets its size and whether the layout may resize it; getEdgeEndNode
     * uses 0 by 0 and fixed for its helper nodes.
     */
    private INode createILayoutNode(final IGraphLayout v_graphLayout, final int v_width, final int v_height, boolean v_hasFixedSize) {
        INode node = (INode) v_graphLayout.createNode("TODO");
        INodeLayout nodeInfo = (INodeLayout) node.getInfo();
        nodeInfo.setSize(v_width, v_height);
        nodeInfo.setFixSize(v_hasFixedSize);
        return node;
    }

    private IEdge createILayoutEdge(final IGraphLayout v_graphLayout, final INode v_sourceNode, final INode v_targetNode, final boolean v_directed, final boolean v_hasReverseDirection, final UmlLayoutGraphEdgeType v_edgeType) {
        IEdge iEdge = (IEdge) v_graphLayout.createEdge(v_sourceNode, v_targetNode);
        IEdgeLayout edgeInfo = (IEdgeLayout) iEdge.getInfo();
        edgeInfo.setEdgeType(v_edgeType);
        // Reversal happens after creation, so the layout's source and target are swapped relative
        // to the presentation's.
        if (v_hasReverseDirection)
            v_graphLayout.reverseEdge(iEdge);

        // The directed flag is applied last and comes from the caller's structure-forming test.
        iEdge.setDirected(v_directed);
        return iEdge;
    }

    /**
     * True only when the presentation element's model element is an actor.
     */
    private boolean isStickman(Presentation v_pres) {
        IUmlPresentationElement presEl = UmlDesignerUtilities.getPresentationElement(v_pres);
        if (presEl != null) {
            IUmlModelElement modelEl = presEl.getModelElement();
            if (modelEl != null && modelEl instanceof IUmlActor)
                return true;
        }
        return false;
    }

    /**
     * Copies every lane from the array into a list and sorts it by position; no lane is dropped.
     */
    private static List getLayoutableLanes(final ILane[] v_lanes) {

        List lanes = new ArrayList();
        for (int i = 0; i < v_lanes.length; i++) {
            lanes.add(v_lanes[i]);
        }
        Collections.sort(lanes, new LaneComparator());
        return lanes;
    }

    /**
     * Orders lanes ascending by lane presentation position, so lower positions come first; any two
     * LaneComparator instances are equal.
     */
    private static class LaneComparator implements Comparator {
        public int compare(final Object v_o1, final Object v_o2) {
            ILane lane1 = (ILane) v_o1;
            ILane lane2 = (ILane) v_o2;

            return UmlDesignerUtilities.getLanePresentationElement(lane1).getPosition()
                    - UmlDesignerUtilities.getLanePresentationElement(lane2).getPosition();
        }

        public boolean equals(final Object v_obj) {
            return v_obj instanceof LaneComparator;
        }
    }

    /**
     * A node is fixed-size if it shows a pseudo-state, is a grouping, or cannot be resized in both
     * directions.
     */
    public static boolean hasFixedSize(NodePresentation v_nodePres) {
        IUmlPresentationElement presEl = UmlDesignerUtilities.getPresentationElement(v_nodePres);
        if (presEl != null && presEl.getModelElement() instanceof IUmlPseudoState)
            return true;

        else if (GroupingUtilities.isGrouping(v_nodePres))
            return true;

        else {
            ResizeOperation resizeOp = v_nodePres.getNodeHandler().getResizeOperation(ResizeOperationCause.NONE);
            // Example: a node whose resize operation changes only its width counts as fixed,
            // because the height cannot change.
            if (!resizeOp.changesHeight() || !resizeOp.changesWidth())
                return true;
        }

        return false;
    }

    private void createLayoutLanes(final IGraphLayout v_graphLayout) {
        // Without lanes, neither real layout lanes nor the dummy lane are created.
        if (m_lanes.isEmpty())
            return;

        for (Iterator it_lanes = m_lanes.iterator(); it_lanes.hasNext();) {
            ILane lane = (ILane) it_lanes.next();
            IVerticalLane iLaneInfo = v_graphLayout.createLane();
            m_layoutGraphMap.addLane(lane, iLaneInfo);
        }

        // The dummy lane is created after the sorted lanes and holds top-level nodes that are not
        // inside any lane.
        m_layoutGraphMap.addDummyLane(v_graphLayout.createLane());
    }

    private static ILane getLane(final NodePresentation v_nodePres) {
        // Only the first hit cell counts; an empty or null array means the node has no lane.
        ILaneCell[] laneCells = LaneCellHelper.getLaneCells(v_nodePres, LaneCellHitTest.LOCATION);
        if (laneCells != null && laneCells.length != 0) {
            if (laneCells[0] != null)
                return laneCells[0].getVerticalLane();
        }

        return null;
    }
}
