package com.quadetro.aris.client.serverproxy.search.container;

import com.quadetro.aris.client.framework.identification.INodeId;

public class ASearchInfo {

	/**
	 * Construct a search info for a search starting from <code>groupID</code>.
	 * @param groupID    (non-nullable) group ID of the group to start search from
	 * @param typeNumArr (non-nullable) input type numbers to use for search
	 */
	public ASearchInfo(INodeId groupID, int[] typeNumArr) {
		// Both arguments are required, and the array is kept without a copy.
		if (groupID == null || typeNumArr == null) {
			throw new IllegalArgumentException();
		}
		m_GroupID = groupID;
		m_InputTypeNums = typeNumArr;
	}

	public INodeId getGroupID() {
		return m_GroupID;
	}

	public int[] getInputTypeNums() {
		return m_InputTypeNums;
	}

	/**
	 * For example, group id G with type numbers 1 and 2 gives "Group ID: G\nInput type numbers: 1
	 * 2\n".
	 */
	public String toString() {
		StringBuffer output = new StringBuffer("Group ID: " + m_GroupID + "\nInput type numbers:");
		for (int i=0 ; i<m_InputTypeNums.length ; i++){
			output.append(" " + m_InputTypeNums[i]);
		}
		output.append("\n");
		return output.toString();
	}

	// not public, because instances of this class are immutable
	private INodeId m_GroupID;
	private int[] m_InputTypeNums;
}
