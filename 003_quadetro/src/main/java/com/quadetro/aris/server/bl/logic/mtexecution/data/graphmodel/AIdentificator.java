/*
 * Mutable holder pairing a string value with a reuse-only flag. IIdentificator.NONE is one shared
 * instance of it, so changing that instance affects every node still referencing NONE.
 */
package com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel;

import java.io.Serializable;

public class AIdentificator implements IIdentificator, Serializable {

	private String m_sValue = "";
	private boolean m_bReuseOnly = true;
	
	public AIdentificator( String value, boolean reuseOnly ) {
		this.m_sValue = value;
		this.m_bReuseOnly = reuseOnly;
	}
	
	@Override
	public String getValue() {
		return m_sValue;
	}

	@Override
	public void setValue(String value) {
		m_sValue = value;
	}

	@Override
	public boolean isReuseOnly() {
		return m_bReuseOnly;
	}

	@Override
	public void setReuseOnly(boolean reuseOnly) {
		m_bReuseOnly = reuseOnly;
	}
	
}
