/*
 * Draws a flow edge between any two presentations, reusing an existing flow where the inherited
 * reuse logic finds one. Reuse candidates are the source element's source flows and the target
 * element's target flows. When nothing is reused, createNewModelElement asks the element factory
 * for a flow named by getNameForNewModelElement.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.core;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlEdgePresentationElementReuseSymbol;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlFlow;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;

import java.util.List;

public class UmlFlowSymbol extends UmlEdgePresentationElementReuseSymbol {

    public UmlFlowSymbol() {
        // False is passed as the second flag here, whereas UmlDependencySymbol passes true.
        super(UmlMetaclass.fromRuntimeInterface(IUmlFlow.class), false);
    }

    protected IUmlModelElement createNewModelElement(UmlDesignerComponent uc,
            Presentation sourcePresentation, Presentation targetPresentation)
    {
        // The source and target model elements keep their order, and the last factory argument is
        // null.
        return uc.getElementFactory().createFlow(getNameForNewModelElement(uc),
            getModelElement(sourcePresentation), getModelElement(targetPresentation), null);
    }

    /**
     * Neither end is restricted, so a flow can connect any pair of presentations.
     */
    protected boolean canUsePresentationAsSource(Presentation presentationFromAriseServer) {
        return true;
    }

    protected boolean canUsePresentationAsTarget(Presentation presentationFromAriseServer) {
        return true;
    }

    @SuppressWarnings("unchecked")
    protected List getExistingElementsFromSource(IUmlModelElement source) {
        // These raw lists feed the reuse lookup, and the unchecked warning is suppressed because
        // no element type is declared.
        return source.getSourceFlows();
    }

    @SuppressWarnings("unchecked")
    protected List getExistingElementsToTarget(IUmlModelElement target) {
        return target.getTargetFlows();
    }

}
