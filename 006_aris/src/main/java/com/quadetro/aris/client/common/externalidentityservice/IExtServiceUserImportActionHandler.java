package com.quadetro.aris.client.common.externalidentityservice;

import com.quadetro.aris.client.framework.identification.INodeId;

/**
 * This interface defines the behavior of the user import action handler for an external identity service.
 */
public interface IExtServiceUserImportActionHandler
{

	/**
	 * Returns the name of the import action that is shown within the import dropdown menue.
	 * 
	 * @return name of the import item
	 */
	String getImportName();

	/**
	 * Returns the tool tip of the import action menu item that is shown also withins the import dropdown menue.
	 * 
	 * @return tool tip of the import item
	 */
	String getImportToolTip();

	/**
	 * Starts the import wizard that is opened on the specific external directory service that corresponds with this extrnal identity service.
	 * 
	 * @param selectedNodeId - the identifierof the selected node within the database. All authorized objects that are part of this object will be used automatically within the import wizard.
	 */
	void startUserImport(INodeId selectedNodeId);

}
