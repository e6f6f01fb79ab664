package com.quadetro.aris.common;

public interface IUserConstants {


    /**
     * These are exclusive source codes, not bit flags; 0 means internal authentication.
     */
    public static final short STD_ARIS = 0x0000;   // Internal ARIS authentication
    public static final short FROM_LDAP = 0x0001;  // user authenticated through LDAP
    public static final short FROM_OIM = 0x0002;   // user authenticated through Oracle Identity Manager

}
