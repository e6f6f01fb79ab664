/*
 * Resolves numeric ARIS type identifiers, given as an id, a kind and a variant, to per-metaclass
 * UML type-info objects and hands their connection sets and nesting flag to callers. The
 * UmlArisTypeMapping singleton turns the numbers into a UmlTypeInfo. That record's UML element
 * class is then looked up in a table of ATypeInfoModelElement instances keyed by UmlMetaclass. The
 * table is built lazily on the first lookup and never rebuilt, so every later call returns the
 * same shared instances. Public query methods all go through getUmlClass, and the package-private
 * listing methods expose the table's keys and values.
 */
package com.quadetro.aris.common.umlaris.typeinfoprovider;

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
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlLink;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlLinkEnd;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlLinkObject;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlNodeInstance;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlObject;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlReception;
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
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlArtifact;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAssociation;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAssociationClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAssociationEnd;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlAttribute;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlBinding;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlComment;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlComponent;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlConstraint;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlDataType;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlDependency;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlEnumeration;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlEnumerationLiteral;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlFlow;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlGeneralization;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlInterface;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlNode;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlOperation;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlParameter;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlPermission;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlRealization;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlUsage;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlProfile;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlStereotype;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlTagDefinition;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlTaggedValue;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlModel;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlPackage;
import com.quadetro.aris.common.uml.metamodel.modelmanagement.IUmlSubsystem;
import com.quadetro.aris.common.umlaris.UmlArisTypeMapping;
import com.quadetro.aris.common.umlaris.UmlTypeInfo;
import com.quadetro.aris.common.umlaris.typeinfoprovider.model.behavior.ATypeInfoActionSequence;
import com.quadetro.aris.common.umlaris.typeinfoprovider.model.behavior.ATypeInfoActionState;
import com.quadetro.aris.common.umlaris.typeinfoprovider.model.behavior.ATypeInfoActivityGraph;
import com.quadetro.aris.common.umlaris.typeinfoprovider.model.behavior.ATypeInfoActor;
import com.quadetro.aris.common.umlaris.typeinfoprovider.model.behavior.ATypeInfoArgument;
import com.quadetro.aris.common.umlaris.typeinfoprovider.model.behavior.ATypeInfoAttributeLink;
import com.quadetro.aris.common.umlaris.typeinfoprovider.model.behavior.ATypeInfoCallAction;
import com.quadetro.aris.common.umlaris.typeinfoprovider.model.behavior.ATypeInfoCallEvent;
import com.quadetro.aris.common.umlaris.typeinfoprovider.model.behavior.ATypeInfoCallState;
import com.quadetro.aris.common.umlaris.typeinfoprovider.model.behavior.ATypeInfoChangeEvent;
import com.quadetro.aris.common.umlaris.typeinfoprovider.model.behavior.ATypeInfoClassifierInState;
import com.quadetro.aris.common.umlaris.typeinfoprovider.model.behavior.ATypeInfoClassifierRole;
import com.quadetro.aris.common.umlaris.typeinfoprovider.model.behavior.ATypeInfoCollaboration;
import com.quadetro.aris.common.umlaris.typeinfoprovider.model.behavior.ATypeInfoComponentInstance;
import com.quadetro.aris.common.umlaris.typeinfoprovider.model.behavior.ATypeInfoCreateAction;
import com.quadetro.aris.common.umlaris.typeinfoprovider.model.behavior.ATypeInfoDataValue;
import com.quadetro.aris.common.umlaris.typeinfoprovider.model.behavior.ATypeInfoDestroyAction;
import com.quadetro.aris.common.umlaris.typeinfoprovider.model.behavior.ATypeInfoException;
import com.quadetro.aris.common.umlaris.typeinfoprovider.model.behavior.ATypeInfoExtensionPoint;
import com.quadetro.aris.common.umlaris.typeinfoprovider.model.behavior.ATypeInfoFinalState;
import com.quadetro.aris.common.umlaris.typeinfoprovider.model.behavior.ATypeInfoFlow;
import com.quadetro.aris.common.umlaris.typeinfoprovider.model.behavior.ATypeInfoInteractionInstanceSet;
import com.quadetro.aris.common.umlaris.typeinfoprovider.model.behavior.ATypeInfoLink;
import com.quadetro.aris.common.umlaris.typeinfoprovider.model.behavior.ATypeInfoLinkEnd;
import com.quadetro.aris.common.umlaris.typeinfoprovider.model.behavior.ATypeInfoLinkObject;
import com.quadetro.aris.common.umlaris.typeinfoprovider.model.behavior.ATypeInfoMessage;
import com.quadetro.aris.common.umlaris.typeinfoprovider.model.behavior.ATypeInfoNodeInstance;
import com.quadetro.aris.common.umlaris.typeinfoprovider.model.behavior.ATypeInfoObject;
import com.quadetro.aris.common.umlaris.typeinfoprovider.model.behavior.ATypeInfoObjectFlowState;
import com.quadetro.aris.common.umlaris.typeinfoprovider.model.behavior.ATypeInfoPartition;
import com.quadetro.aris.common.umlaris.typeinfoprovider.model.behavior.ATypeInfoPseudoState;
import com.quadetro.aris.common.umlaris.typeinfoprovider.model.behavior.ATypeInfoReception;
import com.quadetro.aris.common.umlaris.typeinfoprovider.model.behavior.ATypeInfoReturnAction;
import com.quadetro.aris.common.umlaris.typeinfoprovider.model.behavior.ATypeInfoSendAction;
import com.quadetro.aris.common.umlaris.typeinfoprovider.model.behavior.ATypeInfoSignal;
import com.quadetro.aris.common.umlaris.typeinfoprovider.model.behavior.ATypeInfoSignalEvent;
import com.quadetro.aris.common.umlaris.typeinfoprovider.model.behavior.ATypeInfoState;
import com.quadetro.aris.common.umlaris.typeinfoprovider.model.behavior.ATypeInfoStateMachine;
import com.quadetro.aris.common.umlaris.typeinfoprovider.model.behavior.ATypeInfoStimulus;
import com.quadetro.aris.common.umlaris.typeinfoprovider.model.behavior.ATypeInfoStubState;
import com.quadetro.aris.common.umlaris.typeinfoprovider.model.behavior.ATypeInfoSubsystemInstance;
import com.quadetro.aris.common.umlaris.typeinfoprovider.model.behavior.ATypeInfoSynchState;
import com.quadetro.aris.common.umlaris.typeinfoprovider.model.behavior.ATypeInfoTerminateAction;
import com.quadetro.aris.common.umlaris.typeinfoprovider.model.behavior.ATypeInfoTimeEvent;
import com.quadetro.aris.common.umlaris.typeinfoprovider.model.behavior.ATypeInfoTransition;
import com.quadetro.aris.common.umlaris.typeinfoprovider.model.behavior.ATypeInfoUninterpretedAction;
import com.quadetro.aris.common.umlaris.typeinfoprovider.model.behavior.ATypeInfoUseCase;
import com.quadetro.aris.common.umlaris.typeinfoprovider.model.behavior.ATypeInfoUseCaseInstance;
import com.quadetro.aris.common.umlaris.typeinfoprovider.model.core.ATypeInfoAssociation;
import com.quadetro.aris.common.umlaris.typeinfoprovider.model.core.ATypeInfoAssociationEnd;
import com.quadetro.aris.common.umlaris.typeinfoprovider.model.core.ATypeInfoBinding;
import com.quadetro.aris.common.umlaris.typeinfoprovider.model.core.ATypeInfoComment;
import com.quadetro.aris.common.umlaris.typeinfoprovider.model.core.ATypeInfoConstraint;
import com.quadetro.aris.common.umlaris.typeinfoprovider.model.core.ATypeInfoDependency;
import com.quadetro.aris.common.umlaris.typeinfoprovider.model.core.ATypeInfoExtend;
import com.quadetro.aris.common.umlaris.typeinfoprovider.model.core.ATypeInfoGeneralization;
import com.quadetro.aris.common.umlaris.typeinfoprovider.model.core.ATypeInfoIncludeRelationship;
import com.quadetro.aris.common.umlaris.typeinfoprovider.model.core.ATypeInfoModelElement;
import com.quadetro.aris.common.umlaris.typeinfoprovider.model.core.ATypeInfoPackage;
import com.quadetro.aris.common.umlaris.typeinfoprovider.model.core.ATypeInfoParameter;
import com.quadetro.aris.common.umlaris.typeinfoprovider.model.core.ATypeInfoStereotype;
import com.quadetro.aris.common.umlaris.typeinfoprovider.model.core.ATypeInfoTagDefinition;
import com.quadetro.aris.common.umlaris.typeinfoprovider.model.core.ATypeInfoTaggedValue;
import com.quadetro.aris.common.umlaris.typeinfoprovider.model.structure.ATypeInfoArtifact;
import com.quadetro.aris.common.umlaris.typeinfoprovider.model.structure.ATypeInfoAssociationClass;
import com.quadetro.aris.common.umlaris.typeinfoprovider.model.structure.ATypeInfoAttribute;
import com.quadetro.aris.common.umlaris.typeinfoprovider.model.structure.ATypeInfoClass;
import com.quadetro.aris.common.umlaris.typeinfoprovider.model.structure.ATypeInfoComponent;
import com.quadetro.aris.common.umlaris.typeinfoprovider.model.structure.ATypeInfoDataType;
import com.quadetro.aris.common.umlaris.typeinfoprovider.model.structure.ATypeInfoEnumeration;
import com.quadetro.aris.common.umlaris.typeinfoprovider.model.structure.ATypeInfoEnumerationLiteral;
import com.quadetro.aris.common.umlaris.typeinfoprovider.model.structure.ATypeInfoInterface;
import com.quadetro.aris.common.umlaris.typeinfoprovider.model.structure.ATypeInfoNode;
import com.quadetro.aris.common.umlaris.typeinfoprovider.model.structure.ATypeInfoOperation;
import com.quadetro.aris.common.umlaris.typeinfoprovider.model.structure.ATypeInfoSubsystem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Holds one lazily built metaclass table per provider. Two providers each build and own separate
 * type-info instances.
 */
