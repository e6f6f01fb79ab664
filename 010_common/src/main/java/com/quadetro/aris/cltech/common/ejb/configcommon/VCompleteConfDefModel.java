package com.quadetro.aris.cltech.common.ejb.configcommon;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

/**
 * @ addline ejb type
 */
public class VCompleteConfDefModel implements Serializable, ITLObject {

    /**
     * has to be generated only once per ejb class
     */
    static final long serialVersionUID = 1802023485723303080L;

	// attributes of VCompleteConfDefModel
	public VConfUserModel m_Model;
	public VConfNameStruct[] m_lstNames;

	public VCompleteConfDefModel() {
	}
	
	/**
	 * Stores both references as passed, with no copy or null check, so later changes to the
	 * caller's array show here.
	 */
	public VCompleteConfDefModel(VConfUserModel m_Model, VConfNameStruct[] m_lstNames) {
		this.m_Model = m_Model;
		this.m_lstNames = m_lstNames;
	}
}
