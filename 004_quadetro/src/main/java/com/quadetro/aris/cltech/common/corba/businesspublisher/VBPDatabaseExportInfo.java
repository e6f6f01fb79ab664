/*
 * Holds the fields describing a database export as an IDL struct, including the export's web app
 * server info. The no-argument constructor leaves every field at its Java default, which is how
 * the convertor creates instances and fills them field by field.
 */
package com.quadetro.aris.cltech.common.corba.businesspublisher;

import org.omg.CORBA.portable.IDLEntity;

public final class VBPDatabaseExportInfo implements IDLEntity {
	private static final String REPOSITORY_ID = "IDL:businesspublisher/VBPDatabaseExportInfo:1.0";
	public VBPDatabaseExportInfo() {
	}

    public String m_sServerName;   
    public VBPWebAppServerInfo m_WebAppServerInfo;    	
    public String m_sDbName;
    public String m_sExportName;
    public String m_sExportDescription;
    /**
     * Stored as a plain long; the shown code only copies it and never interprets it.
     */
    public long m_ExportDT;
    public boolean m_bActive;
    
	public VBPDatabaseExportInfo(
	          final String pServerName
	        , final VBPWebAppServerInfo pWebAppServerInfo
	        , final String pDbName
	        , final String pExportName
	        , final String pExportDescription
	        , final long pExportDT
	        , final boolean pActive )
	{		
		m_sServerName = pServerName;
		m_WebAppServerInfo = pWebAppServerInfo;
		m_sDbName = pDbName;
		m_sExportName = pExportName;
		m_sExportDescription = pExportDescription;
		m_ExportDT = pExportDT;
		m_bActive = pActive;
	}
}
