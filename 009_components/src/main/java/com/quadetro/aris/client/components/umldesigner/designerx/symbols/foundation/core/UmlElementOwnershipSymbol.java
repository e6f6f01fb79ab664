/*
 * Draws an edge that makes an autonomous element owned by a namespace. Each end is first checked
 * on its own: the source must be autonomous and the target a namespace. The pair is then checked
 * together through ElementOwnershipUtilities, which also builds the ownership in
 * getNewModelElement. This symbol reports that building the new model element is not undoable.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.core;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlEdgePresentationElementSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.utilities.ElementOwnershipUtilities;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.Autonomous;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElementOwnership;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlNamespace;

public class UmlElementOwnershipSymbol extends UmlEdgePresentationElementSymbol {

    public UmlElementOwnershipSymbol() {
        super(UmlMetaclass.fromRuntimeInterface(IUmlElementOwnership.class), true);
    }

    protected boolean canUsePresentationAsSource(Presentation presentation) {
        return getModelElement(presentation) instanceof Autonomous;
    }

    protected boolean canUsePresentationAsTarget(Presentation presentation) {
        return getModelElement(presentation) instanceof IUmlNamespace;
    }

    protected boolean canConnectPresentations(Presentation sourcePresentation, Presentation targetPresentation) {
        // The per-end checks look at one element at a time. This pair check lets the utility
        // refuse combinations that each end would allow on its own. Creation below passes the same
        // two elements in the same order.
        return ElementOwnershipUtilities.canCreateElementOwnership(getModelElement(sourcePresentation), getModelElement(targetPresentation));
    }

    protected IUmlModelElement getNewModelElement(UmlDesignerComponent uc, Presentation sourcePresentation,
            Presentation targetPresentation)
    throws UmlDesignerException
    {
        // Creation is delegated to the utility instead of calling the element factory directly, so
        // any rule change for ownership belongs in ElementOwnershipUtilities.
        return ElementOwnershipUtilities.createElementOwnership(uc,
                getModelElement(sourcePresentation), getModelElement(targetPresentation));
    }

    /**
     * This symbol answers false to isGetNewModelElementUndoable, where the other edge symbols in
     * this package leave the inherited answer.
     */
    protected boolean isGetNewModelElementUndoable() { return false; }

}
