/*
 * Adds no accessors to IUserBaseRec and only redeclares TABLE_ID, as 15.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v21;

public interface IUserGroupRec extends IUserBaseRec
{
	int TABLE_ID = 15;
}