public final class ATypeInfoProvider {
	/**
	 * Taken once from UmlArisTypeMapping.getTypeMapping() in the constructor and used for every
	 * number-to-UML translation. getSubTypeNum passes straight through to it.
	 */
	private UmlArisTypeMapping m_typeMapping;
	/**
	 * Stays null until createTypeInfos runs. The null check there is what makes the build happen
	 * only once, so this field must not be reset to null unless a full rebuild is wanted.
	 */
	private HashMap<UmlMetaclass, ATypeInfoModelElement> m_mapTypeInfos = null;

	/**
	 * Fetches only the shared type mapping here. Building the metaclass table is deferred to the
	 * first lookup, so constructing a provider stays cheap.
	 */
	public ATypeInfoProvider() {
		m_typeMapping = UmlArisTypeMapping.getTypeMapping();
	}

	/**
	 * Returns the type-info registered for the given metaclass, or null when no entry exists.
	 * Matching depends on the equals and hashCode of UmlMetaclass, because the table is a HashMap
	 * keyed by metaclasses made with fromRuntimeInterface.
	 */
	public ATypeInfoModelElement getTypeInfo(UmlMetaclass metaclass) {
		// Must come first. Without it m_mapTypeInfos is still null on the first call, and
		// containsKey would throw a NullPointerException.
		createTypeInfos();
		// An unknown metaclass gives null rather than an exception. Every caller in this class
		// treats null as "no information" and falls back to false or an empty set.
		if (!m_mapTypeInfos.containsKey(metaclass)) {
			return null;
		}
		return m_mapTypeInfos.get(metaclass);
	}

