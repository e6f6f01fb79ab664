package com.quadetro.aris.common.uml.metamodel;

import com.quadetro.aris.common.datatypes.IGUID;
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

import java.util.Iterator;
import java.util.List;

/** 
 * This interface defines methods to create elements of the UML metamodel.
 * An implementation of it may ensure that newly created elements are registered by the {@link UmlElementPool}. 
 */
public interface UmlElementFactory
{
    /**
     * Returns a predefined stereotype of a UML meta class.
     */
    public IUmlStereotype getPredefinedStereotype(UmlPredefinedStereotypeKind stereotypeKind);
    
    /**
     * Checks if the given database element is loaded as a corresponding UML element.
     * @return <CODE>true</CODE> if the element is loaded as a corresponding UML element, otherwise <CODE>false</CODE>.
     */
    public boolean isUmlElement(UmlElementBase element);
    
    /**
     * @return The metaclass according to the database element.
     */
    public UmlMetaclass getMetaclass(UmlElementBase element);
    
    /**
     * Creates a UML element, loads and returns it.
     */
    public IUmlElement loadElement(UmlElementBase element);

    /**
     * Creates UML elements, loads and returns them.
     */
    public <T extends IUmlElement> List<T> loadElements(List<UmlElementBase> elements);

    /**
     * Creates UML elements, loads and returns them.
     */
    public <T extends IUmlElement> List<T> loadElements(Iterator<UmlElementBase> elements);
    
    /**
     * Loads a UML model element for the given GUID.
     * @param guid the GUID of the loaded element.
     * @return the model element with the given GUID.
     */
    public IUmlModelElement loadModelElement(IGUID guid);
    
    /**
     * Loads UML model elements for the given GUIDs.
     * @param guids the GUIDs of the loaded elements.
     * @return the model elements with the given GUIDs.
     */
    public List<IUmlModelElement> loadModelElements(List<IGUID> guids);
    
    /**
     * Loads model elements not assigned to a namespace.
     * @param metaclasses metaclasses restricting the search
     * @return A list with the loaded elements.
     */
    public List<IUmlModelElement> loadModelElementsNotInNamespaces(List<UmlMetaclass> metaclasses);    

    /**
     * Loads diagrams not assigned to a namespace.
     * @return A list with the loaded diagrams.
     */
    public List<UmlDiagramDescriptor> loadDiagramsNotInNamespace();    

    /**
     * Set context used for create operations to create UML elements within a namespace.
     * @param element new context element; may be <code>null</code>.
     */
    public void setCreateContext(IUmlElement element);

    /**
     * Creates a UML element of type <code>Abstraction</code> and returns it.
     */
    public IUmlAbstraction createAbstraction(String name, IUmlModelElement client, IUmlModelElement supplier, UmlPredefinedStereotypeKind predefinedStereotypeKind);
    
    /**
     * Creates a UML element of type <code>Artifact</code> and returns it.
     */
    public IUmlArtifact createArtifact(String name, UmlPredefinedStereotypeKind predefinedStereotypeKind);
    
    /**
     * Creates a UML element of type <code>Association</code> and returns it.
     */
    public IUmlAssociation createAssociation(String name, UmlPredefinedStereotypeKind predefinedStereotypeKind);    

    /**
     * Creates a UML element of type <code>AssociationClass</code> and returns it.
     */
    public IUmlAssociationClass createAssociationClass(String name, UmlPredefinedStereotypeKind predefinedStereotypeKind);

    /**
     * Creates a UML element of type <code>AssociationEnd</code> and returns it.
     */
    public IUmlAssociationEnd createAssociationEnd(String name, IUmlAssociation association, IUmlClassifier participant, UmlPredefinedStereotypeKind predefinedStereotypeKind);

    /**
     * Creates a UML element of type <code>Attribute</code> and returns it.
     */
    public IUmlAttribute createAttribute(String name, UmlPredefinedStereotypeKind predefinedStereotypeKind);

