package com.quadetro.aris.common.xmlsoap.metamodel.bpel;

import com.quadetro.aris.common.xmlsoap.metamodel.MetaModelException;
import com.quadetro.aris.common.xmlsoap.metamodel.impl.MetaModelImpl;

import java.util.Locale;

/**
 * BPEL meta model object
 */
public final class BpelMetaModel extends MetaModelImpl {

    /**
     * One instance is shared for every locale. It stays null until the first successful
     * getInstance call.
     */
    private static BpelMetaModel instance = null;

    /**
     * Private so that getInstance is the only way to create an instance. The resource name and
     * locale go to MetaModelImpl.
     */
    private BpelMetaModel(Locale locale) throws MetaModelException {
        super("bpelmetainfo.xml", locale);
    }

    /**
     * Returns the shared BpelMetaModel; the locale is only used when it is first created.
     */
    public static BpelMetaModel getInstance(Locale locale) throws MetaModelException {
        // If the constructor throws MetaModelException, instance stays null and the next call
        // tries again.
        if (instance == null)
            instance = new BpelMetaModel(locale);
        // Every later call returns this same object, whatever locale it is given.
        return instance;
    }

    /**
     * XML type id.
     */
    public static final java.lang.String BPEL_ELEMENT = "BpelElement";
    /**
     * XML type id.
     */
    public static final java.lang.String BPEL_EXTENSIBLEELEMENTS = "BpelExtensibleElements";
    /**
     * XML type id.
     */
    public static final java.lang.String BPEL_ACTIVITY = "BpelActivity";
    /**
     * XML type id.
     */
    public static final java.lang.String BPEL_ACTIVITYCONTAINER = "BpelActivityContainer";
    /**
     * XML type id.
     */
    public static final java.lang.String BPEL_ACTIVITYORCOMPENSATECONTAINER = "BpelActivityOrCompensateContainer";
    /**
     * XML type id.
     */
    public static final java.lang.String BPEL_ASSIGN = "BpelAssign";
    /**
     * XML type id.
     */
    public static final java.lang.String BPEL_CASE = "BpelCase";
    /**
     * XML type id.
     */
    public static final java.lang.String BPEL_CATCH = "BpelCatch";
    /**
     * XML type id.
     */
    public static final java.lang.String BPEL_COMPENSATE = "BpelCompensate";
    /**
     * XML type id.
     */
    public static final java.lang.String BPEL_COMPENSATIONHANDLER = "BpelCompensationHandler";
    /**
     * XML type id.
     */
    public static final java.lang.String BPEL_COPY = "BpelCopy";
    /**
     * XML type id.
     */
    public static final java.lang.String BPEL_CORRELATION = "BpelCorrelation";
    /**
     * XML type id.
     */
    public static final java.lang.String BPEL_CORRELATIONS = "BpelCorrelations";
    /**
     * XML type id.
     */
    public static final java.lang.String BPEL_CORRELATIONSET = "BpelCorrelationSet";
    /**
     * XML type id.
     */
    public static final java.lang.String BPEL_CORRELATIONSETS = "BpelCorrelationSets";
    /**
     * XML type id.
     */
    public static final java.lang.String BPEL_CORRELATIONSWITHPATTERN = "BpelCorrelationsWithPattern";
    /**
     * XML type id.
     */
    public static final java.lang.String BPEL_CORRELATIONWITHPATTERN = "BpelCorrelationWithPattern";
    /**
     * XML type id.
     */
    public static final java.lang.String BPEL_EMPTY = "BpelEmpty";
    /**
     * XML type id.
     */
    public static final java.lang.String BPEL_EVENTHANDLERS = "BpelEventHandlers";
    /**
     * XML type id.
     */
    public static final java.lang.String BPEL_EXTENSION = "BpelExtension";
    /**
     * XML type id.
     */
    public static final java.lang.String BPEL_FAULTHANDLERS = "BpelFaultHandlers";
    /**
     * XML type id.
     */
    public static final java.lang.String BPEL_FLOW = "BpelFlow";
    /**
     * XML type id.
     */
    public static final java.lang.String BPEL_FROM = "BpelFrom";
    /**
     * XML type id.
     */
    public static final java.lang.String BPEL_INVOKE = "BpelInvoke";
    /**
     * XML type id.
     */
    public static final java.lang.String BPEL_LINK = "BpelLink";
    /**
     * XML type id.
     */
    public static final java.lang.String BPEL_LINKS = "BpelLinks";
    /**
     * XML type id.
     */
    public static final java.lang.String BPEL_ONALARM = "BpelOnAlarm";
    /**
     * XML type id.
     */
    public static final java.lang.String BPEL_ONMESSAGE = "BpelOnMessage";
    /**
     * XML type id.
     */
    public static final java.lang.String BPEL_PARTNER = "BpelPartner";
    /**
     * XML type id.
     */
    public static final java.lang.String BPEL_PARTNER_PARTNERLINK = "BpelPartner$PartnerLink";
    /**
     * XML type id.
     */
    public static final java.lang.String BPEL_PARTNERLINK = "BpelPartnerLink";
    /**
     * XML type id.
     */
    public static final java.lang.String BPEL_PARTNERLINKS = "BpelPartnerLinks";
    /**
     * XML type id.
     */
    public static final java.lang.String BPEL_PARTNERS = "BpelPartners";
    /**
     * XML type id.
     */
    public static final java.lang.String BPEL_PICK = "BpelPick";
    /**
     * XML type id.
     */
    public static final java.lang.String BPEL_PROCESS = "BpelProcess";
    /**
     * XML type id.
     */
    public static final java.lang.String BPEL_RECEIVE = "BpelReceive";
    /**
     * XML type id.
     */
    public static final java.lang.String BPEL_REPLY = "BpelReply";
    /**
     * XML type id.
     */
    public static final java.lang.String BPEL_SCOPE = "BpelScope";
    /**
     * XML type id.
     */
    public static final java.lang.String BPEL_SEQUENCE = "BpelSequence";
    /**
     * XML type id.
     */
    public static final java.lang.String BPEL_SOURCE = "BpelSource";
    /**
     * XML type id.
     */
    public static final java.lang.String BPEL_SWITCH = "BpelSwitch";
    /**
     * XML type id.
     */
    public static final java.lang.String BPEL_TARGET = "BpelTarget";
    /**
     * XML type id.
     */
    public static final java.lang.String BPEL_TERMINATE = "BpelTerminate";
    /**
     * XML type id.
     */
    public static final java.lang.String BPEL_THROW = "BpelThrow";
    /**
     * XML type id.
     */
    public static final java.lang.String BPEL_TO = "BpelTo";
    /**
     * XML type id.
     */
    public static final java.lang.String BPEL_VARIABLE = "BpelVariable";
    /**
     * XML type id.
     */
    public static final java.lang.String BPEL_VARIABLES = "BpelVariables";
    /**
     * XML type id.
     */
    public static final java.lang.String BPEL_WAIT = "BpelWait";
    /**
     * XML type id.
     */
    public static final java.lang.String BPEL_WHILE = "BpelWhile";
    /**
     * XML type id.
     */
    public static final java.lang.String BPEL_PROPERTY = "BpelProperty";
    /**
     * XML type id.
     */
    public static final java.lang.String BPEL_PROPERTYALIAS = "BpelPropertyAlias";

