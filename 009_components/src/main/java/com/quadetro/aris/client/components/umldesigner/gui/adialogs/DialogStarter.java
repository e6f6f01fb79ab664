/*
 * Decides whether a UML element can get a properties dialog, opens that dialog through the
 * designer container, and builds and tears down the property pages behind it. The static
 * showDialog overloads only wrap the element in a one-item list and pass it, with context element,
 * read-only flag and start page, to the container. An instance keeps the state of one dialog
 * across three calls in order: createUmlPropertyPages resolves the clicked element to its model
 * element, registers it as open, works out read-only mode and picks a type-specific handler;
 * getUmlProperteyPages hands out that handler's pages; umlPropertyPagesClosed lets the handler
 * finish, tells the watcher and releases the element. The registry of open elements is static, so
 * all instances share it and one model element can have only one set of pages at a time.
 */
package com.quadetro.aris.client.components.umldesigner.gui.adialogs;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.components.designerbase.propertydialogs.ATreeNodeInfoPage;
import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.components.umldesigner.dataaccess.UmlDesignerUmlElementItem;
import com.quadetro.aris.client.components.umldesigner.designer.IDialogChangeWatcher;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UMLBasePropertyDialogHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.base.UmlAdditionalData;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.handler.UMLActionSequencePropertiesHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.handler.UMLActionStatePropertiesHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.handler.UMLActivityGraphPropertiesHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.handler.UMLActorPropertiesHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.handler.UMLArgumentPropertiesHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.handler.UMLAttributeLinkPropertiesHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.handler.UMLCallActionPropertiesHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.handler.UMLCallEventPropertiesHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.handler.UMLCallStatePropertiesHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.handler.UMLChangeEventPropertiesHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.handler.UMLClassifierInStatePropertiesHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.handler.UMLClassifierRolePropertiesHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.handler.UMLCollaborationPropertiesHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.handler.UMLComponentInstancePropertiesHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.handler.UMLCreateActionPropertiesHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.handler.UMLDataValuePropertiesHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.handler.UMLDestroyActionPropertiesHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.handler.UMLExceptionPropertiesHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.handler.UMLExtendRelationshipPropertiesHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.handler.UMLExtensionPointPropertiesHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.handler.UMLFinalStatePropertiesHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.handler.UMLIncludeRelationshipPropertiesHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.handler.UMLInteractionInstanceSetPropertiesHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.handler.UMLLinkEndPropertiesHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.handler.UMLLinkObjectPropertiesHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.handler.UMLLinkPropertiesHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.handler.UMLNodeInstancePropertiesHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.handler.UMLObjectFlowStatePropertiesHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.handler.UMLObjectPropertiesHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.handler.UMLPartitionPropertiesHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.handler.UMLPseudoStatePropertiesHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.handler.UMLReceptionPropertiesHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.handler.UMLResidentRelationshipPropertiesHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.handler.UMLReturnActionPropertiesHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.handler.UMLSendActionPropertiesHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.handler.UMLSignalEventPropertiesHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.handler.UMLSignalPropertiesHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.handler.UMLStateMachinePropertiesHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.handler.UMLStatePropertiesHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.handler.UMLStimulusPropertiesHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.handler.UMLStubStatePropertiesHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.handler.UMLSubsystemInstancePropertiesHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.handler.UMLSynchStatePropertiesHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.handler.UMLTerminateActionPropertiesHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.handler.UMLTimeEventPropertiesHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.handler.UMLTransitionPropertiesHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.handler.UMLUninterpretedActionPropertiesHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.handler.UMLUseCaseInstancePropertiesHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.behavior.handler.UMLUseCasePropertiesHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.handler.UMLAbstractionPropertiesHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.handler.UMLAssociationEndPropertiesHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.handler.UMLAssociationPropertiesHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.handler.UMLBindingPropertiesHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.handler.UMLCommentPropertiesHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.handler.UMLConstraintPropertiesHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.handler.UMLDependencyPropertiesHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.handler.UMLFlowPropertiesHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.handler.UMLGeneralizationPropertiesHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.handler.UMLParameterPropertiesHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.handler.UMLPermissionPropertiesHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.handler.UMLRealizationPropertiesHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.handler.UMLStereotypePropertiesHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.handler.UMLTagDefinitionPropertiesHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.core.handler.UMLUsagePropertiesHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.structure.handler.UMLArtifactPropertiesHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.structure.handler.UMLAssociationClassPropertiesHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.structure.handler.UMLAttributePropertiesHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.structure.handler.UMLClassPropertiesHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.structure.handler.UMLComponentPropertiesHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.structure.handler.UMLDataTypePropertiesHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.structure.handler.UMLElementImportPropertiesHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.structure.handler.UMLElementResidencePropertiesHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.structure.handler.UMLEnumerationPropertiesHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.structure.handler.UMLInterfacePropertiesHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.structure.handler.UMLModelPropertiesHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.structure.handler.UMLNodePropertiesHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.structure.handler.UMLOperationPropertiesHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.structure.handler.UMLPackagePropertiesHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.structure.handler.UMLProfilePropertiesHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.structure.handler.UMLSubsystemPropertiesHandler;
import com.quadetro.aris.client.components.umldesigner.gui.adialogs.structure.handler.UmlEnumerationLiteralPropertiesHandler;
import com.quadetro.aris.client.components.umldesigner.properties.UmlDesignerResourceBundle;
import com.quadetro.aris.common.uml.metamodel.behavioralelements.commonbehavior.IUmlLink;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlEnumerationLiteral;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlFlow;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.PseudoModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.extensionmechanisms.IUmlStereotype;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlActivityDiagram;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlCollaborationDiagram;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagram;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlEdgePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlInteractionDiagram;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlMoveableLabel;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlSequenceDiagram;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlStateChartDiagram;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlStateMachineDiagram;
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
import com.quadetro.aris.common.uml.model.behavior.UmlInteractionInstanceSet;
import com.quadetro.aris.common.uml.model.behavior.UmlLink;
import com.quadetro.aris.common.uml.model.behavior.UmlLinkEnd;
import com.quadetro.aris.common.uml.model.behavior.UmlLinkObject;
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
import com.quadetro.aris.common.uml.model.core.UmlAbstraction;
import com.quadetro.aris.common.uml.model.core.UmlAssociation;
import com.quadetro.aris.common.uml.model.core.UmlAssociationEnd;
import com.quadetro.aris.common.uml.model.core.UmlBinding;
import com.quadetro.aris.common.uml.model.core.UmlComment;
import com.quadetro.aris.common.uml.model.core.UmlConstraint;
import com.quadetro.aris.common.uml.model.core.UmlDependency;
import com.quadetro.aris.common.uml.model.core.UmlGeneralization;
import com.quadetro.aris.common.uml.model.core.UmlParameter;
import com.quadetro.aris.common.uml.model.core.UmlPermission;
import com.quadetro.aris.common.uml.model.core.UmlRealization;
import com.quadetro.aris.common.uml.model.core.UmlTagDefinition;
import com.quadetro.aris.common.uml.model.core.UmlUsage;
import com.quadetro.aris.common.uml.model.structure.UmlArtifact;
import com.quadetro.aris.common.uml.model.structure.UmlAssociationClass;
import com.quadetro.aris.common.uml.model.structure.UmlAttribute;
import com.quadetro.aris.common.uml.model.structure.UmlClass;
import com.quadetro.aris.common.uml.model.structure.UmlComponent;
import com.quadetro.aris.common.uml.model.structure.UmlDataType;
import com.quadetro.aris.common.uml.model.structure.UmlElementImport;
import com.quadetro.aris.common.uml.model.structure.UmlElementResidence;
import com.quadetro.aris.common.uml.model.structure.UmlEnumeration;
import com.quadetro.aris.common.uml.model.structure.UmlEnumerationLiteral;
import com.quadetro.aris.common.uml.model.structure.UmlInterface;
import com.quadetro.aris.common.uml.model.structure.UmlModel;
import com.quadetro.aris.common.uml.model.structure.UmlNode;
import com.quadetro.aris.common.uml.model.structure.UmlOperation;
import com.quadetro.aris.common.uml.model.structure.UmlPackage;
import com.quadetro.aris.common.uml.model.structure.UmlProfile;
import com.quadetro.aris.common.uml.model.structure.UmlSubsystem;
import com.quadetro.aris.common.uml.utilities.UmlActivityDiagramUtilities;
import com.quadetro.aris.common.uml.utilities.UmlInteractionDiagramUtilities;
import com.quadetro.aris.common.uml.utilities.UmlStatechartDiagramUtilities;
import com.quadetro.framework.gui.dialog.helpers.IExternalTreeNode;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Holds the state of one properties dialog between createUmlPropertyPages and
 * umlPropertyPagesClosed. The static members do the element checks and the container calls that
 * need no such state.
 */
