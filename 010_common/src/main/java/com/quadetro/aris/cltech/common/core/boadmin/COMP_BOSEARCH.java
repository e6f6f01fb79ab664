/*
 * Publishes the component identifier string BOSEARCH as the constant field value.
 */
package com.quadetro.aris.cltech.common.core.boadmin;

public interface COMP_BOSEARCH {

  public final String value = "BOSEARCH";
}
