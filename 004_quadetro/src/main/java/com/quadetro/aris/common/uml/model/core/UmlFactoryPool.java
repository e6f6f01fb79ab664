package com.quadetro.aris.common.uml.model.core;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.uml.implementation.UmlRuntimeEnvironmentImpl;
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
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlId;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlDiagramDescriptor;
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
import com.quadetro.aris.common.uml.model.behavior.base.UmlActionSequenceBaseFactory;
import com.quadetro.aris.common.uml.model.behavior.base.UmlActionStateBaseFactory;
import com.quadetro.aris.common.uml.model.behavior.base.UmlActivityGraphBaseFactory;
import com.quadetro.aris.common.uml.model.behavior.base.UmlActorBaseFactory;
import com.quadetro.aris.common.uml.model.behavior.base.UmlArgumentBaseFactory;
import com.quadetro.aris.common.uml.model.behavior.base.UmlAttributeLinkBaseFactory;
import com.quadetro.aris.common.uml.model.behavior.base.UmlCallActionBaseFactory;
import com.quadetro.aris.common.uml.model.behavior.base.UmlCallEventBaseFactory;
import com.quadetro.aris.common.uml.model.behavior.base.UmlCallStateBaseFactory;
import com.quadetro.aris.common.uml.model.behavior.base.UmlChangeEventBaseFactory;
import com.quadetro.aris.common.uml.model.behavior.base.UmlClassifierInStateBaseFactory;
import com.quadetro.aris.common.uml.model.behavior.base.UmlClassifierRelationshipBaseFactory;
import com.quadetro.aris.common.uml.model.behavior.base.UmlClassifierRoleBaseFactory;
import com.quadetro.aris.common.uml.model.behavior.base.UmlCollaborationBaseFactory;
import com.quadetro.aris.common.uml.model.behavior.base.UmlComponentInstanceBaseFactory;
import com.quadetro.aris.common.uml.model.behavior.base.UmlCreateActionBaseFactory;
import com.quadetro.aris.common.uml.model.behavior.base.UmlDataValueBaseFactory;
import com.quadetro.aris.common.uml.model.behavior.base.UmlDestroyActionBaseFactory;
import com.quadetro.aris.common.uml.model.behavior.base.UmlExceptionBaseFactory;
import com.quadetro.aris.common.uml.model.behavior.base.UmlExtendRelationshipBaseFactory;
import com.quadetro.aris.common.uml.model.behavior.base.UmlExtensionPointBaseFactory;
import com.quadetro.aris.common.uml.model.behavior.base.UmlFinalStateBaseFactory;
import com.quadetro.aris.common.uml.model.behavior.base.UmlIncludeRelationshipBaseFactory;
import com.quadetro.aris.common.uml.model.behavior.base.UmlInstanceOwnershipBaseFactory;
import com.quadetro.aris.common.uml.model.behavior.base.UmlInteractionInstanceSetBaseFactory;
import com.quadetro.aris.common.uml.model.behavior.base.UmlLinkBaseFactory;
import com.quadetro.aris.common.uml.model.behavior.base.UmlLinkEndBaseFactory;
import com.quadetro.aris.common.uml.model.behavior.base.UmlLinkObjectBaseFactory;
import com.quadetro.aris.common.uml.model.behavior.base.UmlMessageBaseFactory;
import com.quadetro.aris.common.uml.model.behavior.base.UmlNodeInstanceBaseFactory;
import com.quadetro.aris.common.uml.model.behavior.base.UmlObjectBaseFactory;
import com.quadetro.aris.common.uml.model.behavior.base.UmlObjectFlowStateBaseFactory;
import com.quadetro.aris.common.uml.model.behavior.base.UmlPartitionBaseFactory;
import com.quadetro.aris.common.uml.model.behavior.base.UmlPseudoStateBaseFactory;
import com.quadetro.aris.common.uml.model.behavior.base.UmlReceptionBaseFactory;
import com.quadetro.aris.common.uml.model.behavior.base.UmlResidentRelationshipBaseFactory;
import com.quadetro.aris.common.uml.model.behavior.base.UmlReturnActionBaseFactory;
import com.quadetro.aris.common.uml.model.behavior.base.UmlSendActionBaseFactory;
import com.quadetro.aris.common.uml.model.behavior.base.UmlSignalBaseFactory;
import com.quadetro.aris.common.uml.model.behavior.base.UmlSignalEventBaseFactory;
import com.quadetro.aris.common.uml.model.behavior.base.UmlStateBaseFactory;
import com.quadetro.aris.common.uml.model.behavior.base.UmlStateMachineBaseFactory;
import com.quadetro.aris.common.uml.model.behavior.base.UmlStimulusBaseFactory;
import com.quadetro.aris.common.uml.model.behavior.base.UmlStubStateBaseFactory;
import com.quadetro.aris.common.uml.model.behavior.base.UmlSubsystemInstanceBaseFactory;
import com.quadetro.aris.common.uml.model.behavior.base.UmlSynchStateBaseFactory;
import com.quadetro.aris.common.uml.model.behavior.base.UmlTerminateActionBaseFactory;
import com.quadetro.aris.common.uml.model.behavior.base.UmlTimeEventBaseFactory;
import com.quadetro.aris.common.uml.model.behavior.base.UmlTransitionBaseFactory;
import com.quadetro.aris.common.uml.model.behavior.base.UmlUninterpretedActionBaseFactory;
import com.quadetro.aris.common.uml.model.behavior.base.UmlUseCaseBaseFactory;
import com.quadetro.aris.common.uml.model.behavior.base.UmlUseCaseInstanceBaseFactory;
import com.quadetro.aris.common.uml.model.core.base.UmlAbstractionBaseFactory;
import com.quadetro.aris.common.uml.model.core.base.UmlAssociationBaseFactory;
import com.quadetro.aris.common.uml.model.core.base.UmlAssociationEndBaseFactory;
import com.quadetro.aris.common.uml.model.core.base.UmlBindingBaseFactory;
import com.quadetro.aris.common.uml.model.core.base.UmlCommentBaseFactory;
import com.quadetro.aris.common.uml.model.core.base.UmlCommentRelationshipBaseFactory;
import com.quadetro.aris.common.uml.model.core.base.UmlConstraintBaseFactory;
import com.quadetro.aris.common.uml.model.core.base.UmlConstraintRelationshipBaseFactory;
import com.quadetro.aris.common.uml.model.core.base.UmlDependencyBaseFactory;
import com.quadetro.aris.common.uml.model.core.base.UmlElementBaseFactory;
import com.quadetro.aris.common.uml.model.core.base.UmlElementOwnershipBaseFactory;
import com.quadetro.aris.common.uml.model.core.base.UmlFlowBaseFactory;
import com.quadetro.aris.common.uml.model.core.base.UmlGeneralizationBaseFactory;
import com.quadetro.aris.common.uml.model.core.base.UmlParameterBaseFactory;
import com.quadetro.aris.common.uml.model.core.base.UmlPermissionBaseFactory;
import com.quadetro.aris.common.uml.model.core.base.UmlRealizationBaseFactory;
import com.quadetro.aris.common.uml.model.core.base.UmlStereotypeBaseFactory;
import com.quadetro.aris.common.uml.model.core.base.UmlTagDefinitionBaseFactory;
import com.quadetro.aris.common.uml.model.core.base.UmlTaggedValueBaseFactory;
import com.quadetro.aris.common.uml.model.core.base.UmlTemplateArgumentBaseFactory;
import com.quadetro.aris.common.uml.model.core.base.UmlTemplateParameterBaseFactory;
import com.quadetro.aris.common.uml.model.core.base.UmlUsageBaseFactory;
import com.quadetro.aris.common.uml.model.structure.base.UmlArtifactBaseFactory;
import com.quadetro.aris.common.uml.model.structure.base.UmlAssociationClassBaseFactory;
import com.quadetro.aris.common.uml.model.structure.base.UmlAttributeBaseFactory;
import com.quadetro.aris.common.uml.model.structure.base.UmlClassBaseFactory;
import com.quadetro.aris.common.uml.model.structure.base.UmlComponentBaseFactory;
import com.quadetro.aris.common.uml.model.structure.base.UmlDataTypeBaseFactory;
import com.quadetro.aris.common.uml.model.structure.base.UmlDeployRelationshipBaseFactory;
import com.quadetro.aris.common.uml.model.structure.base.UmlElementImportBaseFactory;
import com.quadetro.aris.common.uml.model.structure.base.UmlElementResidenceBaseFactory;
import com.quadetro.aris.common.uml.model.structure.base.UmlEnumerationBaseFactory;
import com.quadetro.aris.common.uml.model.structure.base.UmlEnumerationLiteralBaseFactory;
import com.quadetro.aris.common.uml.model.structure.base.UmlImplementationRelationshipBaseFactory;
import com.quadetro.aris.common.uml.model.structure.base.UmlInterfaceBaseFactory;
import com.quadetro.aris.common.uml.model.structure.base.UmlModelBaseFactory;
import com.quadetro.aris.common.uml.model.structure.base.UmlNodeBaseFactory;
import com.quadetro.aris.common.uml.model.structure.base.UmlOperationBaseFactory;
import com.quadetro.aris.common.uml.model.structure.base.UmlPackageBaseFactory;
import com.quadetro.aris.common.uml.model.structure.base.UmlProfileBaseFactory;
import com.quadetro.aris.common.uml.model.structure.base.UmlSubsystemBaseFactory;
import com.quadetro.aris.common.uml.presentation.behavior.base.UmlActivityDiagramBaseFactory;
import com.quadetro.aris.common.uml.presentation.behavior.base.UmlCollaborationDiagramBaseFactory;
import com.quadetro.aris.common.uml.presentation.behavior.base.UmlSequenceDiagramBaseFactory;
import com.quadetro.aris.common.uml.presentation.behavior.base.UmlStateChartDiagramBaseFactory;
import com.quadetro.aris.common.uml.presentation.behavior.base.UmlUseCaseDiagramBaseFactory;
import com.quadetro.aris.common.uml.presentation.core.base.UmlEdgePresentationElementBaseFactory;
import com.quadetro.aris.common.uml.presentation.core.base.UmlGroupPresentationElementBaseFactory;
import com.quadetro.aris.common.uml.presentation.core.base.UmlLanePresentationElementBaseFactory;
import com.quadetro.aris.common.uml.presentation.core.base.UmlNodePresentationElementBaseFactory;
import com.quadetro.aris.common.uml.presentation.graphicelements.base.UmlComObjectElementBaseFactory;
import com.quadetro.aris.common.uml.presentation.graphicelements.base.UmlRectangleGraphicElementBaseFactory;
import com.quadetro.aris.common.uml.presentation.graphicelements.base.UmlTextGraphicElementBaseFactory;
import com.quadetro.aris.common.uml.presentation.structure.base.UmlClassDiagramBaseFactory;
import com.quadetro.aris.common.uml.presentation.structure.base.UmlComponentDiagramBaseFactory;
import com.quadetro.aris.common.uml.presentation.structure.base.UmlDeploymentDiagramBaseFactory;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Pool that maps each UML metaclass to exactly one base factory. The map is filled only by
 * setRuntimeEnvironment, not by the constructor. Subclasses decide what each factory is through
 * the abstract create...BaseFactory methods. A create method that returns null leaves its
 * metaclass unregistered, and getFactory then throws for it.
 */
