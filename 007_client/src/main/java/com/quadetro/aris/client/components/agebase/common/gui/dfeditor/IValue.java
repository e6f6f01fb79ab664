package com.quadetro.aris.client.components.agebase.common.gui.dfeditor;

import java.util.Locale;

public interface IValue<T>
{

  /**
   * Get a String representation of the Value in a specific Locale.
   *
   * @param locale the locale.
   * @return the value's String representation
   */
  String getDisplayString(Locale locale);

  /** @return the value's XML representation */
  String asXml();

  T getValue();

  void setValue(T obj);
}
