/*
 * Supplies three separate locales: one for the interface, one for the system and one for the
 * method.
 */
package com.quadetro.aris.client.framework.controller;

import java.util.Locale;

public interface ILocaleController extends IContainerController
{
  public Locale getInterfaceLocale();

  public Locale getSystemLocale();

  public Locale getMethodLocale();
}
