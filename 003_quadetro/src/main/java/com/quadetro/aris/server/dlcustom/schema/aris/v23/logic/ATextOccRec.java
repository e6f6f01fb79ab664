/*
 * Holds one record of table 36, with model, definition and union IDs, z-order, flags, a position
 * and a short alignment value, and exposes it through ITextOccRec. A static initializer resolves
 * the eight field names to public reflected fields once per class, and getField gives the
 * AArisRecord base access to them by 1-based number. The three ID fields are stored in DL form and
 * converted with ADLOIDConversion on each get and set. The other values are stored and returned as
 * passed. Each setter calls onSetValue after storing, and initializeIfNew adds nothing beyond the
 * base initialization.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v23.logic;

import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.v23.ITextOccRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class ATextOccRec extends AArisRecord implements ITextOccRec {

    /**
     * Every m_ field must remain public, since Class.getField in the static initializer finds only
     * public fields.
     */
    public IDLOID m_ModelID;
    public int m_ZOrder;
    public IDLOID m_DefinitionID;
    public IDLOID m_UnionID;
    public int m_Flags;
    public APosition m_Position;
    /**
     * Declared as a short, so the getter and setter take and return a short, not an int.
     */
    public short m_Alignment;
    /**
     * Static and shared by all instances; index i holds the field numbered i + 1.
     */
    private static Field[] g_arrayField = null;


    static {
        try {
            // Position plus one is the field number: ID 1, ModelID 2, UnionID 5, Position 7 and
            // Alignment 8. Reordering the names would renumber the fields. m_ID is not declared
            // here and must resolve as an inherited public field.
            String[] str_arrayField = new String[] {
                "ID",
                "ModelID",
                "ZOrder",
                "DefinitionID",
                "UnionID",
                "Flags",
                "Position",
                "Alignment"
            };

            g_arrayField = new Field[str_arrayField.length];
            for (int nField = 0; nField < str_arrayField.length; nField++) {
                g_arrayField[nField] = ATextOccRec.class.getField("m_" + str_arrayField[nField]);
            }
        }
        catch (java.lang.NoSuchFieldException exFld) {
            // A missing name ends the loop, leaving that slot and every later one null.
            exFld.printStackTrace();
        }
    }


    protected Field getField(int nField) {
        // getField(8) reads index 7 and returns m_Alignment; 0 or any number above 8 throws
        // ArrayIndexOutOfBoundsException.
        return g_arrayField[nField - 1];
    }


    /* (non-Javadoc)
     * @see com.quadetro.aris.server.dlcustom.AArisRecord#getTableID()
     */
    public int getTableID() {
        // A constant number for this record type, not derived from any field.
        return 36;
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.server.dlcustom.AArisRecord#initializeIfNew()
     */
    public void initializeIfNew() {
        // This type has no GlobalID field, so no GUID is generated.
        super.initializeIfNew();
    }


    /* (non-Javadoc)
     * @see com.quadetro.aris.server.dlcustom.schema.aris.v23.ITextOccRec#getModelID()
     */
    public IOID getModelID() {
        // Converts the stored DL ID to an IOID on each read; the definition and union getters do
        // the same.
        return ADLOIDConversion.toARIS(m_ModelID);
    }
    /* (non-Javadoc)
     * @see com.quadetro.aris.server.dlcustom.schema.aris.v23.ITextOccRec#setModelID(IOID)
     */
    public void setModelID(IOID ModelID) {
        m_ModelID = ADLOIDConversion.toDL(ModelID);
        // The converted value is stored before the hook runs, the order every setter in this class
        // keeps.
        onSetValue();
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.server.dlcustom.schema.aris.v23.ITextOccRec#getZOrder()
     */
    public int getZOrder() {
        return m_ZOrder;
    }
    /* (non-Javadoc)
     * @see com.quadetro.aris.server.dlcustom.schema.aris.v23.ITextOccRec#setZOrder(int)
     */
    public void setZOrder(int ZOrder) {
        m_ZOrder = ZOrder;
        onSetValue();
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.server.dlcustom.schema.aris.v23.ITextOccRec#getDefinitionID()
     */
    public IOID getDefinitionID() {
        return ADLOIDConversion.toARIS(m_DefinitionID);
    }
    /* (non-Javadoc)
     * @see com.quadetro.aris.server.dlcustom.schema.aris.v23.ITextOccRec#setDefinitionID(IOID)
     */
    public void setDefinitionID(IOID DefinitionID) {
        m_DefinitionID = ADLOIDConversion.toDL(DefinitionID);
        onSetValue();
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.server.dlcustom.schema.aris.v23.ITextOccRec#getUnionID()
     */
    public IOID getUnionID() {
        return ADLOIDConversion.toARIS(m_UnionID);
    }
    /* (non-Javadoc)
     * @see com.quadetro.aris.server.dlcustom.schema.aris.v23.ITextOccRec#setUnionID(IOID)
     */
    public void setUnionID(IOID UnionID) {
        m_UnionID = ADLOIDConversion.toDL(UnionID);
        onSetValue();
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.server.dlcustom.schema.aris.v23.ITextOccRec#getFlags()
     */
    public int getFlags() {
        return m_Flags;
    }
    /* (non-Javadoc)
     * @see com.quadetro.aris.server.dlcustom.schema.aris.v23.ITextOccRec#setFlags(int)
     */
    public void setFlags(int Flags) {
        m_Flags = Flags;
        onSetValue();
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.server.dlcustom.schema.aris.v23.ITextOccRec#getPosition()
     */
    public APosition getPosition() {
        // Returns the stored APosition reference, not a copy.
        return m_Position;
    }
    /* (non-Javadoc)
     * @see com.quadetro.aris.server.dlcustom.schema.aris.v23.ITextOccRec#setPosition(APosition)
     */
    public void setPosition(APosition Position) {
        m_Position = Position;
        onSetValue();
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.server.dlcustom.schema.aris.v23.ITextOccRec#getAlignment()
     */
    public short getAlignment() {
        return m_Alignment;
    }
    /* (non-Javadoc)
     * @see com.quadetro.aris.server.dlcustom.schema.aris.v23.ITextOccRec#setAlignment(short)
     */
    public void setAlignment(short Alignment) {
        m_Alignment = Alignment;
        // As in the other setters, the hook follows the assignment so that it runs with the new
        // value in place.
        onSetValue();
    }
}
