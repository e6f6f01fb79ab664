/*
 * Adapts the transport options value to the options interface the export engine reads. Each getter
 * reads the wrapped value's field on every call, without caching. The two OID-valued options, the
 * selected items and the language, are converted from their transport form through the server
 * runtime's OID factory each time they are requested, so repeated calls convert again.
 */
package com.quadetro.aris.server.tl.bmccmdbexport;

import com.quadetro.aris.cltech.common.core.bmccmdbexport.VBmcCmdbExportOptions;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.cscommon.ariscommon.IOIDFactory;
import com.quadetro.aris.server.bl.logic.bmccmdbexport.IBmcCmdbExportOptions;
import com.quadetro.aris.server.common.AServerRuntime;

public class ABmcCmdbExportOptions implements IBmcCmdbExportOptions {

	/**
	 * Kept by reference, not copied, so any change to the value after construction shows through
	 * every getter.
	 */
	VBmcCmdbExportOptions m_exportOptions;

	ABmcCmdbExportOptions(VBmcCmdbExportOptions exportOptions) {
		m_exportOptions = exportOptions;
	}

	public IOID[] getSelectedItems() {
		return AConvertor.toIOIDs(m_exportOptions.m_SelectedItems, getOidFactory());
	}

	public boolean isSubtree() {
		return m_exportOptions.m_bSubtree;
	}

	public IOID getLanguage() {
		return AConvertor.toAOID(m_exportOptions.m_Language, getOidFactory());
	}

	public int getAssignmentDepth() {
		return m_exportOptions.m_nAssignmentDepth;
	}

	public int getRelationDepth() {
		return m_exportOptions.m_nRelationDepth;
	}

	public String getCmdbUrl() {
		return m_exportOptions.m_sCmdbUrl;
	}

	public String getUserName() {
		return m_exportOptions.m_sUserName;
	}

	public String getUserPassword() {
		return m_exportOptions.m_sUserPassword;
	}
	
	public String getExportName() {
		return m_exportOptions.m_sExportName;
	}

	/**
	 * Fetched from the server runtime on each call and not stored.
	 */
	private IOIDFactory getOidFactory() {
		return AServerRuntime.theInstance().getOIDFactory();
	}

}
