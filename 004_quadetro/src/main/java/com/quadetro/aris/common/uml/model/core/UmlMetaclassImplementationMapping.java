/*
 * Keeps a two-way lookup between UML metaclasses and the concrete classes that implement them, so
 * callers can go from a metaclass to the class to use, or from a class back to its metaclass. One
 * lazily created shared instance owns two HashMaps that are filled together and read through
 * getImplementationClass and getMetaclass. Each registration turns a metamodel interface into its
 * metaclass key through UmlMetaclass.fromRuntimeInterface and then records the pair in both maps,
 * so the maps stay inverses of each other while no key repeats. Every public path first calls
 * initMapsIfNecessary, so lookups never run against unbuilt maps. A package-private hook lets
 * tests add or override pairs on the same shared instance that all other callers use.
 */
package com.quadetro.aris.common.uml.model.core;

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
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlComment;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlComponent;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlConstrainedElementRelationship;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlConstraint;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlDataType;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlDependency;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlDeployRelationship;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElementOwnership;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElementResidence;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlEnumeration;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlEnumerationLiteral;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlFlow;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlGeneralization;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlImplementationRelationship;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlInterface;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlNode;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlOperation;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlParameter;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlPermission;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlRealization;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlTemplateArgument;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlTemplateParameter;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlUsage;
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
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlEdgePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlGroupPresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlLanePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlRectangularGraphicElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlSequenceDiagram;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlStateChartDiagram;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlTextualGraphicElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlUseCaseDiagram;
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
import com.quadetro.aris.common.uml.model.behavior.UmlInstanceOfRelationship;
import com.quadetro.aris.common.uml.model.behavior.UmlInstanceOwnership;
import com.quadetro.aris.common.uml.model.behavior.UmlInteractionInstanceSet;
import com.quadetro.aris.common.uml.model.behavior.UmlLink;
import com.quadetro.aris.common.uml.model.behavior.UmlLinkEnd;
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
import com.quadetro.aris.common.uml.presentation.core.UmlEdgePresentationElement;
import com.quadetro.aris.common.uml.presentation.core.UmlGroupPresentationElement;
import com.quadetro.aris.common.uml.presentation.core.UmlLanePresentationElement;
import com.quadetro.aris.common.uml.presentation.core.UmlNodePresentationElement;
import com.quadetro.aris.common.uml.presentation.graphicelements.UmlComObjectElement;
import com.quadetro.aris.common.uml.presentation.graphicelements.UmlRectangleGraphicElement;
import com.quadetro.aris.common.uml.presentation.graphicelements.UmlTextGraphicElement;
import com.quadetro.aris.common.uml.presentation.structure.UmlClassDiagram;
import com.quadetro.aris.common.uml.presentation.structure.UmlComponentDiagram;
import com.quadetro.aris.common.uml.presentation.structure.UmlDeploymentDiagram;

import java.util.HashMap;

/**
 * provides a mapping between implementation classes and metaclass
 * 
 */
class UmlMetaclassImplementationMapping {

    /**
     * this singleton instances holds two mapping
     */
    private static UmlMetaclassImplementationMapping instance;

    /**
     * mapping from metaclass to implementation class
     */
    private HashMap<UmlMetaclass, Class> implementationClasses = null;

    /**
     * mapping from implementation class to metaclass
     */
    private HashMap<Class, UmlMetaclass> metaclasses = null;

    /**
     * get the singleton instance
     * 
     * @return the singleton instance
     */
    static synchronized UmlMetaclassImplementationMapping getInstance() {
        // The method is synchronized on the class, so when several threads make the first call
        // together only one of them sees null here and builds the instance.
        if (instance == null) {
            // The private constructor fills both maps before the reference is stored, so the
            // shared instance is never handed out with empty maps.
            instance = new UmlMetaclassImplementationMapping();
        }

        // Every later call returns this same object, so any pair added through the test hook stays
        // visible to all callers for the rest of the run.
        return instance;
    }

