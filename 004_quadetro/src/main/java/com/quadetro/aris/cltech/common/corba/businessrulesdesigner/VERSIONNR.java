/*
 * Interface holding a single int constant, value, which is fixed at 1.
 */
package com.quadetro.aris.cltech.common.corba.businessrulesdesigner;

public interface VERSIONNR
{
    int value = 1;
}
