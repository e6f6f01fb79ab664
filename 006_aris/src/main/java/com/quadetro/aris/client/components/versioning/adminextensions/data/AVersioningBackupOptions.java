package com.quadetro.aris.client.components.versioning.adminextensions.data;

import com.quadetro.aris.common.versioning.IArchiveConstants;

/**
 * It controls backup settings, which are set through the "Backup" dialog parts and transfers them to a backup task
 * for processing.<br/>
 * Information about all ASNs in the archive part of the database and level of database backup is stored in this object.
 *
 */
public class AVersioningBackupOptions implements IArchiveConstants {

    public enum EBackupType {
        complete, complete_until, asn
    }

    /**
     * -1 means no ASN was supplied. Only the three-argument constructor replaces it.
     */
    private int m_asn = -1;
    final private String m_filename;
    final private EBackupType m_backup;

    /**
     * Constructor for create {@link AVersioningBackupOptions} object with settings, to backup ADB.<br/>
     *
     * @param filename
     *            is name of the new file.
     * @param type
     *            shows backup type.
     */
    public AVersioningBackupOptions(String filename, EBackupType type) {
        m_backup = type;
        m_filename = filename;
    }

    /**
     * Constructor for create {@link AVersioningBackupOptions} object with settings, to backup ADB.<br/>
     *
     * @param filename
     *            is name of the new file.
     * @param type
     *            shows backup type.
     * @param asn
     *            is important for definition of backup type.
     */
    public AVersioningBackupOptions(String filename, EBackupType type, int asn) {
        // This delegates so that filename and type are set in one place. With the two-argument
        // constructor, m_asn keeps -1.
        this(filename, type);
        this.m_asn = asn;
    }

    public EBackupType getBackup() {
        return m_backup;
    }

    /**
     * Returns -1 when the object was built without an ASN.
     */
    public int getASN() {
        return m_asn;
    }

    /**
     * @return filename of {@link AArisDatabaseFile} or folder where backup of ASNs is stored in file.
     */
    public String getFilename() {
        return m_filename;
    }

}
