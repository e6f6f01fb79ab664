/*
 * Numeric IDs for the locking use cases, one constant per query or lock operation, running
 * consecutively from 60001 to 60019 without gaps.
 */
package com.quadetro.aris.server.bl.logic.locking;

/**
 * Use Case ID's for locking use cases.
 */
public interface IUseCaseIDs {

    /**
     * Interface fields are implicitly public static final, so each ID is a compile-time constant
     * copied into callers, and changing a value means recompiling them.
     */
    int UCID_GET_LOCKED_MODELS_BY_USER = 60001;
    int UCID_GET_ALL_SUBGROUPS = 60002;
    int UCID_GET_LOCKED_OBJECTS_BY_USER = 60003;
    int UCID_GET_LOCKED_OBJECTS_BY_GROUP = 60004;
    int UCID_GET_MODELS_LOCK_INFO = 60005;
    int UCID_GET_OBJDEFS_LOCK_INFO = 60006;
    int UCID_LOCK_MODEL_PERMANENT_WITH_OBJDEFS = 60007;
    int UCID_LOCK_MODEL_PERMANENT = 60008;
    int UCID_LOCK_OBJDEF_PERMANENT = 60009;
    int UCID_GET_USERS = 60010;
    int UCID_GET_MODELS_OF_GROUP = 60011;
    int UCID_GET_MODELS_RECURSIVELY = 60012;
    int UCID_GET_OBJDEFS_OF_GROUP = 60013;
    int UCID_GET_OBJDEFS_RECURSIVELY = 60014;
    int UCID_GET_ALL_LOCKED_MODELS = 60015;
    int UCID_GET_ALL_LOCKED_OBJDEFS = 60016;
    int UCID_GET_PARENT_GROUPS = 60017;
    int UCID_MODELS_LOCKED_WITH_OBJDEF = 60018;
    int UCID_FINDUSER = 60019;
    
}
