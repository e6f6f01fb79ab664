package com.quadetro.aris.client.serverproxy.configuration.methodextension;

import java.util.Locale;

/*******************************************************************************
 * Interface affects to connection extensions.
 * 
 * 
 */
public interface ICxnMethExtension
{
  /**
   * Retrieves the connection name from the object to which this connection runs for the given connection type number
   * and the given locale.
   * 
   * @param cxnTypeNum
   *          the connection type number
   * @param loc
   *          the locale
   * @return the connection name from the active object to the passive object for the given connection type number and
   *         locale
   * 
   */
  public String getCxnActiveName(int cxnTypeNum, Locale loc);

  /**
   * Retrieves the connection name from the object from which this connection comes for the given connection type number
   * and the given locale.
   * 
   * @param cxnTypeNum
   *          the connection type number
   * @param loc
   *          the locale
   * @return the connection name from the passive object to the active object for the given connection type number
   * 
   */
  public String getCxnPassiveName(int cxnTypeNum, Locale loc);
}
