package com.quadetro.aris.cltech.common.core.xmiimport;

/**
 * A compile-time constant: callers inline the value 1 and must be recompiled when it changes.
 */
public interface VERSIONNR
{

  /**
   * The version number of the component.
   */
  int value = (int)1L;
}
