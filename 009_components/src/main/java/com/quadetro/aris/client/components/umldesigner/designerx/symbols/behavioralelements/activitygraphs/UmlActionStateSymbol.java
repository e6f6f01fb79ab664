/*
 * Palette symbol for UML action states in activity graphs. It passes the action-state metaclass to
 * the state-vertex base class. It builds each new action state with the localized symbol text as
 * its name and gives it an uninterpreted entry action.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.activitygraphs;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.INodePresentationCreateData;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.statemachines.UmlStateVertexBaseSymbol;
import com.quadetro.aris.client.components.umldesigner.properties.UmlDesignerResourceBundle;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.activitygraphs.IUmlActionState;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;

public class UmlActionStateSymbol extends UmlStateVertexBaseSymbol
{

    public UmlActionStateSymbol()
    {
        // The metaclass is resolved from the IUmlActionState runtime interface; true is passed on
        // to the base constructor.
        super(UmlMetaclass.fromRuntimeInterface(IUmlActionState.class), true);
    }


    @Override
    protected IUmlModelElement createNewModelElement(UmlDesignerComponent designerComponent,
            INodePresentationCreateData createData) throws UmlDesignerException
    {
        // The name comes from SYMBOL.TEXT.actionstate, and null is passed as the second argument.
        IUmlActionState actionState =
                designerComponent.getElementFactory().createActionState(getSymbolText(designerComponent.getLocale()),
                        null);

        // The entry action is named from the fixed key SYMBOL.TEXT.action rather than from this
        // symbol's own key, so its label can differ from the state's name.
        String strActionName = UmlDesignerResourceBundle.getBundle(designerComponent.getLocale()).getString(
                "SYMBOL.TEXT.action");
        actionState.setEntry(designerComponent.getElementFactory().createUninterpretedAction(strActionName, null));

        return actionState;
    }
}
