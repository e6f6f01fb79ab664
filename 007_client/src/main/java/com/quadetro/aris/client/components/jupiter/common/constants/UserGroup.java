package com.quadetro.aris.client.components.jupiter.common.constants;

import java.util.HashMap;
import java.util.Map;

/**
 * An enumeration, which contains all user groups, which are responsible
 * for property validation.
 */
public enum UserGroup {

	/**
	 * user group Developer
	 */
	DEVELOPER(1),

	/**
	 * user group Documentation
	 */
	DOCUMENTATION(2),

	/**
	 * user group Localization
	 */
	LOCALIZATION(3);

	/**
	 * the id of the user group
	 */
	private int m_groupNum;

	/**
	 * This map contains a relation between the ids of the user groups and the
	 * user groups themselves;
	 */
	private static Map<Integer, UserGroup> idToGroup = new HashMap<Integer, UserGroup>();
	static {
		// Ids start at 1, so there is no group with id 0.
		for (UserGroup group : UserGroup.values()) {
			idToGroup.put(group.getGroupNum(), group);
		}
	}

	/**
	 * constructor
	 * 
	 * @param groupNum id of the user group
	 */
	private UserGroup(int groupNum){
		this.m_groupNum = groupNum;
	}

	/**
	 * returns the id of the user group
	 * 
	 * @return id of the user group
	 */
	public int getGroupNum() {
		return m_groupNum;
	}

	/**
	 * returns the user group corresponding to the id
	 * 
	 * @param id id of the user group
	 * @return the user group corresponding to the id
	 */
	public static UserGroup getUserGroupById(int id) {
		// Returns null for any id other than 1, 2 or 3.
		return idToGroup.get(id);
	}
}
