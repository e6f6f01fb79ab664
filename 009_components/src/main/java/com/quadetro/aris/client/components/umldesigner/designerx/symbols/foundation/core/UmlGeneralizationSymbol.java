/*
 * Draws a generalization edge between two generalizable elements. Each end passes a shared check.
 * canConnectPresentations then asks the target's metaclass whether it is assignable from the
 * source's metaclass. getNewModelElement casts both ends and asks the element factory for a
 * generalization named by getNameForNewModelElement.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.core;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlEdgePresentationElementSymbol;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlGeneralizableElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlGeneralization;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlSubsystem;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlUseCaseDiagram;

public class UmlGeneralizationSymbol extends UmlEdgePresentationElementSymbol {

    public UmlGeneralizationSymbol() {
        super(UmlMetaclass.fromRuntimeInterface(IUmlGeneralization.class), true);
    }

    protected boolean canUsePresentationAsSource(Presentation presentation) {
        return canUsePresentation(presentation);
    }

    protected boolean canUsePresentationAsTarget(Presentation presentation) {
        return canUsePresentation(presentation);
    }

    /**
     * Both ends share this check, so source and target face the same restrictions.
     */
    private boolean canUsePresentation(Presentation p) {
        IUmlModelElement modelElement = getModelElement(p);
        // Non-generalizable elements are refused at either end, and this guard is what makes the
        // casts in getNewModelElement hold.
        if (!(modelElement instanceof IUmlGeneralizableElement)) {
            return false;
        }
        // On use case diagrams, classes and subsystems are refused as ends, while other
        // generalizable elements there are still allowed. On any other diagram they pass.
        if ((modelElement instanceof IUmlClass || modelElement instanceof IUmlSubsystem)
                && getDiagram(p) instanceof IUmlUseCaseDiagram)
        {
            return false;
        }
        return true;
    }

    protected boolean canConnectPresentations(Presentation src, Presentation dst) {
        // The test is made by the target's metaclass about the source's metaclass, so the two
        // arguments are not interchangeable in this call.
        return getModelElement(dst).getMetaclass().isAssignableFrom(getModelElement(src).getMetaclass());
    }

    protected IUmlModelElement getNewModelElement(UmlDesignerComponent uc,
            Presentation sourcePresentation, Presentation targetPresentation)
    {
        // The casts rely on canUsePresentation having admitted only generalizable elements. The
        // source is passed first and the target second, and the last factory argument is null.
        return uc.getElementFactory().createGeneralization(getNameForNewModelElement(uc),
            (IUmlGeneralizableElement) getModelElement(sourcePresentation),
            (IUmlGeneralizableElement) getModelElement(targetPresentation), null);
    }

}