public abstract class UmlFactoryPool {

   /** Zugeordnete Laufzeitumgebung. */
   private UmlRuntimeEnvironmentImpl runtimeEnvironment = null;

   /** Alle Fabriken dieses Pools. Mapt die Klasse auf die zugehörige Fabrik.*/
   private HashMap<UmlMetaclass, UmlElementBaseFactory> factories =
      new HashMap<UmlMetaclass, UmlElementBaseFactory>();

   /**
    * Builds no factories; the pool is unusable for lookups until setRuntimeEnvironment is called.
    */
   public UmlFactoryPool() {
      super();
   }

   /** Legt die zugehörige Runtime-Umgebung dieses Pools fest und erzeugt anschließend alle Fabriken. @param runtimeEnvironment Die zugehörige Runtime-Umgebung. */
   public final void setRuntimeEnvironment(UmlRuntimeEnvironmentImpl runtimeEnvironment){
      this.runtimeEnvironment = runtimeEnvironment;
      // The field is assigned before the factories are built because every creator runs at once
      // inside addFactory. A subclass's create...BaseFactory method can therefore already read
      // getRuntimeEnvironment() and see this value rather than null. Calling this method a second
      // time rebuilds every factory. Each metaclass whose creator returns a factory gets the new
      // one. A metaclass whose creator now returns null keeps the factory from the earlier call,
      // because addFactory never removes entries.
      this.createFactories();
   }


   /** Liefert die alleinige Runtime-Umgebung, die mit dieser Factory Pool assoziiert ist. @return Die alleinige Runtime-Umgebung. */
   protected final UmlRuntimeEnvironmentImpl getRuntimeEnvironment(){
      // Null until setRuntimeEnvironment has been called.
      return this.runtimeEnvironment;
   }

