/*
 * Holds, as compile-time String constants, the element, attribute and value names for BPEL, WSDL
 * and XSD markup, plus file suffixes and namespace prefixes, with no state or behaviour of its
 * own. Names shared by both groups sit at top level, while the two nested interfaces hold the
 * names their own comments assign to the business-process and business-scenario variants. Some
 * simple names occur in more than one of these scopes with different values, so the value a
 * reference gets depends on how it is qualified. Many values already carry a namespace prefix and
 * are only valid in a document that binds that prefix.
 */
package com.quadetro.aris.server.bl.logic.bpelexport;

/**
 * Every field here is implicitly public static final and initialised with a literal, so javac
 * inlines the value into each class that reads it; after changing a value, every referencing class
 * must be recompiled or it keeps the old string.
 */
public interface IBPELDefines 
{
   /**
    * In WSDL an import names its file through LOCATION_ATTR ("location"), while an XML Schema
    * import uses XSDLOCATION_ATTR ("schemaLocation"), so the attribute has to match the kind of
    * document doing the import.
    */
   public static final String IMPORT_TAG                        = "import";   // NON-NLS-1$
   public static final String NAMESPACE_ATTR                    = "namespace";// NON-NLS-1$
   public static final String LOCATION_ATTR                     = "location"; // NON-NLS-1$
   public static final String XSDLOCATION_ATTR                  = "schemaLocation"; // NON-NLS-1$
   /**
    * Holds the bare "xmlns" with no colon; used alone it declares the default namespace, and a
    * prefix declaration is built by appending a colon and the prefix, e.g. NS_TAG + ":" +
    * TARGETNAMESPACE_PREFIX gives "xmlns:tns".
    */
   public static final String NS_TAG                            = "xmlns";    // NON-NLS-1$
   /**
    * Carries no trailing colon, unlike ARIS_PREFIX and THIS_ATTR_VALUE_PREFIX, so a qualified name
    * needs ":" added, e.g. "tns" + ":" + "order" gives "tns:order".
    */
   public static final String TARGETNAMESPACE_PREFIX            = "tns";      // NON-NLS-1$
   
   /**
    * Each suffix already includes its leading dot, so "order" + BPEL_SUFFIX gives "order.bpel";
    * adding another dot would yield "order..bpel".
    */
   public static final String ZIP_SUFFIX                        = ".zip";     // NON-NLS-1$
   public static final String BPEL_SUFFIX                       = ".bpel";    // NON-NLS-1$
   public static final String WSDL_SUFFIX                       = ".wsdl";    // NON-NLS-1$
   /**
    * Ends in a colon, so a qualified name is plain concatenation: ARIS_PREFIX + NAME_ATTR gives
    * "aris:name".
    */
   public static final String ARIS_PREFIX                       = "aris:";
   /**
    * Also ends in a colon, so THIS_ATTR_VALUE_PREFIX + "x" gives "this:x" with nothing added in
    * between.
    */
   public static final String THIS_ATTR_VALUE_PREFIX            = "this:";
   public static final String NAME_ATTR                         = "name";

   /**
    * The root element name of a WSDL 1.1 document, given without any prefix.
    */
   public static final String WSDL_DEFINITION_TAG               = "definitions"; // NON-NLS-1$
   public static final String PORT_TYPE_STR                     = "PT";       // NON-NLS-1$
   public static final String DEFAULT_STR                       = "default";  // NON-NLS-1$
   
   // WSDL ATTRIBUTES
   public static final String VERSION_ATTR                      = "version";  // NON-NLS-1$
   public static final String ENCODING_ATTR                     = "encoding"; // NON-NLS-1$
   public static final String ROLE_ATTR                         = "role";     // NON-NLS-1$
   public static final String PORT_TYPE_ATTR                    = "portType"; // NON-NLS-1$
   
