/*
 * Defines the edge symbol that connects an instance-like element to the classifier it is an
 * instance of, and creates an IUmlInstanceOfRelationship model element for it. Each end is checked
 * on its own by the runtime type of its model element. The pair check and the element creation
 * then both pass the two model elements to UmlCommonUtilities, so the rule for which source fits
 * which target sits in that one utility. Every method looks up the model elements again through
 * getModelElement and keeps no state between calls.
 */
package com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.behavioralelements.commonbehavior;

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
import com.quadetro.aris.common.uml.scripting.Symbols;
import com.quadetro.aris.common.uml.utilities.UmlCommonUtilities;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.UmlDiagramImpl;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.UmlPresentationImpl;
import com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.symbols.UmlEdgePresentationElementSymbol;

public class UmlClassifierRelationshipSymbol extends UmlEdgePresentationElementSymbol
{
    public UmlClassifierRelationshipSymbol()
    {
        // The symbol constant and the metaclass derived from IUmlInstanceOfRelationship go to the
        // superclass, binding this symbol to instance-of relationship elements.
        super(Symbols.UML_SYMBOL_CLASSIFIERRELATIONSHIP, UmlMetaclass.fromRuntimeInterface(IUmlInstanceOfRelationship.class));
    }

    @Override
    protected boolean canUsePresentationAsSource(UmlPresentationImpl presentation)
    {
        // The presentation's model element is fetched here; if it is null, every instanceof test
        // below is false, so the presentation is refused.
        IUmlModelElement element = getModelElement(presentation);
        // A source may be an object, data value, link, link object, use case instance, node
        // instance, component instance or subsystem instance. These are the instance kinds, and
        // each has a matching classifier kind in the target list.
        return    (element instanceof IUmlObject)
               || (element instanceof IUmlDataValue)
               || (element instanceof IUmlLink)
               || (element instanceof IUmlLinkObject)
               || (element instanceof IUmlUseCaseInstance)
               || (element instanceof IUmlNodeInstance)
               || (element instanceof IUmlComponentInstance)
               || (element instanceof IUmlSubsystemInstance);
    }

    @Override
    protected boolean canUsePresentationAsTarget(UmlPresentationImpl presentation)
    {
        IUmlModelElement element = getModelElement(presentation);
        // A target may be a class, enumeration, data type, association, association class, use
        // case, node, component or subsystem. This check looks at the target alone, so a node is
        // accepted here even when the source is, for example, an object.
        return    (element instanceof IUmlClass)
               || (element instanceof IUmlEnumeration)
               || (element instanceof IUmlDataType)
               || (element instanceof IUmlAssociation)
               || (element instanceof IUmlAssociationClass)
               || (element instanceof IUmlUseCase)
               || (element instanceof IUmlNode)
               || (element instanceof IUmlComponent)
               || (element instanceof IUmlSubsystem);
    }

    @Override
    protected boolean canConnectPresentations(UmlPresentationImpl presentationSource, UmlPresentationImpl presentationTarget)
    {
        IUmlModelElement sourceElement = getModelElement(presentationSource);
        IUmlModelElement targetElement = getModelElement(presentationTarget);
        // Only this step judges the two ends together. Whether a particular instance kind may
        // point at a particular classifier kind is decided by canCreateClassifierRelationship, not
        // by the two one-sided checks above.
        return UmlCommonUtilities.canCreateClassifierRelationship(sourceElement, targetElement);
    }

    @Override
    protected IUmlModelElement getNewModelElement(UmlDiagramImpl diagram, UmlPresentationImpl presentationSource, UmlPresentationImpl presentationTarget)
    {
        IUmlModelElement sourceElement = getModelElement(presentationSource);
        IUmlModelElement targetElement = getModelElement(presentationTarget);
        // The relationship is built by the same utility, using the diagram's element factory, with
        // the source element as the instance side and the target element as the classifier side.
        return UmlCommonUtilities.createClassifierRelationship(diagram.getElementFactory(), sourceElement, targetElement);
    }

}