	/**
	 * Fills the metaclass table on first use, grouped into behavior, core and structure entries.
	 * Each put creates a new type-info object, so no two metaclasses share an instance, even when
	 * they use the same type-info class.
	 */
	private void createTypeInfos() {
		// Makes repeated calls cheap. Only the first call, from getTypeInfo or either listing
		// method, pays for the roughly eighty object creations below.
		if (m_mapTypeInfos != null) {
			return; // already created
		}
		// The map is assigned to the field before it is filled. It therefore becomes visible as
		// non-null while still empty, until the last put at the end of this method completes.
		m_mapTypeInfos = new HashMap<UmlMetaclass, ATypeInfoModelElement>();
		// behavior
		m_mapTypeInfos.put(UmlMetaclass.fromRuntimeInterface(IUmlClassifierRole.class), new ATypeInfoClassifierRole());
		m_mapTypeInfos.put(UmlMetaclass.fromRuntimeInterface(IUmlCollaboration.class), new ATypeInfoCollaboration());
		m_mapTypeInfos.put(UmlMetaclass.fromRuntimeInterface(IUmlMessage.class), new ATypeInfoMessage());
		m_mapTypeInfos.put(UmlMetaclass.fromRuntimeInterface(IUmlActionSequence.class), new ATypeInfoActionSequence());
		m_mapTypeInfos.put(UmlMetaclass.fromRuntimeInterface(IUmlActionState.class), new ATypeInfoActionState());
		m_mapTypeInfos.put(UmlMetaclass.fromRuntimeInterface(IUmlActivityGraph.class), new ATypeInfoActivityGraph());
		m_mapTypeInfos.put(UmlMetaclass.fromRuntimeInterface(IUmlActor.class), new ATypeInfoActor());
		m_mapTypeInfos.put(UmlMetaclass.fromRuntimeInterface(IUmlArgument.class), new ATypeInfoArgument());
		m_mapTypeInfos.put(UmlMetaclass.fromRuntimeInterface(IUmlAttributeLink.class), new ATypeInfoAttributeLink());
		m_mapTypeInfos.put(UmlMetaclass.fromRuntimeInterface(IUmlCallAction.class), new ATypeInfoCallAction());
		m_mapTypeInfos.put(UmlMetaclass.fromRuntimeInterface(IUmlCallEvent.class), new ATypeInfoCallEvent());
		m_mapTypeInfos.put(UmlMetaclass.fromRuntimeInterface(IUmlCallState.class), new ATypeInfoCallState());
		m_mapTypeInfos.put(UmlMetaclass.fromRuntimeInterface(IUmlChangeEvent.class), new ATypeInfoChangeEvent());
		m_mapTypeInfos.put(UmlMetaclass.fromRuntimeInterface(IUmlClassifierInState.class), new ATypeInfoClassifierInState());
		m_mapTypeInfos.put(UmlMetaclass.fromRuntimeInterface(IUmlComponentInstance.class), new ATypeInfoComponentInstance());
		m_mapTypeInfos.put(UmlMetaclass.fromRuntimeInterface(IUmlCreateAction.class), new ATypeInfoCreateAction());
		m_mapTypeInfos.put(UmlMetaclass.fromRuntimeInterface(IUmlDataValue.class), new ATypeInfoDataValue());
		m_mapTypeInfos.put(UmlMetaclass.fromRuntimeInterface(IUmlDestroyAction.class), new ATypeInfoDestroyAction());
		m_mapTypeInfos.put(UmlMetaclass.fromRuntimeInterface(IUmlException.class), new ATypeInfoException());
		m_mapTypeInfos.put(UmlMetaclass.fromRuntimeInterface(IUmlExtensionPoint.class), new ATypeInfoExtensionPoint());
		m_mapTypeInfos.put(UmlMetaclass.fromRuntimeInterface(IUmlFinalState.class), new ATypeInfoFinalState());
		m_mapTypeInfos.put(UmlMetaclass.fromRuntimeInterface(IUmlInteractionInstanceSet.class), new ATypeInfoInteractionInstanceSet());
		m_mapTypeInfos.put(UmlMetaclass.fromRuntimeInterface(IUmlLinkEnd.class), new ATypeInfoLinkEnd());
		m_mapTypeInfos.put(UmlMetaclass.fromRuntimeInterface(IUmlLink.class), new ATypeInfoLink());
		m_mapTypeInfos.put(UmlMetaclass.fromRuntimeInterface(IUmlLinkObject.class), new ATypeInfoLinkObject());
		m_mapTypeInfos.put(UmlMetaclass.fromRuntimeInterface(IUmlNodeInstance.class), new ATypeInfoNodeInstance());
		m_mapTypeInfos.put(UmlMetaclass.fromRuntimeInterface(IUmlObject.class), new ATypeInfoObject());
		m_mapTypeInfos.put(UmlMetaclass.fromRuntimeInterface(IUmlObjectFlowState.class), new ATypeInfoObjectFlowState());
		m_mapTypeInfos.put(UmlMetaclass.fromRuntimeInterface(IUmlPartition.class), new ATypeInfoPartition());
		m_mapTypeInfos.put(UmlMetaclass.fromRuntimeInterface(IUmlPseudoState.class), new ATypeInfoPseudoState());
		m_mapTypeInfos.put(UmlMetaclass.fromRuntimeInterface(IUmlReception.class), new ATypeInfoReception());
		m_mapTypeInfos.put(UmlMetaclass.fromRuntimeInterface(IUmlReturnAction.class), new ATypeInfoReturnAction());
		m_mapTypeInfos.put(UmlMetaclass.fromRuntimeInterface(IUmlSendAction.class), new ATypeInfoSendAction());
		m_mapTypeInfos.put(UmlMetaclass.fromRuntimeInterface(IUmlSignal.class), new ATypeInfoSignal());
		m_mapTypeInfos.put(UmlMetaclass.fromRuntimeInterface(IUmlSignalEvent.class), new ATypeInfoSignalEvent());
		m_mapTypeInfos.put(UmlMetaclass.fromRuntimeInterface(IUmlStateMachine.class), new ATypeInfoStateMachine());
		m_mapTypeInfos.put(UmlMetaclass.fromRuntimeInterface(IUmlState.class), new ATypeInfoState());
		m_mapTypeInfos.put(UmlMetaclass.fromRuntimeInterface(IUmlStimulus.class), new ATypeInfoStimulus());
		m_mapTypeInfos.put(UmlMetaclass.fromRuntimeInterface(IUmlStubState.class), new ATypeInfoStubState());
		m_mapTypeInfos.put(UmlMetaclass.fromRuntimeInterface(IUmlSubsystemInstance.class), new ATypeInfoSubsystemInstance());
		m_mapTypeInfos.put(UmlMetaclass.fromRuntimeInterface(IUmlSynchState.class), new ATypeInfoSynchState());
		m_mapTypeInfos.put(UmlMetaclass.fromRuntimeInterface(IUmlTerminateAction.class), new ATypeInfoTerminateAction());
		m_mapTypeInfos.put(UmlMetaclass.fromRuntimeInterface(IUmlTimeEvent.class), new ATypeInfoTimeEvent());
		m_mapTypeInfos.put(UmlMetaclass.fromRuntimeInterface(IUmlTransition.class), new ATypeInfoTransition());
		m_mapTypeInfos.put(UmlMetaclass.fromRuntimeInterface(IUmlUninterpretedAction.class), new ATypeInfoUninterpretedAction());
		m_mapTypeInfos.put(UmlMetaclass.fromRuntimeInterface(IUmlUseCase.class), new ATypeInfoUseCase());
		m_mapTypeInfos.put(UmlMetaclass.fromRuntimeInterface(IUmlUseCaseInstance.class), new ATypeInfoUseCaseInstance());
		// core
		m_mapTypeInfos.put(UmlMetaclass.fromRuntimeInterface(IUmlAbstraction.class), new ATypeInfoDependency());
		m_mapTypeInfos.put(UmlMetaclass.fromRuntimeInterface(IUmlAssociation.class), new ATypeInfoAssociation());
		m_mapTypeInfos.put(UmlMetaclass.fromRuntimeInterface(IUmlAssociationEnd.class), new ATypeInfoAssociationEnd());
		m_mapTypeInfos.put(UmlMetaclass.fromRuntimeInterface(IUmlBinding.class), new ATypeInfoBinding());
		m_mapTypeInfos.put(UmlMetaclass.fromRuntimeInterface(IUmlComment.class), new ATypeInfoComment());
		m_mapTypeInfos.put(UmlMetaclass.fromRuntimeInterface(IUmlConstraint.class), new ATypeInfoConstraint());
		m_mapTypeInfos.put(UmlMetaclass.fromRuntimeInterface(IUmlDependency.class), new ATypeInfoDependency());
		// Extend and Include are registered in the core group, using classes from the core
		// type-info package, even though their metamodel interfaces sit in the use-case package.
		m_mapTypeInfos.put(UmlMetaclass.fromRuntimeInterface(IUmlExtend.class), new ATypeInfoExtend());
		m_mapTypeInfos.put(UmlMetaclass.fromRuntimeInterface(IUmlFlow.class), new ATypeInfoFlow());
		m_mapTypeInfos.put(UmlMetaclass.fromRuntimeInterface(IUmlGeneralization.class), new ATypeInfoGeneralization());
		m_mapTypeInfos.put(UmlMetaclass.fromRuntimeInterface(IUmlInclude.class), new ATypeInfoIncludeRelationship());
		// Package and Profile here, and Model in the structure group, all use ATypeInfoPackage.
		// Those three metaclasses therefore report the same connections and nesting relevance.
		m_mapTypeInfos.put(UmlMetaclass.fromRuntimeInterface(IUmlPackage.class), new ATypeInfoPackage());
		m_mapTypeInfos.put(UmlMetaclass.fromRuntimeInterface(IUmlProfile.class), new ATypeInfoPackage());
		m_mapTypeInfos.put(UmlMetaclass.fromRuntimeInterface(IUmlParameter.class), new ATypeInfoParameter());
		m_mapTypeInfos.put(UmlMetaclass.fromRuntimeInterface(IUmlPermission.class), new ATypeInfoDependency());
		m_mapTypeInfos.put(UmlMetaclass.fromRuntimeInterface(IUmlRealization.class), new ATypeInfoDependency());
		m_mapTypeInfos.put(UmlMetaclass.fromRuntimeInterface(IUmlUsage.class), new ATypeInfoDependency());
		m_mapTypeInfos.put(UmlMetaclass.fromRuntimeInterface(IUmlStereotype.class), new ATypeInfoStereotype());
		m_mapTypeInfos.put(UmlMetaclass.fromRuntimeInterface(IUmlTagDefinition.class), new ATypeInfoTagDefinition());
		m_mapTypeInfos.put(UmlMetaclass.fromRuntimeInterface(IUmlTaggedValue.class), new ATypeInfoTaggedValue());
		// structure
		m_mapTypeInfos.put(UmlMetaclass.fromRuntimeInterface(IUmlArtifact.class), new ATypeInfoArtifact());
		m_mapTypeInfos.put(UmlMetaclass.fromRuntimeInterface(IUmlAssociationClass.class), new ATypeInfoAssociationClass());
		m_mapTypeInfos.put(UmlMetaclass.fromRuntimeInterface(IUmlAttribute.class), new ATypeInfoAttribute());
		m_mapTypeInfos.put(UmlMetaclass.fromRuntimeInterface(IUmlClass.class), new ATypeInfoClass());
		m_mapTypeInfos.put(UmlMetaclass.fromRuntimeInterface(IUmlComponent.class), new ATypeInfoComponent());
		m_mapTypeInfos.put(UmlMetaclass.fromRuntimeInterface(IUmlDataType.class), new ATypeInfoDataType());
		m_mapTypeInfos.put(UmlMetaclass.fromRuntimeInterface(IUmlEnumeration.class), new ATypeInfoEnumeration());
		m_mapTypeInfos.put(UmlMetaclass.fromRuntimeInterface(IUmlEnumerationLiteral.class), new ATypeInfoEnumerationLiteral());
		m_mapTypeInfos.put(UmlMetaclass.fromRuntimeInterface(IUmlInterface.class), new ATypeInfoInterface());
		m_mapTypeInfos.put(UmlMetaclass.fromRuntimeInterface(IUmlModel.class), new ATypeInfoPackage());
		m_mapTypeInfos.put(UmlMetaclass.fromRuntimeInterface(IUmlNode.class), new ATypeInfoNode());
		m_mapTypeInfos.put(UmlMetaclass.fromRuntimeInterface(IUmlOperation.class), new ATypeInfoOperation());
		m_mapTypeInfos.put(UmlMetaclass.fromRuntimeInterface(IUmlSubsystem.class), new ATypeInfoSubsystem());
	}

