package com.quadetro.aris.client.components.basecomponents.macro.objects;

import java.util.Locale;

/**
 * Denotes an interface locale.
 */
public interface ILocale extends IBaseObject {

  /**
   * Returns the {@link Locale} which represents the interface locale.
   */
  public Locale getInterfaceLocale();
}
