/*
 * Provides the diagram symbol for UML objects and creates an object model element, named with the
 * symbol's localised text.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.commonbehavior;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.INodePresentationCreateData;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlNodePresentationElementSymbol;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlObject;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;

/**
 * Symbol for UML objects.
 */
public class UmlObjectSymbol extends UmlNodePresentationElementSymbol {

    /** Constructor. */
    public UmlObjectSymbol() {
        // The metaclass comes from the IUmlObject runtime interface and the true flag is passed
        // on, the same as UmlObjectLifelineSymbol.
        super(UmlMetaclass.fromRuntimeInterface(IUmlObject.class), true);
    }

    /** {@inheritDoc} */
    @Override
    protected IUmlModelElement createNewModelElement(UmlDesignerComponent component, INodePresentationCreateData createData)
        throws UmlDesignerException {
        // Uses the same createObject call as the lifeline symbol, but no line element is added
        // here.
        return component.getElementFactory().createObject(getSymbolText(component.getLocale()), null);
    }
}