   // BPWS ATTRIBUTES
   public static final String OPERATION_ATTR                    = "operation";// NON-NLS-1$
   /**
    * partnerRole and myRole are the two attributes of a BPEL partnerLink that name the roles of
    * the partner and of the process itself.
    */
   public static final String PARTNER_ROLE_ATTR                 = "partnerRole";//NON-NLS-1$
   public static final String MY_ROLE_ATTR                      = "myRole";   // NON-NLS-1$
   public static final String PARTNER_LINK_ATTR                 = "partnerLink"; // NON-NLS-1$
   public static final String PARTNER_LINK_TYPE_ATTR            = "partnerLinkType"; // NON-NLS-1$
   public static final String PARTNER_TAG                       = "partner";  // NON-NLS-1$
   public static final String PARTNERS_TAG                      = "partners"; // NON-NLS-1$
   /**
    * BPEL4WS spells booleans such as suppressJoinFailure as "yes" or "no", which is what YES_STR
    * and NO_STR hold.
    */
   public static final String SUPPRESS_ATTR                     = "suppressJoinFailure";// NON-NLS-1$
   public static final String YES_STR                           = "yes";      // NON-NLS-1$
   public static final String NO_STR                            = "no";       // NON-NLS-1$
   /**
    * XML Schema booleans use "true" and "false" instead, so a value must take the spelling of the
    * schema its attribute belongs to or that schema rejects it.
    */
   public static final String FALSE_STR                         = "false";    // NON-NLS-1$
   public static final String TRUE_STR                          = "true";     // NON-NLS-1$
   public static final String MESSAGE_TYPE_ATTR                 = "messageType"; // NON-NLS-1$
   /**
    * PROCESS_ATTR and PROCESS_STR hold the same text but are separate constants, so editing one
    * leaves the other unchanged.
    */
   public static final String PROCESS_ATTR                      = "process";  // NON-NLS-1$
   public static final String PROCESS_STR                       = "process";  // NON-NLS-1$
   public static final String TARGET_NAMESPACE_ATTR             = "targetNamespace"; // NON-NLS-1$
   
   /**
    * IBusinessProcessesDefines declares its own SEQUENCE_TAG as "xsd:sequence"; within that
    * interface the simple name means the nested value, and a class implementing both interfaces
    * gets a compile error for an unqualified SEQUENCE_TAG as the reference is ambiguous.
    */
   public static final String SEQUENCE_TAG                      = "sequence"; // NON-NLS-1$
   public static final String JOINCONDITION_ATTR                = "joinCondition";// NON-NLS-1$
   /**
    * PROPERTY_TAG and PROPERTY_ALIAS_TAG carry the "bpws:" prefix while PROPERTY_NAME_ATTR does
    * not, so only the element names need that prefix bound in the output document.
    */
   public static final String PROPERTY_TAG                      = "bpws:property"; // NON-NLS-1$
   public static final String PROPERTY_NAME_ATTR                = "propertyName"; // NON-NLS-1$
   public static final String PROPERTY_ALIAS_TAG                = "bpws:propertyAlias"; // NON-NLS-1$

   /**
    * Interface containing defines for the BusinessProcesses Method BPELExport.
    */
   interface IBusinessProcessesDefines
   {
      /**
       * As a member of an interface, this nested interface is implicitly public and static, and
       * its fields are reached as IBPELDefines.IBusinessProcessesDefines.NAME or by implementing
       * it.
       */
      public static final String COMPENSATE_TAG                    = "compensate";// NON-NLS-1$
      public static final String PICK_TAG                          = "pick";     // NON-NLS-1$
      public static final String RECEIVE_TAG                       = "receive";  // NON-NLS-1$
      public static final String EMPTY_TAG                         = "empty";    // NON-NLS-1$
      public static final String WAIT_TAG                          = "wait";     // NON-NLS-1$
      public static final String SWITCH_TAG                        = "switch";   // NON-NLS-1$
      public static final String CORRELATIONS_TAG                  = "correlations";// NON-NLS-1$
      public static final String CORRELATION_TAG                   = "correlation";// NON-NLS-1$
      /**
       * The name says name but the value is "set": on a BPEL correlation element, the attribute
       * naming the correlation set is literally "set".
       */
      public static final String CORRELATION_NAME_ATTR             = "set";      // NON-NLS-1$
      /**
       * The initiate attribute of a correlation takes the yes/no spelling held by YES_STR and
       * NO_STR.
       */
      public static final String CORRELATION_INI_ATTR              = "initiate"; // NON-NLS-1$
      public static final String CORRELATION_PATTERN_ATTR          = "pattern";  // NON-NLS-1$
      /**
       * The three allowed values of the correlation pattern attribute; "out-in" has a hyphen, not
       * an underscore.
       */
      public static final String CORRELATION_PATTERN_IN            = "in";       // NON-NLS-1$
      public static final String CORRELATION_PATTERN_OUT           = "out";      // NON-NLS-1$
      public static final String CORRELATION_PATTERN_OUT_IN        = "out-in";   // NON-NLS-1$
      public static final String FLOW_TAG                          = "flow";     // NON-NLS-1$
      public static final String LINKS_TAG                         = "links";    // NON-NLS-1$
      public static final String LINK_TAG                          = "link";     // NON-NLS-1$
      public static final String SOURCE_TAG                        = "source";   // NON-NLS-1$
      public static final String TARGET_TAG                        = "target";   // NON-NLS-1$
      /**
       * In BPEL4WS the source and target elements of a flow refer to their link through this
       * linkName attribute.
       */
      public static final String LINK_NAME_ATTR                    = "linkName"; // NON-NLS-1$
      public static final String TRANSITION_CONDITION_ATTR         = "transitionCondition"; // NON-NLS-1$
      public static final String CASE_TAG                          = "case";     // NON-NLS-1$
      public static final String OTHERWISE_TAG                     = "otherwise";// NON-NLS-1$
      public static final String COPY_TAG                          = "copy";     // NON-NLS-1$
      public static final String ASSIGN_TAG                        = "assign";   // NON-NLS-1$
      public static final String FROM_TAG                          = "from";     // NON-NLS-1$
      public static final String CATCH_TAG                         = "catch";    // NON-NLS-1$
      public static final String CATCH_ALL_TAG                     = "catchAll"; // NON-NLS-1$
      public static final String COMPENSATIONHANDLER_TAG           = "compensationHandler"; // NON-NLS-1$
      
