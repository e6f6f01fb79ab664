/*
 * Pairs an integer locale id with a name-and-description object, so each entry of a localized text
 * array carries its locale beside its texts.
 */
package com.quadetro.aris.cltech.common.core.mtcommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

// IDL:mtcommon/VMTLocalizedData:1.0
public class VMTLocalizedData implements Serializable, ICLObject
{
	static final long serialVersionUID = 4558266443461982763L;

	/**
	 * No range check is made; any int is stored as given.
	 */
	public int m_lLocaleId;
	public VMTNameAndDescription m_NameAndDesc;

	public VMTLocalizedData() {
	}

	public VMTLocalizedData(final int m_lLocaleId, final VMTNameAndDescription m_NameAndDesc) {
		this.m_lLocaleId = m_lLocaleId;
		this.m_NameAndDesc = m_NameAndDesc;
	}

	/**
	 * Returns the same constant identifier for every instance, whatever the field values are.
	 */
	public String _getCLID() {
		return "IDL:mtcommon/VMTLocalizedData:1.0";
	}
}
