/*
 * Loads the BPEL meta model from bpelmetainfo.xml and exposes it as one shared instance, together
 * with string constants for element names, attribute types and attribute names. MetaModelImpl
 * resolves the file through getClass().getResource, so it must sit in this class's package on the
 * classpath. The element and attribute name constants match lookups by getElementDescriptor and
 * getAttributeDescriptor, which lowercase the given name. The type constants are compared with the
 * type text an AttributeDescriptor returns exactly as stored.
 */
package com.quadetro.aris.common.xmlsoap.metamodel.bpel;

import com.quadetro.aris.common.xmlsoap.metamodel.MetaModelException;
import com.quadetro.aris.common.xmlsoap.metamodel.impl.MetaModelImpl;

import java.util.Locale;

/**
 * Holds the constants for the bpel meta model.
 *
 * <p>
 * The <code>bpel meta model</code> resides in a bpelmetainfo.xml file in the same directory as this class.
 */
public final class BpelMetaModel extends MetaModelImpl {
    /**
     * Shared instance, set only after a load succeeds and never replaced afterwards; it stays null
     * while loading keeps failing, so each failed call tries the load again.
     */
    private static BpelMetaModel singelton = null;

    /**
     * Private, so instances come only from getInstance; the superclass constructor parses the
     * whole model before getInstance can return it.
     */
    private BpelMetaModel(Locale locale) throws MetaModelException {
        // The name is relative, so getResource looks in this class's package path; the locale is
        // passed to the XML loader and, on any exception, sets the language of the
        // MetaModelException message.
        super("bpelmetainfo.xml", locale); //$NON-NLS-1$
    }

    /**
     * Returns the one shared model. The locale matters only on the call that builds it: once
     * getInstance(Locale.GERMAN) succeeds, a later getInstance(Locale.ENGLISH) returns the same
     * German-loaded object. A MetaModelException from loading propagates and leaves no instance
     * behind.
     */
    final static public BpelMetaModel getInstance(Locale locale) throws MetaModelException {
        // Null here means either first use or that every earlier attempt threw.
        if (singelton == null) {
            // The field is assigned only after the constructor returns, so a failed load never
            // stores a half-built model.
            singelton = new BpelMetaModel(locale);
        }
        return singelton;
    }

    // ***** Model element names ***********************************************************************************

