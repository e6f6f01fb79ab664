/*
 * Creates, deletes, embeds and unembeds node presentations on a UML diagram, following the symbol
 * rules that come from one diagram metainfo object. Each public create method looks up a symbol
 * and throws a localized exception if there is none. It returns null when the symbol refuses user
 * creation or the given parent. Otherwise it hands off to a createNodeImpl overload, which builds
 * the node, gives it a default bounding rectangle and embeds it in the parent. Embedding and
 * unembedding keep three things in step: the nesting relationship in the model, the presentation
 * containment and the lane handler's notifications. Deleting removes the embedded elements before
 * the element itself.
 */
package com.quadetro.aris.server.bl.logic.umladvmodelling.scripting;

import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlInterface;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IHasModelElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagramElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlLanePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.aris.common.uml.scripting.IUmlNodePresentation;
import com.quadetro.aris.common.uml.scripting.IUmlPresentation;
import com.quadetro.aris.common.uml.scripting.NodeSymbol;
import com.quadetro.aris.common.uml.scripting.Symbols;
import com.quadetro.aris.common.uml.scripting.UmlScriptingException;
import com.quadetro.aris.common.uml.utilities.EmbeddingUtilities;
import com.quadetro.aris.common.uml.utilities.LaneUtilities;
import com.quadetro.aris.common.uml.utilities.LayoutUtilities;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.metainfo.UmlDiagramMetainfo;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.nestings.NestingData;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.nestings.NestingRelationshipFactory;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.UmlNodePresentationElementSymbol;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.UmlSymbol;

import java.awt.Point;
import java.awt.Rectangle;
import java.util.Collection;
import java.util.List;

/**
 * Shared handler logic for one diagram's metainfo. The protected final helpers can be called by
 * subclasses but not overridden, so creation, embedding and deletion keep one fixed order of
 * steps.
 */
public class DiagramHandlerBase {

    private final UmlDiagramMetainfo metainfo;

    /**
     * Top-left corner of every new node before embedding. Embedding may then move the node into
     * its parent's allowed area. The Rectangle constructor only copies its coordinates, so this
     * shared Point is not changed here.
     */
    protected static final Point DEFAULT_LOCATION = new Point(10, 10);

    public DiagramHandlerBase(UmlDiagramMetainfo metainfo) {
        super();
        this.metainfo = metainfo;
    }

    /**
     * @return the metainfo
     */
    protected final UmlDiagramMetainfo getMetainfo() {
        return metainfo;
    }

    /**
     * Creates a node presentation during user interaction.
     * 
     * @param diagram
     * @param element
     * @param parentPresentation
     * @return
     * @throws UmlScriptingException
     */
    public IUmlNodePresentation createNodePresentation(UmlDiagramImpl diagram, IUmlModelElement element,
            UmlPresentationImpl parentPresentation) throws UmlScriptingException {

        // The symbol is chosen from the model element itself, so the element's type decides which
        // kind of node is built.
        UmlNodePresentationElementSymbol symbol = getMetainfo().getNodeSymbol(element);

        // A symbol that is missing throws instead of returning null. This lets callers tell "not
        // allowed in this diagram" apart from the later null returns, which mean the symbol's own
        // rules refused.
        checkNotNull(symbol, diagram, "SYMBOL_NOT_ALLOWED.ERR");

        if (!symbol.canBeCreatedByUser()) {
            return null;
        }

        // Symbols that must sit inside another node cannot be created at top level.
        if (symbol.needParentPresentation() && parentPresentation == null) {
            return null;
        }

        // This is also asked when the parent is null and not required, so the symbol alone decides
        // whether top-level placement is allowed.
        if (!symbol.canUseAsParent(parentPresentation)) {
            return null;
        }

        return createNodeImpl(diagram, symbol, element, parentPresentation);

    }

