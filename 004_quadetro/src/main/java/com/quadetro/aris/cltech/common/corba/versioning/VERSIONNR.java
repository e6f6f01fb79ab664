package com.quadetro.aris.cltech.common.corba.versioning;

/**
 * IDL constant mapped to an interface with a single value field.
 */
public interface VERSIONNR
{
    /**
     *       The version number of the interface definition.
     * 
     */
    int value = 1;
}
