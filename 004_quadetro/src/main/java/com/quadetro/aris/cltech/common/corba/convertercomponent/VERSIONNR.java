/*
 * Holds one integer constant, value, set to 1.
 */
package com.quadetro.aris.cltech.common.corba.convertercomponent;

public interface VERSIONNR {
  static final int value = 1;
}
