/*
 * Turns an XMI element type string plus its XML id into a new UML 1.4 item object, or null when
 * the type is not recognised. The public createUmlItem call goes to a private chain of exact
 * string comparisons. Each comparison matches the incoming type against one type-name constant
 * read from m_XmiItemBase. The first match constructs its item class, passing the parser and item
 * counter stored by the constructor. Every item made by one factory instance therefore shares that
 * same parser and counter, and the caller gets the item back without any registration here.
 */
package com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems;

import com.quadetro.aris.server.bl.logic.xmi.common.xmiitembase.AXmiItemBase;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXMIParser;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.IXmiItemCounter;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14.AUmlAbstraction;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14.AUmlActionSequence;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14.AUmlActionState;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14.AUmlActivityGraph;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14.AUmlActor;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14.AUmlArgument;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14.AUmlArtifact;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14.AUmlAssociation;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14.AUmlAssociationClass;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14.AUmlAssociationEnd;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14.AUmlAttribute;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14.AUmlAttributeLink;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14.AUmlBinding;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14.AUmlCallAction;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14.AUmlCallEvent;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14.AUmlCallState;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14.AUmlChangeEvent;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14.AUmlClass;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14.AUmlClassifierInState;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14.AUmlCollaboration;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14.AUmlComment;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14.AUmlComponent;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14.AUmlComponentInstance;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14.AUmlConstraint;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14.AUmlConstraintByGuard;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14.AUmlCreateAction;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14.AUmlDataType;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14.AUmlDataValue;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14.AUmlDependency;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14.AUmlDestroyAction;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14.AUmlElementImport;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14.AUmlElementResidence;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14.AUmlEnumeration;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14.AUmlEnumerationLiteral;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14.AUmlException;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14.AUmlExtendRelationship;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14.AUmlExtensionPoint;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14.AUmlFinalState;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14.AUmlFlow;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14.AUmlGeneralization;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14.AUmlIncludeRelationship;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14.AUmlInteractionInstanceSet;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14.AUmlInteractionInstanceSetByInteraction;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14.AUmlInterface;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14.AUmlLink;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14.AUmlLinkByAssociationRole;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14.AUmlLinkEnd;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14.AUmlLinkEndByAssociationEndRole;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14.AUmlLinkObject;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14.AUmlModel;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14.AUmlNode;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14.AUmlNodeInstance;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14.AUmlObject;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14.AUmlObjectByClassifierRole;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14.AUmlObjectFlowState;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14.AUmlOperation;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14.AUmlPackage;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14.AUmlParameter;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14.AUmlPartition;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14.AUmlPermission;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14.AUmlPseudoState;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14.AUmlReception;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14.AUmlReturnAction;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14.AUmlSendAction;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14.AUmlSignal;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14.AUmlSignalEvent;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14.AUmlState;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14.AUmlStateMachine;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14.AUmlStereotype;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14.AUmlStimulus;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14.AUmlStimulusByMessage;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14.AUmlStubState;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14.AUmlSubsystem;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14.AUmlSubsystemInstance;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14.AUmlSynchState;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14.AUmlTagDefinition;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14.AUmlTaggedValue;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14.AUmlTemplateArgument;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14.AUmlTemplateParameter;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14.AUmlTerminateAction;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14.AUmlTimeEvent;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14.AUmlTransition;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14.AUmlUninterpretedAction;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14.AUmlUsage;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14.AUmlUseCase;
import com.quadetro.aris.server.bl.logic.xmi.reader.logic.umlitems.v14.AUmlUseCaseInstance;

/**
 * Package-private and final, so code outside this package reaches it only through the
 * AUmlItemFactory type, and no subclass can add types. Supporting a new XMI type therefore means
 * adding a test to createItem below.
 */
final class AUmlItem14Factory extends AUmlItemFactory
{
    /**
     * Handed unchanged to the constructor of every item this factory creates, so all of them work
     * against this one parser object.
     */
    private IXMIParser m_Parser;
    /**
     * Also shared by all created items, always as the third constructor argument, right after the
     * parser.
     */
    private IXmiItemCounter m_ItemCounter;

