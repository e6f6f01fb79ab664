/*
 * Places a UML data type node on a diagram. The constructor binds the symbol to the data type
 * metaclass, and createNewModelElement asks the designer's element factory for the new element.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.core;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.INodePresentationCreateData;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlNodePresentationElementSymbol;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlDataType;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;

public class UmlDataTypeSymbol extends UmlNodePresentationElementSymbol {

    public UmlDataTypeSymbol() {
        super(UmlMetaclass.fromRuntimeInterface(IUmlDataType.class), true);
    }

    protected IUmlModelElement createNewModelElement(UmlDesignerComponent uc,
            INodePresentationCreateData data) throws UmlDesignerException
    {
        // The name comes from the symbol text in the designer's locale, so it follows the user's
        // language; the create data is unused, and the trailing factory argument is null.
        return uc.getElementFactory().createDataType(getSymbolText(uc.getLocale()), null);
    }

}
