/*
 * Draws the edge that links a constraint to an element it constrains. Only a presentation whose
 * model element is a constraint is accepted as the source end, while any presentation is accepted
 * as the target end. getNewModelElement then passes both ends to the element factory to build the
 * relationship.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.core;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlEdgePresentationElementSymbol;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlConstrainedElementRelationship;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlConstraint;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;

public class UmlConstraintRelationshipSymbol extends UmlEdgePresentationElementSymbol {

    public UmlConstraintRelationshipSymbol() {
        super(UmlMetaclass.fromRuntimeInterface(IUmlConstrainedElementRelationship.class), false);
    }

    protected IUmlModelElement getNewModelElement(UmlDesignerComponent uc, Presentation sourcePresentation,
            Presentation targetPresentation)
    {
        // The cast to IUmlConstraint is valid only because canUsePresentationAsSource admits
        // constraint sources alone; a source of any other kind would throw a ClassCastException
        // here.
        return uc.getElementFactory().createConstraintRelationship(
                (IUmlConstraint) getModelElement(sourcePresentation),
                getModelElement(targetPresentation));
    }

    protected boolean canUsePresentationAsSource(Presentation presentation) {
        return getModelElement(presentation) instanceof IUmlConstraint;
    }

    /**
     * Any model element may be constrained, so the target end is never refused.
     */
    protected boolean canUsePresentationAsTarget(Presentation presentation) { return true; }

}
