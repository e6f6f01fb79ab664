/*
 * Publishes the constant version number 1 through the interface field value.
 */
package com.quadetro.aris.cltech.common.core.bmccmdbexport;

public interface VERSIONNR {
  public final int value = 1;
}
