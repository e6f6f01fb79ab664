/*
 * Provides the diagram symbol for UML links. It creates a link model element named with the
 * localised symbol text. It uses the shared default link size and does not allow resizing.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.commonbehavior;

import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ResizeOperation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.INodePresentationCreateData;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlNodePresentationElementSymbol;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlLink;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.presentation.UmlInitialSizeConstants;

import java.awt.Dimension;

/**
 * Symbol for UML links.
 */
public class UmlLinkSymbol extends UmlNodePresentationElementSymbol {

    /** Constructor. */
    public UmlLinkSymbol() {
        // The metaclass comes from the IUmlLink runtime interface, and the false flag is passed to
        // the base constructor unchanged.
        super(UmlMetaclass.fromRuntimeInterface(IUmlLink.class), false);
    }

    /** {@inheritDoc} */
    @Override
    protected IUmlModelElement createNewModelElement(UmlDesignerComponent component, INodePresentationCreateData createData)
        throws UmlDesignerException {
        // The symbol text in the component's locale becomes the new link's name.
        return component.getElementFactory().createLink(getSymbolText(component.getLocale()), null);
    }

    /** {@inheritDoc} */
    @Override
    public Dimension getInitialSize() {
        // The size matches UmlLinkObjectSymbol, so links and link objects start at the same
        // dimension.
        return UmlInitialSizeConstants.DEFAULT_LINK_DIMENSION;
    }

    /** {@inheritDoc} */
    @Override
    public ResizeOperation getResizeOperation() {
        // Links cannot be resized once placed.
        return ResizeOperation.NONE;
    }
}
