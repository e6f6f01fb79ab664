/*
 * User group records under table 15, adding no accessors beyond IUserBaseRec.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v24;

public interface IUserGroupRec extends IUserBaseRec {
    public static final int TABLE_ID = 15;
    
}
