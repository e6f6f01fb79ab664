/*
 * Serializable value object for one ratio node: its composite ID, a node id, three short codes, a
 * string value, a range, the ranges that follow it and the dependent save points. _getCLID returns
 * the shared static _CLID, which the convertors use as the key for ARegistry lookups.
 */
package com.quadetro.aris.cltech.common.ejb.bocube;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeId;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VBORatioNode implements Serializable, ITLObject {
	static final long serialVersionUID = 8603380993738640077L;
	public VBORatioNodeID m_ID;
	public VNodeId m_nodeId;
	public short m_operationCode;
	public short m_calcAccuracy;
	public short m_iTypeValue;
	public String m_sValue;
	public VRange m_range;
	public VRange[] m_nextNodes;
	public VBOSavePointInfo[] m_dependentSavePoints;
	public static String _CLID = "IDL:bocube/VBORatioNode:1.0";

	public String _getCLID() {
		return _CLID;
	}
}
