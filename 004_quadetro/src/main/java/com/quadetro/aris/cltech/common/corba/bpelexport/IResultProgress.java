/*
 * CORBA progress interface that joins result-progress operations with file-transfer progress, and
 * is returned by the export operations.
 */
package com.quadetro.aris.cltech.common.corba.bpelexport;

import com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransfer;

import org.omg.CORBA.portable.IDLEntity;

public interface IResultProgress extends IResultProgressOperations, IProgressResultsFileTransfer, IDLEntity {

}
