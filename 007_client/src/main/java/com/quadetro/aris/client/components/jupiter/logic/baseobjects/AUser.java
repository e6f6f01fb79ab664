/*
 * Holds one user's account data (password, group, mother tongue and administrator flag) on top of
 * the id and name kept by the superclass, with a plain getter and setter for each field.
 */
package com.quadetro.aris.client.components.jupiter.logic.baseobjects;

import com.quadetro.aris.client.components.jupiter.common.constants.UserGroup;
import com.quadetro.aris.client.components.jupiter.jupiterom.ILanguage;
import com.quadetro.aris.client.components.jupiter.jupiterom.IUser;

public class AUser extends AJupiterObject implements IUser {
	private String password;
	private UserGroup usergroup;
	private ILanguage mothertongue;
	private boolean administrator;

	public AUser(int id, String name, String password, UserGroup usergroup, boolean administrator) {
		// Delegates with a null mother tongue, so getMothertongue returns null until
		// setMothertongue is called; loading all users at once builds users this way.
		this(id, name, password, usergroup, administrator, null);
	}

	public AUser(int id, String name, String password, UserGroup usergroup, boolean administrator, ILanguage motherlanguage) {
		super(id, name);
		this.password = password;
		this.usergroup = usergroup;
		this.administrator = administrator;
		this.mothertongue = motherlanguage;
	}

	public boolean isAdministrator() {
		return administrator;
	}

	public void setAdministrator(boolean administrator) {
		this.administrator = administrator;
	}

	public ILanguage getMothertongue() {
		return mothertongue;
	}

	public void setMothertongue(ILanguage mothertongue) {
		this.mothertongue = mothertongue;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public UserGroup getUsergroup() {
		return usergroup;
	}

	public void setUsergroup(UserGroup usergroup) {
		this.usergroup = usergroup;
	}

	/**
	 * Two users count as equal only when both are AUser instances with the same id; name, password
	 * and the other fields are ignored, and a null argument gives false.
	 */
	public boolean equals(AJupiterObject o) {
		boolean equal = false;
		if (o instanceof AUser) {
			if (this.getID() == ((AUser) o).getID()) {
				equal = true;
			}
		}
		return equal;
	}
}
