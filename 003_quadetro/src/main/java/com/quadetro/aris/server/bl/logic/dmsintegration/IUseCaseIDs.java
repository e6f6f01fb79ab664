/*
 * Defines integer use-case identifiers, each computed as an offset from one shared base value.
 */
package com.quadetro.aris.server.bl.logic.dmsintegration;

public interface IUseCaseIDs {
    /**
     * Each constant below adds a unique offset to this base, so changing it shifts every
     * identifier together.
     */
    static final int USECASE_BASE = 93000;
    /** Get subtree of a model */
    static final int UCID_SUBTREE = USECASE_BASE + 1;
    
    /**
     * Each entry evaluates to 93002; the offsets run consecutively through 93010 below.
     */
    static final int UCID_DMSATTR_OBJDEF_WITH_LANG  = USECASE_BASE + 2;
    static final int UCID_DMSATTR_OBJDEF            = USECASE_BASE + 3;
    static final int UCID_DMSATTR_MODEL_WITH_LANG   = USECASE_BASE + 4;
    static final int UCID_DMSATTR_MODEL             = USECASE_BASE + 5;
    static final int UCID_DMSATTR_GROUP_WITH_LANG   = USECASE_BASE + 6;
    static final int UCID_DMSATTR_GROUP             = USECASE_BASE + 7;
    
    static final int UCID_MODEL_GROUP_BY_IOID       = USECASE_BASE + 8;
    static final int UCID_OBJDEF_GROUP_BY_IOID      = USECASE_BASE + 9;
    
    /**
     * This is the highest offset, 93010, so a new identifier would take USECASE_BASE + 11 to stay
     * distinct.
     */
    static final int UCID_USER_BY_LOGIN             = USECASE_BASE + 10;
}
