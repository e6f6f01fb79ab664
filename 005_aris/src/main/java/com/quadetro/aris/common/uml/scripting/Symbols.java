/*
 * Declares the fixed symbol constants that scripts pass to IUmlScripting instead of a model
 * element, for example to createNodePresentation(diagram, symbol, parent) or
 * createEdgePresentation(source, target, symbol). Each constant wraps a string key, and
 * getSymbolKey and toString both return that key. Interface fields are implicitly public static
 * final, so each constant is created once, when the interface is initialized. NodeSymbol's and
 * Symbol's constructors are package-private, so code outside this package cannot build further
 * node symbols and must use these constants. UmlConstants extends this interface, so every
 * constant here can also be reached through it.
 */
package com.quadetro.aris.common.uml.scripting;

import com.quadetro.aris.common.annotations.scripthelp.Arishelp;
import com.quadetro.aris.common.annotations.scripthelp.TOCLocation;

/**
 * Symbol constants for UML model elements.
 */
@Arishelp(toclocation = TOCLocation.CONSTANTS, alias = "Symbols")
public interface Symbols {
	// UML node symbols
	public static final NodeSymbol UML_SYMBOL_ACTIONSTATE = new NodeSymbol("ActionState");
	/**
	 * Each key is the constant name after the UML_SYMBOL_ prefix, written in mixed case without
	 * underscores. For example, UML_SYMBOL_ACTIVATION carries "Activation" and
	 * UML_SYMBOL_ACTOR_GROUP carries "ActorGroup".
	 */
	public static final NodeSymbol UML_SYMBOL_ACTIVATION = new NodeSymbol("Activation");
	public static final NodeSymbol UML_SYMBOL_ACTOR = new NodeSymbol("Actor");
	/**
	 * The actor variants are separate node symbols with keys of their own, such as "ActorPerson"
	 * or "ActorPosition". A script selects a variant by passing the matching constant.
	 */
	public static final NodeSymbol UML_SYMBOL_ACTOR_APPLICATIONSYSTEMTYPE = new NodeSymbol("ActorApplicationSystemType");
	public static final NodeSymbol UML_SYMBOL_ACTOR_GROUP = new NodeSymbol("ActorGroup");
	public static final NodeSymbol UML_SYMBOL_ACTOR_ORGANIZATIONALUNIT = new NodeSymbol("ActorOrganizationalUnit");
	public static final NodeSymbol UML_SYMBOL_ACTOR_PERSON = new NodeSymbol("ActorPerson");
	public static final NodeSymbol UML_SYMBOL_ACTOR_POSITION = new NodeSymbol("ActorPosition");
	public static final NodeSymbol UML_SYMBOL_ARTIFACT = new NodeSymbol("Artifact");
	public static final NodeSymbol UML_SYMBOL_ASSOCIATIONCLASSCLASS = new NodeSymbol("AssociationClassClass");
	public static final NodeSymbol UML_SYMBOL_CALLSTATE = new NodeSymbol("CallState");
	public static final NodeSymbol UML_SYMBOL_CHOICESTATE = new NodeSymbol("ChoiceState");
	/**
	 * Neither Symbol nor NodeSymbol overrides equals, so node symbols compare by identity. A
	 * NodeSymbol built elsewhere in this package with the key "Class" is not equal to this
	 * constant, even though its key and toString match.
	 */
	public static final NodeSymbol UML_SYMBOL_CLASS = new NodeSymbol("Class");
	public static final NodeSymbol UML_SYMBOL_COMMENT = new NodeSymbol("Comment");
	public static final NodeSymbol UML_SYMBOL_COMPONENT = new NodeSymbol("Component");
	public static final NodeSymbol UML_SYMBOL_COMPONENTINSTANCE = new NodeSymbol("ComponentInstance");
	public static final NodeSymbol UML_SYMBOL_CONSTRAINT = new NodeSymbol("Constraint");
	public static final NodeSymbol UML_SYMBOL_DATATYPE = new NodeSymbol("DataType");
	public static final NodeSymbol UML_SYMBOL_DATAVALUE = new NodeSymbol("DataValue");
	public static final NodeSymbol UML_SYMBOL_DECISION = new NodeSymbol("Decision");
	public static final NodeSymbol UML_SYMBOL_DEEPHISTORYSTATE = new NodeSymbol("DeepHistoryState");
	public static final NodeSymbol UML_SYMBOL_ENUMERATION = new NodeSymbol("Enumeration");
	public static final NodeSymbol UML_SYMBOL_EXCEPTION = new NodeSymbol("Exception");
	public static final NodeSymbol UML_SYMBOL_FINALSTATE = new NodeSymbol("FinalState");
	public static final NodeSymbol UML_SYMBOL_FORKSTATE = new NodeSymbol("ForkState");
	public static final NodeSymbol UML_SYMBOL_INITIALSTATE = new NodeSymbol("InitialState");
	public static final NodeSymbol UML_SYMBOL_INTERFACECLASS = new NodeSymbol("InterfaceClass");
	/**
	 * The lollipop form of an interface also has a dedicated factory,
	 * createLollipopNodePresentation, which takes an IUmlInterface. The edge constant
	 * UML_SYMBOL_LOLLIPOPREALIZATION belongs to the same name family.
	 */
	public static final NodeSymbol UML_SYMBOL_INTERFACELOLLIPOP = new NodeSymbol("InterfaceLollipop");
	public static final NodeSymbol UML_SYMBOL_JOINSTATE = new NodeSymbol("JoinState");
	public static final NodeSymbol UML_SYMBOL_JUNCTIONSTATE = new NodeSymbol("JunctionState");
	public static final NodeSymbol UML_SYMBOL_LINK = new NodeSymbol("Link");
	public static final NodeSymbol UML_SYMBOL_LINKOBJECT = new NodeSymbol("LinkObject");
	public static final NodeSymbol UML_SYMBOL_LINKOBJECTOBJECT = new NodeSymbol("LinkObjectObject");
	public static final NodeSymbol UML_SYMBOL_MODEL = new NodeSymbol("Model");
	public static final NodeSymbol UML_SYMBOL_MOVEABLELABEL = new NodeSymbol("MoveableLabel");
	public static final NodeSymbol UML_SYMBOL_MULTIPLEASSOCIATION = new NodeSymbol("MultipleAssociation");
	public static final NodeSymbol UML_SYMBOL_MULTIPLEASSOCIATIONCLASS = new NodeSymbol("MultipleAssociationClass");
	/**
	 * The key "Node" is a symbol name and has nothing to do with IUmlPresentation.isNode. Every
	 * constant in this block is a NodeSymbol, whatever its key says.
	 */
	public static final NodeSymbol UML_SYMBOL_NODE = new NodeSymbol("Node");
	public static final NodeSymbol UML_SYMBOL_NODEINSTANCE = new NodeSymbol("NodeInstance");
	public static final NodeSymbol UML_SYMBOL_OBJECT = new NodeSymbol("Object");
	public static final NodeSymbol UML_SYMBOL_OBJECTFLOWSTATE = new NodeSymbol("ObjectFlowState");
	public static final NodeSymbol UML_SYMBOL_OBJECTLIFELINE = new NodeSymbol("ObjectLifeline");
	public static final NodeSymbol UML_SYMBOL_OBJECTLIFELINELINE = new NodeSymbol("ObjectLifelineLine");
	public static final NodeSymbol UML_SYMBOL_PACKAGE = new NodeSymbol("Package");
	public static final NodeSymbol UML_SYMBOL_PROFILE = new NodeSymbol("Profile");
	public static final NodeSymbol UML_SYMBOL_SHALLOWHISTORYSTATE = new NodeSymbol("ShallowHistoryState");
	public static final NodeSymbol UML_SYMBOL_SIGNAL = new NodeSymbol("Signal");
	public static final NodeSymbol UML_SYMBOL_STATE = new NodeSymbol("State");
	public static final NodeSymbol UML_SYMBOL_STEREOTYPE = new NodeSymbol("Stereotype");
	public static final NodeSymbol UML_SYMBOL_STUBSTATE = new NodeSymbol("StubState");
	public static final NodeSymbol UML_SYMBOL_SUBSTATEREGION = new NodeSymbol("SubstateRegion");
	public static final NodeSymbol UML_SYMBOL_SUBSYSTEM = new NodeSymbol("Subsystem");
	public static final NodeSymbol UML_SYMBOL_SUBSYSTEMINSTANCE = new NodeSymbol("SubsystemInstance");
	public static final NodeSymbol UML_SYMBOL_SYNCHSTATE = new NodeSymbol("SynchState");
	public static final NodeSymbol UML_SYMBOL_USECASE = new NodeSymbol("UseCase");
	public static final NodeSymbol UML_SYMBOL_USECASEINSTANCE = new NodeSymbol("UseCaseInstance");
	public static final NodeSymbol UML_SYMBOL_VERTICALFORKSTATE = new NodeSymbol("VerticalForkState");
	public static final NodeSymbol UML_SYMBOL_VERTICALJOINSTATE = new NodeSymbol("VerticalJoinState");

