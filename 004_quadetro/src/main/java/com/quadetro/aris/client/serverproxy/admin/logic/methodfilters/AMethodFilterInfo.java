package com.quadetro.aris.client.serverproxy.admin.logic.methodfilters;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.serverproxy.admin.common.IMethodFilterInfo;
import com.quadetro.aris.cltech.common.core.web.VFilterInfo;
import com.quadetro.aris.common.datatypes.IGUID;

/**
 * Wraps the server's VFilterInfo by reference, so setDefaultFilter writes straight into that
 * object.
 */
public class AMethodFilterInfo implements IMethodFilterInfo {
	private VFilterInfo m_filterInfo = null;

	private IGUID m_guid = null;

	/**
	 * Ctor
	 */
	AMethodFilterInfo(VFilterInfo filterInfo) {
		// filterinfo zur klasse als referenz merken
		m_filterInfo = filterInfo;
	}

	/**
	 * get Description of the filter
	 * 
	 * @return
	 */
	public String getDescription() {
		return m_filterInfo.m_sDescription;
	}

	/**
	 * get GUID
	 * 
	 * @return
	 */
	public IGUID getGUID() {
		// Built once from the GUID string and then cached. equals and hashCode both rest on it, so
		// two wrappers with the same GUID are equal.
		if (null == m_guid) {
			m_guid = AClientRuntime.theInstance().getGUIDFactory().createGUID(m_filterInfo.m_sFilterGUID);
		}
		return m_guid;
	}

	/**
	 * get filtername
	 * 
	 * @return
	 */
	public String getName() {
		return m_filterInfo.m_sName;
	}

	/**
	 * is it a default filter
	 * 
	 * @return
	 */
	public boolean isDefaultFilter() {
		return m_filterInfo.m_bDefaultFilter;
	}

	/**
	 * Standardfilter setzen
	 * 
	 * @param isDefaultFilter
	 */
	public void setDefaultFilter(boolean isDefaultFilter) {
		// Changes only the local object. Nothing is sent to the server here.
		m_filterInfo.m_bDefaultFilter = isDefaultFilter;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		return getName();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof AMethodFilterInfo)) {
			return false;
		} else {
			AMethodFilterInfo that = (AMethodFilterInfo) other;
			if (!this.getGUID().equals(that.getGUID())) {
				return false;
			}
		}
		return true;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#hashCode()
	 */
	public int hashCode() {
		return this.getGUID().hashCode();
	}
}
