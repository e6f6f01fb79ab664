/*
 * Adds one short field to VGUID; because _getCLID is overridden, a VGUID reference to this object
 * still returns the VXIGUID identifier.
 */
package com.quadetro.aris.cltech.common.core.ariscommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VXIGUID extends VGUID implements Serializable, ICLObject {
	static final long serialVersionUID = -342607137300265335L;

	public short m_Swcv;

	public static String _CLID = "IDL:ariscommon/VXIGUID:1.0";

	public String _getCLID() {
		return _CLID;
	}
}
