/*
 * Static helpers for dataflow work on designer models. They sort object occurrences into tasks,
 * events, screens and properties using symbol numbers, model type numbers and connections. They
 * also read and write attributes on the definitions behind occurrences, and load form XML, WSDL
 * and XSD content stored in attributes. Most checks start from an occurrence's symbol number,
 * sometimes first mapped to its original symbol through the model's method. Automated tasks
 * instead follow incoming connections from the task's definition to an operation and then to a
 * service, whose service-type attribute picks SCRIPT or WEB_SERVICE. Attribute reads go through
 * getDesignerAttrDef (model language, then original language) and getValue. A second group writes
 * and parses slash-separated '{namespace}local' paths for WSDL services, ports, port types,
 * operations and message parts, and turns names into XML NCNames.
 */
package com.quadetro.aris.common.age;

import com.quadetro.age.common.aform.IFormular;
import com.quadetro.age.common.aform.impl.AFormularFactory;
import com.quadetro.age.common.constants.ADataflowCommonConstants;
import com.quadetro.age.common.wsdl.AWSDLJar;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.age.datamodeling.objectmodel.AAbstractDesignerDataFlowModel;
import com.quadetro.aris.common.age.datamodeling.objectmodel.ADFDesignerDataFlowModel;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFPropertyNode;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrBlobDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrDoubleAndLongDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrLongDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerAttrTextDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerConnectableDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerConnectableOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerCxnDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerCxnDefBase;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerCxnOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerCxnOccBase;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerHasUnion;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerLanguage;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerModel;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjDef;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerObjOcc;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerOcc;
import com.quadetro.aris.common.datatypes.AArisGUIDFactory;
import com.quadetro.aris.common.datatypes.ABLOB;
import com.quadetro.aris.common.datatypes.APair;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.styledtext.AStyledDocument;
import com.quadetro.aris.common.designerbase.bpmn.helper.ABPMNHelper;

import java.io.ByteArrayInputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import javax.wsdl.Message;
import javax.wsdl.Operation;
import javax.wsdl.Part;
import javax.wsdl.Port;
import javax.wsdl.PortType;
import javax.wsdl.Service;
import javax.wsdl.WSDLException;
import javax.xml.namespace.QName;

import org.apache.commons.lang.ArrayUtils;
import org.apache.ws.commons.schema.XmlSchemaElement;
import org.apache.xerces.util.XMLChar;

/**
 * Holds only static fields, two enums and static methods, and has no instance fields. Callers pass
 * in the occurrences, definitions and models each method works on.
 */
public class ADFMethod
{
    
    
    //////////////////////////////////////////////////////////////////
    /////////////////////////DEFAULT DEFS/////////////////////////////
    //////////////////////////////////////////////////////////////////

    public static final String  NAMESPACE_OPEN_BRACKET  = "{";
    /**
     * Together with the opening brace, this marks the namespace at the start of a path segment in
     * parseXPath. That matches the '{namespace}local' text that QName.toString produces and that
     * createPathOfOperation writes.
     */
    public static final String  NAMESPACE_CLOSE_BRACKET = "}";
    
    /**
     * The int constants below are compared with the type numbers of attributes, connections and
     * object definitions, and with the symbol numbers of occurrences. Several names hold the same
     * value, so a switch could use only one of each such group as a case label.
     */
    public static final int AT_PROPERTY_TYPE                        = 3812; 
    public static final int AFORM_XML_ATN                           = 3676;
    public static final int AFORM_PERFORMER_SELECTION_FLAG_ATN      = 3737;
    public static final int OPERATOR_SLOT_ATN                       = 3718;
    public static final int CT_CAN_TRIGGER                          = 697;
    public static final int AT_GUID_ORG_CHRT                        = 3731;
    public static final int AT_PROPERTY_DEPRECATED                  = 3719;
    public static final int CT_EMAIL_TO_ACTIVITY_EPC_DIAGRAM        = 53;
    /**
     * The QName below combines this local name with the namespace string on the next line when the
     * class is initialised.
     */
    private static final String ARIS_SCRIPT_SERVICE_NAME            = "ArisScriptService";
    private static final String ARIS_SCRIPT_SERVICE_NS              = "http://www.vendor.example/aris/services/";
    public static final  QName ARIS_SCRIPT_SERVICE_QNAME            = new QName(ARIS_SCRIPT_SERVICE_NS, ARIS_SCRIPT_SERVICE_NAME);
    // Connection types of an email task for cc/bcc.
    public static final Integer[] CT_EMAIL_TASK_TO_CC_BCC           =
            new Integer[]{266, 326};
    public static final int AT_EMAIL_TASK_SEND_AS                   = 3745;
    /**
     * The occurrence overloads of isAgeTriggerEvent and isAgeTerminateEvent compare these numbers
     * with the original symbol number. canHaveDataFlowAssignment compares them with the raw
     * number.
     */
    public static final int ST_EVENT_PI_TERMINATED                 = 1381;
    public static final int ST_EVENT_PI_TRIGGERED                  = 1380;


    public static final int HUMAN_TASK_TO_SCREEN_CXN_TYPE           = 243;

    /**
     * PROPERTY_SLOT_SOURCE_XPATH_ATN, PROPERTY_SLOT_SOURCE_ATTIRBUTE_APINAME_ATN,
     * AT_PROPERTY_TECHNICAL_NAME_ATN, AT_PROPERTY_REF and ATTR_XPATH_OPERATION hold this same
     * number too.
     */
    public static final int PROPERTY_SLOT_TARGET_XPATH_ATN                  = 0x00000e5f;
    public static final int ATN_XSD_OF_COMPLEX_PROPERTY                     = 0x00000009;
    public static final int PROPERTY_SLOT_SOURCE_XPATH_ATN                  = 0x00000e5f;
    public static final int PROPERTY_SLOT_SOURCE_ATTIRBUTE_APINAME_ATN      = 0x00000e5f;
    public static final int OT_OPERATOR                                     = 0x0000017a;
    /**
     * CT_PROPERTY_TO_OPERATOR, CT_OPERATOR_TO_OPERATOR and CT_OPERATOR_TO_PROPERTY share one
     * value, so a connection's type number alone cannot tell them apart.
     */
    public static final int CT_PROPERTY_TO_OPERATOR                         = 0x000002cb;
    public static final int CT_OPERATOR_TO_OPERATOR                         = 0x000002cb;
    public static final int CT_OPERATOR_TO_PROPERTY                         = 0x000002cb;
    /**
     * fetchDirectPropertyOccs and fetchDirectPropertyOccsDefLevel use this number to pick the
     * outgoing connections that lead to properties.
     */
    public static final int CT_HAS_PROPERTY                                 = 0x000002bb;
    public static final int CONSTANT_VALUE_ATN                              = 0x00000e8a;
    public static final int AT_PROPERTY_TECHNICAL_NAME_ATN                  = 0x00000e5f;
    /**
     * getScreen accepts a connected occurrence as a screen only when its definition's type number
     * equals this value.
     */
    public static final int OT_FORMULAR                                     = 0x0000001f;
    public static final int MT_FORMULAR_DIAGRAM                             = 0x00000002;
    /**
     * getWSDLOfService reads WSDL content as a blob attribute. getXSDOfDataObject reads XSD
     * content and also expects a blob attribute.
     */
    public static final int AT_WSDL_CONTENT                                 = 0x00000ce1;
    public static final int AT_XSD_CONTENT                                  = 0x00000e5e;
    /**
     * fetchDirectPropertyOccsDefLevel matches both property definitions and property occurrences
     * against this object type number.
     */
    public static final int OT_PROPERTY                                     = 0x0000000e;
    public static final int ST_PROPERTY                                     = 0x0000000d;
    
    public static final int OT_SST                                          = 0x00000006;
    
    
    public static final int AT_PROPERTY_REF             = 0x00000e5f;
    /**
     * Holds the attribute numbers 1, 54 and 493. getAttributeNumberForMessagePart returns 54 for
     * BODY and 493 for SUBJECT.
     */
    public static int [] atnsForEMail = {1, 54, 493};
    
    /**
     * isEMail compares an occurrence's original symbol number with this value, and
     * isValidAttributeCarrier relies on isEMail.
     */
    public static final int ST_EMAIL_1                  = 718;
    /**
     * isConstantObject compares the raw symbol number with this value, without mapping it through
     * the model's method.
     */
    public static final int ST_CONSTANT = 1282;
    public static final int CT_EMAIL_TO_ACTIVITY_ALLOC_DIAGRAM = 28;
    public static final int CT_ACTIVITY_TO_SCREEN_EPC_DIAGRAM = 73;
    public static final int CT_ACTIVITY_TO_SCREEN_FLOW_DIAGRAM = 73;
    public static final int AT_CARRIER_CXN = 3679;
    
    
    public static final int ST_BPMN_START_EV = 841;
    public static final int ST_ASSIGN_OPERATOR = 1354;
    /**
     * ST_BPMN_PROPERTY, ST_MESSAGE_PART and ST_CONTEXT_DATAFLOW all hold 1375, so isProperty is
     * true for occurrences of any of them. ST_VARIABLE is the next number up.
     */
    public static final int ST_BPMN_PROPERTY             = 1375;
    public static final int ST_MESSAGE_PART = 1375;
    public static final int ST_VARIABLE = 1376;
    public static final int ST_SCRN = 39;
    public static final int CT_BPMN_HAS = 699;
    public static final int CT_MOD_TRANSFORM_IS_INPUT_FOR = 715;

