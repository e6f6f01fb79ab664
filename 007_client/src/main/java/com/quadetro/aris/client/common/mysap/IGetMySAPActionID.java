/*
 * Stores and returns a single integer action code.
 */
package com.quadetro.aris.client.common.mysap;

public interface IGetMySAPActionID {
	void setMySAPActionID(int mySAPActionID);
	int getMySAPActionID();
}
