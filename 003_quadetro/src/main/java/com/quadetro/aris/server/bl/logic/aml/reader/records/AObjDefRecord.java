package com.quadetro.aris.server.bl.logic.aml.reader.records;

import com.quadetro.aris.common.datatypes.ATimeStamp;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IObjDefRec;

/**
 * This record implements an object record and stores all raw data holded
 * by it.
 */
public final class AObjDefRecord extends ABaseRecord implements IObjDefRec {

    // object type number
    private final int      m_nObjTypeNum;

    // hold the OID for this object
    private final IOID     m_IOID;

    // group id the object id belonging to this object definition (initial
    // assignment)
    private final IOID m_oidGroup;

    // extra symbol specificator type num
    private int    m_SubTypeNum = 0;

    // the symbol number used to represent this object definition;
    // 0 if no symbol is defined
    private int    m_SymbolNum = 0;

    // the unique identifier for a symbol (symbol GUID)
    private IGUID  m_SymbolGUID;

    // the global id of the object (empty if not exists)
    private IGUID  m_oRefGlobalID = null;

    // reorg value
    private int nreorg           = 0;

    private ATimeStamp m_LastUpdated;

    /**
     * This constructor constructs a new object with the given object
     * type number.
     *
     * @param oid the OID of the new object
     * @param groupOID   group OID specifying the standard assignment group where the object belongs to
     * @param objTypeNum the object type number
     */
    public AObjDefRecord(IOID oid, IOID groupOID, int objTypeNum ) {
        // Type number, OID and group are final. setTypeNum and setGroupID therefore always throw
        // UnsupportedOperationException.
        m_nObjTypeNum  = objTypeNum;
        m_IOID         = oid;
        m_oidGroup     = groupOID;
    }

    /**
     * Gets the known implementation specific Item Kind
     * @return a Loader Item Kind Number
     */
    protected int getItemKindNum() {
        // Fixed item kind for object definition records. The table ID is 25.
        return 10009;
    }

    public int getTypeNum() {
        return m_nObjTypeNum;
    }

    public void setTypeNum(int typeNum) {
        throw new UnsupportedOperationException("Method setTypeNum() not yet implemented.");
    }

    public IOID getGroupID() {
        return m_oidGroup;
    }

    /**
     *@param groupID - not supported, as this property cannot be changed after construction
     */
    public void setGroupID( IOID groupID ) {
        throw new UnsupportedOperationException("Method setGroupID() not yet implemented.");
    }

    /**
     * Returns a <code>IGUID</code> object containing the global reference ID of
     * the object definition
     * @return the global ref id
     */
    public IGUID getRefGlobalID() {
        // Null until setRefGlobalID is called.
        return m_oRefGlobalID;
    }

    /**
     * sets the a <code>IGUID</code> object containing the global reference ID of
     * the object definition
     * @param newID the new global reference ID
     */
    public void setRefGlobalID( IGUID newID ) {
        this.m_oRefGlobalID = newID;
    }

    /**
     * @return the REORG property
     */
    public int getReorg() {
        // Starts at 0 and is stored unchecked.
        return nreorg;
    }

    /**
     * @param newVal the REORG value
     */
    public void setReorg( int newVal ) {
        nreorg = newVal;
    }

    /**
     * @return the DB table ID
     */
    public int getTableID() {
        return 25;
    }

    /**
     * @return object id (OID)
     */
    public IOID getID() {
        return m_IOID;
    }

    public int getSubTypeNum() {
        return m_SubTypeNum;
    }

    /**
     * Sets the sub object type number.
     * @param num the sub type
     */
    public void setSubTypeNum( int num ) {
        m_SubTypeNum = num;
    }

    public int getDefSymbolNum() {
        return m_SymbolNum;
    }

    public IGUID getSymbolGUID() {
        return m_SymbolGUID;
    }

    /**
     * Sets the symbol num related for this object definition
     * @param newVal the value
     */
    public void setDefSymbolNum( int newVal ) {
        // 0 means no symbol. Number and GUID are set independently, and nothing keeps them
        // consistent.
        m_SymbolNum = newVal;
    }

    /**
     * Sets the GUID of the symbol for this object
     * @param guid the symbol GUID
     */
    public void setSymbolGUID( IGUID guid ) {
        m_SymbolGUID = guid;
    }

    /**
     * Null until setLastUpdated is called.
     */
    public ATimeStamp getLastUpdated() {
        return m_LastUpdated;
    }

    public void setLastUpdated(ATimeStamp m_LastUpdated) {
        this.m_LastUpdated = m_LastUpdated;
    }

    /**
     * The lock owner is not stored, and getLockOwner always returns null.
     */
    @Override
    public void setLockOwner(IOID id) {
    }

    @Override
    public IOID getLockOwner() {
        return null;
    }
}
