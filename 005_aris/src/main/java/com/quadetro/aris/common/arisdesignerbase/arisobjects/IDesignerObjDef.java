package com.quadetro.aris.common.arisdesignerbase.arisobjects;

/**
 * Object definition. UNDEFINED_DEFAULT_SYMBOLNUM (0) means no default symbol is set, so compare
 * against it before using getDefaultSymbolNum.
 */
public interface IDesignerObjDef extends IDesignerConnectableDef {
  /** Constant for undefined object default symbolnumber. */
  public static final int UNDEFINED_DEFAULT_SYMBOLNUM = 0;

  /** return the default symbol number of the object. */
  public int getDefaultSymbolNum();

  /** sets the default symbol number */
  public void setDefaultSymbolNum(int defaultSymbolNumValue);
}