    public static final int CT_IS_REPR_BY = 0x00000049;
    public static final int CT_SCREEN_TO_MESSAGE_PART_DATAFLOW = 0x00000173;
    public static final int CT_OPERATION_TO_MESSAGE_PART_DATAFLOW_OUT = 0x00000032;
    public static final int CT_OPERATION_TO_MESSAGE_PART_DATAFLOW_IN = 0x00000031;
    public static final int CT_TASK_TO_OPERATION_EPC                 = 0x00000093;
    public static final int CT_TASK_TO_OPERATION_FLOW                = 0x00000093;
    public static final int ST_SUBPROCESS               = 0x000004bd;

    /**
     * Static fields initialise in textual order, so the factory must be declared before
     * WEB_SERVICE_SYMBOL_GUID, which calls it during class initialisation.
     */
    public static final AArisGUIDFactory ARIS_GUID_FACTORY = new AArisGUIDFactory();
    @Deprecated
    public static final IGUID WEB_SERVICE_SYMBOL_GUID 
            = ARIS_GUID_FACTORY.createGUID("13406ec0-ff18-11dc-09e7-96dd9a661c95");
    public static final int ST_SW_SERVICE_OPERATION_TYPE = 1275;
    public static final int CT_ESCALATED_TO              = 744;
    /**
     * CT_OPERATION_TO_WS_TASK and CT_SUPP_3 hold the same number, and getAutomatedTaskType passes
     * it as the literal 147. getOperation uses CT_OPERATION_TO_WS_TASK to find a task's operation.
     */
    public static final int CT_OPERATION_TO_WS_TASK = 147;
    public static final int CT_SUPP_3 = 147;
    public static final int ST_START_EVENT_DATAFLOW = 841;
    public static final int ST_CONTEXT_DATAFLOW = 1375;
    public static final int CT_START_EVENT_TO_CONTEXT_DATAFLOW = 699;
    public static final int CT_START_EVENT_TO_SCREEN_EPC = 0x0000002c;
    public static final int CT_START_EVENT_TO_SCREEN_DATAFLOW = 0x0000002c;
    public static final int ST_BPMN_TIMER_IE = 1231;
    public static final int ST_AUTOMATED_TASK = 1388;
    /**
     * These symbol numbers drive getActivityType, isHumanTask, isEmailTask and isLiveMessageTask.
     * getActivityType has no case for the live message task, so it returns UNKNOWN for it.
     */
    public static final int g_humanTaskSymbolNum = 1387;
    public static final int g_emailTaskSymbolNum = 1389;
	public static final int g_liveMessageTaskSymbolNum = 1419;
	/**
	 * canHaveDataFlowAssignment accepts this raw symbol in models of type 13. isNOP compares it
	 * with the original symbol number.
	 */
	public static final int ST_NOP_FUNCTION = 335;
    public static final int ST_BPMN_RULE_IE    = 1235;
    public static final int ST_BPMN_END_EV             = 0x0000034b;
    public static final int AT_AGE_USER_ID = 1018;

    public static final Integer[]  CT_HUMAN_TASK_TO_PERFORMER_EPC =
            new Integer[]{65, 218};
    public static final int CT_HUMANT_TASK_USES = 663; // for human task user chooser
    public static final int AT_USES_USERCHOOSER_TECH_NAME = 9;
    /**
     * getAutomatedTaskType passes 155 and 6 as literals, the same numbers as SERVICE_OPERATION_CXN
     * and SERVICE_TYPE, to reach the service behind an operation. It passes OPERATION_TYPE (105)
     * the same way to reach the operation itself.
     */
    public static final int SERVICE_OPERATION_CXN = 155;
    public static final int SERVICE_TYPE = 6;
    /**
     * getIFormularFromBlob decodes form XML stored in a blob attribute with this charset.
     */
    public static final String BLOB_CHARSET             = "UTF-8";
    /**
     * These are date and timestamp patterns in java.text.SimpleDateFormat syntax. The single
     * quotes make T a literal separator between the date and the time.
     */
    public static final String ISO8601_DATE_FORMAT = "yyyy-MM-dd";
    public static final String ISO8601_TIMESTAMP_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";

    public static final int ATTR_XPATH_OPERATION            = 0x00000e5f;
    /**
     * getAutomatedTaskType reads ATTR_SERVICE_TYPE from the service definition and compares its
     * Integer value with the two markers to choose SCRIPT or WEB_SERVICE.
     * getServiceLocationOfService reads ATTR_SERVICE_ADDRESS as text.
     */
    public static final int ATTR_SERVICE_TYPE               = 0x00000e8c;
    public static final int ATTR_SERVICE_ADDRESS            = 0x00000e88;
    public static final int ATVAL_SCRIPT_MARKER             = 0x000016c1;
    public static final int ATVAL_WEBSERVICE_MARKER         = 0x000016c0;
    public static final int OPERATION_TYPE                  = 105; //service operation
    public static final int PROPERTY_ARIS_TYPE              = 14;
    /**
     * isProcessStarterContext compares an occurrence's raw symbol number with this value.
     */
    public static final int PROPERTY_DEF_SYMBOL             = 507; //type property!
    public static final int TYPE_ATTRIBUTE                  = 151;
    public static final int PROPERTY_DIRECTION_IN           = 0;
    public static final int PROPERTY_DIRECTION_OUT          = 1;
    public static final int PROPERTY_DIRECTION_IN_OUT       = 2;
    /**
     * getParentOccGUID reads AT_GUID_OF_PARENT_OCC first and falls back to the old number only
     * when the first is absent. The old number equals AT_AGE_USER_ID.
     */
    public static final int AT_GUID_OF_PARENT_OCC           = 3744;
    public static final int AT_GUID_OF_PARENT_OCC_OLD       = 1018;
    public static final int AT_VARIABLE_CONTEXT             = 3717;
    public static final int AT_PROCESS_AUTOMATION_RELEVANT  = 3723;
    public static final int ST_RULE_IE_EVENT          = 1235;
    /**
     * getServiceDefaultPassword reads this as a text attribute and returns an empty string when it
     * is absent.
     */
    public static final int AT_DEFAULT_SERVICE_PASSWORD     = 3766;
    //////////////////////////////////////////////////////////////////

    
    
    //////////////////////////////////////////////////////////////////
    /////////////////////////ENUMERATIONS/////////////////////////////
    //////////////////////////////////////////////////////////////////
    
    public enum AVT_EMAIL_TASK_SEND_AS {
        /**
         * Each constant stores the number passed to its constructor in m_value, and getValue
         * returns it unchanged.
         */
        CC(5524),
        BCC(5525);
        
        private final int m_value;
        
        private AVT_EMAIL_TASK_SEND_AS(int value) {
            m_value = value;
        }
        
        public int getValue() {
            return m_value;
        }
    }
    
    /**
     * Defines the supported types of {@link IDesignerObjOcc}
     *
     */
    public enum AActivityType
    {
        /**
         * getActivityType returns START_EVENT, TIMER_IE, HUMAN_TASK, EMAIL or UNKNOWN straight
         * from the symbol. Automated tasks resolve to SCRIPT, WEB_SERVICE or UNKNOWN, and no
         * method here returns AUTOMATED_TASK.
         */
        UNKNOWN,
        EMAIL,
        SCRIPT,
        HUMAN_TASK,
        WEB_SERVICE,
        START_EVENT,
        AUTOMATED_TASK,
        TIMER_IE
    }
    
    

    //////////////////////////////////////////////////////////////////
    /////////////////////////API//////////////////////////////////////
    //////////////////////////////////////////////////////////////////
    
    public static boolean isValidAttributeCarrier(IDesignerObjOcc occurrence)
    {
        // Only email occurrences count as carriers, and the check uses the original symbol number
        // through isEMail.
        boolean result = false;
        if (isEMail(occurrence)){
            result = true;
        }
        return result;
    }

    public static boolean isCollapsed(IDesignerObjOcc occurrence)
    {
        // The collapsed state is stored as the occurrence's inactive flag. setCollapsed writes the
        // same flag, so the two methods always read and write one value.
        return occurrence.isInactive();
    }