    /**
     * Creates a UML element of type <code>Binding</code> and returns it.
     */
    public IUmlBinding createBinding(String name, IUmlModelElement client, IUmlModelElement supplier, UmlPredefinedStereotypeKind predefinedStereotypeKind);

    /**
     * Creates a UML element of type <code>Class</code> and returns it.
     */
    public IUmlClass createClass(String name, UmlPredefinedStereotypeKind predefinedStereotypeKind);
    
    /**
     * Creates a UML element of type <code>Comment</code> and returns it.
     */
    public IUmlComment createComment(String name, UmlPredefinedStereotypeKind predefinedStereotypeKind);

    /**
     * Creates a UML element of type <code>AnnotatedElementRelationship</code> and returns it.
     */
    public IUmlAnnotatedElementRelationship createAnnotatedElementRelationship(IUmlComment umlComment, IUmlModelElement umlModelElement);
    
    /**
     * Creates a UML element of type <code>Component</code> and returns it.
     */
    public IUmlComponent createComponent(String name, UmlPredefinedStereotypeKind predefinedStereotypeKind);

    /**
     * Creates a UML element of type <code>Constraint</code> and returns it.
     */
    public IUmlConstraint createConstraint(String name, UmlPredefinedStereotypeKind predefinedStereotypeKind);
    
    /**
     * Creates a UML element of type <code>ConstrainedElementRelationship</code> and returns it.
     */
    public IUmlConstrainedElementRelationship createConstraintRelationship(IUmlConstraint constraint, IUmlModelElement constrainedElement);

    /**
     * Creates a UML element of type <code>DataType</code> and returns it.
     */
    public IUmlDataType createDataType(String name, UmlPredefinedStereotypeKind predefinedStereotypeKind);
    
    /**
     * Creates a UML element of type <code>Dependency</code> and returns it.
     */
    public IUmlDependency createDependency(String name, IUmlModelElement client, IUmlModelElement supplier, UmlPredefinedStereotypeKind predefinedStereotypeKind);    

    /**
     * Creates a UML element of type <code>DeployRelationship</code> and returns it.
     */
    public IUmlDeployRelationship createDeployRelationship(IUmlNode client, IUmlComponent supplier);
    
    /**
     * Creates a UML element of type <code>ElementOwnership</code> and returns it.
     */
    public IUmlElementOwnership createElementOwnership(IUmlModelElement umlModelElement, IUmlNamespace umlNamespace);

    /**
     * Creates a UML element of type <code>ElementResidence</code> and returns it.
     */
    public IUmlElementResidence createElementResidence(IUmlComponent umlComponent, IUmlModelElement umlModelElement);

    /**
     * Creates a UML element of type <code>Enumeration</code> and returns it.
     */
    public IUmlEnumeration createEnumeration(String name, UmlPredefinedStereotypeKind predefinedStereotypeKind);    

    /**
     * Creates a UML element of type <code>EnumerationLiteral</code> and returns it.
     */
    public IUmlEnumerationLiteral createEnumerationLiteral(String name, UmlPredefinedStereotypeKind predefinedStereotypeKind);    

    /**
     * Creates a UML element of type <code>Flow</code> and returns it.
     */
    public IUmlFlow createFlow(String name, IUmlModelElement source, IUmlModelElement target, UmlPredefinedStereotypeKind predefinedStereotypeKind);    

    /**
     * Creates a UML element of type <code>Generalization</code> and returns it.
     */
    public IUmlGeneralization createGeneralization(String name, IUmlGeneralizableElement child, IUmlGeneralizableElement parent, UmlPredefinedStereotypeKind predefinedStereotypeKind);
    
    /**
     * Creates a UML element of type <code>ImplementationRelationship</code> and returns it.
     */
    public IUmlImplementationRelationship createImplementationRelationship(IUmlComponent umlComponent, IUmlArtifact umlArtifact);    
    
