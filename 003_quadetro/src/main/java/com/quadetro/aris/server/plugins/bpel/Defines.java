/*
 * Holds public string constants whose values spell their own field names exactly, grouped by
 * prefix: MT_, ST_, CT_ and AT_. The class declares only static members and no constructor.
 * Because each field is a static final String initialised with a literal, the compiler inlines the
 * value into every class that reads it. Changing a value therefore takes effect only after those
 * classes are recompiled, and renaming a field breaks the match between name and value.
 */
package com.quadetro.aris.server.plugins.bpel;

public class Defines
{
  /**
   * The two MT_ constants.
   */
  public static final String MT_BPEL_PROCESS = "MT_BPEL_PROCESS";
  public static final String MT_BPEL_ALLOCATION_DIAGRAM = "MT_BPEL_ALLOCATION_DIAGRAM";

  /**
   * The 38 ST_ constants. Most carry a BPEL_ infix, but ST_SERVICE_PORT_TYPE, ST_MESSAGE_TYPE,
   * ST_SERVICE_OPERATION and ST_MESSAGE_PART do not, so code that matches on a prefix must allow
   * for both forms.
   */
  public static final String ST_BPEL_PROC_START = "ST_BPEL_PROC_START";
  public static final String ST_BPEL_PROC_END = "ST_BPEL_PROC_END";
  public static final String ST_BPEL_RECEIVE = "ST_BPEL_RECEIVE";
  public static final String ST_BPEL_INVOKE = "ST_BPEL_INVOKE";
  public static final String ST_BPEL_WAIT = "ST_BPEL_WAIT";
  public static final String ST_BPEL_SCOPE_START = "ST_BPEL_SCOPE_START";
  public static final String ST_BPEL_SCOPE_END = "ST_BPEL_SCOPE_END";
  public static final String ST_BPEL_FLOW = "ST_BPEL_FLOW";
  public static final String ST_BPEL_SEQUENCE = "ST_BPEL_SEQUENCE";
  public static final String ST_BPEL_TERMINATE = "ST_BPEL_TERMINATE";
  public static final String ST_BPEL_ASSIGN = "ST_BPEL_ASSIGN";
  public static final String ST_BPEL_SWITCH = "ST_BPEL_SWITCH";
  public static final String ST_BPEL_COPY = "ST_BPEL_COPY";
  public static final String ST_BPEL_EMPTY = "ST_BPEL_EMPTY";
  public static final String ST_BPEL_WHILE = "ST_BPEL_WHILE";
  public static final String ST_BPEL_EXTENSION = "ST_BPEL_EXTENSION";
  public static final String ST_BPEL_REPLY = "ST_BPEL_REPLY";
  public static final String ST_BPEL_PICK = "ST_BPEL_PICK";
  public static final String ST_BPEL_COMPENSATE = "ST_BPEL_COMPENSATE";
  public static final String ST_BPEL_PARTNER_LINK = "ST_BPEL_PARTNER_LINK";
  public static final String ST_BPEL_PARTNER = "ST_BPEL_PARTNER";
  public static final String ST_BPEL_CORRELATION_SET = "ST_BPEL_CORRELATION_SET";
  public static final String ST_BPEL_VARIABLE = "ST_BPEL_VARIABLE";
  public static final String ST_BPEL_FAULT = "ST_BPEL_FAULT";
  public static final String ST_BPEL_THROW = "ST_BPEL_THROW";
  public static final String ST_BPEL_CATCH = "ST_BPEL_CATCH";
  public static final String ST_BPEL_ON_MESSAGE = "ST_BPEL_ON_MESSAGE";
  public static final String ST_BPEL_ON_ALARM = "ST_BPEL_ON_ALARM";
  public static final String ST_BPEL_NAMESPACE = "ST_BPEL_NAMESPACE";
  public static final String ST_SERVICE_PORT_TYPE = "ST_SERVICE_PORT_TYPE";
  public static final String ST_BPEL_PROPERTY = "ST_BPEL_PROPERTY";
  public static final String ST_MESSAGE_TYPE = "ST_MESSAGE_TYPE";
  public static final String ST_SERVICE_OPERATION = "ST_SERVICE_OPERATION";
  public static final String ST_MESSAGE_PART = "ST_MESSAGE_PART";
  public static final String ST_BPEL_PARAMETER = "ST_BPEL_PARAMETER";
  public static final String ST_BPEL_XSD_ELEMENT = "ST_BPEL_XSD_ELEMENT";
  public static final String ST_BPEL_XSD_TYPE = "ST_BPEL_XSD_TYPE";
  public static final String ST_BPEL_PARTNER_LINK_TYPE = "ST_BPEL_PARTNER_LINK_TYPE";

