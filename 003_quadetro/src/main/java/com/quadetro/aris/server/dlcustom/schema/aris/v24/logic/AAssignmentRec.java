/*
 * Assignment record linking a connectable definition to a model through two IDs, implementing
 * IAssignmentRec under table 39. Both IDs are stored as IDLOID and translated to and from IOID by
 * ADLOIDConversion in the accessors, and each setter calls onSetValue after the write. The static
 * field table resolved at class load lets getField map column numbers 1 to 3 onto m_ID,
 * m_ConnectableDefID and m_ModelID.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v24.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.v24.IAssignmentRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AAssignmentRec extends AArisRecord implements IAssignmentRec {

    public IDLOID m_ConnectableDefID;
    public IDLOID m_ModelID;

    private static Field[] g_arrayField;
    static {
        g_arrayField = null;
        try {
            // The loop below prefixes each entry with m_, so every name here must equal a public
            // field name without that prefix.
            String[] s_attributeNames = new String[] { 
                "ID"
                ,"ConnectableDefID"
                ,"ModelID"
            };
            
            g_arrayField = new Field[s_attributeNames.length];
            for (int i = 0; i < s_attributeNames.length; i++) {
                g_arrayField[i] = AAssignmentRec.class.getField("m_" + s_attributeNames[i]);
            }
        } catch(NoSuchFieldException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected Field getField(int id) {
        // Column 2 gives g_arrayField[1], m_ConnectableDefID; the array has three slots, so ids
        // outside 1 to 3 throw.
        return g_arrayField[id-1];
    }

    @Override
    public int getTableID() {
        return 39;
    }

    @Override
    public void initializeIfNew() {
        super.initializeIfNew();
    }

    @Override
    public IOID getConnectableDefID() {
        return ADLOIDConversion.toARIS(m_ConnectableDefID);
    }

    @Override
    public void setConnectableDefID(IOID p_value) {
        // The IOID is converted before it is stored, so the field only ever holds the IDLOID form.
        m_ConnectableDefID = ADLOIDConversion.toDL(p_value);
        onSetValue();
    }

    @Override
    public IOID getModelID() {
        return ADLOIDConversion.toARIS(m_ModelID);
    }

    @Override
    public void setModelID(IOID p_value) {
        m_ModelID = ADLOIDConversion.toDL(p_value);
        onSetValue();
    }

}
