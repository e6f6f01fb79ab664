/*
 * Turns stored element data and creation requests into UML model objects, diagrams and diagram
 * elements for one runtime environment. Loading works in three steps: the environment's factory
 * pool maps raw element data to a metaclass, a shared mapping singleton maps that metaclass to an
 * implementation class, and a UmlElementLoader builds the element. Lookups by GUID check the
 * environment's element pool first and ask the factory pool only for the misses. Each create
 * method picks an implementation class and one of several creator kinds, then casts the result to
 * the requested interface. The kinds are plain model elements, two-ended relationships,
 * association and link ends, diagrams and presentation elements. Predefined stereotypes are cached
 * in the element pool together with the generalization to their parent kind.
 */
package com.quadetro.aris.common.uml.model.core;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.uml.implementation.UmlRuntimeEnvironmentImpl;
import com.quadetro.aris.common.uml.metamodel.SettingsKey;
import com.quadetro.aris.common.uml.metamodel.UmlElementFactory;
import com.quadetro.aris.common.uml.metamodel.UmlElementPool;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.activitygraphs.IUmlActionState;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.activitygraphs.IUmlActivityGraph;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.activitygraphs.IUmlCallState;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.activitygraphs.IUmlClassifierInState;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.activitygraphs.IUmlObjectFlowState;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.activitygraphs.IUmlPartition;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.collaborations.IUmlClassifierRole;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.collaborations.IUmlCollaboration;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.collaborations.IUmlInteractionInstanceSet;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.collaborations.IUmlMessage;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlActionSequence;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlArgument;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlAttributeLink;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlCallAction;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlComponentInstance;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlCreateAction;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlDataValue;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlDestroyAction;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlException;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlInstance;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlInstanceOfRelationship;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlInstanceOwnership;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlLink;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlLinkEnd;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlLinkObject;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlNodeInstance;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlObject;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlReception;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlResidentRelationship;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlReturnAction;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlSendAction;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlSignal;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlStimulus;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlSubsystemInstance;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlTerminateAction;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlUninterpretedAction;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlCallEvent;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlChangeEvent;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlFinalState;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlPseudoState;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlSignalEvent;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlState;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlStateMachine;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlStateVertex;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlStubState;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlSynchState;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlTimeEvent;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlTransition;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.usecases.IUmlActor;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.usecases.IUmlExtend;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.usecases.IUmlExtensionPoint;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.usecases.IUmlInclude;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.usecases.IUmlUseCase;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.usecases.IUmlUseCaseInstance;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAbstraction;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAnnotatedElementRelationship;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlArtifact;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAssociation;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAssociationClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAssociationEnd;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAttribute;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlBinding;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifier;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlComment;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlComponent;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlConstrainedElementRelationship;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlConstraint;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlDataType;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlDependency;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlDeployRelationship;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElementOwnership;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElementResidence;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlEnumeration;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlEnumerationLiteral;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlFlow;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlGeneralizableElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlGeneralization;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlImplementationRelationship;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlInterface;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlNamespace;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlNode;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlOperation;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlParameter;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlPermission;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlRealization;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlTemplateArgument;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlTemplateParameter;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlUsage;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlDiagramDescriptor;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlPredefinedStereotypeKind;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlProfile;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlStereotype;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlTagDefinition;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlTaggedValue;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlElementImport;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlModel;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlPackage;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlSubsystem;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlActivityDiagram;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlClassDiagram;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlCollaborationDiagram;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlComObjectGraphicElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlComponentDiagram;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDeploymentDiagram;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagram;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlEdgePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlGroupPresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlLanePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlRectangularGraphicElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlSequenceDiagram;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlStateChartDiagram;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlTextualGraphicElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlUseCaseDiagram;
import com.quadetro.aris.common.uml.metamodel.presentation.UmlPresentationElementFactory;
import com.quadetro.aris.common.uml.model.behavior.UmlActionSequence;
import com.quadetro.aris.common.uml.model.behavior.UmlActionState;
import com.quadetro.aris.common.uml.model.behavior.UmlActivityGraph;
import com.quadetro.aris.common.uml.model.behavior.UmlActor;
import com.quadetro.aris.common.uml.model.behavior.UmlArgument;
import com.quadetro.aris.common.uml.model.behavior.UmlAttributeLink;
import com.quadetro.aris.common.uml.model.behavior.UmlCallAction;
import com.quadetro.aris.common.uml.model.behavior.UmlCallEvent;
import com.quadetro.aris.common.uml.model.behavior.UmlCallState;
import com.quadetro.aris.common.uml.model.behavior.UmlChangeEvent;
import com.quadetro.aris.common.uml.model.behavior.UmlClassifierInState;
import com.quadetro.aris.common.uml.model.behavior.UmlClassifierRole;
import com.quadetro.aris.common.uml.model.behavior.UmlCollaboration;
import com.quadetro.aris.common.uml.model.behavior.UmlComponentInstance;
import com.quadetro.aris.common.uml.model.behavior.UmlCreateAction;
import com.quadetro.aris.common.uml.model.behavior.UmlDataValue;
import com.quadetro.aris.common.uml.model.behavior.UmlDestroyAction;
import com.quadetro.aris.common.uml.model.behavior.UmlException;
import com.quadetro.aris.common.uml.model.behavior.UmlExtendRelationship;
import com.quadetro.aris.common.uml.model.behavior.UmlExtensionPoint;
import com.quadetro.aris.common.uml.model.behavior.UmlFinalState;
import com.quadetro.aris.common.uml.model.behavior.UmlIncludeRelationship;
import com.quadetro.aris.common.uml.model.behavior.UmlInstance;
import com.quadetro.aris.common.uml.model.behavior.UmlInstanceOfRelationship;
import com.quadetro.aris.common.uml.model.behavior.UmlInstanceOwnership;
import com.quadetro.aris.common.uml.model.behavior.UmlInteractionInstanceSet;
import com.quadetro.aris.common.uml.model.behavior.UmlLink;
import com.quadetro.aris.common.uml.model.behavior.UmlLinkEnd;
import com.quadetro.aris.common.uml.model.behavior.UmlLinkEndCreator;
import com.quadetro.aris.common.uml.model.behavior.UmlLinkObject;
import com.quadetro.aris.common.uml.model.behavior.UmlMessage;
import com.quadetro.aris.common.uml.model.behavior.UmlNodeInstance;
import com.quadetro.aris.common.uml.model.behavior.UmlObject;
import com.quadetro.aris.common.uml.model.behavior.UmlObjectFlowState;
import com.quadetro.aris.common.uml.model.behavior.UmlPartition;
import com.quadetro.aris.common.uml.model.behavior.UmlPseudoState;
import com.quadetro.aris.common.uml.model.behavior.UmlReception;
import com.quadetro.aris.common.uml.model.behavior.UmlResidentRelationship;
import com.quadetro.aris.common.uml.model.behavior.UmlReturnAction;
import com.quadetro.aris.common.uml.model.behavior.UmlSendAction;
import com.quadetro.aris.common.uml.model.behavior.UmlSignal;
import com.quadetro.aris.common.uml.model.behavior.UmlSignalEvent;
import com.quadetro.aris.common.uml.model.behavior.UmlState;
import com.quadetro.aris.common.uml.model.behavior.UmlStateMachine;
import com.quadetro.aris.common.uml.model.behavior.UmlStimulus;
import com.quadetro.aris.common.uml.model.behavior.UmlStubState;
import com.quadetro.aris.common.uml.model.behavior.UmlSubsystemInstance;
import com.quadetro.aris.common.uml.model.behavior.UmlSynchState;
import com.quadetro.aris.common.uml.model.behavior.UmlTerminateAction;
import com.quadetro.aris.common.uml.model.behavior.UmlTimeEvent;
import com.quadetro.aris.common.uml.model.behavior.UmlTransition;
import com.quadetro.aris.common.uml.model.behavior.UmlUninterpretedAction;
import com.quadetro.aris.common.uml.model.behavior.UmlUseCase;
import com.quadetro.aris.common.uml.model.behavior.UmlUseCaseInstance;
import com.quadetro.aris.common.uml.model.structure.UmlArtifact;
import com.quadetro.aris.common.uml.model.structure.UmlAssociationClass;
import com.quadetro.aris.common.uml.model.structure.UmlAttribute;
import com.quadetro.aris.common.uml.model.structure.UmlClass;
import com.quadetro.aris.common.uml.model.structure.UmlComponent;
import com.quadetro.aris.common.uml.model.structure.UmlDataType;
import com.quadetro.aris.common.uml.model.structure.UmlDeployRelationship;
import com.quadetro.aris.common.uml.model.structure.UmlElementImport;
import com.quadetro.aris.common.uml.model.structure.UmlElementResidence;
import com.quadetro.aris.common.uml.model.structure.UmlEnumeration;
import com.quadetro.aris.common.uml.model.structure.UmlEnumerationLiteral;
import com.quadetro.aris.common.uml.model.structure.UmlImplementationRelationship;
import com.quadetro.aris.common.uml.model.structure.UmlInterface;
import com.quadetro.aris.common.uml.model.structure.UmlModel;
import com.quadetro.aris.common.uml.model.structure.UmlNode;
import com.quadetro.aris.common.uml.model.structure.UmlOperation;
import com.quadetro.aris.common.uml.model.structure.UmlPackage;
import com.quadetro.aris.common.uml.model.structure.UmlProfile;
import com.quadetro.aris.common.uml.model.structure.UmlSubsystem;
import com.quadetro.aris.common.uml.presentation.behavior.UmlActivityDiagram;
import com.quadetro.aris.common.uml.presentation.behavior.UmlCollaborationDiagram;
import com.quadetro.aris.common.uml.presentation.behavior.UmlSequenceDiagram;
import com.quadetro.aris.common.uml.presentation.behavior.UmlStateChartDiagram;
import com.quadetro.aris.common.uml.presentation.behavior.UmlUseCaseDiagram;
import com.quadetro.aris.common.uml.presentation.core.UmlDiagramCreator;
import com.quadetro.aris.common.uml.presentation.core.UmlDiagramElementCreator;
import com.quadetro.aris.common.uml.presentation.core.UmlEdgePresentationElement;
import com.quadetro.aris.common.uml.presentation.core.UmlEdgePresentationElementCreator;
import com.quadetro.aris.common.uml.presentation.core.UmlGroupPresentationElement;
import com.quadetro.aris.common.uml.presentation.core.UmlLanePresentationElementCreator;
import com.quadetro.aris.common.uml.presentation.core.UmlNodePresentationElement;
import com.quadetro.aris.common.uml.presentation.core.UmlNodePresentationElementCreator;
import com.quadetro.aris.common.uml.presentation.graphicelements.UmlComObjectElementCreator;
import com.quadetro.aris.common.uml.presentation.graphicelements.UmlRectangleGraphicElement;
import com.quadetro.aris.common.uml.presentation.graphicelements.UmlTextGraphicElement;
import com.quadetro.aris.common.uml.presentation.structure.UmlClassDiagram;
import com.quadetro.aris.common.uml.presentation.structure.UmlComponentDiagram;
import com.quadetro.aris.common.uml.presentation.structure.UmlDeploymentDiagram;
import com.quadetro.utils.Assertions;