    /**
     * Creates a UML element of type <code>Interface</code> and returns it.
     */
    public IUmlInterface createInterface(String name, UmlPredefinedStereotypeKind predefinedStereotypeKind);    

    /**
     * Creates a UML element of type <code>Node</code> and returns it.
     */
    public IUmlNode createNode(String name, UmlPredefinedStereotypeKind predefinedStereotypeKind);
    
    /**
     * Creates a UML element of type <code>Operation</code> and returns it.
     */
    public IUmlOperation createOperation(String name, UmlPredefinedStereotypeKind predefinedStereotypeKind);    

    /**
     * Creates a UML element of type <code>Parameter</code> and returns it.
     */
    public IUmlParameter createParameter(String name, UmlPredefinedStereotypeKind predefinedStereotypeKind);    

    /**
     * Creates a UML element of type <code>Permission</code> and returns it.
     */
    public IUmlPermission createPermission(String name, IUmlModelElement client, IUmlModelElement supplier, UmlPredefinedStereotypeKind predefinedStereotypeKind);    

    /**
     * Creates a UML element of type <code>Realization</code> and returns it.
     */
    public IUmlRealization createRealization(String name, IUmlModelElement client, IUmlModelElement supplier, UmlPredefinedStereotypeKind predefinedStereotypeKind);    

    /**
     * Creates a UML element of type <code>TemplateArgument</code> and returns it.
     */
    public IUmlTemplateArgument createTemplateArgument(String name, IUmlBinding umlBinding, IUmlModelElement umlModelElement, UmlPredefinedStereotypeKind predefinedStereotypeKind);

    /**
     * Creates a UML element of type <code>TemplateParameter</code> and returns it.
     */
    public IUmlTemplateParameter createTemplateParameter(String name, IUmlModelElement client, IUmlModelElement supplier, UmlPredefinedStereotypeKind predefinedStereotypeKind);

    /**
     * Creates a UML element of type <code>Usage</code> and returns it.
     */
    public IUmlUsage createUsage(String name, IUmlModelElement client, IUmlModelElement supplier, UmlPredefinedStereotypeKind predefinedStereotypeKind);
    
    /**
     * Creates a UML element of type <code>Profile</code> and returns it.
     */
    public IUmlProfile createProfile(String name, UmlPredefinedStereotypeKind predefinedStereotypeKind);

    /**
     * Creates a UML element of type <code>Stereotype</code> and returns it.
     */
    public IUmlStereotype createStereotype(String name, UmlPredefinedStereotypeKind predefinedStereotypeKind);
    
    /**
     * Creates a UML element of type <code>TagDefinition</code> and returns it.
     */
    public IUmlTagDefinition createTagDefinition(String name, UmlPredefinedStereotypeKind predefinedStereotypeKind);

    /**
     * Creates a UML element of type <code>TaggedValue</code> and returns it.
     */
    public IUmlTaggedValue createTaggedValue(String name, UmlPredefinedStereotypeKind predefinedStereotypeKind);

    /**
     * Creates a UML element of type <code>ActionSequence</code> and returns it.
     */
    public IUmlActionSequence createActionSequence(String name, UmlPredefinedStereotypeKind predefinedStereotypeKind);
    
    /**
     * Creates a UML element of type <code>Argument</code> and returns it.
     */
    public IUmlArgument createArgument(String name, UmlPredefinedStereotypeKind predefinedStereotypeKind);
    
    /**
     * Creates a UML element of type <code>AttributeLink</code> and returns it.
     */
    public IUmlAttributeLink createAttributeLink(String name, UmlPredefinedStereotypeKind predefinedStereotypeKind);
    
    /**
     * Creates a UML element of type <code>CallAction</code> and returns it.
     */
    public IUmlCallAction createCallAction(String name, UmlPredefinedStereotypeKind predefinedStereotypeKind);
    
