/*
 * Exposes the byte constant 4, a single bit distinct from 1, 2 and 8.
 */
package com.quadetro.aris.cltech.server.corba.winpersistenceservice;

public interface ES_BINOP_AND {
  static final byte value = (byte) 4;
}
