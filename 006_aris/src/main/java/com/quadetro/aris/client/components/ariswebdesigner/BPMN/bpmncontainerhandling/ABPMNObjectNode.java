/*
 * Adapts a diagram node presentation of a BPMN object occurrence to the INode interface, so
 * container-handling code can ask about its parent, embedded children, bounds and kind (pool or
 * lane container, boundary event, activity that carries boundary events). Bounds are read from the
 * provider first and fall back to the presentation's own bounding rectangle. Writes go only to the
 * provider, so the presentation itself is not changed here. Each node also keeps a "wished"
 * rectangle, taken from the provider at construction, which isMoved, isResized and the overlap
 * search use instead of the current bounds. Related nodes are built on demand with the same model
 * and provider, and equality depends only on model and presentation, so these fresh instances
 * compare equal to earlier ones.
 */
package com.quadetro.aris.client.components.ariswebdesigner.BPMN.bpmncontainerhandling;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.ariswebdesigner.APresentationFactory;
import com.quadetro.aris.client.components.ariswebdesigner.BPMN.ABPMNClientHelper;
import com.quadetro.aris.client.components.ariswebdesigner.helper.ADesignerClientHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrOcc;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AHasUnion;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AObjOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerArisPresentation;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerHasUnion;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjOcc;
import com.quadetro.aris.common.basedesigner.utilities.GeometryHelper;
import com.quadetro.aris.common.designerbase.bpmn.helper.ABPMNHelper;
import com.quadetro.aris.common.designerbase.bpmn.method.ABPMNMethod;
import com.quadetro.aris.common.designerbase.containerhandlling.INode;

import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The constructor is private, so instances come only from the static createNode factories or from
 * other nodes, such as parents, children and overlapping containers.
 */
