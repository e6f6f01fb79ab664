/*
 * Integer codes for the transaction kind, standard or read-only, and for whether locks are bound
 * or unbound.
 */
package com.quadetro.aris.server.common;

public interface ITransactionTypes
{
  public static final int STANDARD = 1;
  public static final int READONLY = 2;

  public static final int LOCK_BOUNDARY_BOUND = 0;
  public static final int LOCK_BOUNDARY_UNBOUND = 1;
}
