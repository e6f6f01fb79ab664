/*
 * Serializable analysis item that adds a VActionObjectId to the fields inherited from
 * VBOAnalysisItem and reports the fixed CLID below from _getCLID.
 */
package com.quadetro.aris.cltech.common.ejb.boanalysis;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VActionObjectId;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VBOSubjectAnalysisItem extends VBOAnalysisItem implements Serializable, ITLObject {

	static final long serialVersionUID = -8374441644959817574L;
	
	public VActionObjectId m_CxnId;

	public String _getCLID() {
		return _CLID;
	}

	public static String _CLID = "IDL:boanalysis/VBOSubjectAnalysisItem:1.0";
}
