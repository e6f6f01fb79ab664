package com.quadetro.arismethod.content.api;

/**
 * Numbers of the model types (ModelTypeTbl) that the code names;
 * the matching names are in IModelTypeTblName. Not in the first commit: written from
 * its callers, with the numbers of the method tables (_ModelTypeTbl) and the name map (MT_Map).
 */
public interface IModelTypeTblNum {
  public static final int MT_FUNC_ALLOC_DGM = 14;
  public static final int MT_ACS_DGM = 16;
  public static final int MT_CMPNT_DGM_UML = 105;
  public static final int MT_BPD_BPMN = 178;
  public static final int MT_BPEL_PROCESS = 188;
  public static final int MT_BPEL_ALLOCATION_DIAGRAM = 189;
  public static final int MT_BPMN_ALLOC_DIAGR = 217;
}
