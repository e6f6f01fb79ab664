/*
 * Gives macro scripts short, stable names for the UML node symbols, edge symbols, diagram types
 * and display options defined in UmlConstants. Every field copies a reference from one
 * UmlConstants constant and adds no logic of its own, so both names refer to the same object once
 * this interface is initialized. The constants are grouped by type: NodeSymbol values, then
 * EdgeSymbol values, a few more NodeSymbol values, then DiagramType values, and finally
 * DisplayOption values. Any type that implements or extends this interface can use these names
 * without qualification.
 */
package com.quadetro.aris.client.components.basecomponents.macro.componentinterfaces.uml;

import com.quadetro.aris.client.common.macro.IMacroInterface;
import com.quadetro.aris.common.uml.scripting.DiagramType;
import com.quadetro.aris.common.uml.scripting.DisplayOption;
import com.quadetro.aris.common.uml.scripting.EdgeSymbol;
import com.quadetro.aris.common.uml.scripting.NodeSymbol;
import com.quadetro.aris.common.uml.scripting.UmlConstants;

/**
 * Declares no methods of its own, only constants, so anything an implementer must provide comes
 * from IMacroInterface. Interface fields are implicitly public, static and final, and interfaces
 * are implicitly abstract, so the written modifiers change nothing. Each field is assigned once,
 * when the interface is initialized, and holds whatever reference the matching UmlConstants field
 * has at that moment.
 */
