/*
 * Defines the integer error codes for Solar failures as interface constants, which are implicitly
 * public, static and final. Because they are compile-time constants, their values are inlined into
 * the classes that use them, so renumbering one means recompiling those classes.
 */
package com.quadetro.aris.cltech.common.core.solar;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public interface ISolarErrorBI extends Serializable, ICLObject {

    /**
     * This is the only negative code; the others run from 0 to 23 without gaps, so a code appended
     * at the end would take 24.
     */
    static final int SOLAR_ERROR_UNKNOWN = -1;
    static final int SOLAR_NO_CONNECTION = 0;
    static final int SOLAR_WRONG_LOGONPARAMS = 1;
    static final int SOLAR_LOCKED = 2;
    static final int SOLAR_WRONG_START_NODE = 3;
    static final int SOLAR_LOGON_FAILED = 4;
    static final int SOLAR_WRONG_METHOD_FILTER = 5;
    static final int SOLAR_MISSING_ABAP_PACKAGE = 6;
    /**
     * Completion with errors (7) and completion with warnings (23) are separate codes, so a check
     * for one does not match the other.
     */
    static final int SOLAR_FINISHED_WITH_ERRORS = 7;
    static final int SOLAR_NOT_A_SCENARIO = 8;
    static final int SOLAR_BAD_SCENARIO = 9;
    static final int SOLAR_WS_CALL_FAILED = 10;
    static final int SOLAR_WS_BAD_URL = 11;
    static final int SOLAR_OCC_WITH_IGNORABLE_SYMBOL_TYPE = 12;
    static final int SOLAR_NODE_NOT_FOUND = 13;
    static final int SOLAR_RECORD_LOCKED = 14;
    static final int SOLAR_BROKEN_LINK_TO_ROOT = 15;
    static final int SOLAR_INCOMPATIBLE_ABAP_PACKAGE = 16;
    static final int SOLAR_USER_CANCELED_OPERATION = 17;
    static final int SOLAR_NO_DISPLAY_PERMISSION = 18;
    static final int SOLAR_NO_CHANGE_PERMISSION = 19;
    static final int SOLAR_BPR_MATCH_CHECK_INVALID_AREA_ID = 20;
    static final int SOLAR_BPR_MATCH_CHECK_OBSOLETE_AREA_ID = 21;
    static final int SOLAR_BPR_MATCH_CHECK_NO_PHYSICAL_OBJECTS = 22;
    static final int SOLAR_FINISHED_WITH_WARNINGS = 23;

}
