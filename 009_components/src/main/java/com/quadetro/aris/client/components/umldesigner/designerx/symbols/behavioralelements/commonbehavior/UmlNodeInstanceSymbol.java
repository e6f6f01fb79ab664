/*
 * Provides the diagram symbol for UML node instances and creates the node instance model element,
 * named with the symbol's localised text.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.commonbehavior;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.INodePresentationCreateData;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlNodePresentationElementSymbol;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlNodeInstance;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;

/**
 * Symbol for UML node instances.
 */
public class UmlNodeInstanceSymbol extends UmlNodePresentationElementSymbol {

    /** Constructor. */
    public UmlNodeInstanceSymbol() {
        // The metaclass comes from the IUmlNodeInstance runtime interface, and the false flag is
        // passed on unchanged.
        super(UmlMetaclass.fromRuntimeInterface(IUmlNodeInstance.class), false);
    }

    /** {@inheritDoc} */
    @Override
    protected IUmlModelElement createNewModelElement(UmlDesignerComponent component, INodePresentationCreateData createData)
        throws UmlDesignerException {
        // The symbol text in the component's locale becomes the new node instance's name.
        return component.getElementFactory().createNodeInstance(getSymbolText(component.getLocale()), null);
    }
}
