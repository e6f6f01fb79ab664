/*
 * Integer use case identifiers, each an offset from one shared base, so the whole block moves when
 * the base alone changes.
 */
package com.quadetro.aris.server.arisomimpl.arisctx;

public interface IUseCaseIDs {
    /**
     * The base is 6600, so the identifiers run from 6601 up to 6613 for UCID_ALL_FSS.
     */
    int UC_BASE = 6000 + 600;

    int UCID_ALL_LANGUAGES = UC_BASE + 1;

    int UCID_GET_ARIS_ROOT_LOCKED = UC_BASE + 2;

    int UCID_GET_PREFIXES = UC_BASE + 3;

    int UCID_GET_ARIS_ROOT = UC_BASE + 4;

    int UCID_GET_GROUPNAMES = UC_BASE + 5;

    int UCID_GET_MODELNAMES = UC_BASE + 6;

    int UCID_GET_IMPLICIT_CXNS = UC_BASE + 7;

    int UCID_GET_UNIQUE_USER_NAMES = UC_BASE + 8;

    int UCID_GET_UNIQUE_USERGROUP_NAMES = UC_BASE + 9;
    
    int UCID_GET_FONTSTYLESHEETNAMES = UC_BASE + 10;
    
    int UCID_GET_LOGIN_USER_INFOS = UC_BASE + 11;

    int UCID_GET_OCC_WITH_MODEL = UC_BASE + 12;
    
    int UCID_ALL_FSS = UC_BASE + 13;
}
