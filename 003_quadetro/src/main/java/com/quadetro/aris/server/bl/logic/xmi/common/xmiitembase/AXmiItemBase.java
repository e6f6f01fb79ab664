/*
 * Declares, without methods, the string names needed to read or write an XMI document of a UML
 * model: a few static names for the XMI header, a large table of per-instance name fields, and one
 * fixed prefix for temporary identifiers. The header names are static, so every instance and
 * subclass shares one copy. The instance fields are public, non-final and start out null, and
 * nothing in this class assigns them. Because the class is abstract, each object is a subclass
 * instance, and a reader gets null from any field until some code stores a value into that object.
 */
package com.quadetro.aris.server.bl.logic.xmi.common.xmiitembase;

/**
 *
 * Base class for xmi import/export structures
 * <p>
 */
public abstract class AXmiItemBase {
    
    /**
     * These header names are static, so all instances share them. They are not final, so an
     * assignment from any code that can see them changes the name for every reader at once, and
     * callers read the current value at run time rather than a copy made by the compiler. The text
     * XMI is the root element name of an XMI 1.x document.
     */
    public static String XMI_HEADER_ELEMENT_XMI = "XMI";
    /**
     * Element names here begin with upper-case XMI. while the two attribute names below begin with
     * lower-case xmi.; XML names are case-sensitive, so each spelling must match the document
     * exactly or a lookup by name finds nothing.
     */
    public static String XMI_HEADER_ELEMENT_METAMODEL = "XMI.metamodel";
    public static String XMI_HEADER_ELEMENT_ATTR_XMI_VERSION = "xmi.version";
    public static String XMI_HEADER_ELEMENT_ATTR_XMI_NAME = "xmi.name";
    /**
     * These two work as a pair. This field holds the short token UML, which by its value is the
     * text that stands before the colon in names such as UML:Class. The next field, despite its
     * name, holds the longer text omg.org/UML, which reads as the value bound to that token in an
     * xmlns declaration, so swapping them changes the document produced.
     */
    public static String XMI_HEADER_ELEMENT_XMLNS_UML ="UML";
    public static String XMI_HEADER_ELEMENT_XMLNS_UML_PREFIX = "omg.org/UML";
    /**
     * Header element names for the exporting tool and its version, spelled with the same
     * upper-case XMI. prefix as the other element names above.
     */
    public static String XMI_HEADER_ELEMENT_XMI_EXPORTER = "XMI.exporter";
    public static String XMI_HEADER_ELEMENT_XMI_EXPORTER_VERSION = "XMI.exporterVersion";
        
    /**
     * This field and every field below, up to the temporary-id prefix, is an instance field rather
     * than a static one. Each object holds its own reference, starting null, so two subclass
     * instances can carry different spellings for the same name without affecting each other.
     */
    public String XMI_VALUE = null;  
    
    /**
     * From here the names follow a METACLASS_FEATURE pattern taken from the UML 1.x metamodel,
     * where a feature is written in XMI as Metaclass.feature, for example ModelElement.name under
     * the UML prefix. Java turns a null operand of string concatenation into the text null, so
     * building "UML:" + UML_MODELELEMENT_NAME before the field is set yields UML:null instead of
     * failing.
     */
    public String UML_NAMESPACE_OWNED_ELEMENT = null;
    public String UML_MODELELEMENT_NAME = null;
    public String UML_MODELELEMENT_VISIBILITY = null;
    public String UML_MODELELEMENT_ISSPECIFICATION = null;
    public String UML_MODELELEMENT_NAMESPACE = null;
    public String UML_MODELELEMENT_CLIENTDEPENDENCY = null;
    public String UML_MODELELEMENT_CONSTRAINT = null;
    public String UML_MODELELEMENT_TARGETFLOW = null;
    public String UML_MODELELEMENT_SOURCEFLOW = null;
    public String UML_MODELELEMENT_COMMENT = null;
    public String UML_MODELELEMENT_STEREOTYPE = null;
    public String UML_MODELELEMENT_TAGGEDVALUE = null;
    public String UML_MODELELEMENT_BEHAVIOR = null;    
    /**
     * isRoot, isLeaf and isAbstract also appear under Operation and Reception further down, each
     * as its own field. A value stored in these generalizable-element fields does not fill the
     * operation or reception fields of the same feature name.
     */
    public String UML_GENERALIZABLEELEMENT_GENERALIZATION = null;;
    public String UML_GENERALIZABLEELEMENT_ISROOT = null;
    public String UML_GENERALIZABLEELEMENT_ISLEAF = null;
    public String UML_GENERALIZABLEELEMENT_ISABSTRACT = null;    
    /**
     * Classifier features. Features of a more specific metaclass, such as the ones for Class and
     * Component that follow, are separate fields even where the metamodel inherits them from
     * Classifier.
     */
    public String UML_CLASSIFIER_FEATURE = null;
    public String UML_CLASSIFIER_POWERTYPERANGE = null;
    public String UML_CLASSIFIER_ISACTIVE = null;    
    public String UML_COMPONENT_RESIDENTELEMENT = null;
    public String UML_COMPONENT_DEPLOYMENTLOCATION = null;
    public String UML_COMPONENT_IMPLEMENTATION = null;    
    public String UML_NODE_DEPLOYEDCOMPONENT = null;    
    /**
     * Use-case features link a use case to its extension points and to the Extend and Include
     * relationships. The matching relationship features are declared further down under the EXTEND
     * and INCLUDE groups.
     */
    public String UML_USECASE_EXTENSIONPOINT = null;
    public String UML_USECASE_EXTEND = null;
    public String UML_USECASE_INCLUDE = null;    
    /**
     * ClassifierRole features describe a participant in a collaboration: its multiplicity, its
     * base classifier and the features and contents it makes available.
     */
    public String UML_CLASSIFIERROLE_MULTIPLICITY = null;
    public String UML_CLASSIFIERROLE_BASE = null;
    public String UML_CLASSIFIERROLE_AVAILABLEFEATURE = null;
    public String UML_CLASSIFIERROLE_AVAILABLECONTENTS = null;
    public String UML_CLASSIFIERROLE_CONFORMINGINSTANCE = null;
    public String UML_CLASSIFIERINSTATE_TYPE = null;
    public String UML_CLASSIFIERINSTATE_INSTATE = null;    
    /**
     * Separate from UML_CLASSIFIER_ISACTIVE above. The two differ only in the metaclass part of
     * the name and hold independent values, so a writer must pick the one that matches the
     * metaclass it is emitting.
     */
    public String UML_CLASS_ISACTIVE = null;    
    public String UML_STEREOTYPE_ICON          = null;
    public String UML_STEREOTYPE_BASECLASS     = null;
    public String UML_STEREOTYPE_DEFINEDTAG    = null;    
    public String UML_STEREOTYPE_STEREOTYPECONSTRAINT    = null;
    public String UML_PACKAGE_ELEMENTIMPORT    = null;    
    
