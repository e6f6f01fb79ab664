/*
 * Struct-style value carrying six public fields: an XML file string, a sheet node id, a group
 * item, an array of extra strings, a boolean flag and an eCMStrategy. The no-argument constructor
 * leaves every reference null and the flag false. VImportInfoHelper streams the fields in
 * declaration order.
 */
package com.quadetro.aris.cltech.common.corba.boimport;

public final class VImportInfo implements org.omg.CORBA.portable.IDLEntity
{

	/**
	 * Same repository id string that VImportInfoHelper.id() returns.
	 */
	private static final String _ob_id = "IDL:boimport/VImportInfo:1.0";


    public String m_sXMLFile;

    public com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId m_sheetId;

    public VBOItem m_group;

    public String[] m_extraInfos;

    public boolean m_isValue;

    public eCMStrategy m_cmStrategy;

    public VImportInfo()
    {
    }

    /**
     * Stores each argument as given; the extra-infos array is kept by reference, not copied.
     */
    public VImportInfo(final String m_sXMLFile,
					   final com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId m_sheetId,
					   final VBOItem m_group,
					   final String[] m_extraInfos,
					   final boolean m_isValue,
					   final eCMStrategy m_cmStrategy)
    {
        this.m_sXMLFile = m_sXMLFile;
        this.m_sheetId = m_sheetId;
        this.m_group = m_group;
        this.m_extraInfos = m_extraInfos;
        this.m_isValue = m_isValue;
        this.m_cmStrategy = m_cmStrategy;
    }
}