    /**
     * private default. initialize the two maps
     */
    private UmlMetaclassImplementationMapping() {
        // Building both maps here means that in later lookups the initMapsIfNecessary call finds
        // both fields non-null and returns at once instead of rebuilding.
        initMapsIfNecessary();
    }

    /**
     * return the implementation class for a given metaclass
     * 
     * @param metaclass
     *            the metaclass
     * @return the corresponding implementation class
     */
    final Class getImplementationClass(UmlMetaclass metaclass) {
        // This is normally a quick null check, because the constructor has already built the maps,
        // but it keeps the lookup correct even if the fields were somehow left unset.
        initMapsIfNecessary();

        // HashMap.get returns null when no pair is registered for the key, so callers must expect
        // null for an unknown metaclass. For example, the metaclass derived from IUmlExtend yields
        // UmlExtendRelationship.class, not a class named after the interface.
        return implementationClasses.get(metaclass);
    }

    /**
     * return the metaclass for a given implementation class
     * 
     * @param c
     *            the class
     * @return the corresponding metaclass
     */
    final UmlMetaclass getMetaclass(Class c) {
        // Same guard as in getImplementationClass, so both directions of the lookup see the same
        // fully built maps.
        initMapsIfNecessary();

        // The key is the exact runtime Class, and Class equality is identity, so a subclass of a
        // registered class or one of its interfaces finds nothing and returns null. Only the very
        // class passed to putInMaps, such as UmlUseCase.class, maps back to its metaclass.
        return metaclasses.get(c);
    }