    public static void setCollapsed(IDesignerObjOcc occurrence, boolean isCollapsed)
    {
        occurrence.setInactive(isCollapsed);
    }
    
    /**
     * gets the aform of the start event occurrence.
     * 
     * @param occurrence not <code>null</code>.
     * @return the aform or <code>null</code>.
     */
    public static IFormular getAFormOfStartEvent(IDesignerObjOcc occurrence)
    {
        // getScreen gets null flags and so re-derives the kind from the occurrence. Unless the
        // occurrence is also a human task, it scans incoming connections of type
        // CT_START_EVENT_TO_SCREEN_DATAFLOW.
        if (isTriggerProcessEvent(occurrence))
        {
            IDesignerObjOcc screen = ADFMethod.getScreen(occurrence, null, null);
            if (screen != null)
            {
                return ADFMethod.getAFormOfScreen(screen);
            }
        }
        return null;
    }
    
    /**
     * Gets the aform of the given screen occurrence,
     * which is interim stored on the associated object def in an attribute.
     * 
     * @param occurrence not <code>null</code>.
     * @return the aform or <code>null</code>.
     */
    public static IFormular getAFormOfScreen(IDesignerObjOcc occurrence)
    {
        // Delegates to the definition overload, so the form lives on the object definition and
        // every occurrence of one definition reads the same attribute.
        return getAFormOfScreen(occurrence.getDesignerObjDef());
    }
    
    /**
     * Gets the aform of the object definition.
     * 
     * @param objectDef not <code>null</code>.
     * @return the aform or <code>null</code>.
     */
    public static IFormular getAFormOfScreen(IDesignerConnectableDef objectDef)
    {
        if (objectDef == null)
        {
            return null;
        }
        // The form attribute is read in the definition's original language, not the model's
        // language. The code assumes it is a blob attribute, so any other attribute kind fails the
        // cast with ClassCastException.
        IDesignerLanguage originalLang = objectDef.getDesignerOriginalLanguage();
        IDesignerAttrBlobDef aformAttr = (IDesignerAttrBlobDef) objectDef
                                                                .getDesignerAttrDef(ADFMethod.AFORM_XML_ATN,
                                                                                 originalLang);
        if (aformAttr == null)
        {
            return null;
        }
        ABLOB valueBlob = aformAttr.getDesignerValue();
        if (valueBlob == null)
        {
            return null;
        }
        // The blob bytes are parsed as BLOB_CHARSET text, and any parse failure yields null rather
        // than an exception.
        return getIFormularFromBlob(valueBlob.getBytes());
    }

    public static IFormular getIFormularFromBlob(byte[] blob)
    {
        try
        {
            // A null array makes the ByteArrayInputStream constructor throw NullPointerException,
            // and the catch below also turns that into null.
            ByteArrayInputStream inputStream = new ByteArrayInputStream(blob);
            InputStreamReader reader = new InputStreamReader(inputStream, BLOB_CHARSET);
            IFormular aform = AFormularFactory.createAForm(reader);
            return aform;
        }
        catch (Exception ex)
        {
            // Every exception is printed to standard error and swallowed, so callers get the same
            // null for a broken form as for a missing one.
            ex.printStackTrace();
            return null;
        }
    }
    
    /**
     * Gets the aform of the human task occurrence.
     * 
     * @param task not <code>null</code>.
     * @return the aform or <code>null</code>.
     */
    public static IFormular getAFormOfHumanTask(IDesignerObjOcc task)
    {
        if (isHumanTask(task))
        {
            // The false flags do not stop getScreen's own isHumanTask check. It follows outgoing
            // connections of type CT_ACTIVITY_TO_SCREEN_EPC_DIAGRAM and throws
            // IllegalStateException if more than one form screen is connected.
            IDesignerObjOcc screen = ADFMethod.getScreen(task, false, false);
            if (screen != null)
            {
                return ADFMethod.getAFormOfScreen(screen);
            }
        }
        return null;
    }

    /**
     * Checks if the input is a human task.
     * 
     * @param occ
     *            not <code>null</code>.
     * @return <code>true</code> if the input is a human task. else <code>false</code>.
     */
    public static boolean isHumanTask(IDesignerHasUnion occ)
    {
        if (occ instanceof IDesignerObjOcc)
        {
            // Uses the raw symbol number. isAutomatedTask(IDesignerObjOcc) and
            // isAgeSpecificTask(IDesignerObjOcc) use the original one instead.
            return isHumanTask(((IDesignerObjOcc)occ).getSymbolNum());
        }
        return false;
    }
    
    public static boolean isWebServiceTask(IDesignerHasUnion hasUnion)
    {
        if (hasUnion instanceof IDesignerObjOcc) {
            // Resolving the type walks connections to the service definition (see
            // getAutomatedTaskType), so this costs more than a symbol check. An input that is not
            // an object occurrence simply gives false.
            AActivityType taskType = 
                    getActivityType((IDesignerObjOcc) hasUnion);
            return taskType == ADFMethod.AActivityType.WEB_SERVICE;
        }
        return false;
    }
    
    public static boolean isScriptTask(IDesignerHasUnion hasUnion)
    {
        if (hasUnion instanceof IDesignerObjOcc) {
            AActivityType taskType 
                    = getActivityType((IDesignerObjOcc) hasUnion);
            return taskType == ADFMethod.AActivityType.SCRIPT; 
        }
        return false;
    }
    
    /**
     * Get the activity type of {@link IDesignerObjOcc}. The returned 
     * activity type is one of {@link AActivityType}. It may be 
     * AActivityType#UNKNOWN if the occurrence is not supported. Such as 
     * a native bpmn task or a service (web service or script) operation occurrence
     * to connect to or from this task is not found. 
     * 
     * @param occurrence not <code>null</code>.
     * @return occurrence's specific activity type
     * of type {@link AActivityType}.
     */
    public static AActivityType getActivityType(IDesignerObjOcc occurrence)
    {
        // Switches on the raw symbol number. Only the automated task symbol needs the model graph;
        // the other cases are decided by the symbol alone. Example: symbol 1387
        // (g_humanTaskSymbolNum) returns HUMAN_TASK without looking at any connection.
        switch (occurrence.getSymbolNum())
        {
            case ST_BPMN_START_EV:
                return AActivityType.START_EVENT;
            case ST_BPMN_TIMER_IE:
                return AActivityType.TIMER_IE;
            case g_humanTaskSymbolNum:
                return AActivityType.HUMAN_TASK;
            case ST_AUTOMATED_TASK:
                return getAutomatedTaskType(occurrence);
            case g_emailTaskSymbolNum:
                return AActivityType.EMAIL;
            default:
                return AActivityType.UNKNOWN;
        }
    }

    /**
     * Get the {@link AActivityType} of the automated task. The automated task should be 
     * one of {@link AActivityType#SCRIPT} or {@link AActivityType#WEB_SERVICE}.
     * It will return {@link AActivityType#UNKNOWN} if the occurrence is not supported. 
     * 
     * @param occurrence
     * @return the automated task's specific {@link AActivityType} 
     */
    private static AActivityType getAutomatedTaskType(IDesignerObjOcc occurrence) {
        AActivityType actType = AActivityType.UNKNOWN;
        // Step one: from the task's definition, take the first incoming connection definition of
        // type 147 whose source is an object definition of type 105.
        IDesignerObjDef opDef = 
                getIncomingSourceObjDefWithSpecifiedCxnAndObjType(occurrence, 147, 105);
        if (opDef != null) {
            // Step two: from that operation definition, take the first incoming connection of type
            // 155 whose source is an object definition of type 6.
            IDesignerObjDef serviceDef = 
                    getIncomingSourceObjOccWithSpecifiedCxnAndObjType(opDef, 155, 6);
            if (serviceDef != null) {
                // The service-type attribute is looked up in the language of the task's model,
                // with no fallback to the original language. getValue throws
                // IllegalArgumentException if the attribute is not a text, long or double-and-long
                // attribute.
                Object attrValue = getValue(
                        serviceDef.getDesignerAttrDef(
                                ATTR_SERVICE_TYPE, occurrence.getDesignerModel().getDesignerLanguage()));
                // Only an Integer value can match a marker. Any other value type, a missing
                // attribute or an unmatched number leaves the result UNKNOWN.
                if (attrValue instanceof Integer) {
                    switch ((Integer)attrValue){
                        case ATVAL_SCRIPT_MARKER:
                            actType = AActivityType.SCRIPT;
                            break;
                        case ATVAL_WEBSERVICE_MARKER:
                            actType = AActivityType.WEB_SERVICE;
                            break;
                        default:
                    }
                }
            }
        }
        return actType;
    }

