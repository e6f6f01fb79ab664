/*
 * Builds IUmlWrapper objects for XMI export by testing the runtime interfaces of a UML metamodel
 * element in a fixed order and constructing the wrapper class of the first branch that matches.
 * The constructor derives an IXmiProxyFactory from the interface provider, and createUMLWrapper
 * asks it, for a few element kinds, whether a mapping string is registered; if so,
 * AUmlWrapperMappingFactory builds the wrapper instead of the default class.
 * createMappedUMLWrapper sends objects, subsystem instances, links and link ends straight to
 * mapping wrappers keyed by fixed role constants. createContextRaisedSignalWrapper pairs a
 * behavioral feature with a signal. Both dispatch methods log an ACannotMapWrapperException, print
 * the element's class name and return null when they produce no wrapper.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14;

import com.quadetro.aris.common.uml.metamodel.behavioralelements.activitygraphs.IUmlActionState;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.activitygraphs.IUmlActivityGraph;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.activitygraphs.IUmlCallState;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.activitygraphs.IUmlClassifierInState;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.activitygraphs.IUmlObjectFlowState;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.activitygraphs.IUmlPartition;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.collaborations.IUmlInteractionInstanceSet;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.collaborations.IUmlMessage;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlAction;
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
import com.quadetro.aris.common.uml.metamodel.behavioralelements.statemachines.IUmlEvent;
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
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlBehavioralFeature;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlBinding;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClass;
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
import com.quadetro.aris.server.bl.logic.xmi.export.IInterfaceProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AWrapperConfiguration;
import com.quadetro.aris.server.bl.logic.xmi.export.logic.AXMIExporterSetProvider;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.IUmlWrapperFactory;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.ACannotMapWrapperException;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.ADynamicReloader;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.behavior.AUmlActionSequenceWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.behavior.AUmlActionStateWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.behavior.AUmlActionWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.behavior.AUmlActivityGraphWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.behavior.AUmlActorWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.behavior.AUmlArgumentWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.behavior.AUmlAttributeLinkWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.behavior.AUmlCallActionWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.behavior.AUmlCallEventWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.behavior.AUmlCallStateWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.behavior.AUmlChangeEventWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.behavior.AUmlClassifierInStateWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.behavior.AUmlClassifierRelationshipWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.behavior.AUmlComponentInstanceWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.behavior.AUmlCompositeStateWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.behavior.AUmlCreateActionWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.behavior.AUmlDataValueWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.behavior.AUmlDestroyActionWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.behavior.AUmlEventWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.behavior.AUmlExceptionWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.behavior.AUmlExtendWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.behavior.AUmlExtensionPointWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.behavior.AUmlFinalStateWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.behavior.AUmlIncludeWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.behavior.AUmlInstanceOwnershipWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.behavior.AUmlInteractionInstanceSetWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.behavior.AUmlLinkEndWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.behavior.AUmlLinkObjectWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.behavior.AUmlLinkWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.behavior.AUmlMessageWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.behavior.AUmlNodeInstanceWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.behavior.AUmlObjectFlowStateWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.behavior.AUmlObjectWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.behavior.AUmlPartitionWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.behavior.AUmlPseudoStateWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.behavior.AUmlReceptionWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.behavior.AUmlResidentRelationshipWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.behavior.AUmlReturnActionWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.behavior.AUmlSendActionWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.behavior.AUmlSignalEventWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.behavior.AUmlSignalWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.behavior.AUmlSimpleStateWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.behavior.AUmlStateMachineWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.behavior.AUmlStateVertexWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.behavior.AUmlStateWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.behavior.AUmlStimulusWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.behavior.AUmlStubStateWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.behavior.AUmlSubmachineStateWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.behavior.AUmlSubsystemInstanceWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.behavior.AUmlSynchStateWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.behavior.AUmlTerminateActionWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.behavior.AUmlTimeEventWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.behavior.AUmlTransitionWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.behavior.AUmlUninterpretedActionWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.behavior.AUmlUseCaseInstanceWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.behavior.AUmlUseCaseWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.core.AUmlAbstractionWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.core.AUmlAssociationEndWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.core.AUmlAssociationWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.core.AUmlBindingWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.core.AUmlCommentRelationshipWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.core.AUmlCommentWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.core.AUmlConstraintRelationshipWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.core.AUmlConstraintWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.core.AUmlContextRaisedSignalWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.core.AUmlDependencyWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.core.AUmlElementOwnershipWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.core.AUmlFlowWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.core.AUmlGeneralizationWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.core.AUmlParameterWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.core.AUmlPermissionWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.core.AUmlRealizationWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.core.AUmlStereotypeWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.core.AUmlTagDefinitionWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.core.AUmlTaggedValueWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.core.AUmlTemplateArgumentWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.core.AUmlTemplateParameterWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.core.AUmlUsageWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.structure.AUmlArtifactWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.structure.AUmlAssociationClassWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.structure.AUmlAttributeWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.structure.AUmlClassWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.structure.AUmlComponentWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.structure.AUmlDataTypeWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.structure.AUmlDeployRelationshipWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.structure.AUmlElementImportWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.structure.AUmlElementResidenceWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.structure.AUmlEnumerationLiteralWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.structure.AUmlEnumerationWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.structure.AUmlImplementationRelationshipWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.structure.AUmlInterfaceWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.structure.AUmlModelWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.structure.AUmlNodeWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.structure.AUmlOperationWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.structure.AUmlPackageWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.structure.AUmlProfileWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper.logic.v14.structure.AUmlSubsystemWrapper;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.AXmiProxyFactory;
import com.quadetro.aris.server.bl.logic.xmi.export.xmiproxies.IXmiProxyFactory;

import java.util.logging.Level;

/**
 * The class creates the IUmlWrapper implementations for UML elements.
 */
