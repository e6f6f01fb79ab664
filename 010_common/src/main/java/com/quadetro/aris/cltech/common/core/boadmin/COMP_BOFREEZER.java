/*
 * Publishes the component identifier string BOFREEZER as the constant field value.
 */
package com.quadetro.aris.cltech.common.core.boadmin;

public interface COMP_BOFREEZER {

  public final String value = "BOFREEZER";
}
