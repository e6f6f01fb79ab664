package com.quadetro.aris.server.bl.logic.bo;

/**
 * Constant integer values for exception codes in the business objects layer.
 */
public interface IBOExceptionConstant
{
  /**
   * Code ranges are 1000 apart. For example IMPORT_BASE + 45 gives 45 and RULES_BASE + 45 gives
   * 1045.
   */
  public static final int IMPORT_BASE = 0;
  public static final int RULES_BASE = 1000;
  public static final int DOM_BASE = 2000;
  public static final int MERGE_BASE = 3000;
  public static final int EXPORT_BASE = 4000;

  /**
   * use IMPORT_BASE , RULES_BASE, DOM_BASE, MERGE_BASE, EXPORT_BASE
   * and write the complet path in java doc
   * example: <code>
   * {@link com.quadetro.aris.server.bl.logic.bo.IBOExceptionConstant#IMPORT_BASE IMPORT_BASE} + 45
   * </code>
   */
  public static final int GENERAL_BASE = 10000;
}