public class DialogStarter {
	/**
	 * Open-element registry shared by all instances and created lazily by the first
	 * createUmlPropertyPages call. An element is a key from the moment its pages are created until
	 * dialogClosed removes it, and a key that is already present makes a second create refuse with
	 * an information message. Key and value are the same model element, so only key presence
	 * matters, and lookup follows the element's equals and hashCode.
	 */
	private static HashMap m_mapOpenedElements = null;
	/**
	 * Set by createUmlPropertyPages and used later by dialogClosed for the wait cursor, so it
	 * stays null until pages have been created once.
	 */
	private UmlDesignerContext m_context = null;
	/**
	 * Handler chosen by getHandler for the current element. It may stay null for an uncovered
	 * type, in which case no pages are offered and closing only notifies the watcher and releases
	 * the element.
	 */
	private UMLBasePropertyDialogHandler m_currentHandler = null;
	/**
	 * Model element whose pages were built. It is non-null only after a create call passed the
	 * duplicate check, and its presence is what makes umlPropertyPagesClosed notify the watcher
	 * and unregister the element.
	 */
	private IUmlModelElement m_currentModelElement = null;
	/**
	 * Watcher taken from the container when pages are created; it is asked before the dialog
	 * starts and told the outcome when it closes.
	 */
	private IDialogChangeWatcher m_CurrentWatcher = null;

