/*
 * Holds the session IDs, server name, copied selection, locale, evaluation filter and logger given
 * to setParameters, and passes them to each new AArisReportExtension that getReportExtension
 * builds. setParameters therefore has to run first, or the extension receives null and zero
 * values.
 */
package com.quadetro.aris.server.bl.common.reportobjects.aris.logic;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.cscommon.webreportbase.conversion.exec.ASelectionInfo;
import com.quadetro.report.execution.extensions.IHaveReportExtension;

public class AHaveReportExtensionFactory implements IHaveReportExtensionFactory{

	String m_sServerNameAtClient;
	private long m_iDBSessionId;
	private long m_iClientSessionId;
	private ASelectionInfo[] m_selectedItems;
	private int m_nLocaleID;
	private IGUID m_evaluationFilter;
	private IOutputWindowLogger m_logger;
	
	public void setParameters(String p_sServerNameAtClient, long p_iDBSessionId, long p_iClientSessionId, ASelectionInfo[] p_selectedItems, int p_nLocaleID, IGUID p_evaluationFilter, IOutputWindowLogger p_logger){
		m_sServerNameAtClient = p_sServerNameAtClient;
		m_iDBSessionId = p_iDBSessionId;
		m_iClientSessionId = p_iClientSessionId;
		// Keeps a new array filled with the result of duplicate() for each entry, not the caller's
		// array. A null array throws at length.
		m_selectedItems = new ASelectionInfo[p_selectedItems.length];
		m_nLocaleID = p_nLocaleID;
		for(int i = 0 ; i < p_selectedItems.length ; i++){
			m_selectedItems[i] = p_selectedItems[i].duplicate();
		}
		m_evaluationFilter = p_evaluationFilter;
		m_logger = p_logger;
	}
	
	public IHaveReportExtension getReportExtension(){
		// Each call builds a new extension, but all of them share the one stored selection array.
		return new AArisReportExtension(m_sServerNameAtClient, m_iDBSessionId, m_iClientSessionId, m_selectedItems, m_nLocaleID, m_evaluationFilter, m_logger);
	}
	
	public void deleteReportCache(){
	}	
}
