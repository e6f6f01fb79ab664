/*
 * Adds a single double field to VBOCalcNode and returns the static _CLID string from _getCLID, so
 * all instances share the same identifier.
 */
package com.quadetro.aris.cltech.common.ejb.boanalysis;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VBOConst extends VBOCalcNode implements Serializable, ITLObject {
	
	static final long serialVersionUID = -2694760695041285883L;
	public double m_dValue;

	public VBOConst() {
	}
	
	public static String _CLID = "IDL:boanalysis/VBOConst:1.0";
	@Override
	public String _getCLID() { return _CLID; }
}