	/**
	 * Base key for the root page: createUmlPropertyPages appends the suffixes .TRI, .TAB, .DBI and
	 * .HID to build resource keys from it and also passes it as the page's own name.
	 */
	public static final String UML_PROPERTIES_ROOTPAGE = "UmlPropertiesRoot";
	/**
	 * Start page used by the four-argument showDialog, and through it by the three-argument one,
	 * when the caller names none.
	 */
	public static final String UML_GENERAL_PROPERTIES_PAGE = "UmlGeneralPropertiesPage";

	public DialogStarter(UMLBasePropertyDialogHandler a_handler) {
	}

	/**
	 * Answers without opening anything. Diagrams are a special case: only interaction and state
	 * machine diagrams qualify, and they return true before any model element is resolved or any
	 * access is checked. Every other element must resolve through getModelElementToOpen to a model
	 * element, must not be a pseudo model element other than an element import or element
	 * residence, and must grant read access. The check does not consult getHandler, so it can
	 * return true for a type that later gets no handler and thus no pages.
	 */
	public static boolean canOpenDialog(IUmlElement a_element) {
		if (a_element instanceof IUmlDiagram) {
			if (a_element instanceof IUmlInteractionDiagram) {
				return true;
			}
			if (a_element instanceof IUmlStateMachineDiagram) {
				return true;
			}
			return false;
		}
		//try to get modeldialog
		IUmlModelElement modelDlg = getModelElementToOpen(a_element);
		// A null here means no branch in getModelElementToOpen produced a model element, so there
		// is nothing whose properties could be shown.
		if (modelDlg == null) {
			return false;
		}
		// Pseudo model elements are refused, except the two kinds for which getHandler has
		// handlers: element import and element residence.
		if (modelDlg instanceof PseudoModelElement
			&& !(modelDlg instanceof UmlElementImport)
			&& !(modelDlg instanceof UmlElementResidence)) {
			return false;
		}
		// Read access is checked on the element base of the resolved model element, not on the
		// element passed in. Write access is checked only later, in createUmlPropertyPages, where
		// its absence makes the dialog read-only instead of refusing it.
		if (modelDlg.getElementBase().hasReadAccess() == false) {
			return false;
		}
		return true;
	}

	/**
	 * Maps what the user clicked to the model element whose properties are edited. The checks are
	 * independent ifs, not else-ifs, so when an element matches several of them the last match
	 * decides the result; the diagram branches, placed last, override everything before them.
	 * Anything matching none of the checks gives null, which both canOpenDialog and
	 * createUmlPropertyPages treat as "nothing to open".
	 */
	private static IUmlModelElement getModelElementToOpen(IUmlElement a_element) {
		IUmlModelElement ret = null;
		// A presentation element, such as a node or edge on a diagram, stands for the model
		// element it shows.
		if (a_element instanceof IUmlPresentationElement) {
			ret = ((IUmlPresentationElement) a_element).getModelElement();
		}
		if (a_element instanceof IUmlModelElement) {
			ret = (IUmlModelElement) a_element;
		}
		// A movable label also stands for a model element; canOpenDialog and
		// createUmlPropertyPages therefore treat clicking a label like clicking the element it
		// labels.
		if (a_element instanceof IUmlMoveableLabel) {
			ret = ((IUmlMoveableLabel) a_element).getModelElement();
		}
		// For state chart and activity diagrams the edited element is the behaviour returned by
		// the diagram utilities, not the diagram itself, so createUmlPropertyPages builds state
		// machine or activity graph pages when it is given such a diagram.
		if (a_element instanceof IUmlStateChartDiagram) {
			ret = UmlStatechartDiagramUtilities.ensureStateMachine((IUmlStateChartDiagram) a_element);
		}
		if (a_element instanceof IUmlActivityDiagram) {
			ret = UmlActivityDiagramUtilities.ensureActivityGraph((IUmlActivityDiagram) a_element);
		}
		// Sequence and collaboration diagrams both resolve to their interaction instance set,
		// which getHandler maps to the interaction instance set handler.
		if (a_element instanceof IUmlSequenceDiagram
			|| a_element instanceof IUmlCollaborationDiagram) {
			ret = UmlInteractionDiagramUtilities.getInteractionInstanceSet((IUmlInteractionDiagram) a_element);
		}
		return ret;
	}

