/*
 * Mutable record for one DMS search hit that implements IDMSResultEntry through plain getters and
 * setters with no validation. It holds the document's identity (ID, name, extension, path, DMS
 * path, title, type, repository, DMS GUID), the matched item (found item ID and type, type and
 * symbol numbers), and an error code and message. Object fields start as null and int fields as 0
 * until a setter runs.
 */
package com.quadetro.aris.cscommon.dmsintegration.data;

import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.common.datatypes.IGUID;

public class ADMSResultEntry implements IDMSResultEntry
{
	private String		m_documentID;

	private String		m_name;

	private String		m_fileExtension;

	/**
	 * Kept apart from m_dmsPath: each is set by its own setter and neither is derived from the
	 * other.
	 */
	private String		m_path;

	private String		m_dmsPath;

	private String		m_dmsTitle;

	private String		m_documentType;

	private String		m_repositoryName;

	private IGUID		m_dmsGUID;

	private VSOID		m_foundItemID;

	/**
	 * Integer value which is depending on the implementation of the different DMS provider.
	 */
	private int			m_foundItemType;

	/**
	 * Integer value which is depending on the implementation of the different DMS provider.
	 */
	private int			m_typeNum;

	/**
	 * Integer value which is depending on the implementation of the different DMS provider.
	 */
	private int			m_symbolTypeNum;

	/**
	 * Stays 0 unless setErrorCode is called. It is paired with m_errorMessage, which stays null
	 * until set.
	 */
	private int			m_errorCode;

	private String		m_errorMessage;

	public String getFileExtension()
	{
		return m_fileExtension;
	}

	public void setFileExtension(String fileExtension)
	{
		m_fileExtension = fileExtension;
	}

	public String getDmsPath()
	{
		return m_dmsPath;
	}

	public void setDmsPath(String dmsPath)
	{
		m_dmsPath = dmsPath;
	}

	public int getErrorCode()
	{
		return m_errorCode;
	}

	public void setErrorCode(int errorCode)
	{
		m_errorCode = errorCode;
	}

	public String getErrorMessage()
	{
		return m_errorMessage;
	}

	public void setErrorMessage(String errorMessage)
	{
		m_errorMessage = errorMessage;
	}

	public IGUID getDmsGUID()
	{
		return m_dmsGUID;
	}

	public void setDmsGUID(IGUID dmsGUID)
	{
		m_dmsGUID = dmsGUID;
	}

	public String getDmsTitle()
	{
		return m_dmsTitle;
	}

	public void setDmsTitle(String dmsTitle)
	{
		m_dmsTitle = dmsTitle;
	}

	public int getSymbolTypeNum()
	{
		return m_symbolTypeNum;
	}

	public void setSymbolTypeNum(int symbolTypeNum)
	{
		m_symbolTypeNum = symbolTypeNum;
	}

	public String getDocumentID()
	{
		return m_documentID;
	}

	public String getName()
	{
		return m_name;
	}

	public String getPath()
	{
		return m_path;
	}

	/**
	 * Returns the value written by setDocumentType, because the getter and setter have different
	 * names but share m_documentType.
	 */
	public String getDocType()
	{
		return m_documentType;
	}

	public String getRepositoryName()
	{
		return m_repositoryName;
	}

	public VSOID getFoundItemID()
	{
		return m_foundItemID;
	}

	public int getFoundItemType()
	{
		return m_foundItemType;
	}

	public int getTypeNum()
	{
		return m_typeNum;
	}

	public void setDocumentID(String documentID)
	{
		this.m_documentID = documentID;
	}

	public void setName(String name)
	{
		this.m_name = name;
	}

	public void setPath(String path)
	{
		this.m_path = path;
	}

	public void setDocumentType(String documentType)
	{
		this.m_documentType = documentType;
	}

	public void setRepositoryName(String repositoryName)
	{
		this.m_repositoryName = repositoryName;
	}

	public void setFoundItemID(VSOID foundItemID)
	{
		this.m_foundItemID = foundItemID;

	}

	public void setFoundItemType(int foundItemType)
	{
		this.m_foundItemType = foundItemType;

	}

	public void setTypeNum(int typeNum)
	{
		this.m_typeNum = typeNum;

	}

}
