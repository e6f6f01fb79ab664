/*
 * Holds one int constant, value, set to 1.
 */
package com.quadetro.aris.cltech.common.corba.dmsintegration;

public interface VERSIONNR {
   static final int value = 1;
}