import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * Implements both the model element factory and the presentation element factory, so model
 * objects, diagrams and diagram elements are all created against the same runtime environment.
 */
public final class UmlElementFactoryImplementation
    implements UmlElementFactory, UmlPresentationElementFactory
{
    /**
     * The only state this factory has. It is assigned only in the constructor and handed to every
     * loader and creator built here. Both pools are read from it on demand, so an instance stays
     * bound to one environment for its whole life.
     */
    private UmlRuntimeEnvironmentImpl runtimeEnvironment;

    public UmlElementFactoryImplementation(UmlRuntimeEnvironmentImpl umlRuntimeEnvironmentImpl)
    {
        runtimeEnvironment = umlRuntimeEnvironmentImpl;
        // The returned mapping is discarded here. The call only obtains the shared
        // metaclass-to-implementation mapping at construction time, and getImplementationClass
        // asks the same singleton again on every lookup.
        UmlMetaclassImplementationMapping.getInstance();
    }

    /**
     * Keeps one stereotype object per kind in the element pool. On the first request for a kind it
     * creates that stereotype and its generalization to the parent kind, so repeated calls for the
     * same kind return the pooled instance.
     */
    public final IUmlStereotype getPredefinedStereotype(UmlPredefinedStereotypeKind predefinedStereotypeKind)
    {
        // A key object built only from the kind lets the pool be searched before any real
        // stereotype exists. The key itself is never added to the pool.
        PredefinedStereotypeBase predefinedStereotypeBase = new PredefinedStereotypeBase(predefinedStereotypeKind);
        // On a hit, the pooled element is cast to IUmlStereotype, so whatever is stored under this
        // key must be a stereotype.
        if(getElementPool().containsElement(predefinedStereotypeBase))
            return (IUmlStereotype)getElementPool().getElement(predefinedStereotypeBase);
        UmlPredefinedStereotype umlPredefinedStereotype = new UmlPredefinedStereotype(predefinedStereotypeKind, runtimeEnvironment);
        // The new stereotype is pooled before its parent is resolved. Anything that looks this
        // kind up during the recursive call below therefore finds this instance instead of
        // building a second one.
        getElementPool().addElement(umlPredefinedStereotype);
        // A generalization is added only when the kind declares a parent and the stereotype
        // reports no parents yet. A stereotype that already has a parent is left alone, so no
        // second generalization is pooled for it.
        if(predefinedStereotypeKind.getParent() != null && umlPredefinedStereotype.getParents().isEmpty())
        {
            // Recursion walks up the kind hierarchy. Take a kind K whose parent P has no parent:
            // the first call for K creates and pools K, then this call creates and pools P and
            // returns, and K's generalization is pooled. Later calls for either kind hit the pool
            // at the top. The cast requires the parent to be this package's implementation.
            UmlPredefinedStereotype umlPredefinedStereotypeParent = (UmlPredefinedStereotype)getPredefinedStereotype(predefinedStereotypeKind.getParent());
            // The generalization's GUID is supplied by the child's predefined type, so it is fixed
            // by the kind rather than chosen here.
            UmlConstantGeneralization umlConstantGeneralization = new UmlConstantGeneralization(umlPredefinedStereotype, umlPredefinedStereotypeParent, umlPredefinedStereotype.getPredefinedType().getGeneralizationGUID());
            getElementPool().addElement(umlConstantGeneralization);
        }
        return umlPredefinedStereotype;
    }

    /**
     * Diagram naming is left entirely to the environment's factory pool; this factory adds
     * nothing.
     */
    public String getDiagramName(UmlDiagramDescriptor umlDiagramDescriptor)
    {
        return runtimeEnvironment.getFactoryPool().getDiagramName(umlDiagramDescriptor);
    }

    /**
     * The factory pool decides which metaclass a piece of stored element data belongs to. A null
     * answer means the data is not a UML element, and both isUmlElement and loadElement rely on
     * that.
     */
    public UmlMetaclass getMetaclass(UmlElementBase elementData)
    {
        return getFactoryPool().getElementClass(elementData);
    }

    public boolean isUmlElement(UmlElementBase elementData)
    {
        return getMetaclass(elementData) != null;
    }

    /**
     * Loading is two lookups and a loader. The factory pool maps the data to a metaclass, the
     * shared mapping maps that metaclass to an implementation class, and UmlElementLoader builds
     * the element from the data.
     */
    public IUmlElement loadElement(UmlElementBase elementData)
    {
        UmlMetaclass mc = getMetaclass(elementData);
        // Data without a metaclass yields null rather than an exception. The bulk loaders below
        // skip such nulls.
        if(mc == null)
            return null;
        else
            return new UmlElementLoader(elementData, getImplementationClass(mc), runtimeEnvironment).loadElement();
    }

    /**
     * The raw list must hold UmlElementBase objects. It is only iterated, never modified.
     */
    public List<IUmlElement> loadElements(List loadHolder)
    {
        return loadElements(loadHolder.iterator());
    }

    /**
     * Empty input returns the shared immutable empty list. Non-empty input returns a new
     * ArrayList, even when every entry is skipped. Callers therefore must not assume they can add
     * to the result.
     */
    public List<IUmlElement> loadElements(Iterator loadHolder)
    {
        if(!loadHolder.hasNext())
            return Collections.emptyList();
        List<IUmlElement> returnList = new ArrayList<IUmlElement>();
        // Entries are loaded strictly one at a time in iterator order, each through loadElement.
        while(loadHolder.hasNext()) 
        {
            // The iterator is raw, so any entry that is not a UmlElementBase fails here with
            // ClassCastException and aborts the whole load.
            UmlElementBase elementData = (UmlElementBase)loadHolder.next();
            IUmlElement elem = loadElement(elementData);
            // Entries that loadElement cannot classify are dropped. The result can be shorter than
            // the input, and its positions need not match the input's.
            if(elem != null)
                returnList.add(elem);
        }
        return returnList;
    }

    /**
     * A null possibleTypes means no type filter. A non-null list keeps only model elements whose
     * own metaclass is in it, so an empty list always yields an empty result.
     */
    public List<IUmlModelElement> loadModelElementsNotInNamespaces(List<UmlMetaclass> possibleTypes)
    {
        // Candidates come from the factory pool as raw element data rather than loaded elements.
        List toLoadList = getFactoryPool().loadModelElementsNotInNamespaces();
        // Copying into a HashSet turns each membership check into a hash lookup instead of a list
        // scan. Duplicate metaclasses in the list collapse into one entry.
        HashSet<UmlMetaclass> types = possibleTypes == null ? null : new HashSet<UmlMetaclass>(possibleTypes);
        ArrayList<IUmlModelElement> retList = new ArrayList<IUmlModelElement>();
        
        // The raw list is cast entry by entry, so anything other than UmlElementBase from the
        // factory pool ends the loop with ClassCastException.
        for (Iterator it = toLoadList.iterator(); it.hasNext(); )
        {
            IUmlElement toAdd = loadElement((UmlElementBase) it.next());
            // instanceof is false for null, so unloadable data and non-model elements are both
            // excluded before the type test runs.
            if (toAdd instanceof IUmlModelElement && (types == null || isTypeOf(toAdd, types)))
            {
                retList.add((IUmlModelElement) toAdd);
            }
        }
        
        return retList;
    }

    /**
     * Single-GUID form of loadModelElements. It returns null when the GUID is neither pooled nor
     * loadable, and also when it resolves to something that is not a model element.
     */
    public IUmlModelElement loadModelElement(IGUID guid)
    {
        // A one-element list lets the batch path handle both the pool check and the factory pool
        // load.
        List<IGUID> tmp = new ArrayList<IGUID>(1);
        tmp.add(guid);
        List<IUmlModelElement> result = loadModelElements(tmp);
        if(result.size() > 0)
            return result.get(0);
        return null;
    }

    /**
     * Resolves GUIDs in two passes. Elements already in the element pool are taken directly, and
     * all remaining GUIDs are loaded in one batch from the factory pool.
     */
    public List<IUmlModelElement> loadModelElements(List<IGUID> guids)
    {
        // Both lists are sized to the input. The result may still be shorter, because GUIDs that
        // resolve to non-model elements or load nothing are dropped.
        List<IUmlModelElement> retList = new ArrayList<IUmlModelElement>(guids.size());
        List<IGUID> toLoadList = new ArrayList<IGUID>(guids.size());
        
        for(Iterator<IGUID> iguidIt = guids.iterator(); iguidIt.hasNext();)
        {
            IGUID currGuid = iguidIt.next();
            // A pooled GUID is never reloaded, even if its pooled element is not a model element.
            // Such a GUID is simply left out of the result.
            if(getElementPool().containsElement(currGuid))
            {
                IUmlElement element = getElementPool().getElement(currGuid);
                if (element instanceof IUmlModelElement)
                {
                    retList.add((IUmlModelElement)element);
                }
            }
            else
            {
                toLoadList.add(currGuid);
            }
        }
        // This is called even when every GUID was pooled, in which case it gets an empty list.
        // Pooled hits were added first, so the result is not in input order. For GUIDs A, B, C
        // with only B pooled, the result is B, followed by whatever the factory pool returns for A
        // and C, in its order.
        List loadedList = getFactoryPool().loadModelElements(toLoadList);
        
        for (Iterator it = loadedList.iterator(); it.hasNext(); )
        {
            // Each loaded data object goes through loadElement, so the same metaclass and
            // implementation lookup applies here as for single loads.
            IUmlElement o = loadElement((UmlElementBase) it.next());
            if (o instanceof IUmlModelElement)
            {
                retList.add((IUmlModelElement) o);
            }
        }
        return retList;
    }

    /**
     * Matches on the element's own metaclass by set membership. Only metaclasses actually present
     * in the set pass.
     */
    private boolean isTypeOf(IUmlElement toAdd, HashSet types)
    {
        // A null element counts as not matching rather than failing the lookup.
        if (toAdd == null) return false;
        return types.contains(toAdd.getMetaclass());
    }

    /**
     * Diagrams come back as descriptors straight from the factory pool; none of them is loaded as
     * an element here.
     */
    public List<UmlDiagramDescriptor> loadDiagramsNotInNamespace()
    {
    	 return getFactoryPool().loadDiagramsNotInNamespaces();
    }

    /**
     * The context is handed to the environment's factory pool. This factory keeps no copy of it.
     */
    public final void setCreateContext(IUmlElement umlelement)
    {
        getFactoryPool().setCreateContext(umlelement);
    }

    /**
     * Relationship creators take the two ends first, then the name and an optional predefined
     * stereotype kind, then the implementation class to instantiate. The cast to the requested
     * interface throws ClassCastException if that class does not implement it.
     */
    public IUmlAbstraction createAbstraction(String name, IUmlModelElement from, IUmlModelElement to, UmlPredefinedStereotypeKind snk)
    {
        return (IUmlAbstraction) new UmlRelationshipCreator(from, to, name, snk, UmlAbstraction.class, runtimeEnvironment).createElement();
    }

    /**
     * Plain model elements use UmlModelElementCreator with a name, an optional predefined
     * stereotype kind and the implementation class. Every create method of this form below follows
     * the same pattern and differs only in that class and the interface cast.
     */
    public IUmlArtifact createArtifact(String name, UmlPredefinedStereotypeKind snk)
    {
        return (IUmlArtifact) new UmlModelElementCreator(name, snk, UmlArtifact.class, runtimeEnvironment).createElement();
    }

    /**
     * The association is created on its own, without ends; ends are attached separately through
     * createAssociationEnd.
     */
    public IUmlAssociation createAssociation(String name, UmlPredefinedStereotypeKind snk)
    {
        return (IUmlAssociation) new UmlModelElementCreator(name, snk, UmlAssociation.class, runtimeEnvironment).createElement();
    }

    public IUmlAssociationClass createAssociationClass(String name, UmlPredefinedStereotypeKind snk)
    {
        return (IUmlAssociationClass) new UmlModelElementCreator(name, snk, UmlAssociationClass.class, runtimeEnvironment).createElement();
    }

    /**
     * Association ends have their own creator because each is tied to both an association and a
     * classifier. Both arguments are cast to this package's implementation classes, so interface
     * implementations from elsewhere fail with ClassCastException.
     */
    public IUmlAssociationEnd createAssociationEnd(String name, IUmlAssociation association, IUmlClassifier connection, UmlPredefinedStereotypeKind snk)
    {
        return (IUmlAssociationEnd) new UmlAssociationEndCreator(name, (UmlAssociation)association, (UmlClassifier)connection, snk, runtimeEnvironment).createElement();
    }

    public IUmlAttribute createAttribute(String name, UmlPredefinedStereotypeKind snk)
    {
        return (IUmlAttribute) new UmlModelElementCreator(name, snk, UmlAttribute.class, runtimeEnvironment).createElement();
    }

    public IUmlClass createClass(String name, UmlPredefinedStereotypeKind snk)
    {
        return (IUmlClass) new UmlModelElementCreator(name, snk, UmlClass.class, runtimeEnvironment).createElement();
    }

    public IUmlComment createComment(String name, UmlPredefinedStereotypeKind snk)
    {
        return (IUmlComment) new UmlModelElementCreator(name, snk, UmlComment.class, runtimeEnvironment).createElement();
    }

    public IUmlAnnotatedElementRelationship createAnnotatedElementRelationship(IUmlComment comment, IUmlModelElement annotationModelElement)
    {
        // Fixed-kind relationships like this one pass an empty name and no stereotype. The comment
        // is the first end and the annotated element the second.
        return (IUmlAnnotatedElementRelationship) new UmlRelationshipCreator(comment, annotationModelElement, "", null, UmlCommentRelationship.class, runtimeEnvironment).createElement();
    }

    public IUmlComponent createComponent(String name, UmlPredefinedStereotypeKind snk)
    {
        return (IUmlComponent) new UmlModelElementCreator(name, snk, UmlComponent.class, runtimeEnvironment).createElement();
    }

    public IUmlConstraint createConstraint(String name, UmlPredefinedStereotypeKind snk)
    {
        return (IUmlConstraint) new UmlModelElementCreator(name, snk, UmlConstraint.class, runtimeEnvironment).createElement();
    }

    public IUmlConstrainedElementRelationship createConstraintRelationship(IUmlConstraint constraint, IUmlModelElement annotationModelElement)
    {
        // Same shape as the comment relationship: the constraint is the first end and the
        // constrained element the second.
        return (IUmlConstrainedElementRelationship) new UmlRelationshipCreator(constraint, annotationModelElement, "", null, UmlConstraintRelationship.class, runtimeEnvironment).createElement();
    }

    public IUmlDataType createDataType(String name, UmlPredefinedStereotypeKind snk)
    {
        return (IUmlDataType) new UmlModelElementCreator(name, snk, UmlDataType.class, runtimeEnvironment).createElement();
    }

    public IUmlDependency createDependency(String name, IUmlModelElement from, IUmlModelElement to, UmlPredefinedStereotypeKind snk)
    {
        return (IUmlDependency) new UmlRelationshipCreator(from, to, name, snk, UmlDependency.class, runtimeEnvironment).createElement();
    }

    public IUmlDeployRelationship createDeployRelationship(IUmlNode node, IUmlComponent component)
    {
        // The node is the first end and the component the second. The order given to
        // UmlRelationshipCreator is the only thing that tells the two ends apart.
        return (IUmlDeployRelationship) new UmlRelationshipCreator(node, component, "", null, UmlDeployRelationship.class, runtimeEnvironment).createElement();
    }

    public IUmlElementOwnership createElementOwnership(IUmlModelElement element, IUmlNamespace namespace)
    {
        // The owned element is the first end and the namespace the second. This is the reverse of
        // createElementResidence, where the component comes first.
        return (IUmlElementOwnership) new UmlRelationshipCreator(element, namespace, "", null, UmlElementOwnership.class, runtimeEnvironment).createElement();
    }

    public IUmlElementResidence createElementResidence(IUmlComponent component, IUmlModelElement element)
    {
        // The component is the first end and the resident model element the second, again with an
        // empty name and no stereotype.
        return (IUmlElementResidence) new UmlRelationshipCreator(component, element, "", null, UmlElementResidence.class, runtimeEnvironment).createElement();
    }

    public IUmlEnumeration createEnumeration(String name, UmlPredefinedStereotypeKind snk)
    {
        return (IUmlEnumeration) new UmlModelElementCreator(name, snk, UmlEnumeration.class, runtimeEnvironment).createElement();
    }

    public IUmlEnumerationLiteral createEnumerationLiteral(String name, UmlPredefinedStereotypeKind snk)
    {
        return (IUmlEnumerationLiteral) new UmlModelElementCreator(name, snk, UmlEnumerationLiteral.class, runtimeEnvironment).createElement();
    }

    public IUmlGeneralization createGeneralization(String name, IUmlGeneralizableElement from, IUmlGeneralizableElement to, UmlPredefinedStereotypeKind snk)
    {
        return (IUmlGeneralization) new UmlRelationshipCreator(from, to, name, snk, UmlGeneralization.class, runtimeEnvironment).createElement();
    }

    public IUmlImplementationRelationship createImplementationRelationship(IUmlComponent component, IUmlArtifact artifact)
    {
        // The component is the first end and the artifact the second.
        return (IUmlImplementationRelationship) new UmlRelationshipCreator(component, artifact, "", null, UmlImplementationRelationship.class, runtimeEnvironment).createElement();
    }

    public IUmlInterface createInterface(String name, UmlPredefinedStereotypeKind snk)
    {
        return (IUmlInterface) new UmlModelElementCreator(name, snk, UmlInterface.class, runtimeEnvironment).createElement();
    }

    public IUmlNode createNode(String name, UmlPredefinedStereotypeKind snk)
    {
        return (IUmlNode) new UmlModelElementCreator(name, snk, UmlNode.class, runtimeEnvironment).createElement();
    }

    public IUmlOperation createOperation(String name, UmlPredefinedStereotypeKind snk)
    {
        return (IUmlOperation) new UmlModelElementCreator(name, snk, UmlOperation.class, runtimeEnvironment).createElement();
    }

    public IUmlParameter createParameter(String name, UmlPredefinedStereotypeKind snk)
    {
        return (IUmlParameter) new UmlModelElementCreator(name, snk, UmlParameter.class, runtimeEnvironment).createElement();
    }

    public IUmlPermission createPermission(String name, IUmlModelElement from, IUmlModelElement to, UmlPredefinedStereotypeKind snk)
    {
        return (IUmlPermission) new UmlRelationshipCreator(from, to, name, snk, UmlPermission.class, runtimeEnvironment).createElement();
    }

    public IUmlRealization createRealization(String name, IUmlModelElement from, IUmlModelElement to, UmlPredefinedStereotypeKind snk)
    {
        return (IUmlRealization) new UmlRelationshipCreator(from, to, name, snk, UmlRealization.class, runtimeEnvironment).createElement();
    }

    public IUmlTemplateArgument createTemplateArgument(String name, IUmlBinding binding, IUmlModelElement element, UmlPredefinedStereotypeKind snk)
    {
        // The binding is the first end and the argument element the second. The name and
        // stereotype are handled as in the other named relationships.
        return (IUmlTemplateArgument) new UmlRelationshipCreator(binding, element, name, snk, UmlTemplateArgument.class, runtimeEnvironment).createElement();
    }

    public IUmlTemplateParameter createTemplateParameter(String name, IUmlModelElement from, IUmlModelElement to, UmlPredefinedStereotypeKind snk)
    {
        return (IUmlTemplateParameter) new UmlRelationshipCreator(from, to, name, snk, UmlTemplateParameter.class, runtimeEnvironment).createElement();
    }

    public IUmlUsage createUsage(String name, IUmlModelElement from, IUmlModelElement to, UmlPredefinedStereotypeKind snk)
    {
        return (IUmlUsage) new UmlRelationshipCreator(from, to, name, snk, UmlUsage.class, runtimeEnvironment).createElement();
    }

    public IUmlProfile createProfile(String name, UmlPredefinedStereotypeKind snk)
    {
        return (IUmlProfile) new UmlModelElementCreator(name, snk, UmlProfile.class, runtimeEnvironment).createElement();
    }

    public IUmlStereotype createStereotype(String name, UmlPredefinedStereotypeKind snk)
    {
        return (IUmlStereotype) new UmlModelElementCreator(name, snk, UmlStereotype.class, runtimeEnvironment).createElement();
    }

    public IUmlTagDefinition createTagDefinition(String name, UmlPredefinedStereotypeKind snk)
    {
        return (IUmlTagDefinition) new UmlModelElementCreator(name, snk, UmlTagDefinition.class, runtimeEnvironment).createElement();
    }

    public IUmlTaggedValue createTaggedValue(String name, UmlPredefinedStereotypeKind snk)
    {
        return (IUmlTaggedValue) new UmlModelElementCreator(name, snk, UmlTaggedValue.class, runtimeEnvironment).createElement();
    }

    public IUmlActionSequence createActionSequence(String name, UmlPredefinedStereotypeKind snk)
    {
        return (IUmlActionSequence) new UmlModelElementCreator(name, snk, UmlActionSequence.class, runtimeEnvironment).createElement();
    }

    public IUmlArgument createArgument(String name, UmlPredefinedStereotypeKind snk)
    {
        return (IUmlArgument) new UmlModelElementCreator(name, snk, UmlArgument.class, runtimeEnvironment).createElement();
    }

    public IUmlAttributeLink createAttributeLink(String name, UmlPredefinedStereotypeKind snk)
    {
        return (IUmlAttributeLink) new UmlModelElementCreator(name, snk, UmlAttributeLink.class, runtimeEnvironment).createElement();
    }

    public IUmlBinding createBinding(String name, IUmlModelElement from, IUmlModelElement to, UmlPredefinedStereotypeKind snk)
    {
        // Unlike the template argument, a binding takes two plain model elements as its ends, in
        // the order given.
        return (IUmlBinding) new UmlRelationshipCreator(from, to, name, snk, UmlBinding.class, runtimeEnvironment).createElement();
    }

    public IUmlCallAction createCallAction(String name, UmlPredefinedStereotypeKind snk)
    {
        return (IUmlCallAction) new UmlModelElementCreator(name, snk, UmlCallAction.class, runtimeEnvironment).createElement();
    }

    public IUmlInstanceOfRelationship createInstanceOfRelationship(IUmlInstance from, IUmlClassifier to)
    {
        // Unnamed and unstereotyped. The instance is the first end and its classifier the second.
        return (IUmlInstanceOfRelationship) new UmlRelationshipCreator(from, to, "", null, UmlInstanceOfRelationship.class, runtimeEnvironment).createElement();
    }

    public IUmlComponentInstance createComponentInstance(String name, UmlPredefinedStereotypeKind snk)
    {
        return (IUmlComponentInstance) new UmlModelElementCreator(name, snk, UmlComponentInstance.class, runtimeEnvironment).createElement();
    }

    public IUmlCreateAction createCreateAction(String name, UmlPredefinedStereotypeKind snk)
    {
        return (IUmlCreateAction) new UmlModelElementCreator(name, snk, UmlCreateAction.class, runtimeEnvironment).createElement();
    }

    public IUmlDataValue createDataValue(String name, UmlPredefinedStereotypeKind snk)
    {
        return (IUmlDataValue) new UmlModelElementCreator(name, snk, UmlDataValue.class, runtimeEnvironment).createElement();
    }

    public IUmlDestroyAction createDestroyAction(String name, UmlPredefinedStereotypeKind snk)
    {
        return (IUmlDestroyAction) new UmlModelElementCreator(name, snk, UmlDestroyAction.class, runtimeEnvironment).createElement();
    }

    public IUmlException createException(String name, UmlPredefinedStereotypeKind snk)
    {
        return (IUmlException) new UmlModelElementCreator(name, snk, UmlException.class, runtimeEnvironment).createElement();
    }

    public IUmlInstanceOwnership createInstanceOwnership(IUmlInstance component, IUmlInstance artifact)
    {
        // Both parameters are typed as instances whatever their names say. The first one given
        // becomes the first end.
        return (IUmlInstanceOwnership) new UmlRelationshipCreator(component, artifact, "", null, UmlInstanceOwnership.class, runtimeEnvironment).createElement();
    }

    public IUmlLink createLink(String name, UmlPredefinedStereotypeKind snk)
    {
        return (IUmlLink) new UmlModelElementCreator(name, snk, UmlLink.class, runtimeEnvironment).createElement();
    }

    public IUmlLinkEnd createLinkEnd(String name, IUmlLink link, IUmlInstance instance, UmlPredefinedStereotypeKind snk)
    {
        // Like association ends, link ends have a dedicated creator and require this package's
        // UmlLink and UmlInstance implementations. The result is cast to the implementation class
        // UmlLinkEnd and returned through the interface.
        return (UmlLinkEnd) new UmlLinkEndCreator(name, (UmlLink)link, (UmlInstance)instance, snk, runtimeEnvironment).createElement();
    }
    
    public IUmlLinkObject createLinkObject(String name, UmlPredefinedStereotypeKind snk)
    {
        return (IUmlLinkObject) new UmlModelElementCreator(name, snk, UmlLinkObject.class, runtimeEnvironment).createElement();
    }

    public IUmlNodeInstance createNodeInstance(String name, UmlPredefinedStereotypeKind snk)
    {
        return (IUmlNodeInstance) new UmlModelElementCreator(name, snk, UmlNodeInstance.class, runtimeEnvironment).createElement();
    }

    public IUmlObject createObject(String name, UmlPredefinedStereotypeKind snk)
    {
        return (IUmlObject) new UmlModelElementCreator(name, snk, UmlObject.class, runtimeEnvironment).createElement();
    }

    public IUmlReception createReception(String name, UmlPredefinedStereotypeKind snk)
    {
        return (IUmlReception) new UmlModelElementCreator(name, snk, UmlReception.class, runtimeEnvironment).createElement();
    }

    public IUmlResidentRelationship createResidentRelationship(IUmlInstance nodeInstance, IUmlInstance componentInstance)
    {
        // The first end must be a node instance or a component instance. Null fails here, because
        // instanceof is false for null.
        Assertions.assertArgument((nodeInstance instanceof IUmlNodeInstance) || (nodeInstance instanceof IUmlComponentInstance), "");
        // A node-instance host may only hold a component instance, while a component-instance host
        // may hold any instance. So node plus component passes, node plus object fails, and
        // component plus object passes. Both checks use an empty assertion message.
        Assertions.assertArgument((componentInstance instanceof IUmlComponentInstance) || !(nodeInstance instanceof IUmlNodeInstance), "");
        return (IUmlResidentRelationship) new UmlRelationshipCreator(nodeInstance, componentInstance, "", null, UmlResidentRelationship.class, runtimeEnvironment).createElement();
    }

    public IUmlReturnAction createReturnAction(String name, UmlPredefinedStereotypeKind snk)
    {
        return (IUmlReturnAction) new UmlModelElementCreator(name, snk, UmlReturnAction.class, runtimeEnvironment).createElement();
    }

    public IUmlSendAction createSendAction(String name, UmlPredefinedStereotypeKind snk)
    {
        return (IUmlSendAction) new UmlModelElementCreator(name, snk, UmlSendAction.class, runtimeEnvironment).createElement();
    }

    public IUmlSignal createSignal(String name, UmlPredefinedStereotypeKind snk)
    {
        return (IUmlSignal) new UmlModelElementCreator(name, snk, UmlSignal.class, runtimeEnvironment).createElement();
    }

    public IUmlStimulus createStimulus(String name, IUmlInstance sender, IUmlInstance receiver, UmlPredefinedStereotypeKind snk)
    {
        // The sender becomes the first end and the receiver the second.
        return (IUmlStimulus) new UmlRelationshipCreator(sender, receiver, name, snk, UmlStimulus.class, runtimeEnvironment).createElement();
    }

    public IUmlSubsystemInstance createSubsystemInstance(String name, UmlPredefinedStereotypeKind snk)
    {
        return (IUmlSubsystemInstance) new UmlModelElementCreator(name, snk, UmlSubsystemInstance.class, runtimeEnvironment).createElement();
    }

    public IUmlTerminateAction createTerminateAction(String name, UmlPredefinedStereotypeKind snk)
    {
        return (IUmlTerminateAction) new UmlModelElementCreator(name, snk, UmlTerminateAction.class, runtimeEnvironment).createElement();
    }

    public IUmlUninterpretedAction createUninterpretedAction(String name, UmlPredefinedStereotypeKind snk)
    {
        return (IUmlUninterpretedAction) new UmlModelElementCreator(name, snk, UmlUninterpretedAction.class, runtimeEnvironment).createElement();
    }

    public IUmlClassifierRole createClassifierRole(String name, UmlPredefinedStereotypeKind snk)
    {
        return (IUmlClassifierRole) new UmlModelElementCreator(name, snk, UmlClassifierRole.class, runtimeEnvironment).createElement();
    }

    public IUmlCollaboration createCollaboration(String name, UmlPredefinedStereotypeKind snk)
    {
        return (IUmlCollaboration) new UmlModelElementCreator(name, snk, UmlCollaboration.class, runtimeEnvironment).createElement();
    }

    public IUmlInteractionInstanceSet createInteractionInstanceSet(String name, UmlPredefinedStereotypeKind snk)
    {
        return (IUmlInteractionInstanceSet) new UmlModelElementCreator(name, snk, UmlInteractionInstanceSet.class, runtimeEnvironment).createElement();
    }

    public IUmlMessage createMessage(String name, IUmlClassifierRole activator, IUmlClassifierRole predecessor, UmlPredefinedStereotypeKind snk)
    {
        // The activator and predecessor roles are passed as the two ends of the relationship
        // creator, activator first.
        return (IUmlMessage) new UmlRelationshipCreator(activator, predecessor, name, snk, UmlMessage.class, runtimeEnvironment).createElement();
    }

    public IUmlActor createActor(String name, UmlPredefinedStereotypeKind snk)
    {
        return (IUmlActor) new UmlModelElementCreator(name, snk, UmlActor.class, runtimeEnvironment).createElement();
    }

    public IUmlExtend createExtend(String name, IUmlUseCase base, IUmlUseCase addition, UmlPredefinedStereotypeKind snk)
    {
        // The base use case is the first end and the addition the second; createInclude uses the
        // same order.
        return (IUmlExtend) new UmlRelationshipCreator(base, addition, name, snk, UmlExtendRelationship.class, runtimeEnvironment).createElement();
    }
    
    public IUmlExtensionPoint createExtensionPoint(String name, UmlPredefinedStereotypeKind snk)
    {
        return (IUmlExtensionPoint) new UmlModelElementCreator(name, snk, UmlExtensionPoint.class, runtimeEnvironment).createElement();
    }
    
    public IUmlInclude createInclude(String name, IUmlUseCase base, IUmlUseCase addition, UmlPredefinedStereotypeKind snk)
    {
        return (IUmlInclude) new UmlRelationshipCreator(base, addition, name, snk, UmlIncludeRelationship.class, runtimeEnvironment).createElement();
    }
    
    public IUmlUseCase createUseCase(String name, UmlPredefinedStereotypeKind snk)
    {
        return (IUmlUseCase) new UmlModelElementCreator(name, snk, UmlUseCase.class, runtimeEnvironment).createElement();
    }
    
    public IUmlUseCaseInstance createUseCaseInstance(String name, UmlPredefinedStereotypeKind snk)
    {
        return (IUmlUseCaseInstance) new UmlModelElementCreator(name, snk, UmlUseCaseInstance.class, runtimeEnvironment).createElement();
    }
    
    public IUmlCallEvent createCallEvent(String name, UmlPredefinedStereotypeKind snk)
    {
        return (IUmlCallEvent) new UmlModelElementCreator(name, snk, UmlCallEvent.class, runtimeEnvironment).createElement();
    }

    public IUmlChangeEvent createChangeEvent(String name, UmlPredefinedStereotypeKind snk)
    {
        return (IUmlChangeEvent) new UmlModelElementCreator(name, snk, UmlChangeEvent.class, runtimeEnvironment).createElement();
    }

    public IUmlFinalState createFinalState(String name, UmlPredefinedStereotypeKind snk)
    {
        return (IUmlFinalState) new UmlModelElementCreator(name, snk, UmlFinalState.class, runtimeEnvironment).createElement();
    }

    public IUmlFlow createFlow(String name, IUmlModelElement from, IUmlModelElement to, UmlPredefinedStereotypeKind snk)
    {
        // A flow passes its ends through unchanged, from first and to second.
        return (IUmlFlow) new UmlRelationshipCreator(from, to, name, snk, UmlFlow.class, runtimeEnvironment).createElement();
    }
    
    public IUmlPseudoState createPseudoState(String name, UmlPredefinedStereotypeKind snk)
    {
        return (IUmlPseudoState) new UmlModelElementCreator(name, snk, UmlPseudoState.class, runtimeEnvironment).createElement();
    }

    public IUmlSignalEvent createSignalEvent(String name, UmlPredefinedStereotypeKind snk)
    {
        return (IUmlSignalEvent) new UmlModelElementCreator(name, snk, UmlSignalEvent.class, runtimeEnvironment).createElement();
    }
    
    public IUmlState createState(String name, UmlPredefinedStereotypeKind snk)
    {
        return (IUmlState) new UmlModelElementCreator(name, snk, UmlState.class, runtimeEnvironment).createElement();
    }

    public IUmlStateMachine createStateMachine(String name, UmlPredefinedStereotypeKind snk)
    {
        return (IUmlStateMachine) new UmlModelElementCreator(name, snk, UmlStateMachine.class, runtimeEnvironment).createElement();
    }
    
    public IUmlStubState createStubState(String name, UmlPredefinedStereotypeKind snk)
    {
        return (IUmlStubState) new UmlModelElementCreator(name, snk, UmlStubState.class, runtimeEnvironment).createElement();
    }
    
    public IUmlSynchState createSynchState(String name, UmlPredefinedStereotypeKind snk)
    {
        return (IUmlSynchState) new UmlModelElementCreator(name, snk, UmlSynchState.class, runtimeEnvironment).createElement();
    }
    
    public IUmlTimeEvent createTimeEvent(String name, UmlPredefinedStereotypeKind snk)
    {
        return (IUmlTimeEvent) new UmlModelElementCreator(name, snk, UmlTimeEvent.class, runtimeEnvironment).createElement();
    }
    
    public IUmlTransition createTransition(String name, IUmlStateVertex source, IUmlStateVertex target, UmlPredefinedStereotypeKind snk)
    {
        // The source state vertex becomes the first end and the target the second.
        return (IUmlTransition) new UmlRelationshipCreator(source, target, name, snk, UmlTransition.class, runtimeEnvironment).createElement();
    }
    
    /**
     * Declared final, but built the same way as the other plain model elements.
     */
    public final IUmlActionState createActionState(String name, UmlPredefinedStereotypeKind snk)
    {
        return (IUmlActionState) new UmlModelElementCreator(name, snk, UmlActionState.class, runtimeEnvironment).createElement();
    }
    
    public IUmlActivityGraph createActivityGraph(String name, UmlPredefinedStereotypeKind snk)
    {
        return (IUmlActivityGraph) new UmlModelElementCreator(name, snk, UmlActivityGraph.class, runtimeEnvironment).createElement();
    }
    
    public IUmlCallState createCallState(String name, UmlPredefinedStereotypeKind snk)
    {
        return (IUmlCallState) new UmlModelElementCreator(name, snk, UmlCallState.class, runtimeEnvironment).createElement();
    }
    
    public IUmlClassifierInState createClassifierInState(String name, UmlPredefinedStereotypeKind snk)
    {
        return (IUmlClassifierInState) new UmlModelElementCreator(name, snk, UmlClassifierInState.class, runtimeEnvironment).createElement();
    }
    
    public IUmlObjectFlowState createObjectFlowState(String name, UmlPredefinedStereotypeKind snk)
    {
        return (IUmlObjectFlowState) new UmlModelElementCreator(name, snk, UmlObjectFlowState.class, runtimeEnvironment).createElement();
    }
    
    public IUmlPartition createPartition(String name, UmlPredefinedStereotypeKind snk)
    {
        return (IUmlPartition) new UmlModelElementCreator(name, snk, UmlPartition.class, runtimeEnvironment).createElement();
    }
    
    public IUmlElementImport createElementImport(IUmlPackage rootpackage, IUmlModelElement element)
    {
        // The package is the first end and the element the second, with an empty name and no
        // stereotype.
        return (IUmlElementImport) new UmlRelationshipCreator(rootpackage, element, "", null, UmlElementImport.class, runtimeEnvironment).createElement();
    }
    
    public IUmlModel createModel(String name, UmlPredefinedStereotypeKind snk)
    {
        return (IUmlModel) new UmlModelElementCreator(name, snk, UmlModel.class, runtimeEnvironment).createElement();
    }  

    public IUmlPackage createPackage(String name, UmlPredefinedStereotypeKind snk)
    {
        return (IUmlPackage) new UmlModelElementCreator(name, snk, UmlPackage.class, runtimeEnvironment).createElement();
    }

    public IUmlSubsystem createSubsystem(String name, UmlPredefinedStereotypeKind snk)
    {
        return (IUmlSubsystem) new UmlModelElementCreator(name, snk, UmlSubsystem.class, runtimeEnvironment).createElement();
    }

    /**
     * Diagrams are built by UmlDiagramCreator from a name and the diagram implementation class
     * alone, with no stereotype. Every create method for a diagram type follows this form.
     */
    public IUmlActivityDiagram createActivityDiagram(String name)
    {
        return (IUmlActivityDiagram) new UmlDiagramCreator(name, UmlActivityDiagram.class, runtimeEnvironment).createElement();
    }

    public IUmlClassDiagram createClassDiagram(String name)
    {
        return (IUmlClassDiagram) new UmlDiagramCreator(name, UmlClassDiagram.class, runtimeEnvironment).createElement();
    }

    public IUmlCollaborationDiagram createCollaborationDiagram(String name)
    {
        return (IUmlCollaborationDiagram) new UmlDiagramCreator(name, UmlCollaborationDiagram.class, runtimeEnvironment).createElement();
    }
    
    /**
     * The byte arrays and resource string are passed to the creator unchanged, with the style key
     * moved to the last argument. This factory neither checks nor copies them.
     */
    public IUmlComObjectGraphicElement createComObjectGraphicElement(IUmlDiagram diagram, SettingsKey styletype, byte bounds[], byte geometry[], String resource)
    {
        return (IUmlComObjectGraphicElement) new UmlComObjectElementCreator(diagram, bounds, geometry, resource, runtimeEnvironment, styletype).createElement();       
    }

    public IUmlComponentDiagram createComponentDiagram(String name)
    {
        return (IUmlComponentDiagram) new UmlDiagramCreator(name, UmlComponentDiagram.class, runtimeEnvironment).createElement();
    }

    public IUmlDeploymentDiagram createDeploymentDiagram(String name)
    {
        return (IUmlDeploymentDiagram) new UmlDiagramCreator(name, UmlDeploymentDiagram.class, runtimeEnvironment).createElement();
    }
    
    /**
     * The edge creator takes the represented model element, the two presentation elements it
     * joins, a raw iterator of properties and, last, the style. The result is cast to the
     * implementation class before being returned through the interface.
     */
    public IUmlEdgePresentationElement createEdgePresentationElement(IUmlModelElement model, SettingsKey style, IUmlPresentationElement from, IUmlPresentationElement to, Iterator props)
    {
        return (UmlEdgePresentationElement)new UmlEdgePresentationElementCreator(model, from, to, props, runtimeEnvironment, style).createElement();
    }

    public IUmlGroupPresentationElement createGroupPresentationElement(final IUmlDiagram root, SettingsKey style)
    {
        // Group, rectangle and text elements share the generic UmlDiagramElementCreator, which
        // receives only the diagram, the implementation class and the style.
        return (IUmlGroupPresentationElement)new UmlDiagramElementCreator(root, UmlGroupPresentationElement.class, runtimeEnvironment, style).createElement();
    }

    public IUmlLanePresentationElement createLanePresentationElement(IUmlModelElement model, IUmlDiagram pool, SettingsKey style, int width, int height)
    {
        // Lanes carry a model element, the diagram they belong to and an explicit width and
        // height, with the style passed last.
        return (IUmlLanePresentationElement)new UmlLanePresentationElementCreator(model, pool, width, height, runtimeEnvironment, style).createElement();
    }

    public IUmlNodePresentationElement createNodePresentationElement(IUmlModelElement model, IUmlDiagram root, SettingsKey key, Rectangle rect)
    {
        // Node presentation elements get a bounding rectangle. The implementation class is named
        // explicitly even though the creator is specific to nodes, and the result is cast to it.
        return (UmlNodePresentationElement)new UmlNodePresentationElementCreator(model, root, UmlNodePresentationElement.class, rect, runtimeEnvironment, key).createElement();
    }

    public IUmlRectangularGraphicElement createRectangularGraphicElement(IUmlDiagram root, SettingsKey style)
    {
        // Uses the same generic creator as groups, differing only in the implementation class.
        return (IUmlRectangularGraphicElement)new UmlDiagramElementCreator(root, UmlRectangleGraphicElement.class, runtimeEnvironment, style).createElement();
    }

    public IUmlSequenceDiagram createSequenceDiagram(String name)
    {
        return (IUmlSequenceDiagram) new UmlDiagramCreator(name, UmlSequenceDiagram.class, runtimeEnvironment).createElement();
    }

    public IUmlStateChartDiagram createStateChartDiagram(String name)
    {
        return (IUmlStateChartDiagram) new UmlDiagramCreator(name, UmlStateChartDiagram.class, runtimeEnvironment).createElement();
    }

    public IUmlTextualGraphicElement createTextualGraphicElement(IUmlDiagram root, SettingsKey style)
    {
        // Text elements also use the generic creator. No text is supplied here, only the diagram
        // and the style.
        return (IUmlTextualGraphicElement)new UmlDiagramElementCreator(root, UmlTextGraphicElement.class, runtimeEnvironment, style).createElement();
    }

    public IUmlUseCaseDiagram createUseCaseDiagram(String name)
    {
        return (IUmlUseCaseDiagram) new UmlDiagramCreator(name, UmlUseCaseDiagram.class, runtimeEnvironment).createElement();
    }
    
    /**
     * The mapping is a shared singleton rather than part of the runtime environment, so every
     * factory instance uses the same one.
     */
    private Class getImplementationClass(UmlMetaclass metaclass)
    {
        return UmlMetaclassImplementationMapping.getInstance().getImplementationClass(metaclass);
    }
    
    /**
     * Both pool accessors read from the environment on every call instead of caching. The factory
     * therefore always uses whatever pool the environment returns at that moment.
     */
    private UmlElementPool getElementPool()
    {
        return runtimeEnvironment.getElementPool();
    }
    
    private UmlFactoryPool getFactoryPool()
    {
        return runtimeEnvironment.getFactoryPool();
    }
    
}
