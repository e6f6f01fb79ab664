package com.quadetro.aris.client.common.externalidentityservice;

import com.quadetro.aris.client.framework.identification.INodeId;

/**
 * The external identity service handler is used to administrate the the buisness user objects and the authorisations objects (identities) from an external service. 
 * The informations again can be take from on premise or from clouds. It is possible to support many external identity services at the same time.
 * 
 * Every external identity service must have an unique ID
 */
public interface IExternalIdentityServiceHandler
{

	/**
	 * The unique  id for the external service. Every external identity service must provide the id. The provider is responsible to keep these identicifier stable.
	 * 
	 * @return external service id 
	 */
	int getExternalIdentityServiceID();

	/**
	 * Creates or provides an existing external identity service database property page for this external user. So this property page is unique for the provided user.
	 * 
	 * @param selectedNodeID the node that is the owner of the requested handler
	 * @return The external identity service database property page handler or null
	 */
	IExtServiceDatabasePropertyPageHandler getDatabasePropPageHandler(INodeId selectedNodeID);

	/**
	 * Returns the handler to import business users or business roles as external identity users.
	 * @return null if the external service does not provides any import mechanism. Otherwise an valid handler
	 */
	IExtServiceUserImportActionHandler getUserImportActionHandler();

}
