/*
 * Plain IDL struct for an export result: per-kind item counters, a 32-bit duration and a success
 * flag, which VXMIExportResultHelper marshals in that field order.
 */
package com.quadetro.aris.cltech.common.corba.xmiexport;

import org.omg.CORBA.portable.IDLEntity;

/**
 * Struct Definition for : VXMIExportResult
 */
public final class VXMIExportResult implements IDLEntity 
{

	/*constructors*/
	public VXMIExportResult(){}
	public VXMIExportResult(VItemKindCounter[] m_ItemStatistic, int m_lDuration, boolean m_bSuccess){
		this.m_ItemStatistic = m_ItemStatistic;
		this.m_lDuration = m_lDuration;
		this.m_bSuccess = m_bSuccess;

	} 

	private static final String _ob_id = "IDL:xmiexport/VXMIExportResult:1.0";

	public VItemKindCounter[] m_ItemStatistic;
	public int m_lDuration;
	public boolean m_bSuccess;
}
