/*
 * Holds one record of table 33, a placement entry with model, definition, union and
 * business-occurrence IDs, drawing attributes, geometry and integer flag fields, and exposes it
 * through IObjOccRec. A static initializer resolves the 14 field names to public reflected fields
 * once per class, and getField serves them to the AArisRecord base by 1-based number in the order
 * of that name list. The four object-ID fields are stored in DL form and converted with
 * ADLOIDConversion on every get and set. All other values are stored and returned exactly as
 * passed. Each setter calls onSetValue after storing, and initializeIfNew adds nothing to the base
 * initialization.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v23.logic;

import com.quadetro.aris.common.datatypes.ABrush;
import com.quadetro.aris.common.datatypes.APen;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.v23.IObjOccRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AObjOccRec extends AArisRecord implements IObjOccRec {

    /**
     * Every m_ field must stay public, because Class.getField in the static initializer finds only
     * public fields by name.
     */
    public IDLOID m_ModelID;
    public int m_ZOrder;
    public IDLOID m_DefinitionID;
    public IDLOID m_UnionID;
    public APen m_Pen;
    public int m_Flags;
    /**
     * The size is stored with the same APosition type as the position.
     */
    public APosition m_Position;
    public APosition m_Size;
    public int m_DefSymbolNum;
    public IGUID m_SymbolGUID;
    public ABrush m_Brush;
    public IDLOID m_BizOccID;
    public int m_Hints;
    /**
     * Static and shared by all instances; index i holds the field numbered i + 1.
     */
    private static Field[] g_arrayField = null;


    static {
        try {
            // Each name's position plus one is its field number. ID is 1, ModelID 2, Position 8,
            // Size 9 and Hints 14. Inserting or reordering names renumbers every field after that
            // point. No m_ID is declared here, so it must resolve as an inherited public field.
            String[] str_arrayField = new String[] {
                "ID",
                "ModelID",
                "ZOrder",
                "DefinitionID",
                "UnionID",
                "Pen",
                "Flags",
                "Position",
                "Size",
                "DefSymbolNum",
                "SymbolGUID",
                "Brush",
                "BizOccID",
                "Hints"
            };

            g_arrayField = new Field[str_arrayField.length];
            for (int nField = 0; nField < str_arrayField.length; nField++) {
                g_arrayField[nField] = AObjOccRec.class.getField("m_" + str_arrayField[nField]);
            }
        }
        catch (java.lang.NoSuchFieldException exFld) {
            // A missing name stops the loop at that entry, so that slot and every later one stay
            // null while the class still loads.
            exFld.printStackTrace();
        }
    }


    protected Field getField(int nField) {
        // For example, getField(9) reads index 8 and returns m_Size. Any number below 1 or above
        // 14 throws ArrayIndexOutOfBoundsException.
        return g_arrayField[nField - 1];
    }


    /* (non-Javadoc)
     * @see com.quadetro.aris.server.dlcustom.AArisRecord#getTableID()
     */
    public int getTableID() {
        // A fixed number returned for this record type; it is not derived from any field.
        return 33;
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.server.dlcustom.AArisRecord#initializeIfNew()
     */
    public void initializeIfNew() {
        // This record type has no GlobalID field, so unlike the definition records it generates no
        // GUID here.
        super.initializeIfNew();
    }


    /* (non-Javadoc)
     * @see com.quadetro.aris.server.dlcustom.schema.aris.v23.IObjOccRec#getModelID()
     */
    public IOID getModelID() {
        // Converted from the stored DL form on each call, so the caller receives a new IOID form
        // rather than the stored DL object.
        return ADLOIDConversion.toARIS(m_ModelID);
    }
    /* (non-Javadoc)
     * @see com.quadetro.aris.server.dlcustom.schema.aris.v23.IObjOccRec#setModelID(IOID)
     */
    public void setModelID(IOID ModelID) {
        m_ModelID = ADLOIDConversion.toDL(ModelID);
        // onSetValue follows the assignment so that the hook runs with the new value already
        // stored; every setter in the class keeps this order.
        onSetValue();
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.server.dlcustom.schema.aris.v23.IObjOccRec#getZOrder()
     */
    public int getZOrder() {
        return m_ZOrder;
    }
    /* (non-Javadoc)
     * @see com.quadetro.aris.server.dlcustom.schema.aris.v23.IObjOccRec#setZOrder(int)
     */
    public void setZOrder(int ZOrder) {
        m_ZOrder = ZOrder;
        onSetValue();
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.server.dlcustom.schema.aris.v23.IObjOccRec#getDefinitionID()
     */
    public IOID getDefinitionID() {
        return ADLOIDConversion.toARIS(m_DefinitionID);
    }
    /* (non-Javadoc)
     * @see com.quadetro.aris.server.dlcustom.schema.aris.v23.IObjOccRec#setDefinitionID(IOID)
     */
    public void setDefinitionID(IOID DefinitionID) {
        m_DefinitionID = ADLOIDConversion.toDL(DefinitionID);
        onSetValue();
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.server.dlcustom.schema.aris.v23.IObjOccRec#getUnionID()
     */
    public IOID getUnionID() {
        return ADLOIDConversion.toARIS(m_UnionID);
    }
    /* (non-Javadoc)
     * @see com.quadetro.aris.server.dlcustom.schema.aris.v23.IObjOccRec#setUnionID(IOID)
     */
    public void setUnionID(IOID UnionID) {
        m_UnionID = ADLOIDConversion.toDL(UnionID);
        onSetValue();
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.server.dlcustom.schema.aris.v23.IObjOccRec#getPen()
     */
    public APen getPen() {
        // Returns the stored APen reference itself, not a copy; the same holds for getPosition,
        // getSize and getBrush.
        return m_Pen;
    }
    /* (non-Javadoc)
     * @see com.quadetro.aris.server.dlcustom.schema.aris.v23.IObjOccRec#setPen(APen)
     */
    public void setPen(APen Pen) {
        // Stores the caller's object as given, with no copy or conversion.
        m_Pen = Pen;
        onSetValue();
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.server.dlcustom.schema.aris.v23.IObjOccRec#getFlags()
     */
    public int getFlags() {
        return m_Flags;
    }
    /* (non-Javadoc)
     * @see com.quadetro.aris.server.dlcustom.schema.aris.v23.IObjOccRec#setFlags(int)
     */
    public void setFlags(int Flags) {
        m_Flags = Flags;
        onSetValue();
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.server.dlcustom.schema.aris.v23.IObjOccRec#getPosition()
     */
    public APosition getPosition() {
        return m_Position;
    }
    /* (non-Javadoc)
     * @see com.quadetro.aris.server.dlcustom.schema.aris.v23.IObjOccRec#setPosition(APosition)
     */
    public void setPosition(APosition Position) {
        m_Position = Position;
        onSetValue();
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.server.dlcustom.schema.aris.v23.IObjOccRec#getSize()
     */
    public APosition getSize() {
        return m_Size;
    }
    /* (non-Javadoc)
     * @see com.quadetro.aris.server.dlcustom.schema.aris.v23.IObjOccRec#setSize(APosition)
     */
    public void setSize(APosition Size) {
        m_Size = Size;
        onSetValue();
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.server.dlcustom.schema.aris.v23.IObjOccRec#getDefSymbolNum()
     */
    public int getDefSymbolNum() {
        return m_DefSymbolNum;
    }
    /* (non-Javadoc)
     * @see com.quadetro.aris.server.dlcustom.schema.aris.v23.IObjOccRec#setDefSymbolNum(int)
     */
    public void setDefSymbolNum(int DefSymbolNum) {
        m_DefSymbolNum = DefSymbolNum;
        onSetValue();
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.server.dlcustom.schema.aris.v23.IObjOccRec#getSymbolGUID()
     */
    public IGUID getSymbolGUID() {
        return m_SymbolGUID;
    }
    /* (non-Javadoc)
     * @see com.quadetro.aris.server.dlcustom.schema.aris.v23.IObjOccRec#setSymbolGUID(IGUID)
     */
    public void setSymbolGUID(IGUID SymbolGUID) {
        m_SymbolGUID = SymbolGUID;
        onSetValue();
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.server.dlcustom.schema.aris.v23.IObjOccRec#getBrush()
     */
    public ABrush getBrush() {
        return m_Brush;
    }
    /* (non-Javadoc)
     * @see com.quadetro.aris.server.dlcustom.schema.aris.v23.IObjOccRec#setBrush(ABrush)
     */
    public void setBrush(ABrush Brush) {
        m_Brush = Brush;
        onSetValue();
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.server.dlcustom.schema.aris.v23.IObjOccRec#getBizOccID()
     */
    public IOID getBizOccID() {
        // Like the other ID getters, this converts the DL-form field back to an IOID on each read.
        return ADLOIDConversion.toARIS(m_BizOccID);
    }
    /* (non-Javadoc)
     * @see com.quadetro.aris.server.dlcustom.schema.aris.v23.IObjOccRec#setBizOccID(IOID)
     */
    public void setBizOccID(IOID BizOccID) {
        m_BizOccID = ADLOIDConversion.toDL(BizOccID);
        onSetValue();
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.server.dlcustom.schema.aris.v23.IObjOccRec#getHints()
     */
    public int getHints() {
        return m_Hints;
    }
    /* (non-Javadoc)
     * @see com.quadetro.aris.server.dlcustom.schema.aris.v23.IObjOccRec#setHints(int)
     */
    public void setHints(int Hints) {
        m_Hints = Hints;
        onSetValue();
    }
}
