package com.quadetro.aris.cltech.common.core.xmlexport;

/**
 * Success is 1, distinct from error 0 and user abort -1; codes are compared by exact value.
 */
public interface RESULT_SUCCESS
{

  /**
   * Result code for a successful operation.
   */
  short value = (short)1;
}
