/*
 * Holds the component identifier string WEBADMIN as the constant value.
 */
package com.quadetro.aris.cltech.common.core.web;

public interface COMP_ADMIN {
  public final static String value = "WEBADMIN";
}
