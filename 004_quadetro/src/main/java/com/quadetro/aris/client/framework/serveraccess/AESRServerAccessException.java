/*
 * Adds no members; only the implicit no-argument constructor, calling super(), exists.
 */
package com.quadetro.aris.client.framework.serveraccess;

public class AESRServerAccessException extends AServerAccessException {
	
}
