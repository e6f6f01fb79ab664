/*
 * Publishes the constant value 2, implicitly public, static and final.
 */
package com.quadetro.aris.cltech.common.corba.webconnectivity;

public interface VERSIONNR
{

    static final int value = 2;
}
