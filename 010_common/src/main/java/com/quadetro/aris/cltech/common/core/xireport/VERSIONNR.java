package com.quadetro.aris.cltech.common.core.xireport;

/**
 * A compile-time constant: referencing classes inline the value 1 and need recompiling after a
 * change.
 */
public interface VERSIONNR
{

  /**
   * The version number of the component.
   */
  int value = (int)1L;
}
