/*
 * A designer language that has an IOID and exposes its Java Locale.
 */
package com.quadetro.aris.common.arisdesignerbase.arisobjects;

import java.util.Locale;

public interface IDesignerLanguage extends IDesignerHasOID {
  /** Returns the locale */
  public abstract Locale getLocale();
}
