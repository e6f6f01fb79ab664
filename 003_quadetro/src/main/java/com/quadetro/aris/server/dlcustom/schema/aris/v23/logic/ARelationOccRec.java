/*
 * Holds one record of table 62, with a model ID, definition ID, pen, flags, the two endpoint IDs,
 * a point array and hints, and exposes it through IRelationOccRec. A static initializer resolves
 * the ten field names to public reflected fields once per class, and getField lets the AArisRecord
 * base reach them by 1-based number. The four ID fields are stored in DL form and converted with
 * ADLOIDConversion on each get and set. The point array is copied in both directions so that
 * callers never share the stored array. Each setter calls onSetValue after storing, and
 * initializeIfNew only runs the base initialization.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v23.logic;

import com.quadetro.aris.common.datatypes.APen;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.v23.IRelationOccRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class ARelationOccRec extends AArisRecord implements IRelationOccRec {

    /**
     * All m_ fields stay public because Class.getField, used by the static initializer, finds only
     * public fields.
     */
    public IDLOID m_ModelID;
    public int m_ZOrder;
    public IDLOID m_DefinitionID;
    public APen m_Pen;
    public int m_Flags;
    public IDLOID m_FromConnectableID;
    public IDLOID m_ToConnectableID;
    /**
     * This array is owned by the record; setPoints and getPoints copy it so that outside code
     * cannot change its length or elements in place.
     */
    public APosition[] m_Points;
    public int m_Hints;
    /**
     * Static and shared; index i holds the field numbered i + 1.
     */
    private static Field[] g_arrayField = null;


    static {
        try {
            // Position plus one gives the field number: ID 1, ModelID 2, Pen 5, FromConnectableID
            // 7, Points 9 and Hints 10. m_ID is not declared here, so it must come from an
            // inherited public field.
            String[] str_arrayField = new String[] {
                "ID",
                "ModelID",
                "ZOrder",
                "DefinitionID",
                "Pen",
                "Flags",
                "FromConnectableID",
                "ToConnectableID",
                "Points",
                "Hints"
            };

            g_arrayField = new Field[str_arrayField.length];
            for (int nField = 0; nField < str_arrayField.length; nField++) {
                g_arrayField[nField] = ARelationOccRec.class.getField("m_" + str_arrayField[nField]);
            }
        }
        catch (java.lang.NoSuchFieldException exFld) {
            // If a name is missing, the loop ends there and that slot and every later one remain
            // null.
            exFld.printStackTrace();
        }
    }


    protected Field getField(int nField) {
        // getField(9) reads index 8 and returns m_Points, the array field itself rather than a
        // copy; 0 or a number above 10 throws ArrayIndexOutOfBoundsException.
        return g_arrayField[nField - 1];
    }


    /* (non-Javadoc)
     * @see com.quadetro.aris.server.dlcustom.AArisRecord#getTableID()
     */
    public int getTableID() {
        // A fixed number for this record type, not computed from the record.
        return 62;
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.server.dlcustom.AArisRecord#initializeIfNew()
     */
    public void initializeIfNew() {
        // This type has no GlobalID field, so no GUID is generated here.
        super.initializeIfNew();
    }


    /* (non-Javadoc)
     * @see com.quadetro.aris.server.dlcustom.schema.aris.v23.IRelationOccRec#getModelID()
     */
    public IOID getModelID() {
        // The stored DL ID is converted to an IOID on each read.
        return ADLOIDConversion.toARIS(m_ModelID);
    }
    /* (non-Javadoc)
     * @see com.quadetro.aris.server.dlcustom.schema.aris.v23.IRelationOccRec#setModelID(IOID)
     */
    public void setModelID(IOID ModelID) {
        m_ModelID = ADLOIDConversion.toDL(ModelID);
        // The hook runs only after the converted value is in place, the order every setter here
        // follows.
        onSetValue();
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.server.dlcustom.schema.aris.v23.IRelationOccRec#getZOrder()
     */
    public int getZOrder() {
        return m_ZOrder;
    }
    /* (non-Javadoc)
     * @see com.quadetro.aris.server.dlcustom.schema.aris.v23.IRelationOccRec#setZOrder(int)
     */
    public void setZOrder(int ZOrder) {
        m_ZOrder = ZOrder;
        onSetValue();
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.server.dlcustom.schema.aris.v23.IRelationOccRec#getDefinitionID()
     */
    public IOID getDefinitionID() {
        return ADLOIDConversion.toARIS(m_DefinitionID);
    }
    /* (non-Javadoc)
     * @see com.quadetro.aris.server.dlcustom.schema.aris.v23.IRelationOccRec#setDefinitionID(IOID)
     */
    public void setDefinitionID(IOID DefinitionID) {
        m_DefinitionID = ADLOIDConversion.toDL(DefinitionID);
        onSetValue();
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.server.dlcustom.schema.aris.v23.IRelationOccRec#getPen()
     */
    public APen getPen() {
        // Returns the stored APen reference, not a copy, unlike getPoints.
        return m_Pen;
    }
    /* (non-Javadoc)
     * @see com.quadetro.aris.server.dlcustom.schema.aris.v23.IRelationOccRec#setPen(APen)
     */
    public void setPen(APen Pen) {
        m_Pen = Pen;
        onSetValue();
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.server.dlcustom.schema.aris.v23.IRelationOccRec#getFlags()
     */
    public int getFlags() {
        return m_Flags;
    }
    /* (non-Javadoc)
     * @see com.quadetro.aris.server.dlcustom.schema.aris.v23.IRelationOccRec#setFlags(int)
     */
    public void setFlags(int Flags) {
        m_Flags = Flags;
        onSetValue();
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.server.dlcustom.schema.aris.v23.IRelationOccRec#getFromConnectableID()
     */
    public IOID getFromConnectableID() {
        // Converts the DL-form endpoint back to an IOID on each call; the To endpoint works the
        // same way.
        return ADLOIDConversion.toARIS(m_FromConnectableID);
    }
    /* (non-Javadoc)
     * @see com.quadetro.aris.server.dlcustom.schema.aris.v23.IRelationOccRec#setFromConnectableID(IOID)
     */
    public void setFromConnectableID(IOID FromConnectableID) {
        m_FromConnectableID = ADLOIDConversion.toDL(FromConnectableID);
        onSetValue();
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.server.dlcustom.schema.aris.v23.IRelationOccRec#getToConnectableID()
     */
    public IOID getToConnectableID() {
        return ADLOIDConversion.toARIS(m_ToConnectableID);
    }
    /* (non-Javadoc)
     * @see com.quadetro.aris.server.dlcustom.schema.aris.v23.IRelationOccRec#setToConnectableID(IOID)
     */
    public void setToConnectableID(IOID ToConnectableID) {
        m_ToConnectableID = ADLOIDConversion.toDL(ToConnectableID);
        onSetValue();
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.server.dlcustom.schema.aris.v23.IRelationOccRec#getPoints()
     */
    public APosition[] getPoints() {
        // clone copies only the array, so a caller can reorder or resize its own copy without
        // touching the record, but the APosition elements are the same objects. A null array stays
        // null.
        return (m_Points == null) ? null : m_Points.clone();
    }
    /* (non-Javadoc)
     * @see com.quadetro.aris.server.dlcustom.schema.aris.v23.IRelationOccRec#setPoints(APosition[])
     */
    public void setPoints(APosition[] Points) {
        // Copies the caller's array before storing it, so later writes to the caller's array slots
        // do not reach m_Points. The elements are still shared, and null clears the field.
        m_Points = (Points == null) ? null : Points.clone();
        onSetValue();
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.server.dlcustom.schema.aris.v23.IRelationOccRec#getHints()
     */
    public int getHints() {
        return m_Hints;
    }
    /* (non-Javadoc)
     * @see com.quadetro.aris.server.dlcustom.schema.aris.v23.IRelationOccRec#setHints(int)
     */
    public void setHints(int Hints) {
        m_Hints = Hints;
        onSetValue();
    }
}
