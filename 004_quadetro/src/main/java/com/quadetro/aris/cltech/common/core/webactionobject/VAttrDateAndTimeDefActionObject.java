/*
 * Adds a VDateAndTime value to the attribute definition action object and overrides the class
 * identifier. It stays abstract, so concrete subclasses must still implement createCopy inherited
 * from VActionObject.
 */
package com.quadetro.aris.cltech.common.core.webactionobject;

import com.quadetro.aris.cltech.common.core.ariscommon.VDateAndTime;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 *VAttrDateAndTimeDefActionObject is the class for the attribute types AT_DATE_AND_TIME.
 */
public abstract class VAttrDateAndTimeDefActionObject extends VAttrDefActionObject implements Serializable, ICLObject {
	/**
	 * Pinned serialization version; changing it breaks deserialization of instances written with
	 * the old value.
	 */
	static final long serialVersionUID = -7966017498836668228L;
	/**
	 * The date&time value
	 */
	public VDateAndTime m_DateAndTimeValue;


	public static String _CLID = "IDL:webactionobject/VAttrDateAndTimeDefActionObject:1.0";

	/**
	 * Overrides the inherited method so that this class's identifier is returned, not
	 * VAttrDefActionObject's.
	 */
	@Override
	public String _getCLID() {
		return _CLID;
	}
}
