/*
 * Adds a replaceable object-occurrence reference to the name and object-definition holder;
 * equality and hashing stay inherited, so infos differing only in occurrence count as equal.
 */
package com.quadetro.aris.client.components.oracle.gui.extensions;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;

public class IObjectInfoImpl extends IObjDefInfoImpl implements IObjectInfo {
	private IObjOcc m_objOcc = null;

	public IObjectInfoImpl(IObjDef aObjDef, String aName, IObjOcc aObjOcc) {
		super(aObjDef,aName);
		m_objOcc = aObjOcc;
	}

	public IObjOcc getObjOcc() {
		return m_objOcc;
	}

	public void setObjOcc(IObjOcc objOcc) {
		m_objOcc = objOcc;
	}
}