    /**
     * Collaboration features name its interactions, the classifier or operation it represents, and
     * the elements that constrain it.
     */
    public String UML_COLLABORATION_INTERACTION = null;
    public String UML_COLLABORATION_REPRESENTEDCLASSIFIER = null;
    public String UML_COLLABORATION_REPRESENTEDOPERATION = null;
    public String UML_COLLABORATION_CONSTRAININGELEMENT = null;
    public String UML_COLLABORATION_USEDCOLLABORATION = null;    
    
    public String UML_SUBSYSTEM_ISINSTANTIABLE = null; 
    
    public String UML_ASSOCIATION_CONNECTION = null;
    
    /**
     * Constraint features: the constrained elements and the body expression. The body is a
     * separate field from the comment body declared just below.
     */
    public String UML_CONSTRAINT_CONSTRAINEDELEMENT = null;
    public String UML_CONSTRAINT_BODY = null;
    
    /**
     * Parameter features, including kind, which in UML 1.x tells in, out, inout and return
     * parameters apart.
     */
    public String UML_PARAMETER_DEFAULTVALUE = null;
    public String UML_PARAMETER_KIND = null;
    public String UML_PARAMETER_BEHAVIORALFEATURE = null;
    public String UML_PARAMETER_TYPE = null;
    
    public String UML_COMMENT_BODY = null;
    public String UML_COMMENT_ANNOTATEDELEMENT = null;
    
    public String UML_ENUMERATIONLITERAL_ENUMERATION = null;
    public String UML_ENUMERATION_LITERAL = null;
    
    /**
     * Tag-definition and tagged-value features. A tagged value refers to its definition through
     * the type feature and carries either a data value or a reference value.
     */
    public String UML_TAGDEFINITION_TAGTYPE = null;
    public String UML_TAGDEFINITION_MULTIPLICITY = null;
    public String UML_TAGDEFINITION_OWNER = null;
    
    public String UML_TAGGEDVALUE_DATAVALUE = null;
    public String UML_TAGGEDVALUE_MODELELEMENT = null;
    public String UML_TAGGEDVALUE_TYPE = null;
    public String UML_TAGGEDVALUE_REFERENCEVALUE = null;
    
    /**
     * AttributeLink, Link and LinkEnd features describe instance-level structure: values of
     * attributes on instances, and links between instances that conform to associations.
     */
    public String UML_ATTRIBUTELINK_ATTRIBUTE = null;
    public String UML_ATTRIBUTELINK_VALUE = null;
    public String UML_ATTRIBUTELINK_INSTANCE = null;
    public String UML_ATTRIBUTELINK_LINKEND = null;
    
    public String UML_LINK_ASSOCIATION = null;
    public String UML_LINK_CONNECTION = null;
    
    public String UML_LINKEND_INSTANCE = null;
    public String UML_LINKEND_LINK = null;
    public String UML_LINKEND_ASSOCIATIONEND = null;
    public String UML_LINKEND_QUALIFIEDVALUE = null;
    
    /**
     * State-machine features: its context element, its top state and its transitions.
     */
    public String UML_STATEMACHINE_CONTEXT = null;
    public String UML_STATEMACHINE_TOP = null;
    public String UML_STATEMACHINE_TRANSITIONS = null;
    public String UML_STATEMACHINE_SUBMACHINESTATE = null;
    
    public String UML_ACTIVITYGRAPH_PARTITION = null;
    
    /**
     * Argument and Stimulus features. A stimulus ties sender, receiver and arguments to the action
     * that dispatched it.
     */
    public String UML_ARGUMENT_VALUE = null;
    public String UML_ARGUMENT_ACTION = null;
    
    public String UML_STIMULUS_ARGUMENT = null;
    public String UML_STIMULUS_SENDER = null;
    public String UML_STIMULUS_RECEIVER = null;
    public String UML_STIMULUS_COMMUNICATIONLINK = null;
    public String UML_STIMULUS_DISPATCHACTION = null;
    
    public String UML_EXTENSIONPOINT_LOCATION = null;
    public String UML_EXTENSIONPOINT_USECASE = null;
    
