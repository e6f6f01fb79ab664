/*
 * Provides the edge symbol for UML resident relationships. The source must show a node or
 * component instance, the target any instance, and the pair must pass
 * UmlCommonUtilities.canCreateResidentRelationship. The relationship is then created through
 * ResidentRelationshipUtilities, and the creation step is reported as not undoable.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.commonbehavior;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlEdgePresentationElementSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.utilities.ResidentRelationshipUtilities;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlComponentInstance;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlInstance;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlNodeInstance;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlResidentRelationship;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.utilities.UmlCommonUtilities;

/**
 * Symbol for UML resident relationships.
 */
public class UmlResidentRelationshipSymbol extends UmlEdgePresentationElementSymbol {

    /** Constructor. */
    public UmlResidentRelationshipSymbol() {
        // The metaclass comes from the IUmlResidentRelationship runtime interface, and the false
        // flag is passed on unchanged.
        super(UmlMetaclass.fromRuntimeInterface(IUmlResidentRelationship.class), false);
    }

    /** {@inheritDoc} */
    @Override
    protected boolean canUsePresentationAsSource(Presentation presentation) {
        // Only node instances and component instances can be sources. getModelElement is called
        // again for the second test when the first fails.
        return getModelElement(presentation) instanceof IUmlNodeInstance || getModelElement(presentation)
            instanceof IUmlComponentInstance;
    }

    /** {@inheritDoc} */
    @Override
    protected boolean canUsePresentationAsTarget(Presentation presentation) {
        // Any instance can be a target, so the target rule is looser than the source rule.
        return getModelElement(presentation) instanceof IUmlInstance;
    }

    /** {@inheritDoc} */
    @Override
    protected boolean canConnectPresentations(Presentation presV, Presentation presW) {
        // Even when each end passes on its own, the pair is still checked here, and it is this
        // shared utility that decides whether the connection is allowed.
        return UmlCommonUtilities.canCreateResidentRelationship(getModelElement(presV), getModelElement(presW));
    }

    /** {@inheritDoc} */
    @Override
    protected IUmlModelElement getNewModelElement(UmlDesignerComponent component, Presentation presV, Presentation presW)
        throws UmlDesignerException {

        // Creation is delegated with the model elements of the source and the target, in that
        // order.
        return ResidentRelationshipUtilities.createResidentRelationship(component, getModelElement(presV),
                                                                        getModelElement(presW));
    }

    /** {@inheritDoc} */
    @Override
    protected boolean isGetNewModelElementUndoable() {
        // Returns false, so the base class is told that this model element creation step is not
        // undoable.
        return false;
    }
}
