/*
 * Numeric ids offset from a common base of 42000; for example, UCID_LANE_ATTR is 42000 + 11 =
 * 42011.
 */
package com.quadetro.aris.server.bl.logic.businesspublisher.datapusher;

public interface IUsecaseIDs {

    public static final int UC_BASE = 42000;
    public static final int UCID_USERGROUP_ATTR = UC_BASE;
    public static final int UCID_USER_ATTR      = UC_BASE + 1;
    public static final int UCID_GROUP_ATTR     = UC_BASE + 2;
    
    /**
     * The ids are not contiguous: no constant uses offset 3 or offsets 14 through 30.
     */
    public static final int UCID_MODEL_ATTR     = UC_BASE + 4;    
    public static final int UCID_OBJDEF_ATTR    = UC_BASE + 5;
    public static final int UCID_CXNDEF_ATTR    = UC_BASE + 6;
    public static final int UCID_MODELSHORTCUT_ATTR = UC_BASE + 7;
    public static final int UCID_OBJDEFSHORTCUT_ATTR = UC_BASE + 8;
    public static final int UCID_GET_MODEL_GRAFIK = UC_BASE + 9;
    public static final int UCID_GETMODELRECORD = UC_BASE + 10;
    public static final int UCID_LANE_ATTR = UC_BASE + 11;
    public static final int UCID_TEXTDEF_ATTR = UC_BASE + 12;
    public static final int UCID_ROOT_ATTR = UC_BASE + 13;
    public static final int UCID_POLYGONS = UC_BASE + 31;
    public static final int UCID_ELLIPSES = UC_BASE + 32;
    /**
     * The SPECIAL_ constants sit at offsets 100 and above, apart from the UCID_ range.
     */
    public static final int SPECIAL_TABLE_OBJASSIGNMENT = UC_BASE + 100;
    public static final int SPECIAL_TABLE_CXNASSIGNMENT = UC_BASE + 101;
    public static final int SPECIAL_DMS_OBJECT_DATA = UC_BASE + 120;
}
