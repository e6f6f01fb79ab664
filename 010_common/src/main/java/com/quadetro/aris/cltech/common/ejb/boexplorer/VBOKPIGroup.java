/*
 * Serializable subtype of VBONodeData that adds a string m_sFID and an integer m_iOrderNum. It
 * overrides _getCLID to report its own class id, so convertors comparing ids can tell it apart.
 */
package com.quadetro.aris.cltech.common.ejb.boexplorer;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VBOKPIGroup extends VBONodeData implements Serializable, ITLObject {

	static final long serialVersionUID = -8338393365675458669L;
	public String m_sFID;
	public int m_iOrderNum;

	public VBOKPIGroup() {
	}

	public static String _CLID = "IDL:boexplorer/VBOKPIGroup:1.0";

	@Override
	public String _getCLID() {
		return _CLID;
	}
}
