package com.quadetro.aris.cltech.common.core.wsdlimport;

/**
 * A compile-time constant, so classes that use it inline 1 and must be recompiled after a change.
 */
public interface VERSIONNR
{

  /**
   * The version number of the component.
   */
  int value = (int)1L;
}
