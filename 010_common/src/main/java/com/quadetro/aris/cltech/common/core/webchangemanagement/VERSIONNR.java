/*
 * Holds one compile-time int constant; Java inlines it into callers, so recompile them after
 * changing it.
 */
package com.quadetro.aris.cltech.common.core.webchangemanagement;

public interface VERSIONNR
{

    public static final int value = 1;
}
