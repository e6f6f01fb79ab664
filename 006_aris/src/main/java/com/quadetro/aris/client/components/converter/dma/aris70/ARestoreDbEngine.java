/*
 * Restore engine for one named database on the ArisServer instance. After the base uploads the
 * backup through a plain file transfer, restore starts the server-side restore and waits for its
 * progress object to finish. When a configuration restore supplied a user-defined mapping, that
 * mapping is converted and sent along.
 */
package com.quadetro.aris.client.components.converter.dma.aris70;

import com.quadetro.aris.client.components.converter.dma.AValuePairInt;
import com.quadetro.aris.client.components.converter.dma.IRestoreConfig;
import com.quadetro.aris.client.components.converter.dma.aris70.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.client.components.converter.dma.aris70.core.progress.IProgressBI;
import com.quadetro.aris.client.components.converter.dma.aris70.core.serveradmin.IServerAdminBI;
import com.quadetro.aris.client.components.converter.dma.aris70.core.serveradmin.ValuePairInt;

import java.io.File;

class ARestoreDbEngine extends ARestoreEngine {

    private final String m_strDbName;
    /**
     * May be null, in which case the plain restore call is used.
     */
    private final IRestoreConfig m_userSymbols;
    
    public ARestoreDbEngine(IServerAdminBI oServerAdmin, int nSessionID, IRestoreConfig userSymbols, File fileToRestore, String strDbName) {
        super(oServerAdmin, nSessionID, fileToRestore);
        m_userSymbols = userSymbols;
        m_strDbName = strDbName;
    }
    
    @Override
    protected IFileTransferBI createFileTransfer(int nSessionID) throws Exception{
        return getServerAdmin().CreateFileTransfer(nSessionID);    
    }

    @Override
    protected void restore(int nSessionID, IFileTransferBI oFiletransfer) throws Exception {
        IProgressBI oProgress = null;
        // Both the config object and its table must be non-null to send user symbols. The table is
        // read a second time on the next line.
        if(null != m_userSymbols && null != m_userSymbols.getUserDefinedMappingTable()){
            final AValuePairInt[] arValuePairInt = m_userSymbols.getUserDefinedMappingTable();
            final ValuePairInt[] arWinValuePairInt = new ValuePairInt[arValuePairInt.length];
            for(int i = 0; i < arValuePairInt.length; i++){
                AValuePairInt pair = arValuePairInt[i];
                // Converts each pair back to the server's pair type, keeping order, for example
                // key 5 and value 9 become ValuePairInt(5, 9).
                arWinValuePairInt[i] = new ValuePairInt(pair.getKey(), pair.getValue());
            }
            oProgress = getServerAdmin().RestoreDbWithUserSymbols(nSessionID, "ArisServer", m_strDbName, oFiletransfer, arWinValuePairInt);
        }else{
            oProgress = getServerAdmin().RestoreDb(nSessionID, "ArisServer", m_strDbName, oFiletransfer, false);
        }
    
        // A null progress skips waiting. Otherwise it is polled once per second with interrupts
        // swallowed, so the method returns only after the server reports completion.
        if(null != oProgress) {
            while(false ==oProgress.hasFinished()) {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException oInterruptedException) {
                }
            }
        }
    }
}