    public String UML_PARTITION_CONTENTS = null;
    public String UML_PARTITION_ACTIVITYGRAPH = null;
    
    /**
     * Transition features: guard, effect, trigger, the source and target state vertices, and the
     * owning state machine.
     */
    public String UML_TRANSITION_GUARD = null;
    public String UML_TRANSITION_EFFECT = null;
    public String UML_TRANSITION_TRIGGER = null;
    public String UML_TRANSITION_SOURCE = null;
    public String UML_TRANSITION_TARGET = null;
    public String UML_TRANSITION_STATEMACHINE = null;
    
    /**
     * Message features within an interaction, including its activator and predecessors, which give
     * the ordering of messages.
     */
    public String UML_MESSAGE_INTERACTION = null;
    public String UML_MESSAGE_ACTIVATOR = null;
    public String UML_MESSAGE_SENDER = null;
    public String UML_MESSAGE_RECEIVER = null;
    public String UML_MESSAGE_PREDECESSOR = null;
    public String UML_MESSAGE_COMMUNICATIONCONNECTION = null;
    public String UML_MESSAGE_ACTION = null;
    public String UML_MESSAGE_CONFORMINGSTIMULUS = null;
    
    public String UML_INTERACTIONINSTANCESET_CONTEXT = null;
    public String UML_INTERACTIONINSTANCESET_INTERACTION = null;
    public String UML_INTERACTIONINSTANCESET_PARTICIPATINGSTIMULUS = null;
    
    /**
     * Association-end features. Multiplicity, ordering, changeability and target scope also appear
     * under StructuralFeature below as separate fields with the same feature part.
     */
    public String UML_ASSOCIATIONEND_ISNAVIGABLE = null;
    public String UML_ASSOCIATIONEND_ORDERING = null;
    public String UML_ASSOCIATIONEND_AGGREGATION = null;
    public String UML_ASSOCIATIONEND_TARGETSCOPE = null;
    public String UML_ASSOCIATIONEND_MULTIPLICITY = null;
    public String UML_ASSOCIATIONEND_CHANGEABILITY = null;
    public String UML_ASSOCIATIONEND_ASSOCIATION = null;
    public String UML_ASSOCIATIONEND_QUALIFIER = null;
    public String UML_ASSOCIATIONEND_PARTICIPANT = null;
    public String UML_ASSOCIATIONEND_SPECIFICATION = null;
    
    /**
     * Feature and StructuralFeature features. They apply to attributes, and the behavioral ones
     * that follow apply to operations.
     */
    public String UML_FEATURE_OWNERSCOPE = null;
    public String UML_FEATURE_OWNER = null;
    
    public String UML_STRUCTURALFEATURE_MULTIPLICITY = null;
    public String UML_STRUCTURALFEATURE_CHANGEABILITY = null;
    public String UML_STRUCTURALFEATURE_TARGETSCOPE = null;
    public String UML_STRUCTURALFEATURE_ORDERING = null;
    public String UML_STRUCTURALFEATURE_TYPE = null;
    
    public String UML_ATTRIBUTE_INITIALVALUE = null;
    public String UML_ATTRIBUTE_ASSOCIATIONEND = null;
    
    public String UML_BEHAVIORALFEATURE_ISQUERY = null;
    public String UML_BEHAVIORALFEATURE_PARAMETER = null;
    
    /**
     * Operation features, where isRoot, isLeaf and isAbstract repeat once more as fields distinct
     * from the generalizable-element ones above.
     */
    public String UML_OPERATION_CONCURRENCY = null;
    public String UML_OPERATION_ISROOT = null;
    public String UML_OPERATION_ISLEAF = null;
    public String UML_OPERATION_ISABSTRACT = null;
    public String UML_OPERATION_SPECIFICATION = null;
    
    public String UML_RECEPTION_SPECIFICATION = null;
    public String UML_RECEPTION_ISROOT = null;
    public String UML_RECEPTION_ISLEAF = null;
    public String UML_RECEPTION_ISABSTRACT = null;
    public String UML_RECEPTION_SIGNAL = null;
    
    /**
     * Relationship features. A generalization points from child to parent, a dependency from
     * client to supplier, and an include from base to addition.
     */
    public String UML_GENERALIZATION_DISCRIMINATOR = null;
    public String UML_GENERALIZATION_CHILD = null;
    public String UML_GENERALIZATION_PARENT = null;
    public String UML_GENERALIZATION_POWERTYPE = null;
    
    public String UML_DEPENDENCY_CLIENT = null;
    public String UML_DEPENDENCY_SUPPLIER = null;
    
    public String UML_ABSTRACTION_MAPPING = null;
    
    public String UML_FLOW_TARGET = null;
    public String UML_FLOW_SOURCE = null;
    
    /**
     * Extend features: the condition, the base use case, the extending use case and the extension
     * points it uses.
     */
    public String UML_EXTEND_CONDITION = null;
    public String UML_EXTEND_BASE = null;
    public String UML_EXTEND_EXTENSION = null;
    public String UML_EXTEND_EXTENSIONPOINT = null;
    
    public String UML_INCLUDE_ADDITION = null;
    public String UML_INCLUDE_BASE = null;
    
    /**
     * Action features, including the action sequence an action belongs to, followed by the few
     * features specific to create, call and send actions.
     */
    public String UML_ACTION_RECURRENCE = null;
    public String UML_ACTION_TARGET = null;
    public String UML_ACTION_ISASYNCHRONOUS = null;
    public String UML_ACTION_SCRIPT = null;
    public String UML_ACTION_ACTUALARGUMENT = null;
    public String UML_ACTION_ACTIONSEQUENCE = null;
    
