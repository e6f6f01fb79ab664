/*
 * Node symbol that creates a use case named after the symbol text in the component's locale, and
 * asks for proportional resizing when new elements are sized.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.usecases;

import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ResizeOperation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.INodePresentationCreateData;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlNodePresentationElementSymbol;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.usecases.IUmlUseCase;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;

/**
 * Datentyp für das generische Symbol eine Use Case
 */
public class UmlUseCaseSymbol extends UmlNodePresentationElementSymbol {

    public UmlUseCaseSymbol() {
        // Passes true as the second superclass flag, unlike UmlUseCaseInstanceSymbol, which passes
        // false.
        super(UmlMetaclass.fromRuntimeInterface(IUmlUseCase.class), true);
    }

    @Override
    protected IUmlModelElement createNewModelElement(UmlDesignerComponent component, INodePresentationCreateData createData) throws UmlDesignerException {
        // The name comes from the localized symbol text, and the second factory argument is left
        // null.
        return component.getElementFactory().createUseCase(getSymbolText(component.getLocale()), null);
    }

    @Override
    public ResizeOperation getResizeOperationForNewElements() {
        // New use cases are resized with the PROPORTIONAL operation rather than the inherited
        // default.
        return ResizeOperation.PROPORTIONAL;
    }

}
