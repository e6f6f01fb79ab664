/*
 * Contract for one DMS search result entry. It gives access to document identity fields, the found
 * item's VSOID and numeric type codes, and an error code and message. The document ID, name, path,
 * type, repository, found item and type number have setters grouped after their getters.
 */
package com.quadetro.aris.cscommon.dmsintegration.data;

import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.common.datatypes.IGUID;

public interface IDMSResultEntry
{

	public String getFileExtension();

	public void setFileExtension(String fileExtension);

	public String getDmsPath();

	public void setDmsPath(String dmsPath);

	public int getErrorCode();

	public void setErrorCode(int errorCode);

	public String getErrorMessage();

	public void setErrorMessage(String errorMessage);

	public IGUID getDmsGUID();

	public void setDmsGUID(IGUID dmsGUID);

	public String getDmsTitle();

	public void setDmsTitle(String dmsTitle);

	public int getSymbolTypeNum();

	public void setSymbolTypeNum(int symbolTypeNum);

	public String getDocumentID();

	public String getName();

	public String getPath();

	/**
	 * Pairs with setDocumentType, not with a setter named after DocType.
	 */
	public String getDocType();

	public String getRepositoryName();

	public VSOID getFoundItemID();

	public int getFoundItemType();

	public int getTypeNum();

	public void setDocumentID(String documentID);

	public void setName(String name);

	public void setPath(String path);

	public void setDocumentType(String documentType);

	public void setRepositoryName(String repositoryName);

	public void setFoundItemID(VSOID foundItemID);

	public void setFoundItemType(int foundItemType);

	public void setTypeNum(int typeNum);

}
