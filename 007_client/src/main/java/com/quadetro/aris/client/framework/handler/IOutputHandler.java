/*
 * Exposes a table definition whose only declared member names a log file.
 */
package com.quadetro.aris.client.framework.handler;

public abstract interface IOutputHandler
{
  public abstract IOutputTabDef getTableDef();
  
  public static abstract interface IOutputTabDef
  {
    public abstract String getLogFileName();
  }
}
