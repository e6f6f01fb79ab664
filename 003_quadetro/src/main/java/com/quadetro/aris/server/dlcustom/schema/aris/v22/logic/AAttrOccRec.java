/*
 * Holds one record of three IDs (model, occurrence and font style sheet), an attribute type number
 * and six numeric settings: port, order number, alignment, flags, and x and y offset. The IDs are
 * stored as IDLOID and converted by ADLOIDConversion on every access, while the numeric fields are
 * stored as given. A static table maps one-based indexes 1 to 11 onto the public fields for the
 * superclass's getField. Each setter calls onSetValue after the assignment.
 */
package com.quadetro.aris.server.dlcustom.schema.aris.v22.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.v22.IAttrOccRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AAttrOccRec extends AArisRecord implements IAttrOccRec {

    public IDLOID m_ModelID;
    public IDLOID m_OccID;
    public IDLOID m_FontStyleSheetID;
    public int m_AttrTypeNum;
    /**
     * Port, OrderNum and Alignment are short, so a caller passing an int must cast, which keeps
     * only the low 16 bits; for example 40000 becomes -25536.
     */
    public short m_Port;
    public short m_OrderNum;
    public short m_Alignment;
    public int m_Flags;
    public int m_XOffset;
    public int m_YOffset;

    private static Field[] g_arrayField = null;

    
    static { try {
        // Eleven names give indexes 1 to 11; for example index 2 is ModelID, index 5 is
        // AttrTypeNum and index 11 is YOffset. Changing the order renumbers every later column.
        String[] fieldNames = {"ID", "ModelID", "OccID", "FontStyleSheetID", "AttrTypeNum", "Port", "OrderNum", "Alignment", "Flags", "XOffset", "YOffset"};
        g_arrayField = new Field[fieldNames.length];
        for (int i=0; i<fieldNames.length; i++ ) {
            g_arrayField[i] = AAttrOccRec.class.getField("m_" + fieldNames[i]);
        }
    } catch (NoSuchFieldException ex) {
        ex.printStackTrace();
    } }

    
    @Override
    protected Field getField(int nIndex) {
        return g_arrayField[nIndex-1];  // nIndex starts at 1, not at 0
    }

    
    @Override
    public int getTableID() {
        // This is a fixed table number for this record class, and it differs from the values the
        // other classes here return.
        return 38;
    }


    @Override
    public void initializeIfNew() {
        super.initializeIfNew();

    }

    
    public IOID getModelID() {
        return ADLOIDConversion.toARIS(m_ModelID);
    }
    
    public void setModelID(IOID obj) {
        m_ModelID = ADLOIDConversion.toDL(obj);
        onSetValue();
    }
    
    public IOID getOccID() {
        return ADLOIDConversion.toARIS(m_OccID);
    }
    
    public void setOccID(IOID obj) {
        m_OccID = ADLOIDConversion.toDL(obj);
        onSetValue();
    }
    
    public IOID getFontStyleSheetID() {
        return ADLOIDConversion.toARIS(m_FontStyleSheetID);
    }
    
    public void setFontStyleSheetID(IOID obj) {
        m_FontStyleSheetID = ADLOIDConversion.toDL(obj);
        onSetValue();
    }
    
    public int getAttrTypeNum() {
        return m_AttrTypeNum;
    }
    
    public void setAttrTypeNum(int obj) {
        m_AttrTypeNum = obj;
        onSetValue();
    }
    
    public short getPort() {
        return m_Port;
    }
    
    public void setPort(short obj) {
        m_Port = obj;
        onSetValue();
    }
    
    public short getOrderNum() {
        return m_OrderNum;
    }
    
    public void setOrderNum(short obj) {
        m_OrderNum = obj;
        onSetValue();
    }
    
    public short getAlignment() {
        return m_Alignment;
    }
    
    public void setAlignment(short obj) {
        m_Alignment = obj;
        onSetValue();
    }
    
    public int getFlags() {
        return m_Flags;
    }
    
    public void setFlags(int obj) {
        // Flags is stored as a plain int, and this class reads no individual bits from it.
        m_Flags = obj;
        onSetValue();
    }
    
    public int getXOffset() {
        return m_XOffset;
    }
    
    public void setXOffset(int obj) {
        m_XOffset = obj;
        onSetValue();
    }
    
    public int getYOffset() {
        return m_YOffset;
    }
    
    public void setYOffset(int obj) {
        m_YOffset = obj;
        onSetValue();
    }
}
