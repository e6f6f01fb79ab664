/*
 * Extends IUserBaseRec with a password string and a system flag, and redeclares TABLE_ID as 14,
 * hiding the inherited 17.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v21;

public interface IUserRec extends IUserBaseRec
{
	int TABLE_ID = 14;
	
	/**@UICaption aris.table.General.attribute.IUserRec:Password*/
	String getPassword();

	/**@UICaption aris.table.General.attribute.IUserRec:Password*/
	void setPassword(String password);
	
	/**@UICaption aris.table.General.attribute.IUserRec:System*/
	boolean isSystem();

	/**@UICaption aris.table.General.attribute.IUserRec:System*/
	void setSystem(boolean bSystem);
}
