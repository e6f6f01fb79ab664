/*
 * Restores a database from a file: the inherited doAction uploads it over a plain file transfer,
 * then restore asks the server to rebuild the named database and waits until it is done. When a
 * config restore has supplied a mapping table, the user-symbols restore call is used with that
 * table converted to server pairs; otherwise the plain restore runs.
 */
package com.quadetro.aris.client.components.converter.dma.aristrunk;

import com.quadetro.aris.client.components.converter.dma.AValuePairInt;
import com.quadetro.aris.client.components.converter.dma.IRestoreConfig;
import com.quadetro.aris.cltech.common.core.ariscommon.ValuePairInt;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.progress.IProgressBI;
import com.quadetro.aris.cltech.common.core.serveradmin.IServerAdminBI;

import java.io.File;

class ARestoreDbEngine extends ARestoreEngine
{
	private final String m_strDbName;
	/**
	 * May be null; like a null table, that selects the restore without user symbols.
	 */
	private final IRestoreConfig m_userSymbols;

	public ARestoreDbEngine(final IServerAdminBI serverAdmin, final long lClientSessionId, final IRestoreConfig userSymbols, final File fileToRestore, final String strDbName)
	{
		super(serverAdmin, lClientSessionId, fileToRestore);
		m_userSymbols = userSymbols;
		m_strDbName = strDbName;
	}

	protected IFileTransferBI createFileTransfer(final long clientSessionId) throws Exception
	{
		return getServerAdmin().CreateFileTransfer(clientSessionId);
	}

	protected void restore(final long clientSessionId, final IFileTransferBI fileTransferBI) throws Exception
	{
		IProgressBI progressBI = null;

		// An empty but non-null table still takes the user-symbols path, passing an empty array.
		if (null == m_userSymbols || null == m_userSymbols.getUserDefinedMappingTable())
		{
			progressBI = getServerAdmin().RestoreDb(clientSessionId, m_strDbName, fileTransferBI, false);
		}
		else
		{
			// convert the user symbols
			AValuePairInt[] userDefinedMappingTable = m_userSymbols.getUserDefinedMappingTable();
			ValuePairInt[] userSymbols = new ValuePairInt[userDefinedMappingTable.length];
			// Copies pair by pair at the same index, so each key stays with its own value.
			for (int i = 0; i < userDefinedMappingTable.length; i++)
			{
				AValuePairInt avpi = userDefinedMappingTable[i];
				userSymbols[i] = new ValuePairInt(avpi.getKey(), avpi.getValue());
			}
			progressBI = getServerAdmin().RestoreDbWithUserSymbols(clientSessionId, m_strDbName, fileTransferBI, userSymbols);
		}

		// Blocks, checking once a second, until the server reports the restore as finished or the
		// thread is interrupted; with a null progress object it returns at once.
		if (null != progressBI)
		{
			// wait until the restore has finished
			while (!progressBI.hasFinished())
			{
				try
				{
					final long timeToSleep = 1000;

					Thread.sleep(timeToSleep);
				}
				catch (final InterruptedException ex)
				{
					// Sets the interrupt flag again before rethrowing so callers still see it; the
					// exception then leaves through doAction's finally block, which destroys the
					// transfer.
					Thread.currentThread().interrupt();
					throw ex;
				}
			}
		}
	}
}