   /** Erzeugt alle Fabriken für UML-Elemente und meldet diese beim Pool an. */
   private void createFactories() {

      //Erzeugen (und anmelden) der Foundation Fabriken
      addFactory(UmlMetaclass.fromRuntimeInterface(IUmlAbstraction.class), new FactoryCreator() {
         // Each anonymous creator only forwards to the matching abstract create method. The key is
         // the metaclass derived from the runtime interface, not from the factory's own type, so
         // the interface named in each call decides which lookups reach that factory.
         public UmlElementBaseFactory create() {
            return createAbstractionBaseFactory();
         }
      });
      addFactory(UmlMetaclass.fromRuntimeInterface(IUmlAssociation.class), new FactoryCreator() {
         public UmlElementBaseFactory create() {
            return createAssociationBaseFactory();
         }
      });
      addFactory(UmlMetaclass.fromRuntimeInterface(IUmlAssociationEnd.class), new FactoryCreator() {
         public UmlElementBaseFactory create() {
            return createAssociationEndBaseFactory();
         }
      });
      addFactory(UmlMetaclass.fromRuntimeInterface(IUmlComment.class), new FactoryCreator() {
         public UmlElementBaseFactory create() {
            return createCommentBaseFactory();
         }
      });
      // Annotated-element relationships are served by the comment relationship factory.
      addFactory(UmlMetaclass.fromRuntimeInterface(IUmlAnnotatedElementRelationship.class), new FactoryCreator() {
         public UmlElementBaseFactory create() {
            return createCommentRelationshipBaseFactory();
         }
      });
      addFactory(UmlMetaclass.fromRuntimeInterface(IUmlConstraint.class), new FactoryCreator() {
         public UmlElementBaseFactory create() {
            return createConstraintBaseFactory();
         }
      });
      // Constrained-element relationships are served by the constraint relationship factory.
      addFactory(UmlMetaclass.fromRuntimeInterface(IUmlConstrainedElementRelationship.class), new FactoryCreator() {
         public UmlElementBaseFactory create() {
            return createConstraintRelationshipBaseFactory();
         }
      });
      addFactory(UmlMetaclass.fromRuntimeInterface(IUmlDependency.class), new FactoryCreator() {
         public UmlElementBaseFactory create() {
            return createDependencyBaseFactory();
         }
      });
      addFactory(UmlMetaclass.fromRuntimeInterface(IUmlGeneralization.class), new FactoryCreator() {
         public UmlElementBaseFactory create() {
            return createGeneralizationBaseFactory();
         }
      });
      // Element ownership is served by the factory from createNestingBaseFactory.
      addFactory(UmlMetaclass.fromRuntimeInterface(IUmlElementOwnership.class), new FactoryCreator() {
         public UmlElementBaseFactory create() {
            return createNestingBaseFactory();
         }
      });
      addFactory(UmlMetaclass.fromRuntimeInterface(IUmlParameter.class), new FactoryCreator() {
         public UmlElementBaseFactory create() {
            return createParameterBaseFactory();
         }
      });
      addFactory(UmlMetaclass.fromRuntimeInterface(IUmlPermission.class), new FactoryCreator() {
         public UmlElementBaseFactory create() {
            return createPermissionBaseFactory();
         }
      });
      addFactory(UmlMetaclass.fromRuntimeInterface(IUmlRealization.class), new FactoryCreator() {
         public UmlElementBaseFactory create() {
            return createRealizationBaseFactory();
         }
      });
      addFactory(UmlMetaclass.fromRuntimeInterface(IUmlStereotype.class), new FactoryCreator() {
         public UmlElementBaseFactory create() {
            return createStereotypeBaseFactory();
         }
      });
      addFactory(UmlMetaclass.fromRuntimeInterface(IUmlTagDefinition.class), new FactoryCreator() {
         public UmlElementBaseFactory create() {
            return createTagDefinitionBaseFactory();
         }
      });
      addFactory(UmlMetaclass.fromRuntimeInterface(IUmlTaggedValue.class), new FactoryCreator() {
         public UmlElementBaseFactory create() {
            return createTaggedValueBaseFactory();
         }
      });

      addFactory(UmlMetaclass.fromRuntimeInterface(IUmlUsage.class), new FactoryCreator() {
         public UmlElementBaseFactory create() {
            return createUsageBaseFactory();
         }
      });
      addFactory(UmlMetaclass.fromRuntimeInterface(IUmlBinding.class), new FactoryCreator() {
         public UmlElementBaseFactory create() {
            return createBindingBaseFactory();
         }
      });
      addFactory(UmlMetaclass.fromRuntimeInterface(IUmlTemplateParameter.class), new FactoryCreator() {
         public UmlElementBaseFactory create() {
            return createTemplateParameterBaseFactory();
         }
      });
      addFactory(UmlMetaclass.fromRuntimeInterface(IUmlTemplateArgument.class), new FactoryCreator() {
         public UmlElementBaseFactory create() {
            return createTemplateArgumentBaseFactory();
         }
      });
      
      // Erzeugen (und anmelden) der Fabriken für die Structure
      addFactory(UmlMetaclass.fromRuntimeInterface(IUmlAssociationClass.class), new FactoryCreator() {
         public UmlElementBaseFactory create() {
            return createAssociationClassBaseFactory();
         }
      });
      addFactory(UmlMetaclass.fromRuntimeInterface(IUmlAttribute.class), new FactoryCreator() {
         public UmlElementBaseFactory create() {
            return createAttributeBaseFactory();
         }
      });
      addFactory(UmlMetaclass.fromRuntimeInterface(IUmlClass.class), new FactoryCreator() {
         public UmlElementBaseFactory create() {
            return createClassBaseFactory();
         }
      });
      addFactory(UmlMetaclass.fromRuntimeInterface(IUmlDataType.class), new FactoryCreator() {
         public UmlElementBaseFactory create() {
            return createDataTypeBaseFactory();
         }
      });
      addFactory(UmlMetaclass.fromRuntimeInterface(IUmlEnumeration.class), new FactoryCreator() {
         public UmlElementBaseFactory create() {
            return createEnumerationBaseFactory();
         }
      });
      addFactory(UmlMetaclass.fromRuntimeInterface(IUmlEnumerationLiteral.class), new FactoryCreator() {
         public UmlElementBaseFactory create() {
            return createEnumerationLiteralBaseFactory();
         }
      });
      addFactory(UmlMetaclass.fromRuntimeInterface(IUmlFlow.class), new FactoryCreator() {
         public UmlElementBaseFactory create() {
            return createFlowBaseFactory();
         }
      });
      addFactory(UmlMetaclass.fromRuntimeInterface(IUmlInterface.class), new FactoryCreator() {
         public UmlElementBaseFactory create() {
            return createInterfaceBaseFactory();
         }
      });
      addFactory(UmlMetaclass.fromRuntimeInterface(IUmlOperation.class), new FactoryCreator() {
         public UmlElementBaseFactory create() {
            return createOperationBaseFactory();
         }
      });
      addFactory(UmlMetaclass.fromRuntimeInterface(IUmlPackage.class), new FactoryCreator() {
         public UmlElementBaseFactory create() {
            return createPackageBaseFactory();
         }
      });
      
      // Profiles get their own factory, separate from the package factory registered just above.
      addFactory(UmlMetaclass.fromRuntimeInterface(IUmlProfile.class), new FactoryCreator() {
         public UmlElementBaseFactory create() {
         	return createProfileBaseFactory();
         }
      });
      
      addFactory(UmlMetaclass.fromRuntimeInterface(IUmlElementImport.class), new FactoryCreator() {
         public UmlElementBaseFactory create() {
         	return createElementImportBaseFactory();
         }
      });
      
      // Erzeugen (und anmelden) der Fabriken für die ModelManagement      
      addFactory(UmlMetaclass.fromRuntimeInterface(IUmlModel.class), new FactoryCreator() {
         public UmlElementBaseFactory create() {
            return createModelBaseFactory();
         }
      });
      addFactory(UmlMetaclass.fromRuntimeInterface(IUmlSubsystem.class), new FactoryCreator() {
         public UmlElementBaseFactory create() {
            return createSubsystemBaseFactory();
         }
      });
      addFactory(UmlMetaclass.fromRuntimeInterface(IUmlNode.class), new FactoryCreator() {
         public UmlElementBaseFactory create() {
            return createNodeBaseFactory();
         }
      });
      addFactory(UmlMetaclass.fromRuntimeInterface(IUmlComponent.class), new FactoryCreator() {
         public UmlElementBaseFactory create() {
            return createComponentBaseFactory();
         }
      });
      addFactory(UmlMetaclass.fromRuntimeInterface(IUmlArtifact.class), new FactoryCreator() {
         public UmlElementBaseFactory create() {
            return createArtifactBaseFactory();
         }
      });
      addFactory(UmlMetaclass.fromRuntimeInterface(IUmlImplementationRelationship.class), new FactoryCreator() {
         public UmlElementBaseFactory create() {
            return createImplementationRelationshipBaseFactory();
         }
      });
      addFactory(UmlMetaclass.fromRuntimeInterface(IUmlElementResidence.class), new FactoryCreator() {
         public UmlElementBaseFactory create() {
            return createElementResidenceBaseFactory();
         }
      });
      addFactory(UmlMetaclass.fromRuntimeInterface(IUmlDeployRelationship.class), new FactoryCreator() {
         public UmlElementBaseFactory create() {
            return createDeployRelationshipBaseFactory();
         }
      });

      // Erzeugen der Fabriken für den UseCase-Bereich:
      addFactory(UmlMetaclass.fromRuntimeInterface(IUmlActor.class), new FactoryCreator() {
         public UmlElementBaseFactory create() {
            return createActorBaseFactory();
         }
      });
      // Extend is registered with the factory from createExtendRelationshipBaseFactory; include
      // below follows the same pattern.
      addFactory(UmlMetaclass.fromRuntimeInterface(IUmlExtend.class), new FactoryCreator() {
         public UmlElementBaseFactory create() {
            return createExtendRelationshipBaseFactory();
         }
      });
      addFactory(UmlMetaclass.fromRuntimeInterface(IUmlExtensionPoint.class), new FactoryCreator() {
         public UmlElementBaseFactory create() {
            return createExtensionPointBaseFactory();
         }
      });
      addFactory(UmlMetaclass.fromRuntimeInterface(IUmlInclude.class), new FactoryCreator() {
         public UmlElementBaseFactory create() {
            return createIncludeRelationshipBaseFactory();
         }
      });
      addFactory(UmlMetaclass.fromRuntimeInterface(IUmlUseCase.class), new FactoryCreator() {
         public UmlElementBaseFactory create() {
            return createUseCaseBaseFactory();
         }
      });
      
      
      // Erzeugen der Fabriken für das Common-Behavior
      addFactory(UmlMetaclass.fromRuntimeInterface(IUmlObject.class), new FactoryCreator() {
         public UmlElementBaseFactory create() {
            return createObjectBaseFactory();
         }
      });
      addFactory(UmlMetaclass.fromRuntimeInterface(IUmlDataValue.class), new FactoryCreator() {
         public UmlElementBaseFactory create() {
            return createDataValueBaseFactory();
         }
      });
      addFactory(UmlMetaclass.fromRuntimeInterface(IUmlSubsystemInstance.class), new FactoryCreator() {
         public UmlElementBaseFactory create() {
            return createSubsystemInstanceBaseFactory();
         }
      });
      addFactory(UmlMetaclass.fromRuntimeInterface(IUmlUseCaseInstance.class), new FactoryCreator() {
         public UmlElementBaseFactory create() {
            return createUseCaseInstanceBaseFactory();
         }
      });
      // Instance-of relationships are served by the classifier relationship factory.
      addFactory(UmlMetaclass.fromRuntimeInterface(IUmlInstanceOfRelationship.class), new FactoryCreator() {
         public UmlElementBaseFactory create() {
            return createClassifierRelationshipBaseFactory();
         }
      });
      addFactory(UmlMetaclass.fromRuntimeInterface(IUmlInstanceOwnership.class), new FactoryCreator() {
         public UmlElementBaseFactory create() {
            return createInstanceOwnershipBaseFactory();
         }
      });
      addFactory(UmlMetaclass.fromRuntimeInterface(IUmlAttributeLink.class), new FactoryCreator() {
         public UmlElementBaseFactory create() {
            return createAttributeLinkBaseFactory();
         }
      });
      addFactory(UmlMetaclass.fromRuntimeInterface(IUmlLink.class), new FactoryCreator() {
         public UmlElementBaseFactory create() {
            return createLinkBaseFactory();
         }
      });
      addFactory(UmlMetaclass.fromRuntimeInterface(IUmlLinkEnd.class), new FactoryCreator() {
         public UmlElementBaseFactory create() {
            return createLinkEndBaseFactory();
         }
      });
      addFactory(UmlMetaclass.fromRuntimeInterface(IUmlLinkObject.class), new FactoryCreator() {
         public UmlElementBaseFactory create() {
            return createLinkObjectBaseFactory();
         }
      });
      addFactory(UmlMetaclass.fromRuntimeInterface(IUmlSignal.class), new FactoryCreator() {
         public UmlElementBaseFactory create() {
            return createSignalBaseFactory();
         }
      });
      addFactory(UmlMetaclass.fromRuntimeInterface(IUmlException.class), new FactoryCreator() {
         public UmlElementBaseFactory create() {
            return createExceptionBaseFactory();
         }
      });
      addFactory(UmlMetaclass.fromRuntimeInterface(IUmlReception.class), new FactoryCreator() {
         public UmlElementBaseFactory create() {
            return createReceptionBaseFactory();
         }
      });
      
      
      // Erzeugen der Fabriken für die StateMachines:
      addFactory(UmlMetaclass.fromRuntimeInterface(IUmlSignalEvent.class), new FactoryCreator() {
         public UmlElementBaseFactory create() {
            return createSignalEventBaseFactory();            
         }
      });
      addFactory(UmlMetaclass.fromRuntimeInterface(IUmlCallEvent.class), new FactoryCreator() {
         public UmlElementBaseFactory create() {
            return createCallEventBaseFactory();            
         }
      });
      addFactory(UmlMetaclass.fromRuntimeInterface(IUmlTimeEvent.class), new FactoryCreator() {
         public UmlElementBaseFactory create() {
            return createTimeEventBaseFactory();            
         }
      });
      addFactory(UmlMetaclass.fromRuntimeInterface(IUmlChangeEvent.class), new FactoryCreator() {
         public UmlElementBaseFactory create() {
            return createChangeEventBaseFactory();            
         }
      });
      
      addFactory(UmlMetaclass.fromRuntimeInterface(IUmlArgument.class), new FactoryCreator() {
         public UmlElementBaseFactory create() {
            return createArgumentBaseFactory();
         }
      });
      addFactory(UmlMetaclass.fromRuntimeInterface(IUmlActionSequence.class), new FactoryCreator() {
         public UmlElementBaseFactory create() {
            return createActionSequenceBaseFactory();
         }
      });
      addFactory(UmlMetaclass.fromRuntimeInterface(IUmlCreateAction.class), new FactoryCreator() {
         public UmlElementBaseFactory create() {
            return createCreateActionBaseFactory();
         }
      });
      addFactory(UmlMetaclass.fromRuntimeInterface(IUmlCallAction.class), new FactoryCreator() {
         public UmlElementBaseFactory create() {
            return createCallActionBaseFactory();
         }
      });
      addFactory(UmlMetaclass.fromRuntimeInterface(IUmlReturnAction.class), new FactoryCreator() {
         public UmlElementBaseFactory create() {
            return createReturnActionBaseFactory();
         }
      });
      addFactory(UmlMetaclass.fromRuntimeInterface(IUmlSendAction.class), new FactoryCreator() {
         public UmlElementBaseFactory create() {
            return createSendActionBaseFactory();
         }
      });
      addFactory(UmlMetaclass.fromRuntimeInterface(IUmlTerminateAction.class), new FactoryCreator() {
         public UmlElementBaseFactory create() {
            return createTerminateActionBaseFactory();
         }
      });
      addFactory(UmlMetaclass.fromRuntimeInterface(IUmlUninterpretedAction.class), new FactoryCreator() {
         public UmlElementBaseFactory create() {
            return createUninterpretedActionBaseFactory();
         }
      });
      addFactory(UmlMetaclass.fromRuntimeInterface(IUmlDestroyAction.class), new FactoryCreator() {
         public UmlElementBaseFactory create() {
            return createDestroyActionBaseFactory();
         }
      });
            
      addFactory(UmlMetaclass.fromRuntimeInterface(IUmlStateMachine.class), new FactoryCreator() {
         public UmlElementBaseFactory create() {
            return createStateMachineBaseFactory();            
         }
      });
      addFactory(UmlMetaclass.fromRuntimeInterface(IUmlState.class), new FactoryCreator() {
         public UmlElementBaseFactory create() {
            return createStateBaseFactory();            
         }
      });      
      addFactory(UmlMetaclass.fromRuntimeInterface(IUmlSynchState.class), new FactoryCreator() {
         public UmlElementBaseFactory create() {
            return createSynchStateBaseFactory();            
         }
      });
      addFactory(UmlMetaclass.fromRuntimeInterface(IUmlPseudoState.class), new FactoryCreator() {
         public UmlElementBaseFactory create() {
            return createPseudoStateBaseFactory();            
         }
      });
      addFactory(UmlMetaclass.fromRuntimeInterface(IUmlStubState.class), new FactoryCreator() {
         public UmlElementBaseFactory create() {
            return createStubStateBaseFactory();            
         }
      });
      addFactory(UmlMetaclass.fromRuntimeInterface(IUmlFinalState.class), new FactoryCreator() {
         public UmlElementBaseFactory create() {
            return createFinalStateBaseFactory();            
         }
      });
      addFactory(UmlMetaclass.fromRuntimeInterface(IUmlTransition.class), new FactoryCreator() {
         public UmlElementBaseFactory create() {
            return createTransitionBaseFactory();            
         }
      });
      
      // Erzeugen der Fabriken für die Activity-Graphen
      addFactory(UmlMetaclass.fromRuntimeInterface(IUmlPartition.class), new FactoryCreator() {
         public UmlElementBaseFactory create() {
            return createPartitionBaseFactory();            
         }
      });
      addFactory(UmlMetaclass.fromRuntimeInterface(IUmlActivityGraph.class), new FactoryCreator() {
         public UmlElementBaseFactory create() {
            return createActivityGraphBaseFactory();            
         }
      });
      addFactory(UmlMetaclass.fromRuntimeInterface(IUmlActionState.class), new FactoryCreator() {
         public UmlElementBaseFactory create() {
            return createActionStateBaseFactory();            
         }
      });
      addFactory(UmlMetaclass.fromRuntimeInterface(IUmlCallState.class), new FactoryCreator() {
         public UmlElementBaseFactory create() {
            return createCallStateBaseFactory();            
         }
      });
      addFactory(UmlMetaclass.fromRuntimeInterface(IUmlObjectFlowState.class), new FactoryCreator() {
         public UmlElementBaseFactory create() {
            return createObjectFlowStateBaseFactory();            
         }
      });
      addFactory(UmlMetaclass.fromRuntimeInterface(IUmlClassifierInState.class), new FactoryCreator() {
         public UmlElementBaseFactory create() {
            return createClassifierInStateBaseFactory();            
         }
      });
          
         
           
      // Erzeugen der Fabriken für die Collaborations:
      addFactory(UmlMetaclass.fromRuntimeInterface(IUmlCollaboration.class), new FactoryCreator() {
         public UmlElementBaseFactory create() {
            return createCollaborationBaseFactory();            
         }
      });
      addFactory(UmlMetaclass.fromRuntimeInterface(IUmlClassifierRole.class), new FactoryCreator() {
         public UmlElementBaseFactory create() {
            return createClassifierRoleBaseFactory();            
         }
      });
      addFactory(UmlMetaclass.fromRuntimeInterface(IUmlMessage.class), new FactoryCreator() {
         public UmlElementBaseFactory create() {
            return createMessageBaseFactory();
         }
      });
            
      addFactory(UmlMetaclass.fromRuntimeInterface(IUmlComponentInstance.class), new FactoryCreator() {
         public UmlElementBaseFactory create() {
            return createComponentInstanceBaseFactory();            
         }
      });
      addFactory(UmlMetaclass.fromRuntimeInterface(IUmlNodeInstance.class), new FactoryCreator() {
         public UmlElementBaseFactory create() {
            return createNodeInstanceBaseFactory();            
         }
      });
      addFactory(UmlMetaclass.fromRuntimeInterface(IUmlResidentRelationship.class), new FactoryCreator() {
         public UmlElementBaseFactory create() {
            return createResidentRelationshipBaseFactory();
         }
      });

      addFactory(UmlMetaclass.fromRuntimeInterface(IUmlStimulus.class), new FactoryCreator() {
         public UmlElementBaseFactory create() {
            return createStimulusBaseFactory();
         }
      });
      addFactory(UmlMetaclass.fromRuntimeInterface(IUmlInteractionInstanceSet.class), new FactoryCreator() {
         public UmlElementBaseFactory create() {
            return createInteractionInstanceSetBaseFactory();
         }
      });
            
      // Presentation element factories are created after all model element factories, in the order
      // listed here, because addFactory calls each creator immediately.
      addFactory(UmlMetaclass.fromRuntimeInterface(IUmlNodePresentationElement.class), new FactoryCreator() {
         public UmlElementBaseFactory create() {
            return createNodePresentationElementBaseFactory();
         }
      });
      addFactory(UmlMetaclass.fromRuntimeInterface(IUmlEdgePresentationElement.class), new FactoryCreator() {
         public UmlElementBaseFactory create() {
            return createEdgePresentationElementBaseFactory();
         }
      });
      addFactory(UmlMetaclass.fromRuntimeInterface(IUmlLanePresentationElement.class), new FactoryCreator() {
         public UmlElementBaseFactory create() {
            return createLanePresentationElementBaseFactory();
         }
      });
            
      // Erzeugen der Fabriken für die Diagramme:
      addFactory(UmlMetaclass.fromRuntimeInterface(IUmlClassDiagram.class), new FactoryCreator() {
         public UmlElementBaseFactory create() {
            return createClassDiagramBaseFactory();
         }
      });
      addFactory(UmlMetaclass.fromRuntimeInterface(IUmlComponentDiagram.class), new FactoryCreator() {
         public UmlElementBaseFactory create() {
            return createComponentDiagramBaseFactory();
         }
      });
      addFactory(UmlMetaclass.fromRuntimeInterface(IUmlDeploymentDiagram.class), new FactoryCreator() {
         public UmlElementBaseFactory create() {
            return createDeploymentDiagramBaseFactory();
         }
      });
      addFactory(UmlMetaclass.fromRuntimeInterface(IUmlUseCaseDiagram.class), new FactoryCreator() {
         public UmlElementBaseFactory create() {
            return createUseCaseDiagramBaseFactory();
         }
      });
      addFactory(UmlMetaclass.fromRuntimeInterface(IUmlStateChartDiagram.class), new FactoryCreator() {
         public UmlElementBaseFactory create() {
            return createStateChartDiagramBaseFactory();
         }
      });
      addFactory(UmlMetaclass.fromRuntimeInterface(IUmlActivityDiagram.class), new FactoryCreator() {
         public UmlElementBaseFactory create() {
            return createActivityDiagramBaseFactory();
         }
      });
      addFactory(UmlMetaclass.fromRuntimeInterface(IUmlSequenceDiagram.class), new FactoryCreator() {
         public UmlElementBaseFactory create() {
            return createSequenceDiagramBaseFactory();
         }
      });
      addFactory(UmlMetaclass.fromRuntimeInterface(IUmlCollaborationDiagram.class), new FactoryCreator() {
         public UmlElementBaseFactory create() {
            return createCollaborationDiagramBaseFactory();
         }
      });

      //Erzeugen der Fabriken für die Grafikelemente:
      addFactory(UmlMetaclass.fromRuntimeInterface(IUmlRectangularGraphicElement.class), new FactoryCreator() {
         public UmlElementBaseFactory create() {
            return createRectangleGraphicElementBaseFactory();
         }
      });
      addFactory(UmlMetaclass.fromRuntimeInterface(IUmlTextualGraphicElement.class), new FactoryCreator() {
         public UmlElementBaseFactory create() {
            return createTextGraphicElementBaseFactory();
         }
      });
      addFactory(UmlMetaclass.fromRuntimeInterface(IUmlGroupPresentationElement.class), new FactoryCreator() {
         public UmlElementBaseFactory create() {
            return createGroupPresentationElementBaseFactory();
         }
      });
      addFactory(UmlMetaclass.fromRuntimeInterface(IUmlComObjectGraphicElement.class), new FactoryCreator() {
         public UmlElementBaseFactory create() {
            return createComObjectElementBaseFactory();
         }
      });
   }

