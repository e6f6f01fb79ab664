/*
 * Type-safe set of three name formats whose only state is the text that toString returns; for
 * example, AnyURI prints "anyURI".
 */
package com.quadetro.aris.common.xmlsoap.model;

public final class NameFormat {

  public static final NameFormat QName   = new NameFormat("QName");
  public static final NameFormat AnyURI  = new NameFormat("anyURI");
  public static final NameFormat NCName  = new NameFormat("NCName");

  private final String format;

  private NameFormat(String format) {
    this.format = format;
  }

  public final String toString() {
    return format;
  }

}
