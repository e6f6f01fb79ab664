/*
 * Holds the component identifier "CONSOLIDATION" in the constant value.
 */
package com.quadetro.aris.cltech.common.corba.web;

public interface COMP_CONSOLIDATION {

    public final static java.lang.String value = "CONSOLIDATION";

}