    public static final String BPEL_ELEMENT = "BpelElement"; //$NON-NLS-1$
    /**
     * Element names for getElementDescriptor. That lookup lowercases its argument, so BPEL_SCOPE
     * and "bpelscope" find the same descriptor, and two constants differing only in case would
     * point to one entry.
     */
    public static final String BPEL_EXTENSIBLEELEMENTS = "BpelExtensibleElements"; //$NON-NLS-1$
    public static final String BPEL_ACTIVITY = "BpelActivity"; //$NON-NLS-1$
    public static final String BPEL_ACTIVITYCONTAINER = "BpelActivityContainer"; //$NON-NLS-1$
    public static final String BPEL_ACTIVITYORCOMPENSATECONTAINER = "BpelActivityOrCompensateContainer"; //$NON-NLS-1$
    public static final String BPEL_ASSIGN = "BpelAssign"; //$NON-NLS-1$
    public static final String BPEL_CASE = "BpelCase"; //$NON-NLS-1$
    public static final String BPEL_CATCH = "BpelCatch"; //$NON-NLS-1$
    public static final String BPEL_COMPENSATE = "BpelCompensate"; //$NON-NLS-1$
    public static final String BPEL_COMPENSATIONHANDLER = "BpelCompensationHandler"; //$NON-NLS-1$
    public static final String BPEL_COPY = "BpelCopy"; //$NON-NLS-1$
    public static final String BPEL_CORRELATION = "BpelCorrelation"; //$NON-NLS-1$
    public static final String BPEL_CORRELATIONS = "BpelCorrelations"; //$NON-NLS-1$
    public static final String BPEL_CORRELATIONSET = "BpelCorrelationSet"; //$NON-NLS-1$
    public static final String BPEL_CORRELATIONSETS = "BpelCorrelationSets"; //$NON-NLS-1$
    public static final String BPEL_CORRELATIONSWITHPATTERN = "BpelCorrelationsWithPattern"; //$NON-NLS-1$
    public static final String BPEL_CORRELATIONWITHPATTERN = "BpelCorrelationWithPattern"; //$NON-NLS-1$
    public static final String BPEL_EMPTY = "BpelEmpty"; //$NON-NLS-1$
    public static final String BPEL_EVENTHANDLERS = "BpelEventHandlers"; //$NON-NLS-1$
    public static final String BPEL_EXTENSION = "BpelExtension"; //$NON-NLS-1$
    public static final String BPEL_FAULTHANDLERS = "BpelFaultHandlers"; //$NON-NLS-1$
    public static final String BPEL_FLOW = "BpelFlow"; //$NON-NLS-1$
    public static final String BPEL_FROM = "BpelFrom"; //$NON-NLS-1$
    public static final String BPEL_INVOKE = "BpelInvoke"; //$NON-NLS-1$
    public static final String BPEL_LINK = "BpelLink"; //$NON-NLS-1$
    public static final String BPEL_LINKS = "BpelLinks"; //$NON-NLS-1$
    public static final String BPEL_ONALARM = "BpelOnAlarm"; //$NON-NLS-1$
    public static final String BPEL_ONMESSAGE = "BpelOnMessage"; //$NON-NLS-1$
    public static final String BPEL_PARTNER = "BpelPartner"; //$NON-NLS-1$
    /**
     * The dollar sign is ordinary text in the key: lowercased, it becomes bpelpartner$partnerlink,
     * which stays distinct from the bpelpartnerlink of BPEL_PARTNERLINK.
     */
    public static final String BPEL_PARTNER_PARTNERLINK = "BpelPartner$PartnerLink"; //$NON-NLS-1$
    public static final String BPEL_PARTNERLINK = "BpelPartnerLink"; //$NON-NLS-1$
    public static final String BPEL_PARTNERLINKS = "BpelPartnerLinks"; //$NON-NLS-1$
    public static final String BPEL_PARTNERS = "BpelPartners"; //$NON-NLS-1$
    public static final String BPEL_PICK = "BpelPick"; //$NON-NLS-1$
    public static final String BPEL_PROCESS = "BpelProcess"; //$NON-NLS-1$
    public static final String BPEL_RECEIVE = "BpelReceive"; //$NON-NLS-1$
    public static final String BPEL_REPLY = "BpelReply"; //$NON-NLS-1$
    public static final String BPEL_SCOPE = "BpelScope"; //$NON-NLS-1$
    public static final String BPEL_SEQUENCE = "BpelSequence"; //$NON-NLS-1$
    public static final String BPEL_SOURCE = "BpelSource"; //$NON-NLS-1$
    public static final String BPEL_SWITCH = "BpelSwitch"; //$NON-NLS-1$
    public static final String BPEL_TARGET = "BpelTarget"; //$NON-NLS-1$
    public static final String BPEL_TERMINATE = "BpelTerminate"; //$NON-NLS-1$
    public static final String BPEL_THROW = "BpelThrow"; //$NON-NLS-1$
    public static final String BPEL_TO = "BpelTo"; //$NON-NLS-1$
    public static final String BPEL_VARIABLE = "BpelVariable"; //$NON-NLS-1$
    public static final String BPEL_VARIABLES = "BpelVariables"; //$NON-NLS-1$
    public static final String BPEL_WAIT = "BpelWait"; //$NON-NLS-1$
    public static final String BPEL_WHILE = "BpelWhile"; //$NON-NLS-1$
    /**
     * BPEL_PROPERTY and BPEL_PROPERTYALIAS are separate keys; lookup is an exact map match on the
     * lowercased text, not a prefix match, so neither one returns the other.
     */
    public static final String BPEL_PROPERTY = "BpelProperty"; //$NON-NLS-1$
    public static final String BPEL_PROPERTYALIAS = "BpelPropertyAlias"; //$NON-NLS-1$

    // ***** Attribute types *****************************************************************************************

