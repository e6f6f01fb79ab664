package com.quadetro.aris.client.components.versioning.data;

import com.quadetro.aris.client.framework.identification.INodeId;

/**
 * Holds the options for a versioning submit. Defaults: both options mean "selection", no items, an
 * empty description, and sub groups excluded.
 */
public class AVersioningSubmitData {

	private boolean m_assignmentOptionIsSelection = true;
	private boolean m_connectionOptionIsSelection = true;
	private int m_assignmentDepth;
	private INodeId[] m_items = new INodeId[] {};
	private String m_description = "";
	private boolean m_includeSubGroups = false;

	public AVersioningSubmitData() {

	}

	public void setAssignmentOption(boolean assignmentOptionIsSelection) {
		m_assignmentOptionIsSelection = assignmentOptionIsSelection;
	}

	/**
	 * 
	 * @return a boolean. <code>true</code> if the assignment option is selection
	 *         and false otherwise
	 */
	public boolean getAssignmentOption() {
		return m_assignmentOptionIsSelection;
	}

	public void setConnectionOption(boolean connectionOptionIsSelection) {
		m_connectionOptionIsSelection = connectionOptionIsSelection;
	}

	/**
	 * 
	 * @return a boolean. <code>true</code> if the connection option is selection
	 *         and false otherwise
	 */
	public boolean getConnectionOption() {
		return m_connectionOptionIsSelection;
	}

	public int getAssignmentDepth() {
		return m_assignmentDepth;
	}
	
	public void setAssignmentDepth(int depth) {
		// The depth is clamped to 0..100, so -3 is stored as 0 and 250 is stored as 100.
		m_assignmentDepth = Math.min(Math.max(0, depth), 100);
	}

	public void setDescription(String description) {
		m_description = description;
	}

	public String getDescription() {
		return m_description;
	}

	public void setItems(INodeId[] items) {
		// The array reference is stored as given, and a null argument replaces the empty default.
		m_items = items;
	}

	public INodeId[] getItems() {
		return m_items;
	}

	/**
	 * @return <code>true</code> if sub groups are to be included
	 */
    public boolean includeSubGroups() {
        return m_includeSubGroups;
    }   
    
    public void setIncludeSubGroups(boolean p_value) {
        m_includeSubGroups = p_value;
    }
}