	/**
	 * Fills in the context element only for a link drawn on a collaboration diagram: such a link's
	 * dialog then refers to that diagram's interaction instance set. A label is first replaced by
	 * the presentation element it belongs to, so clicking a link's label gives the same context as
	 * clicking the edge itself. In all other cases a_data is left unchanged. It is called only
	 * when the caller supplied no context element, so an explicit one is never overwritten.
	 */
	private void setOwnerforLink(IUmlElement a_element, IUmlModelElement a_modelElement, UmlAdditionalData a_data) {
		if (a_element instanceof IUmlMoveableLabel) {
			a_element = ((IUmlMoveableLabel) a_element).getPresentationElement();
		}
		if (a_element instanceof IUmlEdgePresentationElement
			&& a_modelElement instanceof IUmlLink) {
			IUmlDiagram diag = ((IUmlEdgePresentationElement) a_element).getDiagram();
			// Only collaboration diagrams give links a context; a link edge on any other diagram
			// leaves the context element unset.
			if (diag instanceof IUmlCollaborationDiagram) {
				a_data.m_contextElement = UmlInteractionDiagramUtilities.getInteractionInstanceSet((IUmlInteractionDiagram) diag);
			}
		}
	}

	/**
	 * Picks the property handler for a model element by a chain of instanceof checks in which the
	 * first match returns, so a type must be tested before any broader type it also matches; for
	 * example, an enumeration is tested before the generic data type handler, and a realization
	 * before the abstraction and dependency handlers. Each handler gets the same context and
	 * additional data, which already carries read-only mode and context element. Types matching no
	 * check give null.
	 */
	private UMLBasePropertyDialogHandler getHandler(UmlDesignerContext a_context, UmlAdditionalData a_data, IUmlModelElement a_element) {
		if (a_element instanceof UmlPartition)
			return new UMLPartitionPropertiesHandler(a_context,
													 (UmlPartition) a_element,
													 a_data);

		// Interaction-Subclasses
		if (a_element instanceof UmlInteractionInstanceSet) {
			return new UMLInteractionInstanceSetPropertiesHandler(a_context,
																  (UmlInteractionInstanceSet) a_element,
																  a_data);
		}
		// Link objects are tested here, ahead of the plain link and object checks further down, so
		// if a link object also matches those types it still gets its own handler.
		if (a_element instanceof UmlLinkObject) {
			return new UMLLinkObjectPropertiesHandler(a_context, (UmlLinkObject) a_element, a_data);
		}
		if (a_element instanceof UmlCollaboration) {
			return new UMLCollaborationPropertiesHandler(a_context, (UmlCollaboration) a_element, a_data);
		}
		if (a_element instanceof UmlClassifierInState) {
			return new UMLClassifierInStatePropertiesHandler(a_context, (UmlClassifierInState) a_element, a_data);
		}
		if (a_element instanceof UmlClassifierRole) {
			return new UMLClassifierRolePropertiesHandler(a_context, (UmlClassifierRole) a_element, a_data);
		}
		if (a_element instanceof UmlActionSequence) {
			return new UMLActionSequencePropertiesHandler(a_context, (UmlActionSequence) a_element, a_data);
		}
		if (a_element instanceof UmlAttributeLink) {
			return new UMLAttributeLinkPropertiesHandler(a_context, (UmlAttributeLink) a_element, a_data);
		}
		if (a_element instanceof UmlLink) {
			return new UMLLinkPropertiesHandler(a_context, (UmlLink) a_element, a_data);
		}
		if (a_element instanceof UmlCreateAction) {
			return new UMLCreateActionPropertiesHandler(a_context, (UmlCreateAction) a_element, a_data);
		}
		if (a_element instanceof UmlReturnAction) {
			return new UMLReturnActionPropertiesHandler(a_context, (UmlReturnAction) a_element, a_data);
		}
		if (a_element instanceof UmlSendAction) {
			return new UMLSendActionPropertiesHandler(a_context, (UmlSendAction) a_element, a_data);
		}
		if (a_element instanceof UmlTerminateAction) {
			return new UMLTerminateActionPropertiesHandler(a_context, (UmlTerminateAction) a_element, a_data);
		}
		if (a_element instanceof UmlUninterpretedAction) {
			return new UMLUninterpretedActionPropertiesHandler(a_context, (UmlUninterpretedAction) a_element, a_data);
		}
		if (a_element instanceof UmlDestroyAction) {
			return new UMLDestroyActionPropertiesHandler(a_context, (UmlDestroyAction) a_element, a_data);
		}
		if (a_element instanceof UmlArgument) {
			return new UMLArgumentPropertiesHandler(a_context, (UmlArgument) a_element, a_data);
		}
		// Event-Subclasses
		if (a_element instanceof UmlSignalEvent) {
			return new UMLSignalEventPropertiesHandler(a_context, (UmlSignalEvent) a_element, a_data);
		}
		if (a_element instanceof UmlTimeEvent) {
			return new UMLTimeEventPropertiesHandler(a_context, (UmlTimeEvent) a_element, a_data);
		}
		if (a_element instanceof UmlChangeEvent) {
			return new UMLChangeEventPropertiesHandler(a_context, (UmlChangeEvent) a_element, a_data);
		}
		// Exceptions are checked inside the signal branch, so an exception gets its own handler
		// while any other signal gets the signal handler.
		if (a_element instanceof UmlSignal) {
			if (a_element instanceof UmlException) {
				return new UMLExceptionPropertiesHandler(a_context, (UmlException) a_element, a_data);
			} else {
				return new UMLSignalPropertiesHandler(a_context, (UmlSignal) a_element, a_data);
			}
		}

		// State-Subclasses
		if (a_element instanceof UmlState) {
			// Within the state branch, final and object flow states are checked first and call
			// states before action states. A state matching none of these sub-kinds gets the
			// general state handler and never reaches the pseudo, synch or stub state checks
			// below, because the branch always returns.
			if (a_element instanceof UmlFinalState) {
				return new UMLFinalStatePropertiesHandler(a_context, (UmlFinalState) a_element, a_data);
			}
			if (a_element instanceof UmlObjectFlowState) {
				return new UMLObjectFlowStatePropertiesHandler(a_context, (UmlObjectFlowState) a_element, a_data);
			}

			if (a_element instanceof UmlActionState) {
				if (a_element instanceof UmlCallState) {
					return new UMLCallStatePropertiesHandler(a_context, (UmlCallState) a_element, a_data);
				} else {
					return new UMLActionStatePropertiesHandler(a_context, (UmlActionState) a_element, a_data);
				}
			}
			return new UMLStatePropertiesHandler(a_context, (UmlState) a_element, a_data);
		}
		if (a_element instanceof UmlPseudoState) {
			return new UMLPseudoStatePropertiesHandler(a_context, (UmlPseudoState) a_element, a_data);
		}
		if (a_element instanceof UmlSynchState) {
			return new UMLSynchStatePropertiesHandler(a_context, (UmlSynchState) a_element, a_data);
		}
		if (a_element instanceof UmlStubState) {
			return new UMLStubStatePropertiesHandler(a_context, (UmlStubState) a_element, a_data);
		}

		if (a_element instanceof UmlReception) {
			return new UMLReceptionPropertiesHandler(a_context, (UmlReception) a_element, a_data);
		}
		// StateMachine-Subclass
		if (a_element instanceof UmlStateMachine) {
			// An activity graph is tested inside the state machine branch, so it gets its own
			// handler and only other state machines get the state machine handler.
			if (a_element instanceof UmlActivityGraph) {
				return new UMLActivityGraphPropertiesHandler(a_context, (UmlActivityGraph) a_element, a_data);
			}
			return new UMLStateMachinePropertiesHandler(a_context, (UmlStateMachine) a_element, a_data);
		}

		// UseCase-Subclasses
		if (a_element instanceof UmlExtendRelationship) {
			return new UMLExtendRelationshipPropertiesHandler(a_context, (UmlExtendRelationship) a_element, a_data);
		}
		if (a_element instanceof UmlIncludeRelationship) {
			return new UMLIncludeRelationshipPropertiesHandler(a_context, (UmlIncludeRelationship) a_element, a_data);
		}

		if (a_element instanceof UmlExtensionPoint) {
			return new UMLExtensionPointPropertiesHandler(a_context, (UmlExtensionPoint) a_element, a_data);
		}

		if (a_element instanceof UmlTransition) {
			return new UMLTransitionPropertiesHandler(a_context, (UmlTransition) a_element, a_data);
		}
		if (a_element instanceof UmlUseCase) {
			return new UMLUseCasePropertiesHandler(a_context, (UmlUseCase) a_element, a_data);
		}
		if (a_element instanceof UmlActor) {
			return new UMLActorPropertiesHandler(a_context, (UmlActor) a_element, a_data);
		}

		if (a_element instanceof UmlDataValue) {
			return new UMLDataValuePropertiesHandler(a_context, (UmlDataValue) a_element, a_data);
		}
		if (a_element instanceof UmlLinkEnd) {
			return new UMLLinkEndPropertiesHandler(a_context, (UmlLinkEnd) a_element, a_data);
		}
		if (a_element instanceof UmlObject) {
			return new UMLObjectPropertiesHandler(a_context, (UmlObject) a_element, a_data);
		}
		if (a_element instanceof UmlSubsystemInstance) {
			return new UMLSubsystemInstancePropertiesHandler(a_context, (UmlSubsystemInstance) a_element, a_data);
		}
		if (a_element instanceof UmlUseCaseInstance) {
			return new UMLUseCaseInstancePropertiesHandler(a_context, (UmlUseCaseInstance) a_element, a_data);
		}

		if (a_element instanceof UmlBinding) {
			return new UMLBindingPropertiesHandler(a_context, (UmlBinding) a_element, a_data);
		}

		if (a_element instanceof UmlComment) {
			return new UMLCommentPropertiesHandler(a_context, (UmlComment) a_element, a_data);
		}

		if (a_element instanceof UmlConstraint) {
			return new UMLConstraintPropertiesHandler(a_context, (UmlConstraint) a_element, a_data);
		}

		// Dependency-Subclasses
		if (a_element instanceof UmlDependency) {
			// Realization is checked before abstraction, then permission and usage; any other
			// dependency falls through to the general dependency handler.
			if (a_element instanceof UmlAbstraction) {
				if (a_element instanceof UmlRealization) {
					return new UMLRealizationPropertiesHandler(a_context, (UmlRealization) a_element, a_data);
				}
				return new UMLAbstractionPropertiesHandler(a_context, (UmlAbstraction) a_element, a_data);
			}
			if (a_element instanceof UmlPermission) {
				return new UMLPermissionPropertiesHandler(a_context, (UmlPermission) a_element, a_data);
			}
			if (a_element instanceof UmlUsage) {
				return new UMLUsagePropertiesHandler(a_context, (UmlUsage) a_element, a_data);
			}
			return new UMLDependencyPropertiesHandler(a_context, (UmlDependency) a_element, a_data);
		}

		if (a_element instanceof IUmlFlow) {
			return new UMLFlowPropertiesHandler(a_context, (IUmlFlow) a_element, a_data);
		}

		if (a_element instanceof UmlAssociationEnd) {
			return new UMLAssociationEndPropertiesHandler(a_context, (UmlAssociationEnd) a_element, a_data);
		}

		// For a predefined stereotype the shared additional data is switched to read-only before
		// the handler is built, so such a stereotype opens read-only whatever
		// createUmlPropertyPages decided. User-defined stereotypes keep the mode computed there.
		if (a_element instanceof IUmlStereotype) {
			if (((IUmlStereotype) a_element).isPredefined()) {
				a_data.m_bReadOnly = true;
			}
			return new UMLStereotypePropertiesHandler(a_context, (IUmlStereotype) a_element, a_data);
		}
		if (a_element instanceof UmlTagDefinition) {
			return new UMLTagDefinitionPropertiesHandler(a_context, (UmlTagDefinition) a_element, a_data);
		}
		// Association-Subclass
		if (a_element instanceof UmlAssociation) {
			// An association class is tested inside the association branch, so it gets its own
			// handler and other associations get the association handler.
			if (a_element instanceof UmlAssociationClass) {
				return new UMLAssociationClassPropertiesHandler(a_context, (UmlAssociationClass) a_element, a_data);
			}
			return new UMLAssociationPropertiesHandler(a_context, (UmlAssociation) a_element, a_data);
		}

		if (a_element instanceof UmlGeneralization) {
			return new UMLGeneralizationPropertiesHandler(a_context, (UmlGeneralization) a_element, a_data);
		}

		if (a_element instanceof UmlParameter) {
			return new UMLParameterPropertiesHandler(a_context, (UmlParameter) a_element, a_data);
		}

		// Feature-Subclasses
		if (a_element instanceof UmlAttribute) {
			return new UMLAttributePropertiesHandler(a_context, (UmlAttribute) a_element, a_data);
		}

		// Deployment Diagrams
		if (a_element instanceof UmlNode) {
			return new UMLNodePropertiesHandler(a_context, (UmlNode) a_element, a_data);
		}
		if (a_element instanceof UmlNodeInstance) {
			return new UMLNodeInstancePropertiesHandler(a_context, (UmlNodeInstance) a_element, a_data);
		}

		// Component Diagrams
		if (a_element instanceof UmlComponent) {
			return new UMLComponentPropertiesHandler(a_context, (UmlComponent) a_element, a_data);
		}
		if (a_element instanceof UmlComponentInstance) {
			return new UMLComponentInstancePropertiesHandler(a_context, (UmlComponentInstance) a_element, a_data);
		}

		if (a_element instanceof UmlClass) {
			return new UMLClassPropertiesHandler(a_context, (UmlClass) a_element, a_data);
		}
		if (a_element instanceof UmlInterface) {
			return new UMLInterfacePropertiesHandler(a_context, (UmlInterface) a_element, a_data);
		}

		// DataType-Subclasses
		if (a_element instanceof UmlDataType) {
			if (a_element instanceof UmlEnumeration) {
				return new UMLEnumerationPropertiesHandler(a_context, (UmlEnumeration) a_element, a_data);
			}
			return new UMLDataTypePropertiesHandler(a_context, (UmlDataType) a_element, a_data);
		}

		if (a_element instanceof UmlOperation) {
			return new UMLOperationPropertiesHandler(a_context, (UmlOperation) a_element, a_data);
		}

		// Package-Subclasses
		if (a_element instanceof UmlPackage) {
			// Models and profiles are split off inside the package branch; any other package gets
			// the generic package handler.
			if (a_element instanceof UmlModel) {
				return new UMLModelPropertiesHandler(a_context, (UmlModel) a_element, a_data);
			} else if (a_element instanceof UmlProfile) {
				return new UMLProfilePropertiesHandler(a_context, (UmlProfile) a_element, a_data);
			} else {
				return new UMLPackagePropertiesHandler(a_context, (UmlPackage) a_element, a_data);
			}
		}

		if (a_element instanceof UmlElementImport) {
			return new UMLElementImportPropertiesHandler(a_context, (UmlElementImport) a_element, a_data);
		}

		if (a_element instanceof UmlSubsystem) {
			return new UMLSubsystemPropertiesHandler(a_context, (UmlSubsystem) a_element, a_data);
		}

		if (a_element instanceof UmlArtifact) {
			return new UMLArtifactPropertiesHandler(a_context, (UmlArtifact) a_element, a_data);
		}
		if (a_element instanceof UmlElementResidence) {
			return new UMLElementResidencePropertiesHandler(a_context, (UmlElementResidence) a_element, a_data);
		}
		if (a_element instanceof UmlResidentRelationship) {
			return new UMLResidentRelationshipPropertiesHandler(a_context, (UmlResidentRelationship) a_element, a_data);
		}
		if (a_element instanceof UmlStimulus) {
			return new UMLStimulusPropertiesHandler(a_context, (UmlStimulus) a_element, a_data);
		}
		if (a_element instanceof UmlCallAction) {
			return new UMLCallActionPropertiesHandler(a_context, (UmlCallAction) a_element, a_data);
		}
		if (a_element instanceof UmlCallEvent) {
			return new UMLCallEventPropertiesHandler(a_context, (UmlCallEvent) a_element, a_data);
		}
		if (a_element instanceof UmlAttributeLink) {
			return new UMLAttributeLinkPropertiesHandler(a_context, (UmlAttributeLink) a_element, a_data);
		}
		if (a_element instanceof UmlStimulus) {
			return new UMLStimulusPropertiesHandler(a_context, (UmlStimulus) a_element, a_data);
		}
		if (a_element instanceof UmlLink) {
			return new UMLLinkPropertiesHandler(a_context, (UmlLink) a_element, a_data);
		}
		// Matched against the model class but passed to the handler as the metamodel interface
		// IUmlEnumerationLiteral.
		if (a_element instanceof UmlEnumerationLiteral) {
			return new UmlEnumerationLiteralPropertiesHandler(a_context, (IUmlEnumerationLiteral) a_element, a_data);
		}
		// No check matched; createUmlPropertyPages stores this null as the current handler.
		return null;
	}

