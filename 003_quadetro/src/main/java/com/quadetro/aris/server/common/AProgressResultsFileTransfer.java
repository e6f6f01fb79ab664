package com.quadetro.aris.server.common;

import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferBI;

/**
 * Adds a settable file-transfer reference to AProgress, so a finished run can hand its result file
 * to the client.
 */
public class AProgressResultsFileTransfer extends AProgress implements
        IProgressResultsFileTransferBI {

    public void setFileTransfer(IFileTransferBI iFT) {
        m_FT = iFT;
    }
    
    public IFileTransferBI GetFileTransfer() {
        return m_FT;
    }
    
    private IFileTransferBI m_FT = null;

}
