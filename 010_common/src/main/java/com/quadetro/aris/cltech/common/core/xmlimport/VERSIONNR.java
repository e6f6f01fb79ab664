package com.quadetro.aris.cltech.common.core.xmlimport;

/**
 * A compile-time constant: callers inline the value 2 and must be recompiled after a change.
 */
public interface VERSIONNR
{

  /**
   * The version number of the component.
   */
  int value = (int)2L;
}