      public static final String REPLY_TAG                         = "reply";    // NON-NLS-1$
      public static final String TERMINATE_TAG                     = "terminate";// NON-NLS-1$
      
      public static final String WHILE_TAG                         = "while";    // NON-NLS-1$
      public static final String ON_ALARM_TAG                      = "onAlarm";  // NON-NLS-1$
      public static final String ON_MESSAGE_TAG                    = "onMessage";// NON-NLS-1$
      public static final String SCOPE_TAG                         = "scope";    // NON-NLS-1$
      public static final String EVENT_HANDLERS_TAG                = "eventHandlers"; // NON-NLS-1$
      public static final String FAULT_HANDLERS_TAG                = "faultHandlers"; // NON-NLS-1$
      public static final String FAULT_VARIABLE_ATTR               = "faultVariable"; // NON-NLS-1$
      public static final String CORRELATION_SETS_TAG              = "correlationSets"; // NON-NLS-1$
      public static final String CORRELATION_SET_TAG               = "correlationSet"; // NON-NLS-1$
      public static final String PROPERTIES_ATTR                   = "properties"; // NON-NLS-1$
      public static final String VARIABLES_TAG                     = "variables";// NON-NLS-1$
      public static final String VARIABLE_TAG                      = "variable"; // NON-NLS-1$
      public static final String THROW_TAG                         = "throw";    // NON-NLS-1$
      public static final String PARTNER_LINKS_TAG                 = "partnerLinks";  // NON-NLS-1$
      public static final String PARTNER_LINK_TAG                  = "partnerLink"; // NON-NLS-1$
      public static final String INVOKE_TAG                        = "invoke";    // NON-NLS-1$
      public static final String TO_TAG                            = "to";     // NON-NLS-1$
      /**
       * Element name with the extension prefix, unlike CONDITION_ATTR further down, which is the
       * unprefixed attribute "condition"; the two are not interchangeable.
       */
      public static final String CONDITION_TAG                     = "sap-extn:condition";    // NON-NLS-1$
      public static final String PARFOREACH_TAG                    = "sap-extn:parforeach";    // NON-NLS-1$
      public static final String EXPRESSION_ATTR                   = "expression"; // NON-NLS-1$
      public static final String QUERY_ATTR                        = "query"; // NON-NLS-1$
      public static final String ENDPOINTREFERENCE_ATTR            = "endPointReference"; // NON-NLS-1$
      public static final String OPAQUE_ATTR                       = "opaque"; // NON-NLS-1$
      public static final String SELECT_TAG                        = "select"; // NON-NLS-1$
      public static final String BRANCH_ATTR                       = "branch"; // NON-NLS-1$
      public static final String LOCAL_CORRELATIONS_TAG            = "sap-extn:localCorrelations"; // NON-NLS-1$
      /**
       * Declares the prefix used by CONDITION_TAG, PARFOREACH_TAG, LOCAL_CORRELATIONS_TAG and the
       * other prefixed step and alert names here; a document using any of them is only
       * namespace-well-formed if it also carries this declaration with a namespace URI.
       */
      public static final String NS_SAP_EXTN_ATTR                  = "xmlns:sap-extn"; // NON-NLS-1$
      public static final String STEP_NAME_ATTR                    = "sap-extn:stepName"; // NON-NLS-1$
      public static final String STEP_TYPE_ATTR                    = "sap-extn:stepType"; // NON-NLS-1$
      public static final String ALERT_CATEGORY_ATTR               = "sap-extn:alertcategory"; // NON-NLS-1$
      public static final String ALERT_MESSAGE_ATTR                = "sap-extn:alertmsg"; // NON-NLS-1$
      public static final String INPUT_VARIABLE_ATTR               = "inputVariable"; // NON-NLS-1$
      public static final String OUTPUT_VARIABLE_ATTR              = "outputVariable"; // NON-NLS-1$
      public static final String FAULT_NAME_ATTR                   = "faultName"; // NON-NLS-1$
      public static final String END_CONDITION_ATTR                = "sap-extn:endCondition"; // NON-NLS-1$
      public static final String MIN_BRANCHES_ATTR                 = "sap-extn:minBranches"; // NON-NLS-1$
      public static final String CONTEXT_ATTR                      = "sap-extn:context"; // NON-NLS-1$
      /**
       * Upper-case plain values rather than markup names; String.equals is case-sensitive, so
       * "route" does not match ROUTE_STR.
       */
      public static final String ROUTE_STR                         = "ROUTE"; // NON-NLS-1$
      public static final String TRANSFORM_STR                     = "TRANSFORM"; // NON-NLS-1$
      public static final String MAP_PROGRAM_TAG                   = "sap-extn:mapProgram"; // NON-NLS-1$
      /**
       * Repeats the top-level MESSAGE_TYPE_ATTR with the same value, which hides it inside this
       * interface and makes an unqualified use ambiguous in a class implementing both.
       */
      public static final String MESSAGE_TYPE_ATTR                 = "messageType"; // NON-NLS-1$
      public static final String CONDITION_ATTR                    = "condition"; // NON-NLS-1$