    /**
     * XML attribute type id.
     */
    public static final java.lang.String ATTRTYPE_STRING = "String";
    /**
     * XML attribute type id.
     */
    public static final java.lang.String ATTRTYPE_TBOOLEAN = "TBoolean";
    /**
     * XML attribute type id.
     */
    public static final java.lang.String ATTRTYPE_TCORRELATIONPATTERNTYPE = "TCorrelationPatternType";
    /**
     * XML attribute type id.
     */
    public static final java.lang.String ATTRTYPE_TROLES = "TRoles";
    /**
     * XML attribute id.
     */
    public static final java.lang.String ATTR_ABSTRACTPROCESS = "abstractProcess";
    /**
     * XML attribute id.
     */
    public static final java.lang.String ATTR_ASSIGN = "assign";
    /**
     * XML attribute id.
     */
    public static final java.lang.String ATTR_CASE = "case";
    /**
     * XML attribute id.
     */
    public static final java.lang.String ATTR_CATCH = "catch";
    /**
     * XML attribute id.
     */
    public static final java.lang.String ATTR_CATCHALL = "catchAll";
    /**
     * XML attribute id.
     */
    public static final java.lang.String ATTR_COMPENSATE = "compensate";
    /**
     * XML attribute id.
     */
    public static final java.lang.String ATTR_COMPENSATIONHANDLER = "compensationHandler";
    /**
     * XML attribute id.
     */
    public static final java.lang.String ATTR_CONDITION = "condition";
    /**
     * XML attribute id.
     */
    public static final java.lang.String ATTR_COPY = "copy";
    /**
     * XML attribute id.
     */
    public static final java.lang.String ATTR_CORRELATION = "correlation";
    /**
     * XML attribute id.
     */
    public static final java.lang.String ATTR_CORRELATIONSET = "correlationSet";
    /**
     * XML attribute id.
     */
    public static final java.lang.String ATTR_CORRELATIONSETS = "correlationSets";
    /**
     * XML attribute id.
     */
    public static final java.lang.String ATTR_CORRELATIONS = "correlations";
    /**
     * XML attribute id.
     */
    public static final java.lang.String ATTR_CREATEINSTANCE = "createInstance";
    /**
     * XML attribute id.
     */
    public static final java.lang.String ATTR_ELEMENT = "element";
    /**
     * XML attribute id.
     */
    public static final java.lang.String ATTR_EMPTY = "empty";
    /**
     * XML attribute id.
     */
    public static final java.lang.String ATTR_ENABLEINSTANCECOMPENSATION = "enableInstanceCompensation";
    /**
     * XML attribute id.
     */
    public static final java.lang.String ATTR_ENDPOINTREFERENCE = "endpointReference";
    /**
     * XML attribute id.
     */
    public static final java.lang.String ATTR_EVENTHANDLERS = "eventHandlers";
    /**
     * XML attribute id.
     */
    public static final java.lang.String ATTR_EXPRESSION = "expression";
    /**
     * XML attribute id.
     */
    public static final java.lang.String ATTR_EXPRESSIONLANGUAGE = "expressionLanguage";
    /**
     * XML attribute id.
     */
    public static final java.lang.String ATTR_FAULTHANDLERS = "faultHandlers";
    /**
     * XML attribute id.
     */
    public static final java.lang.String ATTR_FAULTNAME = "faultName";
    /**
     * XML attribute id.
     */
    public static final java.lang.String ATTR_FAULTVARIABLE = "faultVariable";
    /**
     * XML attribute id.
     */
    public static final java.lang.String ATTR_FLOW = "flow";
    /**
     * XML attribute id.
     */
    public static final java.lang.String ATTR_FOR = "for";
    /**
     * XML attribute id.
     */
    public static final java.lang.String ATTR_FROM = "from";
    /**
     * XML attribute id.
     */
    public static final java.lang.String ATTR_INITIATE = "initiate";
    /**
     * XML attribute id.
     */
    public static final java.lang.String ATTR_INPUTVARIABLE = "inputVariable";
    /**
     * XML attribute id.
     */
    public static final java.lang.String ATTR_INVOKE = "invoke";
    /**
     * XML attribute id.
     */
    public static final java.lang.String ATTR_JOINCONDITION = "joinCondition";
    /**
     * XML attribute id.
     */
    public static final java.lang.String ATTR_LINK = "link";
    /**
     * XML attribute id.
     */
    public static final java.lang.String ATTR_LINKNAME = "linkName";
    /**
     * XML attribute id.
     */
    public static final java.lang.String ATTR_LINKS = "links";
    /**
     * XML attribute id.
     */
    public static final java.lang.String ATTR_MESSAGETYPE = "messageType";
    /**
     * XML attribute id.
     */
    public static final java.lang.String ATTR_MYROLE = "myRole";
    /**
     * XML attribute id.
     */
    public static final java.lang.String ATTR_NAME = "name";
    /**
     * XML attribute id.
     */
    public static final java.lang.String ATTR_ONALARM = "onAlarm";
    /**
     * XML attribute id.
     */
    public static final java.lang.String ATTR_ONMESSAGE = "onMessage";
    /**
     * XML attribute id.
     */
    public static final java.lang.String ATTR_OPAQUE = "opaque";
    /**
     * XML attribute id.
     */
    public static final java.lang.String ATTR_OPERATION = "operation";
    /**
     * XML attribute id.
     */
    public static final java.lang.String ATTR_OTHERWISE = "otherwise";
    /**
     * XML attribute id.
     */
    public static final java.lang.String ATTR_OUTPUTVARIABLE = "outputVariable";
    /**
     * XML attribute id.
     */
    public static final java.lang.String ATTR_PART = "part";
    /**
     * XML attribute id.
     */
    public static final java.lang.String ATTR_PARTNER = "partner";
    /**
     * XML attribute id.
     */
    public static final java.lang.String ATTR_PARTNERLINK = "partnerLink";
    /**
     * XML attribute id.
     */
    public static final java.lang.String ATTR_PARTNERLINKTYPE = "partnerLinkType";
    /**
     * XML attribute id.
     */
    public static final java.lang.String ATTR_PARTNERLINKS = "partnerLinks";
    /**
     * XML attribute id.
     */
    public static final java.lang.String ATTR_PARTNERROLE = "partnerRole";
    /**
     * XML attribute id.
     */
    public static final java.lang.String ATTR_PARTNERS = "partners";
    /**
     * XML attribute id.
     */
    public static final java.lang.String ATTR_PATTERN = "pattern";
    /**
     * XML attribute id.
     */
    public static final java.lang.String ATTR_PICK = "pick";
    /**
     * XML attribute id.
     */
    public static final java.lang.String ATTR_PORTTYPE = "portType";
    /**
     * XML attribute id.
     */
    public static final java.lang.String ATTR_PROPERTIES = "properties";
    /**
     * XML attribute id.
     */
    public static final java.lang.String ATTR_PROPERTY = "property";
    /**
     * XML attribute id.
     */
    public static final java.lang.String ATTR_QUERY = "query";
    /**
     * XML attribute id.
     */
    public static final java.lang.String ATTR_QUERYLANGUAGE = "queryLanguage";
    /**
     * XML attribute id.
     */
    public static final java.lang.String ATTR_RECEIVE = "receive";
    /**
     * XML attribute id.
     */
    public static final java.lang.String ATTR_REPLY = "reply";
    /**
     * XML attribute id.
     */
    public static final java.lang.String ATTR_SCOPE = "scope";
    /**
     * XML attribute id.
     */
    public static final java.lang.String ATTR_SEQUENCE = "sequence";
    /**
     * XML attribute id.
     */
    public static final java.lang.String ATTR_SET = "set";
    /**
     * XML attribute id.
     */
    public static final java.lang.String ATTR_SOURCE = "source";
    /**
     * XML attribute id.
     */
    public static final java.lang.String ATTR_SUPPRESSJOINFAILURE = "suppressJoinFailure";
    /**
     * XML attribute id.
     */
    public static final java.lang.String ATTR_SWITCH = "switch";
    /**
     * XML attribute id.
     */
    public static final java.lang.String ATTR_TARGET = "target";
    /**
     * XML attribute id.
     */
    public static final java.lang.String ATTR_TARGETNAMESPACE = "targetNamespace";
    /**
     * XML attribute id.
     */
    public static final java.lang.String ATTR_TERMINATE = "terminate";
    /**
     * XML attribute id.
     */
    public static final java.lang.String ATTR_THROW = "throw";
    /**
     * XML attribute id.
     */
    public static final java.lang.String ATTR_TO = "to";
    /**
     * XML attribute id.
     */
    public static final java.lang.String ATTR_TRANSITIONCONDITION = "transitionCondition";
    /**
     * XML attribute id.
     */
    public static final java.lang.String ATTR_TYPE = "type";
    /**
     * XML attribute id.
     */
    public static final java.lang.String ATTR_UNTIL = "until";
    /**
     * XML attribute id.
     */
    public static final java.lang.String ATTR_VARIABLE = "variable";
    /**
     * XML attribute id.
     */
    public static final java.lang.String ATTR_VARIABLEACCESSSERIALIZABLE = "variableAccessSerializable";
    /**
     * XML attribute id.
     */
    public static final java.lang.String ATTR_VARIABLES = "variables";
    /**
     * XML attribute id.
     */
    public static final java.lang.String ATTR_WAIT = "wait";
    /**
     * XML attribute id.
     */
    public static final java.lang.String ATTR_WHILE = "while";
}
