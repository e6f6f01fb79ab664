/*
 * Names the tabbed pane and each tab of the process execution view, using each constant's name as
 * its test ID.
 */
package com.quadetro.aris.client.components.agebase.common.testid;

public enum APAViewTabsID implements ITestID {
	PA_VIEW_TABBED_PANE,
	PA_VIEW_TAB_ACTIVITY_TABLE,
	PA_VIEW_TAB_CONSOLE,
	PA_VIEW_TAB_DETAILS,
	PA_VIEW_TAB_DIAGRAM,
	PA_VIEW_TAB_HISTORY,
	PA_VIEW_TAB_INSTANCE_CONSOLE,
	PA_VIEW_TAB_INSTANCE_MONITOR,
	PA_VIEW_TAB_SIMULATION_RUN;

	@Override
	public String getTestID() {
		return this.name();
	}

}
