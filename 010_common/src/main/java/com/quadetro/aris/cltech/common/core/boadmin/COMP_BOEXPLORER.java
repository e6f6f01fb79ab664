/*
 * Publishes the component identifier string BOEXPLORER as the constant field value.
 */
package com.quadetro.aris.cltech.common.core.boadmin;

public interface COMP_BOEXPLORER {

  public final String value = "BOEXPLORER";
}