    public String UML_CREATEACTION_INSTANTIATION = null;
    
    public String UML_CALLACTION_OPERATION = null;
    
    public String UML_SENDACTION_SIGNAL = null;
    
    public String UML_ACTIONSEQUENCE_ACTION = null;
    
    /**
     * Instance features, followed by those for component and node instances, which record where
     * instances reside.
     */
    public String UML_INSTANCE_CLASSIFIER = null;
    public String UML_INSTANCE_LINKEND = null;
    public String UML_INSTANCE_SLOT = null;
    public String UML_INSTANCE_COMPONENTINSTANCE = null;
    public String UML_INSTANCE_OWNEDINSTANCE = null;
    public String UML_INSTANCE_OWNEDLINK = null;
    
    public String UML_COMPONENTINSTANCE_NODEINSTANCE = null;
    public String UML_COMPONENTINSTANCE_RESIDENT = null;
    
    public String UML_NODEINSTANCE_RESIDENT = null;
    
    /**
     * Event features, one per event kind: parameters for any event, when for a time event, the
     * operation for a call event, the signal for a signal event and the change expression for a
     * change event.
     */
    public String UML_EVENT_PARAMETER = null;
    
    public String UML_TIMEEVENT_WHEN = null;
    
    public String UML_CALLEVENT_OPERATION = null;
    
    public String UML_SIGNALEVENT_SIGNAL = null;
    
    public String UML_CHANGEEVENT_CHANGEEXPRESSION = null;
    
    /**
     * State-vertex and state features. Outgoing and incoming transitions belong to every vertex,
     * while entry, exit, doActivity and deferrable events belong to states.
     */
    public String UML_STATEVERTEX_CONTAINER = null;
    public String UML_STATEVERTEX_OUTGOING = null;
    public String UML_STATEVERTEX_INCOMING = null;
    
    public String UML_COMPOSITESTATE_ISCONCURRENT = null;
    public String UML_COMPOSITESTATE_SUBVERTEX = null;
    
    public String UML_SUBMACHINESTATE_SUBMACHINE = null;
    
    public String UML_PSEUDOSTATE_KIND = null;
    
    public String UML_STATE_ENTRY = null;
    public String UML_STATE_EXIT = null;
    public String UML_STATE_DEFERRABLEEVENT = null;
    public String UML_STATE_INTERNALTRANSITION = null;
    public String UML_STATE_DOACTIVITY = null;
    public String UML_STATE_STATEMACHINE = null;
    
    /**
     * Features of the specialised activity states: action states, object-flow states, synch states
     * and stub states.
     */
    public String UML_ACTIONSTATE_ISDYNAMIC = null;
    public String UML_ACTIONSTATE_DYNAMICARGUMENTS = null;
    public String UML_ACTIONSTATE_DYNAMICMULTIPLICITY = null;
    
    public String UML_OBJECTFLOWSTATE_ISSYNCH = null;
    public String UML_OBJECTFLOWSTATE_PARAMETER = null;
    public String UML_OBJECTFLOWSTATE_TYPE = null;
    
    public String UML_SYNCHSTATE_BOUND = null;
    
    public String UML_STUBSTATE_REFERENCESTATE = null;
    
    /**
     * Template binding and parameter features, which link a template, its parameters and the
     * arguments supplied by a binding.
     */
    public String UML_BINDING_ARGUMENT = null;
    
    public String UML_TEMPLATEARGUMENT_MODELELEMENT = null;
    public String UML_TEMPLATEARGUMENT_BINDING = null;
    
    public String UML_TEMPLATEPARAMETER_TEMPLATE = null;
    public String UML_TEMPLATEPARAMETER_PARAMETER = null;
    public String UML_TEMPLATEPARAMETER_DEFAULTELEMENT = null;
    
    /**
     * ElementImport and ElementResidence features. Each carries its own visibility field, separate
     * from the model-element visibility at the top.
     */
    public String UML_ELEMENTIMPORT_VISIBILITY = null;
    public String UML_ELEMENTIMPORT_ALIAS = null;
    public String UML_ELEMENTIMPORT_ISSPECIFICATION = null;
    public String UML_ELEMENTIMPORT_PACKAGE = null;
    public String UML_ELEMENTIMPORT_IMPORTEDELEMENT = null;
    
    public String UML_ELEMENTRESIDENCE_VISIBILITY = null;
    public String UML_ELEMENTRESIDENCE_RESIDENT = null;
    public String UML_ELEMENTRESIDENCE_CONTAINER = null;
    
    /**
     * MultiplicityRange features: lower and upper bound, and the multiplicity owning the range.
     * UML_MULTIPLICITY_RANGE is the reverse direction, from a multiplicity to its ranges.
     */
    public String UML_MULTIPLICITYRANGE_LOWER = null;
    public String UML_MULTIPLICITYRANGE_UPPER = null;
    public String UML_MULTIPLICITYRANGE_MULTIPLICITY = null;
    public String UML_MULTIPLICITY_RANGE = null;
    
    /**
     * Named after an association between a context and a raised signal rather than after a
     * metaclass. Each end has its own field here, and the association name itself appears below
     * twice, as UML_CONTEXT_RAISEDSIGNAL and UML_ACONTEXTRAISEDSIGNAL, which are separate fields.
     */
    public String UML_CONTEXT_RAISEDSIGNAL_CONTEXT = null;
    public String UML_CONTEXT_RAISEDSIGNAL_RAISEDSIGNAL = null;
    
