package com.quadetro.aris.server.bl.admin.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.plugins.authentication.IUserAuthentication;

// XI autonome shadow user authentification

public class AXiUserAuthentication implements IUserAuthentication {

    // @see com.quadetro.aris.server.plugins.authentication.IUserAuthentication#testPwd(java.lang.String, java.lang.String, java.lang.String, java.lang.String, boolean)
    @Override
    public IOID testPwd(String database, String schema, String user, String password, boolean option) throws IUserAuthentication.exUserNotFound {
        // The name and password are checked as the standard authentication checks them
        return new AStandardUserAuthentication().testPwd(database, schema, user, password, option) == null ? null : new XIUserOID();
    }

    // @see com.quadetro.aris.server.plugins.authentication.IUserAuthentication#testToken(java.lang.String, java.lang.String, java.lang.String, byte[])
    @Override
    public IOID testToken(String database, String schema, String user, byte[] token) throws IUserAuthentication.exUserNotFound {
        // The token must be one that createToken made for this user
        return new AStandardUserAuthentication().testToken(database, schema, user, token) == null ? null : new XIUserOID();
    }

    // @see com.quadetro.aris.server.plugins.authentication.IUserAuthentication#createToken(java.lang.String)
    @Override
    public byte[] createToken(String userName) {
        return new AStandardUserAuthentication().createToken(userName);
    }
    
    private static class XIUserOID implements IOID {

        @Override
        public int getTableID() {
            return 0;
        }

        @Override
        public int getLVal() {
            return 0;
        }

        @Override
        public int getHVal() {
            return 0;
        }

        @Override
        public short getSwcv() {
            return 0;
        }

        @Override
        public Object getOIDEnhancement() {
            return null;
        }
        
    }

}
