/*
 * Holds the outcome of an XML import as a CORBA struct value: an array of error messages, a
 * duration and a success flag. VXMLImportResultHelper reads and writes these fields in this order.
 */
package com.quadetro.aris.cltech.common.corba.xmlimport;

public final class VXMLImportResult
	implements org.omg.CORBA.portable.IDLEntity
{
	private static final java.lang.String _ob_id = "IDL:xmlimport/VXMLImportResult:1.0";
	public VErrorMessages[] m_lstErrors;
	public int m_lDuration;
	public boolean m_bSuccess;
	public VXMLImportResult()
	{
	}
	public VXMLImportResult(
		VErrorMessages[] m_lstErrors,
		int m_lDuration,
		boolean m_bSuccess)
	{
		this.m_lstErrors = m_lstErrors;
		this.m_lDuration = m_lDuration;
		this.m_bSuccess = m_bSuccess;
	}
}
