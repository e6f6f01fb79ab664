/*
 * Places a UML constraint node on a diagram. The constructor binds the symbol to the constraint
 * metaclass with the flag false, and createNewModelElement asks the element factory for the new
 * constraint.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.core;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.INodePresentationCreateData;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlNodePresentationElementSymbol;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlConstraint;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;

public class UmlConstraintSymbol extends UmlNodePresentationElementSymbol {

    public UmlConstraintSymbol() {
        super(UmlMetaclass.fromRuntimeInterface(IUmlConstraint.class), false);
    }

    protected IUmlModelElement createNewModelElement(UmlDesignerComponent uc,
            INodePresentationCreateData data) throws UmlDesignerException
    {
        // The constraint is named with the symbol text in the designer's locale; the create data
        // is ignored, and the second factory argument is null.
        return uc.getElementFactory().createConstraint(getSymbolText(uc.getLocale()), null);
    }

}
