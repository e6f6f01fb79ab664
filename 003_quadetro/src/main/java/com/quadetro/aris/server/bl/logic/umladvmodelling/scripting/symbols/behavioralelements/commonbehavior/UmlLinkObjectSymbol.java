/*
 * Provides the symbol for the main presentation of a link object. A node presentation matches when
 * the inherited test passes, its model element is an IUmlLinkObject, and UmlLinkUtilities marks it
 * as the main element. Creation has three steps: the element factory makes a new link object, the
 * base class builds its node presentation, and LinkObjectUtilities then adds the extra link-object
 * elements at an anchor computed from the new bounds. New presentations use the default link
 * dimension.
 */
package com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.behavioralelements.commonbehavior;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlLinkObject;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.UmlInitialSizeConstants;
import com.quadetro.aris.common.uml.scripting.IUmlPresentation;
import com.quadetro.aris.common.uml.scripting.Symbols;
import com.quadetro.aris.common.uml.scripting.UmlScriptingException;
import com.quadetro.aris.common.uml.utilities.UmlLinkUtilities;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.UmlDiagramImpl;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.UmlNodePresentationElementSymbol;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * This class is an UmlSymbol that represents the UML symbol {@link Symbols#UML_SYMBOL_LINKOBJECT}.
 */
public final class UmlLinkObjectSymbol extends UmlNodePresentationElementSymbol {
    
    /**
     * Constructor for UmlLinkObjectSymbol
     */
    public UmlLinkObjectSymbol() {
        super(
            Symbols.UML_SYMBOL_LINKOBJECT,
            UmlMetaclass.fromRuntimeInterface(IUmlLinkObject.class));
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    protected boolean isSymbolForNodePresentationElement(
            IUmlNodePresentationElement presentationElement) {
        if (!super.isSymbolForNodePresentationElement(presentationElement)) {
            return false;
        }
        
        // This explicit type check means the main-element utility is only reached for
        // presentations that really carry a link object.
        if (!(presentationElement.getModelElement() instanceof IUmlLinkObject)) {
            return false;
        }
        
        return UmlLinkUtilities.isMainElementOfLinkObject(presentationElement);
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    protected IUmlModelElement createNewModelElement(UmlDiagramImpl diagram, IUmlPresentation parent) throws UmlScriptingException {
        // The name comes from getNewElementName, and the second factory argument is passed as
        // null.
        return diagram.getElementFactory().createLinkObject(getNewElementName(), null);
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    protected IUmlNodePresentationElement createNewNodePresentationElement(
            UmlDiagramImpl diagram, IUmlModelElement modelElement,
            IUmlPresentation parent) throws UmlScriptingException {
        // The base presentation has to exist first because the anchor below is computed from its
        // bounds.
        IUmlNodePresentationElement presentationElement =
            super.createNewNodePresentationElement(diagram, modelElement, parent);
        
        // create the additional presentation elements for the object elements,
        // anchored at the bottom center of the link object
        Rectangle bounds = presentationElement.getBounds();
        // For bounds x=100, y=50, width=80, height=40 the anchor is (140, 89). Integer division
        // rounds the centre down, and the -1 keeps the point on the last row inside the rectangle
        // rather than on the first row below it.
        Point anchor =
            new Point(bounds.x + (bounds.width / 2), bounds.y + bounds.height - 1);
        // The main presentation is passed in so the additional elements are built against it, at
        // the anchor just computed.
        LinkObjectUtilities.createAdditionalLinkObjectElements(diagram, presentationElement, anchor);
        
        return presentationElement;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public Dimension getInitialSize() {
        // This is the same constant UmlLinkSymbol returns, so a link and a link object start at
        // the same size.
        return UmlInitialSizeConstants.DEFAULT_LINK_DIMENSION;
    }
}
