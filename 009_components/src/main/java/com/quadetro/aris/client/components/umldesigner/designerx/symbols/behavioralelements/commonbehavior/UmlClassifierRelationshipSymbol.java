/*
 * Defines the edge symbol for instance-of relationships, drawn from an instance-like element to a
 * classifier-like element. Each end is first filtered by the metamodel type of the element behind
 * its presentation: canUsePresentationAsSource checks the source end and
 * canUsePresentationAsTarget checks the target end. canConnectPresentations then checks the pair
 * as a whole against a rule in UmlCommonUtilities. Once a pair is accepted, getNewModelElement
 * hands creation of the relationship to ClassifierRelationshipUtilities.
 * isGetNewModelElementUndoable reports false for that creation step.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.commonbehavior;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlEdgePresentationElementSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.utilities.ClassifierRelationshipUtilities;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlComponentInstance;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlDataValue;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlInstanceOfRelationship;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlLink;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlLinkObject;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlNodeInstance;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlObject;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlSubsystemInstance;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.usecases.IUmlUseCase;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.usecases.IUmlUseCaseInstance;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAssociation;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAssociationClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlComponent;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlDataType;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlEnumeration;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlNode;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlSubsystem;
import com.quadetro.aris.common.uml.utilities.UmlCommonUtilities;

public class UmlClassifierRelationshipSymbol extends UmlEdgePresentationElementSymbol {
    public UmlClassifierRelationshipSymbol() {
        // Binds the symbol to the IUmlInstanceOfRelationship metaclass and passes true as the
        // second base argument, as the instance-ownership symbol does; the link-end and
        // link-object-line edge symbols pass false.
        super(UmlMetaclass.fromRuntimeInterface(IUmlInstanceOfRelationship.class), true);
    }

    protected boolean canUsePresentationAsSource(Presentation presentation) {
        // If the lookup yields null, every instanceof test below is false, so the presentation is
        // rejected.
        IUmlModelElement element = getModelElement(presentation);

        // There are eight accepted source kinds: objects, data values, links, link objects,
        // use-case instances, node instances, component instances and subsystem instances. For
        // example, a presentation of an IUmlNodeInstance passes here, while one of an IUmlNode
        // fails unless its element also implements one of these interfaces.
        return element instanceof IUmlObject || element instanceof IUmlDataValue || element instanceof IUmlLink ||
                element instanceof IUmlLinkObject || element instanceof IUmlUseCaseInstance ||
                element instanceof IUmlNodeInstance || element instanceof IUmlComponentInstance ||
                element instanceof IUmlSubsystemInstance;
    }

    protected boolean canUsePresentationAsTarget(Presentation presentation) {
        IUmlModelElement element = getModelElement(presentation);

        // There are nine accepted target kinds: class, enumeration, data type, association,
        // association class, use case, node, component and subsystem. An object presentation that
        // passed the source test fails here unless its element also implements one of these
        // interfaces.
        return element instanceof IUmlClass || element instanceof IUmlEnumeration || element instanceof IUmlDataType ||
                element instanceof IUmlAssociation || element instanceof IUmlAssociationClass ||
                element instanceof IUmlUseCase || element instanceof IUmlNode || element instanceof IUmlComponent ||
                element instanceof IUmlSubsystem;
    }

    protected boolean canConnectPresentations(Presentation source, Presentation taget) {

        // The per-end tests look at one element at a time; this call receives both model elements,
        // so a rule over the combination decides.
        return UmlCommonUtilities.canCreateClassifierRelationship(getModelElement(source), getModelElement(taget));
    }

    protected boolean isGetNewModelElementUndoable() {
        // Returns false on every call, so the base class is told that the creation done by
        // getNewModelElement is not an undoable step.
        return false;
    }

    protected IUmlModelElement getNewModelElement(
            UmlDesignerComponent component,
            Presentation source,
            Presentation target) throws UmlDesignerException {

        // Both ends are resolved to model elements and passed in source-then-target order; the
        // utility returns the new relationship or may throw UmlDesignerException.
        return ClassifierRelationshipUtilities.createClassifierRelationship(component, getModelElement(source), getModelElement(target));
    }
}
