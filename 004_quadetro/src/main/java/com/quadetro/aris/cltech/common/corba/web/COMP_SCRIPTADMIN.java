/*
 * Holds the component identifier "SCRIPTADMIN" in the constant value.
 */
package com.quadetro.aris.cltech.common.corba.web;

public interface COMP_SCRIPTADMIN {

    public final static java.lang.String value = "SCRIPTADMIN";

}
