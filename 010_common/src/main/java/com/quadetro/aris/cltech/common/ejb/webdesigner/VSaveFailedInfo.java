/*
 * Serializable record of a failed save, holding the failed object's id and a reason text.
 * VSaveFailedInfoConvertor copies both fields and converts the id through
 * VActionObjectIdConvertor.
 */
package com.quadetro.aris.cltech.common.ejb.webdesigner;

import com.quadetro.aris.cltech.common.ejb.webactionobject.VActionObjectId;
import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VSaveFailedInfo implements Serializable, ITLObject {
	static final long serialVersionUID = -6602486970661305796L;
	public VActionObjectId m_idOfFailedObject;
	public String m_reason;
	public VSaveFailedInfo() {
	}
	public VSaveFailedInfo(
		VActionObjectId __m_idOfFailedObject,
		String __m_reason) {
		m_idOfFailedObject = __m_idOfFailedObject;
		m_reason = __m_reason;
	}
	
}
