/*
 * Holds one record of table 51 with a type number and a GlobalID, exposed through IRowRec. A
 * static initializer maps the three field names to public reflected fields once, and getField
 * serves them to the AArisRecord base by 1-based number. Both setters store their value and then
 * call onSetValue. initializeIfNew generates a new GlobalID after the base initialization.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v23.logic;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.common.AGUIDGenerator;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.schema.aris.v23.IRowRec;

import java.lang.reflect.Field;

public class ARowRec extends AArisRecord implements IRowRec {

    /**
     * Public so that Class.getField in the static block can find it; the same applies to
     * m_GlobalID.
     */
    public int m_TypeNum;
    public IGUID m_GlobalID;
    private static Field[] g_arrayField = null;


    static {
        try {
            // ID is field 1, TypeNum 2 and GlobalID 3. m_ID is not declared here and must resolve
            // as an inherited public field.
            String[] str_arrayField = new String[] {
                "ID",
                "TypeNum",
                "GlobalID"
            };

            g_arrayField = new Field[str_arrayField.length];
            for (int nField = 0; nField < str_arrayField.length; nField++) {
                g_arrayField[nField] = ARowRec.class.getField("m_" + str_arrayField[nField]);
            }
        }
        catch (java.lang.NoSuchFieldException exFld) {
            // A missing name leaves that slot and the slots after it null.
            exFld.printStackTrace();
        }
    }


    protected Field getField(int nField) {
        // getField(2) reads index 1 and returns m_TypeNum; 0 or any number above 3 throws
        // ArrayIndexOutOfBoundsException.
        return g_arrayField[nField - 1];
    }


    /* (non-Javadoc)
     * @see com.quadetro.aris.server.dlcustom.AArisRecord#getTableID()
     */
    public int getTableID() {
        return 51;
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.server.dlcustom.AArisRecord#initializeIfNew()
     */
    public void initializeIfNew() {
        super.initializeIfNew();
        // Replaces m_GlobalID with a new GUID on every call, after the base step.
        m_GlobalID = AGUIDGenerator.theInstance().createNewGUID();
    }


    /* (non-Javadoc)
     * @see com.quadetro.aris.server.dlcustom.schema.aris.v23.IRowRec#getTypeNum()
     */
    public int getTypeNum() {
        return m_TypeNum;
    }
    /* (non-Javadoc)
     * @see com.quadetro.aris.server.dlcustom.schema.aris.v23.IRowRec#setTypeNum(int)
     */
    public void setTypeNum(int TypeNum) {
        m_TypeNum = TypeNum;
        // The hook is called after the field is assigned.
        onSetValue();
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.server.dlcustom.schema.aris.v23.IRowRec#getGlobalID()
     */
    public IGUID getGlobalID() {
        return m_GlobalID;
    }
    /* (non-Javadoc)
     * @see com.quadetro.aris.server.dlcustom.schema.aris.v23.IRowRec#setGlobalID(IGUID)
     */
    public void setGlobalID(IGUID GlobalID) {
        m_GlobalID = GlobalID;
        onSetValue();
    }
}
