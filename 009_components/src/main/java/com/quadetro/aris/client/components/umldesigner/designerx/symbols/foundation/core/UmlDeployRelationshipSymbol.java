/*
 * Draws the edge that deploys a component on a node. The end checks admit only a node as the
 * source and only a component as the target. getNewModelElement casts the two ends to those types
 * and hands them to the element factory, so those casts depend on the checks.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.core;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlEdgePresentationElementSymbol;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlComponent;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlDeployRelationship;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlNode;

public class UmlDeployRelationshipSymbol extends UmlEdgePresentationElementSymbol {

    public UmlDeployRelationshipSymbol() {
        super(UmlMetaclass.fromRuntimeInterface(IUmlDeployRelationship.class), true);
    }

    protected IUmlModelElement getNewModelElement(UmlDesignerComponent uc,
            Presentation sourcePresentation, Presentation targetPresentation)
    throws UmlDesignerException
    {
        // The argument order matters: the node from the source end comes first and the component
        // from the target end second. If the edge is drawn the other way round, the end checks
        // refuse it before this point.
        return uc.getElementFactory().createDeployRelationship(
                (IUmlNode) getModelElement(sourcePresentation),
                (IUmlComponent) getModelElement(targetPresentation));
    }

    protected boolean canUsePresentationAsSource(Presentation presentation) {
        return getModelElement(presentation) instanceof IUmlNode;
    }

    protected boolean canUsePresentationAsTarget(Presentation presentation) {
        return getModelElement(presentation) instanceof IUmlComponent;
    }

}
