package com.quadetro.aris.client.components.jupiter.jupiterom;

import com.quadetro.aris.client.components.jupiter.logic.baseobjects.AUser;

import java.util.Date;

/**
 * The interface for the object Access from the Jupiter database
 */
public interface IAccess extends IJupiterObject {

	/**
	 * @return the accessDate
	 */
	public Date getAccessDate();

	/**
	 * @param accessDate
	 *            the accessDate to set
	 */
	public void setAccessDate(Date accessDate);

	/**
	 * @return the branch
	 */
	public IBranch getBranch();

	/**
	 * @param branch
	 *            the branch to set
	 */
	public void setBranch(IBranch branch);

	/**
	 * @return the typeOfAccess
	 */
	public String getTypeOfAccess();

	/**
	 * @param typeOfAccess
	 *            the typeOfAccess to set
	 */
	public void setTypeOfAccess(String typeOfAccess);

	/**
	 * @return user
	 */
	public AUser getUser();

	/**
	 * @param user
	 *            the user to set
	 */
	public void setUser(AUser user);

}
