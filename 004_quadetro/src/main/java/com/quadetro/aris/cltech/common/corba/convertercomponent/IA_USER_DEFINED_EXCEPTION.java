package com.quadetro.aris.cltech.common.corba.convertercomponent;

/**
 * Konstante IA_USER_DEFINED_EXCEPTION aus convertercomponent
 */

public interface IA_USER_DEFINED_EXCEPTION
{
    /** value definition */
    public static final int value = 2;
}
