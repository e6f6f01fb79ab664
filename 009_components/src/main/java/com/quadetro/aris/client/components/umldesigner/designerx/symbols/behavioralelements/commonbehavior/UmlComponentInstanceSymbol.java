/*
 * Provides the node symbol for component instances. The constructor binds it to the
 * IUmlComponentInstance metaclass. When a node is placed, createNewModelElement builds a new
 * component instance through the component's element factory, named with the symbol text for the
 * component's locale.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.commonbehavior;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.INodePresentationCreateData;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlNodePresentationElementSymbol;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlComponentInstance;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;

public class UmlComponentInstanceSymbol extends UmlNodePresentationElementSymbol {
    /**
     * Constructor.
     */
    public UmlComponentInstanceSymbol() {
        // Passes false as the second base argument, as the other node symbols in this package do.
        super(UmlMetaclass.fromRuntimeInterface(IUmlComponentInstance.class), false);
    }

    protected IUmlModelElement createNewModelElement(
            UmlDesignerComponent component,
            INodePresentationCreateData createData) throws UmlDesignerException {

        // The create data is not read; the second factory argument is passed as null.
        return component.getElementFactory().createComponentInstance(getSymbolText(component.getLocale()), null);
    }
}