   /** Liefert die passende Fabrik für eine Klasse. @param metaclass Die Klasse, für die eine Fabrik gewünscht wird. @return Die zugehörige Fabrik. @exception IllegalStateException, wenn für die Klasse noch keine Fabrik existiert. */
   public final UmlElementBaseFactory getFactory(UmlMetaclass metaclass) {

      // The map stays empty until setRuntimeEnvironment has run, so every lookup before that ends
      // in the exception below. A metaclass also has no entry when its creator returned null.
      // HashMap accepts a null key, so a null metaclass does not fail here; it reaches the
      // exception like any unregistered class.
      UmlElementBaseFactory factory = this.factories.get(metaclass);

      if (factory == null) {

         // The message embeds the metaclass through its string form, so a null metaclass shows up
         // as 'null'.
         throw new IllegalStateException("Für die Klasse '" + metaclass 
               + "' ist in dieser Implementierung noch keine Basisfabrik "
               + "erzeugt worden!");
      }

      return factory;
   }

   /** Fügt eine Fabrik hinzu. @param metaclass Die Klasse, für die die Fabrik sein soll. @param creator Erzeugt die Fabrik, die hinzugefügt werden soll. @return Keiner. */
   protected void addFactory(UmlMetaclass metaclass, FactoryCreator creator){
      // The creator is called right here, during registration, so every factory exists once
      // createFactories returns. FactoryCreator does not defer creation unless a subclass
      // overrides this method. A factory is stored only when it is non-null. For a later
      // registration under the same metaclass, HashMap.put replaces the earlier factory, and the
      // last one wins.
      UmlElementBaseFactory factory = creator.create();
      // Liefert der Creator keine Fabrik, wird für die Klasse nichts angemeldet.
      if(factory != null){
         this.factories.put(metaclass, factory);
      }
   }

