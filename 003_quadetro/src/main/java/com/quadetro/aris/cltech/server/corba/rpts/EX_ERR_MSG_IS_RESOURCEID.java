/*
 * IDL integer constant mapped to an interface; value is zero here.
 */
package com.quadetro.aris.cltech.server.corba.rpts;

public interface EX_ERR_MSG_IS_RESOURCEID
{
  public final static int value = (int)(0L);
}
