/*
 * Node symbol that creates artifact model elements named after the symbol text in the component's
 * locale.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.core;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.INodePresentationCreateData;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlNodePresentationElementSymbol;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlArtifact;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;

/**
 * Datentyp für das generische Symbol eines Artifakts
 */
public class UmlArtifactSymbol extends UmlNodePresentationElementSymbol {

    public UmlArtifactSymbol() {
        // Passes false as the second superclass flag.
        super(UmlMetaclass.fromRuntimeInterface(IUmlArtifact.class), false);
    }

    @Override
    protected IUmlModelElement createNewModelElement(UmlDesignerComponent component, INodePresentationCreateData createData) throws UmlDesignerException {
        // The second factory argument is left null.
        return component.getElementFactory().createArtifact(getSymbolText(component.getLocale()), null);
    }

}
