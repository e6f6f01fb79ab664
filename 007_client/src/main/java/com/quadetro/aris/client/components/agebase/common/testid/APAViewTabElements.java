/*
 * Identifies fields shown on process execution view tabs. Each constant's test ID joins its own
 * name with the test ID of the tab it sits on. Every constant listed here belongs to the details
 * tab, so each ID is the element name followed directly by PA_VIEW_TAB_DETAILS.
 */
package com.quadetro.aris.client.components.agebase.common.testid;

/**
 * Enumeration for elements created on an orchestration view tabs in
 * the process execution component
 *
 */
public enum APAViewTabElements implements ITestID {

	PROCESS_ID(APAViewTabsID.PA_VIEW_TAB_DETAILS),
	PROCESS_NAME(APAViewTabsID.PA_VIEW_TAB_DETAILS),
	VERSION_ID(APAViewTabsID.PA_VIEW_TAB_DETAILS),
	VERSION_DB_ASN(APAViewTabsID.PA_VIEW_TAB_DETAILS),
	VERSION_DB_NAME(APAViewTabsID.PA_VIEW_TAB_DETAILS),
	VERSION_VERSION(APAViewTabsID.PA_VIEW_TAB_DETAILS),
	VERSION_DEPLOY_TIME(APAViewTabsID.PA_VIEW_TAB_DETAILS),
	VERSION_RECURRENCE_STATUS(APAViewTabsID.PA_VIEW_TAB_DETAILS),
	INSTANCE_ID(APAViewTabsID.PA_VIEW_TAB_DETAILS),
	INSTANCE_STATUS(APAViewTabsID.PA_VIEW_TAB_DETAILS),
	INSTANCE_USER(APAViewTabsID.PA_VIEW_TAB_DETAILS),
	INSTANCE_START_TIME(APAViewTabsID.PA_VIEW_TAB_DETAILS),
	INSTANCE_END_TIME(APAViewTabsID.PA_VIEW_TAB_DETAILS),
	SESSION_ID(APAViewTabsID.PA_VIEW_TAB_DETAILS),
	SESSION_STATE(APAViewTabsID.PA_VIEW_TAB_DETAILS),
	SESSION_INSTANCE_ID(APAViewTabsID.PA_VIEW_TAB_DETAILS),
	SESSION_INSTANCE_STATUS(APAViewTabsID.PA_VIEW_TAB_DETAILS),
	SESSION_INSTANCE_USER(APAViewTabsID.PA_VIEW_TAB_DETAILS),
	SESSION_INSTANCE_START_TIME(APAViewTabsID.PA_VIEW_TAB_DETAILS),
	SESSION_INSTANCE_END_TIME(APAViewTabsID.PA_VIEW_TAB_DETAILS);

	private final APAViewTabsID m_tab;
	private final String m_testID;

	private APAViewTabElements(APAViewTabsID tabs) {
		m_tab = tabs;
		// No separator is inserted: INSTANCE_ID on PA_VIEW_TAB_DETAILS yields
		// INSTANCE_IDPA_VIEW_TAB_DETAILS.
		m_testID = this.name() + tabs.getTestID();
	}

	/**
	 * Returns the combined ID computed once in the constructor.
	 */
	@Override
	public String getTestID() {
		return m_testID;
	}

}
