/*
 * Exposes a single integer constant, value, set to 1.
 */
package com.quadetro.aris.cltech.common.core.oracleidentityservice;

public interface VERSIONNR{
    final static int value = 1;
}
