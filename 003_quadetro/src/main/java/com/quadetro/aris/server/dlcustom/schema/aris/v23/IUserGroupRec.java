/*
 * Adds nothing to IUserBaseRec except its own table number, 15, which hides the inherited
 * TABLE_ID.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v23;

public interface IUserGroupRec extends IUserBaseRec
{
	int TABLE_ID = 15;
}
