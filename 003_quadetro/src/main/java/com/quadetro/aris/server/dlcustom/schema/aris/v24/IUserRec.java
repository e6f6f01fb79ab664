/*
 * User records under table 14 that add a password string and a system flag to the IUserBaseRec
 * accessors.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v24;

public interface IUserRec extends IUserBaseRec {
    public static final int TABLE_ID = 14;
    
    public String getPassword();
    public void setPassword(String p_value);
    
    public boolean isSystem();
    public void setSystem(boolean p_value);
    
}
