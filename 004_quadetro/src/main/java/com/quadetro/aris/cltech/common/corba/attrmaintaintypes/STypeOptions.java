/*
 * Plain data struct carrying three integer type lists, for model, object and connection types,
 * which CORBA marshals as one value through its helper and holder.
 */
package com.quadetro.aris.cltech.common.corba.attrmaintaintypes;

import org.omg.CORBA.portable.IDLEntity;

/**
 * IDL:attrmaintaintypes/STypeOptions:1.0
 */
public final class STypeOptions implements IDLEntity {

	/**
	 * IDL:attrmaintaintypes/STypeOptions:1.0
	 */
	private static final String _ob_id = "IDL:attrmaintaintypes/STypeOptions:1.0";

	/** Member m_ModelTypeNums : TypeList_t */
	public int[] m_ModelTypeNums;

	/** Member m_ObjectTypeNums : TypeList_t */
	public int[] m_ObjectTypeNums;

	/** Member m_CxnTypeNums : TypeList_t */
	public int[] m_CxnTypeNums;

	/** Constructor */
	public STypeOptions() {
		/* noop */
	}

	/** Constructor for STypeOptions */
	public STypeOptions(final int[] m_ModelTypeNums, final int[] m_ObjectTypeNums, final int[] m_CxnTypeNums) {
		// The arrays are kept by reference, not copied, so later changes the caller makes to them
		// show through here.
		this.m_ModelTypeNums = m_ModelTypeNums;
		this.m_ObjectTypeNums = m_ObjectTypeNums;
		this.m_CxnTypeNums = m_CxnTypeNums;
	}

}
