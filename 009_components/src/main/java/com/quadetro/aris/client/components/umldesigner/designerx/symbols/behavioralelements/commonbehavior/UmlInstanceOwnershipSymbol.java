/*
 * Defines the edge symbol for instance ownership, which connects one instance to another instance
 * that owns it. Each end is filtered by the metamodel type of the element behind its presentation,
 * and then canConnectPresentations checks the pair through
 * UmlCommonUtilities.canCreateInstanceOwnership. Only after both checks does getNewModelElement
 * hand creation to InstanceOwnershipUtilities. The undoable flag for that creation step is false.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.commonbehavior;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlEdgePresentationElementSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.utilities.InstanceOwnershipUtilities;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlComponentInstance;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlDataValue;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlInstanceOwnership;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlLink;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlObject;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlSubsystemInstance;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.usecases.IUmlUseCaseInstance;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.utilities.UmlCommonUtilities;

public class UmlInstanceOwnershipSymbol extends UmlEdgePresentationElementSymbol {
    public UmlInstanceOwnershipSymbol() {
        super(UmlMetaclass.fromRuntimeInterface(IUmlInstanceOwnership.class), true);
    }

    protected boolean canUsePresentationAsSource(Presentation presentation) {
        IUmlModelElement element = getModelElement(presentation);

        // There are six accepted source kinds: objects, data values, links, use-case instances,
        // subsystem instances and component instances. Link objects and node instances are not
        // named, so they pass only if their element implements one of these interfaces.
        return element instanceof IUmlObject || element instanceof IUmlDataValue || element instanceof IUmlLink ||
                element instanceof IUmlUseCaseInstance || element instanceof IUmlSubsystemInstance ||
                element instanceof IUmlComponentInstance;
    }

    protected boolean canUsePresentationAsTarget(Presentation presentation) {
        IUmlModelElement element = getModelElement(presentation);

        // Only three kinds are accepted as owners: objects, component instances and subsystem
        // instances. A data value presentation passes the source test but fails here unless its
        // element also implements one of these.
        return element instanceof IUmlObject || element instanceof IUmlComponentInstance ||
                element instanceof IUmlSubsystemInstance;
    }

    protected boolean canConnectPresentations(Presentation source, Presentation taget) {

        // The per-end tests never see the opposite end; this call decides on the two model
        // elements together.
        return UmlCommonUtilities.canCreateInstanceOwnership(getModelElement(source), getModelElement(taget));
    }

    protected boolean isGetNewModelElementUndoable() {
        // Returns false on every call, as the instance-of symbol does.
        return false;
    }

    protected IUmlModelElement getNewModelElement(
            UmlDesignerComponent component,
            Presentation source,
            Presentation target) throws UmlDesignerException {

        // Passes the two model elements in source-then-target order, together with the component,
        // and returns whatever the utility creates.
        return InstanceOwnershipUtilities.createInstanceOwnership(component, getModelElement(source),
                getModelElement(target));
    }
}
