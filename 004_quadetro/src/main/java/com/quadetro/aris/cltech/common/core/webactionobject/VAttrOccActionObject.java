/*
 * Abstract action object for an attribute placement, extending VActionObject directly rather than
 * VAttrDefActionObject. It holds layout data such as size, rotation, offsets and alignment, and
 * refers to an occurrence and a font through VActionObjectId values.
 */
package com.quadetro.aris.cltech.common.core.webactionobject;

import com.quadetro.aris.cltech.common.core.ariscommon.VPosition;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public abstract class VAttrOccActionObject extends VActionObject implements Serializable, ICLObject {
	static final long serialVersionUID = 3690337686067904012L;
	// Instance Variables:
	public VActionObjectId m_OccId;
	public VPosition m_size;
	public short m_rotation;
	public int m_XOffset;
	public int m_YOffset;
	public short m_shOrderNum;
	public short m_shPort;
	public short m_shAlignment;
	public int m_iFlags;
	public int m_iAttrTypeNum;
	public VActionObjectId m_Font;

	// Constants:
	public static String _CLID = "IDL:webactionobject/VAttrOccActionObject:1.0";

	/**
	 * Overridden so this class's _CLID is returned instead of VActionObject's.
	 */
	@Override
	public String _getCLID() {
		return _CLID;
	}

}
