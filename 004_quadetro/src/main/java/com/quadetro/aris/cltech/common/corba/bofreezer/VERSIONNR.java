/*
 * Holds one integer constant, value, for this bofreezer CORBA package.
 */
package com.quadetro.aris.cltech.common.corba.bofreezer;

public interface VERSIONNR
{
    final static int value = 1;
}