    /**
     * Creates a lollipop while user interaction. It is created with a given Interface, but considered as an own node
     * presentation.
     * 
     * @param diagram
     * @param iui
     * @param parentPresentation
     * @return
     * @throws UmlScriptingException
     */
    public IUmlNodePresentation createLollipopNodePresentation(UmlDiagramImpl diagram, IUmlInterface iui,
            UmlPresentationImpl parentPresentation) throws UmlScriptingException {

        // Every lollipop uses the fixed interface-lollipop symbol, whatever the interface. The
        // cast expects the metainfo to return a node-element symbol for it. A null result passes
        // the cast and is then rejected by checkNotNull.
        UmlNodePresentationElementSymbol symbol = (UmlNodePresentationElementSymbol) getMetainfo().getSymbol(
                Symbols.UML_SYMBOL_INTERFACELOLLIPOP);

        checkNotNull(symbol, diagram, "SYMBOL_NOT_ALLOWED.ERR");

        if (!symbol.canBeCreatedByUser()) {
            return null;
        }

        if (symbol.needParentPresentation() && parentPresentation == null) {
            return null;
        }

        if (!symbol.canUseAsParent(parentPresentation)) {
            return null;
        }

        // The interface is passed as the node's model element, so the lollipop is built like any
        // other element-backed node.
        return createNodeImpl(diagram, symbol, iui, parentPresentation);

    }

    /**
     * Returns null when the symbol declines to build a node. Otherwise it places the node at
     * DEFAULT_LOCATION with the symbol's initial size; an initial size of 100x60 gives the
     * rectangle (10,10,100,60). It then embeds the node in the parent, if one is given.
     */
    protected final IUmlNodePresentation createNodeImpl(UmlDiagramImpl diagram,
            UmlNodePresentationElementSymbol symbol, IUmlModelElement element, IUmlPresentation parentPresentation)
            throws UmlScriptingException {

        UmlNodePresentationImpl newNode = symbol.createNewNode(diagram, element, parentPresentation);

        if (newNode == null) {
            return null;
        }

        // Bounds are set before embedding because embedPresentation fits the child's current
        // rectangle into the parent's allowed area.
        setBoundingRect(newNode, new Rectangle(DEFAULT_LOCATION, symbol.getInitialSize()));

        if (parentPresentation != null && newNode != null) {
            embedPresentation(parentPresentation, newNode);
        }

        return newNode;
    }

    /**
     * Creates a presentation.
     * 
     * @param diagram
     * @param symbol
     * @param parentPresentation
     * @return a node presentation or null, if it is not allowed
     * @throws UmlScriptingException
     */
    public IUmlNodePresentation createNodePresentation(UmlDiagramImpl diagram, NodeSymbol symbol,
            IUmlPresentation parentPresentation) throws UmlScriptingException {

        // Here the caller picks the symbol directly, and the symbol builds the node without a
        // model element being passed in.
        UmlSymbol umlSymbol = getMetainfo().getSymbol(symbol);

        checkNotNull(umlSymbol, diagram, "SYMBOL_NOT_ALLOWED.ERR");

        if (!umlSymbol.canBeCreatedByUser()) {
            return null;
        }

        if (umlSymbol.needParentPresentation() && parentPresentation == null) {
            return null;
        }

        if (!umlSymbol.canUseAsParent(parentPresentation)) {
            return null;
        }

        return createNodeImpl(diagram, umlSymbol, parentPresentation);
    }

    /**
     * Same steps as the element-based overload, but the symbol decides by itself what the new node
     * represents.
     */
    protected final IUmlNodePresentation createNodeImpl(UmlDiagramImpl diagram, UmlSymbol symbol,
            IUmlPresentation parentPresentation) throws UmlScriptingException {

        IUmlNodePresentation newNode = symbol.createNewNode(diagram, parentPresentation);

        if (newNode == null) {
            return null;
        }

        setBoundingRect(newNode, new Rectangle(DEFAULT_LOCATION, symbol.getInitialSize()));

        if (parentPresentation != null && newNode != null) {
            embedPresentation(parentPresentation, newNode);
        }
        return newNode;
    }

    /**
     * Only works for UmlNodePresentationImpl instances, because of the casts. The rectangle is
     * copied so the caller's object is not shared with the layout. Passing true asks the layout
     * run to move edge points along with the node.
     */
    public final void setBoundingRect(IUmlNodePresentation presentation, Rectangle newBoundingRect)
            throws UmlScriptingException {
        IUmlDiagramElement element = ((UmlNodePresentationImpl) presentation).getDiagramElement();
        LayoutHelper.setBoundingRect(((UmlNodePresentationImpl) presentation).getDiagram(), new SetBoundsData(element,
                new Rectangle(newBoundingRect)), true);
    }

