/*
 * Export action that is also a document. It supplies separate GUI, method and database locales.
 */
package com.quadetro.aris.server.plugins.bpel;

import java.util.Locale;

public abstract interface IBpelExportAction
  extends IBpelDocument
{
  public abstract Locale getGuiLocale();

  public abstract Locale getMethodLocale();

  public abstract Locale getDatabaseLocale();
}
