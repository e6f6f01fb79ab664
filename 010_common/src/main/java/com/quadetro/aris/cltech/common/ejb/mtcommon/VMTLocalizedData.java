/*
 * Serializable transfer object pairing an int locale id with a nested name-and-description object,
 * which VMTLocalizedDataConvertor maps to and from its internal counterpart.
 */
package com.quadetro.aris.cltech.common.ejb.mtcommon;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

/**
 * Transfer (EJB) class for UDT - VMTLocalizedData
 *
 */

 					
public class VMTLocalizedData implements Serializable, ITLObject {

static final long serialVersionUID = -6424116736383936228L;
		
	public int m_lLocaleId;
	public VMTNameAndDescription m_NameAndDesc;

	/**
	 * Leaves the locale id 0 and the nested object null.
	 */
	public VMTLocalizedData() {}
	public VMTLocalizedData(int m_lLocaleId, VMTNameAndDescription m_NameAndDesc) {
		this.m_lLocaleId = m_lLocaleId;
		this.m_NameAndDesc = m_NameAndDesc;
	}

}
