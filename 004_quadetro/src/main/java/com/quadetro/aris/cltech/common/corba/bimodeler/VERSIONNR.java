package com.quadetro.aris.cltech.common.corba.bimodeler;

/**Version number of the IDL interface.*/

public interface VERSIONNR
{
  /**
   * Interface constants are compile-time constants, so code compiled against this inlines 1 and
   * must be recompiled if it changes.
   */
  int value = 1;
}
