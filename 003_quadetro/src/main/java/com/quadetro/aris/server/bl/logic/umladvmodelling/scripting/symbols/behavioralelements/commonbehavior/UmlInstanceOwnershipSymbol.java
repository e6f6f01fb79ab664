/*
 * Defines the edge symbol that records one instance as owned by another, creating an
 * IUmlInstanceOwnership element. The source and target checks filter each end by its model
 * element's runtime type. The pair check and the creation both pass the two model elements to
 * UmlCommonUtilities, which decides which owned-owner pairs are valid.
 */
package com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.behavioralelements.commonbehavior;

import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlComponentInstance;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlDataValue;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlInstanceOwnership;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlLink;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlObject;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlSubsystemInstance;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.usecases.IUmlUseCaseInstance;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.scripting.Symbols;
import com.quadetro.aris.common.uml.utilities.UmlCommonUtilities;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.UmlDiagramImpl;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.UmlPresentationImpl;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.UmlEdgePresentationElementSymbol;

public class UmlInstanceOwnershipSymbol extends UmlEdgePresentationElementSymbol
{
    public UmlInstanceOwnershipSymbol()
    {
        super(Symbols.UML_SYMBOL_INSTANCEOWNERSHIP, UmlMetaclass.fromRuntimeInterface(IUmlInstanceOwnership.class));
    }

    @Override
    protected boolean canUsePresentationAsSource(UmlPresentationImpl presentation)
    {
        // A null model element fails every instanceof test, so a presentation without one cannot
        // be a source.
        IUmlModelElement element = getModelElement(presentation);
        // The owned side may be an object, data value, link, use case instance, subsystem instance
        // or component instance. Link objects and node instances, which the classifier
        // relationship symbol accepts, are not in this list.
        return    (element instanceof IUmlObject)
               || (element instanceof IUmlDataValue)
               || (element instanceof IUmlLink)
               || (element instanceof IUmlUseCaseInstance)
               || (element instanceof IUmlSubsystemInstance)
               || (element instanceof IUmlComponentInstance);
    }

    @Override
    protected boolean canUsePresentationAsTarget(UmlPresentationImpl presentation)
    {
        // The owner is checked by its model element, so presentations without one are refused here
        // as well.
        IUmlModelElement element = getModelElement(presentation);
        // Only objects, component instances and subsystem instances can own. A data value, link or
        // use case instance can therefore be a source but never a target.
        return    (element instanceof IUmlObject)
               || (element instanceof IUmlComponentInstance)
               || (element instanceof IUmlSubsystemInstance);
    }

    @Override
    protected boolean canConnectPresentations(UmlPresentationImpl presentationSource, UmlPresentationImpl presentationTarget)
    {
        IUmlModelElement sourceElement = getModelElement(presentationSource);
        IUmlModelElement targetElement = getModelElement(presentationTarget);
        // The two ends are judged together only here. Passing both one-sided checks does not by
        // itself allow the connection; canCreateInstanceOwnership has the final say.
        return UmlCommonUtilities.canCreateInstanceOwnership(sourceElement, targetElement);
    }

    @Override
    protected IUmlModelElement getNewModelElement(UmlDiagramImpl diagram, UmlPresentationImpl presentationSource, UmlPresentationImpl presentationTarget)
    {
        IUmlModelElement sourceElement = getModelElement(presentationSource);
        IUmlModelElement targetElement = getModelElement(presentationTarget);
        // The ownership element comes from the utility, which uses the diagram's element factory,
        // with the source as the owned element and the target as the owner.
        return UmlCommonUtilities.createInstanceOwnership(diagram.getElementFactory(), sourceElement, targetElement);
    }

}
