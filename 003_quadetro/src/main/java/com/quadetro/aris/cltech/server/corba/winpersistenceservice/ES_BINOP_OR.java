/*
 * Exposes the byte constant 8, a single bit distinct from 1, 2 and 4.
 */
package com.quadetro.aris.cltech.server.corba.winpersistenceservice;

public interface ES_BINOP_OR {
  static final byte value = (byte) 8;
}
