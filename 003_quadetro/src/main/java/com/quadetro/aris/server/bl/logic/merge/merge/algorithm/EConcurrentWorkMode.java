/*
 * Enumerates two concurrent-work modes, BLOCKING and THROW, as plain constants.
 */
package com.quadetro.aris.server.bl.logic.merge.merge.algorithm;

public enum EConcurrentWorkMode
{
	BLOCKING,
	THROW
}
