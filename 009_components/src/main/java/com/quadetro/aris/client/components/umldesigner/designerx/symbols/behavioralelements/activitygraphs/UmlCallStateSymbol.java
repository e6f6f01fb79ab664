/*
 * Palette symbol for UML call states in activity graphs. It builds call states whose entry is a
 * call action, and it names both the state and the action with the same localized symbol text.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.activitygraphs;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.INodePresentationCreateData;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.statemachines.UmlStateVertexBaseSymbol;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.activitygraphs.IUmlCallState;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;

public class UmlCallStateSymbol extends UmlStateVertexBaseSymbol
{

    public UmlCallStateSymbol()
    {
        // The metaclass is resolved from the IUmlCallState runtime interface and handed to the
        // state-vertex base.
        super(UmlMetaclass.fromRuntimeInterface(IUmlCallState.class), true);
    }


    @Override
    protected IUmlModelElement createNewModelElement(UmlDesignerComponent designerComponent,
            INodePresentationCreateData createData) throws UmlDesignerException
    {
        // The state and its entry action both take SYMBOL.TEXT.callstate; unlike the action-state
        // symbol, no separate action key is used.
        IUmlCallState callState =
                designerComponent.getElementFactory().createCallState(getSymbolText(designerComponent.getLocale()),
                        null);

        // The entry is set right after creation, so every call state made here carries a call
        // action.
        callState.setEntry(designerComponent.getElementFactory().createCallAction(
                getSymbolText(designerComponent.getLocale()), null));

        return callState;
    }
}
