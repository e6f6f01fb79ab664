package com.quadetro.aris.cltech.common.core.xmiexport;

/**
 * A compile-time constant, so the value 1 is inlined into callers, which need recompiling after a
 * change.
 */
public interface VERSIONNR
{

  /**
   * The version number of the component.
   */
  int value = (int)1L;
}