    private static IDesignerObjDef getIncomingSourceObjDefWithSpecifiedCxnAndObjType(
            IDesignerObjOcc occurrence, int typeNum, int specifiedTypeNum) {
        IDesignerObjDef opDef = null;
        if (occurrence != null)
        {
            // A null occurrence gives null. Otherwise the search runs on the occurrence's
            // definition, so it sees connections from every model, not just this one.
            opDef = getIncomingSourceObjOccWithSpecifiedCxnAndObjType(
                        occurrence.getDesignerObjDef(), typeNum, specifiedTypeNum);
        }
        return opDef;
    }

    private static IDesignerObjDef getIncomingSourceObjOccWithSpecifiedCxnAndObjType(
            IDesignerObjDef opDef, int typeNum, int specifiedTypeNum) {
        IDesignerObjDef serviceDef = null;
        if (opDef != null)
        {
            // Scans incoming connection definitions in array order and returns the source of the
            // first one whose connection type and source object type both match. Later candidates
            // are ignored, and an empty or null array yields null (ArrayUtils.isEmpty accepts
            // null).
            IDesignerCxnDefBase[] incomingCxnsForOp = opDef.getIncomingCxns();
            if (!ArrayUtils.isEmpty(incomingCxnsForOp))
            {
                for (IDesignerCxnDefBase cxndefBase : incomingCxnsForOp)
                {
                    if (cxndefBase.getTypeNum() == typeNum)
                    {
                        IDesignerConnectableDef cxndefSource = cxndefBase.getDesignerSource();
                        if (cxndefSource instanceof IDesignerObjDef &&
                                cxndefSource.getTypeNum() == specifiedTypeNum)
                        {
                            return (IDesignerObjDef)cxndefSource;
                        }
                    }
                }
            }
        }
        return serviceDef;
    }
    
    /**
     * Checks if the input is a trigger event for a process model.
     * 
     * @param hasUnion not <code>null</code>.
     * @return <code>true</code> if the input is the trigger event, else <code>false</code>.
     */
    public static boolean isTriggerProcessEvent(IDesignerHasUnion hasUnion) {
        
        // Anything that is not an object occurrence is never a trigger event.
        if ((hasUnion instanceof IDesignerObjOcc) == false) {
            return false;
        }
        boolean result = false;
        
        IDesignerObjOcc occurrence = (IDesignerObjOcc) hasUnion;
        // Model type 13 is tested before the BPMN check and uses the original symbol number. The
        // BPMN branch compares the raw symbol with ST_BPMN_START_EV, and model type 241 accepts
        // either test. Any other model type gives false.
        if (occurrence.getDesignerModel().getTypeNum() == 13) {
            result = isAgeTriggerEvent(occurrence);
        }
        else if (ABPMNHelper.isBPMN1Model(occurrence.getDesignerModel())) {
            result = isGenericBPMNStartEvent(occurrence.getSymbolNum());
        }
        else if 
        (hasUnion.getDesignerModel().getTypeNum() == 241) {
            result = isAgeTriggerEvent(occurrence) || isGenericBPMNStartEvent(occurrence.getSymbolNum());
        }
        
        return result;
    }

	public static boolean isTimerIntermediateEvent(IDesignerHasUnion hasUnion) {
		if ((hasUnion instanceof IDesignerObjOcc) == false) {
			return false;
		}
		boolean result = false;

		IDesignerObjOcc occurrence = (IDesignerObjOcc) hasUnion;
		// In a model of type 13 the raw symbol goes to isAgeTimerEvent, which accepts 1382 or
		// ST_BPMN_TIMER_IE.
		if (occurrence.getDesignerModel().getTypeNum() == 13) {
            result = isAgeTimerEvent(occurrence);
        }
        else {
            // Outside type 13, the original symbol from the model's method feeds the BPMN and type
            // 241 tests below.
            int symbolNum = getOrgSymbolNum(occurrence);
            
            if (ABPMNHelper.isBPMN1Model(occurrence.getDesignerModel())) {
                result = isGenericBPMNStartEvent(symbolNum);
            }
            else if (hasUnion.getDesignerModel().getTypeNum() == 241) {
                // isTimerIntermediateEvent(occurrence) binds to the private IDesignerObjOcc
                // overload, because occurrence has that static type. So this is a raw symbol
                // comparison, not recursion into the public method.
                result = isAgeTriggerEvent(occurrence) 
                         || isGenericBPMNStartEvent(symbolNum)
                         || isTimerIntermediateEvent(occurrence);
            }
        }

        return result;
	}

    private static int getOrgSymbolNum(IDesignerObjOcc occurrence)
    {
        // Maps the occurrence's symbol number to its original symbol number through the model's
        // method. Every check that calls this compares the returned number, not the occurrence's
        // own.
        return occurrence.getDesignerModel().getIMethod().getOrgSymbolNum(occurrence.getSymbolNum());
    }
	
	private static boolean isTimerIntermediateEvent(IDesignerObjOcc occurrence) {
		return occurrence.getSymbolNum() == ST_BPMN_TIMER_IE;
	}
    
    public static boolean isAgeTriggerEvent(IDesignerObjOcc occurrence)
    {
        // These occurrence overloads map to the original symbol first. The int overloads below
        // compare the number they are given as it is.
        return isAgeTriggerEvent(occurrence.getDesignerModel().getIMethod().getOrgSymbolNum(occurrence.getSymbolNum()));
    }
    public static boolean isGenericBPMNStartEvent(IDesignerObjOcc occurrence)
    {
        return isGenericBPMNStartEvent(occurrence.getDesignerModel().getIMethod().getOrgSymbolNum(occurrence.getSymbolNum()));
    }
    public static boolean isAgeTerminateEvent(IDesignerObjOcc occurrence)
    {
        return isAgeTerminateEvent(occurrence.getDesignerModel().getIMethod().getOrgSymbolNum(occurrence.getSymbolNum()));
    }
    public static boolean isAgeTriggerEvent(int symNum)
    {
        return symNum == ST_EVENT_PI_TRIGGERED;
    }
    public static boolean isAgeTerminateEvent(int symNum)
    {
        return symNum == ST_EVENT_PI_TERMINATED;
    }
    
    public static boolean isAgeTimerEvent(IDesignerObjOcc occurrence)
    {
        return isAgeTimerEvent(occurrence.getSymbolNum());
    }
    
    public static boolean isAgeTimerEvent(int symNum)
    {
        // Accepts exactly two symbol numbers: 1382 and ST_BPMN_TIMER_IE.
        return symNum == 1382 || symNum == ST_BPMN_TIMER_IE;
    }

    private static boolean isGenericBPMNStartEvent(int symNum)
    {
        return symNum == ST_BPMN_START_EV;
    }
    
    /**
     * Checks if the input is an email task.
     * 
     * @param hasUnion not <code>null</code>.
     * @return <code>true</code> if the input is an email task, else <code>false</code>.
     */
    public static boolean isEMailTask(IDesignerHasUnion hasUnion)
    {
        if (hasUnion instanceof IDesignerObjOcc)
        {
            // Uses the raw symbol number, while isAgeSpecificTask(IDesignerObjOcc) uses the
            // original one.
            return isEmailTask(((IDesignerObjOcc) hasUnion).getSymbolNum());
        }
        return false;
    }
    
    public static boolean isLiveMessageTask(IDesignerHasUnion hasUnion)
    {
    	if (hasUnion instanceof IDesignerObjOcc)
        {
            return isLiveMessageTask(((IDesignerObjOcc) hasUnion).getSymbolNum());
        }
        return false;
    }

    private static boolean isEmailTask(int symNum)
    {
        return symNum == g_emailTaskSymbolNum;
    }
    
    private static boolean isLiveMessageTask(int symNum)
    {
    	return symNum == g_liveMessageTaskSymbolNum;
    }
    
    public static boolean isHumanTask(int symNum)
    {
        return symNum == g_humanTaskSymbolNum;
    }

    public static boolean canHaveDataFlowAssignment(IDesignerOcc occurrence)
    {
        // Only object occurrences qualify; connection occurrences always give false.
        if (occurrence instanceof IDesignerObjOcc){
            IDesignerObjOcc objOcc = (IDesignerObjOcc)occurrence;
            IDesignerModel model = occurrence.getDesignerModel();
            return canHaveDataFlowAssignment(objOcc.getSymbolNum(), model);
        }
        return false;
    }
    private static boolean canHaveDataFlowAssignment(int symbolNum, IDesignerModel model)
    {
        // In a model of type 13 the raw symbol must be an email, live message, human or automated
        // task, a trigger, terminate or timer event, symbol 1 (see isEPCRuleEvent), or
        // ST_NOP_FUNCTION. Type 13 is tested before the BPMN check.
        if (model.getTypeNum() == 13){
            return isAgeSpecificTask(symbolNum) || 
                    isAgeTriggerEvent(symbolNum) ||
                    isAgeTerminateEvent(symbolNum) ||
                    isAgeTimerEvent(symbolNum) ||
                    isEPCRuleEvent(symbolNum) || 
                    symbolNum == ST_NOP_FUNCTION;
        }
        // In BPMN models, any symbol that is not an age-specific task is passed to the BPMN
        // method's isFlowObject. Every other model type gives false.
        if (ABPMNHelper.isBPMN1Model(model)){
            return isAgeSpecificTask(symbolNum) || 
                    ABPMNHelper.getBPMNHelper(model).getBpmnMethod().isFlowObject(
                            symbolNum);
        }

        return false;
    }
    
