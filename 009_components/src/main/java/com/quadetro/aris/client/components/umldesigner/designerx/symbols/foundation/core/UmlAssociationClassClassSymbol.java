/*
 * Node symbol for the class box of an association class. It is hidden from the symbol bar and
 * creates no model element of its own. It matches a node presentation only when the inherited
 * metaclass check passes and the node is the class element of its association class.
 * AssociationClassUtilities uses its settings key when it places that box.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.core;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.INodePresentationCreateData;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlNodePresentationElementSymbol;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAssociationClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.aris.common.uml.utilities.UmlAssociationUtilities;

/**
 * Datentyp für das generische Symbol der AssociationClassClass
 */
public class UmlAssociationClassClassSymbol extends UmlNodePresentationElementSymbol {

    public UmlAssociationClassClassSymbol() {
        super(UmlMetaclass.fromRuntimeInterface(IUmlAssociationClass.class), false);
    }

    @Override
    protected boolean isSymbolForNodePresentationElement(IUmlNodePresentationElement presentationElement) {
        // The inherited metaclass check runs first, and the class-element test only narrows it, so
        // other association class nodes are left to other symbols.
        if (!super.isSymbolForNodePresentationElement(presentationElement)) {
            return false;
        }
        return UmlAssociationUtilities.isClassElementOfAssociationClass(presentationElement);
    }

    @Override
    public final boolean isVisibleInSymbolBar() {
        // Users cannot place this symbol directly, so the box only appears when it is created
        // through code.
        return false;
    }

    @Override
    protected IUmlModelElement createNewModelElement(UmlDesignerComponent component, INodePresentationCreateData createData) throws UmlDesignerException {
        // dieses Symbol erzeugt selbst kein Modellelement
        return null;
    }

}
