/*
 * Declares one compile-time int constant, value, equal to 1.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

public interface VERSIONNR
{

    public static final int value = 1;
}
