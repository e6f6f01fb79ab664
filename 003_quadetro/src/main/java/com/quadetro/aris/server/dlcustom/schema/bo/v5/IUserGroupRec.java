/*
 * Adds no fields to the user base record; only its TABLE_ID changes, with 104 hiding 102.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v5;

public interface IUserGroupRec extends IUserBaseRec {

	public static final int TABLE_ID = 104;

}
