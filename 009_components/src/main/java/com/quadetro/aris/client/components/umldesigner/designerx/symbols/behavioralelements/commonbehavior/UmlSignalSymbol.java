/*
 * Provides the diagram symbol for UML signals and creates a signal model element, named with the
 * symbol's localised text.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.commonbehavior;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.INodePresentationCreateData;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlNodePresentationElementSymbol;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlSignal;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;

/**
 * Symbol for UML signals.
 */
public class UmlSignalSymbol extends UmlNodePresentationElementSymbol {

    /** Constructor. */
    public UmlSignalSymbol() {
        // The metaclass comes from the IUmlSignal runtime interface, and the false flag is passed
        // on unchanged.
        super(UmlMetaclass.fromRuntimeInterface(IUmlSignal.class), false);
    }

    /** {@inheritDoc} */
    @Override
    protected IUmlModelElement createNewModelElement(UmlDesignerComponent component, INodePresentationCreateData createData)
        throws UmlDesignerException {
        // The symbol text in the component's locale becomes the new signal's name, and null is
        // passed as the factory's second argument.
        return component.getElementFactory().createSignal(getSymbolText(component.getLocale()), null);
    }
}
