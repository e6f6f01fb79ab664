/*
 * Holds the component identifier "DMSINTEGRATION" in the constant value.
 */
package com.quadetro.aris.cltech.common.corba.web;

public interface COMP_DMSINTEGRATION {

    public final static java.lang.String value = "DMSINTEGRATION";

}
