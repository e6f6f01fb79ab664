package com.quadetro.aris.client.components.converter.dma;

public class ACategoryInfo extends AConverterScriptComponentInfo implements ICategoryInfo {
	private final IScriptInfo[] m_scriptInfos;


	public ACategoryInfo(final int nID, final String strCategory) {
		this(nID, strCategory, new IScriptInfo[0]);
	}
	public ACategoryInfo(final int nID, final String strCategory, final IScriptInfo[] scriptInfos) {
		super(nID, strCategory);
		
		m_scriptInfos = scriptInfos;
	}
	
	/**
	 * @see com.quadetro.aris.client.components.converter.dma.ICategoryInfo#getScripts()
	 */
	public IScriptInfo[] getScripts() {
		return m_scriptInfos;
	}

	
}
