/*
 * Column counts and column indices shared by the configuration tables; the same index value names
 * different columns in different tables.
 */
package com.quadetro.aris.client.components.configuration.logic.handler;

public interface IConfigurationTableConstants {
    /**
     * Column counts per table kind. A filter table, for example, has three columns: name at 0,
     * description at 1 and filter type at 2.
     */
    public static final int NUM_OF_NAME_TABLE_COLS          = 1;
    public static final int NUM_OF_FILTER_TABLE_COLS        = 3;
    public static final int NUM_OF_TABLE_COLS               = 2;
    public static final int NUM_OF_MODEL_TYPES_TABLE_COLS   = 3;
    public static final int NUM_OF_OBJECT_TYPES_TABLE_COLS  = 3;
    public static final int NUM_OF_SYMOBLS_TABLE_COLS       = 4;
    public static final int NUM_OF_ATTR_TYPES_TABLE_COLS    = 4;
    public static final int NUM_OF_ATTR_GROUPS_TABLE_COLS   = 4;

    // column indices
    public static final int NAME_COL_NUM = 0;
    public static final int DESC_COL_NUM = 1;
    public static final int FILTERTYPE_COL_NUM = 2;
    public static final int ORGNAME_COL_NUM = 1;
    public static final int TYPENUM_COL_NUM = 2;
    public static final int APINAME_COL_NUM = 3;
    public static final int SYMBOLTYPE_COL_NUM = 4;
    public static final int USER_ATTRIBUTE_COL_NUM = 4;
    public static final int ATTRPATH_COL_NUM = 5;
    public static final int INHERIT_MODEL_TYPE_COL_NUM = 4;

    /**
     * Indices for a table that lists active and passive names side by side, each followed by its
     * ORGNAME column, then the type number and API name in columns 4 and 5.
     */
    public static final int COL_NUM_ACTIVE_NAME         = 0;
    public static final int COL_NUM_ACTIVE_ORGNAME      = 1;
    public static final int COL_NUM_PASSIVE_NAME        = 2;
    public static final int COL_NUM_PASSIVE_ORGNAME     = 3;
    public static final int COL_NUM_TYPENUM             = 4;
    public static final int COL_NUM_APINAME             = 5;
}
