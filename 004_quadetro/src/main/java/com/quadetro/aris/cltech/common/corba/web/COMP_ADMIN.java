/*
 * Holds the component identifier string "WEBADMIN" as constant value.
 */
package com.quadetro.aris.cltech.common.corba.web;

public interface COMP_ADMIN {

    public final static java.lang.String value = "WEBADMIN";

}
