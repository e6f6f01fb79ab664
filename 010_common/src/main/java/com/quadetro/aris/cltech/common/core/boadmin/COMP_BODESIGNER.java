/*
 * Publishes the component identifier string BODESIGNER as the constant field value.
 */
package com.quadetro.aris.cltech.common.core.boadmin;

public interface COMP_BODESIGNER {

  public final String value = "BODESIGNER";
}
