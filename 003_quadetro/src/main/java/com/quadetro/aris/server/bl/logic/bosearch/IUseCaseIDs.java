/*
 * Use case IDs passed to the object manager's loadBOObjects. ABOSearchStrategy uses the analysis
 * group, KPI and user type IDs, running one query per subject for each. The values run
 * consecutively from 39001 to 39010.
 */
package com.quadetro.aris.server.bl.logic.bosearch;

public interface IUseCaseIDs {

    public static final int UCID_GET_ALL_TREEOBJECTS_ALL_NAMES                  = 39001;
    public static final int UCID_GET_ALL_TREEOBJECTS_CERTAIN_NAME               = 39002;

    public static final int UCID_GET_CERTAIN_TREEOBJECTS_ALL_NAMES              = 39003;
    public static final int UCID_GET_CERTAIN_TREEOBJECTS_CERTAIN_NAMES          = 39004;
    public static final int UCID_GET_CERTAIN_TREEOBJECTS_ALL_NAME_CERTAIN_KPI   = 39005;
    public static final int UCID_GET_CERTAIN_TREEOBJECTS_CERTAIN_NAME_CERTAIN_KPI = 39006;
    public static final int UCID_GET_ANALISYSGROUP_OF_TREESUBJECT               = 39007;
    public static final int UCID_GET_ALL_KPI_OF_TREESUBJECT                     = 39008;
    public static final int UCID_GET_USER_TYPE_OF_CERTAIN_TREESUBJECT           = 39009;
    public static final int UCID_GET_ALL_TREESUBJECTS_OF_CERTAIN_SHEET          = 39010;

}//end interface