    /**
     * From here the names stand for metaclasses and data types themselves rather than their
     * features. UML_MULTIPLICITYRANGE differs from UML_MULTIPLICITY_RANGE above only by one
     * underscore, yet the two are separate fields: the first by its pattern names the type, the
     * second the feature.
     */
    public String UML_MULTIPLICITY = null;
    public String UML_MULTIPLICITYRANGE = null;
    public String UML_EXPRESSION = null;
    public String UML_BOOLEANEXPRESSION = null;
    public String UML_TYPEEXPRESSION = null;
    public String UML_MAPPINGEXPRESSION = null;
    public String UML_PROCEDUREEXPRESSION = null;
    public String UML_OBJECTSETEXPRESSION = null;
    public String UML_ACTIONEXPRESSION = null;
    public String UML_ITERATIONEXPRESSION = null;
    public String UML_TIMEEXPRESSION = null;
    public String UML_ARGLISTSEXPRESSION = null;
    
    /**
     * Guard and interaction features, then the role variants of association and association end
     * used inside collaborations.
     */
    public String UML_GUARD_EXPRESSION = null;
    public String UML_GUARD_TRANSITION = null;
    
    public String UML_INTERACTION_CONTEXT = null;
    public String UML_INTERACTION_MESSAGE = null;
    
    public String UML_ASSOCIATIONROLE_MULTIPLICITY = null;
    public String UML_ASSOCIATIONROLE_BASE = null;
    public String UML_ASSOCIATIONROLE_MESSAGE = null;
    public String UML_ASSOCIATIONROLE_CONFORMINGLINK = null;
    
    public String UML_ASSOCIATIONENDROLE_MULTIPLICITY = null;
    public String UML_ASSOCIATIONENDROLE_BASE = null;
    public String UML_ASSOCIATIONENDROLE_AVAILABLEQUALIFIER = null;
    
    /**
     * Metaclass names for the core of the metamodel. The abstract metaclasses such as Element,
     * ModelElement and Namespace are listed alongside concrete ones such as Class and Operation.
     */
    public String UML_ELEMENT = null;
    public String UML_MODELELEMENT = null; 
    public String UML_GENERALIZABLEELEMENT = null;
    public String UML_NAMESPACE = null;    
    public String UML_CLASSIFIER = null;
    public String UML_CLASS = null;
    public String UML_DATATYPE = null;
    public String UML_FEATURE = null;
    
    public String UML_STRUCTURALFEATURE = null;
    public String UML_ASSOCIATIONEND = null;
    public String UML_INTERFACE = null;
    public String UML_CONSTRAINT = null;
    public String UML_RELATIONSHIP = null;
    public String UML_ASSOCIATION = null;
    public String UML_ATTRIBUTE = null;
    public String UML_BEHAVIORALFEATURE = null;
    public String UML_OPERATION = null;
    
    public String UML_PARAMETER = null;
    public String UML_METHOD = null;
    public String UML_GENERALIZATION = null;
    public String UML_ASSOCIATIONCLASS = null;
    public String UML_DEPENDENCY = null;
    public String UML_ABSTRACTION = null;
    
    public String UML_PRESENTATIONELEMENT = null;
    
    public String UML_USAGE = null;
    public String UML_BINDING = null;
    
    public String UML_COMPONENT = null;
    public String UML_NODE = null;
    
    public String UML_PERMISSION = null;
    public String UML_COMMENT = null;
    public String UML_FLOW = null;
    public String UML_ELEMENTRESIDENCE = null;
    public String UML_TEMPLATEPARAMETER = null;
    
    /**
     * Data-type metaclasses, then the extension mechanisms: stereotype, tag definition and tagged
     * value.
     */
    public String UML_PRIMITIVE = null;
    public String UML_ENUMERATION = null;
    public String UML_ENUMERATIONLITERAL = null;
    
    public String UML_STEREOTYPE = null;
    public String UML_TAGDEFINITION = null;    
    public String UML_TAGGEDVALUE = null;   
    public String UML_PROGRAMMINGLANGUAGEDATATYPE = null;
    public String UML_ARTIFACT = null;
    public String UML_TEMPLATEARGUMENT = null;
    
    public String UML_CONTEXT_RAISEDSIGNAL = null; 
    
    /**
     * Metaclass names for instances, signals and the action kinds.
     */
    public String UML_INSTANCE = null;
    public String UML_SIGNAL = null;
    
    public String UML_ACTION = null;
    public String UML_CREATEACTION = null;
    public String UML_DESTROYACTION = null;
    public String UML_UNINTERPRETEDACTION = null;
    
    public String UML_ATTRIBUTELINK = null;
    public String UML_OBJECT = null;
    public String UML_LINK = null;
    public String UML_LINKOBJECT = null;
    public String UML_DATAVALUE = null;
    public String UML_CALLACTION = null;
    public String UML_SENDACTION = null;
    public String UML_ACTIONSEQUENCE = null;
    public String UML_ARGUMENT = null;
    public String UML_RECEPTION = null;
    public String UML_LINKEND = null;
    
    public String UML_RETURNACTION = null;
    public String UML_TERMINATEACTION = null;
    public String UML_STIMULUS = null;
    
    public String UML_EXCEPTION = null;
    public String UML_COMPONENTINSTANCE = null;
    public String UML_NODEINSTANCE = null;
    public String UML_SUBSYSTEMINSTANCE = null;
    