  /**
   * The 26 CT_ constants. CT_USE_5 has no BPEL_ infix and ends in a number that is part of the
   * string itself.
   */
  public static final String CT_USE_5 = "CT_USE_5";
  public static final String CT_IS_NESTED = "CT_IS_NESTED";
  public static final String CT_HAS_MEMBER = "CT_HAS_MEMBER";
  public static final String CT_SUCCEED = "CT_SUCCEED";
  public static final String CT_IS_TYPE_OF = "CT_IS_TYPE_OF";
  public static final String CT_HAS_PARA = "CT_HAS_PARA";
  public static final String CT_RAISES = "CT_RAISES";
  public static final String CT_BPEL_DEFINES = "CT_BPEL_DEFINES";
  public static final String CT_BPEL_CONTAINS = "CT_BPEL_CONTAINS";
  public static final String CT_BPEL_USES = "CT_BPEL_USES";
  public static final String CT_BPEL_DEFINES_COMPENSATION = "CT_BPEL_DEFINES_COMPENSATION";
  public static final String CT_BPEL_CATCHES = "CT_BPEL_CATCHES";
  public static final String CT_BPEL_PERFORMS = "CT_BPEL_PERFORMS";
  public static final String CT_BPEL_FROM = "CT_BPEL_FROM";
  public static final String CT_BPEL_TO = "CT_BPEL_TO";
  public static final String CT_BPEL_STARTS_WITH = "CT_BPEL_STARTS_WITH";
  public static final String CT_BPEL_LINKS = "CT_BPEL_LINKS";
  public static final String CT_BPEL_CASE = "CT_BPEL_CASE";
  public static final String CT_BPEL_IS_INPUT = "CT_BPEL_IS_INPUT";
  public static final String CT_BPEL_HAS_OUTPUT = "CT_BPEL_HAS_OUTPUT";
  public static final String CT_BPEL_THROWS = "CT_BPEL_THROWS";
  public static final String CT_BPEL_CORRELATES = "CT_BPEL_CORRELATES";
  public static final String CT_BPEL_CATCH_ALL = "CT_BPEL_CATCH_ALL";
  public static final String CT_BPEL_LINKS_PTYPE = "CT_BPEL_LINKS_PTYPE";
  public static final String CT_BPEL_ALIAS = "CT_BPEL_ALIAS";
  public static final String CT_BPEL_COMPENSATES = "CT_BPEL_COMPENSATES";

  /**
   * Three AT_ constants without the BPEL_ infix. They are kept apart from the AT_BPEL_ group
   * below.
   */
  public static final String AT_NAME = "AT_NAME";
  public static final String AT_CXN_ROLE = "AT_CXN_ROLE";
  public static final String AT_SAP_XI_PATH_CONDITION = "AT_SAP_XI_PATH_CONDITION";

