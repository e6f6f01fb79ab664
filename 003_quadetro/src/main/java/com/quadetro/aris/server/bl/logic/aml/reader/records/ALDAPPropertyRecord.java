package com.quadetro.aris.server.bl.logic.aml.reader.records;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.schema.aris.current.ILDAPPropertiesRec;

/**
 * This record holds a single LDAP property as a key/value pair
 */
public final class ALDAPPropertyRecord extends ARecordBase implements ILDAPPropertiesRec {

    /**
     * Key and value stay null until their setters run. Only the ID is given at construction.
     */
    private String m_Key;
    private String m_Value;
    private IOID m_ID;
    /**
     * 
     * @param id the OID of this record
     */
    public ALDAPPropertyRecord( IOID id ) {
        m_ID = id;
    }

    public IOID getID() {
        return m_ID;
    }

    public int getTableID() {
        // Fixed table ID for LDAP property records.
        return 10;
    }

    public String getKey() {
        return m_Key;
    }

    public void setKey( String key ) {
        m_Key = key;
    }

    public String getValue() {
        return m_Value;
    }

    public void setValue( String value ) {
        m_Value = value;
    }

}
