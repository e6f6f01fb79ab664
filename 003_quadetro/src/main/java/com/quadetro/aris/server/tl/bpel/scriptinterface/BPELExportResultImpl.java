/*
 * Export outcome that adds the zip archive bytes to the error code and messages held by the base
 * result.
 */
package com.quadetro.aris.server.tl.bpel.scriptinterface;

public class BPELExportResultImpl extends BPELResultImpl implements
        IBPELExportResult {

    /**
     * The byte array is stored and returned as the same reference; on a failed export it is empty.
     */
    private final byte[] m_zipArchiveContent;

    public BPELExportResultImpl(byte[] zipArchiveContent, int errorCode,
            String[] errorMessages) {
        super(errorCode, errorMessages);
        m_zipArchiveContent = zipArchiveContent;
    }

    public byte[] getZipArchiveContent() {
        return m_zipArchiveContent;
    }

}
