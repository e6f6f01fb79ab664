package com.quadetro.arismethod.content.api;

/**
 * Numbers of the object types (ObjTypeTbl) that the code names;
 * the matching names are in IObjTypeTblName. Not in the first commit: written from
 * its callers, with the numbers of the method tables (_ObjTypeTbl) and the name map (OT_Map).
 */
public interface IObjTypeTblNum {
  public static final int OT_APPL_SYS_TYPE = 6;
  public static final int OT_EVT = 18;
  public static final int OT_ERM_ATTR = 19;
  public static final int OT_FUNC = 22;
  public static final int OT_RULE = 50;
  public static final int OT_PARA = 184;
  public static final int OT_CMP = 188;
  public static final int OT_BPMN_POOL = 303;
}
