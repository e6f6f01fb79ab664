/*
 * Serializable calculation node holding an array of operand nodes besides the fields inherited
 * from VBOCalcNode.
 */
package com.quadetro.aris.cltech.common.ejb.boanalysis;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VBOOperation extends VBOCalcNode implements Serializable, ITLObject {

	static final long serialVersionUID = -8416980955883619709L;
	
	public VBOCalcNode[] m_Operands;

	public String _getCLID() {
		return _CLID;
	}

	/**
	 * Returned by _getCLID and used as the ARegistry lookup key.
	 */
	public static String _CLID = "IDL:boanalysis/VBOOperation:1.0";
}
