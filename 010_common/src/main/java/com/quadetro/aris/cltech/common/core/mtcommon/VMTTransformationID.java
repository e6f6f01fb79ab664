/*
 * Identifies a transformation by a database category name together with a VGUID, passed around as
 * one serializable value.
 */
package com.quadetro.aris.cltech.common.core.mtcommon;

import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

// IDL:mtcommon/VMTTransformationID:1.0
public class VMTTransformationID implements Serializable, ICLObject
{
	static final long serialVersionUID = 8698374318605867940L;

	public String m_sDbCategoryName;
	public VGUID m_TransformationGuid;

	public VMTTransformationID() {
	}

	/**
	 * Both parts are stored as given; null for either is not rejected.
	 */
	public VMTTransformationID(final String m_sDbCategoryName, final VGUID m_TransformationGuid) {
		this.m_sDbCategoryName = m_sDbCategoryName;
		this.m_TransformationGuid = m_TransformationGuid;
	}

	/**
	 * Returns a constant identifier; equals is not overridden, so two instances with the same
	 * parts still compare by reference.
	 */
	public String _getCLID() {
		return "IDL:mtcommon/VMTTransformationID:1.0";
	}
}
