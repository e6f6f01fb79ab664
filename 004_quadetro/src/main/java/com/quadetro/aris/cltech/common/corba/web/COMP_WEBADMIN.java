/*
 * Holds the component identifier "WEBADMINISTRATOR" in the constant value.
 */
package com.quadetro.aris.cltech.common.corba.web;

public interface COMP_WEBADMIN {

    public final static java.lang.String value = "WEBADMINISTRATOR";

}
