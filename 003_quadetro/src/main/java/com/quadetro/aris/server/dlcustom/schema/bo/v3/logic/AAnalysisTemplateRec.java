/*
 * Holds a record of a name, an XML definition, a description and a folder reference in public
 * fields. A static reflection table numbers these fields from 1, in the order ID, Name, XMLDef,
 * Description, FolderID. Each setter stores its value and then calls the inherited onSetValue. The
 * folder reference is kept as an IDLOID and converted through ADLOIDConversion in both directions.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v3.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.v3.IAnalysisTemplateRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class AAnalysisTemplateRec extends AArisRecord implements IAnalysisTemplateRec {

    public String m_Name;
    public String m_XMLDef;
    public String m_Description;
    public IDLOID m_FolderID;


    private static Field[] g_arrayField = null;
    static {
        try {
            // The position in this list fixes each field's number: index i answers getField(i+1),
            // so reordering the list renumbers the fields.
            String[] fieldNames = new String[] { "ID", "Name", "XMLDef", "Description", "FolderID" };
            g_arrayField = new Field[fieldNames.length];
            for (int i=0; i<fieldNames.length; ++i) {
                g_arrayField[i] = AAnalysisTemplateRec.class.getField("m_" + fieldNames[i]);
            }
        }
        catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
    }


    protected Field getField(int iFieldNum)
    {
        // Field numbers start at 1, so getField(3) returns m_XMLDef, while 0 or any number above 5
        // throws ArrayIndexOutOfBoundsException.
        return g_arrayField[iFieldNum-1];
    }

    public int getTableID() {
        return 84;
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


    public String getXMLDef() {
        return m_XMLDef;
    }

    public void setXMLDef(String XMLDef) {
        m_XMLDef = XMLDef;
        onSetValue();
    }


    public String getDescription() {
        return m_Description;
    }

    public void setDescription(String Description) {
        m_Description = Description;
        onSetValue();
    }


    public IOID getFolderID() {
        return ADLOIDConversion.toARIS(m_FolderID);
    }

    public void setFolderID(IOID FolderID) {
        m_FolderID = ADLOIDConversion.toDL(FolderID);
        onSetValue();
    }


}