    /**
     * initialize the maps if necessary
     */
    private void initMapsIfNecessary() {
        // Both maps must exist before the method returns early, because the two lookup methods
        // each read a different map and a half-built pair would answer one direction only.
        if (implementationClasses != null && metaclasses != null) {
            // Returning here keeps repeated calls from replacing the maps, which would also drop
            // any pair added through the test hook.
            return;
        }

        // A new map is created rather than cleared, and both fields are set before the first entry
        // goes in, so once these lines run the check above treats the maps as present even if a
        // later registration throws.
        implementationClasses = new HashMap<UmlMetaclass, Class>();
        // This map is the inverse of the one above; putInMaps writes to both so every pair can be
        // read in either direction.
        metaclasses = new HashMap<Class, UmlMetaclass>();

        // Each call passes a metamodel interface literal to UmlMetaclass.fromRuntimeInterface to
        // get the metaclass key, then pairs it with the implementation class. Classes that are not
        // imported, such as UmlAbstraction, resolve from this same package.
        putInMaps(UmlMetaclass.fromRuntimeInterface(IUmlAbstraction.class), UmlAbstraction.class);
        putInMaps(UmlMetaclass.fromRuntimeInterface(IUmlActionSequence.class), UmlActionSequence.class);
        putInMaps(UmlMetaclass.fromRuntimeInterface(IUmlActionState.class), UmlActionState.class);
        // Diagram metaclasses such as the activity diagram are paired with classes from the
        // presentation packages, so the same lookup serves both model elements and diagrams.
        putInMaps(UmlMetaclass.fromRuntimeInterface(IUmlActivityDiagram.class), UmlActivityDiagram.class);
        putInMaps(UmlMetaclass.fromRuntimeInterface(IUmlActivityGraph.class), UmlActivityGraph.class);
        putInMaps(UmlMetaclass.fromRuntimeInterface(IUmlActor.class), UmlActor.class);
        putInMaps(UmlMetaclass.fromRuntimeInterface(IUmlArgument.class), UmlArgument.class);
        putInMaps(UmlMetaclass.fromRuntimeInterface(IUmlArtifact.class), UmlArtifact.class);
        // UmlAssociation, UmlAssociationClass and UmlAssociationEnd are registered as separate
        // pairs, and since lookups use exact keys a query for one never returns another.
        putInMaps(UmlMetaclass.fromRuntimeInterface(IUmlAssociation.class), UmlAssociation.class);
        putInMaps(UmlMetaclass.fromRuntimeInterface(IUmlAssociationClass.class), UmlAssociationClass.class);
        putInMaps(UmlMetaclass.fromRuntimeInterface(IUmlAssociationEnd.class), UmlAssociationEnd.class);
        putInMaps(UmlMetaclass.fromRuntimeInterface(IUmlAttribute.class), UmlAttribute.class);
        putInMaps(UmlMetaclass.fromRuntimeInterface(IUmlAttributeLink.class), UmlAttributeLink.class);
        putInMaps(UmlMetaclass.fromRuntimeInterface(IUmlBinding.class), UmlBinding.class);
        putInMaps(UmlMetaclass.fromRuntimeInterface(IUmlCallAction.class), UmlCallAction.class);
        putInMaps(UmlMetaclass.fromRuntimeInterface(IUmlCallEvent.class), UmlCallEvent.class);
        putInMaps(UmlMetaclass.fromRuntimeInterface(IUmlCallState.class), UmlCallState.class);
        putInMaps(UmlMetaclass.fromRuntimeInterface(IUmlChangeEvent.class), UmlChangeEvent.class);
        putInMaps(UmlMetaclass.fromRuntimeInterface(IUmlClass.class), UmlClass.class);
        putInMaps(UmlMetaclass.fromRuntimeInterface(IUmlClassDiagram.class), UmlClassDiagram.class);
        putInMaps(UmlMetaclass.fromRuntimeInterface(IUmlClassifierInState.class), UmlClassifierInState.class);
        // The implementation class here is the one for instance-of relationships and follows the
        // classifier-in-state entry; the order of lines only matters when two calls share a key,
        // since then the later call wins in that map.
        putInMaps(UmlMetaclass.fromRuntimeInterface(IUmlInstanceOfRelationship.class),
                UmlInstanceOfRelationship.class);
        putInMaps(UmlMetaclass.fromRuntimeInterface(IUmlClassifierRole.class), UmlClassifierRole.class);
        putInMaps(UmlMetaclass.fromRuntimeInterface(IUmlCollaboration.class), UmlCollaboration.class);
        // Collaboration diagrams come from the presentation behavior package, while the
        // collaboration element on the line before comes from the model behavior package.
        putInMaps(UmlMetaclass.fromRuntimeInterface(IUmlCollaborationDiagram.class), UmlCollaborationDiagram.class);
        putInMaps(UmlMetaclass.fromRuntimeInterface(IUmlComment.class), UmlComment.class);
        // The annotated-element relationship interface is implemented by UmlCommentRelationship,
        // so a search by matching names would not find this pair and only this table links them.
        putInMaps(UmlMetaclass.fromRuntimeInterface(IUmlAnnotatedElementRelationship.class),
                UmlCommentRelationship.class);
        // The graphic-element interface and its implementing class differ in name here as well, so
        // getMetaclass(UmlComObjectElement.class) is the way back to this metaclass.
        putInMaps(UmlMetaclass.fromRuntimeInterface(IUmlComObjectGraphicElement.class), UmlComObjectElement.class);
        putInMaps(UmlMetaclass.fromRuntimeInterface(IUmlComponent.class), UmlComponent.class);
        putInMaps(UmlMetaclass.fromRuntimeInterface(IUmlComponentDiagram.class), UmlComponentDiagram.class);
        putInMaps(UmlMetaclass.fromRuntimeInterface(IUmlComponentInstance.class), UmlComponentInstance.class);
        putInMaps(UmlMetaclass.fromRuntimeInterface(IUmlConstraint.class), UmlConstraint.class);
        // The constrained-element relationship interface is paired with UmlConstraintRelationship,
        // which like the comment relationship class resolves from this package.
        putInMaps(UmlMetaclass.fromRuntimeInterface(IUmlConstrainedElementRelationship.class),
                UmlConstraintRelationship.class);
        putInMaps(UmlMetaclass.fromRuntimeInterface(IUmlCreateAction.class), UmlCreateAction.class);
        putInMaps(UmlMetaclass.fromRuntimeInterface(IUmlDataType.class), UmlDataType.class);
        putInMaps(UmlMetaclass.fromRuntimeInterface(IUmlDataValue.class), UmlDataValue.class);
        putInMaps(UmlMetaclass.fromRuntimeInterface(IUmlDependency.class), UmlDependency.class);
        putInMaps(UmlMetaclass.fromRuntimeInterface(IUmlDeploymentDiagram.class), UmlDeploymentDiagram.class);
        putInMaps(UmlMetaclass.fromRuntimeInterface(IUmlDeployRelationship.class), UmlDeployRelationship.class);
        putInMaps(UmlMetaclass.fromRuntimeInterface(IUmlDestroyAction.class), UmlDestroyAction.class);
        // Edge, group, lane and node presentation elements come from the presentation core
        // package; each is registered on its own so a diagram element maps back to exactly one
        // metaclass.
        putInMaps(UmlMetaclass.fromRuntimeInterface(IUmlEdgePresentationElement.class),
                UmlEdgePresentationElement.class);
        putInMaps(UmlMetaclass.fromRuntimeInterface(IUmlElementImport.class), UmlElementImport.class);
        putInMaps(UmlMetaclass.fromRuntimeInterface(IUmlElementOwnership.class), UmlElementOwnership.class);
        putInMaps(UmlMetaclass.fromRuntimeInterface(IUmlElementResidence.class), UmlElementResidence.class);
        putInMaps(UmlMetaclass.fromRuntimeInterface(IUmlEnumeration.class), UmlEnumeration.class);
        putInMaps(UmlMetaclass.fromRuntimeInterface(IUmlEnumerationLiteral.class), UmlEnumerationLiteral.class);
        putInMaps(UmlMetaclass.fromRuntimeInterface(IUmlException.class), UmlException.class);
        // The extend interface maps to UmlExtendRelationship, and the include interface below
        // likewise maps to UmlIncludeRelationship.
        putInMaps(UmlMetaclass.fromRuntimeInterface(IUmlExtend.class), UmlExtendRelationship.class);
        putInMaps(UmlMetaclass.fromRuntimeInterface(IUmlExtensionPoint.class), UmlExtensionPoint.class);
        putInMaps(UmlMetaclass.fromRuntimeInterface(IUmlFlow.class), UmlFlow.class);
        putInMaps(UmlMetaclass.fromRuntimeInterface(IUmlFinalState.class), UmlFinalState.class);
        putInMaps(UmlMetaclass.fromRuntimeInterface(IUmlGeneralization.class), UmlGeneralization.class);
        putInMaps(UmlMetaclass.fromRuntimeInterface(IUmlGroupPresentationElement.class),
                UmlGroupPresentationElement.class);
        putInMaps(UmlMetaclass.fromRuntimeInterface(IUmlImplementationRelationship.class),
                UmlImplementationRelationship.class);
        // Same naming shift as the extend entry: IUmlInclude pairs with UmlIncludeRelationship.
        putInMaps(UmlMetaclass.fromRuntimeInterface(IUmlInclude.class), UmlIncludeRelationship.class);
        putInMaps(UmlMetaclass.fromRuntimeInterface(IUmlInstanceOwnership.class), UmlInstanceOwnership.class);
        putInMaps(UmlMetaclass.fromRuntimeInterface(IUmlInteractionInstanceSet.class), UmlInteractionInstanceSet.class);
        putInMaps(UmlMetaclass.fromRuntimeInterface(IUmlInterface.class), UmlInterface.class);
        putInMaps(UmlMetaclass.fromRuntimeInterface(IUmlLanePresentationElement.class),
                UmlLanePresentationElement.class);
        putInMaps(UmlMetaclass.fromRuntimeInterface(IUmlLink.class), UmlLink.class);
        putInMaps(UmlMetaclass.fromRuntimeInterface(IUmlLinkEnd.class), UmlLinkEnd.class);
        putInMaps(UmlMetaclass.fromRuntimeInterface(IUmlLinkObject.class), UmlLinkObject.class);
        putInMaps(UmlMetaclass.fromRuntimeInterface(IUmlMessage.class), UmlMessage.class);
        putInMaps(UmlMetaclass.fromRuntimeInterface(IUmlModel.class), UmlModel.class);
        putInMaps(UmlMetaclass.fromRuntimeInterface(IUmlNode.class), UmlNode.class);
        putInMaps(UmlMetaclass.fromRuntimeInterface(IUmlNodeInstance.class), UmlNodeInstance.class);
        putInMaps(UmlMetaclass.fromRuntimeInterface(IUmlNodePresentationElement.class),
                UmlNodePresentationElement.class);
        putInMaps(UmlMetaclass.fromRuntimeInterface(IUmlObject.class), UmlObject.class);
        putInMaps(UmlMetaclass.fromRuntimeInterface(IUmlObjectFlowState.class), UmlObjectFlowState.class);
        putInMaps(UmlMetaclass.fromRuntimeInterface(IUmlOperation.class), UmlOperation.class);
        // Model, package and subsystem each have their own implementation class from the structure
        // package, and because the lookup is exact a UmlModel is never reported with the package
        // metaclass.
        putInMaps(UmlMetaclass.fromRuntimeInterface(IUmlPackage.class), UmlPackage.class);
        putInMaps(UmlMetaclass.fromRuntimeInterface(IUmlParameter.class), UmlParameter.class);
        putInMaps(UmlMetaclass.fromRuntimeInterface(IUmlPartition.class), UmlPartition.class);
        putInMaps(UmlMetaclass.fromRuntimeInterface(IUmlPermission.class), UmlPermission.class);
        putInMaps(UmlMetaclass.fromRuntimeInterface(IUmlProfile.class), UmlProfile.class);
        putInMaps(UmlMetaclass.fromRuntimeInterface(IUmlPseudoState.class), UmlPseudoState.class);
        putInMaps(UmlMetaclass.fromRuntimeInterface(IUmlRealization.class), UmlRealization.class);
        putInMaps(UmlMetaclass.fromRuntimeInterface(IUmlReception.class), UmlReception.class);
        // The rectangular graphic element interface is implemented by UmlRectangleGraphicElement,
        // another pair whose names do not match directly.
        putInMaps(UmlMetaclass.fromRuntimeInterface(IUmlRectangularGraphicElement.class),
                UmlRectangleGraphicElement.class);
        putInMaps(UmlMetaclass.fromRuntimeInterface(IUmlResidentRelationship.class), UmlResidentRelationship.class);
        putInMaps(UmlMetaclass.fromRuntimeInterface(IUmlReturnAction.class), UmlReturnAction.class);
        putInMaps(UmlMetaclass.fromRuntimeInterface(IUmlSendAction.class), UmlSendAction.class);
        putInMaps(UmlMetaclass.fromRuntimeInterface(IUmlSequenceDiagram.class), UmlSequenceDiagram.class);
        putInMaps(UmlMetaclass.fromRuntimeInterface(IUmlSignal.class), UmlSignal.class);
        putInMaps(UmlMetaclass.fromRuntimeInterface(IUmlSignalEvent.class), UmlSignalEvent.class);
        putInMaps(UmlMetaclass.fromRuntimeInterface(IUmlState.class), UmlState.class);
        putInMaps(UmlMetaclass.fromRuntimeInterface(IUmlStateChartDiagram.class), UmlStateChartDiagram.class);
        putInMaps(UmlMetaclass.fromRuntimeInterface(IUmlStateMachine.class), UmlStateMachine.class);
        // Stereotype, tag definition and tagged value are implemented by classes from this
        // package, while the profile class above comes from the structure package.
        putInMaps(UmlMetaclass.fromRuntimeInterface(IUmlStereotype.class), UmlStereotype.class);
        putInMaps(UmlMetaclass.fromRuntimeInterface(IUmlStimulus.class), UmlStimulus.class);
        putInMaps(UmlMetaclass.fromRuntimeInterface(IUmlStubState.class), UmlStubState.class);
        putInMaps(UmlMetaclass.fromRuntimeInterface(IUmlSubsystem.class), UmlSubsystem.class);
        putInMaps(UmlMetaclass.fromRuntimeInterface(IUmlSubsystemInstance.class), UmlSubsystemInstance.class);
        putInMaps(UmlMetaclass.fromRuntimeInterface(IUmlSynchState.class), UmlSynchState.class);
        putInMaps(UmlMetaclass.fromRuntimeInterface(IUmlTagDefinition.class), UmlTagDefinition.class);
        putInMaps(UmlMetaclass.fromRuntimeInterface(IUmlTaggedValue.class), UmlTaggedValue.class);
        putInMaps(UmlMetaclass.fromRuntimeInterface(IUmlTemplateArgument.class), UmlTemplateArgument.class);
        putInMaps(UmlMetaclass.fromRuntimeInterface(IUmlTemplateParameter.class), UmlTemplateParameter.class);
        putInMaps(UmlMetaclass.fromRuntimeInterface(IUmlTerminateAction.class), UmlTerminateAction.class);
        // The textual graphic element interface pairs with UmlTextGraphicElement, completing the
        // three graphic-element classes registered in this table.
        putInMaps(UmlMetaclass.fromRuntimeInterface(IUmlTextualGraphicElement.class), UmlTextGraphicElement.class);
        putInMaps(UmlMetaclass.fromRuntimeInterface(IUmlTimeEvent.class), UmlTimeEvent.class);
        putInMaps(UmlMetaclass.fromRuntimeInterface(IUmlTransition.class), UmlTransition.class);
        putInMaps(UmlMetaclass.fromRuntimeInterface(IUmlUninterpretedAction.class), UmlUninterpretedAction.class);
        putInMaps(UmlMetaclass.fromRuntimeInterface(IUmlUsage.class), UmlUsage.class);
        putInMaps(UmlMetaclass.fromRuntimeInterface(IUmlUseCase.class), UmlUseCase.class);
        putInMaps(UmlMetaclass.fromRuntimeInterface(IUmlUseCaseDiagram.class), UmlUseCaseDiagram.class);
        // This is the last registration; a new metaclass needs its own line in this method,
        // otherwise both lookups return null for it.
        putInMaps(UmlMetaclass.fromRuntimeInterface(IUmlUseCaseInstance.class), UmlUseCaseInstance.class);
    }

