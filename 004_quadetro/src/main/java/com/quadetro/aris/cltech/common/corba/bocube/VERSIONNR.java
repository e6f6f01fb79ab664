/*
 * Declares the constant value 1 as an implicitly public static final int field of this interface.
 */
package com.quadetro.aris.cltech.common.corba.bocube;

public interface VERSIONNR
{
    int value = 1;
}