   /** Lädt alle Elemente einer bestimmten Metaklasse. @param metaclass Die Metaklasse, deren Elemente geladen werden sollen. @return Alle geladenen Elemente. */
   public final Iterator<IUmlElement> loadAllElements(UmlMetaclass metaclass) {

      // Die UmlElementBases der Fabrik werden über die Elementfabrik der Laufzeitumgebung geladen.
      return this.runtimeEnvironment.getElementFactory().loadElements(this.getFactory(metaclass).getAllElementBases())
            .iterator();
   }

   /** Lädt alle Modell-Elemente, die in keinem Namespace enthalten sind. @return Alle Elemente, die in keinem Namespace enthalten sind. */
   public abstract List<UmlElementBase> loadModelElementsNotInNamespaces();

   /** Lädt alle Diagramme, die in keinem Namespace enthalten sind. @return Alle Diagramme, die in keinem Namespace enthalten sind. */
   public abstract List<UmlDiagramDescriptor> loadDiagramsNotInNamespaces();

   /** Erzeugt aus einer Id eine UmlElementBase. @param id Die Id des Elements, von dem ein UmlElementBase-Objekt erzeugt werden soll. @return Eine UmlElementBase eines bestimmten Typs. Null, falls die ID nicht auf ein reales Elements referenziert. */
   public final UmlElementBase getElementBase(UmlId id){

      // An id that already is a UmlElementBase is returned as it is, without asking isUmlElement.
      // Only plain ids go through the existence check. This check must stay ahead of
      // createElementBase, whose contract assumes both tests have already been made.
      if(id instanceof UmlElementBase){
         return (UmlElementBase)id;
      }

      if(!this.isUmlElement(id)){
         return null;
      }

      // Reached only for an id that is not yet a UmlElementBase and that isUmlElement accepted.
      // This is the precondition the createElementBase documentation relies on.
      return this.createElementBase(id);
   }

