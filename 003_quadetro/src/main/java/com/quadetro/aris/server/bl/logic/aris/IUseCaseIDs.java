/*
 * Use-case ID constants numbered consecutively from 1500, so languages is 1500 and user groups is
 * 1505.
 */
package com.quadetro.aris.server.bl.logic.aris;

public interface IUseCaseIDs
{
    int USECASE_BASE = 1500;
    int UCID_LANGUAGES = USECASE_BASE;
    int UCID_USERFILTERS = USECASE_BASE + 1;
    int UCID_ARISROOT = USECASE_BASE + 2;
    int UCID_USERFILTERS_CASEINSENSITIVE = USECASE_BASE + 3;
    int UCID_USERINFO = USECASE_BASE + 4;
    int UCID_USERGROUPS = USECASE_BASE + 5;
}
