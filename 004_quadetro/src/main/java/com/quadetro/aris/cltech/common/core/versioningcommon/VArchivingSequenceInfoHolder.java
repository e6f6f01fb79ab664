/*
 * Boxes one VArchivingSequenceInfo record in a serializable object whose public value field can be
 * read or replaced.
 */
package com.quadetro.aris.cltech.common.core.versioningcommon;

public class VArchivingSequenceInfoHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject
{
	static final long serialVersionUID = 8671935986409007578L;
    public VArchivingSequenceInfo value;
	public VArchivingSequenceInfoHolder() {
	}

	public VArchivingSequenceInfoHolder(VArchivingSequenceInfo value) {
		this.value = value;
	}
}
