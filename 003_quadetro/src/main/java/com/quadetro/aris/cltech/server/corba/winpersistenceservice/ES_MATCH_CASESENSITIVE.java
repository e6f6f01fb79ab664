/*
 * Exposes the byte constant 1, a single bit distinct from 2, 4 and 8.
 */
package com.quadetro.aris.cltech.server.corba.winpersistenceservice;

public interface ES_MATCH_CASESENSITIVE {
  static final byte value = (byte) 1;
}
