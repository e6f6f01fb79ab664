/*
 * Holds the component identifier "WEBMMERGE" in the constant value.
 */
package com.quadetro.aris.cltech.common.corba.web;

public interface COMP_WEB_MERGE {

    public final static java.lang.String value = "WEBMMERGE";

}
