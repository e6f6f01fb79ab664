/*
 * Publishes the component identifier string BOIMPORT as the constant field value.
 */
package com.quadetro.aris.cltech.common.core.boadmin;

public interface COMP_BOIMPORT {

  public final String value = "BOIMPORT";
}
