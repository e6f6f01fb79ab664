package com.quadetro.aris.cltech.common.core.xmlexport;

/**
 * A compile-time constant, so callers inline the value 2 and need recompiling after a change.
 */
public interface VERSIONNR
{

  /**
   * The version number of the component.
   */
  int value = (int)2L;
}
