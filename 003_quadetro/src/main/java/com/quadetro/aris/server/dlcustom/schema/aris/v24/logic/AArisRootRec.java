/*
 * Root record holding a default filter GUID, an automatic-ID flag, an ID number and the root group
 * ID, exposed through IArisRootRec. The GUID, boolean and int are stored and returned as given,
 * whereas the root group ID is held as IDLOID and converted by ADLOIDConversion on each access.
 * Every setter writes its field and then calls onSetValue. A static array filled by reflection at
 * class load binds column numbers 1 to 5 to the public m_ fields.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v24.logic;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.v24.IArisRootRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AArisRootRec extends AArisRecord implements IArisRootRec {

    public IGUID m_DefaultFilter;
    public boolean m_IdAuto;
    public int m_IdNum;
    public IDLOID m_RootGroupID;

    private static Field[] g_arrayField;
    static {
        g_arrayField = null;
        try {
            // Column order is ID 1, DefaultFilter 2, IdAuto 3, IdNum 4, RootGroupID 5; reordering
            // these names changes which field each column number reaches.
            String[] s_attributeNames = new String[] { 
                "ID"
                ,"DefaultFilter"
                ,"IdAuto"
                ,"IdNum"
                ,"RootGroupID"
            };
            
            g_arrayField = new Field[s_attributeNames.length];
            for (int i = 0; i < s_attributeNames.length; i++) {
                // getField sees public fields only, so every m_ field, including the inherited
                // m_ID, has to stay public for this lookup to succeed.
                g_arrayField[i] = AArisRootRec.class.getField("m_" + s_attributeNames[i]);
            }
        } catch(NoSuchFieldException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected Field getField(int id) {
        // For id 5 this returns g_arrayField[4], the m_RootGroupID field.
        return g_arrayField[id-1];
    }

    @Override
    public int getTableID() {
        return 22;
    }

    @Override
    public void initializeIfNew() {
        super.initializeIfNew();
    }

    @Override
    public IGUID getDefaultFilter() {
        return m_DefaultFilter;
    }

    @Override
    public void setDefaultFilter(IGUID p_value) {
        m_DefaultFilter = p_value;
        onSetValue();
    }

    @Override
    public boolean isIdAuto() {
        return m_IdAuto;
    }

    @Override
    public void setIdAuto(boolean p_value) {
        m_IdAuto = p_value;
        onSetValue();
    }

    @Override
    public int getIdNum() {
        return m_IdNum;
    }

    @Override
    public void setIdNum(int p_value) {
        m_IdNum = p_value;
        onSetValue();
    }

    @Override
    public IOID getRootGroupID() {
        // Conversion runs on each read, so the field stays in data-layer form while callers only
        // ever see an IOID.
        return ADLOIDConversion.toARIS(m_RootGroupID);
    }

    @Override
    public void setRootGroupID(IOID p_value) {
        m_RootGroupID = ADLOIDConversion.toDL(p_value);
        onSetValue();
    }

}
