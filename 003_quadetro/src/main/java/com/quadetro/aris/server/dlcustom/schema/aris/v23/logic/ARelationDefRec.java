/*
 * Holds one record of table 29, which carries a GlobalID, a type number, the IDs of the two
 * endpoints and an integer Reorg value, and exposes it through IRelationDefRec. A static
 * initializer maps the six field names to public reflected fields once per class, and getField
 * gives the AArisRecord base access to them by 1-based number. The endpoint IDs are kept in DL
 * form and converted through ADLOIDConversion on every access. Each setter stores its value before
 * calling onSetValue, and initializeIfNew assigns a new GlobalID after the base initialization.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v23.logic;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.common.AGUIDGenerator;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.v23.IRelationDefRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class ARelationDefRec extends AArisRecord implements IRelationDefRec {

    /**
     * These fields are public so that Class.getField in the static initializer can find them by
     * name.
     */
    public IGUID m_GlobalID;
    public int m_TypeNum;
    public IDLOID m_FromConnectableID;
    public IDLOID m_ToConnectableID;
    public int m_Reorg;
    /**
     * Static; slot i holds the field numbered i + 1, for all instances.
     */
    private static Field[] g_arrayField = null;


    static {
        try {
            // The list order defines the field numbers: ID 1, GlobalID 2, TypeNum 3,
            // FromConnectableID 4, ToConnectableID 5 and Reorg 6. m_ID is not declared in this
            // class and must resolve as an inherited public field.
            String[] str_arrayField = new String[] {
                "ID",
                "GlobalID",
                "TypeNum",
                "FromConnectableID",
                "ToConnectableID",
                "Reorg"
            };

            g_arrayField = new Field[str_arrayField.length];
            for (int nField = 0; nField < str_arrayField.length; nField++) {
                g_arrayField[nField] = ARelationDefRec.class.getField("m_" + str_arrayField[nField]);
            }
        }
        catch (java.lang.NoSuchFieldException exFld) {
            // On a missing name the loop stops, so that slot and all later slots stay null.
            exFld.printStackTrace();
        }
    }


    protected Field getField(int nField) {
        // getField(4) reads index 3 and returns m_FromConnectableID; 0 or any number above 6
        // throws ArrayIndexOutOfBoundsException.
        return g_arrayField[nField - 1];
    }


    /* (non-Javadoc)
     * @see com.quadetro.aris.server.dlcustom.AArisRecord#getTableID()
     */
    public int getTableID() {
        // A constant number for this record type, independent of the field values.
        return 29;
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.server.dlcustom.AArisRecord#initializeIfNew()
     */
    public void initializeIfNew() {
        super.initializeIfNew();
        // Called after the base step; every call replaces m_GlobalID with a newly generated GUID.
        m_GlobalID = AGUIDGenerator.theInstance().createNewGUID();
    }


    /* (non-Javadoc)
     * @see com.quadetro.aris.server.dlcustom.schema.aris.v23.IRelationDefRec#getGlobalID()
     */
    public IGUID getGlobalID() {
        return m_GlobalID;
    }
    /* (non-Javadoc)
     * @see com.quadetro.aris.server.dlcustom.schema.aris.v23.IRelationDefRec#setGlobalID(IGUID)
     */
    public void setGlobalID(IGUID GlobalID) {
        m_GlobalID = GlobalID;
        onSetValue();
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.server.dlcustom.schema.aris.v23.IRelationDefRec#getTypeNum()
     */
    public int getTypeNum() {
        return m_TypeNum;
    }
    /* (non-Javadoc)
     * @see com.quadetro.aris.server.dlcustom.schema.aris.v23.IRelationDefRec#setTypeNum(int)
     */
    public void setTypeNum(int TypeNum) {
        m_TypeNum = TypeNum;
        onSetValue();
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.server.dlcustom.schema.aris.v23.IRelationDefRec#getFromConnectableID()
     */
    public IOID getFromConnectableID() {
        // The DL-form endpoint is converted to an IOID on each read.
        return ADLOIDConversion.toARIS(m_FromConnectableID);
    }
    /* (non-Javadoc)
     * @see com.quadetro.aris.server.dlcustom.schema.aris.v23.IRelationDefRec#setFromConnectableID(IOID)
     */
    public void setFromConnectableID(IOID FromConnectableID) {
        m_FromConnectableID = ADLOIDConversion.toDL(FromConnectableID);
        // The value is converted to DL form and stored before the hook runs, the same order the
        // other setters use.
        onSetValue();
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.server.dlcustom.schema.aris.v23.IRelationDefRec#getToConnectableID()
     */
    public IOID getToConnectableID() {
        return ADLOIDConversion.toARIS(m_ToConnectableID);
    }
    /* (non-Javadoc)
     * @see com.quadetro.aris.server.dlcustom.schema.aris.v23.IRelationDefRec#setToConnectableID(IOID)
     */
    public void setToConnectableID(IOID ToConnectableID) {
        m_ToConnectableID = ADLOIDConversion.toDL(ToConnectableID);
        onSetValue();
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.server.dlcustom.schema.aris.v23.IRelationDefRec#getReorg()
     */
    public int getReorg() {
        return m_Reorg;
    }
    /* (non-Javadoc)
     * @see com.quadetro.aris.server.dlcustom.schema.aris.v23.IRelationDefRec#setReorg(int)
     */
    public void setReorg(int Reorg) {
        m_Reorg = Reorg;
        onSetValue();
    }
}
