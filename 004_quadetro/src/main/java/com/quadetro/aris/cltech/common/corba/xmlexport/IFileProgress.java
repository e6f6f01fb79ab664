/*
 * Combines the IFileProgress operations with the progress and file-transfer results interface and
 * marks the result as an IDL entity.
 */
package com.quadetro.aris.cltech.common.corba.xmlexport;

import com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransfer;

import org.omg.CORBA.portable.IDLEntity;

public abstract interface IFileProgress extends IFileProgressOperations, IProgressResultsFileTransfer, IDLEntity
{
}
