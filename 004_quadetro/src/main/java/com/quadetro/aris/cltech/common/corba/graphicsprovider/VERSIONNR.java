/*
 * Exposes a single integer constant, value, set to 2.
 */
package com.quadetro.aris.cltech.common.corba.graphicsprovider;

public abstract interface VERSIONNR
{
  public static final int value = 2;
}
