/*
 * Palette symbol for UML object flow states in activity graphs. It registers the object-flow-state
 * metaclass with the state-vertex base and creates new elements named with the localized symbol
 * text.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.activitygraphs;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.INodePresentationCreateData;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.statemachines.UmlStateVertexBaseSymbol;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.activitygraphs.IUmlObjectFlowState;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;

public class UmlObjectFlowStateSymbol extends UmlStateVertexBaseSymbol
{

    public UmlObjectFlowStateSymbol()
    {
        // The metaclass is resolved from the IUmlObjectFlowState runtime interface; true is passed
        // on to the base constructor.
        super(UmlMetaclass.fromRuntimeInterface(IUmlObjectFlowState.class), true);
    }


    @Override
    protected IUmlModelElement createNewModelElement(UmlDesignerComponent designerComponent,
            INodePresentationCreateData createData) throws UmlDesignerException
    {
        // The name comes from SYMBOL.TEXT.objectflowstate, and null is passed as the second
        // argument; no entry action is set, unlike the action-state and call-state symbols.
        return designerComponent.getElementFactory().createObjectFlowState(getSymbolText(designerComponent.getLocale()),
                null);
    }
}
