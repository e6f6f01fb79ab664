/*
 * Holds nine int use case identifiers, 28001 to 28009, as implicitly static final interface
 * constants that implementing classes can use unqualified.
 */
package com.quadetro.aris.server.bl.logic.bodesigner;

public interface IUseCaseIDs {

     int UCID_GET_ALL_SYMBOLS = 28001;
    int UCID_GET_TREESUBJECT = 28002;
    int UCID_GET_SHEETS = 28003;

    int UCID_GET_SUBJECT_PARENTS = 28004;
    int UCID_GET_SUBJECT_CHILDREN = 28005;

    int UCID_SEARCH_PARENTS = 28006;
    int UCID_SEARCH_CHILDREN = 28007;

    int UCID_SEARCH_SETDEF = 28008;
    int UCID_GET_LAYOUTFOLDER = 28009;

}
