/*
 * Restores configuration from a file: the inherited doAction uploads the file over a config
 * transfer created here, then restore merges it on the server with the chosen import settings. The
 * server may answer with a user-defined mapping table, which is converted and kept so a later
 * database restore can read it through IRestoreConfig.
 */
package com.quadetro.aris.client.components.converter.dma.aristrunk;

import com.quadetro.aris.client.components.converter.dma.AValuePairInt;
import com.quadetro.aris.client.components.converter.dma.IRestoreConfig;
import com.quadetro.aris.cltech.common.core.ariscommon.ValuePairInt;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.serveradmin.IServerAdminBI;

import java.io.File;

class ARestoreConfigEngine extends ARestoreEngine implements IRestoreConfig
{
	/**
	 * Passed unchanged to RestoreMergeConfig.
	 */
	private final int m_nImportConfigSettings;
	// user defined mapping table returned by the config restore
	private AValuePairInt[] m_arUserDefinedMappingTable;

	public ARestoreConfigEngine(final IServerAdminBI serverAdmin, final long lClientSessionId, final File fileToRestore, int nImportConfigSettings)
	{
		super(serverAdmin, lClientSessionId, fileToRestore);
		m_nImportConfigSettings = nImportConfigSettings;
	}

	protected IFileTransferBI createFileTransfer(final long clientSessionId) throws Exception
	{
		return getServerAdmin().CreateConfigFileTransfer(clientSessionId);
	}

	protected void restore(final long clientSessionId, final IFileTransferBI fileTransferBI) throws Exception
	{
		ValuePairInt[] vpis = getServerAdmin().RestoreMergeConfig(clientSessionId, fileTransferBI, m_nImportConfigSettings);

		// A null answer leaves the table untouched, so it stays null unless an earlier restore set
		// it.
		if (null != vpis)
		{
			m_arUserDefinedMappingTable = new AValuePairInt[vpis.length];

			for (int i = 0; i < vpis.length; i++)
			{
				ValuePairInt vpi = vpis[i];
				m_arUserDefinedMappingTable[i] = new AValuePairInt(vpi.key, vpi.value);
			}
		}
	}
	/**
	 * Returns the stored array itself; null until a restore has produced a table, so a database
	 * restore must run after this one to see it.
	 */
	public AValuePairInt[] getUserDefinedMappingTable()
	{
		return m_arUserDefinedMappingTable;
	}
}
