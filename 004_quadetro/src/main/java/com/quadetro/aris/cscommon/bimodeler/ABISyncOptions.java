package com.quadetro.aris.cscommon.bimodeler;

import com.quadetro.aris.cltech.common.core.bimodeler.SyncOptions;

/**
 * Options for syncing info areas. convertABISyncOptionsToSyncOptions maps them onto the transport
 * SyncOptions.
 */
public class ABISyncOptions {
	
	private String m_versions;
	private boolean m_withChildInfoAreas;
	
	public ABISyncOptions(String sVersions, boolean withChildInfoAreas) {
		m_versions = sVersions;
		m_withChildInfoAreas = withChildInfoAreas;
	}
	
	/**
	 * Returns the object versions for which infos shall be synced.
	 * 
	 * @return - String with object versions.
	 */
	public String getVersions() {
		return m_versions;
	}
	
	public void setVersions(String sVersions) {
		m_versions = sVersions;
	}
	
	/**
	 * Returns whether child info areas are included.
	 * 
	 * @return - whether to include child info areas or not
	 */
	public boolean withChildInfoAreas() {
		return m_withChildInfoAreas;
	}

	public void setWithChildInfoAreas(boolean withChildInfoAreas) {
		m_withChildInfoAreas = withChildInfoAreas;
	}
	
	/**
	 * Copies both fields as they are, including a null versions string. A null biso throws
	 * NullPointerException.
	 */
	public static SyncOptions convertABISyncOptionsToSyncOptions(ABISyncOptions biso) {
		return new SyncOptions(biso.getVersions(), biso.withChildInfoAreas());
	}
		
}