	/**
	 * Returns whatever sub-type number the shared type mapping reports as needed for this id and
	 * kind. No lookup in the metaclass table is involved.
	 */
	public int getSubTypeNum(int id, int kind) {
		return m_typeMapping.getNeededSubType(id, kind);
	}

	/**
	 * Adds the resolved element's one-step and multi-step connections into the caller's sets and
	 * returns its nesting relevance. The sets are only added to, never cleared. Calling this for
	 * several types builds their union, with duplicates removed by ATypeNumTriple equality.
	 */
	public boolean getTypeInformations(int id, int kind, int variant,
			HashSet<ATypeNumTriple> oneStep,
			HashSet<ATypeNumTriple> multiStep) {
		// Resolution can fail at two points: the id, kind and variant are unknown to the type
		// mapping, or the UML class found has no entry in the table. Both cases end in the false
		// branch below.
		ATypeInfoModelElement umlClass = getUmlClass(id, kind, variant);
		if (umlClass != null) {
			// The one-step and multi-step sets of the type-info object are copied into the
			// caller's sets, not handed out. Later changes the caller makes to oneStep or
			// multiStep do not touch the shared type-info instance.
			oneStep.addAll(umlClass.getOneStepConnections());
			multiStep.addAll(umlClass.getMultiStepConnections());
			return umlClass.isNestingRelevant();
		} else {
			// When the type cannot be resolved, both sets are left exactly as passed in, so the
			// caller cannot tell "unknown type" from "known type with no connections" except
			// through this false result.
			return false;
		}
	}