public abstract interface IUmlSymbols
  extends IMacroInterface
{
  /**
   * Each symbol name is the UmlConstants name with the UML_SYMBOL_ prefix removed and the rest
   * written in CamelCase. For example, UML_SYMBOL_ACTIONSTATE becomes ActionState. A new symbol
   * added here should follow the same rule so that script names can still be predicted from the
   * constant names.
   */
  public static final NodeSymbol ActionState = UmlConstants.UML_SYMBOL_ACTIONSTATE;
  public static final NodeSymbol Activation = UmlConstants.UML_SYMBOL_ACTIVATION;
  public static final NodeSymbol Actor = UmlConstants.UML_SYMBOL_ACTOR;
  /**
   * The Actor variants are separate constants, each bound to its own UmlConstants entry. Choosing
   * ActorPerson, for example, does not pick up Actor or any other variant.
   */
  public static final NodeSymbol ActorApplicationSystemType = UmlConstants.UML_SYMBOL_ACTOR_APPLICATIONSYSTEMTYPE;
  public static final NodeSymbol ActorGroup = UmlConstants.UML_SYMBOL_ACTOR_GROUP;
  public static final NodeSymbol ActorOrganizationalUnit = UmlConstants.UML_SYMBOL_ACTOR_ORGANIZATIONALUNIT;
  public static final NodeSymbol ActorPerson = UmlConstants.UML_SYMBOL_ACTOR_PERSON;
  public static final NodeSymbol ActorPosition = UmlConstants.UML_SYMBOL_ACTOR_POSITION;
  public static final NodeSymbol Artifact = UmlConstants.UML_SYMBOL_ARTIFACT;
  /**
   * The doubled word is kept as it appears in UML_SYMBOL_ASSOCIATIONCLASSCLASS. This NodeSymbol is
   * a different field, with a different type, from the EdgeSymbol constants AssociationClassLine
   * and BinaryAssociationClass below.
   */
  public static final NodeSymbol AssociationClassClass = UmlConstants.UML_SYMBOL_ASSOCIATIONCLASSCLASS;
  public static final NodeSymbol CallState = UmlConstants.UML_SYMBOL_CALLSTATE;
  public static final NodeSymbol ChoiceState = UmlConstants.UML_SYMBOL_CHOICESTATE;
  /**
   * This field is named Class, so inside this interface and in any type that implements it, a bare
   * Class in an expression resolves to this NodeSymbol and not to java.lang.Class. A field in
   * scope wins over a type when Java classifies an ambiguous simple name. Code in those types that
   * needs the reflection class must write java.lang.Class, for example
   * java.lang.Class.forName(...).
   */
  public static final NodeSymbol Class = UmlConstants.UML_SYMBOL_CLASS;
  /**
   * Comment and Constraint are node symbols. Their edge counterparts are the separate EdgeSymbol
   * constants CommentRelationship and ConstraintRelationship.
   */
  public static final NodeSymbol Comment = UmlConstants.UML_SYMBOL_COMMENT;
  public static final NodeSymbol Component = UmlConstants.UML_SYMBOL_COMPONENT;
  public static final NodeSymbol ComponentInstance = UmlConstants.UML_SYMBOL_COMPONENTINSTANCE;
  public static final NodeSymbol Constraint = UmlConstants.UML_SYMBOL_CONSTRAINT;
  public static final NodeSymbol DataType = UmlConstants.UML_SYMBOL_DATATYPE;
  public static final NodeSymbol DataValue = UmlConstants.UML_SYMBOL_DATAVALUE;
  public static final NodeSymbol Decision = UmlConstants.UML_SYMBOL_DECISION;
  public static final NodeSymbol DeepHistoryState = UmlConstants.UML_SYMBOL_DEEPHISTORYSTATE;
  public static final NodeSymbol Enumeration = UmlConstants.UML_SYMBOL_ENUMERATION;
  /**
   * Like Class, this name hides java.lang.Exception wherever this interface's fields are in scope,
   * but only in expression contexts. A declaration such as catch (Exception e) is a type context,
   * so it still refers to the exception class.
   */
  public static final NodeSymbol Exception = UmlConstants.UML_SYMBOL_EXCEPTION;
  public static final NodeSymbol FinalState = UmlConstants.UML_SYMBOL_FINALSTATE;
  public static final NodeSymbol ForkState = UmlConstants.UML_SYMBOL_FORKSTATE;
  public static final NodeSymbol InitialState = UmlConstants.UML_SYMBOL_INITIALSTATE;
  public static final NodeSymbol InterfaceClass = UmlConstants.UML_SYMBOL_INTERFACECLASS;
  public static final NodeSymbol InterfaceLollipop = UmlConstants.UML_SYMBOL_INTERFACELOLLIPOP;
  public static final NodeSymbol JoinState = UmlConstants.UML_SYMBOL_JOINSTATE;
  public static final NodeSymbol JunctionState = UmlConstants.UML_SYMBOL_JUNCTIONSTATE;
  public static final NodeSymbol Link = UmlConstants.UML_SYMBOL_LINK;
  public static final NodeSymbol LinkObject = UmlConstants.UML_SYMBOL_LINKOBJECT;
  public static final NodeSymbol LinkObjectObject = UmlConstants.UML_SYMBOL_LINKOBJECTOBJECT;
  public static final NodeSymbol Model = UmlConstants.UML_SYMBOL_MODEL;
  public static final NodeSymbol MoveableLabel = UmlConstants.UML_SYMBOL_MOVEABLELABEL;
  public static final NodeSymbol MultipleAssociation = UmlConstants.UML_SYMBOL_MULTIPLEASSOCIATION;
  public static final NodeSymbol MultipleAssociationClass = UmlConstants.UML_SYMBOL_MULTIPLEASSOCIATIONCLASS;
  public static final NodeSymbol Node = UmlConstants.UML_SYMBOL_NODE;
  public static final NodeSymbol NodeInstance = UmlConstants.UML_SYMBOL_NODEINSTANCE;
  /**
   * In implementing types, a bare Object used as an expression, for example Object.class, resolves
   * to this field first. The type java.lang.Object is unaffected only where Java expects a type
   * name.
   */
  public static final NodeSymbol Object = UmlConstants.UML_SYMBOL_OBJECT;
  public static final NodeSymbol ObjectFlowState = UmlConstants.UML_SYMBOL_OBJECTFLOWSTATE;
  public static final NodeSymbol ObjectLifeline = UmlConstants.UML_SYMBOL_OBJECTLIFELINE;
  public static final NodeSymbol ObjectLifelineLine = UmlConstants.UML_SYMBOL_OBJECTLIFELINELINE;
  /**
   * This name hides java.lang.Package in expression contexts of implementing types, in the same
   * way as Class and Object above.
   */
  public static final NodeSymbol Package = UmlConstants.UML_SYMBOL_PACKAGE;
  public static final NodeSymbol Profile = UmlConstants.UML_SYMBOL_PROFILE;
  public static final NodeSymbol ShallowHistoryState = UmlConstants.UML_SYMBOL_SHALLOWHISTORYSTATE;
  public static final NodeSymbol Signal = UmlConstants.UML_SYMBOL_SIGNAL;
  public static final NodeSymbol State = UmlConstants.UML_SYMBOL_STATE;
  public static final NodeSymbol Stereotype = UmlConstants.UML_SYMBOL_STEREOTYPE;
  public static final NodeSymbol StubState = UmlConstants.UML_SYMBOL_STUBSTATE;
  public static final NodeSymbol SubstateRegion = UmlConstants.UML_SYMBOL_SUBSTATEREGION;
  public static final NodeSymbol Subsystem = UmlConstants.UML_SYMBOL_SUBSYSTEM;
  public static final NodeSymbol SubsystemInstance = UmlConstants.UML_SYMBOL_SUBSYSTEMINSTANCE;
  public static final NodeSymbol SynchState = UmlConstants.UML_SYMBOL_SYNCHSTATE;
  public static final NodeSymbol UseCase = UmlConstants.UML_SYMBOL_USECASE;
  public static final NodeSymbol UseCaseInstance = UmlConstants.UML_SYMBOL_USECASEINSTANCE;
  /**
   * The vertical fork and join symbols are separate constants from ForkState and JoinState. Code
   * that switches on symbol identity must test for each of them.
   */
  public static final NodeSymbol VerticalForkState = UmlConstants.UML_SYMBOL_VERTICALFORKSTATE;
  public static final NodeSymbol VerticalJoinState = UmlConstants.UML_SYMBOL_VERTICALJOINSTATE;
  /**
   * Edge symbols start here and have type EdgeSymbol rather than NodeSymbol. The Java type of a
   * method parameter therefore decides which of these groups can be passed to it. They follow the
   * same naming rule as the node symbols: UML_SYMBOL_BINARYASSOCIATION becomes BinaryAssociation.
   */
  public static final EdgeSymbol Access = UmlConstants.UML_SYMBOL_ACCESS;
  public static final EdgeSymbol AssociationClassLine = UmlConstants.UML_SYMBOL_ASSOCIATIONCLASSLINE;
  public static final EdgeSymbol AssociationEnd = UmlConstants.UML_SYMBOL_ASSOCIATIONEND;
  public static final EdgeSymbol BinaryAssociation = UmlConstants.UML_SYMBOL_BINARYASSOCIATION;
  public static final EdgeSymbol BinaryAssociationClass = UmlConstants.UML_SYMBOL_BINARYASSOCIATIONCLASS;
  public static final EdgeSymbol BinaryLink = UmlConstants.UML_SYMBOL_BINARYLINK;
  public static final EdgeSymbol BinaryLinkObject = UmlConstants.UML_SYMBOL_BINARYLINKOBJECT;
  public static final EdgeSymbol Binding = UmlConstants.UML_SYMBOL_BINDING;
  /**
   * CallStimulus, CreateStimulus, DestroyStimulus, ReturnStimulus and SendStimulus are five
   * distinct edge constants, not one constant with a parameter.
   */
  public static final EdgeSymbol CallStimulus = UmlConstants.UML_SYMBOL_CALLSTIMULUS;
  public static final EdgeSymbol ClassifierRelationship = UmlConstants.UML_SYMBOL_CLASSIFIERRELATIONSHIP;
  public static final EdgeSymbol CommentRelationship = UmlConstants.UML_SYMBOL_COMMENTRELATIONSHIP;
  public static final EdgeSymbol ConstraintRelationship = UmlConstants.UML_SYMBOL_CONSTRAINTRELATIONSHIP;
  public static final EdgeSymbol CreateStimulus = UmlConstants.UML_SYMBOL_CREATESTIMULUS;
  public static final EdgeSymbol Dependency = UmlConstants.UML_SYMBOL_DEPENDENCY;
  public static final EdgeSymbol DeployRelationship = UmlConstants.UML_SYMBOL_DEPLOYRELATIONSHIP;
  public static final EdgeSymbol Derivation = UmlConstants.UML_SYMBOL_DERIVATION;
  public static final EdgeSymbol DestroyStimulus = UmlConstants.UML_SYMBOL_DESTROYSTIMULUS;
  public static final EdgeSymbol ElementImport = UmlConstants.UML_SYMBOL_ELEMENTIMPORT;
  public static final EdgeSymbol ElementOwnership = UmlConstants.UML_SYMBOL_ELEMENTOWNERSHIP;
  public static final EdgeSymbol ElementResidence = UmlConstants.UML_SYMBOL_ELEMENTRESIDENCE;
  public static final EdgeSymbol Extend = UmlConstants.UML_SYMBOL_EXTEND;
  public static final EdgeSymbol Flow = UmlConstants.UML_SYMBOL_FLOW;
  public static final EdgeSymbol Generalization = UmlConstants.UML_SYMBOL_GENERALIZATION;
  public static final EdgeSymbol ImplementationRelationship = UmlConstants.UML_SYMBOL_IMPLEMENTATIONRELATIONSHIP;
  public static final EdgeSymbol Include = UmlConstants.UML_SYMBOL_INCLUDE;
  public static final EdgeSymbol InstanceOwnership = UmlConstants.UML_SYMBOL_INSTANCEOWNERSHIP;
  public static final EdgeSymbol LinkEnd = UmlConstants.UML_SYMBOL_LINKEND;
  public static final EdgeSymbol LinkObjectLine = UmlConstants.UML_SYMBOL_LINKOBJECTLINE;
  public static final EdgeSymbol LollipopRealization = UmlConstants.UML_SYMBOL_LOLLIPOPREALIZATION;
  public static final EdgeSymbol Realization = UmlConstants.UML_SYMBOL_REALIZATION;
  public static final EdgeSymbol Refinement = UmlConstants.UML_SYMBOL_REFINEMENT;
  public static final EdgeSymbol ResidentRelationship = UmlConstants.UML_SYMBOL_RESIDENTRELATIONSHIP;
  public static final EdgeSymbol ReturnStimulus = UmlConstants.UML_SYMBOL_RETURNSTIMULUS;
  public static final EdgeSymbol SendStimulus = UmlConstants.UML_SYMBOL_SENDSTIMULUS;
  public static final EdgeSymbol Trace = UmlConstants.UML_SYMBOL_TRACE;
  public static final EdgeSymbol Transition = UmlConstants.UML_SYMBOL_TRANSITION;
  public static final EdgeSymbol Usage = UmlConstants.UML_SYMBOL_USAGE;
  /**
   * These graphic-element constants are NodeSymbol values even though they come after the edge
   * block. None of the fields read another field of this interface, so their order in the source
   * does not affect initialization and can be changed.
   */
  public static final NodeSymbol GroupElement = UmlConstants.UML_SYMBOL_GROUPELEMENT;
  public static final NodeSymbol ComObjectGraphicElement = UmlConstants.UML_SYMBOL_COMOBJECTGRAPHICELEMENT;
  public static final NodeSymbol RectangularGraphicElement = UmlConstants.UML_SYMBOL_RECTANGULARGRAPHICELEMENT;
  public static final NodeSymbol TextualGraphicElement = UmlConstants.UML_SYMBOL_TEXTUALGRAPHICELEMENT;
  /**
   * The diagram type names drop the UML_DIAGRAM_ prefix and move the trailing DIAGRAM into the
   * CamelCase name. For example, UML_DIAGRAM_USECASE_DIAGRAM becomes UseCaseDiagram and
   * UML_DIAGRAM_STATECHART_DIAGRAM becomes StateChartDiagram. Eight diagram types are exposed.
   */
  public static final DiagramType ClassDiagram = UmlConstants.UML_DIAGRAM_CLASS_DIAGRAM;
  public static final DiagramType UseCaseDiagram = UmlConstants.UML_DIAGRAM_USECASE_DIAGRAM;
  public static final DiagramType ComponentDiagram = UmlConstants.UML_DIAGRAM_COMPONENT_DIAGRAM;
  public static final DiagramType DeploymentDiagram = UmlConstants.UML_DIAGRAM_DEPLOYMENT_DIAGRAM;
  public static final DiagramType StateChartDiagram = UmlConstants.UML_DIAGRAM_STATECHART_DIAGRAM;
  public static final DiagramType ActivityDiagram = UmlConstants.UML_DIAGRAM_ACTIVITY_DIAGRAM;
  public static final DiagramType CollaborationDiagram = UmlConstants.UML_DIAGRAM_COLLABORATION_DIAGRAM;
  public static final DiagramType SequenceDiagram = UmlConstants.UML_DIAGRAM_SEQUENCE_DIAGRAM;
  /**
   * The display options keep an upper-case style. UML_DISPLAYOPTION_ becomes DISPLAY_OPTION_ and
   * the remainder is copied unchanged, so UML_DISPLAYOPTION_SHOW_ATTRIBUTES becomes
   * DISPLAY_OPTION_SHOW_ATTRIBUTES.
   */
  public static final DisplayOption DISPLAY_OPTION_SHOW_ATTRIBUTES = UmlConstants.UML_DISPLAYOPTION_SHOW_ATTRIBUTES;
  public static final DisplayOption DISPLAY_OPTION_SHOW_OPERATIONS = UmlConstants.UML_DISPLAYOPTION_SHOW_OPERATIONS;
  public static final DisplayOption DISPLAY_OPTION_SHOW_RECEPTIONS = UmlConstants.UML_DISPLAYOPTION_SHOW_RECEPTIONS;
  public static final DisplayOption DISPLAY_OPTION_SHOW_PARAMETER = UmlConstants.UML_DISPLAYOPTION_SHOW_PARAMETER;
  public static final DisplayOption DISPLAY_OPTION_SHOW_EXTENSION_POINTS = UmlConstants.UML_DISPLAYOPTION_SHOW_EXTENSION_POINTS;
  /**
   * The four visibility options (private, public, protected and package members) are separate
   * constants, each bound to its own UmlConstants entry.
   */
  public static final DisplayOption DISPLAY_OPTION_SHOW_PRIVATE_MEMBERS = UmlConstants.UML_DISPLAYOPTION_SHOW_PRIVATE_MEMBERS;
  public static final DisplayOption DISPLAY_OPTION_SHOW_PUBLIC_MEMBERS = UmlConstants.UML_DISPLAYOPTION_SHOW_PUBLIC_MEMBERS;
  public static final DisplayOption DISPLAY_OPTION_SHOW_PROTECTED_MEMBERS = UmlConstants.UML_DISPLAYOPTION_SHOW_PROTECTED_MEMBERS;
  public static final DisplayOption DISPLAY_OPTION_SHOW_PACKAGE_MEMBERS = UmlConstants.UML_DISPLAYOPTION_SHOW_PACKAGE_MEMBERS;
  public static final DisplayOption DISPLAY_OPTION_SHOW_STEREOTYPES = UmlConstants.UML_DISPLAYOPTION_SHOW_STEREOTYPES;
  /**
   * SHOW_STEREOTYPE_ICON and SHOW_STEREOTYPE_AS_ICON are different fields mapped to different
   * UmlConstants entries, so swapping one for the other changes which option a script passes.
   */
  public static final DisplayOption DISPLAY_OPTION_SHOW_STEREOTYPE_ICON = UmlConstants.UML_DISPLAYOPTION_SHOW_STEREOTYPE_ICON;
  public static final DisplayOption DISPLAY_OPTION_SHOW_STEREOTYPE_AS_ICON = UmlConstants.UML_DISPLAYOPTION_SHOW_STEREOTYPE_AS_ICON;
  public static final DisplayOption DISPLAY_OPTION_SHOW_TAGGED_VALUES = UmlConstants.UML_DISPLAYOPTION_SHOW_TAGGED_VALUES;
  public static final DisplayOption DISPLAY_OPTION_SHOW_SIGNAL_RECEIPT_SYMBOL = UmlConstants.UML_DISPLAYOPTION_SHOW_SIGNAL_RECEIPT_SYMBOL;
  public static final DisplayOption DISPLAY_OPTION_SHOW_SIGNAL_SEND_SYMBOL = UmlConstants.UML_DISPLAYOPTION_SHOW_SIGNAL_SEND_SYMBOL;
  public static final DisplayOption DISPLAY_OPTION_SHOW_TRANSITION_TRIGGER = UmlConstants.UML_DISPLAYOPTION_SHOW_TRANSITION_TRIGGER;
  public static final DisplayOption DISPLAY_OPTION_SHOW_TRANSITION_EFFECT = UmlConstants.UML_DISPLAYOPTION_SHOW_TRANSITION_EFFECT;
  public static final DisplayOption DISPLAY_OPTION_SHOW_TRANSITION_GUARD = UmlConstants.UML_DISPLAYOPTION_SHOW_TRANSITION_GUARD;
  public static final DisplayOption DISPLAY_OPTION_SHOW_INTERNAL_TRANSITIONS = UmlConstants.UML_DISPLAYOPTION_SHOW_INTERNAL_TRANSITIONS;
  public static final DisplayOption DISPLAY_OPTION_SHOW_DO_ENTRY_EXIT_ACTION = UmlConstants.UML_DISPLAYOPTION_SHOW_DO_ENTRY_EXIT_ACTION;
  public static final DisplayOption DISPLAY_OPTION_SHOW_DEFERRABLE_EVENTS = UmlConstants.UML_DISPLAYOPTION_SHOW_DEFERRABLE_EVENTS;
  public static final DisplayOption DISPLAY_OPTION_SHOW_STATEMACHINES = UmlConstants.UML_DISPLAYOPTION_SHOW_STATEMACHINES;
  /**
   * The six options from CXNNAME_SOURCE to QUALIFIER_VALUES_SOURCE are mirrored by the six _TARGET
   * options that follow, in the same order. Each of the twelve is its own constant.
   */
  public static final DisplayOption DISPLAY_OPTION_SHOW_CXNNAME_SOURCE = UmlConstants.UML_DISPLAYOPTION_SHOW_CXNNAME_SOURCE;
  public static final DisplayOption DISPLAY_OPTION_SHOW_STEREOTYPE_SOURCE = UmlConstants.UML_DISPLAYOPTION_SHOW_STEREOTYPE_SOURCE;
  public static final DisplayOption DISPLAY_OPTION_SHOW_PROPERTIES_SOURCE = UmlConstants.UML_DISPLAYOPTION_SHOW_PROPERTIES_SOURCE;
  public static final DisplayOption DISPLAY_OPTION_SHOW_SPECIFICATION_SOURCE = UmlConstants.UML_DISPLAYOPTION_SHOW_SPECIFICATION_SOURCE;
  public static final DisplayOption DISPLAY_OPTION_SHOW_QUALIFIERS_SOURCE = UmlConstants.UML_DISPLAYOPTION_SHOW_QUALIFIERS_SOURCE;
  public static final DisplayOption DISPLAY_OPTION_SHOW_QUALIFIER_VALUES_SOURCE = UmlConstants.UML_DISPLAYOPTION_SHOW_QUALIFIER_VALUES_SOURCE;
  public static final DisplayOption DISPLAY_OPTION_SHOW_CXNNAME_TARGET = UmlConstants.UML_DISPLAYOPTION_SHOW_CXNNAME_TARGET;
  public static final DisplayOption DISPLAY_OPTION_SHOW_STEREOTYPE_TARGET = UmlConstants.UML_DISPLAYOPTION_SHOW_STEREOTYPE_TARGET;
  public static final DisplayOption DISPLAY_OPTION_SHOW_PROPERTIES_TARGET = UmlConstants.UML_DISPLAYOPTION_SHOW_PROPERTIES_TARGET;
  public static final DisplayOption DISPLAY_OPTION_SHOW_SPECIFICATION_TARGET = UmlConstants.UML_DISPLAYOPTION_SHOW_SPECIFICATION_TARGET;
  public static final DisplayOption DISPLAY_OPTION_SHOW_QUALIFIERS_TARGET = UmlConstants.UML_DISPLAYOPTION_SHOW_QUALIFIERS_TARGET;
  public static final DisplayOption DISPLAY_OPTION_SHOW_QUALIFIER_VALUES_TARGET = UmlConstants.UML_DISPLAYOPTION_SHOW_QUALIFIER_VALUES_TARGET;
  public static final DisplayOption DISPLAY_OPTION_SHOW_STIMULUS_ARGUMENTS = UmlConstants.UML_DISPLAYOPTION_SHOW_STIMULUS_ARGUMENTS;
  public static final DisplayOption DISPLAY_OPTION_SHOW_LITERALS = UmlConstants.UML_DISPLAYOPTION_SHOW_LITERALS;
  /**
   * The unsuffixed QUALIFIER_VALUES, QUALIFIERS, SPECIFICATION, PROPERTIES and CXNNAME options are
   * separate fields from their _SOURCE and _TARGET forms above. Each is bound to its own
   * UmlConstants entry, so using one does not select the others.
   */
  public static final DisplayOption DISPLAY_OPTION_SHOW_QUALIFIER_VALUES = UmlConstants.UML_DISPLAYOPTION_SHOW_QUALIFIER_VALUES;
  public static final DisplayOption DISPLAY_OPTION_SHOW_QUALIFIERS = UmlConstants.UML_DISPLAYOPTION_SHOW_QUALIFIERS;
  public static final DisplayOption DISPLAY_OPTION_SHOW_DISCRIMINATOR = UmlConstants.UML_DISPLAYOPTION_SHOW_DISCRIMINATOR;
  public static final DisplayOption DISPLAY_OPTION_SHOW_ATTRIBUTE_LINKS = UmlConstants.UML_DISPLAYOPTION_SHOW_ATTRIBUTE_LINKS;
  public static final DisplayOption DISPLAY_OPTION_SHOW_SPECIFICATION = UmlConstants.UML_DISPLAYOPTION_SHOW_SPECIFICATION;
  /**
   * SHOW_ONLY_INSTANCE_NAME and SHOW_ONLY_CLASSIFIER_NAME are two independent constants.
   */
  public static final DisplayOption DISPLAY_OPTION_SHOW_ONLY_INSTANCE_NAME = UmlConstants.UML_DISPLAYOPTION_SHOW_ONLY_INSTANCE_NAME;
  public static final DisplayOption DISPLAY_OPTION_SHOW_ONLY_CLASSIFIER_NAME = UmlConstants.UML_DISPLAYOPTION_SHOW_ONLY_CLASSIFIER_NAME;
  public static final DisplayOption DISPLAY_OPTION_OPTIMISE_OBJECT_SIZE = UmlConstants.UML_DISPLAYOPTION_OPTIMISE_OBJECT_SIZE;
  public static final DisplayOption DISPLAY_OPTION_SHOW_PROPERTIES = UmlConstants.UML_DISPLAYOPTION_SHOW_PROPERTIES;
  public static final DisplayOption DISPLAY_OPTION_SHOW_QUALIFIED_NAMES = UmlConstants.UML_DISPLAYOPTION_SHOW_QUALIFIED_NAMES;
  public static final DisplayOption DISPLAY_OPTION_SHOW_CXNNAME = UmlConstants.UML_DISPLAYOPTION_SHOW_CXNNAME;
  public static final DisplayOption DISPLAY_OPTION_SHOW_AS_LOLLIPOP = UmlConstants.UML_DISPLAYOPTION_SHOW_AS_LOLLIPOP;
  /**
   * To expose another constant, add a field here of the same type as the UmlConstants value it
   * copies, and name it by the rule of its group. The field then becomes available to every type
   * that implements this interface, and it may hide a same-named field those types inherit from
   * elsewhere.
   */
  public static final DisplayOption DISPLAY_OPTION_SHOW_STATE_NAME = UmlConstants.UML_DISPLAYOPTION_SHOW_STATE_NAME;
}
