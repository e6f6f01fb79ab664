/*
 * Builds an action object carrying two byte arrays and a link string under item kind 10010, copied
 * through clone.
 */
package com.quadetro.aris.cscommon.webactionobject;

import com.quadetro.aris.cltech.common.core.webactionobject.VActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId;
import com.quadetro.aris.cltech.common.core.webactionobject.VComObjDefActionObject;

public class VComObjDefActionObjectImpl extends VComObjDefActionObject implements Cloneable {

	public VComObjDefActionObjectImpl() {
	}

	/**
	 * data and metaFileData share a type, so swapping them compiles; both arrays are kept by
	 * reference.
	 */
	public VComObjDefActionObjectImpl(VActionObjectId id, byte[] data, String link, byte[] metaFileData) {
		super();
		this.m_ID = id;
		this.m_iItemKind = 10010;
		this.m_Data = data;
		this.m_sLink = link;
		this.m_MetaFileData = metaFileData;
	}
	
	@Override
	public VActionObject createCopy() {
		try {
			return (VActionObject) clone();
		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
		}
		return null;
	}

}
