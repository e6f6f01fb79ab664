/*
 * Holds the component identifier "BUSINESSPUBLISHER" in the constant value.
 */
package com.quadetro.aris.cltech.common.corba.web;

public interface COMP_BUSINESSPUBLISHER {

    public final static java.lang.String value = "BUSINESSPUBLISHER";

}
