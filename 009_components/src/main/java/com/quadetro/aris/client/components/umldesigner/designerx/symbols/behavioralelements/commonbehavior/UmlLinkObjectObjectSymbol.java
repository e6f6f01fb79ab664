/*
 * Represents the object (node) part of a link object. It matches a node presentation element only
 * when the base test passes and UmlLinkUtilities reports that element as the link object's object
 * element. The symbol is hidden from the symbol bar, and createNewModelElement returns null
 * instead of building an element.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.commonbehavior;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.INodePresentationCreateData;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlNodePresentationElementSymbol;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlLinkObject;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.aris.common.uml.utilities.UmlLinkUtilities;

public final class UmlLinkObjectObjectSymbol extends UmlNodePresentationElementSymbol {
    public UmlLinkObjectObjectSymbol() {
        // Uses the same IUmlLinkObject metaclass as the link-object line symbol, so the metaclass
        // alone does not tell the two apart; the overriding match test does.
        super(UmlMetaclass.fromRuntimeInterface(IUmlLinkObject.class), false);
    }

    protected boolean isSymbolForNodePresentationElement(IUmlNodePresentationElement nodePresentationElement) {
        if (!super.isSymbolForNodePresentationElement(nodePresentationElement)) {
            return false;
        }

        // Only the presentation element that UmlLinkUtilities reports as the object element
        // passes, so other node presentations of the same link object are not matched here.
        return UmlLinkUtilities.isObjectElementOfLinkObject(nodePresentationElement);
    }

    /**
     * Checks, whether a symbol will be shown in the symbol bar.
     *
     * @return <code>True</code>, if the symbol will be visible in the symbol bar, <code>false</code> otherwise
     */
    public final boolean isVisibleInSymbolBar() {
        return false;
    }

    protected IUmlModelElement createNewModelElement(UmlDesignerComponent component,
                                                     INodePresentationCreateData createData)
            throws UmlDesignerException {

        // Returns null and ignores both the component and the create data.
        return null;
    }
}
