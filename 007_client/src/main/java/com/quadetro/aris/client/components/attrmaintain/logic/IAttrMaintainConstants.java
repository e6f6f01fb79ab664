package com.quadetro.aris.client.components.attrmaintain.logic;

/**
 * Attribute Maintenance constants
 */

public interface IAttrMaintainConstants
{

    /** general resource suffix for title */
    public static String RES_SUFFIX_TRI = ".TRI";

    /** general resource suffix for tabs */
    public static String RES_SUFFIX_TBT = ".TBT";

    /** general resource suffix for action definitions */
    public static String RES_SUFFIX_DBT = ".DBT";

    /** general resource suffix for errors */
    public static String RES_SUFFIX_ERR = ".ERR";

    /** general resource suffix for warnings */
    public static String RES_SUFFIX_WRG = ".WRG";

    /** general resource suffix for infos */
    public static String RES_SUFFIX_INF = ".INF";

    /** general resource suffix for panel group names */
    public static String RES_SUFFIX_PGR = ".PGR";

    /** general resource suffix for panel title */
    public static String RES_SUFFIX_DBI = ".DBI";
}