    public static boolean isAgeSpecificTask (IDesignerObjOcc occurrence){
        return isAgeSpecificTask(getOrgSymbolNum(occurrence));
    }
    
    private static boolean isAgeSpecificTask (int symbolNum){
        // Email, live message, human and automated task symbols count; any other number, including
        // ST_NOP_FUNCTION, does not.
        return (isEmailTask(symbolNum) || 
                isLiveMessageTask(symbolNum) || 
                isHumanTask(symbolNum) || 
                isAutomatedTask(symbolNum));
    }
    
    public static boolean isAutomatedTask(IDesignerObjOcc occurrence){
        return isAutomatedTask(getOrgSymbolNum(occurrence));
    }

    public static boolean isNOP(IDesignerObjOcc occurrence){
        return isNOP(getOrgSymbolNum(occurrence));
    }
    
    public static boolean isAutomatedTask (int symbolNum){
        return symbolNum == ST_AUTOMATED_TASK;
    }
    private static boolean isNOP(int symbolNum) {
        return symbolNum == ST_NOP_FUNCTION;
    }    
    
    
    public static boolean isEMail(IDesignerObjOcc occurrence)
    {
        return isEmail(getOrgSymbolNum(occurrence));
    }


    /**
     * Checks the original symbol number of the occurrence against the placeable org unit symbols.
     * 
     * @param occ not <code>null</code>.
     * @return <code>true</code> if the occurrence is a placeable org unit.
     */
    public static boolean isPlaceableOrgUnit(IDesignerObjOcc occ){
        int symbolNumber = getOrgSymbolNum(occ);
        // Compares the original symbol number with five fixed numbers; any other number returns
        // false.
        return (symbolNumber == 144 ||
                symbolNumber == 3 ||
                symbolNumber == 143 ||
                symbolNumber == 209 ||
                symbolNumber == 145);
    }
    
    
    private static boolean isEmail(int symbolNum)
    {
        return symbolNum == ST_EMAIL_1;
    }
    
    public static boolean isConstantObject(IDesignerObjOcc occurrence){
        // Compares the raw symbol number, without mapping it through the model's method.
        return occurrence.getSymbolNum() == ST_CONSTANT;
    }
    
    public static boolean isOperator(IDesignerObjOcc occurrence)
    {
        return AAbstractDesignerDataFlowModel.isOperator(occurrence);
    }
    
    public static boolean isVariable(IDesignerObjOcc occurrence)
    {
        return getSymbolNumber(occurrence) == ST_VARIABLE;
    }
    
    public static boolean isProperty(IDesignerObjOcc occurrence){
        // ST_MESSAGE_PART and ST_CONTEXT_DATAFLOW share ST_BPMN_PROPERTY's value, so those
        // occurrences count as properties too.
        return !isVariable(occurrence) && getSymbolNumber(occurrence) == ST_BPMN_PROPERTY;
    }

    public static int getSymbolNumber(IDesignerObjOcc occurrence)
    {
        return occurrence.getSymbolNum();
    }
    
    public static String getStringAttribute(IDesignerObjDef objdef, int ATN){
        // Passes null as the language to the definition's lookup. The cast fails for a
        // double-and-long attribute, for which getValue returns an Object array.
        IDesignerAttrDef attrDef = objdef.getDesignerAttrDef(ATN, null);
        return (String)getValue(attrDef);
    }
    
    public static String getStringAttribute(IDesignerOcc occurrence, int ATN){
        // Reads the attribute in the model's language, then in the original language (see
        // getDesignerAttrDef). A missing attribute gives null.
        IDesignerAttrDef attrDef = getDesignerAttrDef(occurrence, ATN);
        return (String)getValue(attrDef);
    }

    public static void setStringAttribute(IDesignerOcc occurrence, int ATN, String value)
    {
        IDesignerAttrDef attrDef = getDesignerAttrDef(occurrence, ATN);
        // A non-null value updates the attribute that getDesignerAttrDef finds, which may be the
        // original-language one. It creates the attribute in the model's language only when none
        // exists, and a null value deletes it in the model's language only.
        if (attrDef == null && value != null)
        {
            attrDef = createDesignerAttrDef(occurrence, ATN);
        }
        if (value == null)
        {
            deleteDesignerAttrDef(occurrence, ATN);
        }
        else
        {
            setValue(attrDef, value);
        }
    }

    public static Object getValue(IDesignerAttrDef attrDef)
    {
        Object result = null;
        if (attrDef == null){
            return result;
        }
        // Text attributes yield their plain text and long attributes their value. Double-and-long
        // attributes yield a two-element array {double, long}, and a null attribute yields null.
        if (attrDef instanceof IDesignerAttrTextDef) {
            IDesignerAttrTextDef textDef = (IDesignerAttrTextDef) attrDef;
            return textDef.getDesignerValue().getPlainText();
        }else if(attrDef instanceof IDesignerAttrLongDef) {
            IDesignerAttrLongDef longDef = (IDesignerAttrLongDef) attrDef;
            return  longDef.getDesignerValue();
        }else if(attrDef instanceof IDesignerAttrDoubleAndLongDef) {
            IDesignerAttrDoubleAndLongDef doubleandLongDef = (IDesignerAttrDoubleAndLongDef) attrDef;
            return  new Object[]{doubleandLongDef.getDesignerValueDouble(),  doubleandLongDef.getDesignerValueLong()};
        }else{
            // Blob and every other attribute kind end up here. Callers such as
            // getAutomatedTaskType do not catch this exception.
            throw new IllegalArgumentException("only string,long,doubleAndLong attributes are supported - code change necessary!");
        }
    }
    
    public static void setValue(IDesignerAttrDef attrDef, String value)
    {
        // Only text attributes are written. A null attribute or another attribute kind is left
        // unchanged, with no error.
        if (attrDef instanceof IDesignerAttrTextDef) {
            IDesignerAttrTextDef textDef = (IDesignerAttrTextDef) attrDef;
            textDef.setDesignerValue(new AStyledDocument(value));
        }
    }

    public static IDesignerAttrDef getDesignerAttrDef(IDesignerOcc occurrence, int ATN)
    {

        IDesignerConnectableDef objectDef = null;
        IDesignerAttrDef attrDef = null;

        // Object occurrences resolve to their object definition and connection occurrences to
        // their connectable definition. Any other occurrence kind yields null.
        if (occurrence instanceof IDesignerObjOcc)
        {
            IDesignerObjOcc objOcc = (IDesignerObjOcc) occurrence;
            objectDef = objOcc.getDesignerObjDef();
        }
        else if (occurrence instanceof IDesignerCxnOcc)
        {
            IDesignerCxnOcc cxnOcc = (IDesignerCxnOcc) occurrence;
            objectDef = cxnOcc.getDesignerConnectableDef();
        }

        if (objectDef != null)
        {
            // Tries the model's language first and falls back to the definition's original
            // language, so a value entered only in the original language is still found.
            attrDef = objectDef.getDesignerAttrDef(ATN, occurrence.getDesignerModel()
                                                                 .getDesignerLanguage());
            if (attrDef == null)
            {
                IDesignerLanguage originalLang = objectDef.getDesignerOriginalLanguage();
                if (originalLang != null)
                {
                    attrDef = objectDef.getDesignerAttrDef(ATN, originalLang);
                }
            }
        }

        return attrDef;
    }

    private static IDesignerAttrDef createDesignerAttrDef(IDesignerOcc occurrence, int ATN)
    {

        IDesignerAttrDef attrDef = null;
        // Creating, like deleting below, uses the model's language only and never the
        // original-language fallback of getDesignerAttrDef.
        if (occurrence instanceof IDesignerObjOcc)
        {
            IDesignerObjOcc objOcc = (IDesignerObjOcc) occurrence;
            attrDef = objOcc.getDesignerObjDef()
                            .createDesignerAttrDef(ATN, occurrence.getDesignerModel()
                                                                  .getDesignerLanguage());
        }
        else if (occurrence instanceof IDesignerCxnOcc)
        {
            IDesignerCxnOcc cxnOcc = (IDesignerCxnOcc) occurrence;
            attrDef = cxnOcc.getDesignerConnectableDef()
                            .createDesignerAttrDef(ATN, occurrence.getDesignerModel()
                                                                  .getDesignerLanguage());

        }
        return attrDef;
    }