	/**
	 * Opens the properties dialog for a given element.
	 */
	public static boolean showDialog(UmlDesignerContext a_context, IUmlElement a_element, IUmlModelElement a_contextElement,
									 boolean a_bReadOnly) {
		// Delegates with the general properties page as start page, so the dialog opens on that
		// page unless a caller uses the five-argument overload.
		return showDialog(a_context, a_element, a_contextElement, a_bReadOnly, UML_GENERAL_PROPERTIES_PAGE);
	}

	/**
	 * Wraps the element in a designer item inside a single-element list and hands it, with context
	 * element, read-only flag and start page, to the container's showPropertiesDialog, whose
	 * boolean result is returned unchanged. A null element returns false without contacting the
	 * container. Unlike canOpenDialog, no type or access check happens here, and the element is
	 * passed on as given rather than resolved to its model element.
	 */
	public static boolean showDialog(UmlDesignerContext a_context, IUmlElement a_element, IUmlModelElement a_contextElement,
									 boolean a_bReadOnly, String a_startPage) {
		if (a_element == null) return false;
		UmlDesignerUmlElementItem designerItem = new UmlDesignerUmlElementItem(a_element);
		List itemList = new ArrayList();
		itemList.add(designerItem);
		return (a_context.
				getContainer().
				showPropertiesDialog(itemList, a_contextElement, a_bReadOnly, a_startPage));
	}

