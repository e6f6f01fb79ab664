package com.quadetro.aris.client.container;

import com.quadetro.aris.client.framework.core.IClientContainer;

/**
 * Starts the local server of the Express client while the client starts, and lets the client
 * wait for it before it connects.
 */
public interface IExpressServerInitializer
{
  /**
   * Starts the server's initialization; returns at once, the work runs in the background.
   */
  public void startAdditionalInitializationDuringClientStart();

  /**
   * Blocks until the initialization started above has finished, then connects the client.
   */
  public void waitForAdditionalInitializationDuringClientStart(IClientContainer clientContainer);
}
