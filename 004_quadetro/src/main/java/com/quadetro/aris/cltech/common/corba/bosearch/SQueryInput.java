/*
 * Search request data: the analysis object by id and name, the KPI by id, a comparison operator
 * with the value to compare against, the current sheet id and a flag for complex KPIs. The value
 * is kept as a String, the same Java form KPIValueHelper uses.
 */
package com.quadetro.aris.cltech.common.corba.bosearch;

import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId;

import org.omg.CORBA.portable.IDLEntity;

public final class SQueryInput implements IDLEntity {
	private static final String _ob_id = "IDL:bosearch/SQueryInput:1.0";

	public VNodeId m_AnalysisObjectId;
	public String m_AnalysisObjectName;
	public VNodeId m_KPIId;
	public KPIOp m_KPIOperator;
	public String m_KPIValue;
	public VNodeId m_CurrentSheetId;
	public boolean m_filterComplexKPIs;

	public SQueryInput() {
	}

	public SQueryInput(VNodeId part0, String part1, VNodeId part2, KPIOp part3, String part4, VNodeId part5,
			boolean part6) {
		m_AnalysisObjectId = part0;
		m_AnalysisObjectName = part1;
		m_KPIId = part2;
		m_KPIOperator = part3;
		m_KPIValue = part4;
		m_CurrentSheetId = part5;
		m_filterComplexKPIs = part6;
	}
}
