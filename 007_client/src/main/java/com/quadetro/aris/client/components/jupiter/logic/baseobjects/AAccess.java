package com.quadetro.aris.client.components.jupiter.logic.baseobjects;

import com.quadetro.aris.client.components.jupiter.jupiterom.IAccess;
import com.quadetro.aris.client.components.jupiter.jupiterom.IBranch;

import java.util.Date;

/**
 * Record of one user's access to a branch: when it happened, who made it and whether it was a read
 * or a write.
 */
public class AAccess extends AJupiterObject implements IAccess {
	/**
	 * Creates empty Access-Object with ID id
	 * @param id entry's ID
	 */
	AAccess(int id){
		// Only the ID is set here; date, branch, user and access type stay null until their
		// setters are called.
		super(id);
	}
	/**
	 * Date of access
	 */
	private Date accessDate;
	public Date getAccessDate() {
		return accessDate;
	}

	public void setAccessDate(Date accessDate) {
		this.accessDate = accessDate;
	}

	public IBranch getBranch() {
		return branch;
	}

	public void setBranch(IBranch branch) {
		this.branch = branch;
	}

	public String getTypeOfAccess() {
		return typeOfAccess;
	}

	public void setTypeOfAccess(String typeOfAccess) {
		this.typeOfAccess = typeOfAccess;
	}

	public AUser getUser() {
		return user;
	}

	public void setUser(AUser user) {
		this.user = user;
	}

	/**
	 * Branch the user has accessed
	 */
	private IBranch branch;
	/**
	 * User who committed the access
	 */
    private AUser user;
	/**
	 * Type of Access: read/write
	 */
    private String typeOfAccess;

}
