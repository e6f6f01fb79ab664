/*
 * Holds the component identifier "SOADESIGNER" in the constant value.
 */
package com.quadetro.aris.cltech.common.corba.web;

public interface COMP_SOADESIGNER {

    public final static java.lang.String value = "SOADESIGNER";

}
