/*
 * Gives each orchestration popup menu constant its own name as test ID, and wraps that ID once in
 * a popup menu identifier.
 */
package com.quadetro.aris.client.components.agebase.common.testid;

import com.quadetro.framework.testframework.PopupMenuID;

/**
 * Enumeration class for popup menus used in the process execution component.
 * 
 */
public enum AOrchestrationPopupMenuTestID implements ITestID {

	ORCHESTRATION_DEFINE_RECURRENCE,
	ORCHESTRATION_REMOVE_RECURRENCE;

	private final PopupMenuID m_popupMenuID;

	private AOrchestrationPopupMenuTestID() {
		// Enum names are set before this body runs, so getTestID() already returns the constant
		// name here.
		m_popupMenuID = new APAPopupId(getTestID());
	}

	@Override
	public String getTestID() {
		return this.name();
	}

	public PopupMenuID getPopupMenuID() {
		return m_popupMenuID;
	}

	public static class APAPopupId extends PopupMenuID {

		protected APAPopupId(String id) {
			super(id);
		}
	}
}
