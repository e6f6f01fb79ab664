package com.quadetro.aris.client.serverproxy.semanticcheck;

import com.quadetro.aris.client.framework.serveraccess.IServerProxy;

/**
 *  This interface defines methods to connect to a semantic check server.
 *
 *  Use an instance of this interface to establish a connection to the semantic check server
 *  that is associated to the server you got this proxy from.
 */
public interface ISemanticCheckProxy extends IServerProxy
{
  /**
   *  Connects to the server side ASemCheckUser instance, if not already done.
   *
   *  @return Whether the connection was established or not.
   */
  boolean isConnected();

  /**
   *  Returns an object for read access to semantic check.
   *
   *  @return An instance of ISemanticCheckExec
   */
  ISemanticCheckExec getExec();

  /**
   *  Returns an object for read and write access to semantic check.
   *
   *  @return An instance of ISemanticCheckAdmin
   */
  ISemanticCheckAdmin getAdmin();
}