    /**
     * Creates a UML element of type <code>InstanceOfRelationship</code> and returns it.
     */
    public IUmlInstanceOfRelationship createInstanceOfRelationship(IUmlInstance instance, IUmlClassifier classifier);

    /**
     * Creates a UML element of type <code>ComponentInstance</code> and returns it.
     */
    public IUmlComponentInstance createComponentInstance(String name, UmlPredefinedStereotypeKind predefinedStereotypeKind);
    
    /**
     * Creates a UML element of type <code>CreateAction</code> and returns it.
     */
    public IUmlCreateAction createCreateAction(String name, UmlPredefinedStereotypeKind predefinedStereotypeKind);
    
    /**
     * Creates a UML element of type <code>DataValue</code> and returns it.
     */
    public IUmlDataValue createDataValue(String name, UmlPredefinedStereotypeKind predefinedStereotypeKind);

    /**
     * Creates a UML element of type <code>DestroyAction</code> and returns it.
     */
    public IUmlDestroyAction createDestroyAction(String name, UmlPredefinedStereotypeKind predefinedStereotypeKind);
    
    /**
     * Creates a UML element of type <code>Exception</code> and returns it.
     */
    public IUmlException createException(String name, UmlPredefinedStereotypeKind predefinedStereotypeKind);

    /**
     * Creates a UML element of type <code>InstanceOwnership</code> and returns it.
     */
    public IUmlInstanceOwnership createInstanceOwnership(IUmlInstance owner, IUmlInstance subobject);
    
    /**
     * Creates a UML element of type <code>Link</code> and returns it.
     */
    public IUmlLink createLink(String name, UmlPredefinedStereotypeKind predefinedStereotypeKind);

    /**
     * Creates a UML element of type <code>LinkEnd</code> and returns it.
     */
    public IUmlLinkEnd createLinkEnd(String name, IUmlLink link, IUmlInstance instance, UmlPredefinedStereotypeKind predefinedStereotypeKind);
    
    /**
     * Creates a UML element of type <code>LinkObject</code> and returns it.
     */
    public IUmlLinkObject createLinkObject(String name, UmlPredefinedStereotypeKind predefinedStereotypeKind);

    /**
     * Creates a UML element of type <code>NodeInstance</code> and returns it.
     */
    public IUmlNodeInstance createNodeInstance(String name, UmlPredefinedStereotypeKind predefinedStereotypeKind);
    
    /**
     * Creates a UML element of type <code>Object</code> and returns it.
     */
    public IUmlObject createObject(String name, UmlPredefinedStereotypeKind predefinedStereotypeKind);

    /**
     * Creates a UML element of type <code>Reception</code> and returns it.
     */
    public IUmlReception createReception(String name, UmlPredefinedStereotypeKind predefinedStereotypeKind);
    
    /**
     * Creates a UML element of type <code>ResidentRelationship</code> and returns it.
     */
    public IUmlResidentRelationship createResidentRelationship(IUmlInstance instance, IUmlInstance residentInstance);

    /**
     * Creates a UML element of type <code>ReturnAction</code> and returns it.
     */
    public IUmlReturnAction createReturnAction(String name, UmlPredefinedStereotypeKind predefinedStereotypeKind);
    
    /**
     * Creates a UML element of type <code>SendAction</code> and returns it.
     */
    public IUmlSendAction createSendAction(String name, UmlPredefinedStereotypeKind predefinedStereotypeKind);
    
    /**
     * Creates a UML element of type <code>Signal</code> and returns it.
     */
    public IUmlSignal createSignal(String name, UmlPredefinedStereotypeKind predefinedStereotypeKind);
    
    /**
     * Creates a UML element of type <code>Stimulus</code> and returns it.
     */
    public IUmlStimulus createStimulus(String name, IUmlInstance sender, IUmlInstance receiver, UmlPredefinedStereotypeKind predefinedStereotypeKind);
    