    private static void deleteDesignerAttrDef(IDesignerOcc occurrence, int ATN)
    {
        // Deletes only the model-language attribute. A value that exists only in the original
        // language stays in place, so getDesignerAttrDef can still find it afterwards.
        if (occurrence instanceof IDesignerObjOcc)
        {
            IDesignerObjOcc objOcc = (IDesignerObjOcc) occurrence;
            objOcc.getDesignerObjDef()
                  .deleteDesignerAttrDef(ATN, occurrence.getDesignerModel()
                                                        .getDesignerLanguage());
        }
        else if (occurrence instanceof IDesignerCxnOcc)
        {
            IDesignerCxnOcc cxnOcc = (IDesignerCxnOcc) occurrence;
            cxnOcc.getDesignerConnectableDef().deleteDesignerAttrDef(ATN,
                                                                     occurrence.getDesignerModel()
                                                                               .getDesignerLanguage());

        }
    }
    
    public static IDesignerObjOcc getScreen(IDesignerObjOcc from, Boolean isHumanFrom, Boolean isTriggerEvent) {
        IDesignerObjOcc result = null;

        boolean outgoing;
        int cxnTypeNum;
        // A null or false flag defers to the occurrence's own classification. The human-task case
        // is tested first, so it wins when both could apply.
        if ((isHumanFrom != null && isHumanFrom) || isHumanTask(from)) {
            outgoing = true;
            cxnTypeNum = CT_ACTIVITY_TO_SCREEN_EPC_DIAGRAM;
        }
        else if ((isTriggerEvent != null && isTriggerEvent) || isTriggerProcessEvent(from)) {
            // Human tasks point outward to their screen, while trigger events receive an incoming
            // connection from it. Any other occurrence returns null without scanning.
            outgoing = false;
            cxnTypeNum = CT_START_EVENT_TO_SCREEN_DATAFLOW;
        }
        else {
            return null;
        }

        IDesignerCxnOccBase[] cxnOccBases =  outgoing ? from.getOutgoingCxns() : from.getIncomingCxns();

        for (IDesignerCxnOccBase cxnOccBase : cxnOccBases) {
            if (cxnOccBase instanceof IDesignerCxnOcc) {
                IDesignerCxnOcc cxnOcc = (IDesignerCxnOcc) cxnOccBase;
                // The connectable definition of each connection occurrence is cast to
                // IDesignerCxnDef to read its type number.
                int actualCxnType = ((IDesignerCxnDef) cxnOcc.getDesignerConnectableDef()).getTypeNum();
                if (actualCxnType == cxnTypeNum) {
                    IDesignerObjOcc occ = outgoing ? cxnOcc.getDesignerTarget() : cxnOcc.getDesignerSource();
                    // Only connected occurrences whose definition type is OT_FORMULAR count as
                    // screens. Other objects reached by the same connection type are ignored.
                    if (occ.getDesignerObjDef().getTypeNum() == OT_FORMULAR) {
                        // A second matching screen raises IllegalStateException naming the
                        // occurrence, so a returned value is always the only screen found.
                        if (result != null) {
                            throw new IllegalStateException("found more than one screen for " + from.getNameForLayout());
                        }
                        result = occ;
                    }
                }
            }
        }
        return result;
    }
        
    public static IDesignerObjOcc getOperation(IDesignerObjOcc from){
        IDesignerObjOcc result = null;
        
        // Returns the source of the first incoming connection occurrence of type
        // CT_OPERATION_TO_WS_TASK, without checking the source's object type. Returns null when
        // there is none.
        IDesignerCxnOccBase[] incomingConnections = from.getIncomingCxns();
        for (IDesignerCxnOccBase iDesignerCxnOccBase : incomingConnections) {
            if (iDesignerCxnOccBase instanceof  IDesignerCxnOcc){
                IDesignerCxnOcc cxnOcc = (IDesignerCxnOcc) iDesignerCxnOccBase;
                int actualCxnType = ((IDesignerCxnDef)cxnOcc.getDesignerConnectableDef()).getTypeNum();
                if (actualCxnType == CT_OPERATION_TO_WS_TASK){
                    IDesignerObjOcc opOcc = cxnOcc.getDesignerSource();
                    result = opOcc;
                    return result;
                }
            }
        }
        
        return result;
    }

    public static boolean isValidOperation(IDesignerObjDef operation, IDesignerCxnDef connectionBetween, IDesignerObjDef target) {
        return true;
    }

    public static boolean isScreen(IDesignerObjOcc object) {
       return isScreen(object.getSymbolNum());
    }

    private static boolean isScreen(int symbolNum) {
        // Compares the raw symbol with ST_SCRN. getScreen does not call this; it tests the
        // definition type OT_FORMULAR instead.
        return symbolNum==ST_SCRN;
    }
    
    public static boolean isProcessStarterContext(IDesignerObjOcc occurrencePiVar){
        // Compares the raw symbol number with PROPERTY_DEF_SYMBOL.
        return occurrencePiVar.getSymbolNum() == PROPERTY_DEF_SYMBOL;
    }
    
    public static ArrayList<IDesignerObjOcc> fetchDirectPropertyOccs(IDesignerObjOcc fromOcc){
        IDesignerCxnOccBase [] outgoing = fromOcc.getOutgoingCxns();
        ArrayList<IDesignerObjOcc> result = new ArrayList<IDesignerObjOcc>();
        
        // Collects, in connection order, the targets of outgoing occurrence-level connections of
        // type CT_HAS_PROPERTY that are object occurrences passing isProperty. A target reached by
        // two connections is added twice.
        for (IDesignerCxnOccBase iDesignerCxnOccBase : outgoing) {
            if (iDesignerCxnOccBase.getTypeNum() == CT_HAS_PROPERTY){
                IDesignerConnectableOcc target = iDesignerCxnOccBase.getDesignerTarget();
                if (target.isObjOcc()){
                    IDesignerObjOcc targetObj = (IDesignerObjOcc)target;
                    if (isProperty(targetObj)){
                        result.add(targetObj);
                    }
                }
            }
        }
        
        return result;
    }

    public static boolean canCreateSimulationForActivity(int symbolNumber)
    {
        // Trigger, timer, human task and automated task symbols qualify; the number is compared as
        // given.
        return isAgeTriggerEvent(symbolNumber)
                || isAgeTimerEvent(symbolNumber)
                || isHumanTask(symbolNumber)
                || isAutomatedTask(symbolNumber);
    }
    
    public static ArrayList<APair<IDesignerObjDef, IDesignerObjOcc>> fetchDirectPropertyOccsDefLevel(IDesignerObjOcc fromOcc){
        IDesignerCxnOccBase [] outgoingCxnOccs = fromOcc.getOutgoingCxns();
        // Pairs every non-deprecated property definition linked from the occurrence's definition
        // with an occurrence of it reached from this occurrence, or with null if there is none.
        IDesignerCxnDefBase [] outgoingCxnDefs = fromOcc.getDesignerObjDef().getOutgoingCxns();

        ArrayList<IDesignerObjDef> resultDefs = new ArrayList<IDesignerObjDef>();
        ArrayList<IDesignerObjOcc> resultOccs = new ArrayList<IDesignerObjOcc>();
        
        
        // Definition level: targets of CT_HAS_PROPERTY of type OT_PROPERTY, skipping those marked
        // deprecated in the model's language.
        for (IDesignerCxnDefBase iDesignerCxnDefBase : outgoingCxnDefs) {
            if (iDesignerCxnDefBase.getTypeNum() == CT_HAS_PROPERTY){
                IDesignerConnectableDef target = iDesignerCxnDefBase.getDesignerTarget();
                if (target instanceof IDesignerObjDef){
                    IDesignerObjDef targetObj = (IDesignerObjDef)target;
                    if (targetObj.getTypeNum() == OT_PROPERTY){
                        if (!isDeprecatedProperty(targetObj, fromOcc.getDesignerModel().getDesignerLanguage())) {
                            resultDefs.add(targetObj);
                        }
                    }
                }
            }
        }
        
        // Occurrence level: the same connection and object type but no deprecation filter.
        // Occurrences whose definition was filtered out above never reach the result.
        for (IDesignerCxnOccBase iDesignerCxnOccBase : outgoingCxnOccs) {
            if (iDesignerCxnOccBase.getTypeNum() == CT_HAS_PROPERTY){
                IDesignerConnectableOcc target = iDesignerCxnOccBase.getDesignerTarget();
                if (target instanceof IDesignerObjOcc){
                    IDesignerObjOcc targetObj = (IDesignerObjOcc)target;
                    if (targetObj.getTypeNum() == OT_PROPERTY){
                            resultOccs.add(targetObj);
                    }
                }
            }
        }
        
        ArrayList<APair<IDesignerObjDef, IDesignerObjOcc>> result = new ArrayList<APair<IDesignerObjDef, IDesignerObjOcc>>();
        // The inner loop keeps the last matching occurrence, so with two occurrences of one
        // definition the later connection wins. Example: definitions [A, B] and occurrences [a1 of
        // A, a2 of A] give the pairs (A, a2) and (B, null).
        for (IDesignerObjDef defLevelcontext : resultDefs) {
            IDesignerObjOcc occforDef = null;
            for (IDesignerObjOcc occLevelContext : resultOccs) {
                if (occLevelContext.getDesignerObjDef().equals(defLevelcontext)){
                    occforDef = occLevelContext;
                }
            }
            result.add(new APair<IDesignerObjDef, IDesignerObjOcc>(defLevelcontext, occforDef));
        }
        return result;
    }

