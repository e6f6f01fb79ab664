package com.quadetro.aris.cltech.common.corba.esr;

/**
 * Tag interface
 */
public interface COMP_SERVERACCESS {
  /**
   * Fixed tag string; every reader of COMP_SERVERACCESS.value sees exactly this.
   */
  public static final java.lang.String value = "ESR_SERVERACCESS";
  
} // interface COMP_SERVERACCESS
