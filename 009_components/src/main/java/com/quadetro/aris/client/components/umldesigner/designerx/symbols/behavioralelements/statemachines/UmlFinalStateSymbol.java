/*
 * Node symbol for final states in state machines: it creates final states through the element
 * factory, named with the symbol's localized text, and gives them a fixed default size. It derives
 * directly from the state vertex base and builds an IUmlFinalState, not a pseudo-state carrying a
 * kind.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.statemachines;

import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ResizeOperation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.INodePresentationCreateData;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlFinalState;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.presentation.UmlInitialSizeConstants;

import java.awt.Dimension;

public final class UmlFinalStateSymbol extends UmlStateVertexBaseSymbol {

    public UmlFinalStateSymbol() {
        super(UmlMetaclass.fromRuntimeInterface(IUmlFinalState.class), true);
    }

    /**
     * Final states keep their initial size; the user cannot resize them.
     */
    public ResizeOperation getResizeOperation() {
        return ResizeOperation.NONE;
    }

    public Dimension getInitialSize() {
        return UmlInitialSizeConstants.DEFAULT_FINAL_STATE_DIMENSION;
    }

    @Override
    protected IUmlModelElement createNewModelElement(UmlDesignerComponent component,
                                                     INodePresentationCreateData createData)
                                     throws UmlDesignerException {
        // createData is not read, and the second factory argument is passed as null.
        return component.getElementFactory().createFinalState(
                      getSymbolText(component.getLocale()), null);
    }
}