    public static boolean isDeprecatedProperty(IDesignerObjDef property, IDesignerLanguage language) {
        // Casts the attribute to a long attribute and treats the property as deprecated only when
        // the value is 5. A missing attribute means not deprecated.
        IDesignerAttrLongDef deprecatedAttrDef = (IDesignerAttrLongDef) property
                .getDesignerAttrDef(AT_PROPERTY_DEPRECATED, language);
        if (deprecatedAttrDef == null) {
            return false;
        }
        return deprecatedAttrDef.getDesignerValue() == 5;
    }

    public static Integer getAttributeNumberForMessagePart(ADataflowCommonConstants.IMessagePartDefintion partDef) {
        // Compares the part definition by reference with the four email parts and maps each to an
        // attribute number. Any other part returns null, so unboxing the result without a check
        // would throw NullPointerException.
        if (partDef == ADataflowCommonConstants.AEmailPropertyIdValue.SUBJECT) {
            return 493;
        }
        if (partDef == ADataflowCommonConstants.AEmailPropertyIdValue.BODY) {
            return 54;
        }
        if (partDef == ADataflowCommonConstants.AEmailPropertyIdValue.ATTACHMENTS) {
            return 872;
        }
        if (partDef == ADataflowCommonConstants.AEmailPropertyIdValue.ENCODING) {
            return 3677;
        }
        return null;
        
    }

    /**
     * Checks if the input is an EPC RuleEvent
     * 
     * @param occForSourceType not <code>null</code>.
     * @return true if is an EPC Rule Event
     */	
	public static boolean isEPCRuleEvent(IDesignerObjOcc occForSourceType) {

		IDesignerModel model = occForSourceType.getDesignerModel();
		
		// True only in models of type 13 and only for raw symbol 1. getDataFlowSymbolNum tests the
		// same condition.
		if (model.getTypeNum() == 13){
			return isEPCRuleEvent(occForSourceType.getSymbolNum());
		}		
		return false;
	}

	private static boolean isEPCRuleEvent(int symbolNum) {
		return symbolNum == 1;
	}

    /**
     * Reads the wsdl file of the given definition
     * 
     * @param objectDef not <code>null</code>.
     * @param language not <code>null</code>.
     * @return the WSDLJar
     * @throws WSDLException 
     */
    public static AWSDLJar readWsdlFile(IDesignerObjDef objectDef, IDesignerLanguage language) throws WSDLException {
        // The byte array from getWSDLOfService is never null but may be empty, and restoreWSDLJar
        // receives it as it is.
        return AWSDLJar.restoreWSDLJar(getWSDLOfService(objectDef, language));
    }

    public static byte[] getWSDLOfService(IDesignerObjDef objectDef, IDesignerLanguage language)
    {
        // Returns an empty array, never null, for a missing definition, attribute or blob value.
        // The attribute is assumed to be a blob.
        byte[] result = new byte[0];
        if (objectDef == null) {
            return result;
        }

        IDesignerAttrBlobDef wsdlAttrDef = (IDesignerAttrBlobDef) objectDef.getDesignerAttrDef(AT_WSDL_CONTENT,
                language);
        if (wsdlAttrDef == null) {
            return result;
        }

        ABLOB blob = wsdlAttrDef.getDesignerValue();
        if (blob == null) {
            return result;
        }
        return blob.getBytes();
    }
    
    public static byte[] getXSDOfDataObject(IDesignerObjDef objectDef, IDesignerLanguage dbLanguage) {
        // Unlike getWSDLOfService, this returns null in each missing case and needs a non-null
        // objectDef. A non-blob attribute raises a soft assertion before returning null.
        IDesignerAttrDef xsdAttrDef = objectDef.getDesignerAttrDef(AT_XSD_CONTENT,
                dbLanguage);
        if (xsdAttrDef == null) {
            return null;
        }
        if (xsdAttrDef instanceof IDesignerAttrBlobDef) {
            IDesignerAttrBlobDef blobAttrDef = (IDesignerAttrBlobDef) xsdAttrDef;
            ABLOB blob = blobAttrDef.getDesignerValue();
            if (blob == null) {
                return null;
            }
            return blob.getBytes();
        } else {
            // xsd attribute definition should be attribute of basetype blob!
            ADebug.SoftAssert(false, "warning - wrong attribute basetype!");
            return null;
        }
    }
    
    /**
     * The xpath of the operation consist of four QNames:
     * The first QName is the service name.
     * The second QName is the port name.
     * The third QName is the portType name.
     * The fourth QName is the operation name.
     * @param xpath
     * @return the service name.
     */
    public static QName getServiceOfOperationXPath(String xpath) {
        ArrayList<QName> xpathElements = new ArrayList<QName>();
        parseXPath(xpath, xpathElements);
        // Element 0 of the parsed path: '{urn:s}Svc/Port1/{urn:p}PT/op' gives {urn:s}Svc. An empty
        // path makes get(0) throw IndexOutOfBoundsException.
        QName serviceName = xpathElements.get(0);
        return serviceName;
    }

    public static QName getPortOfOperationXPath(String xpath) {
        ArrayList<QName> xpathElements = new ArrayList<QName>();
        parseXPath(xpath, xpathElements);
        // The result takes the namespace of element 0 and the local part of element 1. For the
        // example path this is {urn:s}Port1, since createPathOfOperation writes the port segment
        // without a namespace.
        QName portName = xpathElements.get(0);
        QName serviceName = xpathElements.get(1);
        return new QName(portName.getNamespaceURI(), serviceName.getLocalPart());
    }
    
    public static QName getPortTypeOfOperationXPath(String xpath) {
        ArrayList<QName> xpathElements = new ArrayList<QName>();
        parseXPath(xpath, xpathElements);
        // Element 2, the port type, kept with its own namespace: {urn:p}PT in the example path.
        QName portTypeName = xpathElements.get(2);
        return portTypeName;
    }
    
    public static QName getOperationOfOperationXPath(String xpath) {
        ArrayList<QName> xpathElements = new ArrayList<QName>();
        parseXPath(xpath, xpathElements);
        // Namespace of the port type (element 2) with the local part of element 3, so the example
        // path gives {urn:p}op.
        QName portName = xpathElements.get(2);
        QName serviceName = xpathElements.get(3);
        return new QName(portName.getNamespaceURI(), serviceName.getLocalPart());
    }

    public static ArrayList<QName> parseXPath(String xpath) {
        // Null or empty input yields null rather than an empty list, because the private overload
        // needs a non-null string.
        if (xpath == null || xpath.length() == 0) {
            return null;
        }
        ArrayList<QName> result = new ArrayList<QName>();
        parseXPath(xpath, result);
        return result;
    }

    private static void parseXPath(String xpath, List<QName> xpathElements) {
        if (xpath.length() == 0) {
            return;
        }

        // Each recursive call strips one leading slash, reads an optional '{namespace}' prefix,
        // and takes the text up to the next slash as the local part. It then recurses on the rest
        // until the rest is empty.
        if (xpath.startsWith("/")) {
            xpath = xpath.substring(1);
        }

        String namespace = null;
        if (xpath.startsWith(NAMESPACE_OPEN_BRACKET)) {
            xpath = xpath.substring(1);
            int index = xpath.indexOf(NAMESPACE_CLOSE_BRACKET);
            namespace = xpath.substring(0, index);
            xpath = xpath.substring(index + 1);
        }

        String localPart;
        String remainingXPath;

        int index = xpath.indexOf("/");
        if (index != -1) {
            localPart = xpath.substring(0, index);
            remainingXPath = xpath.substring(index + 1);
        } else {
            localPart = xpath;
            remainingXPath = "";
        }
        // A segment without braces gets a null namespace, which QName stores as the empty
        // namespace URI.
        xpathElements.add(new QName(namespace, localPart));
        // Recursion depth equals the number of segments. A trailing slash adds no element because
        // the rest is then empty.
        parseXPath(remainingXPath, xpathElements);
    }

    public static String createPathOfOperation(Service parent, Port portContainer, PortType portType, Operation operation) {
        // Writes four segments in the order service, port, port type, operation. QName.toString
        // writes '{namespace}local', or just the local part when there is no namespace, and
        // parseXPath reads that back.
        String result = parent.getQName() + "/"+ portContainer.getName() + "/";
        result += portType.getQName() + "/";
        result += operation.getName();
        return result;
    }

