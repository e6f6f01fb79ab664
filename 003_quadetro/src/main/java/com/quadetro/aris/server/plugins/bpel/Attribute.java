/*
 * Read-only attribute view: a type string, plus a name, value and text form, each resolved for a
 * given Locale.
 */
package com.quadetro.aris.server.plugins.bpel;

import java.util.Locale;

public abstract interface Attribute
{
  public abstract String getType();

  public abstract String getName(Locale locale);

  public abstract String getValue(Locale locale);

  public abstract String getValueAsText(Locale locale);
}