public final class ABPMNObjectNode
        implements INode {

    /**
     * Per-presentation bounds source; the callers in this class treat a null from getBounds as "no
     * override" and then use the presentation's own rectangle.
     */
    public static interface IBoundingRectParameterProvider {

        public abstract Rectangle getBounds(
                NodePresentation paramNodePresentation);

        public abstract void setBounds(
                NodePresentation paramNodePresentation, Rectangle paramRectangle);

        public abstract Rectangle getWishedBounds(
                NodePresentation paramNodePresentation);
    }

    /**
     * Shared with every node derived from this one, and part of equals and hashCode.
     */
    protected final AModel m_model;
    private final NodePresentation m_nodePresentation;
    /**
     * Passed on to every derived node, so a bounds override set through one node is seen by the
     * others built from it.
     */
    private final ABPMNBoundingRectParameterProvider m_brpProvider;
    /**
     * Captured once at construction, in logical units; stays null when the pane reports no mouse
     * position.
     */
    private final Point m_mousePoint;
    /**
     * Target rectangle for the pending change; it is copied on both get and set, so callers never
     * hold the internal instance.
     */
    private Rectangle m_wishedBounds;

    /**
     * Throws IllegalArgumentException for a null model or provider, or when the presentation does
     * not resolve to an AObjOcc.
     */
    private ABPMNObjectNode(AModel model, NodePresentation nodePresentation,
                            ABPMNBoundingRectParameterProvider brpProvider) {
        if (model == null) {
            throw new IllegalArgumentException();
        }

        if (brpProvider == null) {
            throw new IllegalArgumentException();
        }

        IDesignerArisPresentation occ = APresentationFactory.presentationToOcc(
                nodePresentation, true);
        if (!(occ instanceof AObjOcc)) {
            throw new IllegalArgumentException();
        }

        this.m_model = model;
        this.m_nodePresentation = nodePresentation;
        this.m_brpProvider = brpProvider;

        // A null pixel position is kept as null rather than passed to the unit conversion.
        Point mousePoint = this.m_nodePresentation.getDesignerPane()
                .getMousePosition();
        if (null == mousePoint) {
            this.m_mousePoint = null;
        } else {
            this.m_mousePoint = this.m_nodePresentation.getDesignerPane()
                    .convertPixelsToLogUnits(mousePoint);
        }

        // Copies the provider's wished bounds, so the provider must return a non-null rectangle
        // here, or the Rectangle copy constructor throws.
        this.m_wishedBounds = new Rectangle(
                this.m_brpProvider.getWishedBounds(getNodePresentation()));
    }

    public Point getMousePosition() {
        return this.m_mousePoint;
    }

    /**
     * Only pools and lanes count as containers; a presentation that is not an object occurrence
     * throws.
     */
    public boolean isContainer() {
        IDesignerArisPresentation smb = APresentationFactory.presentationToOcc(
                getNodePresentation(), true);
        if (!(smb instanceof IDesignerObjOcc)) {
            throw new RuntimeException();
        }

        IDesignerHasUnion iDesignerObjOcc = (IDesignerHasUnion) smb;
        return getBPMNHelper().isPoolOrLane(iDesignerObjOcc);
    }

    /**
     * Returns null at the top level; otherwise it builds a new wrapper on each call, which equals
     * any earlier wrapper of the same parent.
     */
    public INode getParent() {
        if (getParentPresentation() == null) {
            return null;
        }
        return new ABPMNObjectNode(this.m_model, getParentPresentation(),
                this.m_brpProvider);
    }

    /**
     * Returns a copy, so callers may change it without affecting the provider or the presentation.
     */
    public Rectangle getBoundingRect() {
        return new Rectangle(getBoundingRectInternal());
    }

    /**
     * A provider override wins; otherwise the presentation's rectangle is returned without a copy,
     * which is why the public getter copies it.
     */
    private Rectangle getBoundingRectInternal() {
        Rectangle customSize = this.m_brpProvider
                .getBounds(getNodePresentation());
        if (customSize != null) {
            return customSize;
        }
        return getNodePresentation().getBoundingRect();
    }


    public boolean isHorizontal() {
        return this.m_model.getBPMNHelper().isLeftToRightOrientation(
                getNodePresentation());
    }

    NodePresentation getNodePresentation() {
        return this.m_nodePresentation;
    }


    /**
     * Stores a copy of rect as the provider override; getBoundingRect reads the provider first on
     * later calls.
     */
    public final void setBoundingRect(Rectangle rect) {
        addChangedBoundingRectForNode(getNodePresentation(), new Rectangle(rect));
    }

    private void addChangedBoundingRectForNode(
            NodePresentation nodePresentation, Rectangle boundingRect) {
        this.m_brpProvider.setBounds(nodePresentation, boundingRect);
    }

    /**
     * Requires the name label to lie on this node's rectangle and also overlap rect. The null
     * check in isNamePlacedInsideHeader runs first, so intersects is never called on a null label
     * box.
     */
    public boolean isContainerNeedingSpaceForHeader(Rectangle rect) {
        return (isNamePlacedInsideHeader()) && (getBoundsOfNameAttrOcc().intersects(rect));
    }

    /**
     * A node counts as a boundary node when its symbol is an intermediate event.
     */
    public boolean isBoundaryNode() {
        return getBPMNMethod().isIntermediateEvent(getObjOcc().getSymbolNum());
    }

    /**
     * Expanded activities count too, so they can also carry attached intermediate events.
     */
    public boolean isContainerForBoundaryNodes() {
        return getBPMNMethod().isActivityForAttachedIntermediateEventsIncludingExpandedActivities(getObjOcc().getSymbolNum());
    }


    /**
     * Groupings do not make the parent container grow to fit; every other symbol does.
     */
    public boolean fitParentContainerOnBoundaryPlacing() {
        return !getBPMNMethod().isGrouping(getObjOcc().getSymbolNum());
    }

    private ABPMNMethod getBPMNMethod() {
        return getBPMNHelper().getBpmnMethod();
    }

    /**
     * Tests against the presentation's own rectangle, not the provider override, so a pending
     * resize does not affect the header check.
     */
    private boolean isNamePlacedInsideHeader() {
        return (getBoundsOfNameAttrOcc() != null)
                && (getNodePresentation().getBoundingRect().intersects(getBoundsOfNameAttrOcc()) || getNodePresentation().getBoundingRect().contains(getBoundsOfNameAttrOcc()));
    }

    /**
     * Despite the helper's name, the object looked up is the one behind this node's own
     * presentation, not a parent's.
     */
    private Rectangle getBoundsOfNameAttrOcc() {
        return getParentBpmnContainer().getAttrDataManager().getAttrOccBounds(getNameAttrOcc(getParentBpmnContainer()));
    }

    private AObjOcc getParentBpmnContainer() {
        return (AObjOcc) ABPMNClientHelper.getArisObject(getNodePresentation());
    }

    /**
     * Takes the attribute occurrence at index 1 as the name label.
     */
    private static AAttrOcc getNameAttrOcc(AObjOcc obj) {
        return obj.getAttrOcc(1);
    }

    /**
     * The cast assumes any parent presentation is a node presentation.
     */
    protected final NodePresentation getParentPresentation() {
        return (NodePresentation) getNodePresentation().getParentPresentation();
    }

    protected ABPMNClientHelper getBPMNHelper() {
        return this.m_model.getBPMNHelper();
    }


    /**
     * Each child presentation is wrapped with this node's model and provider.
     */
    public Collection<INode> getEmbeddedChildren() {
        return toObjectNodes(ADesignerClientHelper.getEmbeddedObjOccChildren(
                getNodePresentation(), false));
    }


    /**
     * Searches with the wished rectangle, so it finds the containers that overlap the target
     * position rather than the current one.
     */
    public List<INode> getAllIntersectingParentContainersRecursively() {
        return occToObjectNodes(getBPMNHelper().getOverlappingBPMNContainers(this.m_model, getObjOcc(),
                getWishedBoundingRect()));
    }


    private List<INode> toObjectNodes(Collection<NodePresentation> nps) {
        List objectNodes = new ArrayList(nps.size());

        for (NodePresentation np : nps) {
            objectNodes.add(new ABPMNObjectNode(this.m_model, np,
                    this.m_brpProvider));
        }
        return objectNodes;
    }


    /**
     * Each occurrence must be an AObjOcc. createNode derives the model from the occurrence but
     * keeps this node's provider.
     */
    private List<INode> occToObjectNodes(Collection<IDesignerObjOcc> objOccs) {
        List objectNodes = new ArrayList(objOccs.size());

        for (IDesignerObjOcc occ : objOccs) {
            objectNodes.add(createNode((AObjOcc) occ, this.m_brpProvider));
        }
        return objectNodes;
    }

    public String toString() {
        return getNodePresentation().getName();
    }

    /**
     * Provider, wished bounds and mouse position are ignored, so two wrappers of the same
     * presentation in the same model are equal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ABPMNObjectNode)) {
            return false;
        }
        ABPMNObjectNode other = (ABPMNObjectNode) obj;
        if (!this.m_model.equals(other.m_model)) {
            return false;
        }
        if (!this.m_nodePresentation.equals(other.m_nodePresentation)) {
            return false;
        }
        return true;
    }

    /**
     * Uses the same two fields as equals, so equal nodes hash alike when used as keys in
     * getNodesAndBoundsOfContainerChildren.
     */
    public int hashCode() {
        return 31 * this.m_model.hashCode() + this.m_nodePresentation.hashCode();
    }

    /**
     * Compares the wished rectangle with the effective current bounds, provider override included.
     */
    public boolean isResized() {
        return GeometryHelper.isResize(getWishedBoundingRect(), getBoundingRect());
    }

    public boolean isMoved() {
        return GeometryHelper.isMove(getWishedBoundingRect(), getBoundingRect());
    }

    public Rectangle getWishedBoundingRect() {
        return new Rectangle(this.m_wishedBounds);
    }

    public void setWishedBoundingRect(Rectangle bounds) {
        this.m_wishedBounds = new Rectangle(bounds);
    }

    /**
     * originalBoundingRect is the starting rectangle; the children are passed on as an array.
     */
    public Rectangle getMinimumSize(Rectangle originalBoundingRect,
                                    Collection<Rectangle> childrenBounds) {
        return ABPMNHelper.getSmallestPossibleRectangle(originalBoundingRect, childrenBounds
                .toArray(new Rectangle[childrenBounds.size()]));
    }

    /**
     * Collects the effective bounds of embedded non-pool, non-lane children; equal rectangles
     * collapse into one set entry.
     */
    public Collection<Rectangle> getBoundsOfChildrenRelevantForMinimumSize() {
        Collection<NodePresentation> flowNodePresentations = getAllEmbeddedFlowNodePresentations();

        Set boundsOfChildren = new HashSet();
        for (NodePresentation nodePresentation : flowNodePresentations) {
            boundsOfChildren.add(getBounds(nodePresentation));
        }
        return boundsOfChildren;
    }

    /**
     * Maps each embedded pool or lane to its effective bounds, so the caller can adjust nested
     * containers.
     */
    public Map<INode, Rectangle> getNodesAndBoundsOfContainerChildren() {
        Map nodesAndBounds = new HashMap();

        Collection<NodePresentation> containerPresentations = getAllEmbeddedContainerPresentations();

        for (NodePresentation nodePresentation : containerPresentations) {
            nodesAndBounds.put(new ABPMNObjectNode(this.m_model, nodePresentation,
                    this.m_brpProvider), getBounds(nodePresentation));
        }
        return nodesAndBounds;
    }


    /**
     * Calls getEmbeddedPresentations with false, while the flow-node search below calls it with
     * true.
     */
    private Collection<NodePresentation> getAllEmbeddedContainerPresentations() {
        Presentation[] allEmbeddedPresentations = getNodePresentation().getEmbeddedPresentations(false);
        Collection containerEmbeddedPresentations = new ArrayList();

        for (Presentation presentation : allEmbeddedPresentations) {
            if (isEmbeddedContainerNodePresentation(presentation)) {
                containerEmbeddedPresentations.add((NodePresentation) presentation);
            }
        }

        return containerEmbeddedPresentations;
    }


    private Collection<NodePresentation> getAllEmbeddedFlowNodePresentations() {
        Presentation[] allEmbeddedPresentations = getNodePresentation().getEmbeddedPresentations(true);
        Collection flowNodePresentations = new ArrayList();

        for (Presentation presentation : allEmbeddedPresentations) {
            if (isEmbeddedFlowNodePresentation(presentation)) {
                flowNodePresentations.add((NodePresentation) presentation);
            }
        }
        return flowNodePresentations;
    }


    /**
     * A provider override is returned as is; the fallback is copied, unlike in
     * getBoundingRectInternal.
     */
    private Rectangle getBounds(NodePresentation nodePresentation) {
        Rectangle customSize = this.m_brpProvider.getBounds(nodePresentation);
        if (customSize != null) {
            return customSize;
        }
        return new Rectangle(nodePresentation.getBoundingRect());
    }


    /**
     * Rejects non-node presentations, attribute occurrences and non-object occurrences before the
     * pool-or-lane test.
     */
    private boolean isEmbeddedContainerNodePresentation(Presentation presentation) {
        if (!(presentation instanceof NodePresentation))
            return false;
        if (ADesignerClientHelper.isAttrOcc(presentation))
            return false;
        AHasUnion smb = APresentationFactory.presentationToOcc((NodePresentation) presentation);

        if (!(smb instanceof AObjOcc))
            return false;
        AObjOcc object = (AObjOcc) smb;

        if (!getBPMNHelper().isPoolOrLane(object)) {
            return false;
        }

        return true;
    }


    /**
     * Same filter as the container test with the last condition reversed, so each object node
     * lands in exactly one of the two groups.
     */
    private boolean isEmbeddedFlowNodePresentation(Presentation presentation) {
        if (!(presentation instanceof NodePresentation))
            return false;
        if (ADesignerClientHelper.isAttrOcc(presentation))
            return false;
        AHasUnion smb = APresentationFactory.presentationToOcc((NodePresentation) presentation);

        if (!(smb instanceof AObjOcc))
            return false;
        AObjOcc object = (AObjOcc) smb;

        if (getBPMNHelper().isPoolOrLane(object)) {
            return false;
        }

        return true;
    }

    /**
     * Returns null when there are no flow-node children. Otherwise it starts from whichever
     * rectangle the HashSet yields first; for children (10,10,20,20) and (50,40,30,30), either one
     * becomes the start and both are still passed as children.
     */
    public Rectangle getMinimumNodeBounds() {
        Collection boundsOfChildrenRelevantForMinimumSize = getBoundsOfChildrenRelevantForMinimumSize();

        if (boundsOfChildrenRelevantForMinimumSize.isEmpty()) {
            return null;
        }

        return getMinimumSize((Rectangle) boundsOfChildrenRelevantForMinimumSize
                .iterator().next(), boundsOfChildrenRelevantForMinimumSize);
    }

    /**
     * Finds the presentation in the model's designer document; the cast assumes it is a node
     * presentation.
     */
    public static ABPMNObjectNode createNode(AObjOcc object,
                                             ABPMNBoundingRectParameterProvider provider) {
        AModel model = object.getModel();
        NodePresentation presentation = (NodePresentation) APresentationFactory
                .occToPresentation(ADesignerClientHelper.getDesignerDocument(model),
                        object);

        return new ABPMNObjectNode(model, presentation, provider);
    }

    /**
     * Checks the occurrence type first, so a non-object occurrence throws before the model is
     * read.
     */
    public static ABPMNObjectNode createNode(NodePresentation presentation,
                                             ABPMNBoundingRectParameterProvider baseBpmnProvider) {
        IDesignerArisPresentation occ = APresentationFactory.presentationToOcc(presentation, true);
        if (!(occ instanceof AObjOcc)) {
            throw new IllegalArgumentException();
        }

        return new ABPMNObjectNode(((AObjOcc) occ).getModel(),
                presentation, baseBpmnProvider);
    }

    /**
     * Each call makes a new provider, so overrides are not shared with nodes created by other such
     * calls.
     */
    public static ABPMNObjectNode createNode(NodePresentation presentation) {
        return createNode(presentation,
                new ABPMNBoundingRectParameterProvider());
    }

    public static INode createNode(AObjOcc obj) {
        return createNode(obj, new ABPMNBoundingRectParameterProvider());
    }

    /**
     * Resolves the occurrence again on each call instead of caching it.
     */
    public AObjOcc getObjOcc() {
        return (AObjOcc) APresentationFactory
                .presentationToOcc(getNodePresentation());
    }
}
