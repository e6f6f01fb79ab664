/*
 * Holds a rules record with a name, an XML document, a mapping definition, a description and an
 * active flag, all plain values with no OID conversion. A static reflection table numbers the
 * fields from 1 as ID, Name, XMLDoc, MappingDef, Description, Active, and getField reads the table
 * by that number. Each setter assigns first and then calls the inherited onSetValue, so that call
 * sees the new value.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v3.logic;

import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.schema.bo.v3.IBORulesRec;

import java.lang.reflect.Field;

public class ABORulesRec extends AArisRecord implements IBORulesRec {

    public String m_Name;
    public String m_XMLDoc;
    public String m_MappingDef;
    public String m_Description;
    /**
     * This is a primitive, so it stays false until setActive is called.
     */
    public boolean m_Active;


    private static Field[] g_arrayField = null;
    static {
        try {
            String[] fieldNames = new String[] { "ID", "Name", "XMLDoc", "MappingDef", "Description", "Active" };
            g_arrayField = new Field[fieldNames.length];
            for (int i=0; i<fieldNames.length; ++i) {
                g_arrayField[i] = ABORulesRec.class.getField("m_" + fieldNames[i]);
            }
        }
        catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
    }


    protected Field getField(int iFieldNum)
    {
        // getField(6) returns m_Active; the array holds six entries, so the valid numbers are 1 to
        // 6.
        return g_arrayField[iFieldNum-1];
    }

    public int getTableID() {
        return 92;
    }

    public void initializeIfNew() {
        super.initializeIfNew();
    }


    public String getName() {
        return m_Name;
    }

    public void setName(String Name) {
        m_Name = Name;
        onSetValue();
    }


    public String getXMLDoc() {
        return m_XMLDoc;
    }

    public void setXMLDoc(String XMLDoc) {
        m_XMLDoc = XMLDoc;
        onSetValue();
    }


    public String getMappingDef() {
        return m_MappingDef;
    }

    public void setMappingDef(String MappingDef) {
        m_MappingDef = MappingDef;
        onSetValue();
    }


    public String getDescription() {
        return m_Description;
    }

    public void setDescription(String Description) {
        m_Description = Description;
        onSetValue();
    }


    public boolean isActive() {
        return m_Active;
    }

    public void setActive(boolean Active) {
        m_Active = Active;
        onSetValue();
    }


}
