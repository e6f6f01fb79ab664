/*
 * Combines the generated operations with the progress file-transfer interface into the CORBA type
 * the adapter wraps.
 */
package com.quadetro.aris.cltech.common.corba.attrmaintaintypes;

import com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransfer;

import org.omg.CORBA.portable.IDLEntity;

public interface IAttrMaintainProgressResult
    extends IAttrMaintainProgressResultOperations, IProgressResultsFileTransfer, IDLEntity
{
}
