/*
 * Pairs an IFileTransferBI worker with the VDMSFileItem it handles. Both are fixed by the
 * constructor, since the class has no setters, and are returned exactly as passed, so either can
 * be null if null was given.
 */
package com.quadetro.aris.cscommon.dmsintegration.data;

import com.quadetro.aris.cltech.common.core.dmsintegration.VDMSFileItem;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;

/**
 * Data class for a file transfer item in a DMS file system.
 * 
 */
public class ADMSFileTransferItem
{
	private IFileTransferBI	m_fileTransfer;
	private VDMSFileItem	m_vdmsFileItem;

	public ADMSFileTransferItem(IFileTransferBI fileTransferWorker, VDMSFileItem vdmsFileItem)
	{
		m_fileTransfer = fileTransferWorker;
		m_vdmsFileItem = vdmsFileItem;
	}

	public IFileTransferBI getFileTransfer()
	{
		return m_fileTransfer;
	}

	public VDMSFileItem getVDMSFileItem()
	{
		return m_vdmsFileItem;
	}

}
