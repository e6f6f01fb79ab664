/*
 * Adds getNewASN, Successful, getErrorCode and getErrorMessage to the inherited progress and
 * file-transfer operations.
 */
package com.quadetro.aris.cltech.common.corba.versioning;

import com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransferOperations;

public interface IVersioningProgressResultOperations
    extends IProgressResultsFileTransferOperations
{
    int getNewASN();

    boolean Successful();

    int getErrorCode();

    String getErrorMessage();
}
