package com.quadetro.aris.server.common;

import com.quadetro.aris.cltech.common.core.StringHolder;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferFactory;
import com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferBI;
import com.quadetro.aris.cltech.common.core.progress.Message;

/**
 * Wraps a progress-with-file-transfer and delegates every call to it. The only change is
 * GetFileTransfer, which wraps the backend's transfer in an AFileTransferPipe and then in a
 * factory adapter built for m_sProfile.
 */
public class AProgressResultsFileTransferPipe implements
        IProgressResultsFileTransferBI {

    /**
     * @param backend the progress all calls are delegated to
     * @param desiredFileTransferKey profile of the backend IFileTransferBI
     */
    public AProgressResultsFileTransferPipe(IProgressResultsFileTransferBI backend, String desiredFileTransferKey) {
        super();
        this.m_iProgressResultsFileTransfer = backend;
        this.m_sProfile = desiredFileTransferKey;
    }

    @Override
    public IFileTransferBI GetFileTransfer() {
		// Each call builds a new pipe and adapter around the backend's current transfer, so
		// callers should keep the result instead of calling this repeatedly; a null backend
		// transfer yields a pipe whose calls fail.
		return IFileTransferFactory.createAdapter(m_sProfile,
				new AFileTransferPipe(
						m_iProgressResultsFileTransfer.GetFileTransfer()));
    }

    @Override
    public String getShortMessage() {
        return m_iProgressResultsFileTransfer.getShortMessage();
    }

    @Override
    public long getDuration() {
        return m_iProgressResultsFileTransfer.getDuration();
    }

    @Override
    public boolean isActionSuccessful() {
        return m_iProgressResultsFileTransfer.isActionSuccessful();
    }

    @Override
    public boolean hasFinished() throws eProcessingError {
        return m_iProgressResultsFileTransfer.hasFinished();
    }

    @Override
    public byte getProgress(StringHolder currentAction) {
        return m_iProgressResultsFileTransfer.getProgress(currentAction);
    }

    @Override
    public Message[] getMessages() {
        return m_iProgressResultsFileTransfer.getMessages();
    }

    @Override
    public void abort() {
        m_iProgressResultsFileTransfer.abort();
    }

    private final IProgressResultsFileTransferBI m_iProgressResultsFileTransfer;
    
    /**
     * Key passed to IFileTransferFactory.createAdapter for each returned transfer.
     */
    private final String m_sProfile;
    
}
