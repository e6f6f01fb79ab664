package com.quadetro.aris.client.common.gui.dialogs.aris;

// Hilfsklasse fuer das Vereinen von Objekttypnummer und Objekttypname
// in der textuellen Darstellung
public class ObjTypeWrapper {

    private int m_typeNum;
    private String m_typeName;

    public ObjTypeWrapper(int typeNum, String typeName) {
        m_typeNum = typeNum;
        m_typeName = typeName;
    }

    public int getTypeNum() {
        return m_typeNum;
    }

    /**
     * Only the name is shown in text; the number is read through getTypeNum().
     */
    @Override
    public String toString() {
        return m_typeName;
    }
}
