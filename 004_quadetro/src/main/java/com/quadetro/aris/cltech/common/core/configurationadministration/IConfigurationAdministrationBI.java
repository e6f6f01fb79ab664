/*
 * Declares configuration operations that exchange data through IFileTransferBI objects, each tied
 * to a connection id and able to throw ServerException. BackupConfig and CreateConfigFileTransfer
 * return a transfer, while both restore methods take one, so the types let a backup's transfer be
 * handed to a restore.
 */
package com.quadetro.aris.cltech.common.core.configurationadministration;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.ValuePairInt;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public interface IConfigurationAdministrationBI extends Serializable,
        ICLObject {

    IFileTransferBI CreateConfigFileTransfer(long connId)
            throws ServerException;

    IFileTransferBI BackupConfig(long connId) throws ServerException;

    void RestoreConfig(long connId, IFileTransferBI transfer)
            throws ServerException;

    /**
     * Unlike RestoreConfig, also takes a target version id and returns an array of int value
     * pairs.
     */
    ValuePairInt[] RestoreMergeConfig(long connId, IFileTransferBI transfer,
            int targetVersionId) throws ServerException;

}
