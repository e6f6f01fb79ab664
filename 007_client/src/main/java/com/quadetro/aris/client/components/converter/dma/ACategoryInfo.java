/*
 * A named, numbered category that holds its scripts and, when built from a collection, its child
 * categories.
 */
package com.quadetro.aris.client.components.converter.dma;

import java.util.Collection;

public class ACategoryInfo extends AConverterScriptComponentInfo implements ICategoryInfo {
	private final IScriptInfo[] m_scriptInfos;
  /**
   * Set only by the collection constructor and null otherwise; the collection must hold
   * ICategoryInfo objects, or toArray throws ArrayStoreException.
   */
  private ICategoryInfo m_categoryInfos[];


	public ACategoryInfo(final int nID, final String strCategory) {
		this(nID, strCategory, new IScriptInfo[0]);
	}
  public ACategoryInfo(int a_nID, String a_strName, Collection a_categoryInfos, IScriptInfo a_scriptInfos[])
  {
    super(a_nID, a_strName);
    m_categoryInfos = (ICategoryInfo[])a_categoryInfos.toArray(new ICategoryInfo[a_categoryInfos.size()]);
    m_scriptInfos = a_scriptInfos;
  }
	public ACategoryInfo(final int nID, final String strCategory, final IScriptInfo[] scriptInfos) {
		super(nID, strCategory);
		
		m_scriptInfos = scriptInfos;
	}
	
	/**
	 * @see com.quadetro.aris.client.components.converter.dma.ICategoryInfo#getScripts()
	 */
	public IScriptInfo[] getScripts() {
		// Returns the stored array itself; the two-argument constructor makes it empty rather than
		// null.
		return m_scriptInfos;
	}

	
}
