package com.quadetro.aris.cltech.common.corba.dmsintegration;

import com.quadetro.aris.cltech.common.corba.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;

import org.omg.CORBA.portable.IDLEntity;

/**
 * Struct definition for dmsintegration::VDMSResultEntry
 * 
 * @see com.quadetro.aris.cltech.common.core.dmsintegration.VDMSResultEntry
 * @see com.quadetro.aris.cltech.common.corba.dmsintegration.VDMSResultEntryConvertor
 */
public final class VDMSResultEntry implements IDLEntity {

	/**
	 * Repository id of the IDL struct this class maps.
	 */
	private static final String _ob_id = "IDL:dmsintegration/VDMSResultEntry:1.0";

	/** structure member m_documentID */
	public String m_documentID;

	/** structure member m_name */
	public String m_name;

	/** structure member m_fileExtension */
	public String m_fileExtension;

	/** structure member m_path */
	public String m_path;

	/** structure member m_dmsPath */
	public String m_dmsPath;

	/** structure member m_dmsTitle */
	public String m_dmsTitle;

	/** structure member m_documentType */
	public String m_documentType;

	/** structure member m_repositoryName */
	public String m_repositoryName;

	/** structure member m_dmsGuid */
	public VGUID m_dmsGuid;

	/** structure member m_foundItemID */
	public VSOID m_foundItemID;

	/** structure member m_foundItemType */
	public int m_foundItemType;

	/** structure member m_typeNum */
	public int m_typeNum;

	/** structure member m_symbolTypeNum */
	public int m_symbolTypeNum;

	/** structure member m_errorCode */
	public int m_errorCode;

	/** structure member m_errorMessage */
	public String m_errorMessage;

	/** default constructor */
	public VDMSResultEntry() {
	}

	/** constructor with values for all members */
	public VDMSResultEntry(String m_documentID, String m_name,
			String m_fileExtension, String m_path, String m_dmsPath,
			String m_dmsTitle, String m_documentType, String m_repositoryName,
			VGUID m_dmsGuid, VSOID m_foundItemID, int m_foundItemType,
			int m_typeNum, int m_symbolTypeNum, int m_errorCode,
			String m_errorMessage) {
		// Arguments are stored as given, so the entry refers to the same VGUID and VSOID objects
		// the caller passed. With the default constructor instead, the strings and the two id
		// objects stay null and the four ints stay 0.
		this.m_documentID = m_documentID;
		this.m_name = m_name;
		this.m_fileExtension = m_fileExtension;
		this.m_path = m_path;
		this.m_dmsPath = m_dmsPath;
		this.m_dmsTitle = m_dmsTitle;
		this.m_documentType = m_documentType;
		this.m_repositoryName = m_repositoryName;
		this.m_dmsGuid = m_dmsGuid;
		this.m_foundItemID = m_foundItemID;
		this.m_foundItemType = m_foundItemType;
		this.m_typeNum = m_typeNum;
		this.m_symbolTypeNum = m_symbolTypeNum;
		this.m_errorCode = m_errorCode;
		this.m_errorMessage = m_errorMessage;
	}
}
