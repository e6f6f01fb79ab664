/*
 * Exposes the byte constant 2, a single bit distinct from 1, 4 and 8.
 */
package com.quadetro.aris.cltech.server.corba.winpersistenceservice;

public interface ES_WITH_WILDCARDS {
  static final byte value = (byte) 2;
}
