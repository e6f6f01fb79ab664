/*
 * Serializable record for one result entry, with eight strings, a VGUID, a VSOID, four int fields
 * and an error message string, all in public fields. The full constructor assigns each parameter
 * to its field in declaration order.
 */
package com.quadetro.aris.cltech.common.ejb.dmsintegration;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.ejb.ariscommon.VSOID;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VDMSResultEntry implements Serializable, ITLObject
{
	static final long serialVersionUID = -4126438311359480669L;

	public String m_documentID;

	public String m_name;

	public String m_fileExtension;

	public String m_path;

	public String m_dmsPath;

	public String m_dmsTitle;

	public String m_documentType;

	public String m_repositoryName;

	/**
	 * The VGUID and VSOID are stored by reference, so the entry shares these objects with whoever
	 * passed them in.
	 */
	public VGUID m_dmsGuid;

	public VSOID m_foundItemID;

	/**
	 * With the no-argument constructor, all four int fields start at 0 and all reference fields
	 * start at null.
	 */
	public int m_foundItemType;

	public int m_typeNum;

	public int m_symbolTypeNum;

	public int m_errorCode;

	public String m_errorMessage;

	public VDMSResultEntry()
	{
	}

	public VDMSResultEntry(String pdocumentID, String pname, String pfileExtension, String ppath, String pdmsPath, String pdmsTitle, String pdocumentType, String prepositoryName, VGUID pdmsGuid, VSOID pfoundItemID, int pfoundItemType, int ptypeNum, int psymbolTypeNum, int perrorCode, String perrorMessage)
	{
		m_documentID = pdocumentID;
		m_name = pname;
		m_fileExtension = pfileExtension;
		m_path = ppath;
		m_dmsPath = pdmsPath;
		m_dmsTitle = pdmsTitle;
		m_documentType = pdocumentType;
		m_repositoryName = prepositoryName;
		m_dmsGuid = pdmsGuid;
		m_foundItemID = pfoundItemID;
		m_foundItemType = pfoundItemType;
		m_typeNum = ptypeNum;
		m_symbolTypeNum = psymbolTypeNum;
		m_errorCode = perrorCode;
		m_errorMessage = perrorMessage;
	}
}
