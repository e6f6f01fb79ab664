/*
 * IDL struct describing an export outcome: error messages, a duration held as a Java long, and a
 * success flag, set through the constructor or directly.
 */
package com.quadetro.aris.cltech.common.corba.businesspublisher;

public final class VBPExportResult
	implements org.omg.CORBA.portable.IDLEntity
{
	private static final String _ob_id = "IDL:businesspublisher/VBPExportResult:1.0";
	public VBPExportErrorMessages[] m_lstErrors;
	public long m_lDuration;
	public boolean m_bSuccess;

	public VBPExportResult()
	{
	}

	public VBPExportResult(VBPExportErrorMessages[] lstErrors, long lDuration, boolean bSuccess)
	{
		m_lstErrors = lstErrors;
		m_lDuration = lDuration;
		m_bSuccess = bSuccess;
	}

}
