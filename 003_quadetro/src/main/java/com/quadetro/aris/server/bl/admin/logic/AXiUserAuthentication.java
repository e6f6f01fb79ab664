package com.quadetro.aris.server.bl.admin.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.plugins.authentication.IUserAuthentication;

// XI autonome shadow user authentification

public class AXiUserAuthentication implements IUserAuthentication {

    // @see com.quadetro.aris.server.plugins.authentication.IUserAuthentication#testPwd(java.lang.String, java.lang.String, java.lang.String, java.lang.String, boolean)
    @Override
    public IOID testPwd(String userName, String password, String domain, String language, boolean loginFromBO) throws IUserAuthentication.exUserNotFound {
        // FIXME: do test user name, password
        return new XIUserOID();
    }

    // @see com.quadetro.aris.server.plugins.authentication.IUserAuthentication#testToken(java.lang.String, java.lang.String, java.lang.String, byte[])
    @Override
    public IOID testToken(String userName, String domain, String language, byte[] token) throws IUserAuthentication.exUserNotFound {
        // FIXME: do test user name, tokens
        return new XIUserOID();
    }

    // @see com.quadetro.aris.server.plugins.authentication.IUserAuthentication#createToken(java.lang.String)
    @Override
    public byte[] createToken(String userName) {
        // FIXME: implement
        return new byte[0];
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
