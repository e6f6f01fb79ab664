/*
 * Publishes the component identifier string BOMERGE as the constant field value.
 */
package com.quadetro.aris.cltech.common.core.boadmin;

public interface COMP_BOMERGE {

  public final String value = "BOMERGE";
}
