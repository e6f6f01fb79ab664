/*
 * Plain IDL struct pairing an integer error level with a message text; its constructors only store
 * the two values.
 */
package com.quadetro.aris.cltech.common.corba.contentfiltering;

import org.omg.CORBA.portable.IDLEntity;

/**
* IDL:contentfiltering/VErrorMessages:1.0
*/
public final class VErrorMessages implements IDLEntity
{
	public int m_nErrorLevel;
	public String m_sErrorMessage;
	private static final String _ob_id = "IDL:contentfiltering/VErrorMessages:1.0";

	public VErrorMessages() {
	}

	public VErrorMessages(int nErrorLevel, String sErrorMessage) {
		m_nErrorLevel=nErrorLevel;
		m_sErrorMessage=sErrorMessage;
	}
}