  /**
   * The 27 AT_BPEL_ constants. AT_BPEL_TYPE_1 includes its numeric suffix in the value.
   */
  public static final String AT_BPEL_ATG = "AT_BPEL_ATG";
  public static final String AT_BPEL_ABSTRACT_PROCESS = "AT_BPEL_ABSTRACT_PROCESS";
  public static final String AT_BPEL_JOIN_CONDITION = "AT_BPEL_JOIN_CONDITION";
  public static final String AT_BPEL_SUPPRESS_JOIN_FAILURE = "AT_BPEL_SUPPRESS_JOIN_FAILURE";
  public static final String AT_BPEL_QUERY_LANGUAGE = "AT_BPEL_QUERY_LANGUAGE";
  public static final String AT_BPEL_EXPRESSION_LANGUAGE = "AT_BPEL_EXPRESSION_LANGUAGE";
  public static final String AT_BPEL_INSTANCE_COMPENSATION = "AT_BPEL_INSTANCE_COMPENSATION";
  public static final String AT_BPEL_NMS_URI = "AT_BPEL_NMS_URI";
  public static final String AT_BPEL_CREATE_INSTANCE = "AT_BPEL_CREATE_INSTANCE";
  public static final String AT_BPEL_INITIATE = "AT_BPEL_INITIATE";
  public static final String AT_BPEL_PATTERN = "AT_BPEL_PATTERN";
  public static final String AT_BPEL_TYPE_1 = "AT_BPEL_TYPE_1";
  public static final String AT_BPEL_CONDITION_EXPRESSION = "AT_BPEL_CONDITION_EXPRESSION";
  public static final String AT_BPEL_VARI_ACCESS_SERIALIZABLE = "AT_BPEL_VARI_ACCESS_SERIALIZABLE";
  public static final String AT_BPEL_TRANSITION_CONDITION = "AT_BPEL_TRANSITION_CONDITION";
  public static final String AT_BPEL_IS_OF_PARTNER_LINK_TYPE = "AT_BPEL_IS_OF_PARTNER_LINK_TYPE";
  public static final String AT_BPEL_ROLE_TYPE = "AT_BPEL_ROLE_TYPE";
  public static final String AT_BPEL_EXTENSION_XML = "AT_BPEL_EXTENSION_XML";
  public static final String AT_BPEL_OPAQUE = "AT_BPEL_OPAQUE";
  public static final String AT_BPEL_QUERY_EXPRESSION = "AT_BPEL_QUERY_EXPRESSION";
  public static final String AT_BPEL_FROM_EXPRESSION = "AT_BPEL_FROM_EXPRESSION";
  public static final String AT_BPEL_FROM_LITERAL = "AT_BPEL_FROM_LITERAL";
  public static final String AT_BPEL_SEQ_ORDER = "AT_BPEL_SEQ_ORDER";
  public static final String AT_BPEL_DEFAULT = "AT_BPEL_DEFAULT";
  public static final String AT_BPEL_IMPORTED = "AT_BPEL_IMPORTED";
  public static final String AT_BPEL_IMPORT_LOCATION = "AT_BPEL_IMPORT_LOCATION";
  public static final String AT_BPEL_DEFINES_PROC_PARTNERLINK = "AT_BPEL_DEFINES_PROC_PARTNERLINK";

  /**
   * Nine further AT_BPEL_ constants. The numbered TXT entries run from 1 to 7 with no gaps, each
   * spelled out in full.
   */
  public static final String AT_BPEL_WORKFLOW_PATTERN = "AT_BPEL_WORKFLOW_PATTERN";
  public static final String AT_BPEL_TXT_1 = "AT_BPEL_TXT_1";
  public static final String AT_BPEL_TXT_2 = "AT_BPEL_TXT_2";
  public static final String AT_BPEL_TXT_3 = "AT_BPEL_TXT_3";
  public static final String AT_BPEL_TXT_4 = "AT_BPEL_TXT_4";
  public static final String AT_BPEL_TXT_5 = "AT_BPEL_TXT_5";
  public static final String AT_BPEL_TXT_6 = "AT_BPEL_TXT_6";
  public static final String AT_BPEL_TXT_7 = "AT_BPEL_TXT_7";
  public static final String AT_BPEL_LAST_CHANGE = "AT_BPEL_LAST_CHANGE";
}
