/*
 * Declares the CORBA-side error callback type for the solar component together with its integer
 * error codes.
 */
package com.quadetro.aris.cltech.common.corba.solar;

/** 
 * 
 * Callback if the solar component failed to run.
 * */
public interface ISolarError
    extends com.quadetro.aris.cltech.common.corba.solar.ISolarErrorOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
    /**
     * Fields in an interface are implicitly public static final, so these compile-time constants
     * are inlined into callers and a changed value needs them rebuilt; codes run from -1 for
     * unknown through 23 without gaps.
     */
    int SOLAR_ERROR_UNKNOWN = -1;
    int SOLAR_NO_CONNECTION = 0;
    int SOLAR_WRONG_LOGONPARAMS = 1;
    int SOLAR_LOCKED = 2;
    int SOLAR_WRONG_START_NODE = 3;
    int SOLAR_LOGON_FAILED = 4;
    int SOLAR_WRONG_METHOD_FILTER = 5;
    int SOLAR_MISSING_ABAP_PACKAGE = 6;
    int SOLAR_FINISHED_WITH_ERRORS = 7;
    int SOLAR_NOT_A_SCENARIO = 8;
    int SOLAR_BAD_SCENARIO = 9;
    int SOLAR_WS_CALL_FAILED = 10;
    int SOLAR_WS_BAD_URL = 11;
    int SOLAR_OCC_WITH_IGNORABLE_SYMBOL_TYPE = 12;
    int SOLAR_NODE_NOT_FOUND = 13;
    int SOLAR_RECORD_LOCKED = 14;
    int SOLAR_BROKEN_LINK_TO_ROOT = 15;
    int SOLAR_INCOMPATIBLE_ABAP_PACKAGE = 16;
    int SOLAR_USER_CANCELED_OPERATION = 17;
    int SOLAR_NO_DISPLAY_PERMISSION = 18;
    int SOLAR_NO_CHANGE_PERMISSION = 19;
    int SOLAR_BPR_MATCH_CHECK_INVALID_AREA_ID = 20;
    int SOLAR_BPR_MATCH_CHECK_OBSOLETE_AREA_ID = 21;
    int SOLAR_BPR_MATCH_CHECK_NO_PHYSICAL_OBJECTS = 22;
    int SOLAR_FINISHED_WITH_WARNINGS = 23;  
}
