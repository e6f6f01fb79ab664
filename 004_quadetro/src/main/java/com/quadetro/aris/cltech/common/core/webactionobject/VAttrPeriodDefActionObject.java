/*
 * Abstract attribute definition action object holding a VPeriod value. It inherits the language,
 * attribute type and parent fields and leaves createCopy to concrete subclasses.
 */
package com.quadetro.aris.cltech.common.core.webactionobject;

import com.quadetro.aris.cltech.common.core.ariscommon.VPeriod;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 *VAttrPeriodDefActionObject is the class for the attribute types AT_PERIOD.
 */
public abstract class VAttrPeriodDefActionObject extends VAttrDefActionObject implements Serializable, ICLObject {
	static final long serialVersionUID = -1038402866167032075L;
	/**
	 * The period value
	 */
	public VPeriod m_PeriodValue;


	public static String _CLID = "IDL:webactionobject/VAttrPeriodDefActionObject:1.0";

	/**
	 * This class's static _CLID is only reachable through this override, since static fields are
	 * not dispatched by runtime type.
	 */
	@Override
	public String _getCLID() {
		return _CLID;
	}
}
