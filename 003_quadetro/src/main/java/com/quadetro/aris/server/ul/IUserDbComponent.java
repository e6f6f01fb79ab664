/*
 * Lists the IUserDb entries found under a given database path.
 */
package com.quadetro.aris.server.ul;

public interface IUserDbComponent {
	IUserDb[] getArisDbList(String dbPath) throws AULException;
}
