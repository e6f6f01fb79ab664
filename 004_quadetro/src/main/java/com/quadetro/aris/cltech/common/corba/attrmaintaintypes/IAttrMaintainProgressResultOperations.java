/*
 * Declares the IAttrMaintainProgressResult operations: the inherited file-transfer progress-result
 * operations plus a successful() flag.
 */
package com.quadetro.aris.cltech.common.corba.attrmaintaintypes;

/**
 * Interface definition : IAttrMaintainProgressResult
 *        
 */

public interface IAttrMaintainProgressResultOperations extends com.quadetro.aris.cltech.common.corba.progress.IProgressResultsFileTransferOperations
{
	boolean successful();
}
