/*
 * Combines the framework handler and help contracts, and adds a setter for the help id.
 */
package com.quadetro.aris.client.framework.handler;

import com.quadetro.aris.client.common.help.IArisHelp;

public abstract interface IHelpHandler
  extends IFrameworkHandler, IArisHelp
{
  public abstract void setHelpId(String helpId);
}
