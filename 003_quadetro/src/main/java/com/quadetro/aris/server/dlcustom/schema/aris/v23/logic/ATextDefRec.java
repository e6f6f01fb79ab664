/*
 * Holds one record of table 28 with a GlobalID and an integer Reorg value, exposed through
 * ITextDefRec. A static initializer maps the three field names to public reflected fields once,
 * and getField returns them to the AArisRecord base by 1-based number. Each setter stores its
 * value and then calls onSetValue. initializeIfNew generates a new GlobalID after the base
 * initialization.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v23.logic;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.common.AGUIDGenerator;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.schema.aris.v23.ITextDefRec;

import java.lang.reflect.Field;

public class ATextDefRec extends AArisRecord implements ITextDefRec {

    /**
     * Public so that the reflective lookup in the static block, which uses Class.getField, can
     * find it.
     */
    public IGUID m_GlobalID;
    public int m_Reorg;
    private static Field[] g_arrayField = null;


    static {
        try {
            // The field numbers are ID 1, GlobalID 2 and Reorg 3. m_ID must resolve as an
            // inherited public field, because this class does not declare it.
            String[] str_arrayField = new String[] {
                "ID",
                "GlobalID",
                "Reorg"
            };

            g_arrayField = new Field[str_arrayField.length];
            for (int nField = 0; nField < str_arrayField.length; nField++) {
                g_arrayField[nField] = ATextDefRec.class.getField("m_" + str_arrayField[nField]);
            }
        }
        catch (java.lang.NoSuchFieldException exFld) {
            // If a name is missing, the loop stops and that slot and the ones after it remain
            // null.
            exFld.printStackTrace();
        }
    }


    protected Field getField(int nField) {
        // getField(3) reads index 2 and returns m_Reorg; 0 or a number above 3 throws
        // ArrayIndexOutOfBoundsException.
        return g_arrayField[nField - 1];
    }


    /* (non-Javadoc)
     * @see com.quadetro.aris.server.dlcustom.AArisRecord#getTableID()
     */
    public int getTableID() {
        return 28;
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.server.dlcustom.AArisRecord#initializeIfNew()
     */
    public void initializeIfNew() {
        super.initializeIfNew();
        // Each call replaces m_GlobalID with a new GUID after the base step.
        m_GlobalID = AGUIDGenerator.theInstance().createNewGUID();
    }


    /* (non-Javadoc)
     * @see com.quadetro.aris.server.dlcustom.schema.aris.v23.ITextDefRec#getGlobalID()
     */
    public IGUID getGlobalID() {
        return m_GlobalID;
    }
    /* (non-Javadoc)
     * @see com.quadetro.aris.server.dlcustom.schema.aris.v23.ITextDefRec#setGlobalID(IGUID)
     */
    public void setGlobalID(IGUID GlobalID) {
        m_GlobalID = GlobalID;
        onSetValue();
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.server.dlcustom.schema.aris.v23.ITextDefRec#getReorg()
     */
    public int getReorg() {
        return m_Reorg;
    }
    /* (non-Javadoc)
     * @see com.quadetro.aris.server.dlcustom.schema.aris.v23.ITextDefRec#setReorg(int)
     */
    public void setReorg(int Reorg) {
        m_Reorg = Reorg;
        onSetValue();
    }
}
