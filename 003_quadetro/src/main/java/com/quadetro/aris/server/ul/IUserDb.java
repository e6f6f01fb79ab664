/*
 * Minimal database handle that exposes only a name.
 */
package com.quadetro.aris.server.ul;

public interface IUserDb {
	String getName();
}