    /**
     * Creates a UML element of type <code>SubsystemInstance</code> and returns it.
     */
    public IUmlSubsystemInstance createSubsystemInstance(String name, UmlPredefinedStereotypeKind predefinedStereotypeKind); 
    
    /**
     * Creates a UML element of type <code>TerminateAction</code> and returns it.
     */
    public IUmlTerminateAction createTerminateAction(String name, UmlPredefinedStereotypeKind predefinedStereotypeKind); 
    
    /**
     * Creates a UML element of type <code>UninterpretedAction</code> and returns it.
     */
    public IUmlUninterpretedAction createUninterpretedAction(String name, UmlPredefinedStereotypeKind predefinedStereotypeKind);
    
    /**
     * Creates a UML element of type <code>ClassifierRole</code> and returns it.
     */
    public IUmlClassifierRole createClassifierRole(String name, UmlPredefinedStereotypeKind predefinedStereotypeKind);
         
    /**
     * Creates a UML element of type <code>Collaboration</code> and returns it.
     */
     public IUmlCollaboration createCollaboration(String name, UmlPredefinedStereotypeKind predefinedStereotypeKind);
	
     /**
      * Creates a UML element of type <code>InteractionInstanceSet</code> and returns it.
      */
     public IUmlInteractionInstanceSet createInteractionInstanceSet(String name, UmlPredefinedStereotypeKind predefinedStereotypeKind);
         
     /**
      * Creates a UML element of type <code>Message</code> and returns it.
      */
     public IUmlMessage createMessage(String name, IUmlClassifierRole sender, IUmlClassifierRole receiver, UmlPredefinedStereotypeKind predefinedStereotypeKind);
         	
     /**
      * Creates a UML element of type <code>Actor</code> and returns it.
      */
    public IUmlActor createActor(String name, UmlPredefinedStereotypeKind predefinedStereotypeKind);
          
    /**
     * Creates a UML element of type <code>Extend</code> and returns it.
     */
     public IUmlExtend createExtend(String name, IUmlUseCase umlUseCaseExtension, IUmlUseCase umlUseCaseExtend, UmlPredefinedStereotypeKind predefinedStereotypeKind);
	
     /**
      * Creates a UML element of type <code>ExtensionPoint</code> and returns it.
      */
     public IUmlExtensionPoint createExtensionPoint(String name, UmlPredefinedStereotypeKind predefinedStereotypeKind);
        	
     /**
      * Creates a UML element of type <code>Include</code> and returns it.
      */
    public IUmlInclude createInclude(String name, IUmlUseCase umlUseCaseAddition, IUmlUseCase umlUseCaseInclude, UmlPredefinedStereotypeKind predefinedStereotypeKind);
        
    /**
     * Creates a UML element of type <code>UseCase</code> and returns it.
     */
    public IUmlUseCase createUseCase(String name, UmlPredefinedStereotypeKind predefinedStereotypeKind);

    /**
     * Creates a UML element of type <code>UseCaseInstance</code> and returns it.
     */
    public IUmlUseCaseInstance createUseCaseInstance(String name, UmlPredefinedStereotypeKind predefinedStereotypeKind);

    /**
     * Creates a UML element of type <code>CallEvent</code> and returns it.
     */
    public IUmlCallEvent createCallEvent(String name, UmlPredefinedStereotypeKind predefinedStereotypeKind);

    /**
     * Creates a UML element of type <code>ChangeEvent</code> and returns it.
     */
    public IUmlChangeEvent createChangeEvent(String name, UmlPredefinedStereotypeKind predefinedStereotypeKind);
    
    /**
     * Creates a UML element of type <code>FinalState</code> and returns it.
     */
    public IUmlFinalState createFinalState(String name, UmlPredefinedStereotypeKind predefinedStereotypeKind);
    
