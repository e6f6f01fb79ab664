package com.quadetro.aris.client.components.age.orchestration.common.dialog;

/**
 * A data structure that stores information about the changes
 * to this activity that a user has made.
 * For example, if the user has an activity that is an automated task and the
 * user wants to change its type to a human task, then this class
 * can hold the information that the activity's type should be changed.
 * If there's also information, in assignment definitions, then this class
 * can hold the information if this data should be retained.
 *
 */
public class AChangeActivityData {
	/**
	 * Starts at Java's default of false. Only AChangeActivityPage.apply() sets it, and always to
	 * true, so the flag stays false unless apply() ran.
	 */
	private boolean m_changeActivity;
	/**
	 * Also false by default. apply() writes it together with the change flag, so it only matters
	 * once changeActivity() returns true.
	 */
	private boolean m_retainData;
	
	/**
	 * Returns true if the user has chosen to change the activity to something else.
	 * @return true if the activity should be changed, false otherwise
	 */
	public boolean changeActivity() {
		return m_changeActivity;
	}

	/**
	 * Sets whether the activity should be changed.
	 * @param changeActivity, true if the user wants to change the activity
	 */ 
	public void setChangeActivity(boolean changeActivity) {
		this.m_changeActivity = changeActivity;
	}
	
	/**
	 * Returns true if the user wants to keep all the data that is associated
	 * with this {@link IObjOcc activity}.
	 * @return true if this data should be retained, false otherwise
	 */
	public boolean retainData() {
		return m_retainData;
	}
	
	/**
	 * Sets true if retain the data that is associated with this
	 * {@link IObjOcc activity}. 
	 * @param retainData, sets the retaining of return value true, otherwise false
	 */
	public void setRetainData(boolean retainData) {
		this.m_retainData = retainData;
	}
}
