/*
 * Immutable pair of a history search type and an executed activity; the activity may be null, as
 * in the LAST criteria the dummy access returns from getHistory.
 */
package com.quadetro.aris.client.components.agebase.common.process.server;

import com.quadetro.aris.client.components.agebase.common.data.process.AExecutedActivity;

public class AHistorySearchCriteria {

	private final Type m_type;
	private final AExecutedActivity m_activity;

	public AHistorySearchCriteria(Type type, AExecutedActivity activity) {
		m_type = type;
		m_activity = activity;
	}

	public Type getType() {
		return m_type;
	}

	public AExecutedActivity getActivity() {
		return m_activity;
	}

	public static enum Type {
		INITIAL,
		BY_EXECUTED_ACTIVITY,
		LAST
	}
}
