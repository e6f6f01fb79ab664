package com.quadetro.aris.cltech.common.corba.convertercomponent;

/**
 * Konstante IA_CORBA_EXCEPTION aus convertercomponent
 */

public interface IA_CORBA_EXCEPTION
{
    /** value definition */
    public static final int value = 3;
}
