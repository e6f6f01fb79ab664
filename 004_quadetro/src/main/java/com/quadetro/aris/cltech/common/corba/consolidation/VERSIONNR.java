package com.quadetro.aris.cltech.common.corba.consolidation;

/**
 * Versions-Nummer der IDL-Schnittstelle 'consolidation'.
 */
public interface VERSIONNR
{
  /**
   * This is a compile-time constant, so users inline it and must be recompiled when it changes.
   */
  int value = 1;
}
