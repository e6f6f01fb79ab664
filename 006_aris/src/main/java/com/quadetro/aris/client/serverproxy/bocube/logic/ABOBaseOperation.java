package com.quadetro.aris.client.serverproxy.bocube.logic;

import com.quadetro.aris.client.serverproxy.bocube.logic.utils.ABORatioNodeList;
import com.quadetro.aris.common.bo.cube.ABOCannotCalculateException;

public class ABOBaseOperation {

	protected int m_OperationID;

	/**
	 * checks if there is enough operand nodes
	 *
	 * @param nodes
	 * @param min_count
	 * @throws ABOCannotCalculateException if there are not enough nodes
	 */
	public static void checkArguments(ABORatioNodeList nodes, int min_count)
			throws ABOCannotCalculateException {
		// A null list is rejected even for a min_count of zero. Otherwise a list of 2 nodes passes
		// a min_count of 2 and fails one of 3.
		if ((nodes == null) || (nodes.count() < min_count)) {
			throw new ABOCannotCalculateException("Missing operands! min. "
					+ min_count + " required.");
		}
	}

	/**
	 * returns the ID of this operation
	 *
	 * @return ID by int
	 */

	public int getID() {
		return this.m_OperationID;
	}
}
