/*
 * Provides the node symbol for data values. The constructor ties it to the IUmlDataValue
 * metaclass. createNewModelElement asks the component's element factory for a new data value,
 * named with the locale-specific symbol text.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.commonbehavior;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.INodePresentationCreateData;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlNodePresentationElementSymbol;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlDataValue;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;

public class UmlDataValueSymbol extends UmlNodePresentationElementSymbol {
    /**
     * Constructor.
     */
    public UmlDataValueSymbol() {
        // False is given as the second base argument, matching the other node symbols here.
        super(UmlMetaclass.fromRuntimeInterface(IUmlDataValue.class), false);
    }

    protected IUmlModelElement createNewModelElement(
            UmlDesignerComponent component,
            INodePresentationCreateData createData) throws UmlDesignerException {

        // Nothing from the create data is used; the factory's second argument is null.
        return component.getElementFactory().createDataValue(getSymbolText(component.getLocale()), null);
    }
}
