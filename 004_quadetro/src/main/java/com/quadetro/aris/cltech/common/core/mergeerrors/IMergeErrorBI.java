/*
 * Lists int error codes. All but MERGE_ERROR_UNKNOWN are built as 407 * 100 plus an offset.
 */
package com.quadetro.aris.cltech.common.core.mergeerrors;

import com.quadetro.aris.cltech.common.core.errorcommon.IErrorCommonBI;

/**
 * Error codes of the merge functions of the application server.
 */
public interface IMergeErrorBI extends IErrorCommonBI {
    
    /* general errors*/
    public static final int MERGE_ERROR_UNKNOWN = -1;
    /**
     * Gives 40765, and the next gives 40766.
     */
    public static final int MERGE_CANCELED_BY_USER = 407 * 100 + 65;
    public static final int UNKNOWN_GROUP_MERGE_ERROR = 407 * 100 + 66;

    
    /**
     * Offsets of 100 or more carry past the 407 block. For example, 407 * 100 + 127 is 40827 and
     * 407 * 100 + 113 is 40813, so these codes read as 408xx.
     */
    public static final int ERROR_DOUBEL_SOURCE_GROUP_EX = 407 * 100 + 127;
    public static final int ERROR_NOTARGET_CONFLICTLANGUAGE = 407 * 100 + 128;
    public static final int ERROR_GROUPWITHOUTNAME = 407 * 100 + 129;
    public static final int ERROR_ANOTHER_MERGE_IN_PROGRESS = 407 * 100 + 131;
    public static final int ERROR_SOURCE_NO_EXPORT_PERMISSION = 407 * 100 + 113;
    public static final int ERROR_TARGET_NO_EXPORT_PERMISSION = 407 * 100 + 114;

}
