/*
 * Supplies the parent frame for a layout dialog and the locale used to pick its message bundle.
 */
package com.quadetro.aris.client.components.ariswebdesigner.layoutgui;

import java.awt.Frame;
import java.util.Locale;

public abstract interface ILayoutPanelDataProviderBase
{
  public abstract Frame getParentFrame();
  
  public abstract Locale getInterfaceLocale();
}
