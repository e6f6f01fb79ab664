/*
 * Describes a language package by name and description plus three separate locale ids, for
 * interface, database and method; VBPExportData holds an array of these packages.
 */
package com.quadetro.aris.cltech.common.core.businesspublisher;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VBPLanguagePackageData
    implements Serializable, ICLObject
{

    static final long serialVersionUID = -8640113785294676760L;
    public String m_PackageName;
    public String m_PackageDescription;
    public int m_InterfaceLocaleId;
    public int m_DatabaseLocaleId;
    public int m_MethodLocaleId;

    public VBPLanguagePackageData()
    {
    }

    /**
     * Copies the five arguments into the fields unchanged, with no check that ties the three
     * locale ids to one another.
     */
    public VBPLanguagePackageData(String packageName, String packageDescription, int interfaceLocaleId,
            int databaseLocaleId, int methodLocaleId)
    {
        m_PackageName = packageName;
        m_PackageDescription = packageDescription;
        m_InterfaceLocaleId = interfaceLocaleId;
        m_DatabaseLocaleId = databaseLocaleId;
        m_MethodLocaleId = methodLocaleId;
    }

    public String _getCLID()
    {
        return "IDL:businesspublisher/VBPLanguagePackageData:1.0";
    }		
}
