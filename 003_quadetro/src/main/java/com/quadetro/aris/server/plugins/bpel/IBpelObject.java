/*
 * Extends the item view with navigation over connections. It can list every incoming or outgoing
 * connection, or only those whose type matches a string, and it can list the objects reached
 * through connections of a given type.
 */
package com.quadetro.aris.server.plugins.bpel;

import com.quadetro.aris.server.ul.AULException;

import java.util.List;

public abstract interface IBpelObject
  extends IBpelItem
{
  public abstract List getAllIncomingConnections()
    throws AULException;
  
  public abstract List getAllOutgoingConnections()
    throws AULException;
  
  public abstract List getIncomingConnections(String type)
    throws AULException;
  
  public abstract List getOutgoingConnections(String type)
    throws AULException;
  
  /**
   * Unlike the connection queries above, this method declares no AULException, so callers need no
   * handler for it.
   */
  public abstract List getConnectedObjects(String type);
}
