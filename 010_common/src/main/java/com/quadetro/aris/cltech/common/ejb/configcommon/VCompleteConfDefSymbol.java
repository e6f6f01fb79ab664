package com.quadetro.aris.cltech.common.ejb.configcommon;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

/**
 * @ addline ejb type
 */
public class VCompleteConfDefSymbol implements Serializable, ITLObject {

    /**
     * has to be generated only once per ejb class
     */
    static final long serialVersionUID = -8315066330020216067L;

	// attributes of VCompleteConfDefSymbol
	public VConfUserSymbol m_Symbol;
	public VConfNameStruct[] m_lstNames;

	public VCompleteConfDefSymbol() {
	}
	
	/**
	 * Stores both references as passed, with no copy or null check; changes to the caller's names
	 * array show here.
	 */
	public VCompleteConfDefSymbol(VConfUserSymbol m_Symbol, VConfNameStruct[] m_lstNames) {
		this.m_Symbol = m_Symbol;
		this.m_lstNames = m_lstNames;
	}
}
