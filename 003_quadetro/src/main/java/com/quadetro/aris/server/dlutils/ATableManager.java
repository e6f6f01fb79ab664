package com.quadetro.aris.server.dlutils;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IConstants;
import com.quadetro.dl.vschema.ASchemaManager;
import com.quadetro.dl.vschema.ISchema;

/**
 * Table names of the "aris" schema by table id. The attribute tables (the typed tables below
 * AttrDef) are discriminated by the table of their parent item.
 */
public final class ATableManager {

    private static final ATableManager g_Instance = new ATableManager();

    private ATableManager() {
    }

    public static ATableManager getInstance() {
        return g_Instance;
    }

    /**
     * @return the name of the object type with the table id in the "aris" schema
     * @throws IllegalArgumentException if the schema has no such table
     */
    public String getTableName(int tid) {
        try {
            ISchema schema = ASchemaManager.theInstance().getSchema("aris");
            return schema.getObjectMetadata(tid).getName();
        } catch (Exception e) {
            throw new IllegalArgumentException("unknown table id " + tid, e);
        }
    }

    /**
     * @return true for AttrDef and its typed attribute tables
     */
    public boolean isAttrDefTable(int tid) {
        return tid >= IConstants.TABLE_ATTR_DEF && tid <= IConstants.TABLE_ATTR_BLOB_DEF;
    }

    /**
     * @return the field id that holds the parent record of the object, 0 if its table is not
     *         discriminated by a parent table
     */
    public int getDiscriminatingParentTableFielID(IOID oid) {
        return isAttrDefTable(oid.getTableID()) ? IConstants.COL_ATTR_DEF_PARENT_ITEM_ID : 0;
    }
}
