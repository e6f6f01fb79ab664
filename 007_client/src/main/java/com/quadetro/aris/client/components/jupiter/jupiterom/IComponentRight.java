package com.quadetro.aris.client.components.jupiter.jupiterom;

import com.quadetro.aris.client.components.jupiter.logic.baseobjects.AComponent;
import com.quadetro.aris.client.components.jupiter.logic.baseobjects.AUser;

/**
 * The interface for the object ComponentRight from the Jupiter database
 */
public interface IComponentRight extends IJupiterObject {

	/**
	 * @return the component
	 */
	public AComponent getComponent();

	/**
	 * @param component
	 *            the component to set
	 */
	public void setComponent(AComponent component);

	/**
	 * @return the user
	 */
	public AUser getUser();

	/**
	 * @param user
	 *            the user to set
	 */
	public void setUser(AUser user);

}
