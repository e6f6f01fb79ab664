/*
 * Node symbol that places a subsystem instance in a diagram; drawing it asks the component's
 * element factory for a new subsystem instance named with the symbol's localized text.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.commonbehavior;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.INodePresentationCreateData;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlNodePresentationElementSymbol;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlSubsystemInstance;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;

public class UmlSubsystemInstanceSymbol extends UmlNodePresentationElementSymbol {

    public UmlSubsystemInstanceSymbol() {
        super(UmlMetaclass.fromRuntimeInterface(IUmlSubsystemInstance.class),
              false);
    }

    /**
     * The name comes from getSymbolText for the component's locale, createData is not read, and
     * the second factory argument is passed as null.
     */
    protected IUmlModelElement createNewModelElement(UmlDesignerComponent component,
                                                     INodePresentationCreateData createData)
                                     throws UmlDesignerException {
        return component.getElementFactory().createSubsystemInstance(
                      getSymbolText(component.getLocale()), null);
    }
}
