/*
 * Boxes one VArchivingSequenceFilter in a serializable object with a public value field that
 * callers can read or replace.
 */
package com.quadetro.aris.cltech.common.core.versioningcommon;

public class VArchivingSequenceFilterHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject
{
	static final long serialVersionUID = -574026603217425575L;
    public VArchivingSequenceFilter value;
	/**
	 * value stays null until it is assigned.
	 */
	public VArchivingSequenceFilterHolder() {
	}

	public VArchivingSequenceFilterHolder(VArchivingSequenceFilter value) {
		this.value = value;
	}
}
