/*
 * Connection definition between two connectable definitions; it is itself connectable, so it can
 * be the end of another connection.
 */
package com.quadetro.aris.common.arisobjects;

public interface IArisBaseCxnDef extends IArisConnectableDef
{
  public IArisConnectableDef getIArisConnectableSource();
  public IArisConnectableDef getIArisConnectableTarget();}
