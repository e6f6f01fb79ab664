package com.quadetro.aris.cltech.common.ejb.configcommon;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

@SuppressWarnings({"unchecked"})

/**
 * @ addline ejb holder type
 */
public class VCompleteConfDefModelHolder implements Serializable, ICLObject {

	/**
	 * has to be generated only once per ejb class
	 */
	static final long serialVersionUID = -480718325777703296L;

	// holder value
	public VCompleteConfDefModel value;

	// Leaves value null. The holder convertors carry that null across unchanged.
	public VCompleteConfDefModelHolder() {
	}

	// Keeps the reference as given, without copying.
	public VCompleteConfDefModelHolder(VCompleteConfDefModel value) {
		this.value = value;
	}
}
