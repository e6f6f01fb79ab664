/*
 * Holds the component identifier string "BOEXPLORER" as constant value.
 */
package com.quadetro.aris.cltech.common.corba.web;

public interface COMP_BOEXPLORER {

    public final static java.lang.String value = "BOEXPLORER";

}