    /**
     * Deletes the presentation together with all its embedded elements.
     * 
     * @param presentation
     * @throws UmlScriptingException
     */
    public void deletePresentation(IUmlPresentation presentation) throws UmlScriptingException {

        IUmlDiagramElement element = PresentationHelper.getDiagramElement(presentation);

        // If the symbol forbids deletion, nothing is removed, not even the embedded children.
        if (!SymbolHelper.getSymbol(presentation).canDelete()) {
            return;
        }

        UmlDiagramImpl diagram = PresentationHelper.getDiagramImpl(presentation);

        // All embedded elements are collected first and deleted before the element, so no child is
        // left behind pointing at a deleted parent.
        Collection<IUmlDiagramElement> allElements = EmbeddingUtilities.getAllEmbeddedDiagramElements(element, true, true);

        for (IUmlDiagramElement child : allElements) {
            deleteDiagramElementImpl(diagram, child);
        }

        deleteDiagramElementImpl(diagram, element);
    }

    protected final void deleteDiagramElementImpl(UmlDiagramImpl diagram, IUmlDiagramElement element)
            throws UmlScriptingException {
        // Elements that cannot be deleted, or are already deleted, are skipped silently, which
        // makes repeated calls on the same element harmless.
        if (element.canBeDeleted() && !element.isDeleted()) {

            // The lane handler is told before delete, while the element is still attached and its
            // parent lane can still be found.
            IUmlLanePresentationElement lane = LaneUtilities.getParentLane(element);
            if (lane != null) {
                diagram.getMetainfo()
                        .getLaneHandler()
                        .elementRemoving(new UmlLaneImpl(lane, diagram),
                                UmlPresentationImpl.createPresentation(element, diagram));
            }

            element.delete();
        }
    }

    /**
     * Embedds the given Presentation to the parent.
     * 
     * @param parent
     * @param childPresentation
     * @throws UmlScriptingException
     */
    public final void embedPresentation(IUmlPresentation parent, IUmlPresentation childPresentation)
            throws UmlScriptingException {

        // child must not have a parent
        if (getParentPresentation(childPresentation) != null) {
            // A child that is already embedded stays where it is; to move it to another parent it
            // must be unembedded first.
            return;
        }

        UmlSymbol parentSymbol = SymbolHelper.getSymbol(parent);
        UmlSymbol childSymbol = SymbolHelper.getSymbol(childPresentation);

        // No factory means this pair of symbols cannot nest, so nothing changes.
        NestingRelationshipFactory factory = NestingData.getNestingRelationshipFactory(parentSymbol, childSymbol);

        if (factory == null) {
            return;
        }

        UmlDiagramImpl diagram = PresentationHelper.getDiagramImpl(parent);
        // Either model element may be null for diagram elements without one, and the factory
        // receives it as it is.
        IUmlModelElement parentElement = getModelElement(parent);
        IUmlModelElement childElement = getModelElement(childPresentation);

        // The factory can veto the nesting for these particular model elements even when the two
        // symbols allow it.
        if (!factory.canCreateRelationship(diagram, parentElement, childElement)) {
            return;
        }

        IUmlPresentationElement parentPresentationElement = PresentationHelper.getPresentationElement(parent);
        IUmlPresentationElement childPresentationElement = PresentationHelper.getPresentationElement(childPresentation);

        // The child is announced as leaving its lane before it becomes embedded.
        IUmlLanePresentationElement lane = LaneUtilities.getParentLane(childPresentationElement);
        if (lane != null) {
            diagram.getMetainfo()
                    .getLaneHandler()
                    .elementRemoving(new UmlLaneImpl(lane, diagram), (UmlPresentationImpl) childPresentation);
        }

        // The model relationship is created first, then the child is inserted into the parent's
        // presentation, so both sides agree once the method returns.
        factory.createRelationship(diagram, parentElement, childElement);
        parentPresentationElement.insertPresentationElement(childPresentationElement);

        // The parent symbol decides where embedded elements may sit within the parent's current
        // bounds.
        Rectangle allowedArea = parentSymbol.getAllowedAreaForEmbeddedElements(parentPresentationElement,
                parentPresentationElement.getBoundingRect(), childPresentationElement);
        Rectangle savedRect = childPresentationElement.getBoundingRect();

        // The child's saved rectangle is moved into the allowed area. The new bounds are applied
        // with moveEdgePoints false.
        Rectangle wantedRect = LayoutUtilities.moveRectInRect(savedRect, allowedArea);
        LayoutHelper.setBoundingRect(diagram, new SetBoundsData(childPresentationElement, new Rectangle(wantedRect)),
                false);

    }

