/*
 * Declares int error codes, each built as 407 * 100 plus a small offset. For example,
 * DATABASEACCESS_NOT_FOUND is 40701 and ERROR_SOURCE_GROUP_IN_TARGET_GROUP_HIERARCHY is 40713.
 * Inherits whatever IErrorCommonBI declares.
 */
package com.quadetro.aris.cltech.common.core.mergeerrors;

import com.quadetro.aris.cltech.common.core.errorcommon.IErrorCommonBI;

/**
 * Collected error codes of the copy objects to group functions of the
 * application server.
 */
public interface ICopyErrorBI extends IErrorCommonBI {

    /**
     * Offsets here run from 1 to 13, giving 40701 through 40713. IMergeErrorBI also builds its
     * codes from 407 * 100, so a new offset should be checked against both interfaces before it is
     * added.
     */
    public static final int DATABASEACCESS_NOT_FOUND = 407 * 100 + 1;
    public static final int DATABASEACCESS_NOT_LOCKED = 407 * 100 + 2;
    public static final int DATABASEACCESS_NOT_UNLOCKED = 407 * 100 + 3;
    public static final int DATABASEACCESS_CREATE_TRANSACTION = 407 * 100 + 4;
    public static final int DATABASEACCESS_FREE_TRANSACTION = 407 * 100 + 5;
    public static final int DATABASEACCESS_OPEN = 407 * 100 + 6;
    public static final int DATABASEINFOREADER_READDATABASEINFORMATION = 407 * 100 + 7;
    public static final int DATABASEINFOREADER_INITUSER_NOT_FOUND = 407 * 100 + 8;
    public static final int READER_EXECUTE_LOCK_EXCEPTION = 407 * 100 + 9;
    public static final int READER_EXECUTE_DL_EXCEPTION = 407 * 100 + 10;
    public static final int READER_EXECUTE_GENERAL_EXCEPTION = 407 * 100 + 11;
    public static final int WRITER_EXECUTE_DL_EXCEPTION = 407 * 100 + 10;
    public static final int WRITER_EXECUTE_GENERAL_EXCEPTION = 407 * 100 + 11;
    public static final int ERROR_NO_WRITE_PERMISSION_IN_TARGET_GROUP = 407 * 100 + 12;
    public static final int ERROR_SOURCE_GROUP_IN_TARGET_GROUP_HIERARCHY = 407 * 100 + 13;

}
