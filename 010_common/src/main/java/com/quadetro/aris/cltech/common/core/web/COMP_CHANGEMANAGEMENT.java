/*
 * Holds the component identifier string WEBCHANGEMANAGEMENT as the constant value.
 */
package com.quadetro.aris.cltech.common.core.web;

public interface COMP_CHANGEMANAGEMENT {
  public final static String value = "WEBCHANGEMANAGEMENT";
}
