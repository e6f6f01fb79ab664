/*
 * Collects what is known about one transformation: its VMTTransformationID, per-locale names and
 * descriptions, two model-type strings, and the VMTProfileInfo entries attached to it.
 */
package com.quadetro.aris.cltech.common.core.mtcommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

// IDL:mtcommon/VMTTransformationInfo:1.0
public class VMTTransformationInfo implements Serializable, ICLObject
{
	static final long serialVersionUID = -8165663896064831988L;

	public VMTTransformationID m_TransformationID;
	public VMTLocalizedData[] m_NameAndDescription;
	/**
	 * Each model-type field is kept as one plain string; any list format inside it is not parsed
	 * here.
	 */
	public String m_sTargetModelTypes;
	public String m_sContextModelTypes;
	/**
	 * Each profile carries its own localized texts and default flag; no check here limits how many
	 * are flagged default.
	 */
	public VMTProfileInfo[] m_Profiles;

	public VMTTransformationInfo() {
	}

	/**
	 * All arrays and objects are stored by reference, not copied.
	 */
	public VMTTransformationInfo(final VMTTransformationID m_TransformationID, final VMTLocalizedData[] m_NameAndDescription, final String m_sTargetModelTypes, final String m_sContextModelTypes, final VMTProfileInfo[] m_Profiles) {
		this.m_TransformationID = m_TransformationID;
		this.m_NameAndDescription = m_NameAndDescription;
		this.m_sTargetModelTypes = m_sTargetModelTypes;
		this.m_sContextModelTypes = m_sContextModelTypes;
		this.m_Profiles = m_Profiles;
	}

	public String _getCLID() {
		return "IDL:mtcommon/VMTTransformationInfo:1.0";
	}
}