    public static final String ATTRTYPE_STRING = "String"; //$NON-NLS-1$
    /**
     * Attribute type names. getType returns the stored type text with no case change, so an equals
     * check against these constants is case-sensitive, unlike name lookups; a type written as
     * tboolean in the file would not equal ATTRTYPE_TBOOLEAN.
     */
    public static final String ATTRTYPE_TBOOLEAN = "TBoolean"; //$NON-NLS-1$
    public static final String ATTRTYPE_TCORRELATIONPATTERNTYPE = "TCorrelationPatternType"; //$NON-NLS-1$
    public static final String ATTRTYPE_TROLES = "TRoles"; //$NON-NLS-1$

    // ***** Attribute Names *****************************************************************************************

    public static final String ATTR_ABSTRACTPROCESS = "abstractProcess"; //$NON-NLS-1$
    /**
     * Attribute names for getAttributeDescriptor and getDeclaredAttributeDescriptor, which
     * lowercase the argument. getAttributeDescriptor(ATTR_PARTNERLINK) therefore also matches an
     * attribute declared as partnerlink, and it searches the base-element chain as well.
     */
    public static final String ATTR_ASSIGN = "assign"; //$NON-NLS-1$
    public static final String ATTR_CASE = "case"; //$NON-NLS-1$
    public static final String ATTR_CATCH = "catch"; //$NON-NLS-1$
    public static final String ATTR_CATCHALL = "catchAll"; //$NON-NLS-1$
    public static final String ATTR_COMPENSATE = "compensate"; //$NON-NLS-1$
    public static final String ATTR_COMPENSATIONHANDLER = "compensationHandler"; //$NON-NLS-1$
    public static final String ATTR_CONDITION = "condition"; //$NON-NLS-1$
    public static final String ATTR_COPY = "copy"; //$NON-NLS-1$
    public static final String ATTR_CORRELATION = "correlation"; //$NON-NLS-1$
    public static final String ATTR_CORRELATIONSET = "correlationSet"; //$NON-NLS-1$
    public static final String ATTR_CORRELATIONSETS = "correlationSets"; //$NON-NLS-1$
    public static final String ATTR_CORRELATIONS = "correlations"; //$NON-NLS-1$
    public static final String ATTR_CREATEINSTANCE = "createInstance"; //$NON-NLS-1$
    public static final String ATTR_ELEMENT = "element"; //$NON-NLS-1$
    public static final String ATTR_EMPTY = "empty"; //$NON-NLS-1$
    public static final String ATTR_ENABLEINSTANCECOMPENSATION = "enableInstanceCompensation"; //$NON-NLS-1$
    public static final String ATTR_ENDPOINTREFERENCE = "endpointReference"; //$NON-NLS-1$
    public static final String ATTR_EVENTHANDLERS = "eventHandlers"; //$NON-NLS-1$
    public static final String ATTR_EXPRESSION = "expression"; //$NON-NLS-1$
    public static final String ATTR_EXPRESSIONLANGUAGE = "expressionLanguage"; //$NON-NLS-1$
    public static final String ATTR_FAULTHANDLERS = "faultHandlers"; //$NON-NLS-1$
    public static final String ATTR_FAULTNAME = "faultName"; //$NON-NLS-1$
    public static final String ATTR_FAULTVARIABLE = "faultVariable"; //$NON-NLS-1$
    public static final String ATTR_FLOW = "flow"; //$NON-NLS-1$
    /**
     * Names such as for, case, while and throw are Java keywords only in source code; as map keys
     * they are plain strings and get no special handling.
     */
    public static final String ATTR_FOR = "for"; //$NON-NLS-1$
    public static final String ATTR_FROM = "from"; //$NON-NLS-1$
    public static final String ATTR_INITIATE = "initiate"; //$NON-NLS-1$
    public static final String ATTR_INPUTVARIABLE = "inputVariable"; //$NON-NLS-1$
    public static final String ATTR_INVOKE = "invoke"; //$NON-NLS-1$
    public static final String ATTR_JOINCONDITION = "joinCondition"; //$NON-NLS-1$
    public static final String ATTR_LINK = "link"; //$NON-NLS-1$
    public static final String ATTR_LINKNAME = "linkName"; //$NON-NLS-1$
    public static final String ATTR_LINKS = "links"; //$NON-NLS-1$
    public static final String ATTR_MESSAGETYPE = "messageType"; //$NON-NLS-1$
    public static final String ATTR_MYROLE = "myRole"; //$NON-NLS-1$
    public static final String ATTR_NAME = "name"; //$NON-NLS-1$
    public static final String ATTR_ONALARM = "onAlarm"; //$NON-NLS-1$
    public static final String ATTR_ONMESSAGE = "onMessage"; //$NON-NLS-1$
    public static final String ATTR_OPAQUE = "opaque"; //$NON-NLS-1$
    public static final String ATTR_OPERATION = "operation"; //$NON-NLS-1$
    public static final String ATTR_OTHERWISE = "otherwise"; //$NON-NLS-1$
    public static final String ATTR_OUTPUTVARIABLE = "outputVariable"; //$NON-NLS-1$
    public static final String ATTR_PART = "part"; //$NON-NLS-1$
    public static final String ATTR_PARTNER = "partner"; //$NON-NLS-1$
    public static final String ATTR_PARTNERLINK = "partnerLink"; //$NON-NLS-1$
    public static final String ATTR_PARTNERLINKTYPE = "partnerLinkType"; //$NON-NLS-1$
    /**
     * Singular and plural forms such as partnerLink and partnerLinks are different keys, so a
     * lookup with the wrong form returns null instead of a near match.
     */
    public static final String ATTR_PARTNERLINKS = "partnerLinks"; //$NON-NLS-1$
    public static final String ATTR_PARTNERROLE = "partnerRole"; //$NON-NLS-1$
    public static final String ATTR_PARTNERS = "partners"; //$NON-NLS-1$
    public static final String ATTR_PATTERN = "pattern"; //$NON-NLS-1$
    public static final String ATTR_PICK = "pick"; //$NON-NLS-1$
    public static final String ATTR_PORTTYPE = "portType"; //$NON-NLS-1$
    public static final String ATTR_PROPERTIES = "properties"; //$NON-NLS-1$
    public static final String ATTR_PROPERTY = "property"; //$NON-NLS-1$
    public static final String ATTR_QUERY = "query"; //$NON-NLS-1$
    public static final String ATTR_QUERYLANGUAGE = "queryLanguage"; //$NON-NLS-1$
    public static final String ATTR_RECEIVE = "receive"; //$NON-NLS-1$
    public static final String ATTR_REPLY = "reply"; //$NON-NLS-1$
    public static final String ATTR_SCOPE = "scope"; //$NON-NLS-1$
    public static final String ATTR_SEQUENCE = "sequence"; //$NON-NLS-1$
    public static final String ATTR_SET = "set"; //$NON-NLS-1$
    public static final String ATTR_SOURCE = "source"; //$NON-NLS-1$
    public static final String ATTR_SUPPRESSJOINFAILURE = "suppressJoinFailure"; //$NON-NLS-1$
    public static final String ATTR_SWITCH = "switch"; //$NON-NLS-1$
    public static final String ATTR_TARGET = "target"; //$NON-NLS-1$
    public static final String ATTR_TARGETNAMESPACE = "targetNamespace"; //$NON-NLS-1$
    public static final String ATTR_TERMINATE = "terminate"; //$NON-NLS-1$
    public static final String ATTR_THROW = "throw"; //$NON-NLS-1$
    public static final String ATTR_TO = "to"; //$NON-NLS-1$
    public static final String ATTR_TRANSITIONCONDITION = "transitionCondition"; //$NON-NLS-1$
    /**
     * This has the same text as the type attribute MetaModelImpl reads from each attribute node in
     * the file, but here it names a model attribute to look up, not that XML attribute.
     */
    public static final String ATTR_TYPE = "type"; //$NON-NLS-1$
    public static final String ATTR_UNTIL = "until"; //$NON-NLS-1$
    public static final String ATTR_VARIABLE = "variable"; //$NON-NLS-1$
    public static final String ATTR_VARIABLEACCESSSERIALIZABLE = "variableAccessSerializable"; //$NON-NLS-1$
    public static final String ATTR_VARIABLES = "variables"; //$NON-NLS-1$
    public static final String ATTR_WAIT = "wait"; //$NON-NLS-1$
    /**
     * Adding a constant creates no descriptor: descriptors are built only from the XML file, so a
     * name missing from the file makes getAttributeDescriptor return null.
     */
    public static final String ATTR_WHILE = "while"; //$NON-NLS-1$

}