    /**
     * CTOR 
     * @param a_XmiItemBase
     */
    public AUmlItem14Factory(AXmiItemBase a_XmiItemBase, IXMIParser a_Parser, IXmiItemCounter a_ItemCounter)
    {
        // The item base goes to the superclass. This class never assigns m_XmiItemBase itself, yet
        // createItem reads every expected type name from it, so the superclass constructor must
        // leave that field usable before createUmlItem is first called.
        super(a_XmiItemBase);
        // Parser and counter are stored as given, with no null check. A null here is not rejected
        // but passed on into each item that is later created.
        m_Parser = a_Parser;
        m_ItemCounter = a_ItemCounter;
    }

    /**
     * @return the UML item of type a_XMLType, or null for an unknown type
     */
    @Override
    public AUmlItem createUmlItem(String a_XMLType, String a_XmlID)
    {
        // The override adds nothing of its own. The caller's type string and id go unchanged into
        // createItem, so the lookup rules there are the whole behaviour of this public entry
        // point.
        return createItem(a_XMLType, a_XmlID);
    }

    /**
     * A linear chain of 92 if tests, each returning immediately on its match, so the first equal
     * constant decides the class. Every constructor gets the same four arguments in the same
     * order: the XML id, the parser, the counter and the original type string. Because the type
     * string is kept, classes that serve several types, such as AUmlState, still receive the exact
     * type they were made for. An unknown type costs all 92 comparisons.
     */
    private AUmlItem createItem(String a_XmiType, String a_XmlID)
    {
        // The four specific event kinds are tested here, ahead of the generic UML_EVENT test near
        // the end of the chain.
        if (isType(a_XmiType, m_XmiItemBase.UML_SIGNALEVENT))
            return new AUmlSignalEvent(a_XmlID, m_Parser, m_ItemCounter, a_XmiType);
        if (isType(a_XmiType, m_XmiItemBase.UML_TIMEEVENT))
            return new AUmlTimeEvent(a_XmlID, m_Parser, m_ItemCounter, a_XmiType);
        if (isType(a_XmiType, m_XmiItemBase.UML_CALLEVENT))
            return new AUmlCallEvent(a_XmlID, m_Parser, m_ItemCounter, a_XmiType);
        if (isType(a_XmiType, m_XmiItemBase.UML_CHANGEEVENT))
            return new AUmlChangeEvent(a_XmlID, m_Parser, m_ItemCounter, a_XmiType);
        if (isType(a_XmiType, m_XmiItemBase.UML_LINKOBJECT))
            return new AUmlLinkObject(a_XmlID, m_Parser, m_ItemCounter, a_XmiType);
        if (isType(a_XmiType, m_XmiItemBase.UML_NODEINSTANCE))
            return new AUmlNodeInstance(a_XmlID, m_Parser, m_ItemCounter, a_XmiType);
        // Matching is by full string equality, not by prefix or by a type hierarchy. A specific
        // type such as UML_LINKOBJECT therefore never falls through to a more general test like
        // this one, whichever comes first.
        if (isType(a_XmiType, m_XmiItemBase.UML_OBJECT))
            return new AUmlObject(a_XmlID, m_Parser, m_ItemCounter, a_XmiType);
        if (isType(a_XmiType, m_XmiItemBase.UML_SUBSYSTEMINSTANCE))
            return new AUmlSubsystemInstance(a_XmlID, m_Parser, m_ItemCounter, a_XmiType);
        if (isType(a_XmiType, m_XmiItemBase.UML_USECASEINSTANCE))
            return new AUmlUseCaseInstance(a_XmlID, m_Parser, m_ItemCounter, a_XmiType);
        if (isType(a_XmiType, m_XmiItemBase.UML_ACTOR))
            return new AUmlActor(a_XmlID, m_Parser, m_ItemCounter, a_XmiType);
        if (isType(a_XmiType, m_XmiItemBase.UML_ARTIFACT))
            return new AUmlArtifact(a_XmlID, m_Parser, m_ItemCounter, a_XmiType);
        if (isType(a_XmiType, m_XmiItemBase.UML_CLASS))
            return new AUmlClass(a_XmlID, m_Parser, m_ItemCounter, a_XmiType);
        if (isType(a_XmiType, m_XmiItemBase.UML_ASSOCIATIONCLASS))
            return new AUmlAssociationClass(a_XmlID, m_Parser, m_ItemCounter, a_XmiType);
        if (isType(a_XmiType, m_XmiItemBase.UML_CLASSIFIERINSTATE))
            return new AUmlClassifierInState(a_XmlID, m_Parser, m_ItemCounter, a_XmiType);
        // A classifier role element yields the object-by-classifier-role item class, not an item
        // class named after the role itself.
        if (isType(a_XmiType, m_XmiItemBase.UML_CLASSIFIERROLE))
            return new AUmlObjectByClassifierRole(a_XmlID, m_Parser, m_ItemCounter, a_XmiType);
        if (isType(a_XmiType, m_XmiItemBase.UML_COMPONENT))
            return new AUmlComponent(a_XmlID, m_Parser, m_ItemCounter, a_XmiType);
        if (isType(a_XmiType, m_XmiItemBase.UML_ENUMERATION))
            return new AUmlEnumeration(a_XmlID, m_Parser, m_ItemCounter, a_XmiType);
        if (isType(a_XmiType, m_XmiItemBase.UML_INTERFACE))
            return new AUmlInterface(a_XmlID, m_Parser, m_ItemCounter, a_XmiType);
        if (isType(a_XmiType, m_XmiItemBase.UML_NODE))
            return new AUmlNode(a_XmlID, m_Parser, m_ItemCounter, a_XmiType);
        if (isType(a_XmiType, m_XmiItemBase.UML_EXCEPTION))
            return new AUmlException(a_XmlID, m_Parser, m_ItemCounter, a_XmiType);
        if (isType(a_XmiType, m_XmiItemBase.UML_SUBSYSTEM))
            return new AUmlSubsystem(a_XmlID, m_Parser, m_ItemCounter, a_XmiType);
        if (isType(a_XmiType, m_XmiItemBase.UML_USECASE))
            return new AUmlUseCase(a_XmlID, m_Parser, m_ItemCounter, a_XmiType);
        if (isType(a_XmiType, m_XmiItemBase.UML_COLLABORATION))
            return new AUmlCollaboration(a_XmlID, m_Parser, m_ItemCounter, a_XmiType);
        // A model element becomes its own AUmlModel item. Package elements are handled separately,
        // much further down at UML_PACKAGE.
        if (isType(a_XmiType, m_XmiItemBase.UML_MODEL))
            return new AUmlModel(a_XmlID, m_Parser, m_ItemCounter, a_XmiType);
        // The dependency kinds abstraction, permission and usage each get their own class here.
        // The plain UML_DEPENDENCY test comes much later in the chain.
        if (isType(a_XmiType, m_XmiItemBase.UML_ABSTRACTION))
            return new AUmlAbstraction(a_XmlID, m_Parser, m_ItemCounter, a_XmiType);
        if (isType(a_XmiType, m_XmiItemBase.UML_PERMISSION))
            return new AUmlPermission(a_XmlID, m_Parser, m_ItemCounter, a_XmiType);
        if (isType(a_XmiType, m_XmiItemBase.UML_USAGE))
            return new AUmlUsage(a_XmlID,m_Parser, m_ItemCounter, a_XmiType);
        if (isType(a_XmiType, m_XmiItemBase.UML_ELEMENTRESIDENCE))
            return new AUmlElementResidence(a_XmlID, m_Parser, m_ItemCounter, a_XmiType);
        // A message element becomes the stimulus-by-message item. The plain stimulus type is
        // handled on the very next test by AUmlStimulus.
        if (isType(a_XmiType, m_XmiItemBase.UML_MESSAGE))
            return new AUmlStimulusByMessage(a_XmlID, m_Parser, m_ItemCounter, a_XmiType);
        if (isType(a_XmiType, m_XmiItemBase.UML_STIMULUS))
            return new AUmlStimulus(a_XmlID, m_Parser, m_ItemCounter, a_XmiType);
        if (isType(a_XmiType, m_XmiItemBase.UML_TRANSITION))
            return new AUmlTransition(a_XmlID, m_Parser, m_ItemCounter, a_XmiType);
        if (isType(a_XmiType, m_XmiItemBase.UML_ELEMENTIMPORT))
            return new AUmlElementImport(a_XmlID, m_Parser, m_ItemCounter, a_XmiType);
        if (isType(a_XmiType, m_XmiItemBase.UML_GENERALIZATION))
            return new AUmlGeneralization(a_XmlID, m_Parser, m_ItemCounter, a_XmiType);
        // The state kinds here each get a dedicated class. Simple, composite, submachine and
        // subactivity states below instead share AUmlState.
        if (isType(a_XmiType, m_XmiItemBase.UML_SYNCHSTATE))
            return new AUmlSynchState(a_XmlID, m_Parser, m_ItemCounter, a_XmiType);
        if (isType(a_XmiType, m_XmiItemBase.UML_STUBSTATE))
            return new AUmlStubState(a_XmlID, m_Parser, m_ItemCounter, a_XmiType);
        if (isType(a_XmiType, m_XmiItemBase.UML_FINALSTATE))
            return new AUmlFinalState(a_XmlID, m_Parser, m_ItemCounter, a_XmiType);
        if (isType(a_XmiType, m_XmiItemBase.UML_PSEUDOSTATE))
            return new AUmlPseudoState(a_XmlID, m_Parser, m_ItemCounter, a_XmiType);
        if (isType(a_XmiType, m_XmiItemBase.UML_CALLSTATE))
            return new AUmlCallState(a_XmlID, m_Parser, m_ItemCounter, a_XmiType);
        if (isType(a_XmiType, m_XmiItemBase.UML_OBJECTFLOWSTATE))
            return new AUmlObjectFlowState(a_XmlID, m_Parser, m_ItemCounter, a_XmiType);
        // The specific action kinds are tested here. Generic UML_ACTION is tested last of all and
        // reuses the uninterpreted action class.
        if (isType(a_XmiType, m_XmiItemBase.UML_ACTIONSEQUENCE))
            return new AUmlActionSequence(a_XmlID, m_Parser, m_ItemCounter, a_XmiType);
        if (isType(a_XmiType, m_XmiItemBase.UML_CALLACTION))
            return new AUmlCallAction(a_XmlID, m_Parser, m_ItemCounter, a_XmiType);
        if (isType(a_XmiType, m_XmiItemBase.UML_CREATEACTION))
            return new AUmlCreateAction(a_XmlID, m_Parser, m_ItemCounter, a_XmiType);
        if (isType(a_XmiType, m_XmiItemBase.UML_DESTROYACTION))
            return new AUmlDestroyAction(a_XmlID, m_Parser, m_ItemCounter, a_XmiType);
        if (isType(a_XmiType, m_XmiItemBase.UML_SENDACTION))
            return new AUmlSendAction(a_XmlID, m_Parser, m_ItemCounter, a_XmiType);
        if (isType(a_XmiType, m_XmiItemBase.UML_RETURNACTION))
            return new AUmlReturnAction(a_XmlID, m_Parser, m_ItemCounter, a_XmiType);
        if (isType(a_XmiType, m_XmiItemBase.UML_TERMINATEACTION))
            return new AUmlTerminateAction(a_XmlID, m_Parser, m_ItemCounter, a_XmiType);
        if (isType(a_XmiType, m_XmiItemBase.UML_UNINTERPRETEDACTION))
            return new AUmlUninterpretedAction(a_XmlID, m_Parser, m_ItemCounter, a_XmiType);
        if (isType(a_XmiType, m_XmiItemBase.UML_OPERATION))
            return new AUmlOperation(a_XmlID, m_Parser, m_ItemCounter, a_XmiType);
        if (isType(a_XmiType, m_XmiItemBase.UML_RECEPTION))
            return new AUmlReception(a_XmlID, m_Parser, m_ItemCounter, a_XmiType);
        if (isType(a_XmiType, m_XmiItemBase.UML_ATTRIBUTE))
            return new AUmlAttribute(a_XmlID, m_Parser, m_ItemCounter, a_XmiType);
        if (isType(a_XmiType, m_XmiItemBase.UML_ASSOCIATIONEND))
            return new AUmlAssociationEnd(a_XmlID, m_Parser, m_ItemCounter, a_XmiType);
        if (isType(a_XmiType, m_XmiItemBase.UML_ACTIVITYGRAPH))
            return new AUmlActivityGraph(a_XmlID, m_Parser, m_ItemCounter, a_XmiType);
        if (isType(a_XmiType, m_XmiItemBase.UML_ARGUMENT))
            return new AUmlArgument(a_XmlID, m_Parser, m_ItemCounter, a_XmiType);
        if (isType(a_XmiType, m_XmiItemBase.UML_ATTRIBUTELINK))
            return new AUmlAttributeLink(a_XmlID, m_Parser, m_ItemCounter, a_XmiType);
        if (isType(a_XmiType, m_XmiItemBase.UML_CONSTRAINT))
            return new AUmlConstraint(a_XmlID, m_Parser, m_ItemCounter, a_XmiType);
        if (isType(a_XmiType, m_XmiItemBase.UML_ENUMERATIONLITERAL))
            return new AUmlEnumerationLiteral(a_XmlID, m_Parser, m_ItemCounter, a_XmiType);
        if (isType(a_XmiType, m_XmiItemBase.UML_INTERACTIONINSTANCESET))
            return new AUmlInteractionInstanceSet(a_XmlID, m_Parser, m_ItemCounter, a_XmiType);
        if (isType(a_XmiType, m_XmiItemBase.UML_LINKEND))
            return new AUmlLinkEnd(a_XmlID, m_Parser, m_ItemCounter, a_XmiType);
        if (isType(a_XmiType, m_XmiItemBase.UML_PARAMETER))
            return new AUmlParameter(a_XmlID, m_Parser, m_ItemCounter, a_XmiType);
        if (isType(a_XmiType, m_XmiItemBase.UML_PARTITION))
            return new AUmlPartition(a_XmlID, m_Parser, m_ItemCounter, a_XmiType);
        if (isType(a_XmiType, m_XmiItemBase.UML_COMMENT))
            return new AUmlComment(a_XmlID, m_Parser, m_ItemCounter, a_XmiType);
        if (isType(a_XmiType, m_XmiItemBase.UML_EXTENSIONPOINT))
            return new AUmlExtensionPoint(a_XmlID, m_Parser, m_ItemCounter, a_XmiType);
        if (isType(a_XmiType, m_XmiItemBase.UML_STEREOTYPE))
            return new AUmlStereotype(a_XmlID, m_Parser, m_ItemCounter, a_XmiType);
        if (isType(a_XmiType, m_XmiItemBase.UML_TAGDEFINITION))
            return new AUmlTagDefinition(a_XmlID, m_Parser, m_ItemCounter, a_XmiType);
        // Package and data type are ordinary entries. Their placement after the more specific
        // types has no effect on the result, because each test is an exact match.
        if (isType(a_XmiType, m_XmiItemBase.UML_PACKAGE))
            return new AUmlPackage(a_XmlID, m_Parser, m_ItemCounter, a_XmiType);
        if (isType(a_XmiType, m_XmiItemBase.UML_DATATYPE))
            return new AUmlDataType(a_XmlID, m_Parser, m_ItemCounter, a_XmiType);
        if (isType(a_XmiType, m_XmiItemBase.UML_ASSOCIATION))
            return new AUmlAssociation(a_XmlID, m_Parser, m_ItemCounter, a_XmiType);
        if (isType(a_XmiType, m_XmiItemBase.UML_TAGGEDVALUE))
            return new AUmlTaggedValue (a_XmlID, m_Parser, m_ItemCounter, a_XmiType);
        if (isType(a_XmiType, m_XmiItemBase.UML_LINK))
            return new AUmlLink (a_XmlID, m_Parser, m_ItemCounter, a_XmiType);
        if (isType(a_XmiType, m_XmiItemBase.UML_SIGNAL))
            return new AUmlSignal (a_XmlID, m_Parser, m_ItemCounter, a_XmiType);
        if (isType(a_XmiType, m_XmiItemBase.UML_COMPONENTINSTANCE))
            return new AUmlComponentInstance (a_XmlID, m_Parser, m_ItemCounter, a_XmiType);
        if (isType(a_XmiType, m_XmiItemBase.UML_ACTIONSTATE))
            return new AUmlActionState(a_XmlID, m_Parser, m_ItemCounter, a_XmiType);
        if (isType(a_XmiType, m_XmiItemBase.UML_DATAVALUE))
            return new AUmlDataValue(a_XmlID, m_Parser, m_ItemCounter, a_XmiType);
        // This is the first of five tests that all construct AUmlState. The others are
        // UML_SUBMACHINESTATE, UML_COMPOSITESTATE, UML_SIMPLESTATE and UML_SUBACTIVITYSTATE. The
        // four-argument construction is identical each time, so only the passed-in type string
        // tells these items apart.
        if (isType(a_XmiType, m_XmiItemBase.UML_STATE))
            return new AUmlState(a_XmlID, m_Parser, m_ItemCounter, a_XmiType);
        if (isType(a_XmiType, m_XmiItemBase.UML_STATEMACHINE))
            return new AUmlStateMachine(a_XmlID,m_Parser, m_ItemCounter, a_XmiType);
        if (isType(a_XmiType, m_XmiItemBase.UML_ASSOCIATIONENDROLE))
            return new AUmlLinkEndByAssociationEndRole(a_XmlID,m_Parser, m_ItemCounter, a_XmiType);
        // The submachine state has no class of its own here. It is constructed exactly like a
        // plain UML_STATE.
        if (isType(a_XmiType, m_XmiItemBase.UML_SUBMACHINESTATE))
            return new AUmlState(a_XmlID,m_Parser, m_ItemCounter, a_XmiType);
        if (isType(a_XmiType, m_XmiItemBase.UML_GUARD))
            return new AUmlConstraintByGuard(a_XmlID, m_Parser, m_ItemCounter, a_XmiType);
        // The composite state is also created as AUmlState. It is told apart from the other state
        // kinds only by the a_XmiType argument.
        if (isType(a_XmiType, m_XmiItemBase.UML_COMPOSITESTATE))
            return new AUmlState(a_XmlID,m_Parser, m_ItemCounter, a_XmiType);
        // The simple state is likewise created as AUmlState, with its own type string passed
        // through.
        if (isType(a_XmiType, m_XmiItemBase.UML_SIMPLESTATE))
            return new AUmlState(a_XmlID,m_Parser, m_ItemCounter, a_XmiType);
        // The subactivity state is the last of the five types that share AUmlState.
        if (isType(a_XmiType, m_XmiItemBase.UML_SUBACTIVITYSTATE))
            return new AUmlState(a_XmlID,m_Parser, m_ItemCounter, a_XmiType);
        if (isType(a_XmiType, m_XmiItemBase.UML_INTERACTION))
            return new AUmlInteractionInstanceSetByInteraction (a_XmlID, m_Parser, m_ItemCounter, a_XmiType);
        if (isType(a_XmiType, m_XmiItemBase.UML_ASSOCIATIONROLE))
            return new AUmlLinkByAssociationRole(a_XmlID, m_Parser, m_ItemCounter, a_XmiType);
        if (isType(a_XmiType, m_XmiItemBase.UML_EXTEND))
            return new AUmlExtendRelationship(a_XmlID, m_Parser, m_ItemCounter, a_XmiType);
        if (isType(a_XmiType, m_XmiItemBase.UML_INCLUDE))
            return new AUmlIncludeRelationship(a_XmlID, m_Parser, m_ItemCounter, a_XmiType);
        if (isType(a_XmiType, m_XmiItemBase.UML_DEPENDENCY))
            return new AUmlDependency(a_XmlID, m_Parser, m_ItemCounter, a_XmiType);
        if (isType(a_XmiType, m_XmiItemBase.UML_FLOW))
            return new AUmlFlow(a_XmlID, m_Parser, m_ItemCounter, a_XmiType);
        // The template-related types binding, template argument and template parameter are each
        // mapped one to one.
        if (isType(a_XmiType, m_XmiItemBase.UML_BINDING))
            return new AUmlBinding(a_XmlID, m_Parser, m_ItemCounter, a_XmiType);
        if (isType(a_XmiType, m_XmiItemBase.UML_TEMPLATEARGUMENT))
            return new AUmlTemplateArgument(a_XmlID, m_Parser, m_ItemCounter, a_XmiType);
        if (isType(a_XmiType, m_XmiItemBase.UML_TEMPLATEPARAMETER))
            return new AUmlTemplateParameter(a_XmlID, m_Parser, m_ItemCounter, a_XmiType);
        // The generic event type is created as a call event item. The specific event types were
        // already tried at the start of the chain, so this only catches a type equal to the
        // UML_EVENT constant itself.
        if (isType(a_XmiType, m_XmiItemBase.UML_EVENT))
            return new AUmlCallEvent(a_XmlID, m_Parser, m_ItemCounter, a_XmiType);
        if (isType(a_XmiType, m_XmiItemBase.UML_ACTION))
            return new AUmlUninterpretedAction(a_XmlID, m_Parser, m_ItemCounter, a_XmiType);
       
        // Reached only when none of the 92 constants equals the type string. The caller receives
        // null instead of an exception and must handle that case itself.
        return null;
    }  
    
    /**
     * Decides each test in createItem. It compares the incoming type against one expected
     * constant, with the incoming string as the receiver of the call.
     */
    private boolean isType(String a_XmiType, String a_ExpectedType)
    {
        // String.compareTo returns 0 only for identical character sequences, so this is a
        // case-sensitive exact match. For example, "abc" against "ABC" gives a non-zero result and
        // the test fails. A null a_XmiType, or a null constant passed as a_ExpectedType, makes
        // this call throw NullPointerException.
        return (a_XmiType.compareTo(a_ExpectedType) == 0);
    }
}
