/*
 * Bundles the login info, target group and source file location for one import; getFilePath joins
 * the directory and the file name.
 */
package com.quadetro.aris.server.bl.logic.xmi.reader.logic.importer;

import com.quadetro.aris.common.datatypes.IOID;

import java.io.File;

public class AXmiImportOptions {
	private IOID m_GroupOID =  null;

	private String m_sFileDir = null;
	private String m_sFileName = null;	// contains file name and file ext
	private AXmiImportLoginInfo m_LoginInfo = null;

	public AXmiImportOptions(
		final AXmiImportLoginInfo loginInfo,
		final IOID groupOID,
		final String sFileDir,
		final String sFileName)
	{
		m_LoginInfo = loginInfo;
		m_GroupOID = groupOID;
		m_sFileDir = sFileDir;
		m_sFileName = sFileName;
	}

	public IOID getGroupOID() 
	{
		return m_GroupOID;
	}

	public String getFileDir() {
		return m_sFileDir;
	}

	public String getFileName() {
		return m_sFileName;
	}

	public AXmiImportLoginInfo getLoginInfo() {
		return m_LoginInfo;
	}

	/**
	 * Joins with the platform separator, e.g. directory "/tmp" and name "a.xmi" give "/tmp/a.xmi"
	 * on Unix.
	 */
	public String getFilePath(){
		return m_sFileDir + File.separatorChar + m_sFileName;
	}

}
