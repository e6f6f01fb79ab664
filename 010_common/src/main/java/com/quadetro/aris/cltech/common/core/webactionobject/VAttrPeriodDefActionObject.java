/*
 * Specializes VAttrDefActionObject with a single VPeriod value; like its sibling value classes it
 * keeps its own serialVersionUID and _CLID, so its serialized and reported identities stay
 * distinct from the parent's.
 */
package com.quadetro.aris.cltech.common.core.webactionobject;

import com.quadetro.aris.cltech.common.core.ariscommon.VPeriod;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public abstract class VAttrPeriodDefActionObject extends VAttrDefActionObject implements Serializable, ICLObject
{

	static final long serialVersionUID = -1038402866167032075L;

	public VPeriod m_PeriodValue;

	public static String _CLID = "IDL:webactionobject/VAttrPeriodDefActionObject:1.0";

	@Override
	public String _getCLID()
	{
		return _CLID;
	}
}
