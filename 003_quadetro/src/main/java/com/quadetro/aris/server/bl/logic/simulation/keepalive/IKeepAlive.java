package com.quadetro.aris.server.bl.logic.simulation.keepalive;

/**
 *
 * interface if one wants to use the keep alive call
 */
public interface IKeepAlive {

  /**
   * Called repeatedly on a timer thread; thrown exceptions are only logged.
   */
  public void stillAlive();

  /**
   *
   * @return a string if the caller wants to describe the caller
   * should not be null!
   */
  public String getDescription();

}
