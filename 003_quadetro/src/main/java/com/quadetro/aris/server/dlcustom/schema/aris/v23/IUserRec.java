/*
 * Extends IUserBaseRec for table 14 with a password string and a system flag.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v23;

public interface IUserRec extends IUserBaseRec
{
	int TABLE_ID = 14;

	String getPassword();
	void setPassword(String m_Password);

	boolean isSystem();
	void setSystem(boolean m_System);
	
}
