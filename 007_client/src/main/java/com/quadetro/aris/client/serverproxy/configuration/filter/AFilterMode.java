/*
 * Fixed set of filter modes built on AIntEnumeration, with the values DATABASE 0, FILTER 1, MANUAL
 * 2 and FULLMETHOD 3; the private constructor allows no other instances.
 */
package com.quadetro.aris.client.serverproxy.configuration.filter;

import com.quadetro.framework.gui.layout.AIntEnumeration;

public class AFilterMode extends AIntEnumeration
{

  private AFilterMode(int i)
  {
    super(i);
  }

  public int getMode()
  {
    return getValue();
  }

  public static final AFilterMode DATABASE = new AFilterMode(0);
  public static final AFilterMode FILTER = new AFilterMode(1);
  public static final AFilterMode MANUAL = new AFilterMode(2);
  public static final AFilterMode FULLMETHOD = new AFilterMode(3);

}
