/*
 * Restore engine for the server configuration. The base uploads the file through a config file
 * transfer, and restore then merges it using the given import settings. The returned user-defined
 * mapping is kept for readers of IRestoreConfig, such as the database restore engine.
 */
package com.quadetro.aris.client.components.converter.dma.aris70;

import com.quadetro.aris.client.components.converter.dma.AValuePairInt;
import com.quadetro.aris.client.components.converter.dma.IRestoreConfig;
import com.quadetro.aris.client.components.converter.dma.aris70.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.client.components.converter.dma.aris70.core.serveradmin.IServerAdminBI;
import com.quadetro.aris.client.components.converter.dma.aris70.core.serveradmin.ValuePairInt;

import java.io.File;

class ARestoreConfigEngine extends ARestoreEngine implements IRestoreConfig {

    private final int m_nImportConfigSettings;
    /**
     * Stays null until restore has run, and also when the server returns no mapping.
     */
    private AValuePairInt[] m_arUserDefinedMappingTable;

    public ARestoreConfigEngine(IServerAdminBI oServerAdmin, int nSessionID, File fileToRestore, int nImportConfigSettings) {
        super(oServerAdmin, nSessionID, fileToRestore);
        m_nImportConfigSettings = nImportConfigSettings;
    }
    
    @Override
    protected IFileTransferBI createFileTransfer(int nSessionID) throws Exception {
        return getServerAdmin().CreateConfigFileTransfer(nSessionID);
    }
    
    @Override
    protected void restore(int nSessionID, IFileTransferBI oFiletransfer) throws Exception {
        final ValuePairInt[] arValuePairInt = getServerAdmin().RestoreMergeConfig(nSessionID, oFiletransfer, m_nImportConfigSettings);
        if(null != arValuePairInt){
            m_arUserDefinedMappingTable = new AValuePairInt[arValuePairInt.length];
            // Each server key/value pair is copied into the converter's own pair type, keeping
            // order and length.
            for(int i = 0; i < arValuePairInt.length; i++){
                ValuePairInt oPairInt = arValuePairInt[i];
                m_arUserDefinedMappingTable[i] = new AValuePairInt(oPairInt.key, oPairInt.value);
            }
        }
    }

    @Override
    public AValuePairInt[] getUserDefinedMappingTable() {
        return m_arUserDefinedMappingTable;
    }


}
