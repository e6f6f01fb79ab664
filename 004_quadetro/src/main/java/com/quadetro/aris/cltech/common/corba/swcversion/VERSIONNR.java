/*
 * Exposes the integer constant 1 through the static field value.
 */
package com.quadetro.aris.cltech.common.corba.swcversion;

public interface VERSIONNR
{
    public static final int value = 1;
}
