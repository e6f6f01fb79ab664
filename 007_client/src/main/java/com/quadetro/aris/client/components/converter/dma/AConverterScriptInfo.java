/*
 * Script description that adds a category, a script language ID and imported scripts to the name,
 * description and ID kept by AEvaluationInfo.
 */
package com.quadetro.aris.client.components.converter.dma;

public class AConverterScriptInfo extends AEvaluationInfo implements IScriptInfo {

	private final String m_strCategory;
	private final int m_nScriptLanguageID;
	private final IScriptInfo[] m_importInfo;
	

	public AConverterScriptInfo(final String strName, final String strCategory, final int nID, final String strDescription, final int nScriptLanguageID) {
		// Without imports the array is empty rather than null, so callers can iterate
		// getImportInfos directly.
		this(strName, strCategory, nID, strDescription, nScriptLanguageID, new IScriptInfo[0]);
	}
	
	public AConverterScriptInfo(final String strName, final String strCategory, final int nID, final String strDescription, final int nScriptLanguageID, final IScriptInfo[] importInfo) {
		// The superclass takes name, description and ID in that order, unlike this constructor's
		// order of name, category, ID, description and language.
		super(strName, strDescription, nID);
		
		m_nScriptLanguageID = nScriptLanguageID;
		m_strCategory = strCategory;
		m_importInfo = importInfo;
	}
	
	
	/**
	 * @see com.quadetro.aris.client.components.converter.dma.IScriptInfo#getCategory()
	 */
	public String getCategory() {
		return m_strCategory;
	}

	/**
	 * @see com.quadetro.aris.client.components.converter.dma.IScriptInfo#getScriptLanguageID()
	 */
	public int getScriptLanguageID() {
		return m_nScriptLanguageID;
	}
	
	/**
	 * @see com.quadetro.aris.client.components.converter.dma.IScriptInfo#getImportInfos()
	 */
	public IScriptInfo[] getImportInfos() {
		// Returns the stored array as is, so changes made by a caller show up in this object.
		return m_importInfo;
	}

}
