package com.quadetro.aris.cltech.common.corba.locking;

/**
 * constants
 */
public abstract interface VERSIONNR
{
  /**
   * Mirrors the IDL constant VERSIONNR; the IDL unsigned long maps to a Java int.
   */
  public final static int value = 1;
}

/*

IDL definition:

  const unsigned long VERSIONNR     = 1;

*/
