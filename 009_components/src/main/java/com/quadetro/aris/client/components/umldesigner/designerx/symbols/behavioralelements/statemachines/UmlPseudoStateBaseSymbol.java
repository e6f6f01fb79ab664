/*
 * Common base for pseudo-state symbols: each subclass names one UmlPseudoStateKind and an initial
 * size. This class uses that kind both to create new pseudo-states and to decide which symbol an
 * existing pseudo-state or its node element belongs to. Resizing is disabled for every
 * pseudo-state symbol, since getResizeOperation is final.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.statemachines;

import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ResizeOperation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.INodePresentationCreateData;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlPseudoState;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlPseudoStateKind;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;

import java.awt.Dimension;

public abstract class UmlPseudoStateBaseSymbol extends UmlStateVertexBaseSymbol {

    protected UmlPseudoStateBaseSymbol() {
        super(UmlMetaclass.fromRuntimeInterface(IUmlPseudoState.class), true);
    }

    public abstract Dimension getInitialSize();

    protected abstract UmlPseudoStateKind getPseudoStateKind();

    /**
     * A node element matches only when its model element is a pseudo-state of this symbol's kind;
     * the fork and join symbols narrow this further by the shape of the bounds.
     */
    protected boolean isSymbolForNodePresentationElement(IUmlNodePresentationElement nodePresentationElement) {
        IUmlModelElement modelElement = nodePresentationElement.getModelElement();
        if (!(modelElement instanceof IUmlPseudoState)) {
            return false;
        }

        return ((IUmlPseudoState)modelElement).getKind() == getPseudoStateKind();
    }

    /**
     * Applies the same kind test to a bare model element; anything that is not a pseudo-state is
     * rejected.
     */
    public boolean isSymbolForModelElement(IUmlModelElement modelElement) {
        if (modelElement instanceof IUmlPseudoState) {
            return ((IUmlPseudoState)modelElement).getKind() == getPseudoStateKind();
        }

        return false;
    }

    public final ResizeOperation getResizeOperation() {
        return ResizeOperation.NONE;
    }

    protected final IUmlModelElement createNewModelElement(UmlDesignerComponent component,
                                                           INodePresentationCreateData createData)
                                     throws UmlDesignerException {

        // The new pseudo-state is named with the localized symbol text, and the second factory
        // argument is passed as null.
        IUmlPseudoState pseudoState = component.getElementFactory().createPseudoState(
                getSymbolText(component.getLocale()), null);
        // Setting the kind right after creation makes the new pseudo-state match this symbol in
        // isSymbolForModelElement.
        pseudoState.setKind(getPseudoStateKind());
        return pseudoState;
    }

}
