package com.quadetro.aris.cltech.common.core.xmlexport;

/**
 * Error is 0, distinct from success 1 and user abort -1; codes are compared by exact value.
 */
public interface RESULT_ERROR
{

  /**
   * Result code for an error.
   */
  short value = (short)0;
}
