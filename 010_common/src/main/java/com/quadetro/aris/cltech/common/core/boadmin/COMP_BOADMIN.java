/*
 * Publishes the component identifier string BOADMIN as the constant field value.
 */
package com.quadetro.aris.cltech.common.core.boadmin;

public interface COMP_BOADMIN {

  public final String value = "BOADMIN";
}
