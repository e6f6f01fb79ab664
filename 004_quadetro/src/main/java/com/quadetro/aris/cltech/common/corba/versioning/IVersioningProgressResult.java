/*
 * Combines the versioning result operations with progress file transfer and marks the type as a
 * CORBA IDL entity.
 */
package com.quadetro.aris.cltech.common.corba.versioning;

import com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransfer;

import org.omg.CORBA.portable.IDLEntity;

public interface IVersioningProgressResult
    extends IVersioningProgressResultOperations, IProgressResultsFileTransfer, IDLEntity
{
}
