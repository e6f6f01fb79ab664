/*
 * Adds nothing to IUserBaseRec except TABLE_ID 15, which hides the inherited 17.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v22;

public interface IUserGroupRec extends IUserBaseRec {
    static final int TABLE_ID = 15;

}
