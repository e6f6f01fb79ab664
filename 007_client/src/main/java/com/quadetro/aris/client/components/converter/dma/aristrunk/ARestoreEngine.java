/*
 * Base for restores that upload a file before acting on it. doAction is final and fixes the order:
 * create the transfer, push the file with AFTP, run restore on that same transfer, then destroy
 * it. Subclasses supply only the two hooks.
 */
package com.quadetro.aris.client.components.converter.dma.aristrunk;

import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.serveradmin.IServerAdminBI;
import com.quadetro.aris.cscommon.filetransfer.AFTP;

import java.io.File;

abstract class ARestoreEngine extends ATrunkBaseEngine
{
	private final File m_fileToRestore;

	public ARestoreEngine(final IServerAdminBI serverAdmin, final long lClientSessionId, final File fileToRestore)
	{
		super(serverAdmin, lClientSessionId);
		m_fileToRestore = fileToRestore;
	}

	protected abstract IFileTransferBI createFileTransfer(final long lClientSessionId) throws Exception;

	protected abstract void restore(final long lClientSessionId, final IFileTransferBI fileTransferBI) throws Exception;

	protected final void doAction(final long lClientSessionId) throws Exception
	{
		// Created outside the try, so if this throws there is no transfer to destroy.
		IFileTransferBI fileTransferBI = createFileTransfer(lClientSessionId);
		try
		{
			// restore passes this same transfer to the server, so the upload completes first; the
			// finally block destroys it even when the upload or the restore throws.
			final AFTP aftp = new AFTP(fileTransferBI);

			// push the file
			aftp.putFile(m_fileToRestore);

			// do restore
			restore(lClientSessionId, fileTransferBI);
		}
		finally
		{
			// release the file transfer
			fileTransferBI.destroy();
		}
	}
}
