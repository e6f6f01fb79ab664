/*
 * Holds WEBADMINISTRATOR as value, a different string from the one in COMP_ADMIN.
 */
package com.quadetro.aris.cltech.common.core.web;

public interface COMP_WEBADMIN {
  public final static String value = "WEBADMINISTRATOR";
}
