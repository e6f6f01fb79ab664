/*
 * Holds the component identifier "SIMULATION" in the constant value.
 */
package com.quadetro.aris.cltech.common.corba.web;

public interface COMP_SIMULATION {

    public final static java.lang.String value = "SIMULATION";

}