    public String UML_ACONTEXTRAISEDSIGNAL = null;
    
    /**
     * Use-case metaclasses and their relationships. UML_EXTEND and UML_INCLUDE name the
     * relationship metaclasses, while UML_USECASE_EXTEND and UML_USECASE_INCLUDE above name the
     * features that point to them.
     */
    public String UML_USECASE = null;
    public String UML_ACTOR = null;
    
    public String UML_USECASEINSTANCE = null;
    
    public String UML_EXTEND = null;
    public String UML_INCLUDE = null;    
    public String UML_EXTENSIONPOINT = null;
    
    /**
     * State-machine metaclasses: events, vertices, states and transitions. Pseudostate, final
     * state and the other vertex kinds each get their own name.
     */
    public String UML_STATEMACHINE = null;
    
    public String UML_EVENT = null;
    public String UML_STATEVERTEX = null;
    public String UML_STATE = null;
    public String UML_TIMEEVENT = null;
    public String UML_CALLEVENT = null;
    public String UML_SIGNALEVENT = null;    
    public String UML_TRANSITION = null;
    public String UML_COMPOSITESTATE = null;
    public String UML_CHANGEEVENT = null;    
    public String UML_GUARD = null;
    public String UML_PSEUDOSTATE = null;
    public String UML_SIMPLESTATE = null;
    public String UML_SUBMACHINESTATE = null;
    public String UML_SYNCHSTATE = null;
    public String UML_STUBSTATE = null;
    public String UML_FINALSTATE = null;
    
    /**
     * Collaboration and interaction metaclasses, followed by activity graphs and their state
     * kinds.
     */
    public String UML_COLLABORATION = null;
    public String UML_CLASSIFIERROLE = null;
    public String UML_ASSOCIATIONROLE = null;
    public String UML_ASSOCIATIONENDROLE = null;
    
    public String UML_MESSAGE = null;
    public String UML_INTERACTION = null;
    public String UML_INTERACTIONINSTANCESET = null;
    public String UML_COLLABORATIONINSTANCESET = null;
    
    public String UML_ACTIVITYGRAPH = null;
    public String UML_PARTITION = null;
    
    public String UML_SUBACTIVITYSTATE = null;
    public String UML_ACTIONSTATE = null;
    public String UML_CALLSTATE = null;
    public String UML_OBJECTFLOWSTATE = null; 
    
    public String UML_CLASSIFIERINSTATE = null; 
    
    /**
     * Package, Model and Subsystem metaclasses, and the ElementImport metaclass used by packages.
     */
    public String UML_PACKAGE = null; 
    public String UML_MODEL = null;     
    public String UML_SUBSYSTEM = null; 
    
    public String UML_ELEMENTIMPORT = null;     
    