   /** Entscheidet, ob eine bestimmte Id auf ein echtes Element referenziert. @param id Die zu überprüfende Id. @return <code>true</code>, falls die Id auf ein reales Element dieser Implementierung referenziert. Ansonsten <code>false</code>. */
   public abstract boolean isUmlElement(UmlId id);

   /** Erzeugt aus einer Id eine UmlElementBase. Diese Methode
    * wird von der getElementBase-Methode aufgerufen, nur dann, wenn keine UmlElementBase schon als Id übergeben wurde. Das Enthaltensein der Id soll überprüft worden sein. @param id Die Id des Elements, von dem ein UmlElementBase-Objekt erzeugt werden soll. @return Eine UmlElementBase eines bestimmten Typs. */
   public abstract UmlElementBase createElementBase(UmlId id);

   /** Bestimmt die Metaklasse einer UmlElementBase. @param elementBase Die UmlElementBase, deren Metaklasse bestimmt werden soll. @return Die Metaklasse der UmlElementBase. */
   protected abstract UmlMetaclass getElementClass(UmlElementBase elementBase);

   /** Ermittelt den Namen eines Diagramms. @param diagram Das Diagramm, dessen Name ermittelt werden soll. @return Der Name des Diagramms. */
   protected abstract String getDiagramName(UmlDiagramDescriptor diagram);

   /** Teilt der Factory den Kontext mit, in dem ein Element erzeugt wird.
    * Default ist nichts.
    * @param createContext Das Element, das den Erzeugungskontext angibt. @return Keiner. */
   public void setCreateContext(IUmlElement createContext){
   }

   /** Erzeugt die Fabrik für Abstractions. @return Die Fabrik für Abstraction. */
   protected abstract UmlAbstractionBaseFactory createAbstractionBaseFactory();

   /** Erzeugt die Fabrik für Associations. @return Die Fabrik für Association. */
   protected abstract UmlAssociationBaseFactory createAssociationBaseFactory();

   /** Erzeugt die Fabrik für AssociationEnds. @return Die Fabrik für AssociationEnd. */
   protected abstract UmlAssociationEndBaseFactory createAssociationEndBaseFactory();

   /** Erzeugt die Fabrik für Comments. @return Die Fabrik für Comment. */
   protected abstract UmlCommentBaseFactory createCommentBaseFactory();

   /** Erzeugt die Fabrik für CommentRelationships. @return Die Fabrik für CommentRelationship. */
   protected abstract UmlCommentRelationshipBaseFactory createCommentRelationshipBaseFactory();

   /** Erzeugt die Fabrik für Constraints. @return Die Fabrik für Constraint. */
   protected abstract UmlConstraintBaseFactory createConstraintBaseFactory();

   /** Erzeugt die Fabrik für ConstraintRelationships. @return Die Fabrik für ConstraintRelationship. */
   protected abstract UmlConstraintRelationshipBaseFactory createConstraintRelationshipBaseFactory();

   /** Erzeugt die Fabrik für Dependencies. @return Die Fabrik für Dependency. */
   protected abstract UmlDependencyBaseFactory createDependencyBaseFactory();  

   /** Erzeugt die Fabrik für Generalizations. @return Die Fabrik für Generalization. */
   protected abstract UmlGeneralizationBaseFactory createGeneralizationBaseFactory();

   /** Erzeugt die Fabrik für Nestings. @return Die Fabrik für Nesting. */
   protected abstract UmlElementOwnershipBaseFactory createNestingBaseFactory();

   /** Erzeugt die Fabrik für Parameters. @return Die Fabrik für Parameter. */
   protected abstract UmlParameterBaseFactory createParameterBaseFactory();

   /** Erzeugt die Fabrik für Permissions. @return Die Fabrik für Permission. */
   protected abstract UmlPermissionBaseFactory createPermissionBaseFactory();

   /** Erzeugt die Fabrik für Realizations. @return Die Fabrik für Realization. */
   protected abstract UmlRealizationBaseFactory createRealizationBaseFactory();
   
   /** Erzeugt die Fabrik für Stereotypes. @return Die Fabrik für Stereotype. */
   protected abstract UmlStereotypeBaseFactory createStereotypeBaseFactory();

   /** Erzeugt die Fabrik für TagDefinitions. @return Die Fabrik für TagDefinition. */
   protected abstract UmlTagDefinitionBaseFactory createTagDefinitionBaseFactory();

   /** Erzeugt die Fabrik für TaggedValues. @return Die Fabrik für TaggedValue. */
   protected abstract UmlTaggedValueBaseFactory createTaggedValueBaseFactory();
   
   /** Erzeugt die Fabrik für Profile. @return Die Fabrik für die Profile. */
   protected abstract UmlProfileBaseFactory createProfileBaseFactory();

   /** Erzeugt die Fabrik für Usages. @return Die Fabrik für Usage. */
   protected abstract UmlUsageBaseFactory createUsageBaseFactory();

   /** Erzeugt die Fabrik für Bindings. @return Die Fabrik für Binding. */
   protected abstract UmlBindingBaseFactory createBindingBaseFactory();

   /** Erzeugt die Fabrik für TemplateParameter. @return Die Fabrik für TemplateParameter. */
   protected abstract UmlTemplateParameterBaseFactory createTemplateParameterBaseFactory();
   
   /** Erzeugt die Fabrik für TemplateArgument. @return Die Fabrik für TemplateArgument. */
   protected abstract UmlTemplateArgumentBaseFactory createTemplateArgumentBaseFactory();

   
   /** Erzeugt die Fabrik für AssociationClasses. @return Die Fabrik für AssociationClass. */
   protected abstract UmlAssociationClassBaseFactory createAssociationClassBaseFactory();

   /** Erzeugt die Fabrik für Attributes. @return Die Fabrik für Attribute. */
   protected abstract UmlAttributeBaseFactory createAttributeBaseFactory();

   /** Erzeugt die Fabrik für Classes. @return Die Fabrik für Class. */
   protected abstract UmlClassBaseFactory createClassBaseFactory();

   /** Erzeugt die Fabrik für DataTypes. @return Die Fabrik für DataType. */
   protected abstract UmlDataTypeBaseFactory createDataTypeBaseFactory();

   /** Erzeugt die Fabrik für Enumerations. @return Die Fabrik für Enumeration. */
   protected abstract UmlEnumerationBaseFactory createEnumerationBaseFactory();

   /** Erzeugt die Fabrik für EnumerationLiterals. @return Die Fabrik für EnumerationLiteral. */
   protected abstract UmlEnumerationLiteralBaseFactory createEnumerationLiteralBaseFactory();

   /** Erzeugt die Fabrik für Flows. @return Die Fabrik für Flow. */
   protected abstract UmlFlowBaseFactory createFlowBaseFactory();

   /** Erzeugt die Fabrik für Interfaces. @return Die Fabrik für Interface. */
   protected abstract UmlInterfaceBaseFactory createInterfaceBaseFactory();

   /** Erzeugt die Fabrik für Operations. @return Die Fabrik für Operation. */
   protected abstract UmlOperationBaseFactory createOperationBaseFactory();

