package com.quadetro.arismethod.content.api;

/**
 * Numbers of the attribute value types (AttrValueTypeTbl) that the code names;
 * the matching names are in IAttrValueTypeTblName. Not in the first commit: written from
 * its callers, with the numbers of the method tables (_AttrValueTypeTbl) and the name map (AVT_Map).
 */
public interface IAttrValueTypeTblNum {
  public static final int AVT_PARA_IN = 636;
  public static final int AVT_PARA_OUT = 637;
  public static final int AVT_BPMN_GWAY_TYPE_XOR_DATABASED = 1354;
  public static final int AVT_BPMN_GWAY_TYPE_XOR_EVENTBASED = 1355;
  public static final int AVT_BPMN_GWAY_TYPE_OR = 1356;
  public static final int AVT_BPMN_GWAY_TYPE_AND = 1357;
  public static final int AVT_BPMN_EMBEDDED = 1360;
  public static final int AVT_BPMN_INDEPENDENT = 1361;
  public static final int AVT_BPMN_STANDARD_LOOP = 1365;
  public static final int AVT_BPMN_MULTI_INSTANCE_LOOP = 1366;
  public static final int AVT_BPMN_TASK_TYPE_SERVICE = 1370;
  public static final int AVT_BPMN_TASK_TYPE_RECEIVE = 1371;
  public static final int AVT_BPMN_TASK_TYPE_SEND = 1372;
  public static final int AVT_BPMN_TASK_TYPE_SCRIPT = 1374;
  public static final int AVT_BPMN_SEQ_FLOW_CONDITION_EXPRESSION = 1377;
  public static final int AVT_BPMN_SEQ_FLOW_DEFAULT = 1378;
  public static final int AVT_POOL_TYPE_PRIVATE = 1403;
  public static final int AVT_BPMN_IMPL_WS = 5606;
  public static final int AVT_BPMN_IMPL_OTHER = 5607;
  public static final int AVT_BPMN_IMPL_UNSPEC = 5608;
}