    /**
     * UML_ATTR_ fields name the feature part alone, with words split by underscores and kept in
     * alphabetical order, for example UML_ATTR_OWNED_ELEMENT for ownedElement; keeping that order
     * makes a missing or repeated name easy to spot. They are independent of the METACLASS_FEATURE
     * fields above, so setting UML_MODELELEMENT_NAME leaves UML_ATTR_NAME null.
     */
    public String UML_ATTR_ACTION = null;
    public String UML_ATTR_ACTION_SEQUENCE = null;
    public String UML_ATTR_ACTIVATOR = null;    
    public String UML_ATTR_ACTIVITY_GRAPH = null;
    public String UML_ATTR_ACTUAL_ARGUMENT = null;
    public String UML_ATTR_ADDITION = null;
    public String UML_ATTR_AGGREGATION = null;
    public String UML_ATTR_ALIAS = null;
    public String UML_ATTR_ANNOTATED_ELEMENT = null;
    public String UML_ATTR_ARGUMENT = null;
    public String UML_ATTR_ASSOCIATION = null;
    public String UML_ATTR_ASSOCIATION_END = null;
    public String UML_ATTR_ATTRIBUTE = null;
    public String UML_ATTR_AVAILABLE_CONTENTS = null;
    public String UML_ATTR_AVAILABLE_FEATURE = null;
    public String UML_ATTR_AVAILABLE_QUALIFIER = null;
    public String UML_ATTR_BASE = null;
    public String UML_ATTR_BASE_CLASS = null;
    public String UML_ATTR_BEHAVIOR = null;
    public String UML_ATTR_BEHAVIORAL_FEATURE = null;
    public String UML_ATTR_BINDING = null;
    public String UML_ATTR_BODY = null;
    public String UML_ATTR_BOUND = null;
    public String UML_ATTR_CHANGEABILITY = null;
    public String UML_ATTR_CHANGE_EXPRESSION = null;
    public String UML_ATTR_CHILD = null;
    public String UML_ATTR_CLASSIFIER = null;
    public String UML_ATTR_CLIENT = null;
    public String UML_ATTR_CLIENT_DEPENDENCY = null;
    public String UML_ATTR_COLLABORATION = null;
    public String UML_ATTR_COLLABORATION_MULTIPLICITY = null;
    public String UML_ATTR_COMMENT = null;
    public String UML_ATTR_COMMUNICATION_CONNECTION = null;
    public String UML_ATTR_COMMUNICATION_LINK = null;
    public String UML_ATTR_COMPONENT_INSTANCE = null;
    public String UML_ATTR_CONCURRENCY = null;
    public String UML_ATTR_CONDITION = null;
    public String UML_ATTR_CONFORMING_INSTANCE = null;
    public String UML_ATTR_CONFORMING_LINK = null;
    public String UML_ATTR_CONFORMING_STIMULUS = null;
    public String UML_ATTR_CONNECTION = null;
    public String UML_ATTR_CONSTRAINED_ELEMENT = null;
    public String UML_ATTR_CONSTRAINING_ELEMENT = null;
    public String UML_ATTR_CONSTRAINT = null;
    public String UML_ATTR_CONTAINER = null;
    public String UML_ATTR_CONTENTS = null;
    public String UML_ATTR_CONTEXT = null;
    public String UML_ATTR_DATA_VALUE = null;
    public String UML_ATTR_DEFAULT_ELEMENT = null;
    public String UML_ATTR_DEFAULT_VALUE = null;
    public String UML_ATTR_DEFERRABLE_EVENT = null;
    public String UML_ATTR_DEFINED_TAG = null;
    public String UML_ATTR_DEPLOYED_COMPONENT = null;
    public String UML_ATTR_DEPLOYMENT_LOCATION = null;
    public String UML_ATTR_DISCRIMINATOR = null;
    public String UML_ATTR_DISPATCH_ACTION = null;
    public String UML_ATTR_DO_ACTIVITY = null;
    public String UML_ATTR_DYNAMIC_ARGUMENTS = null;
    public String UML_ATTR_DYNAMIC_MULTIPLICITY = null;
    public String UML_ATTR_EFFECT = null;
    public String UML_ATTR_ELEMENT_IMPORT = null;
    public String UML_ATTR_ENTRY = null;
    public String UML_ATTR_ENUMERATION = null;
    public String UML_ATTR_EXIT = null;
    public String UML_ATTR_EXPRESSION = null;
    public String UML_ATTR_EXTEND = null;
    public String UML_ATTR_EXTENSION = null;
    public String UML_ATTR_EXTENSION_POINT = null;
    public String UML_ATTR_FEATURE = null;
    public String UML_ATTR_GENERALIZATION = null;
    public String UML_ATTR_GUARD = null;
    public String UML_ATTR_ICON = null;
    public String UML_ATTR_IMPLEMENTATION = null;
    public String UML_ATTR_IMPORTED_ELEMENT = null;
    public String UML_ATTR_INCLUDE = null;
    public String UML_ATTR_INCOMING = null;
    public String UML_ATTR_INITIAL_VALUE = null;
    public String UML_ATTR_INSTANCE = null;
    public String UML_ATTR_INSTANTIATION = null;
    public String UML_ATTR_IN_STATE = null;
    public String UML_ATTR_INTERACTION = null;
    public String UML_ATTR_INTERACTION_INSTANCE_SET = null;
    public String UML_ATTR_INTERNAL_TRANSITION = null;
    /**
     * The IS_ names cover the boolean features. In XMI 1.x these are commonly written as attribute
     * values such as true or false, so a reader usually compares the text of these fields rather
     * than following a reference.
     */
    public String UML_ATTR_IS_ABSTRACT = null;
    public String UML_ATTR_IS_ACTIVE = null;
    public String UML_ATTR_IS_ASYNCHRONOUS = null;
    public String UML_ATTR_IS_BINARY = null;
    public String UML_ATTR_IS_CONCURRENT = null;
    public String UML_ATTR_IS_DYNAMIC = null;
    public String UML_ATTR_IS_INSTANTIABLE = null;
    public String UML_ATTR_IS_LEAF = null;
    public String UML_ATTR_IS_NAVIGABLE = null;
    public String UML_ATTR_IS_QUERY = null;
    public String UML_ATTR_IS_ROOT = null;
    public String UML_ATTR_IS_SPECIFICATION = null;
    public String UML_ATTR_IS_SYNCH = null;
    public String UML_ATTR_KIND = null;
    public String UML_ATTR_LANGUAGE = null;
    public String UML_ATTR_LINK = null;
    public String UML_ATTR_LINK_END = null;
    public String UML_ATTR_LITERAL = null;
    public String UML_ATTR_LOCATION = null;
    public String UML_ATTR_LOWER = null;
    public String UML_ATTR_MAPPING = null;
    public String UML_ATTR_MESSAGE = null;
    public String UML_ATTR_MODEL_ELEMENT = null;
    public String UML_ATTR_MULTIPLICITY = null;
    public String UML_ATTR_NAME = null;
    public String UML_ATTR_NAMESPACE = null;
    public String UML_ATTR_NODE_INSTANCE = null;
    public String UML_ATTR_OPERATION = null;
    public String UML_ATTR_ORDERING = null;
    public String UML_ATTR_OUTGOING = null;
    public String UML_ATTR_OWNED_ELEMENT = null;
    public String UML_ATTR_OWNED_INSTANCE = null;
    public String UML_ATTR_OWNED_LINK = null;
    public String UML_ATTR_OWNER = null;
    public String UML_ATTR_OWNER_SCOPE = null;
    public String UML_ATTR_PACKAGE = null;
    public String UML_ATTR_PARAMETER = null;
    public String UML_ATTR_PARENT = null;
    public String UML_ATTR_PARTICIPANT = null;
    public String UML_ATTR_PARTICIPATING_INSTANCE = null;
    public String UML_ATTR_PARTICIPATING_LINK = null;
    public String UML_ATTR_PARTICIPATING_STIMULUS = null;
    public String UML_ATTR_PARTITION = null;
    public String UML_ATTR_POWERTYPE = null;
    public String UML_ATTR_POWERTYPE_RANGE = null;
    public String UML_ATTR_PREDECESSOR = null;
    public String UML_ATTR_QUALIFIED_VALUE = null;
    public String UML_ATTR_QUALIFIER = null;
    public String UML_ATTR_RAISED_SIGNAL = null;
    public String UML_ATTR_RANGE = null;
    public String UML_ATTR_RECEIVER = null;
    public String UML_ATTR_RECURRENCE = null;
    public String UML_ATTR_REFERENCE_STATE = null;
    public String UML_ATTR_REFERENCE_VALUE = null;
    public String UML_ATTR_REPRESENTED_CLASSIFIER = null;
    public String UML_ATTR_REPRESENTED_OPERATION = null;
    public String UML_ATTR_RESIDENT = null;
    public String UML_ATTR_RESIDENT_ELEMENT = null;
    public String UML_ATTR_SCRIPT = null;
    public String UML_ATTR_SENDER = null;
    public String UML_ATTR_SIGNAL = null;
    public String UML_ATTR_SLOT = null;
    public String UML_ATTR_SOURCE = null;
    public String UML_ATTR_SOURCE_FLOW = null;
    public String UML_ATTR_SPECIFICATION = null;
    public String UML_ATTR_STATE_MACHINE = null;
    public String UML_ATTR_STEREOTYPE = null;
    public String UML_ATTR_STEREOTYPE_CONSTRAINT = null;
    public String UML_ATTR_SUBJECT = null;
    public String UML_ATTR_SUBMACHINE = null;
    public String UML_ATTR_SUBMACHINE_STATE = null;
    public String UML_ATTR_SUBVERTEX = null;
    public String UML_ATTR_SUPPLIER = null;
    public String UML_ATTR_TAG = null;
    public String UML_ATTR_TAGGED_VALUE = null;
    public String UML_ATTR_TAG_TYPE = null;
    public String UML_ATTR_TARGET = null;
    public String UML_ATTR_TARGET_FLOW = null;
    public String UML_ATTR_TARGET_SCOPE = null;
    public String UML_ATTR_TEMPLATE = null;
    public String UML_ATTR_TEMPLATE_PARAMETER = null;
    public String UML_ATTR_TOP = null;
    /**
     * UML_ATTR_TRANSITION and UML_ATTR_TRANSITIONS differ by one letter and are separate fields;
     * the singular and plural forms correspond to different features in the groups above.
     */
    public String UML_ATTR_TRANSITION = null;
    public String UML_ATTR_TRANSITIONS = null;
    public String UML_ATTR_TRIGGER = null;
    public String UML_ATTR_TYPE = null;
    public String UML_ATTR_UPPER = null;
    public String UML_ATTR_USE_CASE = null;
    public String UML_ATTR_USED_COLLABORATION = null;
    public String UML_ATTR_VALUE = null;
    public String UML_ATTR_VISIBILITY = null;
    public String UML_ATTR_WHEN = null;
    
