package com.quadetro.aris.cltech.common.core.xmlexport;

/**
 * User abort is negative, unlike error 0 and success 1; codes are compared by exact value.
 */
public interface RESULT_USERABORT
{

  /**
   * Result code for an abort by the user.
   */
  short value = (short)-1;
}