      public static final String MESSAGE_ATTR                      = "message"; // NON-NLS-1$
      public static final String PART_TAG                          = "part"; // NON-NLS-1$
      public static final String PROPERTY_ATTR                     = "property"; // NON-NLS-1$
      public static final String TYPE_ATTR                         = "type"; // NON-NLS-1$
      public static final String TYPES_TAG                         = "types"; // NON-NLS-1$
      /**
       * The name says tag but the value is a prefix ending in a colon: WSDL_TAG + PART_TAG gives
       * "wsdl:part", whereas WSDL_DOCUMENTATION_TAG already carries the prefix.
       */
      public static final String WSDL_TAG                          = "wsdl:"; // NON-NLS-1$
      public static final String INPUT_ATTR                        = "input"; // NON-NLS-1$
      public static final String OUTPUT_ATTR                       = "output"; // NON-NLS-1$
      public static final String FAULT_ATTR                        = "fault"; // NON-NLS-1$

      /**
       * Given without a prefix, unlike the "xsd:" names below, so code must add a prefix if the
       * schema element is to be qualified.
       */
      public static final String WSDL_SCHEMA_TAG                   = "schema"; // NON-NLS-1$
      public static final String WSDL_DOCUMENTATION_TAG            = "wsdl:documentation"; // NON-NLS-1$
      public static final String UNTIL_ATTR                        = "until"; // NON-NLS-1$
      public static final String FOR_ATTR                          = "for"; // NON-NLS-1$
      /**
       * These names carry the "xsd:" prefix, so the enclosing document must bind xsd to the XML
       * Schema namespace.
       */
      public static final String COMPLEX_TYPE_TAG                  = "xsd:complexType"; // NON-NLS-1$
      public static final String SEQUENCE_TAG                      = "xsd:sequence"; // NON-NLS-1$
      public static final String SIMPLE_CONTENT_TAG                = "xsd:simpleContent"; // NON-NLS-1$
      public static final String RESTRICTION_TAG                   = "xsd:restriction"; // NON-NLS-1$
      public static final String ELEMENT_TAG                       = "xsd:element"; // NON-NLS-1$
      /**
       * In XML Schema, maxOccurs takes a non-negative integer or "unbounded", and minOccurs a
       * non-negative integer.
       */
      public static final String MAX_OCCURS_ATTR                   = "maxOccurs"; // NON-NLS-1$
      public static final String MIN_OCCURS_ATTR                   = "minOccurs"; // NON-NLS-1$
      public static final String BASE_ATTR                         = "base"; // NON-NLS-1$
      /**
       * The "plnk:" names need the prefix declared through NS_PLT ("xmlns:plnk") in the same
       * document.
       */
      public static final String PLT_TAG                           = "plnk:partnerLinkType"; // NON-NLS-1$
      public static final String NS_PLT                            = "xmlns:plnk"; // NON-NLS-1$
      public static final String ROLE_TAG                          = "plnk:role"; // NON-NLS-1$
      public static final String PORT_TYPE_TAG                     = "plnk:portType"; // NON-NLS-1$
      public static final String SIMPLE_TYPE_TAG                   = "xsd:simpleType"; // NON-NLS-1$
      /**
       * An xsd:length facet states its number in the value attribute named by VALUE_ATTR, and
       * FIXED_ATTR marks a facet that derived types may not change.
       */
      public static final String LENGTH_TAG                        = "xsd:length"; // NON-NLS-1$
      public static final String VALUE_ATTR                        = "value"; // NON-NLS-1$
      public static final String FIXED_ATTR                        = "fixed"; // NON-NLS-1$
   }
   
