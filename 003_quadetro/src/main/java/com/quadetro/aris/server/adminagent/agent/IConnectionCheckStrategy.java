package com.quadetro.aris.server.adminagent.agent;

/**
 * Interface of connection check strategies used to detect wether or not the client is still connected to a server
 */
public interface IConnectionCheckStrategy {

  /**
   * Indicates if the asscioated session is connected or not
   * @return true when the client is connected to the server
   */
  public boolean checkConnection();

}
