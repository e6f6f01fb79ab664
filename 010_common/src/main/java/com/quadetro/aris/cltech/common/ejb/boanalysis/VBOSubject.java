/*
 * Serializable item type carrying one integer type code beside inherited fields, identified by a
 * fixed CLID.
 */
package com.quadetro.aris.cltech.common.ejb.boanalysis;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VBOSubject extends VBOItemType implements Serializable, ITLObject {

	static final long serialVersionUID = 7830261186094966641L;
	
	public int m_iType;

	public String _getCLID() {
		return _CLID;
	}

	/**
	 * Returned by _getCLID as this type's identifier.
	 */
	public static String _CLID = "IDL:boanalysis/VBOSubject:1.0";
}
