/*
 * Node symbol that creates a use case instance named after the symbol text in the component's
 * locale, and asks for proportional resizing when new elements are sized.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.usecases;

import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ResizeOperation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.INodePresentationCreateData;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlNodePresentationElementSymbol;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.usecases.IUmlUseCaseInstance;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;

/**
 * Datentyp für das generische Symbol einer Use-Case-Instanz
 */
public class UmlUseCaseInstanceSymbol extends UmlNodePresentationElementSymbol {

    public UmlUseCaseInstanceSymbol() {
        // Passes false as the second superclass flag, unlike UmlUseCaseSymbol, which passes true
        // for the same position.
        super(UmlMetaclass.fromRuntimeInterface(IUmlUseCaseInstance.class), false);
    }

    @Override
    protected IUmlModelElement createNewModelElement(UmlDesignerComponent component, INodePresentationCreateData createData) throws UmlDesignerException {
        // The name comes from the localized symbol text, and the second factory argument is left
        // null.
        return component.getElementFactory().createUseCaseInstance(getSymbolText(component.getLocale()), null);
    }

    @Override
    public ResizeOperation getResizeOperationForNewElements() {
        // New instances are resized with the PROPORTIONAL operation rather than the inherited
        // default.
        return ResizeOperation.PROPORTIONAL;
    }

}