    /**
     * Gets the service location of the service
     * 
     * @param serviceDef not <code>null</code>
     * @param language not <code>null</code>
     * @return the service location or <code>null</code>
     * 
     */
    public static String getServiceLocationOfService(IDesignerObjDef serviceDef, IDesignerLanguage language)
    {
        // The cast assumes a text attribute; a missing attribute returns null.
        IDesignerAttrTextDef locationAttr = (IDesignerAttrTextDef) serviceDef.getDesignerAttrDef(
                ATTR_SERVICE_ADDRESS, language);
        if (locationAttr == null)
        {
            return null;
        }
        return locationAttr.getDesignerValue().getPlainText();
    }

    /**
     * Gets the service license key of the service
     * 
     * @param serviceDef not <code>null</code>
     * @param language not <code>null</code>
     * @return the service licence key or <code>null</code>
     * 
     */
    public static String getServiceLicenseKey(IDesignerObjDef serviceDef, IDesignerLanguage language)
    {
        // Reads attribute number 3730 as text in the given language and returns null when it is
        // absent.
        IDesignerAttrTextDef locationAttr = (IDesignerAttrTextDef) serviceDef.getDesignerAttrDef(
                3730, language);
        if (locationAttr == null)
        {
            return null;
        }
        return locationAttr.getDesignerValue().getPlainText();
    }
    
    /**
     * Gets the default service password of the service
     * 
     * @param serviceDef not <code>null</code>
     * @param language not <code>null</code>
     * @return the service password or an empty string
     * 
     */
    public static String getServiceDefaultPassword(IDesignerObjDef serviceDef, IDesignerLanguage language)
    {
        // Returns an empty string, not null, when the attribute is absent, unlike the two getters
        // above.
        IDesignerAttrTextDef pwAttrDef = (IDesignerAttrTextDef) serviceDef.getDesignerAttrDef(
                AT_DEFAULT_SERVICE_PASSWORD, language);
        if (pwAttrDef == null)
        {
            return "";
        }
        return pwAttrDef.getDesignerValue().getPlainText();
    }

    public static String getParentOccGUID(IDesignerModel def) {
        IDesignerAttrDef parentOccGuidAttrDef = 
                def.getDesignerAttrDef(AT_GUID_OF_PARENT_OCC, def.getDesignerLanguage());
        // The newer attribute number is always tried first; the old one is read only when the
        // first is missing in the model's language.
        if (parentOccGuidAttrDef == null) {
            parentOccGuidAttrDef = 
                    def.getDesignerAttrDef(AT_GUID_OF_PARENT_OCC_OLD, def.getDesignerLanguage());
        }
        if (parentOccGuidAttrDef == null) {
            return null;
        }
        // The value is assumed to be a text attribute and is returned as plain text.
        return ((IDesignerAttrTextDef)parentOccGuidAttrDef).getDesignerValue().getPlainText();
    }
    
    public static ADataflowCommonConstants.IMessagePartDefintion getDefinition(IDesignerObjOcc occ, ADataflowCommonConstants.IMessagePartDefintion[] definitions, IDesignerLanguage language)
    {
        for (ADataflowCommonConstants.IMessagePartDefintion def : definitions)
        {
            // Compares each definition's part name with the technical name of the occurrence's
            // definition in the given language and returns the first match. It returns null when
            // none matches or the array is empty.
            QName qName = ADFDesignerDataFlowModel.getTechnicalName(occ.getDesignerObjDef(), language);
            if (def.getPartName().equals(qName))
            {
                return def;
            }
        }
        return null;
    }

    public static ADataflowCommonConstants.IMessagePartDefintion getDefinition(ADFPropertyNode propertyNode, ADataflowCommonConstants.IMessagePartDefintion[] definitions)
    {
        for (ADataflowCommonConstants.IMessagePartDefintion messagePartDef : definitions)
        {
            // Property nodes without a technical name never match. Only the local part is
            // compared, so namespaces play no role.
            if (propertyNode.getTechnicalName() != null) 
            {           
                String localPart = propertyNode.getTechnicalName().getLocalPart();
                if (messagePartDef.getMessagePartName().equals(localPart)) 
                {
                    return messagePartDef;
                }                
            }
        }
        return null;
    }
    
	public static boolean isIntermediateEvent(IDesignerObjOcc from) {
		// Compares the raw symbol with ST_BPMN_RULE_IE only.
		return from.getSymbolNum() == ST_BPMN_RULE_IE;
	}

    public static int getDataFlowSymbolNum(final int modelTypeNum, final int symbolNum) {
        // Symbol 1 in a model of type 13, the case isEPCRuleEvent detects, is replaced by 842.
        // Every other pair passes through unchanged.
        if ((modelTypeNum == 13) && symbolNum == 1) {
            return 842;
        }
        return symbolNum;
    }

    public static String buildRefForWSCluster(Message messageDef, Part part) {
        QName messageQName = messageDef.getQName();
        // Writes the message QName, a slash and the part name, which getMessageName and
        // getPartName read back. Example: message {urn:m}Msg and part body give '{urn:m}Msg/body'.
        return messageQName + "/" + part.getName();
    }
    public static String getPartName (String xpath){
        ArrayList<QName> xpathElements = new ArrayList<QName>();
        parseXPath(xpath, xpathElements);
        // The local part of segment 1, so '{urn:m}Msg/body' gives 'body'. A path of one segment
        // makes get(1) throw IndexOutOfBoundsException.
        QName partName = xpathElements.get(1);
        return partName.getLocalPart();
    }
    public static QName getMessageName(String xpath){
        ArrayList<QName> xpathElements = new ArrayList<QName>();
        parseXPath(xpath, xpathElements);
        QName messageName = xpathElements.get(0);
        return messageName;
    }

    public static String createScriptReferenceString (final String scriptName){
        return convertToValidNCName(scriptName);
    }
    
    public static String getScriptParameterName(final String source){
		
		// Returns the piece after the first slash, up to the next slash, or the whole source if it
		// has no slash. Example: 'script/param/x' gives 'param', and '/x' gives 'x' because the
		// empty leading piece is element 0. A null source throws NullPointerException.
		String[] substrings = source.split("/");
		
		if (substrings.length > 1) {
			return substrings[1];
		}
		return substrings[0];
		
	}

    public static String getRefForScreenField(final XmlSchemaElement element, final String fieldName) {
        // Builds '{namespace}local/fieldName' from the element's QName, or 'local/fieldName' when
        // the element has no namespace.
        return element.getQName().toString() + '/' + fieldName;
    }

	/**
	 * Convert name to a valid NCName.
	 * NCName: Unqualified XML name without colons.
	 * 
	 * @param name
	 *            name to convert
	 * @return valid NCName for name
	 */
	public static String convertToValidNCName(final String name) {
		if (null == name) {
			return null;
		}

		// Surrounding whitespace is trimmed first, so only inner spaces become underscores.
		final String trimmedName = name.trim();

		final int length = trimmedName.length();

		// An empty or all-whitespace name becomes a single underscore, so the result is empty for
		// no input and null only for null.
		if (length == 0) {
			return "_"; // empty name => only _
		} else {

			StringBuffer sb = new StringBuffer();

			// start character
			char ch = trimmedName.charAt(0);

			if (isValidNCStartChar(ch)) {
				sb.append(ch);
			} else {
				// A first character that may continue but not start a name, such as a digit, is
				// kept after a leading underscore. Example: ' 1 a:b ' trims to '1 a:b' and becomes
				// '_1_a_b', since the space and the colon each turn into '_'.
				sb.append('_'); // always user _ for not matching characters

				if (isValidNCChar(ch)) { // valid character but not on first
											// place
					sb.append(ch);
				}
			}

			for (int i = 1; i < length; i++) {

				char charRead = trimmedName.charAt(i);

				// Each char is tested on its own and replaced one for one. The result therefore
				// has the trimmed name's length, or one more when an underscore was put in front.
				if (isValidNCChar(charRead)) {
					sb.append(charRead);
				} else {
					sb.append('_'); // always user _ for not matching
									// characters
				}
			}

			return sb.toString();
		}
	}

    public static boolean isValidNCChar(final char ch) {
        // Xerces rules for a name character after the first. The colon is not accepted, which is
        // what keeps the result unqualified.
        return XMLChar.isNCName(ch);
    }

    /**
     * Returns true if ch is a valid first name character for XML
     * 
     * @param ch
     *            character to check
     * @return true if ch is a valid first name character for XML
     */
    private static boolean isValidNCStartChar(final char ch) {
        // Xerces rules for the first character of a name; digits and '-' pass isValidNCChar but
        // not this test.
        return XMLChar.isNCNameStart(ch);
    }
    
}