    /**
     * put an implementation class and a metaclass to the maps
     * 
     * @param metaclass
     *            the metaclass
     * @param c
     *            the implementation class
     */
    private void putInMaps(UmlMetaclass metaclass, Class c) {
        // HashMap.put replaces an existing value, so if two registrations produce the same
        // metaclass key, only the later implementation class is kept in this map.
        implementationClasses.put(metaclass, c);
        // The reverse entry is written after the forward one; if the same class were registered
        // for two metaclasses, this map would keep only the later metaclass while the forward map
        // kept both.
        metaclasses.put(c, metaclass);
    }

    /**
     * For test purposes only a further mapping between a metaclass and a implementation class can be created.
     * 
     * @param metaclass
     *            the metaclass
     * @param c
     *            the implementation class
     */
    void additionalMappingForTestPurposes(UmlMetaclass metaclass, Class c) {
        // Builds the maps first if they are missing, so a test can add a pair before any lookup
        // has run without losing the standard entries.
        initMapsIfNecessary();

        // An existing metaclass key is overwritten in one direction only. For example, if
        // metaclass M already maps to class A and a test adds M with class B,
        // getImplementationClass(M) returns B, getMetaclass(B) returns M, and getMetaclass(A)
        // still returns M, because the entry for A is never removed.
        putInMaps(metaclass, c);
    }
}