public class AUmlWrapperFactory
    implements IUmlWrapperFactory
{
    /**
     * The interface provider passed here only seeds the proxy factory. Each create method takes
     * its own IInterfaceProvider argument, and that argument, not this one, supplies the item-base
     * constants, the logger and the wrapper constructor arguments.
     */
    public AUmlWrapperFactory(IInterfaceProvider oIP)
    {
        // This is the only assignment of m_oXmiProxyFactory. Every mapping-string lookup in
        // createUMLWrapper goes through this instance, so the mapping configuration seen by the
        // factory is whatever createProxyFactory derived from the constructor's provider.
        m_oXmiProxyFactory = AXmiProxyFactory.createProxyFactory(oIP);
    }

    /**
     * Returns a wrapper for one element, or null. Null means either that no branch matched the
     * element's interfaces or that a mapping factory threw ACannotMapWrapperException. Because the
     * branches form a single if/else-if chain, the first instanceof test that succeeds decides the
     * result. Moving a branch can therefore change the wrapper chosen for any element that
     * implements several of the tested interfaces.
     */
    public IUmlWrapper createUMLWrapper(IUmlElement oElement,
                                         IInterfaceProvider oIP,
                                         AXMIExporterSetProvider oESP,
                                         AWrapperConfiguration oWC)
    {

        // The parameter is overwritten with the reloaded element before any type test runs. Every
        // instanceof check, every wrapper constructor and the final diagnostic print therefore see
        // the reloaded object rather than the caller's reference.
        oElement = ADynamicReloader.dynamicReload(oElement, oIP);
        // Only ACannotMapWrapperException is caught. Any other exception thrown by a wrapper
        // constructor, a mapping lookup or a mapping factory propagates to the caller instead of
        // producing a null result.
        try
        {
            // core
            if (oElement instanceof IUmlAssociation)
            {
                // The association-class test sits inside the association branch. An association
                // class therefore gets AUmlAssociationClassWrapper and never reaches the IUmlClass
                // branch below, even if it also implements IUmlClass.
                if (oElement instanceof IUmlAssociationClass)
                    return new AUmlAssociationClassWrapper(oElement, oIP, oESP, oWC);
                else
                    return new AUmlAssociationWrapper(oElement, oIP, oESP, oWC);
            }
            else if (oElement instanceof IUmlClass)
            {
                // Only elements that failed the IUmlAssociation test get here. A class that is
                // also an association has already been handled above, so this wrapper serves plain
                // classes and any class-like element that is not an association.
                return new AUmlClassWrapper(oElement, oIP, oESP, oWC);
            }
            else if (oElement instanceof IUmlOperation)
            {
                return new AUmlOperationWrapper(oElement, oIP, oESP, oWC);
            }
            else if (oElement instanceof IUmlParameter)
            {
                // Parameters are tested after operations. An element implementing both
                // IUmlOperation and IUmlParameter would get the operation wrapper.
                return new AUmlParameterWrapper(oElement, oIP, oESP, oWC);
            }
            else if (oElement instanceof IUmlAttribute)
            {
                return new AUmlAttributeWrapper(oElement, oIP, oESP, oWC);
            }
            else if (oElement instanceof IUmlConstraint)
            {
                return new AUmlConstraintWrapper(oElement, oIP, oESP, oWC);
            }
            else if (oElement instanceof IUmlReception)
            {
                return new AUmlReceptionWrapper(oElement, oIP, oESP, oWC);
            }
            else if (oElement instanceof IUmlEnumerationLiteral)
            {
                // Enumeration literals are tested before the data-type branch. An element that
                // implements both IUmlEnumerationLiteral and IUmlDataType would get the literal
                // wrapper, never the data-type one.
                return new AUmlEnumerationLiteralWrapper(oElement, oIP, oESP, oWC);
            }
            else if (oElement instanceof IUmlDataType)
            {
                // Within data types, the enumeration check comes first, and anything else falls to
                // AUmlDataTypeWrapper. No mapping lookup happens for either case, so these two
                // wrappers are fixed regardless of the proxy factory configuration.
                if (oElement instanceof IUmlEnumeration)
                    return new AUmlEnumerationWrapper(oElement, oIP, oESP, oWC);
                else
                    return new AUmlDataTypeWrapper(oElement, oIP, oESP, oWC);
            }
            else if (oElement instanceof IUmlDataValue)
            {
                return new AUmlDataValueWrapper(oElement, oIP, oESP, oWC);
            }
            else if (oElement instanceof IUmlSignal)
            {
                // Signals split into exceptions and plain signals. The IUmlException test only
                // runs for elements already known to be IUmlSignal, so an exception that is not a
                // signal would fall further down the chain and may end in the null path.
                if (oElement instanceof IUmlException)
                    return new AUmlExceptionWrapper(oElement, oIP, oESP, oWC);
                else
                    return new AUmlSignalWrapper(oElement, oIP, oESP, oWC);
            }
            else if (oElement instanceof IUmlInterface)
            {
                return new AUmlInterfaceWrapper(oElement, oIP, oESP, oWC);
            }
            // model management
            else if (oElement instanceof IUmlSubsystem)
            {
                // Subsystems are tested before packages, so a subsystem never reaches the
                // model/profile/package split. The mapping string is looked up under the
                // UML_SUBSYSTEM constant of oIP.getXmiItemBase(). The lookup runs on every call,
                // and this class keeps no cache of it.
                String sMappingString = m_oXmiProxyFactory.getElementMapping(oIP.getXmiItemBase().UML_SUBSYSTEM);  
                // A null mapping string selects the fixed AUmlSubsystemWrapper. Any other value is
                // passed to createUmlSubsystemMapping together with the element and context. A
                // failure there surfaces as ACannotMapWrapperException and ends in the
                // log-and-return-null path below.
                if (sMappingString == null)
                    return new AUmlSubsystemWrapper(oElement, oIP, oESP, oWC);
                else
                    return AUmlWrapperMappingFactory.createUmlSubsystemMapping(sMappingString, oElement, oIP, oESP, oWC);
            }
            else if (oElement instanceof IUmlPackage)
            {
                // Among packages, only models consult a mapping, under UML_MODEL. Profiles and
                // other packages always get their fixed wrappers. Example: a model with no
                // registered string yields AUmlModelWrapper, while the same model with a
                // registered string goes through createUmlModelMapping.
                if (oElement instanceof IUmlModel)
                {
                    String sMappingString = m_oXmiProxyFactory.getElementMapping(oIP.getXmiItemBase().UML_MODEL);  
                    if (sMappingString == null)
                        return new AUmlModelWrapper(oElement, oIP, oESP, oWC);
                    else
                        return AUmlWrapperMappingFactory.createUmlModelMapping(sMappingString, oElement, oIP, oESP, oWC);
                }
                else if (oElement instanceof IUmlProfile)
                    return new AUmlProfileWrapper(oElement, oIP, oESP, oWC);
                else
                    return new AUmlPackageWrapper(oElement, oIP, oESP, oWC);
            }
            // common behaviour
            else if (oElement instanceof IUmlSubsystemInstance)
            {
                // This test precedes the IUmlObject branch further down. A subsystem instance that
                // is also an IUmlObject therefore gets this wrapper here. In
                // createMappedUMLWrapper the order is reversed, with the object test first.
                return new AUmlSubsystemInstanceWrapper(oElement, oIP, oESP, oWC); 
            }            
            // core
            else if (oElement instanceof IUmlComment)
            {
                return new AUmlCommentWrapper(oElement, oIP, oESP, oWC);
            }
            
            // state machines
            else if (oElement instanceof IUmlStateMachine)
            {
                // Activity graphs are checked inside the state-machine branch, so an activity
                // graph gets AUmlActivityGraphWrapper and any other state machine gets
                // AUmlStateMachineWrapper.
                if (oElement instanceof IUmlActivityGraph)
                {
                    return new AUmlActivityGraphWrapper(oElement, oIP, oESP, oWC);
                }
                else
                    return new AUmlStateMachineWrapper(oElement, oIP, oESP, oWC);
            }
            else if (oElement instanceof IUmlAssociationEnd)
            {
                // Association ends are tested only after IUmlAssociation, IUmlClass and the other
                // branches above have failed. An element matching one of those earlier interfaces
                // never reaches this wrapper.
                return new AUmlAssociationEndWrapper(oElement, oIP, oESP, oWC);
            }
            else if (oElement instanceof IUmlGeneralization)
            {
                return new AUmlGeneralizationWrapper(oElement, oIP, oESP, oWC);
            }
            else if (oElement instanceof IUmlFlow)
            {
                return new AUmlFlowWrapper(oElement, oIP, oESP, oWC);
            }
            else if (oElement instanceof IUmlElementOwnership)
            {
                // Element ownership precedes the dependency branch. An element implementing both
                // IUmlElementOwnership and IUmlDependency is wrapped as an ownership.
                return new AUmlElementOwnershipWrapper(oElement, oIP, oESP, oWC);
            }
            else if (oElement instanceof IUmlDependency)
            {
                // Four dependency kinds, abstraction, permission, usage and binding, each consult
                // their own mapping constant. A plain dependency skips every lookup and gets the
                // fixed wrapper at the end of this branch.
                if (oElement instanceof IUmlAbstraction)
                {
                    // The abstraction mapping is looked up under UML_ABSTRACTION. When a string is
                    // present, realizations also go through createAbstractionMapping, because the
                    // IUmlRealization test sits only on the null side of this check.
                    String sMappingString = m_oXmiProxyFactory.getElementMapping(oIP.getXmiItemBase().UML_ABSTRACTION);  
                    // This is a nested if without braces. The first else belongs to the inner
                    // IUmlRealization test and the second to this null check. Example: with no
                    // mapping, a realization yields AUmlRealizationWrapper and a plain abstraction
                    // yields AUmlAbstractionWrapper. Adding or removing a line here without braces
                    // would change that pairing.
                    if (sMappingString == null)
                        if (oElement instanceof IUmlRealization)
                            return new AUmlRealizationWrapper(oElement, oIP, oESP, oWC);
                        else
                            return new AUmlAbstractionWrapper(oElement, oIP, oESP, oWC);
                    else
                        return AUmlWrapperMappingFactory.createAbstractionMapping(sMappingString, oElement, oIP, oESP, oWC);
                }
                else if (oElement instanceof IUmlPermission)
                {
                    // Permission, usage and binding all use createSpecializedDependenciesMapping,
                    // but each reads its own item constant. A mapping registered for one of them
                    // leaves the other two on their fixed wrappers.
                    String sMappingString = m_oXmiProxyFactory.getElementMapping(oIP.getXmiItemBase().UML_PERMISSION);  
                    if (sMappingString == null)
                        return new AUmlPermissionWrapper(oElement, oIP, oESP, oWC);
                    else 
                        return AUmlWrapperMappingFactory.createSpecializedDependenciesMapping(sMappingString, oElement, oIP, oESP, oWC);
                }
                else if (oElement instanceof IUmlUsage)
                {
                    // Usage follows the same rule as permission: a null string under UML_USAGE
                    // gives AUmlUsageWrapper, and a non-null string gives the shared
                    // specialized-dependency mapping.
                    String sMappingString = m_oXmiProxyFactory.getElementMapping(oIP.getXmiItemBase().UML_USAGE);  
                    if (sMappingString == null)
                        return new AUmlUsageWrapper(oElement, oIP, oESP, oWC);
                    else
                        return AUmlWrapperMappingFactory.createSpecializedDependenciesMapping(sMappingString, oElement, oIP, oESP, oWC);
                }
                else if (oElement instanceof IUmlBinding)
                {
                    // The binding lookup uses UML_BINDING. Like the two branches above, both
                    // outcomes return immediately, so no binding reaches the generic dependency
                    // line.
                    String sMappingString = m_oXmiProxyFactory.getElementMapping(oIP.getXmiItemBase().UML_BINDING);  
                    if (sMappingString == null)
                        return new AUmlBindingWrapper(oElement, oIP, oESP, oWC);
                    else
                        return AUmlWrapperMappingFactory.createSpecializedDependenciesMapping(sMappingString, oElement, oIP, oESP, oWC);
                }
                // This line is reached only by dependencies that are none of abstraction,
                // permission, usage or binding. Each of those inner branches returns on both
                // paths, so no else is needed before this line.
                return new AUmlDependencyWrapper(oElement, oIP, oESP, oWC);
            }
            // common behaviour
            // links
            else if (oElement instanceof IUmlLink)
            {
                // Link objects are split off inside the link branch. A link object therefore never
                // reaches the IUmlObject branch below, even if it also implements IUmlObject.
                if (oElement instanceof IUmlLinkObject)
                    return new AUmlLinkObjectWrapper(oElement, oIP, oESP, oWC);
                else
                    return new AUmlLinkWrapper(oElement, oIP, oESP, oWC);
            }
            // objects
            else if (oElement instanceof IUmlObject)
            {
                // Subsystem instances and link objects were handled earlier, so this wrapper
                // receives objects that are neither.
                return new AUmlObjectWrapper(oElement, oIP, oESP, oWC);
            }
            // link-ends
            else if (oElement instanceof IUmlLinkEnd)
            {
                return new AUmlLinkEndWrapper(oElement, oIP, oESP, oWC);
            }
            else if (oElement instanceof IUmlConstrainedElementRelationship)
            {
                // The wrapper names differ from the interface names in this group. A
                // constrained-element relationship uses AUmlConstraintRelationshipWrapper, an
                // annotated-element relationship uses AUmlCommentRelationshipWrapper and an
                // instance-of relationship uses AUmlClassifierRelationshipWrapper.
                return new AUmlConstraintRelationshipWrapper(oElement, oIP, oESP, oWC);
            }
            else if (oElement instanceof IUmlAnnotatedElementRelationship)
            {
                return new AUmlCommentRelationshipWrapper(oElement, oIP, oESP, oWC);
            }
            else if (oElement instanceof IUmlInstanceOfRelationship)
            {
                return new AUmlClassifierRelationshipWrapper(oElement, oIP, oESP, oWC);
            }
            // use cases        
            else if (oElement instanceof IUmlActor)
            {
                // The use-case group is order-sensitive in the same way as the rest of the chain:
                // actor, use case, use-case instance, extension point, extend, include. An element
                // implementing more than one of these interfaces takes the first.
                return new AUmlActorWrapper(oElement, oIP, oESP, oWC);
            }
            else if (oElement instanceof IUmlUseCase)
            {
                return new AUmlUseCaseWrapper(oElement, oIP, oESP, oWC);
            }
            else if (oElement instanceof IUmlUseCaseInstance)
            {
                return new AUmlUseCaseInstanceWrapper(oElement, oIP, oESP, oWC);
            }
            else if (oElement instanceof IUmlExtensionPoint)
            {
                return new AUmlExtensionPointWrapper(oElement, oIP, oESP, oWC);
            }
            else if (oElement instanceof IUmlExtend)
            {
                return new AUmlExtendWrapper(oElement, oIP, oESP, oWC);
            }
            else if (oElement instanceof IUmlInclude)
            {
                return new AUmlIncludeWrapper(oElement, oIP, oESP, oWC);
            }
            // activity graphs
            else if (oElement instanceof IUmlActionState)
            {
                // Action states are tested before the generic state-vertex branch, so they never
                // reach the isTop/isCompositeState flag logic. Only call states consult a mapping,
                // under UML_CALLSTATE, and other action states always get AUmlActionStateWrapper.
                if (oElement instanceof IUmlCallState)
                {
                    // A null string gives AUmlCallStateWrapper, and any other string is passed to
                    // createCallStateMapping.
                    String sMappingString = m_oXmiProxyFactory.getElementMapping(oIP.getXmiItemBase().UML_CALLSTATE);  
                    if (sMappingString == null)
                        return new AUmlCallStateWrapper(oElement, oIP, oESP, oWC);
                    else
                        return AUmlWrapperMappingFactory.createCallStateMapping(sMappingString, oElement, oIP, oESP, oWC);
                }
                else
                    return new AUmlActionStateWrapper(oElement, oIP, oESP, oWC);
            }
            else if (oElement instanceof IUmlFinalState)
            {
                // Final states are tested ahead of the IUmlStateVertex branch. Even if a final
                // state also implements IUmlState, its state flags are never read here.
                return new AUmlFinalStateWrapper(oElement, oIP, oESP, oWC);
            }
            else if (oElement instanceof IUmlObjectFlowState)
            {
                // Object flow states are also tested before the state-vertex branch. They consult
                // a mapping under UML_OBJECTFLOWSTATE, with AUmlObjectFlowStateWrapper as the null
                // fallback.
                String sMappingString = m_oXmiProxyFactory.getElementMapping(oIP.getXmiItemBase().UML_OBJECTFLOWSTATE);  
                if (sMappingString == null)
                    return new AUmlObjectFlowStateWrapper(oElement, oIP, oESP, oWC);
                else
                    return AUmlWrapperMappingFactory.createObjectFlowStateMapping(sMappingString, oElement, oIP, oESP, oWC);
            }
            // state vertices
            else if (oElement instanceof IUmlStateVertex)
            {
                // Within state vertices, pseudo, stub and synch states are tested before
                // IUmlState. Anything that is a vertex but none of these four gets the generic
                // AUmlStateVertexWrapper at the end.
                if (oElement instanceof IUmlPseudoState)
                    return new AUmlPseudoStateWrapper(oElement, oIP, oESP, oWC);
                else if (oElement instanceof IUmlStubState)
                    return new AUmlStubStateWrapper(oElement, oIP, oESP, oWC);
                else if (oElement instanceof IUmlSynchState)
                    return new AUmlSynchStateWrapper(oElement, oIP, oESP, oWC);
                else if (oElement instanceof IUmlState)
                {
                    // The cast is safe because of the preceding instanceof test. The wrapper is
                    // then chosen from the state's own flags rather than from its interfaces.
                    IUmlState oState = (IUmlState)oElement;
                    // The flags are read in a fixed order and the first true one wins. Example: a
                    // state reporting isTop true and isSubmachineState true gets
                    // AUmlCompositeStateWrapper. One with only isSimpleState true gets
                    // AUmlSimpleStateWrapper. One with all five flags false gets the generic
                    // AUmlStateWrapper.
                    if (oState.isTop() || oState.isCompositeState() || oState.isRegion())
                        return new AUmlCompositeStateWrapper(oElement, oIP, oESP, oWC);
                    else if (oState.isSubmachineState())
                        return new AUmlSubmachineStateWrapper(oElement, oIP, oESP, oWC);
                    else if (oState.isSimpleState())
                        return new AUmlSimpleStateWrapper(oElement, oIP, oESP, oWC);
                    else                 
                        return new AUmlStateWrapper(oElement, oIP, oESP, oWC);
                }
                else
                    return new AUmlStateVertexWrapper(oElement, oIP, oESP, oWC);
            }
            else if (oElement instanceof IUmlTransition)
            {
                // Transitions are tested only after all vertex kinds, so an element that also
                // implements IUmlStateVertex is wrapped as a vertex.
                return new AUmlTransitionWrapper(oElement, oIP, oESP, oWC);
            }
            else if (oElement instanceof IUmlEvent)
            {
                // Event subtypes are tested in the order time, call, signal, change. An event
                // matching none of them gets the generic AUmlEventWrapper. No event kind consults
                // a mapping string.
                if (oElement instanceof IUmlTimeEvent)
                {
                    return new AUmlTimeEventWrapper(oElement, oIP, oESP, oWC);
                }
                else if (oElement instanceof IUmlCallEvent)
                {
                    return new AUmlCallEventWrapper(oElement, oIP, oESP, oWC);
                }
                else if (oElement instanceof IUmlSignalEvent)
                {
                    return new AUmlSignalEventWrapper(oElement, oIP, oESP, oWC);
                }
                else if (oElement instanceof IUmlChangeEvent)
                {
                    return new AUmlChangeEventWrapper(oElement, oIP, oESP, oWC);
                }
                else
                {
                    return new AUmlEventWrapper(oElement, oIP, oESP, oWC);
                }
            }
            // actions
            else if (oElement instanceof IUmlAction)
            {
                // Action sequences are tested first among actions. A sequence that also implements
                // another action interface is wrapped as a sequence.
                if (oElement instanceof IUmlActionSequence)
                {
                    return new AUmlActionSequenceWrapper(oElement, oIP, oESP, oWC);
                }
                else if (oElement instanceof IUmlCreateAction)
                {
                    return new AUmlCreateActionWrapper(oElement, oIP, oESP, oWC);
                }
                else if (oElement instanceof IUmlCallAction)
                {
                    return new AUmlCallActionWrapper(oElement, oIP, oESP, oWC);
                }
                else if (oElement instanceof IUmlReturnAction)
                {
                    return new AUmlReturnActionWrapper(oElement, oIP, oESP, oWC);
                }
                else if (oElement instanceof IUmlSendAction)
                {
                    return new AUmlSendActionWrapper(oElement, oIP, oESP, oWC);
                }
                else if (oElement instanceof IUmlTerminateAction)
                {
                    return new AUmlTerminateActionWrapper(oElement, oIP, oESP, oWC);
                }
                else if (oElement instanceof IUmlUninterpretedAction)
                {
                    return new AUmlUninterpretedActionWrapper(oElement, oIP, oESP, oWC);
                }
                else if (oElement instanceof IUmlDestroyAction)
                {
                    return new AUmlDestroyActionWrapper(oElement, oIP, oESP, oWC);
                }
                else
                {
                    // Actions that match none of the eight listed subtypes fall back to the
                    // generic action wrapper instead of the null path.
                    return new AUmlActionWrapper(oElement, oIP, oESP, oWC);
                }
            }
            // common behaviour
            else if (oElement instanceof IUmlArgument)
            {
                // Arguments are tested only after actions. An element implementing both IUmlAction
                // and IUmlArgument is wrapped as an action.
                return new AUmlArgumentWrapper(oElement, oIP, oESP, oWC);
            }
            else if (oElement instanceof IUmlStimulus)
            {
                // Stimuli consult a mapping under UML_STIMULUS. A null string gives
                // AUmlStimulusWrapper and any other string goes to createStimulusMapping.
                String sMappingString = m_oXmiProxyFactory.getElementMapping(oIP.getXmiItemBase().UML_STIMULUS);  
                if (sMappingString == null)
                    return new AUmlStimulusWrapper(oElement, oIP, oESP, oWC);
                else
                    return AUmlWrapperMappingFactory.createStimulusMapping(sMappingString, oElement, oIP, oESP, oWC);
            }
            else if (oElement instanceof IUmlMessage)
            {
                return new AUmlMessageWrapper(oElement, oIP, oESP, oWC);
            }            
            // deployment
            else if (oElement instanceof IUmlArtifact)
            {
                // Artifact, node and component are tested before node instance and component
                // instance. An element implementing a classifier interface and its instance
                // interface is wrapped by the classifier branch.
                return new AUmlArtifactWrapper(oElement, oIP, oESP, oWC);
            }
            else if (oElement instanceof IUmlNode)
            {
                return new AUmlNodeWrapper(oElement, oIP, oESP, oWC);
            }
            else if (oElement instanceof IUmlComponent)
            {
                return new AUmlComponentWrapper(oElement, oIP, oESP, oWC);
            }
            else if (oElement instanceof IUmlNodeInstance)
            {
                return new AUmlNodeInstanceWrapper(oElement, oIP, oESP, oWC);
            }
            else if (oElement instanceof IUmlComponentInstance)
            {
                return new AUmlComponentInstanceWrapper(oElement, oIP, oESP, oWC);
            }
            else if (oElement instanceof IUmlAttributeLink)
            {
                return new AUmlAttributeLinkWrapper(oElement, oIP, oESP, oWC);
            }
            // interaction instance sets
            else if (oElement instanceof IUmlInteractionInstanceSet)
            {
                // Interaction instance sets are the last element kind that consults a mapping,
                // under UML_INTERACTIONINSTANCESET, with the fixed wrapper as the null fallback.
                String sMappingString = m_oXmiProxyFactory.getElementMapping(oIP.getXmiItemBase().UML_INTERACTIONINSTANCESET);  
                if (sMappingString == null)
                    return new AUmlInteractionInstanceSetWrapper(oElement, oIP, oESP, oWC);
                else
                    return AUmlWrapperMappingFactory.createInteractionInstanceSetMapping(sMappingString, oElement, oIP, oESP, oWC);
            }
            // model management
            else if (oElement instanceof IUmlElementImport)
            {
                // The remaining branches take no mapping and simply pair one interface with one
                // wrapper. Their position still matters for any element that also matches an
                // earlier test.
                return new AUmlElementImportWrapper(oElement, oIP, oESP, oWC);
            }
            // core
            else if (oElement instanceof IUmlElementResidence)
            {
                return new AUmlElementResidenceWrapper(oElement, oIP, oESP, oWC);
            }
            // activity graphs
            else if (oElement instanceof IUmlPartition)
            {
                return new AUmlPartitionWrapper(oElement, oIP, oESP, oWC);
            }
            else if (oElement instanceof IUmlClassifierInState)
            {
                return new AUmlClassifierInStateWrapper(oElement, oIP, oESP, oWC);
            }
            // common behaviour
            else if (oElement instanceof IUmlInstanceOwnership)
            {
                return new AUmlInstanceOwnershipWrapper(oElement, oIP, oESP, oWC);
            }
            else if (oElement instanceof IUmlResidentRelationship)
            {
                return new AUmlResidentRelationshipWrapper(oElement, oIP, oESP, oWC);
            }
            // deployment
            else if (oElement instanceof IUmlDeployRelationship)
            {
                return new AUmlDeployRelationshipWrapper(oElement, oIP, oESP, oWC);
            }
            // deployment
            else if (oElement instanceof IUmlImplementationRelationship)
            {
                return new AUmlImplementationRelationshipWrapper(oElement, oIP, oESP, oWC);
            }
            // extension mechanisms
            else if (oElement instanceof IUmlStereotype)
            {
                return new AUmlStereotypeWrapper(oElement, oIP, oESP, oWC);
            }
            // extension mechanisms
            else if (oElement instanceof IUmlTagDefinition)
            {
                return new AUmlTagDefinitionWrapper(oElement, oIP, oESP, oWC);
            }
            // extension mechanisms
            else if (oElement instanceof IUmlTaggedValue)
            {
                return new AUmlTaggedValueWrapper(oElement, oIP, oESP, oWC);
            }
            // core
            else if (oElement instanceof IUmlTemplateArgument)
            {
                return new AUmlTemplateArgumentWrapper(oElement, oIP, oESP, oWC);
            }
            else if (oElement instanceof IUmlTemplateParameter)
            {
                // Template parameters are the last tested kind. An element that fails this test
                // leaves the try block without a return and reaches the diagnostic print below.
                return new AUmlTemplateParameterWrapper(oElement, oIP, oESP, oWC);
            }
        }
        catch (ACannotMapWrapperException oException)
        {
            // The exception is logged at SEVERE through the provider's logger together with its
            // stack trace. The method then continues to the print and the null return instead of
            // rethrowing.
            oIP.getLogger().log(Level.SEVERE, oException.getMessage(), oException);
        }
                
        // This line runs both when no branch matched and after a caught mapping failure. The same
        // "missing type" line is therefore printed in both cases. It names the class of the
        // reloaded element, which is not necessarily the object the caller passed in.
        System.out.println("missing type: " + oElement.getClass().getName());
        // Callers must handle a null result. Null here does not say whether the type was unknown
        // or whether its mapping failed; only the SEVERE log entry tells the two apart.
        return null;
    }
    
    /**
     * Unlike createUMLWrapper, this method does not reload the element and does not consult the
     * proxy factory. It always uses a mapping wrapper, built from a fixed item-base constant for
     * each element kind, and returns null for every other kind.
     */
    public IUmlWrapper createMappedUMLWrapper(IUmlElement oElement,
                                               IInterfaceProvider oIP,
                                               AXMIExporterSetProvider oESP,
                                               AWrapperConfiguration oWC)
    {
        // As in createUMLWrapper, only ACannotMapWrapperException is caught. Other exceptions from
        // the mapping factory reach the caller.
        try
        {
            // Link objects are excluded here so they reach the link branch below. Example: a plain
            // object goes to createObjectMapping with UML_CLASSIFIERROLE, while a link object goes
            // to createLinkObjectMapping with the same constant. Objects are tested before
            // subsystem instances, so an element that is both gets the object mapping.
            if (oElement instanceof IUmlObject && !(oElement instanceof IUmlLinkObject))
                return AUmlWrapperMappingFactory.createObjectMapping(oIP.getXmiItemBase().UML_CLASSIFIERROLE, oElement, oIP, oESP, oWC);
            else if (oElement instanceof IUmlSubsystemInstance)
                return AUmlWrapperMappingFactory.createUmlSubsystemInstanceMapping(oIP.getXmiItemBase().UML_CLASSIFIERROLE, oElement, oIP, oESP, oWC);
            else if (oElement instanceof IUmlLink)
            {
                // Both link kinds are mapped, but with different constants. Link objects use
                // UML_CLASSIFIERROLE and plain links use UML_ASSOCIATIONROLE.
                if (oElement instanceof IUmlLinkObject)
                    return AUmlWrapperMappingFactory.createLinkObjectMapping(oIP.getXmiItemBase().UML_CLASSIFIERROLE, oElement, oIP, oESP, oWC);
                else
                    return AUmlWrapperMappingFactory.createLinkMapping(oIP.getXmiItemBase().UML_ASSOCIATIONROLE, oElement, oIP, oESP, oWC);
            }
            else if (oElement instanceof IUmlLinkEnd)
                return AUmlWrapperMappingFactory.createLinkEndMapping(oIP.getXmiItemBase().UML_ASSOCIATIONENDROLE, oElement, oIP, oESP, oWC);
        }
        catch (ACannotMapWrapperException oException)
        {
            // A mapping failure is logged at SEVERE with its stack trace and then falls through to
            // the same print-and-null path as an unmatched type.
            oIP.getLogger().log(Level.SEVERE, oException.getMessage(), oException);
        }        
        
        // This line is printed for unmatched kinds and after a caught mapping failure alike, so it
        // alone does not show which of the two occurred.
        System.out.println("Unknown type: " + oElement.getClass().getName());
        return null;
    }

    /**
     * No type dispatch, dynamic reload or exception handling happens here. The behavioral feature
     * and the signal are passed unchanged to a new AUmlContextRaisedSignalWrapper together with
     * the context arguments.
     */
    public IUmlWrapper createContextRaisedSignalWrapper(IUmlBehavioralFeature oContext,
                                                        IUmlSignal oSignal,
                                                        IInterfaceProvider oIP,
                                                        AXMIExporterSetProvider oESP,
                                                        AWrapperConfiguration oWC)
    {
        return new AUmlContextRaisedSignalWrapper(oContext, oSignal, oIP, oESP, oWC);
    }

    /**
     * Set once in the constructor. It is read only through getElementMapping, to decide between a
     * fixed wrapper and a mapping wrapper for the subsystem, model, abstraction, permission,
     * usage, binding, call-state, object-flow-state, stimulus and interaction-instance-set
     * branches.
     */
    private IXmiProxyFactory m_oXmiProxyFactory;
    
}
