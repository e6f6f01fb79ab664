/*
 * A plain data struct that pairs an integer error level with a message text for exchange through
 * CORBA.
 */
package com.quadetro.aris.cltech.common.corba.xmlimport;

/**
 * Class definition : VErrorMessages
 */
public final class VErrorMessages implements org.omg.CORBA.portable.IDLEntity {
	// Structure members of VErrorMessages
	public int m_nErrorLevel;
	public String m_sErrorMessage;


	public VErrorMessages() {
	}


	public VErrorMessages(int a_nErrorLevel, String a_sErrorMessage) {
		m_nErrorLevel = a_nErrorLevel;
		m_sErrorMessage = a_sErrorMessage;
	}
	
	
	/**
	 * This is the same repository ID that VErrorMessagesHelper.id() returns.
	 */
	private final static String _ob_id  = "IDL:xmlimport/VErrorMessages:1.0";

}
