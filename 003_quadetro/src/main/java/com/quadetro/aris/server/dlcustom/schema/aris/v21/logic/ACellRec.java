/*
 * Holds one record that links a row and an item by object id, together with an int key index, with
 * typed accessors. A static table built once by reflection lists the public m_ fields in column
 * order for the 1-based getField lookup. Both object ids are converted by ADLOIDConversion on each
 * get and set, and every setter calls onSetValue after assigning.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v21.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.v21.ICellRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class ACellRec extends AArisRecord implements ICellRec {
    /**
     * GEN attribute: RowID
     */
    public IDLOID m_RowID;

    /**
     * GEN attribute: KeyIndex
     */
    public int m_KeyIndex;

    /**
     * GEN attribute: ItemID
     */
    public IDLOID m_ItemID;

    private static Field[] g_arrayField = null;
    static {
        try {
            // Unlike the attribute records shown here, this record has no AttrTypeNum column;
            // KeyIndex sits between the two object ids as column 3.
            String[] arrayFieldname = {
                    "ID",
                    "RowID",
                    "KeyIndex",
                    "ItemID",
            };
            g_arrayField = new Field[arrayFieldname.length];
            for (int i = 0; i < arrayFieldname.length; i++) {
                g_arrayField[i] = ACellRec.class.getField("m_" + arrayFieldname[i]);
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
    }
    /**
     * Example: id 4 reads index 3, which is m_ItemID.
     */
    @Override
    protected Field getField(int id) {
        // field ids are 1-based
        return g_arrayField[id - 1];
    }
    public int getTableID() {
        return 80;
    }

    /**
     * @inheritDoc
     */
    @Override
    public void initializeIfNew() {
        super.initializeIfNew();
    }

    @Override
    public IOID getRowID() {
        return ADLOIDConversion.toARIS(m_RowID);
    }

    @Override
    public void setRowID(IOID id) {
        m_RowID = ADLOIDConversion.toDL(id);
        onSetValue();
    }

    @Override
    public int getKeyIndex() {
        return m_KeyIndex;
    }

    @Override
    public void setKeyIndex(int value) {
        // The key index is stored without any range check, so negative values are accepted.
        m_KeyIndex = value;
        onSetValue();
    }

    @Override
    public IOID getItemID() {
        return ADLOIDConversion.toARIS(m_ItemID);
    }

    @Override
    public void setItemID(IOID id) {
        m_ItemID = ADLOIDConversion.toDL(id);
        onSetValue();
    }

    }
