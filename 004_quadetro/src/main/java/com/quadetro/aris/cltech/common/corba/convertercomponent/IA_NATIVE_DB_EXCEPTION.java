package com.quadetro.aris.cltech.common.corba.convertercomponent;

/**
 * Konstante IA_NATIVE_DB_EXCEPTION aus convertercomponent
 */

public interface IA_NATIVE_DB_EXCEPTION
{
    /** value definition */
    public static final int value = 1;
}
