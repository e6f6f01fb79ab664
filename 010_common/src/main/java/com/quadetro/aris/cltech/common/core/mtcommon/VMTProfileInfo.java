/*
 * Describes one profile: its localized names and descriptions as a VMTLocalizedData array, its own
 * VGUID, a second VGUID for its profile model, and a default flag.
 */
package com.quadetro.aris.cltech.common.core.mtcommon;

import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

// IDL:mtcommon/VMTProfileInfo:1.0
public class VMTProfileInfo implements Serializable, ICLObject
{
	static final long serialVersionUID = 8745133751413665564L;

	/**
	 * Nothing here stops two entries from sharing a locale id, or the array from being null or
	 * empty.
	 */
	public VMTLocalizedData[] m_NameAndDescription;
	public VGUID m_Guid;
	public VGUID m_ProfileModelGuid;
	/**
	 * False after the no-arg constructor, as for any boolean field.
	 */
	public boolean m_bIsDefault;

	public VMTProfileInfo() {
	}

	/**
	 * Stores the array reference unchanged, so the caller and this object share it.
	 */
	public VMTProfileInfo(final VMTLocalizedData[] m_NameAndDescription, final VGUID m_Guid, final VGUID m_ProfileModelGuid, final boolean m_bIsDefault) {
		this.m_NameAndDescription = m_NameAndDescription;
		this.m_Guid = m_Guid;
		this.m_ProfileModelGuid = m_ProfileModelGuid;
		this.m_bIsDefault = m_bIsDefault;
	}

	public String _getCLID() {
		return "IDL:mtcommon/VMTProfileInfo:1.0";
	}
}
