/*
 * Places a UML component node on a diagram. The constructor binds the symbol to the component
 * metaclass, and when the designer needs a new model element, createNewModelElement builds one
 * through the element factory of the given designer component.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.core;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.INodePresentationCreateData;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlNodePresentationElementSymbol;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlComponent;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;

public class UmlComponentSymbol extends UmlNodePresentationElementSymbol {

    public UmlComponentSymbol() {
        super(UmlMetaclass.fromRuntimeInterface(IUmlComponent.class), true);
    }

    protected IUmlModelElement createNewModelElement(UmlDesignerComponent uc,
            INodePresentationCreateData data) throws UmlDesignerException
    {
        // The new component is named with the symbol text for the designer's current locale; the
        // create data is not read, and the factory's second argument is null.
        return uc.getElementFactory().createComponent(getSymbolText(uc.getLocale()), null);
    }

}