   /**
    * Interface containing defines for the BusinessScenario Method BPELExport.
    */
   interface IBusinessScenarioDefines
   {
      /**
       * These names use the "lnk:" prefix where the business-process group uses "plnk:", so output
       * built from this group must bind lnk rather than plnk.
       */
      public static final String SCENARIO_PARTNERLINK_TYPE_TAG     = "lnk:partnerLinkType";//NON-NLS-1$
      public static final String LINK_PORT_TYPE_TAG                = "lnk:portType"; // NON-NLS-1$
      public static final String LNK_ROLE_TAG                      = "lnk:role";     // NON-NLS-1$
      /**
       * REPLY_TAG here is "bpel:reply" while IBusinessProcessesDefines.REPLY_TAG is "reply"; a
       * reference gets whichever value its qualification selects.
       */
      public static final String ONMESSAGE_TAG                     = "bpel:onMessage";// NON-NLS-1$
      public static final String REPLY_TAG                         = "bpel:reply";   // NON-NLS-1$
      public static final String CONNECTION                        = "connection";   // NON-NLS-1$
      /**
       * In BPEL4WS createInstance takes "yes" or "no", the spelling held by YES_STR and NO_STR.
       */
      public static final String CREATE_INSTANCE_ATTR              = "createInstance";// NON-NLS-1$   
      public static final String ABSTRACT_PROCESS_ATTR             = "abstractProcess";// NON-NLS-1$
      /**
       * Unprefixed "element", unlike IBusinessProcessesDefines.ELEMENT_TAG, which is
       * "xsd:element".
       */
      public static final String ELEMENT_TAG                       = "element";      // NON-NLS-1$
      public static final String OBJECT_TYPE_ATTR                  = "object-type"; // NON-NLS-1$
      public static final String MODIFY_DATE_ATTR                  = "modify-date";// NON-NLS-1$
      public static final String MODIFY_USER_ATTR                  = "modify-user";// NON-NLS-1$
      public static final String RESPONSIBLE_USER_ATTR             = "responsible-user";// NON-NLS-1$
      public static final String DESCRIPTION_ATTR                  = "description";// NON-NLS-1$
      public static final String PRODUCT_VERSION_ATTR              = "product-version";// NON-NLS-1$
      public static final String EXTENDED_DESCRIPTION_ATTR         = "extended-description";// NON-NLS-1$
      public static final String SAP_INTERFACE_TAG                 = "sap:interface";// NON-NLS-1$
      public static final String OUT_ACTION_STR                    = "OutAction";// NON-NLS-1$
      public static final String IN_ACTION_STR                     = "InAction"; // NON-NLS-1$
      public static final String ENABLE_INSTANCE_COMPENSATION_ATTR = "enableInstanceCompensation";  // NON-NLS-1$
      public static final String VARIABLE_ACCESS_SERIALIZABLE_ATTR = "variableAccessSerializable";  // NON-NLS-1$
      /**
       * In BPEL, queryLanguage and expressionLanguage take a URI naming the language, not a short
       * keyword.
       */
      public static final String QUERY_LANGUAGE_ATTR               = "queryLanguage";  // NON-NLS-1$
      public static final String EXPRESSION_LANGUAGE_ATTR          = "expressionLanguage";  // NON-NLS-1$
   }

   
}
