package com.quadetro.aris.cltech.common.core.webchangemanagement;

import com.quadetro.aris.cltech.common.core.ariscommon.VDate;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Value object for change management date attributes
 */
public class VCMDate extends VCMAttrDef implements Serializable, ICLObject {
	static final long serialVersionUID = 7914753725645007742L;
	/**
	 * Value of the date-attribute that is stored in this object.
	 */
	public VDate m_DateValue;

	/**
	 * The override makes an instance report this class's _CLID, since a static field hides the
	 * base one and is not overridden.
	 */
	public String _getCLID() { return _CLID; }
	public static String _CLID = "IDL:webchangemanagement/VCMDate:1.0";
}
