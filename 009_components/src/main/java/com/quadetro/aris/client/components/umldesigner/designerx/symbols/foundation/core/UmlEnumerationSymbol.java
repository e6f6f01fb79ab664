/*
 * Places a UML enumeration node on a diagram. The constructor binds the symbol to the enumeration
 * metaclass, and createNewModelElement asks the element factory for the new enumeration.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.core;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.INodePresentationCreateData;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlNodePresentationElementSymbol;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlEnumeration;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;

public class UmlEnumerationSymbol extends UmlNodePresentationElementSymbol {

    public UmlEnumerationSymbol() {
        super(UmlMetaclass.fromRuntimeInterface(IUmlEnumeration.class), true);
    }

    protected IUmlModelElement createNewModelElement(UmlDesignerComponent c, INodePresentationCreateData data)
    throws UmlDesignerException
    {
        // The enumeration is named with the symbol text in the locale of the designer component c;
        // the create data is ignored, and the second factory argument is null.
        return c.getElementFactory().createEnumeration(getSymbolText(c.getLocale()), null);
    }

}
