/*
 * Publishes the component identifier string BOANALYSIS as the constant field value.
 */
package com.quadetro.aris.cltech.common.core.boadmin;

public interface COMP_BOANALYSIS {

  public final String value = "BOANALYSIS";
}
