/*
 * Serializable transfer object holding a name and description string, mapped field by field to its
 * internal counterpart unless a user-defined convertor is registered.
 */
package com.quadetro.aris.cltech.common.ejb.mtcommon;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

/**
 * Transfer (EJB) class for UDT - VMTNameAndDescription
 *
 */

 					
public class VMTNameAndDescription implements Serializable, ITLObject {

static final long serialVersionUID = -6229877023211010663L;
		
	public String m_sName;
	public String m_sDescription;

	/**
	 * Both strings stay null.
	 */
	public VMTNameAndDescription() {}
	public VMTNameAndDescription(String m_sName, String m_sDescription) {
		this.m_sName = m_sName;
		this.m_sDescription = m_sDescription;
	}

}