   /** Erzeugt die Fabrik für Packages. @return Die Fabrik für Package. */
   protected abstract UmlPackageBaseFactory createPackageBaseFactory();
   
   /** Erzeugt die Fabrik für ElementImports. @return Die Fabrik für ElementImport. */
   protected abstract UmlElementImportBaseFactory createElementImportBaseFactory();
   
   /** Erzeugt die Fabrik für Modelles. @return Die Fabrik für Model. */
   protected abstract UmlModelBaseFactory createModelBaseFactory();

   /** Erzeugt die Fabrik für Subsystems. @return Die Fabrik für Subsystem. */
   protected abstract UmlSubsystemBaseFactory createSubsystemBaseFactory();

   /** Erzeugt die Fabrik für Nodes. @return Die Fabrik für Node. */
   protected abstract UmlNodeBaseFactory  createNodeBaseFactory();

   /** Erzeugt die Fabrik für Components. @return Die Fabrik für Component. */
   protected abstract UmlComponentBaseFactory  createComponentBaseFactory();

   /** Erzeugt die Fabrik für Artifacts. @return Die Fabrik für Artifact. */
   protected abstract UmlArtifactBaseFactory createArtifactBaseFactory();

   /** Erzeugt die Fabrik für Implementationen. @return Die Fabrik für ImplementationRelationship. */
   protected abstract UmlImplementationRelationshipBaseFactory createImplementationRelationshipBaseFactory();

   /** Erzeugt die Fabrik für ElementResidences. @return Die Fabrik für ElementResidence. */
   protected abstract UmlElementResidenceBaseFactory createElementResidenceBaseFactory();

   /** Erzeugt die Fabrik für Deployments. @return Die Fabrik für Deployment. */
   protected abstract UmlDeployRelationshipBaseFactory createDeployRelationshipBaseFactory();

   /** Erzeugt die Fabrik für Actors. @return Die Fabrik für Actors. */
   protected abstract UmlActorBaseFactory createActorBaseFactory();
     
   /** Erzeugt die Fabrik für ExtendRelationships. @return Die Fabrik für ExtendRelationship. */
   protected abstract UmlExtendRelationshipBaseFactory createExtendRelationshipBaseFactory();
   
   /** Erzeugt die Fabrik für ExtensionPoints. @return Die Fabrik für ExtensionPoints. */
   protected abstract UmlExtensionPointBaseFactory createExtensionPointBaseFactory();
   
   /** Erzeugt die Fabrik für IncludeRelationships. @return Die Fabrik für IncludeRelationship. */
   protected abstract UmlIncludeRelationshipBaseFactory createIncludeRelationshipBaseFactory();

   /** Erzeugt die Fabrik für UseCases. @return Die Fabrik für UseCase. */
   protected abstract UmlUseCaseBaseFactory createUseCaseBaseFactory();
      
   /** Erzeugt die Fabrik für StateMachines. @return Die Fabrik für StateMachine. */
   protected abstract UmlStateMachineBaseFactory createStateMachineBaseFactory();
   
   /** Erzeugt die Fabrik für States. @return Die Fabrik für State. */
   protected abstract UmlStateBaseFactory createStateBaseFactory();

   /** Erzeugt die Fabrik für PseudoStates. @return Die Fabrik für PseudoState. */
   protected abstract UmlPseudoStateBaseFactory createPseudoStateBaseFactory();
   
   /** Erzeugt die Fabrik für SynchStates. @return Die Fabrik für SynchState. */
   protected abstract UmlSynchStateBaseFactory createSynchStateBaseFactory();
   
   /** Erzeugt die Fabrik für StubStates. @return Die Fabrik für StubState. */
   protected abstract UmlStubStateBaseFactory createStubStateBaseFactory();

   /** Erzeugt die Fabrik für FinalStates. @return Die Fabrik für FinalState. */
   protected abstract UmlFinalStateBaseFactory createFinalStateBaseFactory();
   
   /** Erzeugt die Fabrik für Signals. @return Die Fabrik für Signal. */
   protected abstract UmlSignalBaseFactory createSignalBaseFactory();

   /** Erzeugt die Fabrik für Exceptions. @return Die Fabrik für Exception. */
   protected abstract UmlExceptionBaseFactory createExceptionBaseFactory(); 

   /** Erzeugt die Fabrik für Receptions. @return Die Fabrik für Reception. */
   protected abstract UmlReceptionBaseFactory createReceptionBaseFactory();
   
   /** Erzeugt die Fabrik für SignalEvents. @return Die Fabrik für SignalEvent. */
   protected abstract UmlSignalEventBaseFactory createSignalEventBaseFactory();

   /** Erzeugt die Fabrik für CallEvents. @return Die Fabrik für CallEvent. */
   protected abstract UmlCallEventBaseFactory createCallEventBaseFactory();

   /** Erzeugt die Fabrik für TimeEvents. @return Die Fabrik für TimeEvent. */
   protected abstract UmlTimeEventBaseFactory createTimeEventBaseFactory();

   /** Erzeugt die Fabrik für ChangeEvents. @return Die Fabrik für ChangeEvent. */
   protected abstract UmlChangeEventBaseFactory createChangeEventBaseFactory();
   
   /** Erzeugt die Fabrik für Arguments. @return Die Fabrik für Argument. */
   protected abstract UmlArgumentBaseFactory createArgumentBaseFactory();
   
   /** Erzeugt die Fabrik für ActionSequences. @return Die Fabrik für ActionSequence. */
   protected abstract UmlActionSequenceBaseFactory createActionSequenceBaseFactory();
   
   /** Erzeugt die Fabrik für CreateActions. @return Die Fabrik für CreateAction. */
   protected abstract UmlCreateActionBaseFactory createCreateActionBaseFactory();  
   
   /** Erzeugt die Fabrik für CallActions. @return Die Fabrik für CallAction. */
   protected abstract UmlCallActionBaseFactory createCallActionBaseFactory();
   
   /** Erzeugt die Fabrik für ReturnActions. @return Die Fabrik für ReturnAction. */
   protected abstract UmlReturnActionBaseFactory createReturnActionBaseFactory();

   /** Erzeugt die Fabrik für SendActions. @return Die Fabrik für SendAction. */
   protected abstract UmlSendActionBaseFactory createSendActionBaseFactory();
   
   /** Erzeugt die Fabrik für TerminateActions. @return Die Fabrik für TerminateAction. */
   protected abstract UmlTerminateActionBaseFactory createTerminateActionBaseFactory();
   
   /** Erzeugt die Fabrik für UninterpretedActions. @return Die Fabrik für UninterpretedAction. */
   protected abstract UmlUninterpretedActionBaseFactory createUninterpretedActionBaseFactory();
   
   /** Erzeugt die Fabrik für DestroyActions. @return Die Fabrik für DestroyAction. */
   protected abstract UmlDestroyActionBaseFactory createDestroyActionBaseFactory();
   
   /** Erzeugt die Fabrik für Transitions. @return Die Fabrik für Transition. */
   protected abstract UmlTransitionBaseFactory createTransitionBaseFactory();

   /** Erzeugt die Fabrik für Objects. @return Die Fabrik für Object. */
   protected abstract UmlObjectBaseFactory createObjectBaseFactory();

   /** Erzeugt die Fabrik für DataValues. @return Die Fabrik für DataValue. */
   protected abstract UmlDataValueBaseFactory createDataValueBaseFactory();
   
   /** Erzeugt die Fabrik für SubsystemInstances. @return Die Fabrik für SubsystemInstance. */
   protected abstract UmlSubsystemInstanceBaseFactory createSubsystemInstanceBaseFactory();
  
   /** Erzeugt die Fabrik für UseCaseInstances. @return Die Fabrik für UseCaseInstance. */
   protected abstract UmlUseCaseInstanceBaseFactory createUseCaseInstanceBaseFactory();
   
   /** Erzeugt die Fabrik für ClassifierRelationships. @return Die Fabrik für ClassifierRelationship. */
   protected abstract UmlClassifierRelationshipBaseFactory createClassifierRelationshipBaseFactory();

   /** Erzeugt die Fabrik für InstanceOwnerships. @return Die Fabrik für InstanceOwnership. */
   protected abstract UmlInstanceOwnershipBaseFactory createInstanceOwnershipBaseFactory();

