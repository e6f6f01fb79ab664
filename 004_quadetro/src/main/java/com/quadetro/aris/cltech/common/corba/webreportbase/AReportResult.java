/*
 * Carries the fields of a report result as public fields, with an empty constructor and one that
 * sets every field.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

/**
 * Represents the result of executing a report.
 */
public final class AReportResult 
	implements org.omg.CORBA.portable.IDLEntity
{
    
    /**
     * IDL repository id of this type, in the same form the helpers return from id().
     */
    private static final String _ob_id = "IDL:webreportbase/AReportResult:1.0";
    
	public int m_nType;
	
	/**
	 * The dialog data.
	 */
	public ADialogData m_dialog; 
		
	/**
	 * The data to keep the dialog state.
	 */
	public ADialogStateData m_dialogState;
	
	public byte[] m_zipResultFiles;
	public java.lang.String m_sDisplayFileName;
	public java.lang.String m_sMessage;
	
	public AReportResult() { }

	/**
	 * Stores the byte array and objects it is given by reference, so the caller and this object
	 * share them.
	 */
	public AReportResult(int m_nType, ADialogData m_dialog, ADialogStateData m_dialogState,
			byte[] m_zipResultFiles, String m_sDisplayFileName, String m_sMessage) {
		super();
		this.m_nType = m_nType;
		this.m_dialog = m_dialog;
		this.m_dialogState = m_dialogState;
		this.m_zipResultFiles = m_zipResultFiles;
		this.m_sDisplayFileName = m_sDisplayFileName;
		this.m_sMessage = m_sMessage;
	}
}