    /**
     * Creates a UML element of type <code>PseudoState</code> and returns it.
     */
    public IUmlPseudoState createPseudoState(String name, UmlPredefinedStereotypeKind predefinedStereotypeKind);
    
    /**
     * Creates a UML element of type <code>SignalEvent</code> and returns it.
     */
    public IUmlSignalEvent createSignalEvent(String name, UmlPredefinedStereotypeKind predefinedStereotypeKind);
    
    /**
     * Creates a UML element of type <code>State</code> and returns it.
     */
    public IUmlState createState(String name, UmlPredefinedStereotypeKind predefinedStereotypeKind);
    
    /**
     * Creates a UML element of type <code>StateMachine</code> and returns it.
     */
    public IUmlStateMachine createStateMachine(String name, UmlPredefinedStereotypeKind predefinedStereotypeKind);

    /**
     * Creates a UML element of type <code>StubState</code> and returns it.
     */
    public IUmlStubState createStubState(String name, UmlPredefinedStereotypeKind predefinedStereotypeKind);
    
    /**
     * Creates a UML element of type <code>SynchState</code> and returns it.
     */
    public IUmlSynchState createSynchState(String name, UmlPredefinedStereotypeKind predefinedStereotypeKind);

    /**
     * Creates a UML element of type <code>TimeEvent</code> and returns it.
     */
    public IUmlTimeEvent createTimeEvent(String name, UmlPredefinedStereotypeKind predefinedStereotypeKind);
    
    /**
     * Creates a UML element of type <code>Transition</code> and returns it.
     */
    public IUmlTransition createTransition(String name, IUmlStateVertex source, IUmlStateVertex target, UmlPredefinedStereotypeKind predefinedStereotypeKind);
   
    /**
     * Creates a UML element of type <code>ActionState</code> and returns it.
     */
    public IUmlActionState createActionState(String name, UmlPredefinedStereotypeKind predefinedStereotypeKind);

    /**
     * Creates a UML element of type <code>ActivityGraph</code> and returns it.
     */
    public IUmlActivityGraph createActivityGraph(String name, UmlPredefinedStereotypeKind predefinedStereotypeKind);

    /**
     * Creates a UML element of type <code>CallState</code> and returns it.
     */
    public IUmlCallState createCallState(String name, UmlPredefinedStereotypeKind predefinedStereotypeKind);

    /**
     * Creates a UML element of type <code>ClassifierInState</code> and returns it.
     */
    public IUmlClassifierInState createClassifierInState(String name, UmlPredefinedStereotypeKind predefinedStereotypeKind);    
    
    /**
     * Creates a UML element of type <code>ObjectFlowState</code> and returns it.
     */
    public IUmlObjectFlowState createObjectFlowState(String name, UmlPredefinedStereotypeKind predefinedStereotypeKind);
    
    /**
     * Creates a UML element of type <code>Partition</code> and returns it.
     */
    public IUmlPartition createPartition(String name, UmlPredefinedStereotypeKind predefinedStereotypeKind);
    
    /**
     * Creates a UML element of type <code>ElementImport</code> and returns it.
     */
    public IUmlElementImport createElementImport(IUmlPackage umlImportingPackage, IUmlModelElement importedElement);

    /**
     * Creates a UML element of type <code>Model</code> and returns it.
     */
    public IUmlModel createModel(String name, UmlPredefinedStereotypeKind predefinedStereotypeKind);
    
    /**
     * Creates a UML element of type <code>Package</code> and returns it.
     */
    public IUmlPackage createPackage(String name, UmlPredefinedStereotypeKind predefinedStereotypeKind);
    
    /**
     * Creates a UML element of type <code>Subsystem</code> and returns it.
     */
    public IUmlSubsystem createSubsystem(String name, UmlPredefinedStereotypeKind predefinedStereotypeKind);

    /**
     * Returns the name for the given diagram.
     */
    public String getDiagramName(UmlDiagramDescriptor diagramDescriptor);
}
