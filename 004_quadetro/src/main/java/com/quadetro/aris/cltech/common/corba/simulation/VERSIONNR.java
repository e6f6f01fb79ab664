/*
 * Exposes the integer constant 1 as the interface field value.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

public interface VERSIONNR {

    public static final int value = 1;

}
