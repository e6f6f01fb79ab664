/*
 * Abstract action object extending VOccActionObject with a position and a size, both VPosition
 * values, and reporting its own class identifier string.
 */
package com.quadetro.aris.cltech.common.core.webactionobject;

import com.quadetro.aris.cltech.common.core.ariscommon.VPosition;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public abstract class VComOccActionObject extends VOccActionObject implements Serializable, ICLObject {

	static final long serialVersionUID = -5856368462299220669L;
	// Instance Variables:
	public VPosition m_Position;
	public VPosition m_Size;

	// Constants:
	public static String _CLID = "IDL:webactionobject/VComOccActionObject:1.0";

	/**
	 * Static fields do not dispatch by runtime type, so this override is what returns this class's
	 * _CLID.
	 */
	@Override
	public String _getCLID() {
		return _CLID;
	}

}
