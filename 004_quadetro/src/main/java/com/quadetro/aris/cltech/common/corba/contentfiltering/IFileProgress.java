package com.quadetro.aris.cltech.common.corba.contentfiltering;

import com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransfer;

import org.omg.CORBA.portable.IDLEntity;

/**
 * Definition des Fortschritt der 'startFilteredTransfer'-Operation.
 * f&uuml;r Objekte des Interfaces IContentFiltering.
 * Component Id: "P_FILTERED_FILE_TRANSFER_BA"
 */
public interface IFileProgress
	extends IFileProgressOperations, IProgressResultsFileTransfer, IDLEntity
{
}