	/**
	 * Convenience form with no context element and the general page as start page, reached through
	 * the four-argument overload.
	 */
	public static boolean showDialog(UmlDesignerContext a_context, IUmlElement a_element, boolean a_bReadOnly) {
		return showDialog(a_context, a_element, null, a_bReadOnly);
	}

	/**
	 * Turns on the wait cursor while the watcher processes the close, then in the finally block
	 * removes the element from the shared registry and resets the cursor, so the element is
	 * released and the cursor restored even when the watcher throws. It relies on the m_context
	 * field, so it needs a prior successful createUmlPropertyPages; umlPropertyPagesClosed calls
	 * it only when a model element was recorded.
	 */
	private void dialogClosed(IDialogChangeWatcher a_watcher, IUmlModelElement a_element, boolean success) {
		try {
			m_context.setWaitCursor(true);
			a_watcher.dialogClosed(a_element, success);
		} finally {
			m_mapOpenedElements.remove(a_element);
			m_context.setWaitCursor(false);
		}
	}

	/**
	 * Method called after dialog is finished. The dialog-handler does any necessary cleanups.
	 */
	public void umlPropertyPagesClosed(boolean ok) {
		// The handler finishes first, with the same ok flag, and only then are the watcher told
		// and the element released. The two steps are guarded separately: a missing handler still
		// lets the element be released, while a missing model element, as after a refused or
		// failed create, skips both watcher notification and release.
		if (m_currentHandler != null) {
			m_currentHandler.handleDialogFinished(ok);
		}
		if (m_currentModelElement != null) {
			dialogClosed(m_CurrentWatcher, m_currentModelElement, ok);
		}
	}