   /** Erzeugt die Fabrik für AttributeLinkss. @return Die Fabrik für AttributeLink. */
   protected abstract UmlAttributeLinkBaseFactory createAttributeLinkBaseFactory();

   /** Erzeugt die Fabrik für Links. @return Die Fabrik für Link. */
   protected abstract UmlLinkBaseFactory createLinkBaseFactory();

   /** Erzeugt die Fabrik für LinkEnd. @return Die Fabrik für LinkEnd. */
   protected abstract UmlLinkEndBaseFactory createLinkEndBaseFactory();
   
   /** Erzeugt die Fabrik für LinkObjects. @return Die Fabrik für LinkObject. */
   protected abstract UmlLinkObjectBaseFactory createLinkObjectBaseFactory();
   
   /** Erzeugt die Fabrik für Partitions. @return Die Fabrik für Partition. */
   protected abstract UmlPartitionBaseFactory createPartitionBaseFactory();  
   
   /** Erzeugt die Fabrik für ActivityGraphs. @return Die Fabrik für ActivityGraph. */
   protected abstract UmlActivityGraphBaseFactory createActivityGraphBaseFactory(); 
   
   /** Erzeugt die Fabrik für ActionStates. @return Die Fabrik für ActionState. */
   protected abstract UmlActionStateBaseFactory createActionStateBaseFactory();
   
   /** Erzeugt die Fabrik für CallStates. @return Die Fabrik für CallState. */
   protected abstract UmlCallStateBaseFactory createCallStateBaseFactory();
      
   /** Erzeugt die Fabrik für ObjectFlowStates. @return Die Fabrik für ObjectFlowState. */
   protected abstract UmlObjectFlowStateBaseFactory createObjectFlowStateBaseFactory();

   /** Erzeugt die Fabrik für ClassifierInStates. @return Die Fabrik für ClassifierInState. */
   protected abstract UmlClassifierInStateBaseFactory createClassifierInStateBaseFactory();
   
   /** Erzeugt die Fabrik für Collaborations. @return Die Fabrik für Collaboration. */
   protected abstract UmlCollaborationBaseFactory createCollaborationBaseFactory();
   
   /** Erzeugt die Fabrik für ClassifierRoles. @return Die Fabrik für ClassifierRole. */
   protected abstract UmlClassifierRoleBaseFactory createClassifierRoleBaseFactory();
   
   /** Erzeugt die Fabrik für Messages. @return Die Fabrik für Message. */
   protected abstract UmlMessageBaseFactory createMessageBaseFactory();
   
   /** Erzeugt die Fabrik für ComponentInstances. @return Die Fabrik für ComponentInstance. */
   protected abstract UmlComponentInstanceBaseFactory createComponentInstanceBaseFactory();
   
   /** Erzeugt die Fabrik für NodeInstances. @return Die Fabrik für NodeInstance. */
   protected abstract UmlNodeInstanceBaseFactory createNodeInstanceBaseFactory(); 
   
   /** Erzeugt die Fabrik für ResidentRelationships. @return Die Fabrik für ResidentRelationship. */
   protected abstract UmlResidentRelationshipBaseFactory createResidentRelationshipBaseFactory();
   
   /** Erzeugt die Fabrik für Stimulus. @return Die Fabrik für Stimulus. */
   protected abstract UmlStimulusBaseFactory createStimulusBaseFactory();
   
   /** Erzeugt die Fabrik für InteractionInstanceSets. @return Die Fabrik für InteractionInstanceSet. */
   protected abstract UmlInteractionInstanceSetBaseFactory createInteractionInstanceSetBaseFactory();
   
   /** Erzeugt die Fabrik für NodePresentationElements. @return Die Fabrik für NodePresentationElement. */
   protected abstract UmlNodePresentationElementBaseFactory createNodePresentationElementBaseFactory();
   
   /** Erzeugt die Fabrik für EdgePresentationElements. @return Die Fabrik für EdgePresentationElement. */
   protected abstract UmlEdgePresentationElementBaseFactory createEdgePresentationElementBaseFactory();
   
   /** Erzeugt die Fabrik für LanePresentationElements. @return Die Fabrik für LanePresentationElement. */
   protected abstract UmlLanePresentationElementBaseFactory createLanePresentationElementBaseFactory();
   
   /** Erzeugt die Fabrik für ClassDiagrams. @return Die Fabrik für ClassDiagram. */
   protected abstract UmlClassDiagramBaseFactory createClassDiagramBaseFactory();
      
   /** Erzeugt die Fabrik für ComponentDiagrams. @return Die Fabrik für ComponentDiagram. */
   protected abstract UmlComponentDiagramBaseFactory createComponentDiagramBaseFactory();
   
   /** Erzeugt die Fabrik für DeploymentDiagrams. @return Die Fabrik für DeploymentDiagram. */
   protected abstract UmlDeploymentDiagramBaseFactory createDeploymentDiagramBaseFactory();
   
   /** Erzeugt die Fabrik für UseCaseDiagrams. @return Die Fabrik für UseCaseDiagram. */
   protected abstract UmlUseCaseDiagramBaseFactory createUseCaseDiagramBaseFactory();
   
   /** Erzeugt die Fabrik für StateChartDiagrams. @return Die Fabrik für StateChartDiagram. */
   protected abstract UmlStateChartDiagramBaseFactory createStateChartDiagramBaseFactory();
   
   /** Erzeugt die Fabrik für ActivityDiagrams. @return Die Fabrik für ActivityDiagram. */
   protected abstract UmlActivityDiagramBaseFactory createActivityDiagramBaseFactory();
   
   /** Erzeugt die Fabrik für SequenceDiagrams. @return Die Fabrik für SequenceDiagram. */
   protected abstract UmlSequenceDiagramBaseFactory createSequenceDiagramBaseFactory();
   
   /** Erzeugt die Fabrik für CollaborationDiagrams. @return Die Fabrik für CollaborationDiagram. */
   protected abstract UmlCollaborationDiagramBaseFactory createCollaborationDiagramBaseFactory();
   
   /** Erzeugt die Fabrik für RectangleGraphicElements. @return Die Fabrik für RectangleGraphicElement. */
   protected abstract UmlRectangleGraphicElementBaseFactory createRectangleGraphicElementBaseFactory();
   
   /** Erzeugt die Fabrik für TextGraphicElements. @return Die Fabrik für TextGraphicElement. */
   protected abstract UmlTextGraphicElementBaseFactory createTextGraphicElementBaseFactory();

   /** Erzeugt die Fabrik für ComObjectElements. @return Die Fabrik für ComObjectElement. */
   protected abstract UmlComObjectElementBaseFactory createComObjectElementBaseFactory();
   
   /** Erzeugt die Fabrik für GroupPresentationElements. @return Die Fabrik für GroupPresentationElement. */
   protected abstract UmlGroupPresentationElementBaseFactory createGroupPresentationElementBaseFactory();
   
   /** Liefert die aktuelle Locale in der Datenbank. Die gelesenen Elemente werden
    * in dieser Sprache erwartet. @return Die aktuelle Localisierung. */
   public abstract Locale getCurrentDatabaseLocale();  

   /** Liefert alle Locales, die von der Datenbank unterstützt werden. @return Alle unterstützten DatenbankLocales. */
   public abstract List<Locale> getAllDatabaseLocales();
   
   /** Liefert die Locale, die für die Ausgabe auf Oberflächen genutzt werden kann. @return Die Ausgabe-Locale. */
   public abstract Locale getUserInterfaceLocale();
   
   /** Liefert den Konfigurationsordner, der für dieses Projekt genutzt werden soll.
    * @return Liefert den Konfigurationsordner.
    */ 
   public abstract String getConfigDir();
   
   /** Lädt alle Modell-Elemente, die bestimmte Ids besitzen. @param ids Die Ids der zu ladenden Elemente. @return Alle geladenen Elemente. */
   public abstract List<UmlElementBase> loadModelElements(List<IGUID> ids);
   
   /**
    * Callback that produces one factory per registration. A null result means "register nothing"
    * for that metaclass.
    */
   protected interface FactoryCreator{
      public UmlElementBaseFactory create();
   }
}
