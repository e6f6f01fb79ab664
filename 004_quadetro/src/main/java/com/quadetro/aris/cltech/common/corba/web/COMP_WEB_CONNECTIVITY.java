/*
 * Holds the component identifier "WEB_CONNECTIVITY" in the constant value.
 */
package com.quadetro.aris.cltech.common.corba.web;

public interface COMP_WEB_CONNECTIVITY {

    public final static java.lang.String value = "WEB_CONNECTIVITY";

}
