/*
 * Holds one integer constant; as an interface field it is implicitly public static final.
 */
package com.quadetro.aris.cltech.common.core.mtcommon;

public interface VERSIONNR
{
	final int value = 1;
}
