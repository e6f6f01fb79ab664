/*
 * Holds one record with a symbol identifier, a type number and two type-name strings, plus the
 * inherited ID. A static block resolves the five column names to public Field handles once, and
 * getField maps 1-based numbers onto them. SymbolID is kept in DL form and converted to or from
 * IOID on each access. Every setter calls onSetValue after storing its value.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v4.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.v4.IUserTypeRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AUserTypeRec extends AArisRecord implements IUserTypeRec {
    private static Field[] g_arrayField = null;
    static {
        try {
            // Column number is position plus one, so SymbolID is column 2 and LTypeName is column
            // 5.
            String ar_strFieldName[] = {  "ID", "SymbolID",  "TypeNum",  "TypeName",  "LTypeName" };
            g_arrayField = new Field[ar_strFieldName.length];
            for (int i=0; i<ar_strFieldName.length; i++) {
                g_arrayField[i] = AUserTypeRec.class.getField("m_" + ar_strFieldName[i]);
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
    }
    protected Field getField(int ar_nFieldNum) {
        // Column 5 reads index 4, which is m_LTypeName. A value of 0 or 6 throws.
        return g_arrayField[ar_nFieldNum-1];
    }

    public int getTableID() {
        return 19;
    }

    /**
     * @see AArisRecord#initializeIfNew()
     */
    @Override
    public void initializeIfNew() {
        super.initializeIfNew();
    }

    public IOID getSymbolID() {
        return ADLOIDConversion.toARIS(m_SymbolID);
    }

    public void setSymbolID(IOID SymbolID) {
        // Converted to DL form before storing, and getSymbolID reverses the conversion.
        m_SymbolID = ADLOIDConversion.toDL(SymbolID);
        onSetValue();
    }

    public int getTypeNum() {
        return m_TypeNum;
    }

    public void setTypeNum(int TypeNum) {
        m_TypeNum = TypeNum;
        onSetValue();
    }

    public String getTypeName() {
        return m_TypeName;
    }

    public void setTypeName(String TypeName) {
        m_TypeName = TypeName;
        onSetValue();
    }

    public String getLTypeName() {
        return m_LTypeName;
    }

    public void setLTypeName(String LTypeName) {
        m_LTypeName = LTypeName;
        onSetValue();
    }

    public IDLOID m_SymbolID;
    
    public int m_TypeNum;
    
    public String m_TypeName;
    
    public String m_LTypeName;
    
}
