/*
 * Base class for mapping results that need special treatment. Each subclass reports one of the
 * SHT_ codes and supplies its generated element through performHandling. It also sets three flags
 * that the caller reads when it emits that element. getType returns the fixed value 2 for every
 * subclass, and the identifier name is stored exactly as passed.
 */
package com.quadetro.aris.server.services.rpts.converter.mapping;

import com.quadetro.aris.server.services.rpts.converter.resultcode.ResultCodeElement;

public abstract class SpecialHandlingMappingResult extends MappingResult {
  protected String identName;

  /**
   * The codes fall into bands: 1-3, 10-16, 20-21, 30 and 40-41.
   */
  public static final int SHT_CREATEOBJECT = 1;
  public static final int SHT_INIT = 2;
  public static final int SHT_CREATE = 3;
	
  public static final int SHT_COUNT = 10;
  public static final int SHT_GET = 11;
  public static final int SHT_ADD = 12;
  public static final int SHT_SORT = 13;
  public static final int SHT_UNIQUE = 14;
  public static final int SHT_DELETE = 15;
  public static final int SHT_SHORTCUTS = 16;
  
  public static final int SHT_STR = 20;
  public static final int SHT_DATETIME = 21;
  
  public static final int SHT_MSGBOX = 30;

  public static final int SHT_DLGTEXT = 40;
  public static final int SHT_DLGVALUE = 41;
  
  protected SpecialHandlingMappingResult(String identName) {
    this.identName = identName;
  }
  
  public abstract boolean isSimple();
  public abstract boolean doNotDereferenceLastObjectExpression();
  public abstract boolean appendParentheses();
  
  public int getType() {
    return 2; 
  }
  
  public abstract int getSpecialHandlingType();
  
  public String getIdentName() {
    return identName;
  }  
  
  public abstract ResultCodeElement performHandling();
  
}
