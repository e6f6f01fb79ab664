/*
 * Holds one record of table 50 with a group ID, a type number and a GlobalID, exposed through
 * ITableRec. A static initializer resolves the four field names to public reflected fields once
 * per class, and getField lets the AArisRecord base reach them by 1-based number. The group ID is
 * stored in DL form and converted through ADLOIDConversion on each access. Each setter stores its
 * value before onSetValue, and initializeIfNew generates a GlobalID after the base initialization.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v23.logic;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.common.AGUIDGenerator;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.v23.ITableRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class ATableRec extends AArisRecord implements ITableRec {

    /**
     * The m_ fields are public because Class.getField sees only public fields.
     */
    public IDLOID m_GroupID;
    public int m_TypeNum;
    public IGUID m_GlobalID;
    private static Field[] g_arrayField = null;


    static {
        try {
            // The order gives ID 1, GroupID 2, TypeNum 3 and GlobalID 4. m_ID is not declared in
            // this class and must be an inherited public field.
            String[] str_arrayField = new String[] {
                "ID",
                "GroupID",
                "TypeNum",
                "GlobalID"
            };

            g_arrayField = new Field[str_arrayField.length];
            for (int nField = 0; nField < str_arrayField.length; nField++) {
                g_arrayField[nField] = ATableRec.class.getField("m_" + str_arrayField[nField]);
            }
        }
        catch (java.lang.NoSuchFieldException exFld) {
            // On a missing name, that slot and all later slots stay null.
            exFld.printStackTrace();
        }
    }


    protected Field getField(int nField) {
        // getField(4) reads index 3 and returns m_GlobalID; 0 or any number above 4 throws
        // ArrayIndexOutOfBoundsException.
        return g_arrayField[nField - 1];
    }


    /* (non-Javadoc)
     * @see com.quadetro.aris.server.dlcustom.AArisRecord#getTableID()
     */
    public int getTableID() {
        return 50;
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.server.dlcustom.AArisRecord#initializeIfNew()
     */
    public void initializeIfNew() {
        super.initializeIfNew();
        // Every call overwrites m_GlobalID with a freshly generated GUID once the base step has
        // run.
        m_GlobalID = AGUIDGenerator.theInstance().createNewGUID();
    }


    /* (non-Javadoc)
     * @see com.quadetro.aris.server.dlcustom.schema.aris.v23.ITableRec#getGroupID()
     */
    public IOID getGroupID() {
        // The group ID is kept in DL form and converted to an IOID on each read.
        return ADLOIDConversion.toARIS(m_GroupID);
    }
    /* (non-Javadoc)
     * @see com.quadetro.aris.server.dlcustom.schema.aris.v23.ITableRec#setGroupID(IOID)
     */
    public void setGroupID(IOID GroupID) {
        m_GroupID = ADLOIDConversion.toDL(GroupID);
        // The hook runs after the converted value is stored.
        onSetValue();
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.server.dlcustom.schema.aris.v23.ITableRec#getTypeNum()
     */
    public int getTypeNum() {
        return m_TypeNum;
    }
    /* (non-Javadoc)
     * @see com.quadetro.aris.server.dlcustom.schema.aris.v23.ITableRec#setTypeNum(int)
     */
    public void setTypeNum(int TypeNum) {
        m_TypeNum = TypeNum;
        onSetValue();
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.server.dlcustom.schema.aris.v23.ITableRec#getGlobalID()
     */
    public IGUID getGlobalID() {
        return m_GlobalID;
    }
    /* (non-Javadoc)
     * @see com.quadetro.aris.server.dlcustom.schema.aris.v23.ITableRec#setGlobalID(IGUID)
     */
    public void setGlobalID(IGUID GlobalID) {
        m_GlobalID = GlobalID;
        onSetValue();
    }
}
