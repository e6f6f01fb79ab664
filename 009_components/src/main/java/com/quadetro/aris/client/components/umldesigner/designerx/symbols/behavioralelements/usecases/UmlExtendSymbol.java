/*
 * Edge symbol that draws an extend relationship between two use cases. Both the source and target
 * checks accept only presentations whose model element is a use case. getNewModelElement casts
 * both ends to IUmlUseCase, so it relies on those checks having passed; any other element would
 * make the cast fail. The new element is built through the component's element factory and named
 * by the inherited naming rule.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.usecases;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlEdgePresentationElementSymbol;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.usecases.IUmlExtend;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.usecases.IUmlUseCase;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;

/**
 * Datentyp für das generische Symbol der Erweiterungsanbindung zwischen Use Cases
 */
public class UmlExtendSymbol extends UmlEdgePresentationElementSymbol {

    public UmlExtendSymbol() {
        super(UmlMetaclass.fromRuntimeInterface(IUmlExtend.class), true);
    }

    @Override
    protected boolean canUsePresentationAsSource(Presentation sourcePresentation) {
        // Rejects any presentation whose model element is not a use case, including one with a
        // null model element, because instanceof is false for null.
        return (getModelElement(sourcePresentation) instanceof IUmlUseCase);
    }

    @Override
    protected boolean canUsePresentationAsTarget(Presentation targetPresentation) {
        // Applies the same use-case-only rule to the target end.
        return (getModelElement(targetPresentation) instanceof IUmlUseCase);
    }

    @Override
    protected IUmlModelElement getNewModelElement(UmlDesignerComponent component, Presentation sourcePresentation, Presentation targetPresentation)
                    throws UmlDesignerException {
        // The source use case goes first and the target second, and the last factory argument is
        // left null.
        return component.getElementFactory().createExtend(getNameForNewModelElement(component), (IUmlUseCase)getModelElement(sourcePresentation), (IUmlUseCase)getModelElement(targetPresentation), null);
    }

}
