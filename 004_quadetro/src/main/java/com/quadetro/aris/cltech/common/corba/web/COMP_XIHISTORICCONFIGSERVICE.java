/*
 * Holds the component identifier "XIHISTORICCONFIGSERVICE" in the constant value.
 */
package com.quadetro.aris.cltech.common.corba.web;

public interface COMP_XIHISTORICCONFIGSERVICE {

    public final static java.lang.String value = "XIHISTORICCONFIGSERVICE";

}
