/*
 * IDL struct that pairs an action-object id with a name; lockSheet sends an array of these to the
 * server.
 */
package com.quadetro.aris.cltech.common.corba.boimport;

import com.quadetro.aris.cltech.common.corba.webactionobject.VActionObjectId;

import org.omg.CORBA.portable.IDLEntity;

public final class VBOItem implements IDLEntity {

	public VActionObjectId m_id;
	public String m_name;

	/**
	 * Leaves both fields null.
	 */
	public VBOItem() {
	}

	public VBOItem(VActionObjectId id, String name) {
		m_id = id;
		m_name = name;
	}

	private static final String _ob_id = "IDL:boimport/VBOItem:1.0";
}
