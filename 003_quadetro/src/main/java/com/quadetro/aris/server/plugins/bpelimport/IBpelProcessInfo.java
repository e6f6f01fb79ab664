/*
 * Declares two identifier strings reported for a process.
 */
package com.quadetro.aris.server.plugins.bpelimport;

public abstract interface IBpelProcessInfo
{
  public abstract String getBpelProcessGuid();
  
  public abstract String getBusinessProcessGuid();
}
