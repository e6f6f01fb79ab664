/*
 * Carries one import error as an integer level and a message in public fields; the no-argument
 * constructor leaves the level 0 and the message null.
 */
package com.quadetro.aris.cltech.common.ejb.xmlimport;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

/**
 * Error level and message of an import error.
 */
public class VErrorMessages implements Serializable, ITLObject {
	
	static final long	serialVersionUID	= -6637700399067352854L;

	public int			m_nErrorLevel;
	public String		m_sErrorMessage;

	public VErrorMessages() {
		super();
	}

	public VErrorMessages(int nErrorLevel, String sErrorMessage) {
		m_nErrorLevel = nErrorLevel;
		m_sErrorMessage = sErrorMessage;
	}

}
