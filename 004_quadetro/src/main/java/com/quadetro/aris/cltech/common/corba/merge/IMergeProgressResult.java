/*
 * Combines the merge-progress operations with progress file transfer into one CORBA IDL object
 * type.
 */
package com.quadetro.aris.cltech.common.corba.merge;

import com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransfer;

import org.omg.CORBA.portable.IDLEntity;

public interface IMergeProgressResult extends IMergeProgressResultOperations,
		IProgressResultsFileTransfer, IDLEntity {

}
