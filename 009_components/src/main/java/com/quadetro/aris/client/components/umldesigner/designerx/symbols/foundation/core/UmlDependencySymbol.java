/*
 * Draws a plain UML dependency edge. Both ends go through a single check, and that check restricts
 * the ends to objects and transitions only when the presentation lies on an activity diagram. New
 * dependencies are built by the element factory from the name chosen for new elements and the two
 * ends' model elements. Finding existing dependencies to reuse is inherited from
 * UmlDependencyBaseSymbol.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.core;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlObject;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlTransition;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlDependency;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlActivityDiagram;

public final class UmlDependencySymbol extends UmlDependencyBaseSymbol {

    public UmlDependencySymbol() {
        super(UmlMetaclass.fromRuntimeInterface(IUmlDependency.class), true);
    }

    /**
     * Both overrides replace the base class's unconditional true with the diagram-aware check
     * below.
     */
    protected boolean canUsePresentationAsSource(Presentation presentation) { return canUsePresentation(presentation); }
    protected boolean canUsePresentationAsTarget(Presentation presentation) { return canUsePresentation(presentation); }

    private boolean canUsePresentation(Presentation p) {
        // Off activity diagrams the method falls through to true. On an activity diagram, an end
        // whose element is neither an object nor a transition returns false, while an object end
        // returns true.
        if (getDiagram(p) instanceof IUmlActivityDiagram) {
            IUmlModelElement modelElement = getModelElement(p);
            if (!(modelElement instanceof IUmlObject || modelElement instanceof  IUmlTransition)) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected IUmlModelElement createNewModelElement(UmlDesignerComponent uc, Presentation sourcePresentation,
            Presentation targetPresentation)
    {
        // The name comes from getNameForNewModelElement, source and target keep their order as
        // client and supplier, and the last factory argument is null.
        return uc.getElementFactory().createDependency(
                getNameForNewModelElement(uc),
                getModelElement(sourcePresentation),
                getModelElement(targetPresentation), null);
    }

}