    /**
     * Unembedds the given Presentation from its parent and removes the nesting relationship, if it exists.
     * 
     * @param childPresentation
     * @throws UmlScriptingException
     */
    public final void unembedPresentation(IUmlPresentation childPresentation) throws UmlScriptingException {
        // A presentation without a parent needs no unembedding.
        IUmlPresentation parentPresentation = getParentPresentation(childPresentation);
        if (parentPresentation == null) {
            return;
        }

        UmlSymbol parentSymbol = SymbolHelper.getSymbol(parentPresentation);
        UmlSymbol childSymbol = SymbolHelper.getSymbol(childPresentation);

        NestingRelationshipFactory factory = NestingData.getNestingRelationshipFactory(parentSymbol, childSymbol);

        // Without a nesting factory for this pair of symbols, the child stays embedded.
        if (factory == null) {
            return;
        }

        IUmlPresentationElement parentPresentationElement = PresentationHelper.getPresentationElement(parentPresentation);
        IUmlPresentationElement childPresentationElement = PresentationHelper.getPresentationElement(childPresentation);

        // This is the reverse of embedding: the containment is removed first, then the
        // relationship.
        parentPresentationElement.removePresentationElement(childPresentationElement);

        UmlDiagramImpl diagram = PresentationHelper.getDiagramImpl(parentPresentation);
        IUmlModelElement parentElement = getModelElement(parentPresentation);
        IUmlModelElement childElement = getModelElement(childPresentation);

        // The relationship is removed only if it still exists, so unembedding also works when it
        // is already gone.
        if (factory.existsRelationship(diagram, parentElement, childElement)) {
            factory.removeRelationship(diagram, parentElement, childElement);
        }

        // The lane is looked up after the child has left its parent, and the handler is told that
        // the child joined that lane.
        IUmlLanePresentationElement lane = LaneUtilities.getParentLane(childPresentationElement);
        if (lane != null) {
            diagram.getMetainfo().getLaneHandler()
                    .elementAdded(new UmlLaneImpl(lane, diagram), (UmlPresentationImpl) childPresentation);
        }

    }

    /**
     * Turns a missing value into a UmlScriptingException whose message is looked up in the
     * diagram's resource bundle under errorKey.
     */
    protected final void checkNotNull(Object object, UmlDiagramImpl diagram, String errorKey)
            throws UmlScriptingException {
        if (object == null) {

            String errorMessage = diagram.getResourceBundle().getString(errorKey);
            throw new UmlScriptingException(errorMessage);
        }
    }

    /**
     * Returns null for diagram elements that carry no model element, instead of failing.
     */
    protected final IUmlModelElement getModelElement(IUmlPresentation presentation) throws UmlScriptingException {
        IUmlDiagramElement element = PresentationHelper.getDiagramElement(presentation);
        if (!(element instanceof IHasModelElement)) {
            return null;
        }
        return ((IHasModelElement) element).getModelElement();
    }

    /**
     * Returns null for top-level elements. Otherwise it wraps the parent in a new presentation
     * object on each call.
     */
    protected final IUmlPresentation getParentPresentation(IUmlPresentation lookFor) throws UmlScriptingException {
        UmlDiagramImpl diagram = PresentationHelper.getDiagramImpl(lookFor);
        IUmlDiagramElement element = EmbeddingUtilities
                .getParent(PresentationHelper.getDiagramElement(lookFor), true);

        if (element == null) {
            return null;
        }

        return UmlPresentationImpl.createPresentation(element, diagram);

    }
}
