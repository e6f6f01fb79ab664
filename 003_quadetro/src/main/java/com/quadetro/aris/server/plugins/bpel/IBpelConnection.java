/*
 * A BPEL item that links a source object to a target object.
 */
package com.quadetro.aris.server.plugins.bpel;

public abstract interface IBpelConnection
  extends IBpelItem
{
  public abstract IBpelObject getSourceObject();

  public abstract IBpelObject getTargetObject();
}
