/*
 * Lifecycle handler for a sub component. Each of its four callbacks only writes a marker line
 * through Logger, and it holds no state.
 */
package com.quadetro.aris.client.components.democomp.logic;

import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.components.democomp.IDemoLogger;
import com.quadetro.aris.client.framework.handler.IComponentHandler;

public class DemoSubComponentHandler implements IDemoLogger, IComponentHandler
{
  @Override
  public void initApp() throws AUserCancelException
  {
    Logger.info("**** DemoSubComponentHandler: initApp");
  }

  @Override
  public void startApp()
  {
    Logger.info("**** DemoSubComponentHandler: startApp");
  }

  @Override
  public void stopApp()
  {
    Logger.info("**** DemoSubComponentHandler: stopApp");
  }

  @Override
  public void destroyApp()
  {
    Logger.info("**** DemoSubComponentHandler: destoyApp");
  }
}
