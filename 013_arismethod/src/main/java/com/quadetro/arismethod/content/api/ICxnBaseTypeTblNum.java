package com.quadetro.arismethod.content.api;

/**
 * Numbers of the connection base types (CxnBaseTypeTbl) that the code names;
 * the matching names are in ICxnBaseTypeTblName. Not in the first commit: written from
 * its callers, with the numbers of the method tables (_CxnBaseTypeTbl) and the name map (CT_Map).
 */
public interface ICxnBaseTypeTblNum {
  public static final int CT_CRT_OUT_TO = 28;
  public static final int CT_PROV_INP_FOR = 53;
  public static final int CT_IS_REPR_BY = 73;
  public static final int CT_SUPP_3 = 147;
  public static final int CT_SENDS = 205;
  public static final int CT_READ_1 = 247;
  public static final int CT_USE_5 = 360;
  public static final int CT_IS_RECEIVED = 408;
  public static final int CT_IS_NESTED = 418;
  public static final int CT_HAS_MEMBER = 420;
  public static final int CT_LEADS_TO = 428;
  public static final int CT_SUCCEED = 477;
  public static final int CT_IS_TYPE_OF = 508;
  public static final int CT_HAS_PARA = 510;
  public static final int CT_RAISES = 542;
  public static final int CT_BPEL_DEFINES = 593;
  public static final int CT_BPEL_CONTAINS = 594;
  public static final int CT_BPEL_USES = 595;
  public static final int CT_BPEL_DEFINES_COMPENSATION = 596;
  public static final int CT_BPEL_CATCHES = 597;
  public static final int CT_BPEL_PERFORMS = 598;
  public static final int CT_BPEL_FROM = 599;
  public static final int CT_BPEL_TO = 600;
  public static final int CT_BPEL_STARTS_WITH = 601;
  public static final int CT_BPEL_LINKS = 602;
  public static final int CT_BPEL_CASE = 603;
  public static final int CT_BPEL_IS_INPUT = 604;
  public static final int CT_BPEL_HAS_OUTPUT = 605;
  public static final int CT_BPEL_THROWS = 606;
  public static final int CT_BPEL_CORRELATES = 607;
  public static final int CT_BPEL_CATCH_ALL = 608;
  public static final int CT_BPEL_LINKS_PTYPE = 609;
  public static final int CT_BPEL_ALIAS = 610;
  public static final int CT_BPEL_COMPENSATES = 611;
  public static final int CT_DESCRIBES = 688;
  public static final int CT_BPMN_MESSAGE_FLOW = 689;
  public static final int CT_BELONGS_TO_INSET = 694;
  public static final int CT_BELONGS_TO_OUTSET = 695;
  public static final int CT_BPMN_ASSIGNS = 696;
  public static final int CT_BPMN_CAN_TRIGGER = 697;
  public static final int CT_BPMN_HAS = 699;
  public static final int CT_BPMN_IS_ASSOCIATED = 700;
  public static final int CT_MOD_TRANSFORM_IS_INPUT_FOR = 715;
}