	// UML edge symbols
	public static final EdgeSymbol UML_SYMBOL_ACCESS = new EdgeSymbol("Access");
	/**
	 * From here on, the constants are EdgeSymbol instances for the createEdgePresentation overload
	 * that takes a source, a target and an EdgeSymbol. Because NodeSymbol is final, an EdgeSymbol
	 * can never be a NodeSymbol, so passing one to a node-symbol parameter does not compile.
	 */
	public static final EdgeSymbol UML_SYMBOL_ASSOCIATIONCLASSLINE = new EdgeSymbol("AssociationClassLine");
	public static final EdgeSymbol UML_SYMBOL_ASSOCIATIONEND = new EdgeSymbol("AssociationEnd");
	public static final EdgeSymbol UML_SYMBOL_BINARYASSOCIATION = new EdgeSymbol("BinaryAssociation");
	public static final EdgeSymbol UML_SYMBOL_BINARYASSOCIATIONCLASS = new EdgeSymbol("BinaryAssociationClass");
	public static final EdgeSymbol UML_SYMBOL_BINARYLINK = new EdgeSymbol("BinaryLink");
	public static final EdgeSymbol UML_SYMBOL_BINARYLINKOBJECT = new EdgeSymbol("BinaryLinkObject");
	public static final EdgeSymbol UML_SYMBOL_BINDING = new EdgeSymbol("Binding");
	public static final EdgeSymbol UML_SYMBOL_CALLSTIMULUS = new EdgeSymbol("CallStimulus");
	public static final EdgeSymbol UML_SYMBOL_CLASSIFIERRELATIONSHIP = new EdgeSymbol("ClassifierRelationship");
	public static final EdgeSymbol UML_SYMBOL_COMMENTRELATIONSHIP = new EdgeSymbol("CommentRelationship");
	public static final EdgeSymbol UML_SYMBOL_CONSTRAINTRELATIONSHIP = new EdgeSymbol("ConstraintRelationship");
	public static final EdgeSymbol UML_SYMBOL_CREATESTIMULUS = new EdgeSymbol("CreateStimulus");
	public static final EdgeSymbol UML_SYMBOL_DEPENDENCY = new EdgeSymbol("Dependency");
	public static final EdgeSymbol UML_SYMBOL_DEPLOYRELATIONSHIP = new EdgeSymbol("DeployRelationship");
	public static final EdgeSymbol UML_SYMBOL_DERIVATION = new EdgeSymbol("Derivation");
	public static final EdgeSymbol UML_SYMBOL_DESTROYSTIMULUS = new EdgeSymbol("DestroyStimulus");
	public static final EdgeSymbol UML_SYMBOL_ELEMENTIMPORT = new EdgeSymbol("ElementImport");
	public static final EdgeSymbol UML_SYMBOL_ELEMENTOWNERSHIP = new EdgeSymbol("ElementOwnership");
	public static final EdgeSymbol UML_SYMBOL_ELEMENTRESIDENCE = new EdgeSymbol("ElementResidence");
	public static final EdgeSymbol UML_SYMBOL_EXTEND = new EdgeSymbol("Extend");
	public static final EdgeSymbol UML_SYMBOL_FLOW = new EdgeSymbol("Flow");
	public static final EdgeSymbol UML_SYMBOL_GENERALIZATION = new EdgeSymbol("Generalization");
	public static final EdgeSymbol UML_SYMBOL_IMPLEMENTATIONRELATIONSHIP = new EdgeSymbol("ImplementationRelationship");
	public static final EdgeSymbol UML_SYMBOL_INCLUDE = new EdgeSymbol("Include");
	public static final EdgeSymbol UML_SYMBOL_INSTANCEOWNERSHIP = new EdgeSymbol("InstanceOwnership");
	public static final EdgeSymbol UML_SYMBOL_LINKEND = new EdgeSymbol("LinkEnd");
	public static final EdgeSymbol UML_SYMBOL_LINKOBJECTLINE = new EdgeSymbol("LinkObjectLine");
	/**
	 * This is the edge counterpart of UML_SYMBOL_INTERFACELOLLIPOP. Like every edge here, it needs
	 * an existing source and target presentation before createEdgePresentation can be called.
	 */
	public static final EdgeSymbol UML_SYMBOL_LOLLIPOPREALIZATION = new EdgeSymbol("LollipopRealization");
	public static final EdgeSymbol UML_SYMBOL_REALIZATION = new EdgeSymbol("Realization");
	public static final EdgeSymbol UML_SYMBOL_REFINEMENT = new EdgeSymbol("Refinement");
	public static final EdgeSymbol UML_SYMBOL_RESIDENTRELATIONSHIP = new EdgeSymbol("ResidentRelationship");
	public static final EdgeSymbol UML_SYMBOL_RETURNSTIMULUS = new EdgeSymbol("ReturnStimulus");
	public static final EdgeSymbol UML_SYMBOL_SENDSTIMULUS = new EdgeSymbol("SendStimulus");
	public static final EdgeSymbol UML_SYMBOL_TRACE = new EdgeSymbol("Trace");
	public static final EdgeSymbol UML_SYMBOL_TRANSITION = new EdgeSymbol("Transition");
	public static final EdgeSymbol UML_SYMBOL_USAGE = new EdgeSymbol("Usage");
	
	// Graphic element node symbols
	public static final NodeSymbol UML_SYMBOL_GROUPELEMENT = new NodeSymbol("GroupElement");
	/**
	 * The graphic element constants have the same NodeSymbol type as the UML node symbols above
	 * and go to the same createNodePresentation overload. Only their position under this heading
	 * separates them.
	 */
	public static final NodeSymbol UML_SYMBOL_COMOBJECTGRAPHICELEMENT = new NodeSymbol("ComObjectGraphicElement");
	public static final NodeSymbol UML_SYMBOL_RECTANGULARGRAPHICELEMENT = new NodeSymbol("RectangularGraphicElement");
	/**
	 * Any constant appended after this one also becomes visible through UmlConstants, because that
	 * interface inherits every field declared here.
	 */
	public static final NodeSymbol UML_SYMBOL_TEXTUALGRAPHICELEMENT = new NodeSymbol("TextualGraphicElement");
}