    /**
     * Names of the XMI identity attributes. In XMI 1.x, xmi.id gives an element an id unique
     * within the document, xmi.idref refers to such an id from another element, and xmi.uuid
     * carries an identifier meant to stay stable across documents. Any element may carry them,
     * whatever its metaclass.
     */
    public String UML_ATTR_XMI_ID = null;
    public String UML_ATTR_XMI_ID_REF = null;
    public String UML_ATTR_XMI_UUID = null;
    
    /**
     * Tag names for tagged values, the UML 1.x way of attaching a named text value to a model
     * element. This first group covers general tags such as documentation, semantics, persistence
     * and derived.
     */
    public String UML_TV_DOCUMENTATION = null;
    public String UML_TV_SEMANTICS = null;
    public String UML_TV_PERSISTENCE = null;
    public String UML_TV_PERSISTENT = null;
    public String UML_TV_DERIVED = null;
    public String UML_TV_USAGE = null;
    public String UML_TV_PROFILE = null;
    public String UML_TV_REALIZATION = null;
    public String UML_TV_MULTIPLICITY = null;
    public String UML_TV_ORDERING = null;
    
    /**
     * A second group of tag names whose names read like sections of a structured textual
     * description: preconditions, postconditions, invariants, exceptions, variations, rules,
     * contact persons, change history and open questions. Like all instance fields, each starts
     * null.
     */
    public String UML_TV_ARISGUID = null;
    public String UML_TV_PRECONDITION_OR_TRIGGER = null;
    public String UML_TV_POSTCONDITION_OR_RESULTS = null;
    public String UML_TV_INVARIANCES = null;
    public String UML_TV_NON_FUNCTIONAL_REQUIREMENTS = null;
    public String UML_TV_OPERATIONAL_SEQUENCE = null;
    public String UML_TV_EXCEPTIONS_OR_ERROR_SITUATIONS = null;
    public String UML_TV_VARIATIONS = null;
    public String UML_TV_RULES = null;
    public String UML_TV_SERVICES = null;
    public String UML_TV_REQUIREMENTS = null;
    public String UML_TV_CONTACT_PERSONS = null;
    public String UML_TV_CHANGE_HISTORY = null;
    public String UML_TV_ANNOTATIONS_OR_OPEN_QUESTIONS = null;
    
    /**
     * The only field that is both static and final, and a compile-time constant, so the compiler
     * copies its text into each class that uses it; a change here reaches those classes only when
     * they are recompiled. Appending a number, as in XMI_TMP_ID_PREFIX + 7, gives
     * XMI_IMPORT_TMP_ID_7.
     */
    public static final String XMI_TMP_ID_PREFIX = "XMI_IMPORT_TMP_ID_";
        
}
