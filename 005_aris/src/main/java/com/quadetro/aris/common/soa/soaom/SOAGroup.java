package com.quadetro.aris.common.soa.soaom;

public interface SOAGroup extends SOAElement {
	
	/**
	 * Full path of this group as a string. Reading it can throw SOAException.
	 */
	public String getGroupPath() throws SOAException;;
		
	/**
	 * Create the sub group.
	 *
	 * @param name the name of the group
	 * @param ignoreExistingGroup if group already exist and the flag is true null will be returned otherwise the existing group will be returned
	 * @return the created group or null, if creation failed or creation was already done and ignoreExistingGroup was set to true
	 */
	public SOAGroup createSubGroup(String name, boolean ignoreExistingGroup) throws SOAException;
	
}
