/*
 * Publishes the component identifier string BOCUBE as the constant field value.
 */
package com.quadetro.aris.cltech.common.core.boadmin;

public interface COMP_BOCUBE {

  public final String value = "BOCUBE";
}
