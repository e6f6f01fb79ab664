package com.quadetro.aris.cltech.common.corba.xmiimport;

import com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransfer;

import org.omg.CORBA.portable.IDLEntity;

/**
 * Interface IFileProgress.
 */
public interface IFileProgress extends IFileProgressOperations, IProgressResultsFileTransfer, IDLEntity {

}