	/**
	 * Returns the reorganisation connection set of the resolved element as a raw Set. That set
	 * comes straight from the type-info object and is not copied, so a caller that changes it
	 * changes the shared instance.
	 */
	public Set getTypeInformationsForReorg(int id, int kind, int variant) {
		ATypeInfoModelElement umlClass = getUmlClass(id, kind, variant);
		if (umlClass != null) {
			return umlClass.getConnectionsForReorg();
		} else {
			// The fallback is the library's immutable empty set. Callers must not add to the
			// result of an unresolved type, or they get an UnsupportedOperationException.
			return Collections.EMPTY_SET;
		}
	}

	/**
	 * Resolves the type as the other queries do, but only reads the nesting flag. Unknown types
	 * count as not relevant.
	 */
	public boolean isNestingRelevant(int id, int kind, int variant) {
		ATypeInfoModelElement umlClass = getUmlClass(id, kind, variant);
		if (umlClass != null) {
			return umlClass.isNestingRelevant();
		} else {
			return false;
		}
	}
	
	/**
	 * Works like getTypeInformations but reads the copy-specific connection sets of the resolved
	 * element. The nesting flag it returns is the same one the plain variant uses.
	 */
	public boolean getTypeInformationsForCopy(int id, int kind, int variant, 
			HashSet<ATypeNumTriple> oneStep, HashSet<ATypeNumTriple> multiStep) 
	{
		ATypeInfoModelElement umlClass = getUmlClass(id, kind, variant);
		if (umlClass != null) {
			// The results accumulate into the caller's sets here as well, so reusing one pair of
			// sets across several calls gathers the copy connections of all the types queried.
			oneStep.addAll(umlClass.getOneStepConnectionsForCopy());
			multiStep.addAll(umlClass.getMultiStepConnectionsForCopy());
			return umlClass.isNestingRelevant();
		} else {
			return false;
		}
	}

