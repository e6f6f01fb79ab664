package com.quadetro.aris.server.arisomimpl.accessrightctx;

/**
 * IDs are offsets from UC_BASE, e.g. UCID_ALL_USERS is 6550 + 5 = 6555. Changing UC_BASE shifts
 * all of them.
 */
public interface IUseCaseIDs {
    /** Base of the usecase ids below. */
    public static final int UC_BASE = 6550;

    /** Usecase to login as an user. */    
    public static final int UCID_LOGIN_USER = UC_BASE + 1;
    
    /** Usecase to get UserGroups for an specific parentgroup */
    public static final int UCID_GETSUBGROUPTREE = UC_BASE + 2;

    /** Usecase to get all allowed UserGroups */
    public static final int UCID_ALL_USERGROUPS = UC_BASE + 3;
    
    /** Usecase to get the root user group */
    public static final int UCID_ROOTGROUP = UC_BASE + 4;
    
    /** Usecase to get all allowed users */
    public static final int UCID_ALL_USERS = UC_BASE + 5;    
}
