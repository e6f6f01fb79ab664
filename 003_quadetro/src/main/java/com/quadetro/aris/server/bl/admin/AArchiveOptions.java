package com.quadetro.aris.server.bl.admin;

/**
 * The archive type and archive sequence number (ASN) with which a database is backed up or restored.
 */
public class AArchiveOptions {

    public enum ArchiveType {
        BASIC,
        ARCHIVED
    }

    private final int m_asn;

    private ArchiveType m_archiveType;

    public AArchiveOptions(int asn, ArchiveType archiveType) {
        m_asn = asn;
        m_archiveType = archiveType;
    }

    public int getASN() {
        return m_asn;
    }

    public ArchiveType getArchiveType() {
        return m_archiveType;
    }

    public void setArchiveType(ArchiveType archiveType) {
        m_archiveType = archiveType;
    }
}
