/*
 * Boxes an array of VArchivingSequenceInfo records, such as one result of
 * IASNDescIteratorBI.GetNextResult, in a serializable object with a public value field.
 */
package com.quadetro.aris.cltech.common.core.versioningcommon;

public class VArchivingSequenceInfoList_tHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject
{
	static final long serialVersionUID = -8172375590568659532L;
    public VArchivingSequenceInfo[] value;
	public VArchivingSequenceInfoList_tHolder() {
	}

	public VArchivingSequenceInfoList_tHolder(VArchivingSequenceInfo[] value) {
		this.value = value;
	}
}
