package com.quadetro.aris.server.common;

/**
 * Constants which can be used inside a selectQuery to find out why we can't delete an arisObject
 */
public interface ICanDeleteConstants
{
  /**
   * OK, object can be deleted
   */
  public static final int DELETE_OK = 0;
  
  /**
   * not OK: group still contains objects
   */
  public static final int DELETE_GROUP_EXISTS = 1;
  
  /**
   * not OK: model still referenced by other models
   */
  public static final int DELETE_MODEL_EXISTS = 2;              

  /**
   * not OK: objDef still referenced in models, objDefs, ...
   */
  public static final int DELETE_OBJDEF_EXISTS = 4;
  
  /**
   * not OK: object still contains tableOccs
   */
  public static final int DELETE_TABLE_EXISTS = 8;
  
  /**
   * not OK: object still has incoming shortcuts
   */
  public static final int DELETE_SHORTCUT_EXISTS = 16;
  
  /**
   * not OK: objOcc still exists
   */
  public static final int DELETE_OBJOCC_EXISTS = 32;

  /**
   * not OK: generic table concept (e.g. userBase in accessRight, etc.)
   */
  public static final int DELETE_TABLE_REFERENCE = 64;  

  /**
   * not OK: cxnOccs exist for this object (same as OBJOCC_EXISTS, but with cascade=false)
   */
  public static final int DELETE_CXNOCC_EXISTS = 128;

  /**
   * not OK, assignments exist
   */
  public static final int DELETE_ASSIGNMENT_EXISTS = 256;
}
