/*
 * Maps each process execution dialog constant to a test ID equal to its name. It also maps each
 * constant to a dialog identifier, created once from that ID when the constant is built.
 */
package com.quadetro.aris.client.components.agebase.common.testid;

import com.quadetro.framework.testframework.DialogID;

public enum APADialogsID implements ITestID {

	PA_EXPLORER_LOGIN_DIALOG,
	PA_DESIGNER_SPECIFY_RECURRENCE_DIALOG,
	PA_SPECIFY_EXECUTION_CONTEXT_DIALOG,
	PA_OPTION_DIALOG,
	PA_RESTARTED_ACTIVITIES_DIALOG,
	PA_RESTART_ACTIVITY_DIALOG,
	PA_RESTART_AND_RECALCULATE_ACTIVITY_DIALOG,
	PA_SKIP_ACTIVITY_DIALOG;

	private final DialogID m_dialogID;

	private APADialogsID() {
		m_dialogID = new APADialogID(this.getTestID());
	}

	@Override
	public String getTestID() {
		return this.name();
	}

	public DialogID getDialogID() {
		return m_dialogID;
	}

	/**
	 * Dialog identifier subclass whose protected constructor lets this enum create its identifier
	 * instances.
	 */
	public static class APADialogID extends DialogID {

		protected APADialogID(String id) {
			super(id);
		}
	}
}
