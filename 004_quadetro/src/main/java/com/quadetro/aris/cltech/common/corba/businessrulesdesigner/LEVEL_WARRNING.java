/*
 * Holds one constant, 12, read by callers as LEVEL_WARRNING.value.
 */
package com.quadetro.aris.cltech.common.corba.businessrulesdesigner;

public interface LEVEL_WARRNING {
    public final static int value = 12;
}
