/*
 * Remote interface type that combines the file-transfer progress operations with IProgress.
 */
package com.quadetro.aris.cltech.common.corba.progress;

import org.omg.CORBA.portable.IDLEntity;

public interface IProgressResultsFileTransfer extends IProgressResultsFileTransferOperations, IProgress, IDLEntity
{
}
