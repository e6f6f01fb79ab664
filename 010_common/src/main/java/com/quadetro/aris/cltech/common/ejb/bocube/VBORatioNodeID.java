/*
 * Serializable value object that identifies a ratio node by a sheet id, an array of subject ids
 * and a kpi id. _getCLID returns the static _CLID used as the convertor lookup key.
 */
package com.quadetro.aris.cltech.common.ejb.bocube;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VNodeId;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VBORatioNodeID implements Serializable, ITLObject {
	static final long serialVersionUID = 1301771928964644223L;
	public VNodeId m_sheetId;
	public VNodeId[] m_subjectIds;
	public VNodeId m_kpiId;
	public static String _CLID = "IDL:bocube/VBORatioNodeID:1.0";

	public String _getCLID() {
		return _CLID;
	}
}
