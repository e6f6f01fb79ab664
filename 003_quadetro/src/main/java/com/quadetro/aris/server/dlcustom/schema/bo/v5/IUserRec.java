/*
 * Adds password and system flag accessors to the user base record, under table 14.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v5;

public interface IUserRec extends IUserBaseRec {

	public static final int TABLE_ID = 14;

	String getPassword();

	void setPassword(String password);

	boolean isSystem();

	void setSystem(boolean system);

}
