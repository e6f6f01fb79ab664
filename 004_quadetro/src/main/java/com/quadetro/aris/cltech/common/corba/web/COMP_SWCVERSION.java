/*
 * Holds the component identifier "SWCVERSIONMANAGER" in the constant value.
 */
package com.quadetro.aris.cltech.common.corba.web;

public interface COMP_SWCVERSION {

    public final static java.lang.String value = "SWCVERSIONMANAGER";

}
