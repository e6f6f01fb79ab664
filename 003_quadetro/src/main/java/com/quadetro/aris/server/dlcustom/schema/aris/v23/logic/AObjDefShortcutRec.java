/*
 * Holds one record of table 44 as public fields and exposes them through the IObjDefShortcutRec
 * getters and setters. A static initializer looks up the fields by name once per class, and
 * getField hands those reflected fields to the AArisRecord base by 1-based field number. Object
 * IDs are stored in DL form and converted to and from the ARIS form on each access. Every setter
 * stores its value first and then calls onSetValue, and initializeIfNew gives a new record a
 * freshly generated GlobalID.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v23.logic;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.common.AGUIDGenerator;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.v23.IObjDefShortcutRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AObjDefShortcutRec extends AArisRecord implements IObjDefShortcutRec {

    /**
     * The m_ fields are public because the static initializer finds them with Class.getField,
     * which sees only public fields; making one non-public would make that lookup fail.
     */
    public IDLOID m_GroupID;
    public IGUID m_GlobalID;
    public IDLOID m_ShortcutForID;
    /**
     * Shared by all instances, and filled once when the class loads; slot i holds the field
     * numbered i + 1.
     */
    private static Field[] g_arrayField = null;


    static {
        try {
            // The order of these names fixes the field numbers: ID is 1, GroupID 2, GlobalID 3 and
            // ShortcutForID 4. No m_ID is declared in this class, so getField must resolve it as
            // an inherited public field.
            String[] str_arrayField = new String[] {
                "ID",
                "GroupID",
                "GlobalID",
                "ShortcutForID"
            };

            g_arrayField = new Field[str_arrayField.length];
            for (int nField = 0; nField < str_arrayField.length; nField++) {
                g_arrayField[nField] = AObjDefShortcutRec.class.getField("m_" + str_arrayField[nField]);
            }
        }
        catch (java.lang.NoSuchFieldException exFld) {
            // If a name is not found, the exception ends the loop at that slot, leaving it and
            // every later slot null, and class loading continues.
            exFld.printStackTrace();
        }
    }


    protected Field getField(int nField) {
        // Turns the 1-based number into an array index, so getField(3) returns m_GlobalID; a
        // number of 0 or above 4 throws ArrayIndexOutOfBoundsException.
        return g_arrayField[nField - 1];
    }


    /* (non-Javadoc)
     * @see com.quadetro.aris.server.dlcustom.AArisRecord#getTableID()
     */
    public int getTableID() {
        return 44;
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.server.dlcustom.AArisRecord#initializeIfNew()
     */
    public void initializeIfNew() {
        super.initializeIfNew();
        // Runs after the base initialization and overwrites m_GlobalID with a new GUID on every
        // call.
        m_GlobalID = AGUIDGenerator.theInstance().createNewGUID();
    }


    /* (non-Javadoc)
     * @see com.quadetro.aris.server.dlcustom.schema.aris.v23.IObjDefShortcutRec#getGroupID()
     */
    public IOID getGroupID() {
        // The field keeps the DL form, so each read converts it back to an IOID.
        return ADLOIDConversion.toARIS(m_GroupID);
    }
    /* (non-Javadoc)
     * @see com.quadetro.aris.server.dlcustom.schema.aris.v23.IObjDefShortcutRec#setGroupID(IOID)
     */
    public void setGroupID(IOID GroupID) {
        m_GroupID = ADLOIDConversion.toDL(GroupID);
        // The hook is called only after the field holds the converted value, and the other setters
        // follow the same order.
        onSetValue();
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.server.dlcustom.schema.aris.v23.IObjDefShortcutRec#getGlobalID()
     */
    public IGUID getGlobalID() {
        return m_GlobalID;
    }
    /* (non-Javadoc)
     * @see com.quadetro.aris.server.dlcustom.schema.aris.v23.IObjDefShortcutRec#setGlobalID(IGUID)
     */
    public void setGlobalID(IGUID GlobalID) {
        m_GlobalID = GlobalID;
        onSetValue();
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.server.dlcustom.schema.aris.v23.IObjDefShortcutRec#getShortcutForID()
     */
    public IOID getShortcutForID() {
        return ADLOIDConversion.toARIS(m_ShortcutForID);
    }
    /* (non-Javadoc)
     * @see com.quadetro.aris.server.dlcustom.schema.aris.v23.IObjDefShortcutRec#setShortcutForID(IOID)
     */
    public void setShortcutForID(IOID ShortcutForID) {
        m_ShortcutForID = ADLOIDConversion.toDL(ShortcutForID);
        onSetValue();
    }
}
