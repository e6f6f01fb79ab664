package com.quadetro.aris.server.bl.logic.aml.reader.records;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IIdPrefixRec;

/**
 * Repräsentiert einen Prefix-Datensatz.
 */
public final class APrefixRecord extends ARecordBase implements IIdPrefixRec {

    /**
     * There is no setter, so the ID is fixed once the constructor has run.
     */
    private IOID m_ID;
    private String m_Pfx;
    private boolean m_Default;

    /**
     * Konstruktor
     * @param id OID des Datensatzes.
     */
    public APrefixRecord(IOID id) {
        m_ID = id;
    }

    /**
     * @return attribute value <CODE>ID</CODE>
     */
    public IOID getID() {
        return m_ID;
    }

    /**
     * @return attribute value <CODE>Prefix</CODE>
     */
    public String getIdPrefix() {
        return m_Pfx;
    }

    /**
     * @return the table ID of the record
     */
    public int getTableID() {
        // A fixed table ID replaces the base class's lookup through the OID.
        return 8;
    }

    /**
     * @return attribute value <CODE>Default</CODE>
     */
    public boolean isDefault() {
        return m_Default;
    }

    /**
     * Sets the attribute value <CODE>Default</CODE>.
     * 
     * @param value the new value
     */
    public void setDefault(boolean value) {
        m_Default = value;
    }

    /**
     * Sets the attribute value <CODE>Prefix</CODE> in upper case.
     * 
     * @param prefix
     *            New prefix.
     */
    public void setIdPrefix(String prefix) {
        // Upper-casing uses the default locale. A null prefix throws NullPointerException here.
        m_Pfx = prefix.toUpperCase();
    }
    
}