	/**
	 * Creates the property pages for a given designer item and adds them
	 * the stylish rootNode.
	 *
	 * @param m_context the container to use
	 * @param m_element the element to edit
	 * @param m_contextElement if editing elements inside a model tree
	 *                             selectionDialog, then mark the element for which the
	 *                             selectionDialog was opened
	 * @param m_bReadOnly paremeter indicating, if dialog is readonly
	 */
	public boolean createUmlPropertyPages(UmlDesignerContext m_context, IUmlElement m_element, IUmlModelElement m_contextElement,
										  boolean m_bReadOnly, IExternalTreeNode rootNode) {
		// Resolves the clicked element the same way canOpenDialog does; when this yields null,
		// nothing is registered and no field of this instance changes.
		IUmlModelElement relevantElement = getModelElementToOpen(m_element);
		if (relevantElement == null) {
			return false;
		}
		// The parameters of this method carry the m_ prefix used for fields. Only m_context is
		// copied into its field here, because dialogClosed needs it later; m_element,
		// m_contextElement and m_bReadOnly below are the parameters, not fields.
		this.m_context = m_context;
		// The registry is created on first use and then kept for the lifetime of the class, shared
		// by every instance.
		if (m_mapOpenedElements == null) {
			m_mapOpenedElements = new HashMap();
		}
		// A second dialog for an element that is still registered is refused with an information
		// message, and false is returned before any field other than m_context changes. This also
		// holds when the first dialog came from another instance, since the registry is static.
		if (m_mapOpenedElements.containsKey(relevantElement)) {
			AMessageDialog.showInformation(m_context.getParentFrame(),
										   m_context.getResourceBundle().getString("DIALOGDOUBLEDOPEN.Text.INF"),
										   m_context.getResourceBundle().getString("DIALOGDOUBLEDOPEN.Title.DBT"));
			return false;
		} else {
			// Registered before any other step, so the element counts as open from here until
			// dialogClosed removes it.
			m_mapOpenedElements.put(relevantElement, relevantElement);
		}

		// The finally block resets the wait cursor whatever happens in the steps below.
		try {
			m_context.setWaitCursor(true);
			// Stored in a field so that umlPropertyPagesClosed reports to the same watcher that
			// was asked before the start.
			m_CurrentWatcher = m_context.getContainer().getDialogChangeWatcher();
			// If the watcher does not allow the dialog to start, the element is opened read-only.
			boolean opStarted = m_CurrentWatcher.dialogWillStart(relevantElement);
			if ((m_bReadOnly == true) || (opStarted == false)) {
				m_bReadOnly = true;
			}

			// Read-only is only ever switched on in these steps: a caller request, a refusing
			// watcher or missing write access each suffice, and none can switch it back off. For
			// example, a writable element whose watcher refuses the start still opens, but
			// read-only.
			if (relevantElement.getElementBase().hasWriteAccess() == false) {
				m_bReadOnly = true;
			}

			// Resources come from the designer bundle for the context's locale; the title is the
			// pattern under the root key plus .TRI, formatted with the element's type name as its
			// only argument.
			IResourceBundle resources = UmlDesignerResourceBundle.getBundle(m_context.getLocale());
			String propRootNodeName = UML_PROPERTIES_ROOTPAGE;
			String titlePattern = resources.formatString(propRootNodeName + ".TRI",
														 new String[]{relevantElement.getTypeName()});
			// Adds one root page under the given tree node. The new child node is then passed into
			// UmlAdditionalData, so the handler receives it together with read-only mode and
			// context element.
			IExternalTreeNode stylishRootNode = rootNode.addChildNode(titlePattern, new ATreeNodeInfoPage(resources, propRootNodeName + ".TAB",
																										  propRootNodeName + ".DBI", "HID_" + propRootNodeName + ".HID",
																										  propRootNodeName));
			UmlAdditionalData data = new UmlAdditionalData(stylishRootNode);
			// Copied after all the read-only decisions above; getHandler may still switch it on
			// for predefined stereotypes.
			data.m_bReadOnly = m_bReadOnly;
			// An explicit context element wins; only without one does setOwnerforLink try to
			// derive it for links on collaboration diagrams.
			if (m_contextElement != null) {
				data.m_contextElement = m_contextElement;
			} else {
				setOwnerforLink(m_element, relevantElement, data);
			}
			// The handler may be null for types that getHandler does not cover. In that case
			// getUmlProperteyPages returns an empty list and umlPropertyPagesClosed only releases the element.
			m_currentHandler = getHandler(m_context, data, relevantElement);
			// Recorded even when the handler is null, so that closing still notifies the watcher
			// and releases the element.
			m_currentModelElement = relevantElement;
		} finally {
			m_context.setWaitCursor(false);
		}
		// True means the element is now registered as open and stays so until
		// umlPropertyPagesClosed runs.
		return true;
	}

	/**
	 * Returns the pages of the current handler. Before a successful createUmlPropertyPages, or
	 * when no handler was found, it returns the shared immutable empty list, so callers must not
	 * add to the result.
	 */
	public final List getUmlProperteyPages() {
		if (m_currentHandler == null) {
			return Collections.EMPTY_LIST;
		} else {
			return m_currentHandler.getPages();
		}
	}
}
