/*
 * Serializable value object carrying four public versioning settings: a linked model depth and
 * three flags. The no-arg constructor leaves the depth at 0 and all three flags false.
 */
package com.quadetro.aris.cltech.common.ejb.versioning;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VVersioningOptions implements java.io.Serializable, ITLObject {
	static final long serialVersionUID = 5127185151924250070L;

	/**
	 * No range check is made, so any int, including a negative one, is stored as given.
	 */
	public int m_LinkedModelDepth;
	public boolean m_bConsiderBorderAssignments;
	public boolean m_bConsiderBorderCxnDefs;
	public boolean m_bRecurseChildGroups;

	public VVersioningOptions() {
	}

	public VVersioningOptions(int LinkedModelDepth, boolean bConsiderBorderAssignments, boolean bConsiderBorderCxnDefs, boolean bRecurseChildGroups) {
		m_LinkedModelDepth = LinkedModelDepth;
		m_bConsiderBorderAssignments = bConsiderBorderAssignments;
		m_bConsiderBorderCxnDefs = bConsiderBorderCxnDefs;
		m_bRecurseChildGroups = bRecurseChildGroups;
	}

}
