package com.quadetro.aris.client.common.externalidentityservice;

import com.quadetro.framework.gui.dialog.helpers.IExternalTreeNode;

/**
 * One handler serves one external identity service for the user or role selected on a database
 * property page. IExtServiceDatabasePropertyPageHandlerImpl keeps the info and common settings as
 * plain fields and leaves addToIdentityDialog and saveChanges to subclasses. Because the framework
 * copies a master user's settings into other users through the setter, the getter must return the
 * current settings object.
 */
public interface IExtServiceDatabasePropertyPageHandler
{

	/**
	 * Provides all administration as well as visual informations to handle the selected external identity service 
	 * on the specific user and role within an database property page that belongs to this selected external identity service. 
	 * Any settings could be stored and get from the informations provided here.
	 * 
	 * @return external service informations
	 */
	IExtServiceInfo getExternalIdentityServiceInfo();

	/**
	 * The external identity service can generate and store  internal stuff within the external identity service  settings object
	 * to handle the service internal objects at specific user or role.  
	 * 
	 * @return the common external identity service settings object for users as wall as for roles
	 */
	ICommonExtServiceSettings getExternalIdentityServiceCommonSettings();

	/**
	 * Adaps the provided external identity service settings. These settings are taken from an external identity service settings of a master user 
	 * and are copied by the framework into all other selected users.
	 * 
	 * @param commonSettings  the new external identity service settings object 
	 */
	void setExternalIdentityServiceCommonSettings(ICommonExtServiceSettings commonSettings);

	/**
	 * Provides the possibility to add specific tree nodes below the identity tree node. These tree nodes correlate to external identities. 
	 * They may correlate to the external identities that are calculated for the specific user.
	 * The specific external identity service internals and so on ca be stored as user object.
	 * 
	 * @param internalIdentityNode the internal identity node within the identity dialog  
	 */
	void addToIdentityDialog(IExternalTreeNode internalIdentityNode);

	/**
	 * Saves any additional changes as the changes of tree nodes for example. This must be possible also before a dialog 
	 * gets send to the server. So that the informations provided within this method can be processed within all further usecases in which the user is part of.
	 * 
	 */
	void saveChanges();

}
