/*
 * Access-right record that keeps a group ID, a user base ID and an integer right in public fields
 * and exposes them through IAccessRightRec. IDs are held in the data layer's IDLOID form and
 * converted by ADLOIDConversion on every get and set, while the int is stored as given. Each
 * setter calls the inherited onSetValue after writing its field. A static array built once at
 * class load maps 1-based column numbers to the fields for the reflective getField override.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v24.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.v24.IAccessRightRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AAccessRightRec extends AArisRecord implements IAccessRightRec {

    public IDLOID m_GroupID;
    public IDLOID m_UserBaseID;
    public int m_AccessRight;

    private static Field[] g_arrayField;
    static {
        g_arrayField = null;
        try {
            // The order of these names fixes the column numbers: ID is column 1 and AccessRight
            // column 4. A new column needs its name appended here and a matching public m_ field.
            String[] s_attributeNames = new String[] { 
                "ID"
                ,"GroupID"
                ,"UserBaseID"
                ,"AccessRight"
            };
            
            g_arrayField = new Field[s_attributeNames.length];
            for (int i = 0; i < s_attributeNames.length; i++) {
                // Class.getField finds only public fields, inherited ones included, which is why
                // the m_ fields are public and why m_ID must be reachable from a superclass.
                g_arrayField[i] = AAccessRightRec.class.getField("m_" + s_attributeNames[i]);
            }
        } catch(NoSuchFieldException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected Field getField(int id) {
        // Shifts the 1-based id to the 0-based array: id 3 yields m_UserBaseID, and id 0 or above
        // 4 throws ArrayIndexOutOfBoundsException.
        return g_arrayField[id-1];
    }

    @Override
    public int getTableID() {
        // The table number is returned as a literal rather than read from an interface constant.
        return 21;
    }

    @Override
    public void initializeIfNew() {
        super.initializeIfNew();
    }

    @Override
    public IOID getGroupID() {
        return ADLOIDConversion.toARIS(m_GroupID);
    }

    @Override
    public void setGroupID(IOID p_value) {
        m_GroupID = ADLOIDConversion.toDL(p_value);
        onSetValue();
    }

    @Override
    public IOID getUserBaseID() {
        return ADLOIDConversion.toARIS(m_UserBaseID);
    }

    @Override
    public void setUserBaseID(IOID p_value) {
        m_UserBaseID = ADLOIDConversion.toDL(p_value);
        onSetValue();
    }

    @Override
    public int getAccessRight() {
        return m_AccessRight;
    }

    @Override
    public void setAccessRight(int p_value) {
        m_AccessRight = p_value;
        onSetValue();
    }

}
