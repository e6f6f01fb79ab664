/*
 * Serializable record describing one DMS entry with all-public, mutable fields. connectToDMS,
 * writeToDMS and readMetadata each return one, and getChildren returns an array of them.
 */
package com.quadetro.aris.cltech.common.core.dmsintegration;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VDMSFileItem implements Serializable, ICLObject {
    static final long serialVersionUID = 5883623740328981001L;
    public String m_name;
    public String m_path;
    /**
     * After the no-argument constructor, m_isDirectory is false, m_modifiedDate is 0 and every
     * String field is null.
     */
    public boolean m_isDirectory;
    public String m_guid;
    public String m_documentType;
    public long m_modifiedDate;
    public String m_personLastChange;

    public VDMSFileItem() {
    }

    public VDMSFileItem(String m_name, String m_path, boolean m_isDirectory, String m_guid,
            String m_documentType, long m_modifiedDate, String m_personLastChange) {
        this.m_name = m_name;
        this.m_path = m_path;
        this.m_isDirectory = m_isDirectory;
        this.m_guid = m_guid;
        this.m_documentType = m_documentType;
        this.m_modifiedDate = m_modifiedDate;
        this.m_personLastChange = m_personLastChange;
    }

    /**
     * Returns a constant type identifier; each V-prefixed record in this package returns one of
     * the same IDL:dmsintegration/Name:1.0 shape.
     */
    public String _getCLID() {
        return "IDL:dmsintegration/VDMSFileItem:1.0";
    }
}