	/**
	 * True only for the single connection type number 418. No type mapping or table lookup is
	 * consulted.
	 */
	public boolean isNestedConnection(int type) {
		return type == 418;
	}

	/**
	 * True only for connection type number 415. Like isNestedConnection, this is a fixed
	 * comparison that does not depend on the mapping.
	 */
	public boolean isGeneralizationConnection(int type) {
		return type == 415;
	}

	/**
	 * Central resolution step shared by all the public queries. The ARIS numbers go to a
	 * UmlTypeInfo through the type mapping, and its UML element class is then looked up in the
	 * metaclass table, which is built on demand through getTypeInfo.
	 */
	private ATypeInfoModelElement getUmlClass(int id, int kind, int variant) {
		UmlTypeInfo umlTypeInfo;
		// Variant 0 selects the two-argument mapping lookup, so 0 serves as "no variant". Any
		// other value, negative ones included, is passed on to the three-argument overload.
		if (variant == 0) {
			umlTypeInfo = m_typeMapping.getUmlTypeInfo(id, kind);
		} else {
			umlTypeInfo = m_typeMapping.getUmlTypeInfo(id, kind, variant);
		}
		// A mapping miss ends resolution here. Without this check, calling getUmlModelElementClass
		// would throw a NullPointerException.
		if (umlTypeInfo == null) {
			return null;
		}
		// The result may still be null if the mapping names a UML class that has no entry in the
		// table, for example one outside the three groups registered in createTypeInfos.
		return getTypeInfo(umlTypeInfo.getUmlModelElementClass());
	}

	/**
	 * Returns a new raw list holding every registered type-info instance. Changing the list leaves
	 * the table unchanged, but the elements are the same shared objects that lookups return.
	 */
	List getAllTypeInfos() {
		ArrayList list = new ArrayList();
		createTypeInfos();
		// The order follows HashMap iteration, which is unspecified, so callers must not rely on
		// any order. An instance registered under several metaclasses would appear once per key,
		// but each put here creates a new object.
		for (ATypeInfoModelElement element : m_mapTypeInfos.values()) {
			list.add(element);
		}
		return list;
	}

	/**
	 * Returns a new raw list of every metaclass key in the table. The list is in the same
	 * unspecified HashMap order as the table's keys and holds one entry per registered key.
	 */
	List getAllUmlMetaClasses() {
		ArrayList list = new ArrayList();
		createTypeInfos();
		// Calls createTypeInfos first, like getAllTypeInfos, so the key set is already complete
		// when iteration starts, even on a provider that has never served a lookup.
		for (UmlMetaclass metaclass : m_mapTypeInfos
				.keySet()) {
			list.add(metaclass);
		}
		return list;
	}
}
