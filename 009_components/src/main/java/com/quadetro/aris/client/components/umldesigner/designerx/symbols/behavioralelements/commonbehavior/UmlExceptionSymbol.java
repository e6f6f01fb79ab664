/*
 * Provides the node symbol for exceptions. The constructor ties it to the IUmlException metaclass.
 * createNewModelElement has the component's element factory create a new exception, named with the
 * symbol text for the current locale.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.commonbehavior;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.INodePresentationCreateData;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlNodePresentationElementSymbol;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlException;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;

public class UmlExceptionSymbol extends UmlNodePresentationElementSymbol {
    /**
     * Constructor.
     */
    public UmlExceptionSymbol() {
        // The second base argument is false, as for the component-instance and data-value symbols.
        super(UmlMetaclass.fromRuntimeInterface(IUmlException.class), false);
    }

    protected IUmlModelElement createNewModelElement(
            UmlDesignerComponent component,
            INodePresentationCreateData createData) throws UmlDesignerException {

        // The create data goes unused; null is passed as the factory's second argument.
        return component.getElementFactory().createException(getSymbolText(component.getLocale()), null);
    }
}
