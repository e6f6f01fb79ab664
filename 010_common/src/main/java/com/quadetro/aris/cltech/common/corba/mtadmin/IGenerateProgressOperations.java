/*
 * Declares the CORBA operations for result messages and a success flag. The other stub calls the
 * adapter makes, such as getProgress and GetFileTransfer, come from the inherited operations
 * interface.
 */
package com.quadetro.aris.cltech.common.corba.mtadmin;

import com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransferOperations;

public interface IGenerateProgressOperations
        extends IProgressResultsFileTransferOperations
{
    VResultMessage[] getResultMessages();

    boolean         hasFinishedSuccessfully();
}
