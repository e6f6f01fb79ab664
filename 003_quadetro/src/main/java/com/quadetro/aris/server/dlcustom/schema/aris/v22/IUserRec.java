/*
 * Extends IUserBaseRec with a String password pair and a boolean system pair, and hides TABLE_ID
 * with 14.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v22;

public interface IUserRec extends IUserBaseRec {
    static final int TABLE_ID = 14;

    String getPassword();

    void setPassword(String value);

    boolean isSystem();

    void setSystem(boolean value);

}
